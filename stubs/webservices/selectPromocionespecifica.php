<?php
// One promotion of the clinic, as it stands now (stock).
reply_rows(rows(PROMO_SELECT . ' WHERE iCodPromocion = ? AND iCodEmpresa = ?', [(int)param('icp'), (int)param('icemp')]));
