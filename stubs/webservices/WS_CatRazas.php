<?php
// Breeds of one species of the clinic (iOperacion 0).
reply_rows(rows("SELECT iCodRaza, vchRaza FROM razas WHERE iCodEmpresa = ? AND iCodEspecie = ? AND ? = '0' ORDER BY vchRaza",
    [(int)param('empresa'), (int)param('especie'), param('iOperacion', '0')]));
