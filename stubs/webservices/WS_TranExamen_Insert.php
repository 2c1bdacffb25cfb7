<?php
// Records a lab exam of a patient (iOperacion 1), with the name of its uploaded file.
if (param('iOperacion') !== '1') {
    http_response_code(400);
    reply_text('FAIL');
    return;
}
exec_sql('INSERT INTO examenes (iCodEmpresa, iCodSucursal, iCodServicio, iCodPaciente, dtFecha, vchObservaciones, vchDescripcion,
    dCosto, dPrecio, vchArchivo, iEstatus) VALUES (?,?,?,?,?,?,?,?,?,?,?)',
    [(int)param('icodempresa'), (int)param('icodsucursal'), (int)param('codserv'), param('codpaciente'), param('fecha'),
        param('observ'), param('desc'), (float)param('costo'), (float)param('precio'), param('file'), (int)param('estatus')]);
reply_text('OK');
