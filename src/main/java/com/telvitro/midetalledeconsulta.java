/*
 * Shows one consultation record for a patient. On creation it loads a layout, fills the header
 * from static values, and starts an HTTP request for the consultation detail. It then asks a
 * second endpoint whether a signed prescription PDF exists. The Activity lifecycle methods feed a
 * BA runtime that raises named events such as activity_create, activity_resume and jobdone, and
 * these reach the static underscore methods below. Those methods act on the live screen through
 * the static mostCurrent. Five tab buttons slide one panel sideways and swap their icons, and the
 * PDF button downloads the file and opens it in a viewer.
 */
package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Every static handler below works on whichever instance mostCurrent holds at that moment, not on
 * a fixed instance, so static state is shared by all copies of this screen in the process.
 */
public class midetalledeconsulta extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and every static handler read it, so it is null while the screen is paused.
	 */
	public static midetalledeconsulta mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout. It keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the firsttime argument and is reset to false right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime. It is built only when null, so it is reused when the screen is
	 * recreated, and the static values survive that recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
	 * relies on that to tell a fresh creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it still exists, so an older copy does not linger.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. It starts as null, so the lookup
     * runs once per instance on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Static inputs that activity_create uses to fill the header and to build request URLs and the PDF
 * file name. In this file only _process_globals writes them, resetting each to empty or zero.
 */
public static String _icodpaciente = "";
public static String _idhistoriamedica = "";
public static String _nombremascota = "";
/**
 * These three paths are assigned in _globals and joined in ResumableSub_sbDownload_Doc to form the
 * PDF link.
 */
public static String _pcscarpetareportes = "";
public static String _csruta_ftp_docs = "";
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
public static String _razacientifica = "";
public static String _raza = "";
public static String _edad = "";
/**
 * Combined with _icodpaciente in _sbgetfilename to name the prescription PDF.
 */
public static long _iinformemedico = 0L;
public static String _pcscarpetarecetas = "";
/**
 * When above zero, a non-medic request adds dateReceta carrying _sfechareceta; at zero or below
 * that parameter is left out.
 */
public static int _idiasreceta = 0;
public static String _sfechareceta = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers. _globals gives each one a fresh, unbound wrapper, and LoadLayout in
 * _activity_create binds the views from the layout to the fields of matching name.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmascota = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbledad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrazacientifica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconsultas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetalle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmedicacion = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreceta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsignos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsignosfc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsignosfr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsignospa = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsignospeso = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsignostemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcostodetalleconsulta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexploracionfisica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechadetalleconsulta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondomenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedicacion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedicodetalleconsulta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmotivoconsulta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpanelconsulta1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpanelconsulta2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblreceta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblserviciodetalleconsulta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignosfc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignosfr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignospa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignospeso = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignostemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignostextfc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignostextfr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignostextpa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignostextpeso = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsignostexttemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsintomasdetalleconsulta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextmedicacion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextreceta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulodetalleconsulta = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelconsulta = null;
/**
 * Detail request, created in _globals and initialized in _activity_create with the job name job0;
 * jobdone parses a response only when it carries that name.
 */
public com.telvitro.httpjob _j0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnrecetapdf = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldetalleconsulta = null;
/**
 * Provides the SharedFolder and the content URI that _sbabrirpdf puts on the viewer intent.
 */
public b4a.tinyfileprovider.igolub.TinyFileProvider _tfp = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to other modules. main supplies the user type, the user type constants and the server
 * base; misopciones supplies the company and a target screen; misservicios supplies the patient
 * code for non-medic users.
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
public com.telvitro.mascotas _mascotas = null;
public com.telvitro.mdlorientation _mdlorientation = null;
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

