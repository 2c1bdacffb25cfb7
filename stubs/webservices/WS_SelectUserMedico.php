<?php
// Doctor login and re-read after the token update: the doctor's session record for the e-mail.
reply_rows(doctor_session_rows(param('correo')));
