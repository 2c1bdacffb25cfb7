<?php
// One consultation of a patient (and of the given prescription date, when dateReceta is sent).
$sql = "SELECT h.iCodPaciente, h.idHistoriaMedica, h.iInformeMedico, h.vchMotivo, h.vchNota, h.vchProblema, h.vchReceta,
        h.siFrecuenciaCardiaca, h.siFrecuenciaRespiratoria, h.sPresionArterial, h.dTemperatura, h.dPeso, h.dtFechaInformeMedico,
        COALESCE(m.vchNombre || ' ' || m.vchPaterno, '') AS vchMedico, h.dtFechaSintomatologia, h.dtFechaReceta,
        COALESCE(s.vchDescripcion, '') AS vchServicio, COALESCE(s.dPrecioMenudeo, 0) AS dPrecioMenudeo
    FROM historias h LEFT JOIN medicos m ON m.iCodMedico = h.iCodMedico LEFT JOIN servicios s ON s.iCodServicio = h.iCodServicio
    WHERE h.iCodPaciente = ? AND h.idHistoriaMedica = ?";
$args = [param('icpa'), (int)param('idh')];
if (param('dateReceta') !== '') {
    $sql .= ' AND date(h.dtFechaReceta) = date(?)';
    $args[] = param('dateReceta');
}
reply_rows(rows($sql, $args));
