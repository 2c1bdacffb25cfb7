<?php
// The clinic's active promotions (iTipoEnvio 20) and notices (21).
reply_rows(rows(PROMO_SELECT . ' WHERE iCodEmpresa = ? AND bActivo = 1 AND iTipoEnvio IN (20, 21) ORDER BY iTipoEnvio, iCodPromocion',
    [(int)param('ice')]));
