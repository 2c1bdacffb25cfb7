<?php
// Documents of a patient. iOperacion 0: the documents of a report type (0 = every type), newest first.
// iOperacion 4: the prescription PDF of a consultation (folder -1), when its file exists.
$empresa = (int)param('icemp');
if (param('iOperacion') === '4') {
    $rows = rows('SELECT * FROM firmas WHERE iCodEmpresa = ? AND iCodPaciente = ? AND iCodTipoReporte = -1 AND vchRuta = ?',
        [$empresa, param('icpa'), param('file')]);
    $rows = array_filter($rows, fn($r) => is_file(files_path('Empresas/' . $empresa . '/Laboratorios/' . $r['iCodPaciente']
        . '/Reportes/-1/' . $r['vchRuta']) ?? ''));
} elseif (param('iOperacion') === '0') {
    $tipo = (int)param('codreport');
    $rows = rows('SELECT * FROM firmas WHERE iCodEmpresa = ? AND iCodPaciente = ?' . ($tipo !== 0 ? ' AND iCodTipoReporte = ?' : '')
        . ' ORDER BY dtFecha DESC', array_merge([$empresa, param('codpaciente')], $tipo !== 0 ? [$tipo] : []));
} else {
    $rows = [];
}
reply_rows(array_map(function ($r) {
    unset($r['iCodEmpresa'], $r['vchFirma']);
    return $r;
}, $rows));
