<?php
// How many units of a promotion the owner has already reserved.
reply_rows(rows('SELECT COALESCE(SUM(iCantidad), 0) AS iExistenciaApartada FROM relpromociones
    WHERE iCodEmpresa = ? AND iCodPropietario = ? AND iCodPromocion = ?', [(int)param('icemp'), param('icp'), (int)param('promo')]));
