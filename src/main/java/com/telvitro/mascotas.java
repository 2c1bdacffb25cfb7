/*
 * Shows a list of pets fetched over HTTP for one owner, and lets the user open a pet's services
 * screen or delete a pet after a confirmation dialog. The Android lifecycle methods forward to a
 * process-wide BA object: onCreate builds the layout, WaitForLayout polls until it has a size, and
 * afterFirstLayout runs the globals and then raises activity_create and activity_resume.
 * activity_create downloads the list through its own job and waits for it with WaitFor. Later
 * reloads, after a pause or after a deletion, reuse the shared _j0 job named "job0", whose result
 * arrives in _jobdone. The static string fields hold the row being built and are shared by both
 * the create path and the reload path.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mascotas extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true; the event
	 * subs reach views and module references through it, so it is null between a real pause and
	 * the next resume.
	 */
	public static mascotas mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout stops polling once it is true, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout has raised activity_create, which receives it as
	 * its firsttime argument; the SHELL event is raised only while it is true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance of this
	 * activity.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it if it is
     * a different object, so two instances do not stay alive at once.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    /**
     * Set true by _activity_pause so that _activity_resume reloads the list, and cleared once the
     * list is rebuilt or a reload fails; _process_globals starts it false, so the first resume
     * after create does not download a second time.
     */
    public static boolean _refresca = false;
    /**
     * These row fields are overwritten for every JSON item while the list is built, so after a
     * load they hold the values of the last row.
     */
    public static String _apellido = "";
    public static String _correo = "";
    public static String _deco = "";
    public static String _icodpaciente = "";
    public static String _nacimiento = "";
    public static String _nombre = "";
    public static String _nombrepaciente = "";
    public static String _raza = "";
    public static String _sexo = "";
    public static String _telefono1 = "";
    public static String _telefono2 = "";

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA, loads its subs and sets the
		// device scale; later instances only retire the previous paused one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.mascotas");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mascotas).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView, which is why the title is removed
		// here rather than after the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the shared reference to the older instance's activity BA; afterFirstLayout sets a
        // new one once this instance has its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then fixes the layout
	 * params to the measured size and hands over to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are copied into the layout params so the root keeps
			// the size it got on its first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper for the layout, then raises the create and resume
	 * events; it does nothing if another instance became current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.mascotas");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Resets the view id counter so views loaded by this instance are numbered from the start.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create data is passed on through events, and the activity wrapper is
        // then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.mascotas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then this module's globals must be initialized before
        // activity_create, because the event subs read the wrappers and strings that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mascotas) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can leave another instance current, and in that case this one must not
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mascotas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Uses reflection so the menu is rebuilt on API 11 and later without a compile-time
        // reference; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items that onCreateOptionsMenu later turns into real menu entries; the list is
	 * created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the activity_actionbarhomeclick sub
            // exists; the reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no item was added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click listener raises "<event name in lower case>_click" with the item title as
			// the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick, and every other item goes to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true regardless of the hook's result, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, and it receives the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds the lower-cased event name of one menu item and consumes every click after raising its
	 * event.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the event target when the HTTP jobs are initialized, so that their completion is
     * delivered to this module.
     */
    public static Class<?> getObject() {
		return mascotas.class;
	}
    /**
     * These stay null until the first key event, then cache whether the key subs exist, so each
     * lookup is done only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is consumed at once and the event runs later from the
			// handler, after onKeyDown has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event synchronously so that its result decides whether the
				// key is consumed.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity, and a false result for any other key is passed on to the
		 * default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so pausing before that point raises no
        // event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mascotas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mascotas) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());     
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so it holds no destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it fires after onResume
        // returns and only if this instance is still current by then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the activity, so a queued message does not keep a destroyed
     * instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance became current or the activity was
			// collected before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mascotas) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The library handles the result first, and the hook then receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, paired with whether its
        // result code is 0; both arrays are read with the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
     * including a missing class, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * _createlistitem relies on each LoadLayout call rebinding these view wrappers to the views just
 * loaded, so it can fill the newest row through them.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmascota = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcorreo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrepropietario = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefono = null;
/**
 * Shared job named "job0", used for reloads from _activity_resume and after a deletion; its result
 * is handled in _jobdone.
 */
