/*
 * Shows a list of cash-closing reports, or of sales reports once the second tab is tapped. The
 * list comes as JSON from a web service and is grouped under date headers; a tap opens a row as a
 * PDF and a long press deletes it after a confirmation. The Android lifecycle methods wrap a B4A
 * runtime object: onCreate waits for the first layout pass, then afterFirstLayout runs Globals and
 * raises activity_create, which loads the layout, selects reports mode and calls sbCargarCortes.
 * The static flags _bcortes and _bventas decide which list, folder name and dialog text the later
 * steps use. Network steps are resumable state machines that suspend on Wait For and continue when
 * the HTTP job finishes.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;
import b4a.tinyfileprovider.igolub.TinyFileProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class miscortes extends Activity implements B4AActivity{
	/**
	 * Points to the instance the runtime treats as live. onCreate and onResume set it; onPause
	 * clears it unless dontPause is set. The static event handlers below reach their views through
	 * it, so they depend on it being set.
	 */
	public static miscortes mostCurrent;
	/**
	 * Becomes true once the first layout pass has a real size. WaitForLayout stops polling when it
	 * is true, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, so that event and its log line can
	 * tell a first creation from a later one. Being static, it stays false for the rest of the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only by the first onCreate and reused by later
	 * instances. Events raised on it by name reach the matching underscore methods once loadHtSubs
	 * has scanned this class.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object bound to the layout. It stays null until afterFirstLayout builds
     * it, and onResume uses that to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance so only one copy stays alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public Common __c = null;
public customlistview _clvcortes = null;
public LabelWrapper _lblback = null;
public LabelWrapper _lblcerrar = null;
public LabelWrapper _lblfondomenucortes = null;
public LabelWrapper _lblseleccioncorte = null;
public LabelWrapper _lbltitulo = null;
public PanelWrapper _pnlcortes = null;
/**
 * Mode flags: reports mode sets _bcortes and clears _bventas, and sales mode does the reverse.
 * Together they pick the list loader, the "Cortes" or "Ventas" folder in file paths, and the
 * confirmation text on delete.
 */
public static boolean _bcortes = false;
public static boolean _bventas = false;
/**
 * Scratch values for the row being built. Each loader pass overwrites them from one JSON object
 * and then hands them to CreateListItem; _icodtrancortecaja becomes the row's list value, which
 * the tap and long-press handlers receive.
 */
public static int _icodtrancortecaja = 0;
/**
 * Prefix of every report download URL. CreateListItem and the push step append the company, the
 * folder, the current year and the file name to it.
 */
public static String _csruta_ftp_cortes = "";
public static String _dtfecha = "";
public static String _vchhorafin = "";
public static String _vchmedico = "";
public static String _vcharchivo = "";
/**
 * Prefix of the file parameter sent with a delete request. The long-press handler appends the
 * company, the folder, the current year and the file name to it.
 */
public static String _csruta_ftp_cortes_delete = "";
public LabelWrapper _lblfechaheader = null;
public LabelWrapper _lblfondoheader = null;
public ImageViewWrapper _imgcorte = null;
public LabelWrapper _lbldescripcioncorte = null;
public LabelWrapper _lblfechacorte = null;
public LabelWrapper _lblfondocorte = null;
public LabelWrapper _lblmedicocorte = null;
/**
 * Last download URL built by CreateListItem. It is kept between rows, so a row built while neither
 * mode flag is set keeps the previous row's value.
 */
public static String _sruta = "";
public WebViewWrapper _webview1 = null;
public LabelWrapper _lblfondomenuventas = null;
public PanelWrapper _pnlmenucortes = null;
public TinyFileProvider _tfp = null;
/**
 * Local name of the next PDF to open. Callers store it through setFileName before sbAbrirPDF reads
 * it back through getFileName.
 */
public static String _sfilename = "";
public dateutils _dateutils = null;
public main _main = null;
public firebasemessaging _firebasemessaging = null;
public inicio_claves _inicio_claves = null;
public panelcontrol_ipad _panelcontrol_ipad = null;
public misopciones_ipads _misopciones_ipads = null;
public panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public informemedico _informemedico = null;
public starter _starter = null;
public updatetoken _updatetoken = null;
public busquedapacientes _busquedapacientes = null;
public agendacitas _agendacitas = null;
public ajustes _ajustes = null;
public alta_paciente_ipad _alta_paciente_ipad = null;
public citas _citas = null;
public documentosfolders _documentosfolders = null;
public documentosvisor _documentosvisor = null;
public elejirfechacita _elejirfechacita = null;
public informacion _informacion = null;
public inicio_code _inicio_code = null;
public listademascotas _listademascotas = null;
public mascotas _mascotas = null;
public mdlorientation _mdlorientation = null;
public midetalledeconsulta _midetalledeconsulta = null;
public miscitas _miscitas = null;
public misnotificaciones _misnotificaciones = null;
public misnotificacionesenvio _misnotificacionesenvio = null;
public misopciones _misopciones = null;
public mispromociones _mispromociones = null;
public misservicios _misservicios = null;
public misserviconsultas _misserviconsultas = null;
public panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * One-shot request to open a pushed report. sbCargarCortes checks it after building the list,
 * clears it, and downloads and opens that PDF when the pushed name has more than 10 characters.
 */
public static boolean _bpush_corte_caja = false;

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation builds the process runtime, loads the handler table and stores the
        // display density for layout scaling. Later creations reuse that runtime and finish any
        // older instance still held in previousOne, unless it is this instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.miscortes");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (miscortes).");
                p.finish();
            }
        }
        // The activity is marked paused here; afterFirstLayout marks it active only after Globals
        // and activity_create have run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always dropped. The platform
		// requires requestFeature to be called before setContentView, which is why this step comes
		// first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
    		
        // Drops the previous per-instance runtime reference until afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity, and the 5 ms layout poll is posted here only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then copies the measured
	 * size into the layout params and runs afterFirstLayout once. It does nothing if layout
	 * already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first measure has not happened yet, so the poll re-posts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. It builds the per-instance runtime, resets
	 * view ids, runs process globals and Globals, and raises activity_create with the first-time
	 * flag. It then marks the activity active and raises activity_resume. The mostCurrent checks
	 * stop the work if a newer instance took over, including during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.miscortes");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity through the SHELL and CREATE
        // events before Globals runs; SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.miscortes", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then Globals, which clears both mode flags and
        // makes new view wrappers, then activity_create, which sets reports mode and loads the
        // list. Swapping Globals and activity_create would wipe the mode set at creation.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (miscortes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance or finished this one; if so, this one
		// does not mark itself active or raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (miscortes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on SDK 11 or newer. Any failure
        // is printed and creation continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items before the options menu exists; onCreateOptionsMenu later turns each one
	 * into a platform item.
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
            // The home button is enabled by reflection only when a handler for the home click
            // exists. Errors are printed and the rest of the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A hook that returns true takes over menu creation. With no collected items the method
        // returns false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, its icon when one is set, bar placement when addToBar is set,
		// and a listener that raises its lower-cased event name plus "_click".
		for (final B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and consumes the selection; any
    // other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * The focus event is raised only when a handler for it exists, and it carries hasFocus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return miscortes.class;
	}
	/**
	 * Cached results of subExists. They are looked up on the first key event and reused after
	 * that.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The hook runs first. If activity_keypress exists, Back on SDK 18 or newer is posted to
        // run later and reported as handled, while other keys are handled at once. Without a
        // handler, the default handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result means the key was handled.
	 * A false result for Back finishes the activity and still counts as handled; a false result
	 * for any other key lets the default handling run. For example, Back with a handler returning
	 * false calls finish() and returns true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown without the Back special case: the key counts as handled when
        // activity_keyup returns null or true.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it, then runs the hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if creation never finished or if a newer instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (miscortes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (miscortes) Pause event (activity is not paused). **");
        // The pause event carries whether the activity is finishing. Unless dontPause is set, the
        // runtime is then marked paused and mostCurrent is cleared, which the static handlers rely
        // on.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is pausing without finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops previousOne whichever instance it pointed to, then runs the destroy hook.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. The resume event is posted only once creation has finished,
        // because afterFirstLayout raises the first resume itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume. It runs only if the activity it was made for is still current, then marks the
     * runtime active and raises activity_resume. The weak reference lets a finished activity be
     * collected before the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            miscortes mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (miscortes) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results go to the runtime first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and rebuilds this module's view wrappers and
     * values.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, passing true when its grant result is
     * 0. For example, two permissions with results 0 and -1 give the events (p0, true) and (p1,
     * false).
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the app's main class, found by reflection from the package
 * name. Any failure, such as a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Runs from afterFirstLayout after Globals. It loads the layout, which binds the view fields,
 * applies the orientation check, switches to reports mode and starts loading the list. The
 * first-time flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 45;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 46;BA.debugLine="Activity.LoadLayout(\"MisCortes\")";
mostCurrent._activity.LoadLayout("miscortes",mostCurrent.activityBA);
 //BA.debugLineNum = 47;BA.debugLine="mdlOrientation.sbCheckOrientation";
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
 //BA.debugLineNum = 48;BA.debugLine="bCortes=True";
_bcortes = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 49;BA.debugLine="bVentas=False";
_bventas = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 50;BA.debugLine="sbCargarCortes";
_sbcargarcortes();
 //BA.debugLineNum = 52;BA.debugLine="End Sub";
return "";
}
/**
 * Tap entry point. It starts a new resumable run with a null parent, which executes until its
 * first Wait For. Every member reached through parent is static, and Java does not dereference the
 * instance for static access, so the null parent does not throw.
 */
