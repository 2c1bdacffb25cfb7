<?php
// Cancels an owner's reservation; a limited promotion gets its units back.
$rel = rows('SELECT r.iCodRelPromociones, r.iCodPromocion, r.iCantidad, p.bPromoAbierta FROM relpromociones r
    JOIN promociones p ON p.iCodPromocion = r.iCodPromocion
    WHERE r.iCodRelPromociones = ? AND r.iCodPropietario = ? AND r.iCodEmpresa = ?', [(int)param('icc'), param('icp'), (int)param('icemp')]);
if (!$rel) {
    reply_text('Sin cambios');
    return;
}
db()->beginTransaction();
exec_sql('DELETE FROM relpromociones WHERE iCodRelPromociones = ?', [$rel[0]['iCodRelPromociones']]);
if ($rel[0]['bPromoAbierta'] == 0) {
    exec_sql('UPDATE promociones SET iNumExistencia = iNumExistencia + ? WHERE iCodPromocion = ?', [$rel[0]['iCantidad'], $rel[0]['iCodPromocion']]);
}
db()->commit();
reply_text('Borrado correctamente');
