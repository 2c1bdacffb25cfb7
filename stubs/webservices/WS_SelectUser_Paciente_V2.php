<?php
// Patient login: the owner's session record for the e-mail (owners with app access).
reply_rows(owner_session_rows(param('correo')));
