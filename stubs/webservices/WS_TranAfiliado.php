<?php
// Tablet patient form (multipart). iOperacion 1 inserts the pet, and its owner when the owner is new; iOperacion 2
// updates both. The photo (part "file") is stored as Empresas/<empresa>/Afiliados/<owner>/<patient>.jpg.
$empresa = param('icodempresa');
$pac = param('icodpaciente');
$prop = param('icodprop');
$owner = [param('propietario'), param('paterno'), param('materno'), param('tel'), param('tel2'), param('correopac'),
    param('dir'), param('colonia'), param('cp'), (int)param('autorizado')];
$pet = [param('nombre'), param('raza'), param('color'), param('sexo'), param('fecnac'), param('chcodpac', '0'),
    param('noexp', '0'), param('observ', '-'), (int)param('castrado')];

if (param('iOperacion') === '1') {
    db()->beginTransaction();
    if (!rows('SELECT 1 FROM propietarios WHERE iCodPropietario = ?', [$prop])) {
        exec_sql('INSERT INTO propietarios (vchNombre, vchPaterno, vchMaterno, vchTelefono, vchTelefono2, vchCorreoPaciente,
            vchDireccion, vchColonia, vchCP, iAutorizadoApps, iCodPropietario, iCodEmpresa) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)',
            array_merge($owner, [$prop, (int)$empresa]));
    }
    exec_sql('INSERT INTO pacientes (vchNombrePaciente, vchRaza, vchColor, vchSexo, dtFecNacimiento, vchChip, vchNoExpediente,
        vchObservaciones, bCastrado, iCodPaciente, iCodPropietario, iCodEmpresa, iCodEspecie, iCodMedico, iEstatus, bActivo,
        dtFechaAlta) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)',
        array_merge($pet, [$pac, $prop, (int)$empresa, (int)param('especie'), (int)param('icodmed'), (int)param('estatus', '1'),
            (int)param('activo', '1'), param('fecha')]));
    db()->commit();
    store_upload(afiliados_dir($empresa, $prop) . '/' . $pac . '.jpg');
    reply_text('OK');
} elseif (param('iOperacion') === '2') {
    $n = exec_sql('UPDATE pacientes SET vchNombrePaciente = ?, vchRaza = ?, vchColor = ?, vchSexo = ?, dtFecNacimiento = ?,
        vchChip = ?, vchNoExpediente = ?, vchObservaciones = ?, bCastrado = ? WHERE iCodPaciente = ? AND iCodEmpresa = ?',
        array_merge($pet, [$pac, (int)$empresa]));
    exec_sql('UPDATE propietarios SET vchNombre = ?, vchPaterno = ?, vchMaterno = ?, vchTelefono = ?, vchTelefono2 = ?,
        vchCorreoPaciente = ?, vchDireccion = ?, vchColonia = ?, vchCP = ?, iAutorizadoApps = ? WHERE iCodPropietario = ?',
        array_merge($owner, [$prop]));
    if ($n > 0) {
        store_upload(afiliados_dir($empresa, $prop) . '/' . $pac . '.jpg');
    }
    reply_text($n > 0 ? 'OK' : 'FAIL');
} else {
    http_response_code(400);
    reply_text('FAIL');
}