public com.telvitro.httpjob _j0 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgextraida = null;
public anywheresoftware.b4a.objects.LabelWrapper _btneliminarpaciente = null;
public b4a.example3.customlistview _customlistview1 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * These module references are read for the server base, the owner and company codes, the push
 * flags, the image decoder and the next screen.
 */
public com.telvitro.main _main = null;
public com.telvitro.firebasemessaging _firebasemessaging = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public com.telvitro.informemedico _informemedico = null;
public com.telvitro.starter _starter = null;
public com.telvitro.updatetoken _updatetoken = null;
public com.telvitro.busquedapacientes _busquedapacientes = null;
public com.telvitro.agendacitas _agendacitas = null;
public com.telvitro.ajustes _ajustes = null;
public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
public com.telvitro.citas _citas = null;
public com.telvitro.documentosfolders _documentosfolders = null;
public com.telvitro.documentosvisor _documentosvisor = null;
public com.telvitro.elejirfechacita _elejirfechacita = null;
public com.telvitro.informacion _informacion = null;
public com.telvitro.inicio_code _inicio_code = null;
public com.telvitro.listademascotas _listademascotas = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public com.telvitro.midetalledeconsulta _midetalledeconsulta = null;
public com.telvitro.miscitas _miscitas = null;
public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;
public com.telvitro.misnotificacionesenvio _misnotificacionesenvio = null;
public com.telvitro.misopciones _misopciones = null;
public com.telvitro.mispromociones _mispromociones = null;
public com.telvitro.misservicios _misservicios = null;
public com.telvitro.misserviconsultas _misserviconsultas = null;
public com.telvitro.panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public com.telvitro.panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public com.telvitro.httputils2service _httputils2service = null;
public com.telvitro.xuiviewsutils _xuiviewsutils = null;
/**
 * The resumable sub is started with a null parent. Every parent.X it touches is static, and Java
 * resolves a static member accessed through a null reference without dereferencing it.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
 /**
  * The method body is split into numbered states. Each WaitFor returns from resume, and the next
  * call continues at the stored state with the job or dialog result in result[0].
  */
 public static class ResumableSub_Activity_Create extends BA.ResumableSub {
 public ResumableSub_Activity_Create(com.telvitro.mascotas parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.telvitro.mascotas parent;
boolean _firsttime;
/**
 * Bounds of the row loop: limit34 is the size minus 1, and step34 is 1.
 */
int limit34;
int step34;
String _link = "";
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
String _res = "";
String _res1 = "";
String _res2 = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
com.telvitro.httpjob _j = null;
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._activity.LoadLayout("Mascotas",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
// Cleared so that the activity_resume raised right after create does not start a second download.
parent._refresca = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 6;
// When the screen was opened from a push notification, the flag is consumed and the push's data
// and company code are used; otherwise the owner and company from the options module are used.
if (mostCurrent._main._babredesdepush) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._main._babredesdepush = anywheresoftware.b4a.keywords.Common.False;
// For example, a base of "S/", data "12" and company "3" give "S/selectMascotas.php?id=12&ice=3".
_link = mostCurrent._main._server_pro+"selectMascotas.php?id="+mostCurrent._main._sdatoadicional+"&ice="+mostCurrent._main._icodempresapush;
if (true) break;

case 5:
this.state = 6;
_link = mostCurrent._main._server_pro+"selectMascotas.php?id="+mostCurrent._misopciones._icodpropietario+"&ice="+mostCurrent._misopciones._empresa;
if (true) break;

case 6:
this.state = 7;
// Only spaces are encoded, so "a b" becomes "a%20b"; no other character is escaped.
_link = _link.replace(" ","%20");
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",mascotas.getObject());
_j._download(_link);
// Execution leaves resume here, and on jobdone it continues at state 27, which stores the finished
// job and moves to state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 27;
return;

case 7:
this.state = 26;
// On failure the dialog is hidden, a message is shown and the job is released, and the sub then
// ends through state 26.
if (_j._success) { 
this.state = 9;
}else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexi\u00f3n"),BA.ObjectToCharSequence("Alerta.."),processBA);
_j._release();
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 25;
// A body that does not mention iCodPropietario is treated as an empty result and goes to state 24.
if (_j._getstring().contains("iCodPropietario")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_res = "";
_res1 = "";
_res2 = "";
// An empty array is created, so the fill changes nothing; _strsplit is reassigned right after.
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// keep only the JSON array between the first '[' and the next ']'
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
// The body must contain a '[', otherwise index 1 is out of range. For example,
// {"d":[{"a":1}],"x":2} splits into {"d": and {"a":1}],"x":2}, which gives [{"a":1}],"x":2}.
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
// Cutting at the first ']' gives [{"a":1}]; an array nested inside the items would be cut at its
// own ']'.
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
// The old rows are removed before the rows from this response are added.
parent.mostCurrent._customlistview1._clear();
parent._refresca = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 22;
this.step34 = 1;
// For an empty array the limit is -1, so the test in state 28 fails at once and no row is added.
this.limit34 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 28;
if (true) break;

case 15:
this.state = 16;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _listabloque.Get(_i));
// The date format is a global setting of the library and is set again for each row.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
parent.mostCurrent._icodpaciente = BA.ObjectToString(_m.Get((Object)("iCodPaciente")));
parent.mostCurrent._nombrepaciente = BA.ObjectToString(_m.Get((Object)("vchNombrePaciente")));
parent.mostCurrent._raza = BA.ObjectToString(_m.Get((Object)("vchRaza")));
parent.mostCurrent._sexo = BA.ObjectToString(_m.Get((Object)("vchSexo")));
parent.mostCurrent._nacimiento = BA.ObjectToString(_m.Get((Object)("dtFecNacimiento")));
parent.mostCurrent._deco = BA.ObjectToString(_m.Get((Object)("Imagen")));
if (true) break;

case 16:
this.state = 21;
// catchState 20 makes the catch block at the end of resume jump to the fallback image if decoding
// or resizing throws.
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
parent.mostCurrent._imgextraida = parent.mostCurrent._misopciones._base64con._base64stringtoimage(parent.mostCurrent._deco);
// The decoded image is scaled to fit 100 by 100 dip, and the true flag keeps its aspect ratio.
parent.mostCurrent._imgextraida = parent.mostCurrent._imgextraida.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("498697266",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// If the image cannot be decoded, the exception is logged and the logomin.png asset is loaded,
// sampled at 800 dip.
parent.mostCurrent._imgextraida = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logomin.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (800)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (800)));
 if (true) break;

case 21:
this.state = 29;
// catchState goes back to 0 here, so exceptions in the rest of the row are rethrown and no longer
// lead to the fallback image.
this.catchState = 0;
parent.mostCurrent._nombre = BA.ObjectToString(_m.Get((Object)("vchNombre")));
parent.mostCurrent._apellido = BA.ObjectToString(_m.Get((Object)("vchPaterno")));
parent.mostCurrent._telefono1 = BA.ObjectToString(_m.Get((Object)("vchTelefono")));
parent.mostCurrent._telefono2 = BA.ObjectToString(_m.Get((Object)("vchTelefono2")));
parent.mostCurrent._correo = BA.ObjectToString(_m.Get((Object)("vchCorreoPaciente")));
// Each row is a panel as wide as the list and 24 percent of the activity height (plus 10 px), and
// the patient code is stored as the row's value for the item click.
parent.mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(parent.mostCurrent._nombrepaciente,parent.mostCurrent._raza,parent.mostCurrent._sexo,parent.mostCurrent._nombre+" "+parent.mostCurrent._apellido,parent.mostCurrent._telefono1,parent.mostCurrent._telefono2,parent.mostCurrent._correo,parent.mostCurrent._nacimiento,parent.mostCurrent._imgextraida,parent.mostCurrent._customlistview1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(24f,mostCurrent.activityBA),parent.mostCurrent._icodpaciente).getObject()),(Object)(parent.mostCurrent._icodpaciente));
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
// When there are no pets, the list is cleared and a short toast replaces the progress dialog.
parent.mostCurrent._customlistview1._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin mascotas"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 25:
this.state = 26;
// The job is released after either the list branch or the empty branch.
_j._release();
 if (true) break;

