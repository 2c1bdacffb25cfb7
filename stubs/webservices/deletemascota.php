<?php
// Deletes a pet and its photo.
$pet = rows('SELECT iCodEmpresa, iCodPropietario FROM pacientes WHERE iCodPaciente = ?', [param('icp')]);
$n = exec_sql('DELETE FROM pacientes WHERE iCodPaciente = ?', [param('icp')]);
if ($pet) {
    $photo = files_path(afiliados_dir((string)$pet[0]['iCodEmpresa'], $pet[0]['iCodPropietario']) . '/' . param('icp') . '.jpg');
    if ($photo !== null && is_file($photo)) {
        unlink($photo);
    }
}
reply_text($n > 0 ? 'Borrado correctamente' : 'Sin cambios');
