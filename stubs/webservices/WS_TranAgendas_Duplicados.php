<?php
// Appointments of the doctor that overlap the asked time span (none: "[]").
reply_rows(rows('SELECT iCodTranCalendario, dtFecha, dtFechaFin, vchMotivo, vchServicio FROM calendario
    WHERE iCodEmpresa = ? AND iNoSucursal = ? AND iCodMedico = ?
      AND datetime(dtFecha) < datetime(?) AND datetime(dtFechaFin) > datetime(?) ORDER BY dtFecha',
    [(int)param('empresa'), (int)param('suc'), (int)param('medico'), param('fechafin'), param('fecha')]));