case 26:
this.state = -1;
if (true) break;

case 27:
this.state = 7;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 28:
this.state = 22;
int step34 = this.step34;
int limit34 = this.limit34;
// The loop continues while _i is no greater than the limit; with a step of 1, rows 0 to the size
// minus 1 are visited.
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 15;
if (true) break;

case 29:
this.state = 28;
// After each row, _i moves forward by the step and control goes back to the test in state 28.
_i = _i + 0 + this.step34 ;
if (true) break;
}
        } catch (Exception e) {
            // With no catch region active, the exception leaves resume; otherwise it is recorded
            // as the last exception and the state machine continues at the catch state.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
}
}
}
/**
 * Marks the list as needing a reload whenever the activity pauses, whether or not the user closed
 * it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_refresca = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _activity_resume() throws Exception{
if (_refresca) { 
// The reload always uses the owner and company from the options module, even if the screen was
// opened from a push, and no progress dialog is shown.
String _link = mostCurrent._main._server_pro+"selectMascotas.php?id="+mostCurrent._misopciones._icodpropietario+"&ice="+mostCurrent._misopciones._empresa;
_link = _link.replace(" ","%20");
// The shared job is initialized again as "job0" so that _jobdone rebuilds the list when the
// download ends.
mostCurrent._j0._initialize(processBA,"job0",mascotas.getObject());
mostCurrent._j0._download(_link);
 };
return "";
}
/**
 * Starts a resumable sub that finds the tapped row, asks for confirmation, deletes the pet on the
 * server and reloads the list.
 */
