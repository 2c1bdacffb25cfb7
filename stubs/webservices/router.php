<?php
// Router of the clinic-server stand-in: php -S 127.0.0.1:PORT router.php
// ".../webservices/<name>.php" runs the endpoint file <name>.php of this folder; ".../Empresas/<rest>" and
// ".../imagenes/<rest>" are served from the files folder. The data is made fresh at the first request of each start.
ini_set('display_errors', '0'); // errors go to the server's log, never into a reply
require_once __DIR__ . '/_lib.php';
require_once __DIR__ . '/_init.php';

$marker = db_path() . '.pid';
if (!is_file(db_path()) || !is_file($marker) || trim(file_get_contents($marker)) !== (string)getmypid()) {
    init_store();
    file_put_contents($marker, (string)getmypid());
}

$path = rawurldecode(parse_url($_SERVER['REQUEST_URI'], PHP_URL_PATH) ?? '');

if (preg_match('~/webservices/([A-Za-z][A-Za-z0-9_]*\.php)$~', $path, $m) && $m[1] !== 'router.php'
    && is_file(__DIR__ . '/' . $m[1])) {
    require __DIR__ . '/' . $m[1];
    return true;
}

if (preg_match('~/((?:Empresas|imagenes)/.+)$~', $path, $m)) {
    $file = files_path($m[1]);
    if ($file !== null && is_file($file)) {
        $types = ['jpg' => 'image/jpeg', 'jpeg' => 'image/jpeg', 'png' => 'image/png', 'pdf' => 'application/pdf'];
        header('Content-Type: ' . ($types[strtolower(pathinfo($file, PATHINFO_EXTENSION))] ?? 'application/octet-stream'));
        header('Content-Length: ' . filesize($file));
        readfile($file);
        return true;
    }
}

http_response_code(404);
echo 'Not found';
return true;