@Override
 public void onCreate(android.os.Bundle savedInstanceState) {

super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA, loads the event subs of this class
        // and sets the device scale. Later creations reuse that runtime and skip this branch.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.midetalledeconsulta");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    
        }
        else if (previousOne != null) {
			// A paused earlier instance that still exists, and is not this one, is finished so
			// that only the new instance receives events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (midetalledeconsulta).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears it, once activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The no-title feature has to be requested before setContentView, because the platform
        	// rejects requestFeature once content has been added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Any old per-activity runtime is dropped until afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout has no size until the first layout pass, so creation continues in
        // WaitForLayout. The first 5 ms post is made only when startFromActivity returns true;
        // otherwise wl is handed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
}
	/**
	 * Runs on the main handler and retries every 5 ms while the layout width is still 0. It
	 * returns at once if the layout was already handled or no instance is current. Once the width
	 * is known it copies the measured size into the layout params and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// The layout is not measured yet; check again shortly.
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
 * Finishes creation once the layout has a size. It builds activityBA, resets the view id counter,
 * wraps the activity, sets up the globals and raises activity_create, then raises the resume. The
 * second check on mostCurrent stops the resume if this instance stopped being current during
 * activity_create.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
				return;
activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.midetalledeconsulta");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.midetalledeconsulta", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. initializeGlobals raises the globals event, which creates the view
        // wrappers that activity_create dereferences; without it the label and image calls would
        // hit null fields.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (midetalledeconsulta) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (midetalledeconsulta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection behind a check on SDK level 11. Any failure
        // is printed and not thrown, so creation still completes.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	/**
	 * Collects items before the platform menu exists; onCreateOptionsMenu later turns each one
	 * into a menu entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection errors are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
			// A hook that returns true takes over menu creation. With no collected items the
			// method returns false, and the platform then shows no menu.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are pushed into the action bar by reflection; the
                    // others stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises <name>_click with the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This one item id raises activity_actionbarhomeclick and is consumed. Every other id goes to
    // the default handling.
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The subExists check means no event is raised at all when no handler is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
		return midetalledeconsulta.class;
	}
	/**
	 * Raises activity_keypress. A null or true reply consumes the key, a false reply on the back
	 * key finishes the activity, and any other false reply returns false so the platform handles
	 * the key.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is posted to the handler and reported as consumed
			// at once, so the keypress decision, finish included, runs after onKeyDown returns.
			// All other keys, and back on older versions, are decided synchronously.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching and reply rule as onKeyDown: a null or true reply from activity_keyup
		// consumes the key.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// first started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout, when there is no wrapper yet, or on an
        // instance that is no longer current, does nothing beyond super.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (midetalledeconsulta) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (midetalledeconsulta) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument. When dontPause is set
        // the event is still raised, but the runtime is not marked paused.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is remembered, so the next onCreate can finish this
        // instance.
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
        // The resume event is posted rather than raised here, so it runs after onResume returns.
        // ResumeMessage drops it if another instance has become current in the meantime.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
		/**
		 * Checks twice that the instance it was built for is still current: once before marking
		 * the runtime running and once just before raising activity_resume.
		 */
		public void run() {
			midetalledeconsulta mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (midetalledeconsulta) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		  // The result goes to the runtime first; the hook receives only the request and result
		  // codes, not the data intent.
		  processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with its name and a flag that is true
     * when its grant code is 0. The loop follows the length of permissions to index grantResults.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the <package>.main class by reflection. Any failure is
 * rethrown unchecked, which aborts the creation of this screen.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the layout, runs the orientation check in mdlorientation, shows the pet image or a bundled
 * icon, and fills the name, breed and age labels. It then starts the job0 detail download behind a
 * progress dialog and starts the PDF check without waiting. Both requests complete later, through
 * jobdone and through the resumable sub.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MiDetalledeConsulta",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
// _process_globals creates _img without initializing it, so the asset icon is shown unless _img
// has been given a bitmap since then.
if (_img.IsInitialized()) { 
mostCurrent._imgmascota.setBitmap(_img.getObject());}
else {
mostCurrent._imgmascota.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png").getObject());};
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(_nombremascota));
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_raza));
mostCurrent._lblrazacientifica.setText(BA.ObjectToCharSequence(_razacientifica));
mostCurrent._lbledad.setText(BA.ObjectToCharSequence(_edad));
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_serv_consulta_flat_100.png").getObject());
mostCurrent._j0._initialize(processBA,"job0",midetalledeconsulta.getObject());
// The dialog is shown with cancelable set to False and stays up until a jobdone branch hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
// Medic users see the physical exam label and the second panel label. Patient users get the motivo
// label resized to the medication label's height. Any other user type changes neither.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
mostCurrent._lblexploracionfisica.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpanelconsulta2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._lblmotivoconsulta.setHeight(mostCurrent._lbltextmedicacion.getHeight());
 };};
