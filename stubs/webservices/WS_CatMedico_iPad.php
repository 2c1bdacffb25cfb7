<?php
// Users of the clinic terminal: the clinic's active doctors of the asked type (or of both types, 3).
// No users: an empty body, as the app tests.
$rows = rows('SELECT iCodMedico, bSexo, iTipoUsuario, bMedicoResponsable, iCodResponsable, vchNombre, vchPaterno,
        vchCorreoMedico, vchProfesion, vchCelular, vchCedula, vchUsuario, vchPassword, imgFoto
    FROM medicos WHERE iCodEmpresa = ? AND bActivo = 1 AND (iTipoUsuario = ? OR iTipoUsuario = 3) ORDER BY iCodMedico',
    [(int)param('ice'), (int)param('itipoUser', '1')]);
$rows ? reply_rows($rows) : reply_text('');
