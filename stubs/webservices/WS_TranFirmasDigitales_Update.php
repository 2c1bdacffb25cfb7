<?php
// A signature (part "file", JPEG) for a document (iOperacion 2): stored next to the document under Firmas/, and the
// document takes the sent status (2 = signing in process).
$doc = rows('SELECT iCodTranFirma, iCodTipoReporte FROM firmas WHERE iCodTranFirma = ? AND iCodEmpresa = ? AND iCodPaciente = ?',
    [(int)param('cod'), (int)param('empresa'), param('icp')]);
$name = basename((string)($_FILES['file']['name'] ?? ''));
$rel = $doc ? 'Empresas/' . (int)param('empresa') . '/Laboratorios/' . param('icp') . '/Reportes/' . $doc[0]['iCodTipoReporte']
    . '/Firmas/' . $name : '';
if (param('iOperacion') === '2' && $doc && $name !== '' && store_upload($rel)) {
    exec_sql('UPDATE firmas SET iEstatus = ?, vchFirma = ? WHERE iCodTranFirma = ?', [(int)param('estatus'), $rel, $doc[0]['iCodTranFirma']]);
    reply_text('OK');
} else {
    http_response_code(400);
    reply_text('FAIL');
}
