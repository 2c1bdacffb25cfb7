<?php
// The logged owner's pets (phone menu).
reply_rows(rows('SELECT p.iCodPropietario, p.iCodPaciente, p.vchNombrePaciente, p.vchRaza, p.vchSexo, p.dtFecNacimiento
    FROM pacientes p JOIN propietarios o ON o.iCodPropietario = p.iCodPropietario
    WHERE p.iCodPropietario = ? AND p.iCodEmpresa = ? AND lower(o.vchCorreoPaciente) = lower(?) AND p.bActivo = 1
    ORDER BY p.vchNombrePaciente', [param('id'), (int)param('ice'), param('correo')]));
