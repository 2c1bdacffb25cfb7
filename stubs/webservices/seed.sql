-- Seed data of the clinic-server stand-in. Dates are relative to today, so lists and checks behave
-- the same whatever the day. Photos and promo images are in files/; report PDFs are written by
-- _init.php for the firmas and cortes rows.
INSERT INTO empresas VALUES (1, 'CLINICA VETERINARIA PATITAS', '5551234567', '5557654321');

-- ana@example.com logs in with "gato123"; luis@example.com has no password yet.
INSERT INTO propietarios (iCodPropietario, iCodEmpresa, vchNombre, vchPaterno, vchMaterno, vchTelefono, vchTelefono2,
  vchCorreoPaciente, vchDireccion, vchColonia, vchCP, vchPassword, dtFechaNacUsuario, bSexoMasculino, iAutorizadoApps) VALUES
 ('100000000000000000000000001', 1, 'ANA', 'LOPEZ', 'RUIZ', '5550001111', '5550001112', 'ana@example.com',
  'AV. CENTRAL 10', 'CENTRO', '01000', 'gato123', '1990-05-12', 0, 1),
 ('100000000000000000000000003', 1, 'LUIS', 'PEREZ', 'GOMEZ', '5550002222', '-', 'luis@example.com',
  'CALLE 5 NO. 20', 'NORTE', '02000', '', '1985-09-30', 1, 1);

INSERT INTO especies VALUES (1, 1, 'CANINO'), (2, 1, 'FELINO');
INSERT INTO razas VALUES (1, 1, 1, 'LABRADOR'), (2, 1, 1, 'CHIHUAHUA'), (3, 1, 2, 'SIAMES'), (4, 1, 2, 'PERSA');
INSERT INTO colores VALUES (1, 1, 'NEGRO'), (2, 1, 'BLANCO'), (3, 1, 'CAFE');

INSERT INTO pacientes (iCodPaciente, iCodPropietario, iCodEmpresa, vchNombrePaciente, iCodEspecie, vchRaza, vchColor, vchSexo,
  dtFecNacimiento, vchChip, vchNoExpediente, vchObservaciones, bCastrado, iCodMedico, dtFechaAlta) VALUES
 ('100000000000000000000000001', '100000000000000000000000001', 1, 'FIRULAIS', 1, 'LABRADOR', 'NEGRO', 'MACHO',
  '2019-03-01', '982000123456789', '101', 'ALERGICO A LA PENICILINA', 1, 1, date('now', 'localtime', '-400 days')),
 ('100000000000000000000000002', '100000000000000000000000001', 1, 'MICHI', 2, 'SIAMES', 'BLANCO', 'HEMBRA',
  '2021-07-15', '0', '102', '-', 0, 1, date('now', 'localtime', '-200 days')),
 ('100000000000000000000000003', '100000000000000000000000003', 1, 'ROCKY', 1, 'CHIHUAHUA', 'CAFE', 'MACHO',
  '2020-11-20', '0', '103', '-', 0, 2, date('now', 'localtime', '-100 days'));

-- vchPassword is the encoded form of "abc123" (medico@example.com) and "xyz789" (sofia@example.com).
-- imgFoto is filled by _init.php from files/Empresas/1/Medicos/user_<iCodMedico>.jpg.
INSERT INTO medicos (iCodMedico, iCodEmpresa, vchNombre, vchPaterno, vchCorreoMedico, vchProfesion, vchCelular, vchCedula,
  vchUsuario, vchPassword, bSexo, iTipoUsuario, bMedicoResponsable, iCodResponsable) VALUES
 (1, 1, 'CARLOS', 'MENDEZ', 'medico@example.com', 'MEDICO VETERINARIO', '5553334444', '12345678', 'medico@example.com',
  '¡!#éíó', 1, 1, 1, 0),
 (2, 1, 'SOFIA', 'RAMOS', 'sofia@example.com', 'MEDICO VETERINARIO', '5556667777', '87654321', 'sofia@example.com',
  '¦æ£ïöü', 0, 1, 0, 1);

INSERT INTO servicios VALUES
 (1, 1, 12, 'BIOMETRIA HEMATICA', 150, 300),
 (2, 1, 12, 'QUIMICA SANGUINEA', 200, 450),
 (3, 1, 1, 'CONSULTA GENERAL', 0, 350);
INSERT INTO motivos VALUES (1, 1, 'VACUNACION'), (2, 1, 'CONSULTA GENERAL'), (3, 1, 'DESPARASITACION');

-- Tomorrow 10:00 to 10:30 is taken for doctor 1.
INSERT INTO calendario (iCodEmpresa, iCodPaciente, iCodPropietario, iCodMedico, vchMedico, dtFecha, dtFechaFin, vchHora,
  vchMotivo, iCodServicio, vchServicio) VALUES
 (1, '100000000000000000000000003', '100000000000000000000000003', 1, 'CARLOS MENDEZ',
  strftime('%Y-%m-%d 10:00:00', 'now', 'localtime', '+1 day'), strftime('%Y-%m-%d 10:30:00', 'now', 'localtime', '+1 day'),
  '10:00', 'VACUNACION', 22, 'ROCKY - CHIHUAHUA - LUIS PEREZ - 5550002222');

