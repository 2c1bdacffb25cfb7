/*
 * Tablet patient panel logic. Statics hold the chosen patient, and _activity_create shows name,
 * breed and photo on the page_panel_control layout. Three menu panels hand the patient on to the
 * agenda, lab and documents screens. The agenda and lab screens receive patient code, owner code,
 * name and breed through their statics, while documents gets the code through a setter and report
 * type 0. Two back controls, a button and a label, both just finish the screen, and the lifecycle
 * code above drives create, pause and resume through mostCurrent, processBA and activityBA.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Tablet patient panel. The tablet menu sets the patient statics and starts it; it shows the patient and
 * opens the patient's agenda, lab exam and documents screens.
 */
public class panelcontrol_ipad extends Activity implements B4AActivity{
	public static panelcontrol_ipad mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static across instances: the first activity_create in the process gets true and every later
	 * one gets false, even for a new instance after the old one was destroyed.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;

/**
 * Each new instance becomes mostCurrent at once. The process BA is built only when absent;
 * otherwise an earlier paused panel still reachable through previousOne is finished, so only one
 * remains.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.panelcontrol_ipad");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (panelcontrol_ipad).");
				p.finish();
			}
		}
        // Events stay paused and the shared activity BA stays cleared until afterFirstLayout has a
        // measured layout to work with.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Once measured, the layout params are fixed to the measured height and width. The
			// static flag is set before afterFirstLayout runs, so a duplicate poll that fires
			// later returns immediately.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.panelcontrol_ipad");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Main's process globals come first, then _globals makes fresh wrappers for the panel's
        // views, and only then does activity_create use them, so these calls cannot be reordered.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (panelcontrol_ipad) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (panelcontrol_ipad) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return panelcontrol_ipad.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// A pause first dismisses any open message box. UserClosed, in the log and in the event,
		// is isFinishing: true when the panel is closing rather than being covered.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (panelcontrol_ipad) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        // mostCurrent is set back here, before the resume message runs, so the message's identity
        // check passes for this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            panelcontrol_ipad mc = mostCurrent;
			// If another instance took over, or the panel was paused again before the message ran,
			// no resume is raised.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (panelcontrol_ipad) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any reflection failure, including an exception inside main's method, is rethrown
                // unchecked and aborts the create.
                throw new RuntimeException(e);
            }
      }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _icodpaciente = "";
public static String _icodpropietario = "";
public static String _snombrepaciente = "";
public static String _snombrepropietario = "";
public static String _scorreo = "";
public static String _sraza = "";
public static String _stelefono = "";
public static String _sedad = "";
public static String _sobservaciones = "";
public static int _iautorizadoapps = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgpaciente = null;
/**
 * These flags start false, and no method in this class sets them.
 */
public static boolean _brefresh_calendario = false;
public static boolean _brefresh_labs = false;
public static boolean _bpermission_denied_calendario = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfoto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrepaciente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnmenucitas = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnmenuexamen = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnmenudocumentos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbackpc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackpc = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.documentosvisor _documentosvisor = null;
/**
 * The photo is shown only if _imgpaciente holds a bitmap; otherwise the layout's own image stays.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("page_panel_control",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(_snombrepaciente));
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_sraza));
if (_imgpaciente.IsInitialized()) { 
mostCurrent._imgfoto.setBitmap((android.graphics.Bitmap)(_imgpaciente.getObject()));
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imgfoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblnombrepaciente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblraza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmenucitas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnmenuexamen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnmenudocumentos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnbackpc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblbackpc = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _btnbackpc_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The agenda, lab exam and documents screens read the patient from their own statics.
 */
public static String  _btnmenucitas_click() throws Exception{
// The statics are copied before StartActivity, so the agenda screen starts with this patient. The
// owner name, email, phone, age and notes are not passed on.
mostCurrent._panelcontrol_ipad_calendario._icodpaciente = _icodpaciente;
mostCurrent._panelcontrol_ipad_calendario._icodpropietario = _icodpropietario;
mostCurrent._panelcontrol_ipad_calendario._snombrepaciente = _snombrepaciente;
mostCurrent._panelcontrol_ipad_calendario._sraza = _sraza;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._panelcontrol_ipad_calendario.getObject()));
return "";
}
public static String  _btnmenudocumentos_click() throws Exception{
// The documents screen takes the patient code through its setter rather than a public field.
mostCurrent._documentosvisor._setcodpaciente(_icodpaciente);
// 0 asks for every report type.
mostCurrent._documentosvisor._settiporeporte((int) (0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._documentosvisor.getObject()));
return "";
}
/**
 * Hands the lab screen the same four values as the agenda: patient code, owner code, name and
 * breed.
 */
public static String  _btnmenuexamen_click() throws Exception{
mostCurrent._panelcontrol_ipad_laboratorio._icodpaciente = _icodpaciente;
mostCurrent._panelcontrol_ipad_laboratorio._icodpropietario = _icodpropietario;
mostCurrent._panelcontrol_ipad_laboratorio._snombrepaciente = _snombrepaciente;
mostCurrent._panelcontrol_ipad_laboratorio._sraza = _sraza;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._panelcontrol_ipad_laboratorio.getObject()));
return "";
}
/**
 * Same effect as btnbackpc_click: the panel finishes, and the patient statics stay set.
 */
public static String  _lblbackpc_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Set by the screens that start this one.
 */
public static String  _process_globals() throws Exception{
// All text starts empty, the authorisation number at 0 and the photo as an empty wrapper, so
// IsInitialized can be asked without a null check.
_icodpaciente = "";
_icodpropietario = "";
_snombrepaciente = "";
_snombrepropietario = "";
_scorreo = "";
_sraza = "";
_stelefono = "";
_sedad = "";
_sobservaciones = "";
_iautorizadoapps = (int) (0);
_imgpaciente = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_brefresh_calendario = anywheresoftware.b4a.keywords.Common.False;
_brefresh_labs = anywheresoftware.b4a.keywords.Common.False;
_bpermission_denied_calendario = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
