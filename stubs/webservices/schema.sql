-- Schema of the clinic-server stand-in (SQLite). Made fresh at each start by _init.php.
CREATE TABLE empresas (
  iCodEmpresa INTEGER PRIMARY KEY,
  vchEmpresa TEXT NOT NULL,
  vchTelefono TEXT NOT NULL DEFAULT '',
  vchTelefono2 TEXT NOT NULL DEFAULT ''
);
-- Pet owners; an owner registered on the tablet takes the code of the first pet.
CREATE TABLE propietarios (
  iCodPropietario TEXT PRIMARY KEY,
  iCodEmpresa INTEGER NOT NULL,
  vchNombre TEXT NOT NULL,
  vchPaterno TEXT NOT NULL DEFAULT '',
  vchMaterno TEXT NOT NULL DEFAULT '',
  vchTelefono TEXT NOT NULL DEFAULT '',
  vchTelefono2 TEXT NOT NULL DEFAULT '',
  vchCorreoPaciente TEXT NOT NULL DEFAULT '',
  vchDireccion TEXT NOT NULL DEFAULT '',
  vchColonia TEXT NOT NULL DEFAULT '',
  vchCP TEXT NOT NULL DEFAULT '',
  vchPassword TEXT NOT NULL DEFAULT '',
  dtFechaNacUsuario TEXT NOT NULL DEFAULT '',
  bSexoMasculino INTEGER NOT NULL DEFAULT 1,
  iAutorizadoApps INTEGER NOT NULL DEFAULT 0,
  vchUUID TEXT NOT NULL DEFAULT '-'
);
CREATE TABLE pacientes (
  iCodPaciente TEXT PRIMARY KEY,
  iCodPropietario TEXT NOT NULL REFERENCES propietarios(iCodPropietario),
  iCodEmpresa INTEGER NOT NULL,
  vchNombrePaciente TEXT NOT NULL,
  iCodEspecie INTEGER NOT NULL DEFAULT 0,
  vchRaza TEXT NOT NULL DEFAULT '',
  vchColor TEXT NOT NULL DEFAULT '',
  vchSexo TEXT NOT NULL DEFAULT '',
  dtFecNacimiento TEXT NOT NULL DEFAULT '',
  vchChip TEXT NOT NULL DEFAULT '0',
  vchNoExpediente TEXT NOT NULL DEFAULT '0',
  vchObservaciones TEXT NOT NULL DEFAULT '-',
  bCastrado INTEGER NOT NULL DEFAULT 0,
  iCodMedico INTEGER NOT NULL DEFAULT 0,
  iEstatus INTEGER NOT NULL DEFAULT 1,
  bActivo INTEGER NOT NULL DEFAULT 1,
  dtFechaAlta TEXT NOT NULL DEFAULT ''
);
CREATE TABLE especies (iCodEspecie INTEGER PRIMARY KEY, iCodEmpresa INTEGER NOT NULL, vchEspecie TEXT NOT NULL);
CREATE TABLE razas (iCodRaza INTEGER PRIMARY KEY, iCodEmpresa INTEGER NOT NULL, iCodEspecie INTEGER NOT NULL, vchRaza TEXT NOT NULL);
CREATE TABLE colores (iCodColor INTEGER PRIMARY KEY, iCodEmpresa INTEGER NOT NULL, vchColor TEXT NOT NULL);
-- Doctors and clinic users; vchPassword holds the encoded form the app compares with.
-- iTipoUsuario: 1 doctor, 2 stylist, 3 both.
CREATE TABLE medicos (
  iCodMedico INTEGER PRIMARY KEY,
  iCodEmpresa INTEGER NOT NULL,
  vchNombre TEXT NOT NULL,
  vchPaterno TEXT NOT NULL DEFAULT '',
  vchCorreoMedico TEXT NOT NULL,
  vchProfesion TEXT NOT NULL DEFAULT '',
  vchCelular TEXT NOT NULL DEFAULT '',
  vchCedula TEXT NOT NULL DEFAULT '',
  vchUsuario TEXT NOT NULL DEFAULT '',
  vchPassword TEXT NOT NULL,
  imgFoto TEXT NOT NULL DEFAULT '',
  bSexo INTEGER NOT NULL DEFAULT 1,
  iTipoUsuario INTEGER NOT NULL DEFAULT 1,
  bMedicoResponsable INTEGER NOT NULL DEFAULT 0,
  iCodResponsable INTEGER NOT NULL DEFAULT 0,
  vchToken TEXT NOT NULL DEFAULT '-',
  bActivo INTEGER NOT NULL DEFAULT 1
);
-- Catalogue of services; iTipo 12 = laboratory exams.
CREATE TABLE servicios (
  iCodServicio INTEGER PRIMARY KEY,
  iCodEmpresa INTEGER NOT NULL,
  iTipo INTEGER NOT NULL,
  vchDescripcion TEXT NOT NULL,
  dPrecioCosto REAL NOT NULL DEFAULT 0,
  dPrecioMenudeo REAL NOT NULL DEFAULT 0
);
CREATE TABLE motivos (iCodMotivo INTEGER PRIMARY KEY, iCodEmpresa INTEGER NOT NULL, vchMotivo TEXT NOT NULL);
-- Appointments (agenda).
CREATE TABLE calendario (
  iCodTranCalendario INTEGER PRIMARY KEY AUTOINCREMENT,
  iCodEmpresa INTEGER NOT NULL,
  iNoSucursal INTEGER NOT NULL DEFAULT 0,
  iCodPaciente TEXT NOT NULL DEFAULT '',
  iCodPropietario TEXT NOT NULL DEFAULT '',
  iCodMedico INTEGER NOT NULL DEFAULT 0,
  vchMedico TEXT NOT NULL DEFAULT '',
  dtFecha TEXT NOT NULL,
  dtFechaFin TEXT NOT NULL,
  vchHora TEXT NOT NULL DEFAULT '',
  vchMotivo TEXT NOT NULL DEFAULT '',
  iCodServicio INTEGER NOT NULL DEFAULT 0,
  vchServicio TEXT NOT NULL DEFAULT '',
  vchCorreo TEXT NOT NULL DEFAULT '',
  vchUsuario TEXT NOT NULL DEFAULT '',
  iEnvioCloud INTEGER NOT NULL DEFAULT 0
);
-- Laboratory exams attached to a patient.
CREATE TABLE examenes (
  iCodTranExamen INTEGER PRIMARY KEY AUTOINCREMENT,
  iCodEmpresa INTEGER NOT NULL,
  iCodSucursal INTEGER NOT NULL DEFAULT 0,
  iCodServicio INTEGER NOT NULL,
  iCodPaciente TEXT NOT NULL,
  dtFecha TEXT NOT NULL,
  vchObservaciones TEXT NOT NULL DEFAULT '',
  vchDescripcion TEXT NOT NULL DEFAULT '',
  dCosto REAL NOT NULL DEFAULT 0,
  dPrecio REAL NOT NULL DEFAULT 0,
  vchArchivo TEXT NOT NULL DEFAULT '',
  iEstatus INTEGER NOT NULL DEFAULT 0
);
-- Consultations (medical histories).
CREATE TABLE historias (
  idHistoriaMedica INTEGER PRIMARY KEY,
  iCodEmpresa INTEGER NOT NULL,
  iCodPaciente TEXT NOT NULL,
  iInformeMedico INTEGER NOT NULL,
  iCodMedico INTEGER NOT NULL,
  vchMotivo TEXT NOT NULL DEFAULT '',
  vchNota TEXT NOT NULL DEFAULT '',
  vchProblema TEXT NOT NULL DEFAULT '',
  vchReceta TEXT NOT NULL DEFAULT '',
  siFrecuenciaCardiaca INTEGER NOT NULL DEFAULT 0,
  siFrecuenciaRespiratoria INTEGER NOT NULL DEFAULT 0,
  sPresionArterial TEXT NOT NULL DEFAULT '',
  dTemperatura REAL NOT NULL DEFAULT 0,
  dPeso REAL NOT NULL DEFAULT 0,
  dtFechaInformeMedico TEXT NOT NULL,
  dtFechaSintomatologia TEXT NOT NULL DEFAULT '',
  dtFechaReceta TEXT NOT NULL DEFAULT '',
  iCodServicio INTEGER NOT NULL DEFAULT 0
);
-- Documents to view and sign. iEstatus 0 unsigned, 1 signed, 2 signing in process.
-- iTipoFirma 0/1 the owner signs, 2 the doctor signs. iCodTipoReporte -1 = prescriptions.
CREATE TABLE firmas (
  iCodTranFirma INTEGER PRIMARY KEY AUTOINCREMENT,
  iCodEmpresa INTEGER NOT NULL,
  iCodPaciente TEXT NOT NULL,
  iCodPropietario TEXT NOT NULL,
  dtFecha TEXT NOT NULL,
  vchNombreReporte TEXT NOT NULL,
  vchRuta TEXT NOT NULL,
  iEstatus INTEGER NOT NULL DEFAULT 0,
  iCodServicio INTEGER NOT NULL DEFAULT 0,
  iCodTipoReporte INTEGER NOT NULL,
  iTipoFirma INTEGER NOT NULL DEFAULT 0,
  vchFirma TEXT NOT NULL DEFAULT ''
);
-- Cash-register closings (iTipo 2) and sales reports (iTipo 1).
CREATE TABLE cortes (
  iCodTranCorteCaja INTEGER PRIMARY KEY AUTOINCREMENT,
  iCodEmpresa INTEGER NOT NULL,
  iTipo INTEGER NOT NULL,
  dtFecha TEXT NOT NULL,
  vchHoraFin TEXT NOT NULL,
  vchMedicoCorte TEXT NOT NULL,
  vchRutaCorte TEXT NOT NULL
);
-- Push notifications. iFiltro 1 = to an owner, 3 = to the clinic's doctors (owner code 1000).
CREATE TABLE notificaciones (
  iCodTranPushNotification INTEGER PRIMARY KEY AUTOINCREMENT,
  iCodEmpresa INTEGER NOT NULL,
  iCodPropietario TEXT NOT NULL,
  iCodPaciente TEXT NOT NULL DEFAULT '0',
  iFiltro INTEGER NOT NULL,
  vchTitulo TEXT NOT NULL,
  vchNotification TEXT NOT NULL,
  dtFecha TEXT NOT NULL,
  iEstatus INTEGER NOT NULL DEFAULT 0,
  vchEmoji TEXT NOT NULL DEFAULT ''
);
-- Promotions (iTipoEnvio 20) and notices (21). bPromoAbierta 0 = limited by stock and per client.
CREATE TABLE promociones (
  iCodPromocion INTEGER PRIMARY KEY,
  iCodEmpresa INTEGER NOT NULL,
  vchCodPromocion TEXT NOT NULL,
  vchNombrePromocion TEXT NOT NULL,
  vchDescripcion TEXT NOT NULL DEFAULT '',
  dtFechaInicio TEXT NOT NULL,
  dtFechaFin TEXT NOT NULL,
  iNumExistencia INTEGER NOT NULL DEFAULT 0,
  bPromoAbierta INTEGER NOT NULL DEFAULT 0,
  iNumExistenciaPorCliente INTEGER NOT NULL DEFAULT 1,
  iTipoEnvio INTEGER NOT NULL DEFAULT 20,
  bActivo INTEGER NOT NULL DEFAULT 1
);
-- Reservations of promotions by owners.
CREATE TABLE relpromociones (
  iCodRelPromociones INTEGER PRIMARY KEY AUTOINCREMENT,
  iCodEmpresa INTEGER NOT NULL,
  iCodPromocion INTEGER NOT NULL,
  iCodPropietario TEXT NOT NULL,
  vchUsuario TEXT NOT NULL DEFAULT '',
  vchCorreo TEXT NOT NULL DEFAULT '',
  vchNombrePersona TEXT NOT NULL DEFAULT '',
  dtFechaApartado TEXT NOT NULL,
  iCantidad INTEGER NOT NULL DEFAULT 1
);