INSERT INTO historias VALUES
 (1, 1, '100000000000000000000000001', 1001, 1, 'VOMITO Y DIARREA DESDE HACE DOS DIAS', 'PACIENTE ALERTA, MUCOSAS HIDRATADAS',
  'GASTROENTERITIS AGUDA', 'METRONIDAZOL 250 MG CADA 12 HORAS POR 5 DIAS', 110, 28, '120/80', 38.6, 32.5,
  strftime('%Y-%m-%d 12:30:00', 'now', 'localtime', '-3 days'), date('now', 'localtime', '-5 days'),
  date('now', 'localtime', '-3 days'), 3);

-- Documents of FIRULAIS, by date: the prescription of consultation 1001 (folder -1), a consent to sign by the owner,
-- a signed form, and a note the doctor signs.
INSERT INTO firmas (iCodEmpresa, iCodPaciente, iCodPropietario, dtFecha, vchNombreReporte, vchRuta, iEstatus, iCodServicio,
  iCodTipoReporte, iTipoFirma) VALUES
 (1, '100000000000000000000000001', '100000000000000000000000001', strftime('%Y-%m-%d 12:40:00', 'now', 'localtime', '-3 days'),
  'RECETA MEDICA', '1001_100000000000000000000000001_App.pdf', 1, 3, -1, 2),
 (1, '100000000000000000000000001', '100000000000000000000000001', strftime('%Y-%m-%d 09:00:00', 'now', 'localtime', '-2 days'),
  'CONSENTIMIENTO DE CIRUGIA', 'CONSENTIMIENTO_CIRUGIA_1.pdf', 0, 3, 1, 1),
 (1, '100000000000000000000000001', '100000000000000000000000001', strftime('%Y-%m-%d 09:30:00', 'now', 'localtime', '-2 days'),
  'RESPONSIVA DE HOSPITALIZACION', 'RESPONSIVA_HOSPITALIZACION_1.pdf', 1, 3, 1, 0),
 (1, '100000000000000000000000001', '100000000000000000000000001', strftime('%Y-%m-%d 17:00:00', 'now', 'localtime', '-1 days'),
  'NOTA MEDICA', 'NOTA_MEDICA_1.pdf', 0, 3, 2, 2);

INSERT INTO cortes (iCodEmpresa, iTipo, dtFecha, vchHoraFin, vchMedicoCorte, vchRutaCorte) VALUES
 (1, 2, strftime('%Y-%m-%d 14:00:00', 'now', 'localtime'), '14:00', 'CARLOS MENDEZ', 'CORTE_1.pdf'),
 (1, 2, strftime('%Y-%m-%d 18:30:00', 'now', 'localtime', 'start of year'), '18:30', 'SOFIA RAMOS', 'CORTE_2.pdf'),
 (1, 1, strftime('%Y-%m-%d 20:00:00', 'now', 'localtime'), '20:00', 'CARLOS MENDEZ', 'VENTAS_1.pdf');

INSERT INTO notificaciones (iCodEmpresa, iCodPropietario, iCodPaciente, iFiltro, vchTitulo, vchNotification, dtFecha) VALUES
 (1, '100000000000000000000000001', '100000000000000000000000001', 1, 'Recordatorio de vacuna',
  'FIRULAIS tiene su vacuna pendiente esta semana', strftime('%Y-%m-%d 09:15:00', 'now', 'localtime', '-1 day')),
 (1, '100000000000000000000000001', '100000000000000000000000002', 1, 'Promoción del mes',
  'Baño con 20% de descuento para MICHI', strftime('%Y-%m-%d 11:40:00', 'now', 'localtime')),
 (1, '1000', '0', 3, 'Solicitud de cita', 'ANA LOPEZ solicita una cita para FIRULAIS',
  strftime('%Y-%m-%d 08:05:00', 'now', 'localtime'));

INSERT INTO promociones VALUES
 (1, 1, 'BANO20', 'BAÑO CON DESCUENTO', '20% de descuento en baño y corte',
  strftime('%Y-%m-%d 00:00:00', 'now', 'localtime', '-10 days'), strftime('%Y-%m-%d 23:59:00', 'now', 'localtime', '+20 days'), 10, 0, 2, 20, 1),
 (2, 1, 'VAC2X1', 'VACUNA 2X1', 'La segunda vacuna es gratis',
  strftime('%Y-%m-%d 00:00:00', 'now', 'localtime', '-60 days'), strftime('%Y-%m-%d 23:59:00', 'now', 'localtime', '-5 days'), 5, 0, 1, 20, 1),
 (3, 1, 'DESP50', 'DESPARASITACION A MITAD DE PRECIO', 'Desparasitación a mitad de precio',
  strftime('%Y-%m-%d 00:00:00', 'now', 'localtime', '-5 days'), strftime('%Y-%m-%d 23:59:00', 'now', 'localtime', '+10 days'), 0, 0, 1, 20, 1),
 (4, 1, 'AVISO1', 'HORARIO DE DIAS FESTIVOS', 'La clínica cierra los días festivos',
  strftime('%Y-%m-%d 00:00:00', 'now', 'localtime', '-2 days'), strftime('%Y-%m-%d 23:59:00', 'now', 'localtime', '+30 days'), 0, 1, 0, 21, 1);

INSERT INTO relpromociones (iCodEmpresa, iCodPromocion, iCodPropietario, vchUsuario, vchCorreo, vchNombrePersona, dtFechaApartado, iCantidad) VALUES
 (1, 1, '100000000000000000000000001', 'ana@example.com', 'ana@example.com', 'ANA LOPEZ',
  strftime('%Y-%m-%d 10:00:00', 'now', 'localtime', '-1 day'), 1);