public static void  _clvcortes_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvCortes_ItemClick rsub = new ResumableSub_clvCortes_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * State machine for opening a row. State 1 skips header rows, 3 reads the row and starts the
 * download, 9 resumes with the finished job, 6 opens the PDF on success, and 7 hides the progress
 * dialog and releases the job in both outcomes.
 */
public static class ResumableSub_clvCortes_ItemClick extends BA.ResumableSub {
public ResumableSub_clvCortes_ItemClick(miscortes parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
miscortes parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String _srutaarchivo = "";
anywheresoftware.b4a.objects.LabelWrapper _lblruta = null;
httpjob _j = null;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 82;BA.debugLine="If Value<>\"\" Then";
if (true) break;

case 1:
//if
this.state = 8;
// Header rows are added with value "", so tapping them ends at state 8; report rows carry their
// transaction number.
if (((_value).equals((Object)("")) == false)) { 
this.state = 3;
}if (true) break;

// View 1 of the tapped row supplies both the download URL, from its Tag, and the local file name,
// its text plus ".pdf". setFileName must run here because sbAbrirPDF reads the name later.
case 3:
//C
this.state = 4;
 //BA.debugLineNum = 84;BA.debugLine="Dim  pnl As Panel,srutaArchivo As  String";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_srutaarchivo = "";
 //BA.debugLineNum = 85;BA.debugLine="pnl = clvCortes.GetPanel(Index)";
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvcortes._getpanel(_index).getObject()));
 //BA.debugLineNum = 86;BA.debugLine="Dim  lblRuta As  Label";
_lblruta = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblRuta=pnl.GetView(1)";
_lblruta = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
 //BA.debugLine="srutaArchivo=lblRuta.Tag";
_srutaarchivo = BA.ObjectToString(_lblruta.getTag());
 //BA.debugLineNum = 90;BA.debugLine="setFileName(lblRuta.text & \".pdf\")";
_setfilename(_lblruta.getText()+".pdf");
 //BA.debugLineNum = 92;BA.debugLine="ProgressDialogShow2(\"\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 96;BA.debugLine="Dim j As HttpJob";
_j = new httpjob();
 //BA.debugLineNum = 97;BA.debugLine="j.Initialize(\"\", Me)";
_j._initialize(parent.processBA,"",parent.getObject());
 //BA.debugLineNum = 98;BA.debugLine="Link=srutaArchivo";
_link = _srutaarchivo;
 //BA.debugLineNum = 99;BA.debugLine="j.Download(Link)";
_j._download(_link);
 //BA.debugLineNum = 100;BA.debugLine="Wait For (j) JobDone(j As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
// Suspends here. The runtime calls resume again with the finished job in result[0], and execution
// continues at state 9.
this.state = 9;
return;
case 9:
//C
this.state = 4;
_j = (httpjob) result[0];
;
 //BA.debugLineNum = 101;BA.debugLine="If j.Success=True Then";
if (true) break;

case 4:
//if
this.state = 7;
// Only the success flag is checked. On failure nothing is shown beyond the progress dialog being
// hidden in state 7.
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLineNum = 102;BA.debugLine="sbAbrirPDF(j.GetInputStream)";
_sbabrirpdf(_j._getinputstream());
 if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLineNum = 104;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 8:
//C
this.state = -1;
;
 //BA.debugLineNum = 114;BA.debugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * Long-press entry point, with the same null-parent pattern as the tap handler.
 */
