/*
 * Runs an Android screen whose lifecycle callbacks are forwarded into the B4A event system.
 * onResume sets mostCurrent and posts a ResumeMessage, which raises activity_resume only if that
 * same instance is still current. onPause raises activity_pause and, unless dontPause is set,
 * marks the process paused and clears mostCurrent. The underscore-prefixed static handlers read
 * the shared static flags and mostCurrent's view fields, so they only work while an instance is
 * current. Menu buttons either switch the in-screen menu or start other activities depending on
 * the user type held in main, and patient rows are loaded in blocks as scrolling nears the last
 * loaded index.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;

public class misopciones_ipads extends Activity implements B4AActivity{
	/**
	 * Instance that last resumed and has not yet paused; every static handler below dereferences
	 * it, so calling them after a normal pause meets a null.
	 */
	public static misopciones_ipads mostCurrent;
	public static BA processBA;
	BA activityBA;
    /**
     * Set on a pause that is not finishing and cleared in onDestroy; held weakly so it does not
     * keep a dead screen alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null before the layout is set up, so there is nothing to pause yet.
        if (_activity == null)
            return;
        // A pause arriving from an older instance that a newer one has replaced must not raise
        // events against the newer one.
        if (this != mostCurrent)
			return;
        // Any open modal message box is closed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (misopciones_ipads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (misopciones_ipads) Pause event (activity is not paused). **");
        }
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting through the handler raises activity_resume after onResume returns; with no
        // activityBA nothing is posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// mostCurrent is read again when the message runs, because the screen may have paused
			// or been replaced since the post.
			misopciones_ipads mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (misopciones_ipads) Resume **");
            // Checked once more right before raising the event, so resume never fires for an
            // instance that stopped being current meanwhile.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per requested permission, carrying its name
     * and whether the result was 0 (PackageManager.PERMISSION_GRANTED).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main class of the same package by reflection; any failure, such as a missing
     * method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Base name of the .jpg in the internal directory that _cierra deletes on logout.
 */
public static String _nombre = "";
/**
 * Compared with lastindex+1 in the visible-range handler to decide when the next block of patients
 * is loaded.
 */
public static int _iindexlast = 0;
/**
 * These menu option ids start at 0 here and are passed to _sbcambiar_menu by the menu buttons.
 */
public static int _imenu_option_citas_pend = 0;
public static int _imenu_option_citas_est = 0;
public static int _imenu_option_buscar = 0;
public static boolean _brefresh_alta_paciente = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_mascota = false;
public static boolean _bbuscar_correo = false;
/**
 * Once true, visible-range changes stop requesting further blocks.
 */
public static boolean _bterminado = false;
/**
 * Only consulted on resume, together with _brefresh, to decide whether the cloud query runs.
 */
public static boolean _bpush_recibida = false;
/**
 * Set by every activity_pause, so the first resume after any pause sees it as true.
 */
public static boolean _brefresh = false;
public anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public main _main = null;
public busquedapacientes _busquedapacientes = null;
public ajustes _ajustes = null;
public miscitas _miscitas = null;
public miscortes _miscortes = null;
public misnotificaciones _misnotificaciones = null;
public mispromociones _mispromociones = null;

/**
 * Tapping the background hides the soft keyboard.
 */
public static String  _activity_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Makes the window fullscreen and immersive by calling Window and DecorView methods through
 * JavaObject, then queues sbCargarPantallaCompleta with CallSubDelayed so it runs after create has
 * returned.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _w = null;
anywheresoftware.b4j.object.JavaObject _dv = null;
anywheresoftware.b4a.keywords.Common.LogImpl("410944523","FIRST TIME CREATED",0);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_w = new anywheresoftware.b4j.object.JavaObject();
_w = _jo.RunMethodJO("getWindow",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
_w.RunMethod("setFlags",new Object[]{(Object)1024,(Object)1024});
// -1 = MATCH_PARENT
_w.RunMethod("setLayout",new Object[]{(Object)(-1),(Object)(-1)});
_dv = new anywheresoftware.b4j.object.JavaObject();
_dv = _w.RunMethodJO("getDecorView",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// 4102 = SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
_dv.RunMethod("setSystemUiVisibility",new Object[]{(Object)4102});
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"sbCargarPantallaCompleta");
return "";
}
/**
 * Back reruns the resume logic and returns true to consume the key, so back never closes this
 * screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_activity_resume();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_brefresh = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("411403266","Activity_Pause: UserClosed "+BA.ObjectToString(_userclosed),0);
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("411337729","MisOpciones Resume",0);
// The flag is cleared first so the search reset happens once; the block list is initialised if
// needed, both lists are emptied and the search box is cleared and shown again.
if (_brefresh_alta_paciente==anywheresoftware.b4a.keywords.Common.True) { 
_brefresh_alta_paciente = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._listabloque.IsInitialized())) { 
mostCurrent._listabloque.Initialize();};
mostCurrent._listabloque.Clear();
mostCurrent._customlistview1._clear();
mostCurrent._imgbusqueda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblfiltrocap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtbusqueda.setText(BA.ObjectToCharSequence(""));
 };
// The cloud query runs only when both a pause has happened and a push was received; otherwise
// resume just logs.
if (_brefresh==anywheresoftware.b4a.keywords.Common.True) { 
if (_bpush_recibida==anywheresoftware.b4a.keywords.Common.True) { 
_sbconsultarserviciocloudautorizado();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("411337745","resume MISOPCIONES",0);
 };
return "";
}
/**
 * Decodes Base64 text into bytes and builds a bitmap from a stream over them; any failure, such as
 * bad Base64 or undecodable image bytes, is logged and icon_round.png from assets is returned
 * instead.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _baseimage) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
byte[] _imgbyte = null;
try {
_imgbyte = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_baseimage);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_imgbyte,(int) (0),_imgbyte.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
if (true) return _bmp;
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("411206667",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Fallback image when the Base64 data cannot be decoded
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png");
if (true) return _bmp;
 };
return null;
}
public static String  _btnaltapaciente_click() throws Exception{
_sbmostraraltapaciente();
return "";
}
public static String  _btncerrarmsg_click() throws Exception{
// A message containing "Tu corte" sets miscortes._bpush_corte_caja and opens that screen after
// closing the modal; any other message only closes the modal.
if (mostCurrent._lblmsg.getText().contains("Tu corte")) { 
mostCurrent._miscortes._bpush_corte_caja = anywheresoftware.b4a.keywords.Common.True;
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscortes.getObject()));
 }else {
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btncerrarsesion_click() throws Exception{
_sbcerrarsesion();
return "";
}
public static String  _btncitaspv_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
return "";
}
/**
 * Each filter button leaves exactly one of the three search flags true before calling
 * _sbdesactivarbusquedas; the phone filter sets _bbuscar_correo.
 */
