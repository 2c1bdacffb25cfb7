<?php
// Species of the clinic (iOperacion 0).
reply_rows(rows("SELECT iCodEspecie, vchEspecie FROM especies WHERE iCodEmpresa = ? AND ? = '0' ORDER BY iCodEspecie",
    [(int)param('empresa'), param('iOperacion', '0')]));