public static void  _clvcortes_itemlongclick(int _index,Object _value) throws Exception{
ResumableSub_clvCortes_ItemLongClick rsub = new ResumableSub_clvCortes_ItemLongClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * State machine for deleting a row. It shows a confirmation (6 or 8 by mode), suspends for
 * msgbox_result (33), and on POSITIVE shows progress and builds the delete path by mode (15 or
 * 17). It then calls the service and suspends (34), reloads the current list on success (24 or 26)
 * or shows a toast on failure (29). A negative answer goes from 10 to 31; a header row goes
 * straight to 32.
 */
public static class ResumableSub_clvCortes_ItemLongClick extends BA.ResumableSub {
public ResumableSub_clvCortes_ItemLongClick(miscortes parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
miscortes parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lblarchivo = null;
int _result = 0;
httpjob _j = null;
String _srutadelete = "";
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 117;BA.debugLine="If Value<>\"\" Then";
if (true) break;

case 1:
//if
this.state = 32;
// A header row (value "") ends without any dialog.
if (((_value).equals((Object)("")) == false)) { 
this.state = 3;
}if (true) break;

// The Tag of view 0 of the pressed row is used below as the file name inside the delete path.
case 3:
//C
this.state = 4;
 //BA.debugLineNum = 119;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 120;BA.debugLine="p=clvCortes.GetPanel(Index)";
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvcortes._getpanel(_index).getObject()));
 //BA.debugLineNum = 121;BA.debugLine="Dim lblArchivo As Label";
_lblarchivo = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 122;BA.debugLine="lblArchivo=p.GetView(0)";
_lblarchivo = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 123;BA.debugLine="If bCortes=True Then";
if (true) break;

case 4:
//if
this.state = 9;
// The wording depends only on _bcortes; any other state gets the sales text.
if (_bcortes==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
 //BA.DebugLine="Msgbox2Async(\"¿Desea eliminar este corte de caja?\",\"Confirmación\",\"Eliminar\",\"\",\"Cancelar\",LoadBitmap(File.DirAssets, \"emoji_pregunta.png\",300dip,300dip),False)";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea eliminar este corte de caja?"),BA.ObjectToCharSequence("Confirmación"),"Eliminar","","Cancelar",(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
//C
this.state = 9;
 //BA.DebugLine="Msgbox2Async(\"¿Desea eliminar este reporte de ventas?\",\"Confirmación\",\"Eliminar\",\"\",\"Cancelar\",LoadBitmap(File.DirAssets, \"emoji_pregunta.png\",300dip,300dip),False)";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Desea eliminar este reporte de ventas?"),BA.ObjectToCharSequence("Confirmación"),"Eliminar","","Cancelar",(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))),parent.processBA,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
//C
this.state = 10;
 //BA.DebugLine="Wait For Msgbox_Result(Result As Int)";
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// The answer arrives as an Int in result[0]; any result other than POSITIVE skips the request.
this.state = 33;
return;
case 33:
//C
this.state = 10;
_result = (Integer) result[0];
;
 //BA.DebugLine="If Result=DialogResponse.POSITIVE Then";
if (true) break;

case 10:
//if
this.state = 31;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 12;
;}
if (true) break;

// The progress dialog shown here is hidden at state 30 on both the success and the failure path.
case 12:
//C
this.state = 13;
 //BA.DebugLine="ProgressDialogShow2(\"\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
 //BA.DebugLine="Dim j As HttpJob";
_j = new httpjob();
 //BA.DebugLine="If bCortes=True Then";
if (true) break;

case 13:
//if
this.state = 18;
// If neither flag is set, no branch runs and the path stays empty.
if (_bcortes==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}else if(_bventas==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 17;
}if (true) break;

// The company comes from misopciones_ipads on an iPad when the user type equals the medic type,
// otherwise from misopciones. For example, prefix P, company E, current year Y and tag "a b.pdf"
// give "PE/Cortes/Y/a b.pdf". The year comes from the clock, not from the row.
case 15:
//C
this.state = 18;
 //BA.DebugLine="srutaDelete=csRuta_Ftp_Cortes_Delete & misopciones.emp";
_srutadelete = parent.mostCurrent._csruta_ftp_cortes_delete+(parent.mostCurrent._main._bis_ipad_device && (parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico) ? parent.mostCurrent._misopciones_ipads._empresa : parent.mostCurrent._misopciones._empresa)+"/Cortes/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+BA.ObjectToString(_lblarchivo.getTag());
 if (true) break;

case 17:
//C
this.state = 18;
 //BA.DebugLine="srutaDelete=csRuta_Ftp_Cortes_Delete & misopciones.emp";
_srutadelete = parent.mostCurrent._csruta_ftp_cortes_delete+(parent.mostCurrent._main._bis_ipad_device && (parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico) ? parent.mostCurrent._misopciones_ipads._empresa : parent.mostCurrent._misopciones._empresa)+"/Ventas/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+BA.ObjectToString(_lblarchivo.getTag());
 if (true) break;

// The link joins the server base, the delete operation code, the row value as notransaccion and
// the path. Only spaces are rewritten, to %20, and only after the whole link is built.
case 18:
//C
this.state = 19;
 //BA.DebugLine="j.Initialize(\"job0\", Me)";
_j._initialize(parent.processBA,"job0",parent.getObject());
 //BA.DebugLine="Link=server_pro & \"WS_TranCorteCaja_App.php?iOperacio";
_link = parent.mostCurrent._main._server_pro+"WS_TranCorteCaja_App.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_eliminar)+"&notransaccion="+BA.ObjectToString(_value)+"&file="+_srutadelete;
 //BA.DebugLine="Link=Link.Replace(\" \",\"%20\")";
_link = _link.replace(" ","%20");
 //BA.DebugLine="j.Download(Link)";
_j._download(_link);
 //BA.DebugLine="Wait For (j) JobDone(j As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 34;
return;
case 34:
//C
this.state = 19;
_j = (httpjob) result[0];
;
 //BA.DebugLine="If j.Success Then";
if (true) break;

case 19:
//if
this.state = 30;
// Only the job's success flag decides the outcome; the response body is not read.
if (_j._success) { 
this.state = 21;
}else {
this.state = 29;
}if (true) break;

case 21:
//C
this.state = 22;
 //BA.DebugLine="If bCortes=True Then";
if (true) break;

case 22:
//if
this.state = 27;
// The reload follows the current mode flag at the moment the request finishes.
if (_bcortes==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 24;
}else if(_bventas==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 26;
}if (true) break;

case 24:
//C
this.state = 27;
 //BA.DebugLine="sbCargarCortes";
_sbcargarcortes();
 if (true) break;

case 26:
//C
this.state = 27;
 //BA.DebugLine="sbCargarVentas";
_sbcargarventas();
 if (true) break;

case 27:
//C
this.state = 30;
;
 if (true) break;

case 29:
//C
this.state = 30;
 //BA.DebugLine="ToastMessageShow(\"Revisa tu conexión\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Revisa tu conexión"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// Reached from both outcomes, so the progress dialog is always hidden after a request.
case 30:
//C
this.state = 31;
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 31:
//C
this.state = 32;
;
 if (true) break;

case 32:
//C
this.state = -1;
;
 //BA.DebugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * Builds a date header panel placed 10% of the activity height above the top. It is 50dip tall on
 * an iPad and uses the given height elsewhere. After loading the header layout, it writes the date
 * into the freshly bound lblFechaheader. The loaders pass 80% of the width as the width and 12% of
 * the width as the height.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _creaheaderhora(String _fecha,int _ancho,int _alto) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
 //BA.debugLineNum = 210;BA.debugLine="Sub CreaHeaderHora(fecha As String,Ancho As Int,Alt";
 //BA.debugLineNum = 211;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 212;BA.debugLine="p.Initialize(\"\")";
_p.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 213;BA.debugLine="If bIs_Ipad_Device Then";
if (mostCurrent._main._bis_ipad_device) { 
 //BA.debugLineNum = 214;BA.debugLine="p.SetLayoutAnimated(0,0,-PerYToCurrent(10,Activit";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),_ancho,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
 //BA.debugLineNum = 216;BA.debugLine="p.SetLayoutAnimated(0,0,-PerYToCurrent(10,Activit";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),_ancho,_alto);
 };
 //BA.debugLineNum = 218;BA.debugLine="p.LoadLayout(\"ListaCitaHeaderHora\")";
_p.LoadLayout("listacitaheaderhora",mostCurrent.activityBA);
 //BA.debugLineNum = 219;BA.debugLine="lblFechaheader.Text=fecha";
mostCurrent._lblfechaheader.setText(BA.ObjectToCharSequence(_fecha));
 //BA.debugLineNum = 221;BA.debugLine="Return p";
if (true) return _p;
 //BA.debugLineNum = 222;BA.debugLine="End Sub";
return null;
}
/**
 * Builds one report row: activity width, and a height of 125dip on an iPad or 28% of the width
 * elsewhere. LoadLayout rebinds the row label fields to this row's new views, so every setter
 * after it targets only this row. lblFondocorte keeps ruta as its Tag, while lblDescripcioncorte
 * shows ruta without ".pdf" and gets the download URL as its Tag. The loaders pass vchArchivo as
 * both ruta and archivo. The global DateFormat is changed here, which is why the loaders reset it
 * on every pass.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _ruta,String _fecha,String _hora,String _medico,String _archivo) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
 //BA.debugLineNum = 173;BA.debugLine="Sub CreateListItem(ruta As String,fecha As String,";
 //BA.debugLineNum = 175;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 176;BA.debugLine="p.Initialize(\"\")";
_p.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 177;BA.debugLine="p.Width=PerXToCurrent(100,Activity)";
_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLineNum = 178;BA.debugLine="If bIs_Ipad_Device Then";
if (mostCurrent._main._bis_ipad_device) { 
 //BA.debugLineNum = 179;BA.debugLine="p.Height=DipToCurrent(125)";
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)));
 }else {
 //BA.debugLineNum = 181;BA.debugLine="p.Height=PerXToCurrent(28,Activity)";
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
 };
 //BA.debugLineNum = 183;BA.debugLine="p.LoadLayout(\"ListaCorteCaja\")";
_p.LoadLayout("listacortecaja",mostCurrent.activityBA);
 //BA.debugLineNum = 184;BA.debugLine="lblFondocorte.Tag=ruta";
mostCurrent._lblfondocorte.setTag((Object)(_ruta));
 //BA.debugLineNum = 185;BA.debugLine="lblDescripcioncorte.Text=ruta.Replace(\".pdf\",\"\")";
mostCurrent._lbldescripcioncorte.setText(BA.ObjectToCharSequence(_ruta.replace(".pdf","")));
 //BA.debugLineNum = 186;BA.debugLine="DateTime.DateFormat=\"dd-MM-yyyy\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
 //BA.debugLineNum = 187;BA.debugLine="lblFechacorte.Text=fecha & \"  \" & hora";
mostCurrent._lblfechacorte.setText(BA.ObjectToCharSequence(_fecha+"  "+_hora));
 //BA.debugLineNum = 188;BA.debugLine="lblMedicocorte.Text=medico";
mostCurrent._lblmedicocorte.setText(BA.ObjectToCharSequence(_medico));
 //BA.debugLine="If bIs_Ipad_Device And pstipo_Usuario=suser_Medico Then";
if (mostCurrent._main._bis_ipad_device && (mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
 //BA.debugLineNum = 191;BA.debugLine="If bCortes=True Then";
if (_bcortes==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 192;BA.debugLine="sRuta=csRuta_Ftp_Cortes & misopciones_Ipads.Emp";
_sruta = _csruta_ftp_cortes+mostCurrent._misopciones_ipads._empresa+"/Cortes/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+_archivo;
 //BA.debugLine="Log(sRuta)";
anywheresoftware.b4a.keywords.Common.LogImpl("4105512995",_sruta,0);
 //BA.debugLineNum = 194;BA.debugLine="sRuta=sRuta.Replace(\" \",\"%20\")";
_sruta = _sruta.replace(" ","%20");
 //BA.debugLineNum = 195;BA.debugLine="lblDescripcioncorte.Tag=sRuta";
mostCurrent._lbldescripcioncorte.setTag((Object)(_sruta));
// The iPad medic reports branch returns right after setting the Tag; the lines that follow in that
// block serve only the sales branch. For example, archivo "Corte 1.pdf" gives prefix + company +
// "/Cortes/" + current year + "/Corte%201.pdf".
if (true) return _p;
 //BA.debugLineNum = 196;BA.debugLine="Else If bVentas=True Then";
 }else if(_bventas==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 197;BA.debugLine="sRuta=csRuta_Ftp_Cortes & misopciones_Ipads.Emp";
_sruta = _csruta_ftp_cortes+mostCurrent._misopciones_ipads._empresa+"/Ventas/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+_archivo;
 };
 //BA.DebugLine="Log(sRuta)";
anywheresoftware.b4a.keywords.Common.LogImpl("4105512995",_sruta,0);
 //BA.DebugLine="sRuta=sRuta.Replace(\" \",\"%20\")";
_sruta = _sruta.replace(" ","%20");
 //BA.DebugLine="lblDescripcioncorte.Tag=sRuta";
mostCurrent._lbldescripcioncorte.setTag((Object)(_sruta));
 }else {
 //BA.DebugLine="If bCortes=True Then";
if (_bcortes==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.DebugLine="sRuta=csRuta_Ftp_Cortes & misopciones.Emp";
_sruta = _csruta_ftp_cortes+mostCurrent._misopciones._empresa+"/Cortes/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+_archivo;
 //BA.DebugLine="Else If bVentas=True Then";
 }else if(_bventas==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.DebugLine="sRuta=csRuta_Ftp_Cortes & misopciones.Emp";
_sruta = _csruta_ftp_cortes+mostCurrent._misopciones._empresa+"/Ventas/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+_archivo;
 };
 //BA.DebugLine="Log(sRuta)";
anywheresoftware.b4a.keywords.Common.LogImpl("4105512995",_sruta,0);
 //BA.DebugLine="sRuta=sRuta.Replace(\" \",\"%20\")";
_sruta = _sruta.replace(" ","%20");
 //BA.DebugLine="lblDescripcioncorte.Tag=sRuta";
mostCurrent._lbldescripcioncorte.setTag((Object)(_sruta));
 };
 //BA.DebugLine="Return p";
if (true) return _p;
 //BA.DebugLine="End Sub";
return null;
}
/**
 * Returns the name last stored by setFileName, or "" after Globals.
 */
