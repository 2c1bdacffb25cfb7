<?php
// Colours of the clinic (iOperacion 0).
reply_rows(rows("SELECT iCodColor, vchColor FROM colores WHERE iCodEmpresa = ? AND ? = '0' ORDER BY vchColor",
    [(int)param('empresa'), param('iOperacion', '0')]));
