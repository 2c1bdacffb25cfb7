<?php
// Services of the clinic of one type (12 = laboratory exams).
reply_rows(rows('SELECT iCodServicio, vchDescripcion, dPrecioCosto, dPrecioMenudeo FROM servicios
    WHERE iCodEmpresa = ? AND iTipo = ? ORDER BY vchDescripcion', [(int)param('empresa'), (int)param('tipo')]));