public static String  _getfilename() throws Exception{
 //BA.debugLineNum = 618;BA.debugLine="Sub getFileName As String";
 //BA.debugLineNum = 619;BA.debugLine="Return sFileName";
if (true) return _sfilename;
 //BA.debugLineNum = 620;BA.debugLine="End Sub";
return "";
}
/**
 * Resets module values and creates new view wrappers. It runs through the "globals" event before
 * activity_create, so both mode flags, the scratch row values and the stored file name start
 * cleared for each new instance.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 30;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 40;BA.debugLine="Dim csRuta_Ftp_Cortes,csRuta_Ftp_Cortes_Delete As";
_csruta_ftp_cortes = "https://www.vetfiles.example/PantherPet/Empresas/";
_csruta_ftp_cortes_delete = "PantherPet/Empresas/";
 //BA.debugLineNum = 31;BA.debugLine="Private CLVCortes As CustomListView";
mostCurrent._clvcortes = new customlistview();
 //BA.debugLineNum = 32;BA.debugLine="Private lblBack As Label";
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 33;BA.debugLine="Private lblCerrar As Label";
mostCurrent._lblcerrar = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 34;BA.debugLine="Private lblFondoMenuCortes As Label";
mostCurrent._lblfondomenucortes = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 35;BA.debugLine="Private lblSeleccioncorte As Label";
mostCurrent._lblseleccioncorte = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 36;BA.debugLine="Private lblTitulo As Label";
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 37;BA.debugLine="Private pnlCortes As Panel";
mostCurrent._pnlcortes = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 38;BA.debugLine="Dim bCortes,bVentas As Boolean";
_bcortes = false;
_bventas = false;
 //BA.debugLineNum = 39;BA.debugLine="Dim iCodTranCorteCaja As Int,dtFecha,vchHoraFin,v";
_icodtrancortecaja = 0;
_dtfecha = "";
_vchhorafin = "";
_vchmedico = "";
_vcharchivo = "";
 //BA.debugLineNum = 41;BA.debugLine="Private lblFechaheader,lblFondoheader As Label";
mostCurrent._lblfechaheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondoheader = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 42;BA.debugLine="Private imgCorte As ImageView,lblDescripcioncorte";
mostCurrent._imgcorte = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbldescripcioncorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechacorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondocorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicocorte = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private sRuta As String";
_sruta = "";
 //BA.debugLineNum = 44;BA.debugLine="Private WebView1 As WebView";
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
 //BA.debugLineNum = 45;BA.debugLine="Private lblFondoMenuventas As Label";
mostCurrent._lblfondomenuventas = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 46;BA.debugLine="Private pnlMenuCortes As Panel";
mostCurrent._pnlmenucortes = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 47;BA.debugLine="Private tfp As TinyFileProvider";
mostCurrent._tfp = new TinyFileProvider();
 //BA.debugLineNum = 48;BA.debugLine="Private sFileName As String";
_sfilename = "";
 //BA.debugLineNum = 49;BA.debugLine="End Sub";
return "";
}
/**
 * Hides the web view, then closes this activity.
 */
public static String  _lblback_click() throws Exception{
 //BA.debugLineNum = 254;BA.debugLine="Sub lblBack_Click";
 //BA.debugLineNum = 255;BA.debugLine="WebView1.Visible=False";
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 256;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 261;BA.debugLine="End Sub";
return "";
}
/**
 * Hides the web view and this close label; the activity stays open.
 */
public static String  _lblcerrar_click() throws Exception{
 //BA.debugLineNum = 264;BA.debugLine="Sub lblCerrar_Click";
 //BA.debugLineNum = 265;BA.debugLine="WebView1.Visible=False";
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 266;BA.debugLine="lblCerrar.Visible=False";
mostCurrent._lblcerrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 267;BA.debugLine="End Sub";
return "";
}
/**
 * Slides the selection bar under the reports tab over 200 ms, keeping its top and size. It then
 * switches to reports mode, sets the title and reloads the list.
 */
public static String  _lblfondomenucortes_click() throws Exception{
 //BA.debugLineNum = 268;BA.debugLine="Sub lblFondoMenuCortes_Click";
 //BA.debugLineNum = 269;BA.debugLine="lblSeleccioncorte.SetLayoutAnimated(200,lblFondoMe";
mostCurrent._lblseleccioncorte.SetLayoutAnimated((int) (200),mostCurrent._lblfondomenucortes.getLeft(),mostCurrent._lblseleccioncorte.getTop(),mostCurrent._lblseleccioncorte.getWidth(),mostCurrent._lblseleccioncorte.getHeight());
 //BA.debugLineNum = 270;BA.debugLine="bCortes=True";
_bcortes = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 271;BA.debugLine="bVentas=False";
_bventas = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 272;BA.debugLine="lblTitulo.Text=\"Mis Cortes\"";
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Mis Cortes"));
 //BA.debugLineNum = 273;BA.debugLine="sbCargarCortes";
_sbcargarcortes();
 //BA.debugLineNum = 274;BA.debugLine="End Sub";
return "";
}
/**
 * The bar's target left is the sum of both tabs' left offsets; for example, lefts of 20 and 150
 * put it at 170. It then switches to sales mode, sets the title and reloads the list.
 */
