<?php
// A doctor's new profile photo: stored in the files folder and as the Base64 imgFoto of the doctor's record.
$doc = rows('SELECT iCodMedico, iCodEmpresa FROM medicos WHERE lower(vchCorreoMedico) = lower(?)', [param('medico')]);
$rel = $doc ? 'Empresas/' . $doc[0]['iCodEmpresa'] . '/Medicos/user_' . $doc[0]['iCodMedico'] . '.jpg' : '';
if ($doc && store_upload($rel)) {
    exec_sql('UPDATE medicos SET imgFoto = ? WHERE iCodMedico = ?', [file_base64($rel), $doc[0]['iCodMedico']]);
    reply_text('OK');
} else {
    http_response_code(400);
    reply_text('FAIL');
}
