<?php
// Reserves units of a promotion for an owner. A limited promotion (bPromoAbierta 0) takes them from its stock.
$promo = rows('SELECT iCodPromocion, bPromoAbierta, iNumExistencia FROM promociones WHERE iCodPromocion = ? AND iCodEmpresa = ? AND bActivo = 1',
    [(int)param('icpr'), (int)param('icemp')]);
$qty = (int)param('ica', '1');
if (!$promo || $qty < 1 || ($promo[0]['bPromoAbierta'] == 0 && $promo[0]['iNumExistencia'] < $qty)) {
    reply_text('Sin existencia');
    return;
}
db()->beginTransaction();
exec_sql('INSERT INTO relpromociones (iCodEmpresa, iCodPromocion, iCodPropietario, vchUsuario, vchCorreo, vchNombrePersona,
    dtFechaApartado, iCantidad) VALUES (?,?,?,?,?,?,?,?)',
    [(int)param('icemp'), (int)param('icpr'), param('icpro'), param('vchus'), param('vc'), param('vchnp'), param('dtfa'), $qty]);
if ($promo[0]['bPromoAbierta'] == 0) {
    exec_sql('UPDATE promociones SET iNumExistencia = iNumExistencia - ? WHERE iCodPromocion = ?', [$qty, $promo[0]['iCodPromocion']]);
}
db()->commit();
reply_text('Insertado correctamente');
