<?php
// A lab exam file (part "file", a PDF or a picture) stored as Empresas/<empresa>/Laboratorios/<patient>/Examenes/<name>.
$name = basename((string)($_FILES['file']['name'] ?? ''));
if ($name !== '' && param('icp') !== '' && store_upload('Empresas/' . (int)param('empresa') . '/Laboratorios/' . param('icp') . '/Examenes/' . $name)) {
    reply_text('OK');
} else {
    http_response_code(400);
    reply_text('FAIL');
}
