<?php
// Automatic login from a saved session: the user's record again, for the clinic and the e-mail.
$correo = param('correo');
$empresa = param('icemp');
reply_rows(param('tipouser') === 'MEDICO' ? doctor_session_rows($correo, $empresa) : owner_session_rows($correo, $empresa));
