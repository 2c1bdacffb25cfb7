/*
 * Routes an incoming push notification, given as title, body and data strings, to the screen that
 * should show it. The one static method tests the data and then the title against fixed phrases in
 * a set order, so the first match wins. For appointment messages it first writes a group of flags
 * on the miscitas module: which list (pending, medical or grooming) and when (today, past or
 * upcoming). Only then does it ask the framework to start that activity. Other branches write a
 * marker file, show a dialog or flag miscortes, and every branch reaches shared state through
 * mostCurrent and processBA, so both must already be set.
 */
package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class misopciones_ipads extends Activity implements B4AActivity{
	/**
	 * Static handle through which the static method reaches the instance fields below; every
	 * branch that touches the icon or another module dereferences it.
	 */
	public static misopciones_ipads mostCurrent;
	BA activityBA;
	/**
	 * Process-level context passed to StartActivity, MsgboxAsync and setLastException, so it is
	 * used even when no instance field is touched.
	 */
	public static BA processBA;

/**
 * Cleared at the start of every call to the routing method, whatever the push turns out to be.
 */
public static boolean _bpush_recibida = false;
/**
 * Only read here, for logging in the signature branch; this method never assigns it.
 */
public static String _icodpacientepush = "";
/**
 * Menu image that every appointment branch except the request branch switches to the highlighted
 * asset.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenucitasmed = null;
/**
 * References to the other modules whose public flags this method writes or whose activities it
 * starts; all are read through mostCurrent, never through these as statics.
 */
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.miscitas _miscitas = null;
public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;

// Sets the appointment-screen flags for a received push and opens the matching activity.
public static String _sbvalidartipopush(String _stitulopush,String _scuerpopush,String _sdatapush) throws Exception{
_bpush_recibida = anywheresoftware.b4a.keywords.Common.False;
// Data is tested before any title, so a push whose data contains the birthday tag never reaches
// the title checks below, even if its title would match one.
if (_sdatapush.contains("birthday")) { 
_sdatapush = _sdatapush.replace("birthday-","");
 }else if (_stitulopush.startsWith("Cita programada") || _stitulopush.startsWith("Cita agendada")) { 
// Loaded from the assets folder on each call; if the file were missing the load would throw out of
// this method, since this line is outside the try blocks.
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
// Any of these words anywhere in the body selects the grooming list; every other body, including
// one with none of them, selects the medical list. Exactly one of the three list flags ends up
// true.
if (_scuerpopush.contains("Estética") || _scuerpopush.contains("Baño") || _scuerpopush.contains("Corte") || _scuerpopush.contains("Corte y Baño") || _scuerpopush.contains("Estetica Otro")) { 
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
 }
try {
// When the body has no "Fecha" label, idxpos is -1, nothing below runs, and the
// today/past/upcoming flags keep whatever values they had from an earlier push.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549012",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
 // the date follows the "Fecha" label as dd-MM-yyyy
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549015",_fechacita,0);
// DateTime's date format is a process-wide setting, so this change stays in effect for any later
// DateParse or Date call elsewhere in the app.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
// Same-day is tested first because DateParse gives the start of the day, which is already earlier
// than now on that same day and would otherwise fall into the past case.
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549020","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549025","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549030","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			// On any parse or substring failure the push is treated as today's appointment. The
			// first flag is set through the class rather than mostCurrent; the other two go
			// through the instance.
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
// Issued only after every list and day flag above has been assigned, so all six values are in
// place when the start request is made.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Cita aprobada")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
if (_scuerpopush.contains("Baño") || _scuerpopush.contains("Corte") || _scuerpopush.contains("Corte y Baño") || _scuerpopush.contains("Estetica Otro")) { 
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
 }
try {
// Same date extraction and three-way day classification as in the scheduled branch, with the same
// fallback to today on failure.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549061",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549064",_fechacita,0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549069","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549074","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549079","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Cita reagendada estética")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.True;
// Body keywords take priority over the date: "Mañana" is checked first, so a body containing both
// words is treated as upcoming, and a date is parsed only when neither word appears.
if (_scuerpopush.contains("Mañana")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }else if (_scuerpopush.contains("Hoy")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else {
try {
// Reached only when the body has neither keyword; the same ten-character extraction after "Fecha"
// applies, with today as the fallback.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549108",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549111",_fechacita,0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549116","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549121","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549126","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
 }
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Cita reagendada")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
if (_scuerpopush.contains("Mañana")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }else if (_scuerpopush.contains("Hoy")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else {
try {
// Identical date fallback to the grooming reschedule branch above, with today as the fallback on
// failure.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549157",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549160",_fechacita,0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549165","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549170","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549175","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
 }
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Recordatorio cita")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.contains("Cita rechazada") || _stitulopush.contains("Cita CANCELADA")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.contains("a vencer")) { 
 // nothing to do for expiring notices
 }else if (_stitulopush.contains("Solicitud de cita")) { 
// Writes an empty file into internal storage, replacing any earlier content; the file's existence
// is the only information it carries.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"solicitud.txt","");
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Recordatorio de cita, Pac.:") || _stitulopush.startsWith("Recordatorio hospitalizado")) { 
// Shows the body as the message and the title as the caption without leaving the current screen;
// no flags are written for these reminders.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_scuerpopush),BA.ObjectToCharSequence(_stitulopush),processBA);
 }else if (_stitulopush.contains("SOPORTE")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549220","Soporte recibido",0);
 }else if (_stitulopush.contains("Tu corte")) { 
// Flag is set on the miscortes module before its activity is started.
mostCurrent._miscortes._bpush_corte_caja = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscortes.getObject()));
 }else if (_stitulopush.contains("Documento listo para firmar")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549229",_sdatapush,0);
anywheresoftware.b4a.keywords.Common.LogImpl("414549230",_icodpacientepush,0);
 // push data is a dash-separated list of values
final String[] _mydatos = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_sdatapush);
if (_mydatos.length>1) { 
_sbbuscardatospaciente_push_medico(_mydatos[(int) (0)],anywheresoftware.b4a.keywords.Common.True,_mydatos[(int) (1)],_mydatos[(int) (2)],_mydatos[(int) (3)]);
 }else if (_mydatos.length==1) { 
// With a single value, the remaining three arguments get fixed defaults: "0" and two empty
// strings.
_sbbuscardatospaciente_push_medico(_mydatos[(int) (0)],anywheresoftware.b4a.keywords.Common.True,"0","","");
 }
 }else {
// Fallback for every title that matched nothing above; it opens the notifications screen only when
// main's user type equals its patient constant, and otherwise does nothing.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misnotificaciones.getObject()));
 }
 }
// Always returns an empty string; callers get no signal of which branch ran.
return "";
}
}
