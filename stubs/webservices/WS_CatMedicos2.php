<?php
// Doctors of the clinic for the agenda (of the asked type, or of both types, 3).
reply_rows(rows('SELECT iCodMedico, vchNombre, vchPaterno FROM medicos
    WHERE iCodEmpresa = ? AND bActivo = 1 AND (iTipoUsuario = ? OR iTipoUsuario = 3) ORDER BY vchNombre',
    [(int)param('ice'), (int)param('tipoUser', '1')]));