public static String  _lblfondomenuventas_click() throws Exception{
 //BA.debugLineNum = 276;BA.debugLine="Sub lblFondoMenuventas_Click";
 //BA.debugLineNum = 277;BA.debugLine="lblSeleccioncorte.SetLayoutAnimated(200,lblFondoMe";
mostCurrent._lblseleccioncorte.SetLayoutAnimated((int) (200),(int) (mostCurrent._lblfondomenucortes.getLeft()+mostCurrent._lblfondomenuventas.getLeft()),mostCurrent._lblseleccioncorte.getTop(),mostCurrent._lblseleccioncorte.getWidth(),mostCurrent._lblseleccioncorte.getHeight());
 //BA.debugLineNum = 278;BA.debugLine="bCortes=False";
_bcortes = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 279;BA.debugLine="bVentas=True";
_bventas = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 280;BA.debugLine="lblTitulo.Text=\"Mis Ventas\"";
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Mis Ventas"));
 //BA.debugLineNum = 281;BA.debugLine="sbCargarVentas";
_sbcargarventas();
 //BA.debugLineNum = 282;BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 25;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 28;BA.debugLine="Dim bPush_Corte_Caja As Boolean";
_bpush_corte_caja = false;
 //BA.debugLineNum = 29;BA.debugLine="End Sub";
return "";
}
/**
 * Writes the downloaded stream to internal storage under getFileName, overwriting any earlier
 * file, and closes it before copying so the copy gets the complete file. It then copies the file
 * into the provider's shared folder and starts a viewer with an ACTION_VIEW intent. The intent
 * carries the provider's URI for that file and the type application/pdf.
 */
public static String  _sbabrirpdf(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _inteng = null;
 //BA.debugLineNum = 621;BA.debugLine="Sub sbAbrirPDF(is As InputStream)";
 //BA.debugLineNum = 623;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 624;BA.debugLine="out = File.OpenOutput(File.DirInternal, getFileNam";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_getfilename(),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 625;BA.debugLine="File.Copy2(is, out)";
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_out.getObject()));
 //BA.debugLineNum = 626;BA.debugLine="out.Close";
_out.Close();
 //BA.debugLineNum = 629;BA.debugLine="File.Copy(File.DirInternal, getFileName, tfp.Share";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_getfilename(),mostCurrent._tfp.SharedFolder,_getfilename());
 //BA.debugLineNum = 632;BA.debugLine="Dim inteng As Intent";
_inteng = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 633;BA.debugLine="inteng.Initialize(inteng.ACTION_VIEW,\"\")";
_inteng.Initialize(_inteng.ACTION_VIEW,"");
 //BA.debugLineNum = 634;BA.debugLine="tfp.SetFileUriAsIntentData(inteng, getFileName)";
mostCurrent._tfp.SetFileUriAsIntentData(_inteng.getObject(),_getfilename());
 //BA.debugLineNum = 635;BA.debugLine="inteng.SetType(\"application/pdf\")";
_inteng.SetType("application/pdf");
 //BA.debugLineNum = 636;BA.debugLine="StartActivity(inteng)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inteng.getObject()));
 //BA.debugLineNum = 639;BA.debugLine="End Sub";
return "";
}
/**
 * Starts a new run of the reports loader. It runs synchronously up to its first Wait For, so the
 * caller returns while the request is still in flight.
 */