// Medic requests use this screen's _icodpaciente, while every other user type uses the patient
// code held by misservicios. Only spaces are escaped to %20. Example: icpa 12 and idh 345 produce
// server base + selectdetalledeconsulta.php?icpa=12&idh=345.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
mostCurrent._j0._download((mostCurrent._main._server_pro+"selectdetalledeconsulta.php?icpa="+_icodpaciente+"&idh="+_idhistoriamedica).replace(" ", "%20"));
 }else {
// The dateReceta parameter is added only when _idiasreceta is above zero, as in
// ...&idh=345&dateReceta= followed by _sfechareceta.
if (_idiasreceta>0) { 
mostCurrent._j0._download((mostCurrent._main._server_pro+"selectdetalledeconsulta.php?icpa="+mostCurrent._misservicios._icodpaciente+"&idh="+_idhistoriamedica+"&dateReceta="+_sfechareceta).replace(" ", "%20"));
 }else {
mostCurrent._j0._download((mostCurrent._main._server_pro+"selectdetalledeconsulta.php?icpa="+mostCurrent._misservicios._icodpaciente+"&idh="+_idhistoriamedica).replace(" ", "%20"));
 };
 };
// Started right away, so this check and job0 run at the same time and may finish in either order.
_sbverificarreceta_pdf();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each tab click wraps its steps in a resumable sub so that Sleep can pause without blocking the
 * UI. The parent argument is null, but parent.mostCurrent still works because mostCurrent is
 * static.
 */