public static void  _btneliminarpaciente_click() throws Exception{
ResumableSub_btnEliminarPaciente_Click rsub = new ResumableSub_btnEliminarPaciente_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnEliminarPaciente_Click extends BA.ResumableSub {
public ResumableSub_btnEliminarPaciente_Click(com.telvitro.mascotas parent) {
this.parent = parent;
}
com.telvitro.mascotas parent;
int _index = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
String _svalor = "";
int _result = 0;
com.telvitro.httpjob _j = null;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The sender is the tapped view, and the list maps it back to the index of the row that contains
// it.
_index = parent.mostCurrent._customlistview1._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent.mostCurrent._customlistview1._getpanel(_index);
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The ninth child of the row panel is read, and its tag is taken as the patient code;
// _createlistitem stores that code as the delete button's tag.
_lbl = _pnl.GetView((int) (8));
anywheresoftware.b4a.keywords.Common.LogImpl("499090436","Tag: "+BA.ObjectToString(_lbl.getTag()),0);
_svalor = BA.ObjectToString(_lbl.getTag());
if (true) break;

case 1:
this.state = 12;
// With an empty tag nothing happens, and the sub ends through state 12.
if ((_svalor).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u00bfEsta seguro de borrar esta mascota?"),BA.ObjectToCharSequence("Borrar Mascota"),"S\u00ed","","No",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Execution continues at state 13 once the dialog is closed, with the pressed button's code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, (Object)(null));
this.state = 13;
return;
case 13:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 11;
// Only the positive button goes on to the delete request; any other answer ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",mascotas.getObject());
// The patient code goes into the icp parameter, and spaces are encoded in the same way as in the
// list URL.
_link = parent.mostCurrent._main._server_pro+"deletemascota.php?icp="+_svalor;
_link = _link.replace(" ","%20");
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 14;
return;
case 14:
this.state = 7;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 7:
this.state = 10;
// A successful delete shows the progress dialog and reloads through the shared "job0" job, and
// _jobdone hides the dialog.
if (_j._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_link = parent.mostCurrent._main._server_pro+"selectMascotas.php?id="+parent.mostCurrent._misopciones._icodpropietario+"&ice="+parent.mostCurrent._misopciones._empresa;
_link = _link.replace(" ","%20");
parent.mostCurrent._j0._initialize(processBA,"job0",mascotas.getObject());
parent.mostCurrent._j0._download(_link);
 if (true) break;

case 10:
this.state = 11;
// The delete job is released whether or not the request succeeded.
_j._release();
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Builds one row panel. It loads the row layout into it, fills the bound labels and image through
 * the rebound wrappers, and stores extra values in tags for the click handlers to read.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _pnombrepac,String _praza,String _psexo,String _pnombreprop,String _ptelefono1,String _ptelefono2,String _pcorreo,String _pnacimiento,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bc,int _widthlist,int _heightlist,String _icodpaciente) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _result = null;
B4XViewWrapper _pnlimg = null;
CanvasWrapper.BitmapWrapper _bp = null;
_result = new anywheresoftware.b4a.objects.PanelWrapper();
_result.Initialize(mostCurrent.activityBA,"");
// The panel is made 10 px taller than the requested height.
_result.SetLayout((int) (0),(int) (0),_widthlist,(int) (_heightlist+10));
_result.LoadLayout("listademascotas",mostCurrent.activityBA);
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(_pnombrepac));
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_praza));
// The sex value is kept in the breed label's tag, and the item click later sends it on as the
// scientific breed.
mostCurrent._lblraza.setTag((Object)(_psexo));
mostCurrent._lblnombrepropietario.setText(BA.ObjectToCharSequence(_pnombreprop));
mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(_ptelefono1+" - "+_ptelefono2));
mostCurrent._lblcorreo.setText(BA.ObjectToCharSequence(_pcorreo));
// The birth date is kept in the email label's tag.
mostCurrent._lblcorreo.setTag((Object)(_pnacimiento));
mostCurrent._imgmascota.setBitmap((android.graphics.Bitmap)(_bc.getObject()));
// The patient code in the delete button's tag is what the delete handler reads back from the row.
mostCurrent._btneliminarpaciente.setTag((Object)(_icodpaciente));
_pnlimg = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._imgmascota.getObject());
// The bitmap just set is read back and replaced by a round version as wide as the image view.
_bp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), mostCurrent._imgmascota.getBitmap());
// show the pet image as a round bitmap sized to the image view
_pnlimg.SetBitmap((android.graphics.Bitmap)(mostCurrent._mdlorientation._createroundbitmap(mostCurrent.activityBA,(B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bp.getObject())),_pnlimg.getWidth()).getObject()));
return _result;
}
/**
 * Reads the tapped row's image and labels by child index (1, 2, 3 and 6), copies their text and
 * tags into the services module together with the row's patient code, and starts that activity.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _bit = null;
anywheresoftware.b4a.objects.LabelWrapper _nombrepaciente = null;
anywheresoftware.b4a.objects.LabelWrapper _raza = null;
anywheresoftware.b4a.objects.LabelWrapper _edad = null;
anywheresoftware.b4a.keywords.Common.LogImpl("499155969",BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject()));
_bit = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bit.setObject((android.widget.ImageView)(_p.GetView((int) (1)).getObject()));
_nombrepaciente = new anywheresoftware.b4a.objects.LabelWrapper();
_nombrepaciente.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_raza = new anywheresoftware.b4a.objects.LabelWrapper();
_raza.setObject((android.widget.TextView)(_p.GetView((int) (3)).getObject()));
_edad = new anywheresoftware.b4a.objects.LabelWrapper();
_edad.setObject((android.widget.TextView)(_p.GetView((int) (6)).getObject()));
mostCurrent._misservicios._nombremascota = _nombrepaciente.getText();
mostCurrent._misservicios._raza = _raza.getText();
// This tag is the sex value stored by _createlistitem.
mostCurrent._misservicios._razacientifica = BA.ObjectToString(_raza.getTag());
// The sixth child's tag is read as the age; it is the birth date only if that child is the email
// label that received it.
mostCurrent._misservicios._edad = BA.ObjectToString(_edad.getTag());
mostCurrent._misservicios._img = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bit.getBitmap());
mostCurrent._misservicios._icodpaciente = BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misservicios.getObject()));
return "";
}
/**
 * Called from afterFirstLayout on every new instance before activity_create, so wrappers and
 * strings start fresh for each activity.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._imgmascota = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcorreo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombrepropietario = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblraza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltelefono = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._j0 = new com.telvitro.httpjob();
mostCurrent._nombrepaciente = "";
mostCurrent._raza = "";
mostCurrent._sexo = "";
mostCurrent._nacimiento = "";
mostCurrent._nombre = "";
mostCurrent._apellido = "";
mostCurrent._telefono1 = "";
mostCurrent._telefono2 = "";
mostCurrent._correo = "";
mostCurrent._deco = "";
mostCurrent._imgextraida = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btneliminarpaciente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._icodpaciente = "";
mostCurrent._customlistview1 = new b4a.example3.customlistview();
return "";
}
/**
 * Handles the end of a reload. Success for "job0" rebuilds the list in the same way as
 * activity_create, and the "job1" branch does nothing. On failure the body is logged, _refresca is
 * cleared and the connection message is shown; in every case the job is released at the end.
 */
