<?php
// An owner's pets with the owner's data and the pet's photo as Base64 (Imagen; "" when there is none).
$rows = rows('SELECT p.iCodPropietario, p.iCodPaciente, p.vchNombrePaciente, p.vchRaza, p.vchSexo, p.dtFecNacimiento,
        o.vchNombre, o.vchPaterno, o.vchTelefono, o.vchTelefono2, o.vchCorreoPaciente, p.iCodEmpresa
    FROM pacientes p JOIN propietarios o ON o.iCodPropietario = p.iCodPropietario
    WHERE p.iCodPropietario = ? AND p.iCodEmpresa = ? AND p.bActivo = 1 ORDER BY p.vchNombrePaciente',
    [param('id'), (int)param('ice')]);
reply_rows(array_map(function ($r) {
    $r['Imagen'] = file_base64(afiliados_dir((string)$r['iCodEmpresa'], $r['iCodPropietario']) . '/' . $r['iCodPaciente'] . '.jpg');
    unset($r['iCodEmpresa']);
    return $r;
}, $rows));