public static void  _btnconsultas_click() throws Exception{
ResumableSub_BtnConsultas_Click rsub = new ResumableSub_BtnConsultas_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 slides the panel, sets the title, resets all five icons and moves the selected icon 20
 * down over 500 ms. It then sleeps 100 ms and returns. The runtime resumes it in state 1, which
 * moves the icon 20 back up and ends at state -1.
 */
public static class ResumableSub_BtnConsultas_Click extends BA.ResumableSub {
public ResumableSub_BtnConsultas_Click(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// A left of 0% of the activity width shows the first page of the panel. Unlike the other tabs,
// this one leaves the title label's previous pages unchanged except for setting Motivo.
parent.mostCurrent._panelconsulta.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),parent.mostCurrent._panelconsulta.getTop(),parent.mostCurrent._panelconsulta.getWidth(),parent.mostCurrent._panelconsulta.getHeight());
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Motivo"));
parent.mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_serv_consulta_flat_100.png").getObject());
parent.mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_medicacion_off.png").getObject());
parent.mostCurrent._img3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_receta_off.png").getObject());
parent.mostCurrent._img4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_signos_off.png").getObject());
parent.mostCurrent._img5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"im_consulta_off.png").getObject());
// Nudge the selected icon down, then move it back up after a short pause
parent.mostCurrent._img1.SetLayoutAnimated((int) (500),parent.mostCurrent._img1.getLeft(),(int) (parent.mostCurrent._img1.getTop()+20),parent.mostCurrent._img1.getWidth(),parent.mostCurrent._img1.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._img1.SetLayoutAnimated((int) (500),parent.mostCurrent._img1.getLeft(),(int) (parent.mostCurrent._img1.getTop()-20),parent.mostCurrent._img1.getWidth(),parent.mostCurrent._img1.getHeight());
if (true) break;

            }
        }
    }
}
public static void  _btndetalle_click() throws Exception{
ResumableSub_BtnDetalle_Click rsub = new ResumableSub_BtnDetalle_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnDetalle_Click extends BA.ResumableSub {
public ResumableSub_BtnDetalle_Click(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Generales"));
// A left of -400% of the activity width shows the fifth page; on an activity 1080 px wide, the
// panel moves to left -4320.
parent.mostCurrent._panelconsulta.SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA)),parent.mostCurrent._panelconsulta.getTop(),parent.mostCurrent._panelconsulta.getWidth(),parent.mostCurrent._panelconsulta.getHeight());
parent.mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miserv_consulta_off.png").getObject());
parent.mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_medicacion_off.png").getObject());
parent.mostCurrent._img3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_receta_off.png").getObject());
parent.mostCurrent._img4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_signos_off.png").getObject());
parent.mostCurrent._img5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"im_consultas_on.png").getObject());
parent.mostCurrent._img5.SetLayoutAnimated((int) (500),parent.mostCurrent._img5.getLeft(),(int) (parent.mostCurrent._img5.getTop()+20),parent.mostCurrent._img5.getWidth(),parent.mostCurrent._img5.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._img5.SetLayoutAnimated((int) (500),parent.mostCurrent._img5.getLeft(),(int) (parent.mostCurrent._img5.getTop()-20),parent.mostCurrent._img5.getWidth(),parent.mostCurrent._img5.getHeight());
if (true) break;

            }
        }
    }
}
public static void  _btnmedicacion_click() throws Exception{
ResumableSub_BtnMedicacion_Click rsub = new ResumableSub_BtnMedicacion_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnMedicacion_Click extends BA.ResumableSub {
public ResumableSub_BtnMedicacion_Click(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Medicación"));
// A left of -100% shows the second page, 1080 px wide giving -1080. This slide takes 200 ms, where
// the other tabs take 300 ms.
parent.mostCurrent._panelconsulta.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),parent.mostCurrent._panelconsulta.getTop(),parent.mostCurrent._panelconsulta.getWidth(),parent.mostCurrent._panelconsulta.getHeight());
parent.mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miserv_consulta_off.png").getObject());
parent.mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_medicacion_on.png").getObject());
parent.mostCurrent._img3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_receta_off.png").getObject());
parent.mostCurrent._img4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_signos_off.png").getObject());
parent.mostCurrent._img5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"im_consulta_off.png").getObject());
parent.mostCurrent._img2.SetLayoutAnimated((int) (500),parent.mostCurrent._img2.getLeft(),(int) (parent.mostCurrent._img2.getTop()+20),parent.mostCurrent._img2.getWidth(),parent.mostCurrent._img2.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._img2.SetLayoutAnimated((int) (500),parent.mostCurrent._img2.getLeft(),(int) (parent.mostCurrent._img2.getTop()-20),parent.mostCurrent._img2.getWidth(),parent.mostCurrent._img2.getHeight());
if (true) break;

            }
        }
    }
}
public static void  _btnreceta_click() throws Exception{
ResumableSub_BtnReceta_Click rsub = new ResumableSub_BtnReceta_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnReceta_Click extends BA.ResumableSub {
public ResumableSub_BtnReceta_Click(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Receta"));
// A left of -200% shows the third page; on a 1080 px wide activity that is left -2160.
parent.mostCurrent._panelconsulta.SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),parent.mostCurrent._panelconsulta.getTop(),parent.mostCurrent._panelconsulta.getWidth(),parent.mostCurrent._panelconsulta.getHeight());
parent.mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miserv_consulta_off.png").getObject());
parent.mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_medicacion_off.png").getObject());
parent.mostCurrent._img3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_receta_on.png").getObject());
parent.mostCurrent._img4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_signos_off.png").getObject());
parent.mostCurrent._img5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"im_consulta_off.png").getObject());
parent.mostCurrent._img3.SetLayoutAnimated((int) (500),parent.mostCurrent._img3.getLeft(),(int) (parent.mostCurrent._img3.getTop()+20),parent.mostCurrent._img3.getWidth(),parent.mostCurrent._img3.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._img3.SetLayoutAnimated((int) (500),parent.mostCurrent._img3.getLeft(),(int) (parent.mostCurrent._img3.getTop()-20),parent.mostCurrent._img3.getWidth(),parent.mostCurrent._img3.getHeight());
if (true) break;

            }
        }
    }
}
public static String  _btnrecetapdf_click() throws Exception{
// Returns as soon as the download sub reaches its first wait; the PDF opens later, when the job
// completes.
_sbdownload_doc();
return "";
}
public static void  _btnsignos_click() throws Exception{
ResumableSub_BtnSignos_Click rsub = new ResumableSub_BtnSignos_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnSignos_Click extends BA.ResumableSub {
public ResumableSub_BtnSignos_Click(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Signo5"));
// A left of -300% shows the fourth page; on a 1080 px wide activity that is left -3240.
parent.mostCurrent._panelconsulta.SetLayoutAnimated((int) (300),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA)),parent.mostCurrent._panelconsulta.getTop(),parent.mostCurrent._panelconsulta.getWidth(),parent.mostCurrent._panelconsulta.getHeight());
parent.mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miserv_consulta_off.png").getObject());
parent.mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_medicacion_off.png").getObject());
parent.mostCurrent._img3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_receta_off.png").getObject());
parent.mostCurrent._img4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_consulta_signos_on.png").getObject());
parent.mostCurrent._img5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"im_consulta_off.png").getObject());
parent.mostCurrent._img4.SetLayoutAnimated((int) (500),parent.mostCurrent._img4.getLeft(),(int) (parent.mostCurrent._img4.getTop()+20),parent.mostCurrent._img4.getWidth(),parent.mostCurrent._img4.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._img4.SetLayoutAnimated((int) (500),parent.mostCurrent._img4.getLeft(),(int) (parent.mostCurrent._img4.getTop()-20),parent.mostCurrent._img4.getWidth(),parent.mostCurrent._img4.getHeight());
if (true) break;

            }
        }
    }
}
/**
 * Handles the globals event. It gives every view field a fresh wrapper and creates _j0 and _tfp.
 * It also writes the three static path pieces through mostCurrent, so each creation resets them
 * before activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._imgmascota = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbledad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblraza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrazacientifica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnconsultas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndetalle = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmedicacion = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreceta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsignos = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsignosfc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsignosfr = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsignospa = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsignospeso = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsignostemp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcostodetalleconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblexploracionfisica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechadetalleconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondomenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicacion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicodetalleconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmotivoconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpanelconsulta1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpanelconsulta2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblreceta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblserviciodetalleconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignosfc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignosfr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignospa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignospeso = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignostemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignostextfc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignostextfr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignostextpa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignostextpeso = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignostexttemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsintomasdetalleconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextmedicacion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextreceta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulodetalleconsulta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelconsulta = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._j0 = new com.telvitro.httpjob();
mostCurrent._lblhome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrecetapdf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnldetalleconsulta = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._csruta_ftp_docs = "https://files.vetclinic.example/PetApp/Empresas/";
mostCurrent._pcscarpetareportes = "/Reportes/";
mostCurrent._pcscarpetarecetas = "-1/";
mostCurrent._tfp = new b4a.tinyfileprovider.igolub.TinyFileProvider();
return "";
}
/**
 * On success, only a job named job0 is parsed; other job names get nothing here but the release at
 * the end. On failure it logs the response, hides the dialog and shows a connection alert. The job
 * is released on every path.
 */
