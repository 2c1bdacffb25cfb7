package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class misopciones extends Activity implements B4AActivity{
	public static misopciones mostCurrent;
	public static BA processBA;
	BA activityBA;
public static boolean _bpush_recibida = false;
public static String _icodpacientepush = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmascotaspv = null;
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.miscitas _miscitas = null;
public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;
public com.telvitro.mispromociones _mispromociones = null;
public com.telvitro.misservicios _misservicios = null;

    // Routes a received push notification to the matching screen.
    public static String _sbvalidartipopush(String title, String body, String message, String payload) throws Exception {
        // The flag is only cleared here. No path in this method sets it back to true.
        _bpush_recibida = false;
        Common.LogImpl("4109445122", message, 0);
        // The payload is checked before the title, so a birthday payload wins whatever the title
        // says. Removing "birthday-" leaves the patient code for the lookup.
        if (payload.contains("birthday")) {
            _sbbuscardatospaciente_push(payload.replace("birthday-", ""), false, "", "", "");
        } else if (payload.contains("LOG")) {
            // The flag must be set before StartActivity so the notifications screen can see it
            // when it opens.
            mostCurrent._misnotificaciones._bpushnotification = true;
            Common.StartActivity(processBA, mostCurrent._misnotificaciones.getObject());
        } else if (!title.startsWith("Cita programada") && !title.startsWith("Cita agendada")) {
            if (title.startsWith("Cita aprobada")) {
                // Any body naming Baño, Corte or Estetica Otro opens the aesthetics list, and all
                // other bodies open the medical list. Exactly one of the three list flags ends up
                // true.
                if (!body.contains("Ba\u00f1o") && !body.contains("Corte") && !body.contains("Corte y Ba\u00f1o")
                        && !body.contains("Estetica Otro")) {
                    mostCurrent._miscitas._bpush_citas_pend = false;
                    mostCurrent._miscitas._bpush_citas_med = true;
                    mostCurrent._miscitas._bpush_citas_est = false;
                } else {
                    mostCurrent._miscitas._bpush_citas_pend = false;
                    mostCurrent._miscitas._bpush_citas_med = false;
                    mostCurrent._miscitas._bpush_citas_est = true;
                }
                try {
                    int fechaPos = body.indexOf("Fecha");
                    Common.LogImpl("4109445190", BA.NumberToString(fechaPos), 0);
                    // If the body has no "Fecha", the hoy/vencida/proxima flags keep whatever
                    // values they had from an earlier push.
                    if (fechaPos > -1) {
                        // dd/MM/yyyy date that follows the "Fecha" label
                        String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                        Common.LogImpl("4109445193", fecha, 0);
                        // The DateTime format is process-wide, so it stays dd/MM/yyyy for any
                        // later DateParse or DateFormat call after this method returns.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        long fechaCita = DateTime.DateParse(fecha);
                        // The same-day test must run before the "<" test. A parsed date with no
                        // time part falls at or before the current moment on the same day, so it
                        // would otherwise be marked as past.
                        if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                            Common.LogImpl("4109445198", "isSame day", 0);
                            mostCurrent._miscitas._bpush_cita_hoy = true;
                            mostCurrent._miscitas._bpush_cita_vencida = false;
                            mostCurrent._miscitas._bpush_cita_proxima = false;
                        } else if (fechaCita < DateTime.getNow()) {
                            Common.LogImpl("4109445203", "Cita vencida", 0);
                            mostCurrent._miscitas._bpush_cita_hoy = false;
                            mostCurrent._miscitas._bpush_cita_vencida = true;
                            mostCurrent._miscitas._bpush_cita_proxima = false;
                        } else if (fechaCita > DateTime.getNow()) {
                            Common.LogImpl("4109445208", "Cita proxima", 0);
                            mostCurrent._miscitas._bpush_cita_hoy = false;
                            mostCurrent._miscitas._bpush_cita_vencida = false;
                            mostCurrent._miscitas._bpush_cita_proxima = true;
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure falls back to showing the appointment as today.
                    processBA.setLastException(e);
                    mostCurrent._miscitas._bpush_cita_hoy = true;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = false;
                }
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (title.startsWith("Cita reagendada est\u00e9tica")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = false;
                mostCurrent._miscitas._bpush_citas_est = true;
                // A "Mañana" or "Hoy" in the body decides the tab before any "Fecha" date is
                // parsed, and "Mañana" wins if both appear.
                if (body.contains("Ma\u00f1ana")) {
                    mostCurrent._miscitas._bpush_cita_hoy = false;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = true;
                } else if (body.contains("Hoy")) {
                    mostCurrent._miscitas._bpush_cita_hoy = true;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = false;
                } else {
                    try {
                        int fechaPos = body.indexOf("Fecha");
                        Common.LogImpl("4109445236", BA.NumberToString(fechaPos), 0);
                        if (fechaPos > -1) {
                            String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                            Common.LogImpl("4109445239", fecha, 0);
                            DateTime.setDateFormat("dd/MM/yyyy");
                            long fechaCita = DateTime.DateParse(fecha);
                            if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                                Common.LogImpl("4109445244", "isSame day", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = true;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita < DateTime.getNow()) {
                                Common.LogImpl("4109445249", "Cita vencida", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = true;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita > DateTime.getNow()) {
                                Common.LogImpl("4109445254", "Cita proxima", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = true;
                            }
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        mostCurrent._miscitas._bpush_cita_hoy = true;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    }
                }
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (title.startsWith("Cita reagendada")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = true;
                mostCurrent._miscitas._bpush_citas_est = false;
                if (body.contains("Ma\u00f1ana")) {
                    mostCurrent._miscitas._bpush_cita_hoy = false;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = true;
                } else if (body.contains("Hoy")) {
                    mostCurrent._miscitas._bpush_cita_hoy = true;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = false;
                } else {
                    try {
                        int fechaPos = body.indexOf("Fecha");
                        Common.LogImpl("4109445285", BA.NumberToString(fechaPos), 0);
                        if (fechaPos > -1) {
                            String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                            Common.LogImpl("4109445288", fecha, 0);
                            DateTime.setDateFormat("dd/MM/yyyy");
                            long fechaCita = DateTime.DateParse(fecha);
                            if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                                Common.LogImpl("4109445293", "isSame day", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = true;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita < DateTime.getNow()) {
                                Common.LogImpl("4109445298", "Cita vencida", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = true;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita > DateTime.getNow()) {
                                Common.LogImpl("4109445303", "Cita proxima", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = true;
                            }
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        mostCurrent._miscitas._bpush_cita_hoy = true;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    }
                }
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (title.startsWith("Recordatorio cita")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = true;
                mostCurrent._miscitas._bpush_citas_est = false;
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (!title.contains("Cita rechazada") && !title.contains("Cita CANCELADA")) {
                if (title.contains("Promo")) {
                    mostCurrent._mispromociones._bpush_aviso = false;
                    Common.StartActivity(processBA, mostCurrent._mispromociones.getObject());
                } else if (title.contains("Aviso")) {
                    mostCurrent._mispromociones._bpush_aviso = true;
                    Common.StartActivity(processBA, mostCurrent._mispromociones.getObject());
                } else if (title.contains("Tu consulta ya est\u00e1 disponible en tu app")) {
                    mostCurrent._misservicios._bpush_consulta = true;
                    mostCurrent._misservicios._bpush_estetica = false;
                    mostCurrent._misservicios._bpush_examen = false;
                    // The patient code comes from the static _icodpacientepush, not from the
                    // payload, so it must be set before this push arrives.
                    _sbbuscardatospaciente_push(_icodpacientepush, false, "", "", "");
                } else if (title.contains("Tu mascota ya est\u00e1 reflejada en tu app")) {
                    // This only swaps the menu icon and opens no screen.
                    mostCurrent._imgmascotaspv.setBitmap(
                            Common.LoadBitmap(File.getDirAssets(), "menu_home_push_on_flat_v1_100.png").getObject());
                } else if (title.contains("Servicio Terminado")) {
                    mostCurrent._misservicios._bpush_consulta = false;
                    mostCurrent._misservicios._bpush_estetica = true;
                    mostCurrent._misservicios._bpush_examen = false;
                    _sbbuscardatospaciente_push(_icodpacientepush, false, "", "", "");
                } else if (title.contains("Tu ex\u00e1men cl\u00ednico ya est\u00e1 disponible en tu App")) {
                    mostCurrent._misservicios._bpush_consulta = false;
                    mostCurrent._misservicios._bpush_estetica = false;
                    mostCurrent._misservicios._bpush_examen = true;
                    _sbbuscardatospaciente_push(_icodpacientepush, false, "", "", "");
                } else if (!title.contains("a vencer")) {
                    if (title.contains("Solicitud de cita")) {
                        mostCurrent._miscitas._bpush_citas_pend = true;
                        mostCurrent._miscitas._bpush_citas_med = false;
                        mostCurrent._miscitas._bpush_citas_est = false;
                        Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
                    } else if (!title.startsWith("Recordatorio de cita, Pac.:")
                            && !title.startsWith("Recordatorio hospitalizado")) {
                        if (title.contains("Tu corte")) {
                            mostCurrent._miscortes._bpush_corte_caja = true;
                            Common.StartActivity(processBA, mostCurrent._miscortes.getObject());
                        } else if (title.contains("Documento listo para firmar")) {
                            Common.LogImpl("4109445381", payload, 0);
                            Common.LogImpl("4109445382", _icodpacientepush, 0);
                            // The payload is read as code-part1-part2-part3. When there is more
                            // than one field, all four are read, so the sender must supply at
                            // least four.
                            String[] parts = Regex.Split("-", payload);
                            if (parts.length > 1) {
                                String codPaciente = parts[0];
                                String part1 = parts[1];
                                String part2 = parts[2];
                                String part3 = parts[3];
                                // Patient users and all other user types go to separate lookup
                                // routines with the same arguments.
                                if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) {
                                    _sbbuscardatospaciente_push(codPaciente, true, part1, part2, part3);
                                } else {
                                    _sbbuscardatospaciente_push_medico(codPaciente, true, part1, part2, part3);
                                }
                            } else if (parts.length == 1) {
                                String codPaciente = parts[0];
                                if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) {
                                    // When the payload is only a patient code, "0" is passed as
                                    // the first document field and the other two are empty.
                                    _sbbuscardatospaciente_push(codPaciente, true, "0", "", "");
                                } else {
                                    _sbbuscardatospaciente_push_medico(codPaciente, true, "0", "", "");
                                }
                            }
                        } else {
                            // For users who are not patients, an unmatched title opens nothing.
                            if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) {
                                mostCurrent._misnotificaciones._bpushnotification = true;
                                Common.StartActivity(processBA, mostCurrent._misnotificaciones.getObject());
                            }
                        }
                    } else {
                        Common.MsgboxAsync(BA.ObjectToCharSequence(body), BA.ObjectToCharSequence(title),
                                processBA);
                    }
                }
            } else {
                // The pending list is shown, so the medical and aesthetics flags are cleared to
                // keep only one list selected.
                mostCurrent._miscitas._bpush_citas_pend = true;
                mostCurrent._miscitas._bpush_citas_med = false;
                mostCurrent._miscitas._bpush_citas_est = false;
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            }
        } else {
            // Unlike the approved branch, a body containing "Estética" also selects the aesthetics
            // list here.
            if (!body.contains("Est\u00e9tica") && !body.contains("Ba\u00f1o") && !body.contains("Corte")
                    && !body.contains("Corte y Ba\u00f1o") && !body.contains("Estetica Otro")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = true;
                mostCurrent._miscitas._bpush_citas_est = false;
            } else {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = false;
                mostCurrent._miscitas._bpush_citas_est = true;
            }
            try {
                int fechaPos = body.indexOf("Fecha");
                Common.LogImpl("4109445144", BA.NumberToString(fechaPos), 0);
                if (fechaPos > -1) {
                    String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                    Common.LogImpl("4109445147", fecha, 0);
                    DateTime.setDateFormat("dd/MM/yyyy");
                    long fechaCita = DateTime.DateParse(fecha);
                    if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                        Common.LogImpl("4109445152", "isSame day", 0);
                        mostCurrent._miscitas._bpush_cita_hoy = true;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    } else if (fechaCita < DateTime.getNow()) {
                        Common.LogImpl("4109445157", "Cita vencida", 0);
                        mostCurrent._miscitas._bpush_cita_hoy = false;
                        mostCurrent._miscitas._bpush_cita_vencida = true;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    } else if (fechaCita > DateTime.getNow()) {
                        Common.LogImpl("4109445162", "Cita proxima", 0);
                        mostCurrent._miscitas._bpush_cita_hoy = false;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = true;
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                mostCurrent._miscitas._bpush_cita_hoy = true;
                mostCurrent._miscitas._bpush_cita_vencida = false;
                mostCurrent._miscitas._bpush_cita_proxima = false;
            }
            Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
        }
        // Always returns an empty string. Every outcome is carried by the static flags and the
        // activity that is started.
        return "";
    }
}