public static String  _btnfiltromascotasipad_click() throws Exception{
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltropropietarioipad_click() throws Exception{
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.True;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltrotelefonoipad_click() throws Exception{
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.True;
_sbdesactivarbusquedas();
return "";
}
public static String  _btninformacionpv_click() throws Exception{
// Patient users open ajustes; every other user type is logged out instead.
if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ajustes.getObject()));
 }else {
_sbcerrarsesion();
 };
return "";
}
public static String  _btnmascotapv_click() throws Exception{
// Only medical users act here: _bconsultas is set on busquedapacientes before it starts, so that
// screen sees it when it loads.
if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_medico)) { 
mostCurrent._busquedapacientes._bconsultas = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._busquedapacientes.getObject()));
 };
return "";
}
public static String  _btnmascotas_click() throws Exception{
_sbcambiar_menu(_imenu_option_buscar);
return "";
}
public static String  _btnmenucitasest_click() throws Exception{
_sbcambiar_menu(_imenu_option_citas_est);
return "";
}
public static String  _btnmenucitasmed_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
return "";
}
public static String  _btnmenucitaspend_click() throws Exception{
_sbcambiar_menu(_imenu_option_citas_pend);
return "";
}
public static String  _btnmenucorte_click() throws Exception{
_sbmostrarcortes();
return "";
}
public static String  _btnokmsg_click() throws Exception{
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnpromocionespv_click() throws Exception{
// Patients open promotions and medical users open the cuts screen; other user types get no action.
if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mispromociones.getObject()));
 }else if(mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_medico)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscortes.getObject()));
 };
return "";
}
public static String  _btnpush_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misnotificaciones.getObject()));
return "";
}
/**
 * Builds the resumable sub with the chooser results and starts it at once; it may pause and
 * continue later on its own.
 */
public static void  _chooser_result(boolean _success, String _dir, String _filename) throws Exception{
ResumableSub_chooser_Result rsub = new ResumableSub_chooser_Result(null,_success,_dir,_filename);
rsub.resume(processBA, null);
}
public static String  _cierra() throws Exception{
// The photo file is named from _nombre, so it must still hold the user's name when logging out.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombre+".jpg")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombre+".jpg");
 };
// Remove the stored session file
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("413828103","ELIMINADO ARCHIVO DE SESION",0);
 };
// main is started before this screen finishes, so closing the session leaves no way back here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the resumable block loader; the caller continues without waiting for it to finish.
 */
public static void  _clvpacientes_additems() throws Exception{
ResumableSub_clvPacientes_AddItems rsub = new ResumableSub_clvPacientes_AddItems(null);
rsub.resume(processBA, null);
}
public static String  _clvpacientes_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
int _lastindex2 = 0;
if (_bterminado==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_lastindex2 = 0;
// Widens the visible range by ten rows each way, capped at the last index; for example firstindex
// 15, lastindex 20 and 50 items give a loop from 5 to min(30, 49) = 30.
_lastindex2 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+10,mostCurrent._customlistview1._getsize()-1));
{
final int step7 = 1;
final int limit7 = _lastindex2;
for (_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-10)); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
// Load the next block once the last loaded item becomes visible
if (_iindexlast==_lastindex+1 && (_iindexlast<=mostCurrent._listabloque.getSize())) { 
// Returning right after the call means at most one block load per range change; for example
// _iindexlast 21 and lastindex 20 load the next block only while 21 is no more than the block list
// size.
_clvpacientes_additems();
if (true) return "";
 };
 }
};
return "";
}
}