public static String  _jobdone(com.telvitro.httpjob _job) throws Exception{
String[] _arr = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _res = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapb = null;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if (_job._jobname.equals("job0")) { 
// A successful job0 response without the text iCodPaciente only hides the dialog, and the labels
// keep their previous text.
if (_job._getstring().contains("iCodPaciente")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
// Cut the JSON array out of the surrounding response text
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_job._getstring());
_json = "["+_arr[(int) (1)];
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_json);
_json = _arr[(int) (0)]+"]";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_res = new anywheresoftware.b4a.objects.collections.List();
_res = _parser.NextArray();
{
final int step = 1;
// An empty array gives a limit of -1, so the loop does not run. With several rows each one
// overwrites the same labels, so the last row is what stays on screen.
final int limit = (int) (_res.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_mapb = new anywheresoftware.b4a.objects.collections.Map();
_mapb = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
// The motivo label is filled for both patient and medic users, with a leading space; the nota goes
// into the exam label only for medics.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._lblmotivoconsulta.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_mapb.Get((Object)("vchMotivo")))));
 }else 
{ if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
mostCurrent._lblmotivoconsulta.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_mapb.Get((Object)("vchMotivo")))));
mostCurrent._lblexploracionfisica.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(_mapb.Get((Object)("vchNota")))));
 };};
