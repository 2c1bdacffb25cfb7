<?php
// Stores the doctor's push token at login.
$n = exec_sql('UPDATE medicos SET vchToken = ? WHERE lower(vchCorreoMedico) = lower(?)', [param('tki', '-'), param('correo')]);
reply_text($n > 0 ? 'Actualizado correctamente' : 'Sin cambios');
