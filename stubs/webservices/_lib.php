<?php
// Shared helpers of the clinic-server stand-in: the database, the files folder, request values and replies.
// The database (TELVITRO_DB) and the files folder (TELVITRO_FILES) are made fresh by _init.php.

function db_path(): string
{
    $p = getenv('TELVITRO_DB');
    return $p !== false && $p !== '' ? $p : sys_get_temp_dir() . '/telvitro.sqlite';
}

function files_dir(): string
{
    $p = getenv('TELVITRO_FILES');
    return rtrim($p !== false && $p !== '' ? $p : sys_get_temp_dir() . '/telvitro_files', '/');
}

function db(): PDO
{
    static $pdo = null;
    if ($pdo === null) {
        $pdo = new PDO('sqlite:' . db_path());
        $pdo->setAttribute(PDO::ATTR_ERRMODE, PDO::ERRMODE_EXCEPTION);
        $pdo->setAttribute(PDO::ATTR_DEFAULT_FETCH_MODE, PDO::FETCH_ASSOC);
    }
    return $pdo;
}

// A request value, from the form fields of a POST or the query string.
function param(string $key, string $default = ''): string
{
    if (isset($_POST[$key])) {
        return trim((string)$_POST[$key]);
    }
    return isset($_GET[$key]) ? trim((string)$_GET[$key]) : $default;
}

function rows(string $sql, array $args = []): array
{
    $st = db()->prepare($sql);
    $st->execute($args);
    return $st->fetchAll();
}

function exec_sql(string $sql, array $args = []): int
{
    $st = db()->prepare($sql);
    $st->execute($args);
    return $st->rowCount();
}

// Rows as the app parses them: one JSON array of flat objects, "[{...},{...}]", no whitespace around it.
function reply_rows(array $rows): void
{
    header('Content-Type: application/json; charset=utf-8');
    echo json_encode(array_values($rows), JSON_UNESCAPED_UNICODE | JSON_UNESCAPED_SLASHES);
}

function reply_text(string $text): void
{
    header('Content-Type: text/plain; charset=utf-8');
    echo $text;
}

// Path inside the files folder of a relative path such as "Empresas/1/Afiliados/x.jpg"; null when it leaves it.
function files_path(string $rel): ?string
{
    $rel = ltrim(str_replace('\\', '/', $rel), '/');
    if ($rel === '' || in_array('..', explode('/', $rel), true)) {
        return null;
    }
    return files_dir() . '/' . $rel;
}

// Stores the uploaded part "file" at the relative path; true when stored.
function store_upload(string $rel): bool
{
    $dest = files_path($rel);
    if ($dest === null || !isset($_FILES['file']) || $_FILES['file']['error'] !== UPLOAD_ERR_OK) {
        return false;
    }
    if (!is_dir(dirname($dest))) {
        mkdir(dirname($dest), 0777, true);
    }
    return move_uploaded_file($_FILES['file']['tmp_name'], $dest);
}

// Base64 of a stored file, or "" when there is none.
function file_base64(string $rel): string
{
    $p = files_path($rel);
    return $p !== null && is_file($p) ? base64_encode(file_get_contents($p)) : '';
}

// Folder of a patient's and owner's photos.
function afiliados_dir(string $empresa, string $propietario): string
{
    return 'Empresas/' . $empresa . '/Afiliados/' . $propietario;
}

// The session record of an owner (saved by the app as user2.txt): owners with app access only.
function owner_session_rows(string $correo, ?string $empresa = null): array
{
    $sql = "SELECT iCodPropietario, iCodEmpresa, vchNombre, vchPaterno, vchMaterno, vchCorreoPaciente, vchTelefono,
                   dtFechaNacUsuario, bSexoMasculino, vchPassword, vchCorreoPaciente AS vchUsuario,
                   'PACIENTE' AS vchTipoUsuario, vchUUID
            FROM propietarios WHERE lower(vchCorreoPaciente) = lower(?) AND iAutorizadoApps = 1";
    $args = [$correo];
    if ($empresa !== null) {
        $sql .= ' AND iCodEmpresa = ?';
        $args[] = (int)$empresa;
    }
    return rows($sql, $args);
}