// Medication, prescription and vital-sign values are shown as they come, with no prefix and no
// formatting of numbers.
mostCurrent._lbltextmedicacion.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("vchProblema"))));
mostCurrent._lbltextreceta.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("vchReceta"))));
mostCurrent._lblsignostextfc.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("siFrecuenciaCardiaca"))));
mostCurrent._lblsignostextfr.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("siFrecuenciaRespiratoria"))));
mostCurrent._lblsignostextpa.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("sPresionArterial"))));
mostCurrent._lblsignostexttemp.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("dTemperatura"))));
mostCurrent._lblsignostextpeso.setText(BA.ObjectToCharSequence(_mapb.Get((Object)("dPeso"))));
// The header lines get fixed prefixes; for example a vchServicio value of Consulta shows as
// SERVICIO: Consulta, and dPrecioMenudeo shows after COSTO: $.
mostCurrent._lblfechadetalleconsulta.setText(BA.ObjectToCharSequence("FECHA: "+BA.ObjectToString(_mapb.Get((Object)("dtFechaInformeMedico")))));
mostCurrent._lblmedicodetalleconsulta.setText(BA.ObjectToCharSequence("MÉDICO: "+BA.ObjectToString(_mapb.Get((Object)("vchMedico")))));
mostCurrent._lblsintomasdetalleconsulta.setText(BA.ObjectToCharSequence("INICIO DE SÍNTOMAS: "+BA.ObjectToString(_mapb.Get((Object)("dtFechaSintomatologia")))));
mostCurrent._lblserviciodetalleconsulta.setText(BA.ObjectToCharSequence("SERVICIO: "+BA.ObjectToString(_mapb.Get((Object)("vchServicio")))));
mostCurrent._lblcostodetalleconsulta.setText(BA.ObjectToCharSequence("COSTO: $"+BA.ObjectToString(_mapb.Get((Object)("dPrecioMenudeo")))));
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
 }else {
// When the failure branch itself throws, the exception is stored as the last exception and logged,
// and the dialog is still hidden.
try { anywheresoftware.b4a.keywords.Common.LogImpl("499942457","AQUI::  "+_job._getstring(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexión"),BA.ObjectToCharSequence("Alerta.."),processBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("499942461",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
// Called on every path, after success and after failure alike.
_job._release();
return "";
}
public static String  _lblback_click() throws Exception{
// Only finishes this screen; what shows next is whatever the platform has below it.
mostCurrent._activity.Finish();
return "";
}
public static String  _lblexploracionfisica_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._lblexploracionfisica.getText()),BA.ObjectToCharSequence("Exploración Física"),processBA);
return "";
}
/**
 * Starts the misopciones screen and then finishes this one.
 */
public static String  _lblhome_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_MAIN,"");
_i.AddCategory("android.intent.category.HOME");
_i.setFlags((int) (0x10000000));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misopciones.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _lblmotivoconsulta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._lblmotivoconsulta.getText()),BA.ObjectToCharSequence("Motivo de Consulta"),processBA);
return "";
}
public static String  _lbltextmedicacion_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._lbltextmedicacion.getText()),BA.ObjectToCharSequence("Medicación"),processBA);
return "";
}
public static String  _lbltextreceta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._lbltextreceta.getText()),BA.ObjectToCharSequence("Receta"),processBA);
return "";
}
/**
 * Resets the static inputs. _img gets a new wrapper that is not initialized, which activity_create
 * detects through IsInitialized.
 */