public static String  _jobdone(com.telvitro.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
String[] _strsplit = null;
String _res = "";
String _res1 = "";
String _res2 = "";
anywheresoftware.b4a.objects.collections.List _listabloque = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
if (_j._success) { 
if (_j._jobname.equals("job0")) { 
// As in activity_create, a body without iCodPropietario clears the list and shows a toast instead
// of rows.
if (_j._getstring().contains("iCodPropietario")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// keep only the JSON array between the first '[' and the next ']'
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
// The same extraction as in activity_create: everything from the first '[' to the next ']' is
// parsed as the JSON array.
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
mostCurrent._customlistview1._clear();
_refresca = anywheresoftware.b4a.keywords.Common.False;
{
final int step140 = 1;
final int limit140 = (int) (_listabloque.getSize()-1);
// This runs from 0 to the size minus 1; an empty array gives a limit of -1, so no row is added.
for (_i = (int) (0) ; (step140 > 0 && _i <= limit140) || (step140 < 0 && _i >= limit140); _i = ((int)(0 + _i + step140)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _listabloque.Get(_i));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_icodpaciente = BA.ObjectToString(_m.Get((Object)("iCodPaciente")));
_nombrepaciente = BA.ObjectToString(_m.Get((Object)("vchNombrePaciente")));
_raza = BA.ObjectToString(_m.Get((Object)("vchRaza")));
_sexo = BA.ObjectToString(_m.Get((Object)("vchSexo")));
_nacimiento = BA.ObjectToString(_m.Get((Object)("dtFecNacimiento")));
_deco = BA.ObjectToString(_m.Get((Object)("Imagen")));
// A decoding failure affects only this row, which gets the fallback image; unlike activity_create,
// the decoded image is not resized here.
try {
mostCurrent._imgextraida = mostCurrent._misopciones._base64con._base64stringtoimage(_deco);
 } 
       catch (Exception e153) {
			processBA.setLastException(e153);
anywheresoftware.b4a.keywords.Common.LogImpl("499024929",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._imgextraida = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logomin.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (800)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (800)));
 };
_nombre = BA.ObjectToString(_m.Get((Object)("vchNombre")));
_apellido = BA.ObjectToString(_m.Get((Object)("vchPaterno")));
_telefono1 = BA.ObjectToString(_m.Get((Object)("vchTelefono")));
_telefono2 = BA.ObjectToString(_m.Get((Object)("vchTelefono2")));
_correo = BA.ObjectToString(_m.Get((Object)("vchCorreoPaciente")));
mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_nombrepaciente,_raza,_sexo,_nombre+" "+_apellido,_telefono1,_telefono2,_correo,_nacimiento,mostCurrent._imgextraida,mostCurrent._customlistview1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(24f,mostCurrent.activityBA),_icodpaciente).getObject()),(Object)(_icodpaciente));
 }
};
 }else {
mostCurrent._customlistview1._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin mascotas"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_j._jobname.equals("job1")) { 
 };
 }else {
try {
// Reading the body of a failed job can throw, so the message handling sits inside a try block that
// at least hides the dialog.
anywheresoftware.b4a.keywords.Common.LogImpl("499024952","AQUI::  "+_j._getstring(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_refresca = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexi\u00f3n"),BA.ObjectToCharSequence("Alerta.."),processBA);
 } 
       catch (Exception e204) {
			processBA.setLastException(e204);
anywheresoftware.b4a.keywords.Common.LogImpl("499024957",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
_j._release();
return "";
}
/**
 * Opens the options screen and then finishes this activity, so it is not left on the back stack.
 */
public static String  _lblback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misopciones.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs once per process and sets the starting value of _refresca.
 */
public static String  _process_globals() throws Exception{
_refresca = false;
return "";
}
/**
 * Target for WaitFor("msgbox_result"); the delete confirmation receives the dialog result through
 * the resumable sub, so the body is empty.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
