<?php
// Cash-register reports. iOperacion 0: the clinic's reports of a type (2 = closings, 1 = sales), newest first.
// iOperacion 3: deletes a report, its row and its file (file = ".../Empresas/<rest>").
if (param('iOperacion') === '3') {
    $n = exec_sql('DELETE FROM cortes WHERE iCodTranCorteCaja = ?', [(int)param('notransaccion')]);
    $pos = strpos(param('file'), 'Empresas/');
    $file = $pos !== false ? files_path(substr(param('file'), $pos)) : null;
    if ($file !== null && is_file($file)) {
        unlink($file);
    }
    reply_text($n > 0 ? 'OK' : 'FAIL');
} else {
    reply_rows(rows('SELECT iCodTranCorteCaja, dtFecha, vchHoraFin, vchMedicoCorte, vchRutaCorte FROM cortes
        WHERE iCodEmpresa = ? AND iTipo = ? ORDER BY dtFecha DESC', [(int)param('icemp'), (int)param('tipo')]));
}
