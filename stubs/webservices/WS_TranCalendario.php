<?php
// Inserts an appointment (iOperacion 1) and answers its code; "0" when nothing was inserted.
if (param('iOperacion') !== '1') {
    reply_text('0');
    return;
}
exec_sql('INSERT INTO calendario (iCodEmpresa, iNoSucursal, iCodPaciente, iCodPropietario, iCodMedico, vchMedico, dtFecha,
    dtFechaFin, vchHora, vchMotivo, iCodServicio, vchServicio, vchCorreo, vchUsuario, iEnvioCloud) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)',
    [(int)param('icodempresa'), (int)param('iNoSucursal'), param('icodpaciente'), param('codpropietario'), (int)param('codmedico'),
        param('medico'), param('fecha'), param('fechafin'), param('hora'), param('motivo'), (int)param('codservicio'),
        param('servicio'), param('correo'), param('vchusuario'), (int)param('enviocloud')]);
reply_text(db()->lastInsertId());