public static void  _sbcargarcortes() throws Exception{
ResumableSub_sbCargarCortes rsub = new ResumableSub_sbCargarCortes(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the reports list. States 0 to 6 show progress and build the query with tipo=2,
 * 65 resumes with the job, 12 extracts and parses the array, and 13, 66 and 67 loop over the rows.
 * States 35 to 51 handle a pending push, 52 hides progress and releases the job, 54 handles a
 * response without rows, and 57 to 63 handle a failed request.
 */
public static class ResumableSub_sbCargarCortes extends BA.ResumableSub {
public ResumableSub_sbCargarCortes(miscortes parent) {
this.parent = parent;
}
miscortes parent;
/**
 * Loop limit and step, kept as fields so they survive between states.
 */
int limit27;
int step27;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
long _sometime = 0L;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _fechatem = "";
String _srutapush = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Exceptions from inside the switch land in the catch below: when catchState is 0 they are
// rethrown to the caller. Otherwise the state jumps to catchState, the exception is stored for
// LastException, and the loop continues.
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.DebugLine="ProgressDialogShow2(\"Cargando cortes...\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando cortes..."),anywheresoftware.b4a.keywords.Common.False);
 //BA.DebugLine="Dim j As HttpJob";
_j = new httpjob();
 //BA.DebugLine="j.Initialize(\"job0\", Me)";
_j._initialize(parent.processBA,"job0",parent.getObject());
 //BA.DebugLine="If bIs_Ipad_Device=True And pstipo_Usuario=suser_";
if (true) break;

case 1:
//if
this.state = 6;
// The company comes from misopciones_ipads on an iPad when the user type equals suser_medico,
// otherwise from misopciones. tipo=2 asks for this list; the sales loader sends tipo=1.
if (parent.mostCurrent._main._bis_ipad_device==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.DebugLine="Link=server_pro & \"WS_TranCorteCaja_App.php?iOper";
_link = parent.mostCurrent._main._server_pro+"WS_TranCorteCaja_App.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_consultar)+"&icemp="+parent.mostCurrent._misopciones_ipads._empresa+"&tipo=2";
 if (true) break;

case 5:
//C
this.state = 6;
 //BA.DebugLine="Link=server_pro & \"WS_TranCorteCaja_App.php?iOper";
_link = parent.mostCurrent._main._server_pro+"WS_TranCorteCaja_App.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_consultar)+"&icemp="+parent.mostCurrent._misopciones._empresa+"&tipo=2";
 if (true) break;

case 6:
//C
this.state = 7;
;
 //BA.DebugLine="j.Download(Link)";
_j._download(_link);
 //BA.DebugLine="Wait For (j) JobDone(j As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
// Suspends until the job completes; resume continues at 65 with the job in result[0].
this.state = 65;
return;
case 65:
//C
this.state = 7;
_j = (httpjob) result[0];
;
 //BA.DebugLine="If j.Success Then";
if (true) break;

case 7:
//if
this.state = 64;
if (_j._success) { 
this.state = 9;
}else {
this.state = 57;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.DebugLine="If j.GetString.Contains(\"iCodTranCorteCaja\") Then";
if (true) break;

case 10:
//if
this.state = 55;
// The presence of this key name in the body is the test for rows. Any other successful body clears
// the list and shows the empty toast in state 54.
if (_j._getstring().contains("iCodTranCorteCaja")) { 
this.state = 12;
}else {
this.state = 54;
}if (true) break;

// Slices out the first JSON array by text. For example, the body x[{"a":1}]y splits on "[" into x
// and {"a":1}]y, so res2 is [{"a":1}]y. Splitting that on "]" gives [{"a":1}, and res becomes
// [{"a":1}]. A bracket inside a value would end the slice there, and a body with no "[" has no
// element 1 to read.
case 12:
//C
this.state = 13;
 //BA.DebugLine="Dim res,res1,res2 As String";
_res = "";
_res1 = "";
_res2 = "";
 //BA.DebugLine="Dim strSplit(0) As String";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
 //BA.DebugLine="res1=j.GetString";
_res1 = _j._getstring();
 //BA.DebugLine="strSplit=Regex.Split(\"\\[\",res1)";
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
 //BA.DebugLine="res2=\"[\" & strSplit(1)";
_res2 = "["+_strsplit[(int) (1)];
 //BA.DebugLine="strSplit=Regex.Split(\"\\]\",res2)";
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
 //BA.DebugLine="res=strSplit(0) & \"]\"";
_res = _strsplit[(int) (0)]+"]";
 //BA.DebugLine="Dim parsejson As JSONParser";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.DebugLine="parsejson.Initialize(res)";
_parsejson.Initialize(_res);
 //BA.DebugLine="Dim listabloque As List";
_listabloque = new anywheresoftware.b4a.objects.collections.List();
 //BA.DebugLine="listabloque=parsejson.NextArray";
_listabloque = _parsejson.NextArray();
 //BA.DebugLine="CLVCortes.Clear";
parent.mostCurrent._clvcortes._clear();
 //BA.DebugLine="For i=0 To listabloque.Size-1";
if (true) break;

// For an empty array the limit is -1, so state 66 sends control straight to 35 without adding
// rows.
case 13:
//for
this.state = 35;
this.step27 = 1;
this.limit27 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 66;
if (true) break;

// Each pass copies one object's fields into the module scratch values. The format is reset to
// yyyy-MM-dd on every pass because CreateListItem and state 21 change it.
case 15:
//C
this.state = 16;
 //BA.DebugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.DebugLine="m=listabloque.Get(i)";
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
 //BA.DebugLine="iCodTranCorteCaja=m.Get(\"iCodTranCorteCaja\")";
parent._icodtrancortecaja = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodTranCorteCaja"))));
 //BA.DebugLine="dtFecha=m.Get(\"dtFecha\")";
parent.mostCurrent._dtfecha = BA.ObjectToString(_m.Get((Object)("dtFecha")));
 //BA.DebugLine="vchHoraFin=m.Get(\"vchHoraFin\")";
parent.mostCurrent._vchhorafin = BA.ObjectToString(_m.Get((Object)("vchHoraFin")));
 //BA.DebugLine="vchMedico=m.Get(\"vchMedicoCorte\")";
parent.mostCurrent._vchmedico = BA.ObjectToString(_m.Get((Object)("vchMedicoCorte")));
 //BA.DebugLine="vchArchivo=m.Get(\"vchRutaCorte\")";
parent.mostCurrent._vcharchivo = BA.ObjectToString(_m.Get((Object)("vchRutaCorte")));
 //BA.DebugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.DebugLine="If dtFecha.Contains(\"0000-00-00\") Then";
if (true) break;

// A zero date falls back to today. Otherwise the first 11 characters are parsed, so the value
// needs at least 11 characters.
case 16:
//if
this.state = 21;
if (parent.mostCurrent._dtfecha.contains("0000-00-00")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
//C
this.state = 21;
 //BA.DebugLine="someTime=DateTime.DateParse(DateTime.Date(DateTime.Now))";
_sometime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 if (true) break;

case 20:
//C
this.state = 21;
 //BA.DebugLine="someTime=DateTime.DateParse(dtFecha.SubString2(0,11";
_sometime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)));
 if (true) break;

// The format is switched after parsing, so that DateTime.Date(someTime) yields the header text:
// weekday, day, month and year.
case 21:
//C
this.state = 22;
 //BA.DebugLine="DateTime.DateFormat = \"EEE, d MMM , yyyy\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEE, d MMM , yyyy");
 //BA.DebugLine="If i=0 Then";
if (true) break;

// A header goes before the first row and before any row whose first 10 date characters differ from
// the previous row's. For example, row dates D1, D1, D2 give header D1, row, row, header D2, row.
// Equal dates that are not adjacent get separate headers.
case 22:
//if
this.state = 25;
if (_i==0) { 
this.state = 24;
}if (true) break;

// Headers get the value "" so the click handlers ignore them; rows get their transaction number.
case 24:
//C
this.state = 25;
 //BA.DebugLine="CLVCortes.Add(CreaHeaderHora(DateTime.Date(someTi";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA)).getObject()))),(Object)(""));
 //BA.DebugLine="CLVCortes.Add(CreateListItem(vchArchivo,dtFecha.S";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(parent.mostCurrent._vcharchivo,parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)),parent.mostCurrent._vchhorafin,parent.mostCurrent._vchmedico,parent.mostCurrent._vcharchivo).getObject()))),(Object)(parent._icodtrancortecaja));
 if (true) break;

case 25:
//if
this.state = 34;
 //BA.DebugLine="If i>0 Then";
if (_i>0) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 28;
 //BA.DebugLine="Dim m1 As Map";
_m1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.DebugLine="Dim fechatem As String";
_fechatem = "";
 //BA.DebugLine="m1=listabloque.Get(i-1)";
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get((int) (_i-1))));
 //BA.DebugLine="fechatem=m1.Get(\"dtFecha\")";
_fechatem = BA.ObjectToString(_m1.Get((Object)("dtFecha")));
 //BA.DebugLine="If dtFecha.SubString2(0,10)=fechatem.SubString2(0,1";
if (true) break;

// Compares only the date part, 10 characters, of this row and the previous one.
case 28:
//if
this.state = 33;
if ((parent.mostCurrent._dtfecha.substring((int) (0),(int) (10))).equals(_fechatem.substring((int) (0),(int) (10)))) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
//C
this.state = 33;
 //BA.DebugLine="CLVCortes.Add(CreateListItem(vchArchivo,dtFecha.S";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(parent.mostCurrent._vcharchivo,parent.mostCurrent._dtfecha.substring((int) (0),(int) (10)),parent.mostCurrent._vchhorafin,parent.mostCurrent._vchmedico,parent.mostCurrent._vcharchivo).getObject()))),(Object)(parent._icodtrancortecaja));
 if (true) break;

case 32:
//C
this.state = 33;
 //BA.DebugLine="CLVCortes.Add(CreaHeaderHora(DateTime.Date(someTi";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA)).getObject()))),(Object)(""));
 //BA.DebugLine="CLVCortes.Add(CreateListItem(vchArchivo,dtFecha.S";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(parent.mostCurrent._vcharchivo,parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)),parent.mostCurrent._vchhorafin,parent.mostCurrent._vchmedico,parent.mostCurrent._vcharchivo).getObject()))),(Object)(parent._icodtrancortecaja));
 if (true) break;

case 33:
//C
this.state = 34;
;
 if (true) break;

case 34:
//C
this.state = 67;
;
 if (true) break;

// Runs after the row loop, whether or not any rows were added.
case 35:
//if
this.state = 52;
;
 //BA.DebugLine="If bPush_Corte_Caja=True Then";
if (parent._bpush_corte_caja) { 
this.state = 37;
}if (true) break;

// The flag is cleared before anything else, so a later reload does not reopen the same report.
case 37:
//C
this.state = 38;
 //BA.DebugLine="bPush_Corte_Caja=False";
parent._bpush_corte_caja = anywheresoftware.b4a.keywords.Common.False;
 //BA.DebugLine="If misopciones.icodPacientePush.Length>10 Then";
if (true) break;

case 38:
//if
this.state = 51;
// Pushed names of 10 characters or fewer are skipped, leaving only the cleared flag.
if (parent.mostCurrent._misopciones._icodpacientepush.length()>10) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 41;
 //BA.DebugLine="Dim sRutaPush As String";
_srutapush = "";
 //BA.DebugLine="If bIs_Ipad_Device=True And pstipo_Usuario=suser_";
if (true) break;

case 41:
//if
this.state = 46;
if (parent.mostCurrent._main._bis_ipad_device==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico)) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

// Both branches append misopciones' icodPacientePush; only the source of the company differs.
case 43:
//C
this.state = 46;
 //BA.DebugLine="sRutaPush=csRuta_Ftp_Cortes &  misopciones_Ipads";
_srutapush = parent.mostCurrent._csruta_ftp_cortes+parent.mostCurrent._misopciones_ipads._empresa+"/Cortes/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+parent.mostCurrent._misopciones._icodpacientepush;
 if (true) break;

case 45:
//C
this.state = 46;
 //BA.DebugLine="sRutaPush=csRuta_Ftp_Cortes & misopciones.Empresa";
