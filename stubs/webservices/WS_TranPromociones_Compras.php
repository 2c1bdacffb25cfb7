<?php
// The owner's reserved promotions, newest first.
reply_rows(rows('SELECT r.iCodRelPromociones, r.iCodPromocion, r.dtFechaApartado, r.iCantidad, p.vchCodPromocion, p.vchNombrePromocion
    FROM relpromociones r JOIN promociones p ON p.iCodPromocion = r.iCodPromocion
    WHERE r.iCodPropietario = ? AND r.iCodEmpresa = ? ORDER BY r.dtFechaApartado DESC, r.iCodRelPromociones DESC',
    [param('icp'), (int)param('icodempresa')]));
