<?php
// Makes the stand-in's data fresh: a new database from schema.sql + seed.sql, and a new files folder copied from
// files/, with a small PDF written for each report row (documents and cash-register reports).
// Run by the router at the first request of each server start, or by hand: php _init.php
require_once __DIR__ . '/_lib.php';

function remove_tree(string $dir): void
{
    if (!is_dir($dir)) {
        return;
    }
    foreach (new RecursiveIteratorIterator(new RecursiveDirectoryIterator($dir, FilesystemIterator::SKIP_DOTS),
                 RecursiveIteratorIterator::CHILD_FIRST) as $f) {
        $f->isDir() ? rmdir($f->getPathname()) : unlink($f->getPathname());
    }
    rmdir($dir);
}

function copy_tree(string $from, string $to): void
{
    if (!is_dir($to)) {
        mkdir($to, 0777, true);
    }
    foreach (new RecursiveIteratorIterator(new RecursiveDirectoryIterator($from, FilesystemIterator::SKIP_DOTS),
                 RecursiveIteratorIterator::SELF_FIRST) as $f) {
        $dest = $to . '/' . substr($f->getPathname(), strlen($from) + 1);
        $f->isDir() ? (is_dir($dest) || mkdir($dest, 0777, true)) : copy($f->getPathname(), $dest);
    }
}

// A one-page PDF showing the title.
function write_pdf(string $rel, string $title): void
{
    $path = files_path($rel);
    if (!is_dir(dirname($path))) {
        mkdir(dirname($path), 0777, true);
    }
    $text = str_replace(['\\', '(', ')'], ['\\\\', '\\(', '\\)'], iconv('UTF-8', 'ISO-8859-1//TRANSLIT', $title));
    $stream = "BT /F1 18 Tf 50 750 Td ($text) Tj ET";
    $objects = [
        '<< /Type /Catalog /Pages 2 0 R >>',
        '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
        '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>',
        '<< /Length ' . strlen($stream) . " >>\nstream\n" . $stream . "\nendstream",
        '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>',
    ];
    $pdf = "%PDF-1.4\n";
    $offsets = [];
    foreach ($objects as $i => $o) {
        $offsets[] = strlen($pdf);
        $pdf .= ($i + 1) . " 0 obj\n" . $o . "\nendobj\n";
    }
    $xref = strlen($pdf);
    $pdf .= "xref\n0 " . (count($objects) + 1) . "\n0000000000 65535 f \n";
    foreach ($offsets as $off) {
        $pdf .= sprintf("%010d 00000 n \n", $off);
    }
    $pdf .= "trailer\n<< /Size " . (count($objects) + 1) . " /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n";
    file_put_contents($path, $pdf);
}

function init_store(): void
{
    if (is_file(db_path())) {
        unlink(db_path());
    } elseif (!is_dir(dirname(db_path()))) {
        mkdir(dirname(db_path()), 0777, true);
    }
    $pdo = db();
    $pdo->exec(file_get_contents(__DIR__ . '/schema.sql'));
    $pdo->exec(file_get_contents(__DIR__ . '/seed.sql'));

    remove_tree(files_dir());
    copy_tree(__DIR__ . '/files', files_dir());
    foreach (rows('SELECT iCodEmpresa, iCodPaciente, iCodTipoReporte, vchNombreReporte, vchRuta FROM firmas') as $r) {
        write_pdf('Empresas/' . $r['iCodEmpresa'] . '/Laboratorios/' . $r['iCodPaciente'] . '/Reportes/'
            . $r['iCodTipoReporte'] . '/' . $r['vchRuta'], $r['vchNombreReporte']);
    }
    foreach (rows('SELECT iCodEmpresa, iTipo, dtFecha, vchRutaCorte FROM cortes') as $r) {
        write_pdf('Empresas/' . $r['iCodEmpresa'] . '/' . ($r['iTipo'] == 2 ? 'Cortes' : 'Ventas') . '/'
            . substr($r['dtFecha'], 0, 4) . '/' . $r['vchRutaCorte'], ($r['iTipo'] == 2 ? 'CORTE DE CAJA ' : 'VENTAS ') . $r['dtFecha']);
    }
    foreach (rows('SELECT iCodMedico, iCodEmpresa FROM medicos') as $r) {
        exec_sql('UPDATE medicos SET imgFoto = ? WHERE iCodMedico = ?',
            [file_base64('Empresas/' . $r['iCodEmpresa'] . '/Medicos/user_' . $r['iCodMedico'] . '.jpg'), $r['iCodMedico']]);
    }
}

if (PHP_SAPI === 'cli' && realpath($_SERVER['SCRIPT_FILENAME'] ?? '') === __FILE__) {
    init_store();
    echo 'Fresh data: ' . db_path() . ' and ' . files_dir() . "\n";
}
