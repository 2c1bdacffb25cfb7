<?php
// Notifications sent to an owner (filtro 1) or to the clinic's doctors (filtro 3, owner code 1000), newest first.
// Title and message go out in Base64 of their UTF-8 text, and Imagen is the pet's photo in Base64 ("" when none).
$rows = rows("SELECT n.iCodTranPushNotification, n.iCodPaciente, n.iCodPropietario, n.vchTitulo, n.vchNotification, n.dtFecha,
        COALESCE(p.vchNombrePaciente, '') AS vchNombrePaciente, n.iEstatus, n.vchEmoji, n.iCodEmpresa
    FROM notificaciones n LEFT JOIN pacientes p ON p.iCodPaciente = n.iCodPaciente
    WHERE n.iCodEmpresa = ? AND n.iCodPropietario = ? AND n.iFiltro = ? ORDER BY n.dtFecha DESC",
    [(int)param('icodempresa'), param('propietario'), (int)param('filtro')]);
reply_rows(array_map(function ($r) {
    $r['vchTitulo'] = base64_encode($r['vchTitulo']);
    $r['vchNotification'] = base64_encode($r['vchNotification']);
    $r['Imagen'] = file_base64(afiliados_dir((string)$r['iCodEmpresa'], $r['iCodPropietario']) . '/' . $r['iCodPaciente'] . '.jpg');
    unset($r['iCodEmpresa']);
    return $r;
}, $rows));
