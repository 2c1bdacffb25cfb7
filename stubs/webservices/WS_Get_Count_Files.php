<?php
// Avatar pictures: the names of the files in the files folder's imagenes/<SPECIES>/<M|H>/ whose name holds the breed.
$rel = preg_replace('~^(\.\./)+~', '', param('path'));
$dir = strpos($rel, 'imagenes/') === 0 ? files_path($rel) : null;
$raza = str_replace(' ', '_', strtoupper(param('raza')));
$names = [];
if ($dir !== null && is_dir($dir)) {
    foreach (scandir($dir) as $name) {
        if (is_file($dir . '/' . $name) && ($raza === '' || strpos(strtoupper($name), $raza) !== false)) {
            $names[] = $name;
        }
    }
}
reply_rows($names);
