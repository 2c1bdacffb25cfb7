<?php
// One patient with its owner (iOperacion 0): the push lookups, the appointment screen and the tablet form's edit mode.
reply_rows(rows("SELECT p.iCodPaciente, p.iCodPropietario, p.vchNombrePaciente, p.iCodEspecie, COALESCE(e.vchEspecie, '') AS vchEspecie,
        COALESCE(r.iCodRaza, 0) AS iCodRaza, p.vchRaza, COALESCE(c.iCodColor, 0) AS iCodColor, p.vchColor, p.vchSexo,
        p.dtFecNacimiento, p.vchChip, p.vchNoExpediente, p.vchObservaciones, p.bCastrado,
        o.vchNombre, o.vchPaterno, o.vchMaterno, o.vchTelefono, o.vchTelefono2, o.vchCorreoPaciente, o.vchDireccion,
        o.vchColonia, o.vchCP, o.iAutorizadoApps
    FROM pacientes p JOIN propietarios o ON o.iCodPropietario = p.iCodPropietario
    LEFT JOIN especies e ON e.iCodEspecie = p.iCodEspecie
    LEFT JOIN razas r ON r.iCodEspecie = p.iCodEspecie AND r.vchRaza = p.vchRaza AND r.iCodEmpresa = p.iCodEmpresa
    LEFT JOIN colores c ON c.vchColor = p.vchColor AND c.iCodEmpresa = p.iCodEmpresa
    WHERE p.iCodPaciente = ? AND ? = '0'", [param('id'), param('iOperacion', '0')]));
