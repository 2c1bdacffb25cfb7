<?php
// Reasons for an appointment (iOperacion 0).
reply_rows(rows("SELECT iCodMotivo, vchMotivo FROM motivos WHERE iCodEmpresa = ? AND ? = '0' ORDER BY vchMotivo",
    [(int)param('icemp'), param('iOperacion', '0')]));