_srutapush = parent.mostCurrent._csruta_ftp_cortes+parent.mostCurrent._misopciones._empresa+"/Cortes/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+parent.mostCurrent._misopciones._icodpacientepush;
 if (true) break;

// The pushed name itself becomes the local file name that sbAbrirPDF uses.
case 46:
//C
this.state = 47;
;
 //BA.DebugLine="setFileName(misopciones.icodPacientePush)";
parent._setfilename(parent.mostCurrent._misopciones._icodpacientepush);
 //BA.DebugLine="Dim j As HttpJob";
_j = new httpjob();
 //BA.DebugLine="j.Initialize(\"\", Me)";
_j._initialize(parent.processBA,"",parent.getObject());
 //BA.DebugLine="Link=sRutaPush";
_link = _srutapush;
 //BA.DebugLine="j.Download(Link)";
_j._download(_link);
 //BA.DebugLine="Wait For (j) JobDone(j As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
// Suspends for the push download; execution resumes at 68.
this.state = 68;
return;
case 68:
//C
this.state = 47;
_j = (httpjob) result[0];
;
 //BA.DebugLine="If j.Success Then";
if (true) break;

case 47:
//if
this.state = 50;
// A failed push download is skipped silently; the list stays as built.
if (_j._success) { 
this.state = 49;
}if (true) break;

case 49:
//C
this.state = 50;
 //BA.DebugLine="sbAbrirPDF(j.GetInputStream)";
_sbabrirpdf(_j._getinputstream());
 if (true) break;

case 50:
//C
this.state = 51;
;
 if (true) break;

case 51:
//C
this.state = 52;
;
 if (true) break;

// Reached after the loop, with or without a push; hides progress and releases the job.
case 52:
//C
this.state = 55;
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.DebugLine="j.Release";
_j._release();
 if (true) break;

// A successful response without the key clears the list and shows a toast instead of rows.
case 54:
//C
this.state = 55;
 //BA.DebugLine="CLVCortes.Clear";
parent.mostCurrent._clvcortes._clear();
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.DebugLine="ToastMessageShow(\"Sin cortes realizados\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin cortes realizados"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 55:
//C
this.state = 64;
;
 if (true) break;

case 57:
//C
this.state = 58;
;
 if (true) break;

// Failure path. catchState 62 guards the logging and the dialog, and this case has no break, so it
// falls straight into 60. If anything there throws, control moves to 62, which logs LastException
// and hides progress.
case 58:
//C
this.state = 63;
this.catchState = 62;
this.state = 60;
;
 //BA.DebugLine="Log(\"AQUI::  \" & j.GetString)";

case 60:
//C
this.state = 63;
this.catchState = 62;
// Logs the response body, then hides progress and shows a modal box asking the user to check the
// connection.
anywheresoftware.b4a.keywords.Common.LogImpl("4105381992","AQUI::  "+_j._getstring(),0);
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.DebugLine="Msgbox(\"Por favor cheque su conexión\",\"Alerta..\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Por favor cheque su conexión"),BA.ObjectToCharSequence("Alerta.."),parent.mostCurrent.activityBA);
 if (true) break;

case 62:
//C
this.state = 63;
// Setting catchState back to 0 means any later exception is rethrown to the caller.
this.catchState = 0;
 //BA.DebugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("4105381996",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 63:
//C
this.state = 64;
this.catchState = 0;
;
 if (true) break;

case 64:
//C
this.state = -1;
;
 //BA.DebugLine="End Sub";
if (true) break;

// Loop test: with step 1 the body (state 15) runs while i is at most the limit, after which
// control goes to 35. State 67 adds the step and returns here.
case 66:
//for
this.state = 35;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 15;
if (true) break;

case 67:
//C
this.state = 66;
_i = ((int)(0 + _i + step27)) ;
 if (true) break;
}
}
}
       catch (Exception e) {
		// When catchState is 0 the exception leaves resume unchanged; otherwise it is recorded and
		// execution resumes at the catch state.
		if (catchState == 0)
			throw e;
		else {
			state = catchState;
			processBA.setLastException(e);}}
}
}
}
/**
 * Starts the sales loader in the same way as the reports loader.
 */
public static void  _sbcargarventas() throws Exception{
ResumableSub_sbCargarVentas rsub = new ResumableSub_sbCargarVentas(null);
rsub.resume(processBA, null);
}
/**
 * Same structure as the reports loader, but with tipo=1, an empty progress message, no push step
 * and its own empty toast. States 48, 49 and 50 play the roles of 65, 66 and 67.
 */
