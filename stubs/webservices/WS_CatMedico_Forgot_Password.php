<?php
// Forgot password: the stored password and name for the e-mail; tipouser 0 = pet owner, 1 = doctor (encoded form).
if (param('tipouser') === '1') {
    $rows = rows('SELECT vchPassword, vchNombre, vchPaterno FROM medicos WHERE lower(vchCorreoMedico) = lower(?) AND bActivo = 1',
        [param('correo')]);
} else {
    $rows = rows('SELECT vchPassword, vchNombre, vchPaterno FROM propietarios WHERE lower(vchCorreoPaciente) = lower(?) AND iAutorizadoApps = 1',
        [param('correo')]);
}
reply_rows($rows);