public static String  _process_globals() throws Exception{
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_idhistoriamedica = "";
_iinformemedico = 0L;
_icodpaciente = "";
_nombremascota = "";
_razacientifica = "";
_raza = "";
_edad = "";
_idiasreceta = 0;
_sfechareceta = "";
return "";
}
/**
 * Copies the stream into an internal file, with append False so an older copy is overwritten, and
 * closes it before the next copy so the file is complete. It then copies the file into the shared
 * folder and starts an ACTION_VIEW intent of type application/pdf that carries the provider URI.
 */
public static String  _sbabrirpdf(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
// Copy into the shared folder so the PDF viewer can read it through the file provider
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,mostCurrent._tfp.SharedFolder,_filename);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"");
mostCurrent._tfp.SetFileUriAsIntentData((android.content.Intent)(_intent.getObject()),_filename);
_intent.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static void  _sbdownload_doc() throws Exception{
ResumableSub_sbDownload_Doc rsub = new ResumableSub_sbDownload_Doc(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows the dialog, builds the link, starts the download and waits for jobdone. State 5
 * takes the job from the result. State 1 goes to 3, which opens the PDF, only on success. State 4
 * always hides the dialog and releases the job, so a failed download ends quietly.
 */
public static class ResumableSub_sbDownload_Doc extends BA.ResumableSub {
public ResumableSub_sbDownload_Doc(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;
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
_j = new com.telvitro.httpjob();
_link = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando..."));
_j._initialize(processBA,"",midetalledeconsulta.getObject());
// Link = document base + company + /Laboratorios/ + patient + reports folder + prescriptions
// folder + file name. For example, company E1, patient 77 and report 1523 give base +
// E1/Laboratorios/77/Reportes/-1/1523_77_App.pdf. It uses this screen's _icodpaciente for every
// user type.
_link = mostCurrent._csruta_ftp_docs+mostCurrent._misopciones._empresa+"/Laboratorios/"+_icodpaciente+parent.mostCurrent._pcscarpetareportes+parent.mostCurrent._pcscarpetarecetas+_sbgetfilename();
anywheresoftware.b4a.keywords.Common.LogImpl("4100859913",_link,0);
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] is the finished job that was handed back by the jobdone event.
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_sbabrirpdf(_j._getinputstream(),_sbgetfilename());
if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Example: _iinformemedico 1523 and _icodpaciente 77 give 1523_77_App.pdf. With the reset values 0
 * and empty the name is 0__App.pdf. The check and the download both call this method, so they ask
 * for the same file.
 */
public static String  _sbgetfilename() throws Exception{
if (true) return BA.NumberToString(_iinformemedico)+"_"+_icodpaciente+"_App.pdf";
return "";
}
public static void  _sbverificarreceta_pdf() throws Exception{
ResumableSub_sbVerificarReceta_PDF rsub = new ResumableSub_sbVerificarReceta_PDF(null);
rsub.resume(processBA, null);
}
/**
 * Posts a multipart form with iOperacion 4, the company, the patient and the file name, and no
 * file parts. It then waits for jobdone. On success the PDF button fades in or out over 300 ms
 * depending on the response. On failure its visibility is left as it was, and the job is always
 * released.
 */
public static class ResumableSub_sbVerificarReceta_PDF extends BA.ResumableSub {
public ResumableSub_sbVerificarReceta_PDF(com.telvitro.midetalledeconsulta parent) {
this.parent = parent;
}
com.telvitro.midetalledeconsulta parent;
com.telvitro.httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",midetalledeconsulta.getObject());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("iOperacion"),(Object)(4));
_m.Put((Object)("icemp"),(Object)(mostCurrent._misopciones._empresa));
_m.Put((Object)("icpa"),(Object)(_icodpaciente));
_m.Put((Object)("file"),(Object)(_sbgetfilename()));
// The Null list passed as the files argument means only the form fields are sent.
_j._postmultipart(parent.mostCurrent._main._server_pro+"WS_TranFirmasDigitales.php",_m,(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 11;
return;
case 11:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 1:
this.state = 10;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// The prescription PDF button is only shown when a signed document exists
if (_j._getstring().contains("iCodTranFirma")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._btnrecetapdf.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btnrecetapdf.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
_j._release();
if (true) break;

            }
        }
    }
}
}