// The session record of a doctor; vchPassword stays in its encoded form.
function doctor_session_rows(string $correo, ?string $empresa = null): array
{
    $sql = "SELECT iCodMedico AS iCodCatMedico, iCodMedico, iCodEmpresa, vchNombre, vchPaterno, vchCorreoMedico, vchProfesion,
                   vchCelular AS vchTelefono, vchCedula, imgFoto, bSexo, vchUsuario, vchPassword, iTipoUsuario,
                   bMedicoResponsable, iCodResponsable, 'MEDICO' AS vchTipoUsuario, vchToken AS vchUUID
            FROM medicos WHERE lower(vchCorreoMedico) = lower(?) AND bActivo = 1";
    $args = [$correo];
    if ($empresa !== null) {
        $sql .= ' AND iCodEmpresa = ?';
        $args[] = (int)$empresa;
    }
    return rows($sql, $args);
}

// The clinic's paid cloud service as the app reads it. The service is never paid here: iAutorizadoCloud is always 0,
// with the clinic's name and phones so the app can show whom to call. The reply is never empty.
function cloud_service_rows(string $empresa): array
{
    $rows = rows('SELECT iCodEmpresa, vchEmpresa, vchTelefono, vchTelefono2, 0 AS iAutorizadoCloud FROM empresas WHERE iCodEmpresa = ?',
        [(int)$empresa]);
    return $rows ?: [['iCodEmpresa' => (int)$empresa, 'vchEmpresa' => '', 'vchTelefono' => '', 'vchTelefono2' => '', 'iAutorizadoCloud' => 0]];
}

// Patients with their owners, as the search lists read them.
const PATIENT_SELECT = "SELECT p.iCodPropietario, p.iCodPaciente, o.vchNombre, p.vchNombrePaciente, o.vchPaterno, o.vchMaterno,
        o.vchTelefono, o.vchTelefono2, o.vchCorreoPaciente, o.vchDireccion, o.vchColonia, o.vchCP, p.vchRaza, p.vchSexo,
        p.dtFecNacimiento, p.vchObservaciones, o.iAutorizadoApps
    FROM pacientes p JOIN propietarios o ON o.iCodPropietario = p.iCodPropietario";

// Search of patients of a clinic: filtro 1 by pet name (and owner name), 2 by owner name, 3 by phone or e-mail.
function patient_search_rows(string $empresa, string $texto, string $propietario, string $filtro): array
{
    $owner = "(o.vchNombre || ' ' || o.vchPaterno || ' ' || o.vchMaterno)";
    $sql = PATIENT_SELECT . ' WHERE p.iCodEmpresa = ? AND p.bActivo = 1 AND ';
    $args = [(int)$empresa];
    if ($filtro === '2') {
        $sql .= "$owner LIKE ?";
        $args[] = '%' . $texto . '%';
    } elseif ($filtro === '3') {
        $sql .= '(o.vchTelefono LIKE ? OR o.vchTelefono2 LIKE ? OR o.vchCorreoPaciente LIKE ?)';
        array_push($args, '%' . $texto . '%', '%' . $texto . '%', '%' . $texto . '%');
    } else {
        $sql .= "p.vchNombrePaciente LIKE ? AND $owner LIKE ?";
        array_push($args, '%' . $texto . '%', '%' . $propietario . '%');
    }
    return rows($sql . ' ORDER BY p.vchNombrePaciente, o.vchNombre', $args);
}

const PROMO_SELECT = 'SELECT iCodPromocion, dtFechaInicio, dtFechaFin, vchNombrePromocion, vchDescripcion, iNumExistencia,
        bPromoAbierta, iNumExistenciaPorCliente, vchCodPromocion, iTipoEnvio FROM promociones';