public static class ResumableSub_sbCargarVentas extends BA.ResumableSub {
public ResumableSub_sbCargarVentas(miscortes parent) {
this.parent = parent;
}
miscortes parent;
int limit27;
int step27;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
long _sometime = 0L;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _fechatem = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.DebugLine="ProgressDialogShow2(\"\",False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
 //BA.DebugLine="Dim j As HttpJob";
_j = new httpjob();
 //BA.DebugLine="j.Initialize(\"job0\", Me)";
_j._initialize(parent.processBA,"job0",parent.getObject());
 //BA.DebugLine="If bIs_Ipad_Device=True And pstipo_Usuario=suser_";
if (true) break;

case 1:
//if
this.state = 6;
// The company is chosen in the same way as in the reports loader; tipo=1 asks for sales reports.
if (parent.mostCurrent._main._bis_ipad_device==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.DebugLine="Link=server_pro & \"WS_TranCorteCaja_App.php?iOper";
_link = parent.mostCurrent._main._server_pro+"WS_TranCorteCaja_App.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_consultar)+"&icemp="+parent.mostCurrent._misopciones_ipads._empresa+"&tipo=1";
 if (true) break;

case 5:
//C
this.state = 6;
 //BA.DebugLine="Link=server_pro & \"WS_TranCorteCaja_App.php?iOper";
_link = parent.mostCurrent._main._server_pro+"WS_TranCorteCaja_App.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_consultar)+"&icemp="+parent.mostCurrent._misopciones._empresa+"&tipo=1";
 if (true) break;

case 6:
//C
this.state = 7;
;
 //BA.DebugLine="j.Download(Link)";
_j._download(_link);
 //BA.DebugLine="Wait For (j) JobDone(j As HttpJob)";
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 48;
return;
case 48:
//C
this.state = 7;
_j = (httpjob) result[0];
;
 //BA.DebugLine="If j.Success Then";
if (true) break;

case 7:
//if
this.state = 47;
if (_j._success) { 
this.state = 9;
}else {
this.state = 40;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.DebugLine="If j.GetString.Contains(\"iCodTranCorteCaja\") Then";
if (true) break;

case 10:
//if
this.state = 38;
// Sales responses are also recognised by the iCodTranCorteCaja key; a body without it leads to
// state 37.
if (_j._getstring().contains("iCodTranCorteCaja")) { 
this.state = 12;
}else {
this.state = 37;
}if (true) break;

// Same text slice as the reports loader: only the first bracketed span is parsed, and the list is
// cleared after parsing.
case 12:
//C
this.state = 13;
 //BA.DebugLine="Dim res,res1,res2 As String";
_res = "";
_res1 = "";
_res2 = "";
 //BA.DebugLine="Dim strSplit(0) As String";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
 //BA.DebugLine="res1=j.GetString";
_res1 = _j._getstring();
 //BA.DebugLine="strSplit=Regex.Split(\"\\[\",res1)";
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
 //BA.DebugLine="res2=\"[\" & strSplit(1)";
_res2 = "["+_strsplit[(int) (1)];
 //BA.DebugLine="strSplit=Regex.Split(\"\\]\",res2)";
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
 //BA.DebugLine="res=strSplit(0) & \"]\"";
_res = _strsplit[(int) (0)]+"]";
 //BA.DebugLine="Dim parsejson As JSONParser";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.DebugLine="parsejson.Initialize(res)";
_parsejson.Initialize(_res);
 //BA.DebugLine="Dim listabloque As List";
_listabloque = new anywheresoftware.b4a.objects.collections.List();
 //BA.DebugLine="listabloque=parsejson.NextArray";
_listabloque = _parsejson.NextArray();
 //BA.DebugLine="CLVCortes.Clear";
parent.mostCurrent._clvcortes._clear();
 //BA.DebugLine="For i=0 To listabloque.Size-1";
if (true) break;

// For an empty array the limit is -1, so control goes straight to 35, which hides progress and
// releases the job.
case 13:
//for
this.state = 35;
this.step27 = 1;
this.limit27 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 49;
if (true) break;

// The format is reset on every pass because CreateListItem and state 21 change the global date
// format.
case 15:
//C
this.state = 16;
 //BA.DebugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.DebugLine="m=listabloque.Get(i)";
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
 //BA.DebugLine="iCodTranCorteCaja=m.Get(\"iCodTranCorteCaja\")";
parent._icodtrancortecaja = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodTranCorteCaja"))));
 //BA.DebugLine="dtFecha=m.Get(\"dtFecha\")";
parent.mostCurrent._dtfecha = BA.ObjectToString(_m.Get((Object)("dtFecha")));
 //BA.DebugLine="vchHoraFin=m.Get(\"vchHoraFin\")";
parent.mostCurrent._vchhorafin = BA.ObjectToString(_m.Get((Object)("vchHoraFin")));
 //BA.DebugLine="vchMedico=m.Get(\"vchMedicoCorte\")";
parent.mostCurrent._vchmedico = BA.ObjectToString(_m.Get((Object)("vchMedicoCorte")));
 //BA.DebugLine="vchArchivo=m.Get(\"vchRutaCorte\")";
parent.mostCurrent._vcharchivo = BA.ObjectToString(_m.Get((Object)("vchRutaCorte")));
 //BA.DebugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.DebugLine="If dtFecha.Contains(\"0000-00-00\") Then";
if (true) break;

case 16:
//if
this.state = 21;
if (parent.mostCurrent._dtfecha.contains("0000-00-00")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
//C
this.state = 21;
 //BA.DebugLine="someTime=DateTime.DateParse(DateTime.Date(DateTime.Now))";
_sometime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 if (true) break;

case 20:
//C
this.state = 21;
 //BA.DebugLine="someTime=DateTime.DateParse(dtFecha.SubString2(0,11";
_sometime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)));
 if (true) break;

case 21:
//C
this.state = 22;
 //BA.DebugLine="DateTime.DateFormat = \"EEE, d MMM , yyyy\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEE, d MMM , yyyy");
 //BA.DebugLine="If i=0 Then";
if (true) break;

// Grouping rule as in the reports loader: a header before the first row and before each row whose
// date differs from the previous row's.
case 22:
//if
this.state = 25;
if (_i==0) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
 //BA.DebugLine="CLVCortes.Add(CreaHeaderHora(DateTime.Date(someTi";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA)).getObject()))),(Object)(""));
 //BA.DebugLine="CLVCortes.Add(CreateListItem(vchArchivo,dtFecha.S";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(parent.mostCurrent._vcharchivo,parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)),parent.mostCurrent._vchhorafin,parent.mostCurrent._vchmedico,parent.mostCurrent._vcharchivo).getObject()))),(Object)(parent._icodtrancortecaja));
 if (true) break;

case 25:
//if
this.state = 34;
 //BA.DebugLine="If i>0 Then";
if (_i>0) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 28;
 //BA.DebugLine="Dim m1 As Map";
_m1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.DebugLine="Dim fechatem As String";
_fechatem = "";
 //BA.DebugLine="m1=listabloque.Get(i-1)";
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get((int) (_i-1))));
 //BA.DebugLine="fechatem=m1.Get(\"dtFecha\")";
_fechatem = BA.ObjectToString(_m1.Get((Object)("dtFecha")));
 //BA.DebugLine="If dtFecha.SubString2(0,10)=fechatem.SubString2(0,1";
if (true) break;

case 28:
//if
this.state = 33;
if ((parent.mostCurrent._dtfecha.substring((int) (0),(int) (10))).equals(_fechatem.substring((int) (0),(int) (10)))) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
//C
this.state = 33;
 //BA.DebugLine="CLVCortes.Add(CreateListItem(vchArchivo,dtFecha.S";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(parent.mostCurrent._vcharchivo,parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)),parent.mostCurrent._vchhorafin,parent.mostCurrent._vchmedico,parent.mostCurrent._vcharchivo).getObject()))),(Object)(parent._icodtrancortecaja));
 if (true) break;

case 32:
//C
this.state = 33;
 //BA.DebugLine="CLVCortes.Add(CreaHeaderHora(DateTime.Date(someTi";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA)).getObject()))),(Object)(""));
 //BA.DebugLine="CLVCortes.Add(CreateListItem(vchArchivo,dtFecha.S";
parent.mostCurrent._clvcortes._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_createlistitem(parent.mostCurrent._vcharchivo,parent.mostCurrent._dtfecha.substring((int) (0),(int) (11)),parent.mostCurrent._vchhorafin,parent.mostCurrent._vchmedico,parent.mostCurrent._vcharchivo).getObject()))),(Object)(parent._icodtrancortecaja));
 if (true) break;

case 33:
//C
this.state = 34;
;
 if (true) break;

case 34:
//C
this.state = 50;
;
 if (true) break;

// Reached after the loop; unlike the reports loader there is no push step.
case 35:
//C
this.state = 38;
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.DebugLine="j.Release";
_j._release();
 if (true) break;

// Clears the list and reports that there are no sales reports.
case 37:
//C
this.state = 38;
 //BA.DebugLine="CLVCortes.Clear";
parent.mostCurrent._clvcortes._clear();
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.DebugLine="ToastMessageShow(\"Sin reportes de ventas\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin reportes de ventas"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 38:
//C
this.state = 47;
;
 if (true) break;

case 40:
//C
this.state = 41;
;
 if (true) break;

// Failure path: catchState 45 guards the logging and the dialog, this case falls into 43, and an
// exception there moves to 45.
case 41:
//C
this.state = 46;
this.catchState = 45;
this.state = 43;
;
 //BA.DebugLine="Log(\"AQUI::  \" & j.GetString)";

case 43:
//C
this.state = 46;
this.catchState = 45;
anywheresoftware.b4a.keywords.Common.LogImpl("4105316436","AQUI::  "+_j._getstring(),0);
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.DebugLine="Msgbox(\"Por favor cheque su conexión\",\"Alerta..\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Por favor cheque su conexión"),BA.ObjectToCharSequence("Alerta.."),parent.mostCurrent.activityBA);
 if (true) break;

case 45:
//C
this.state = 46;
this.catchState = 0;
 //BA.DebugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("4105316440",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 //BA.DebugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 46:
//C
this.state = 47;
this.catchState = 0;
;
 if (true) break;

case 47:
//C
this.state = -1;
;
 //BA.DebugLine="End Sub";
if (true) break;

case 49:
//for
this.state = 35;
// Loop test for the sales rows: state 15 runs while i is at most the limit, then control goes to
// 35.
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 15;
if (true) break;

case 50:
//C
this.state = 49;
_i = ((int)(0 + _i + step27)) ;
 if (true) break;
}
}
}
       catch (Exception e) {
		// When catchState is 0 the exception is rethrown; otherwise it is stored and execution
		// continues at the catch state.
		if (catchState == 0)
			throw e;
		else {
			state = catchState;
			processBA.setLastException(e);}}
}
}
}
/**
 * Stores the name that getFileName returns to sbAbrirPDF; callers must set it before opening a
 * PDF.
 */
public static String  _setfilename(String _value) throws Exception{
 //BA.debugLineNum = 614;BA.debugLine="Sub setFileName(value As String)";
 //BA.debugLineNum = 615;BA.debugLine="sFileName = value";
_sfilename = _value;
 //BA.debugLineNum = 616;BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler; onPause raises this event with the finishing flag.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 285;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 289;BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler; afterFirstLayout and ResumeMessage raise this event.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 291;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 302;BA.debugLine="End Sub";
return "";
}
public static void  _jobdone(httpjob _j) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
