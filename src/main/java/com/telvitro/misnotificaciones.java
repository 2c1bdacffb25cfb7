/*
 * Shows an Android screen that lists notifications fetched from a web service, grouped under date
 * header rows. The Activity callbacks keep one process-wide BA (processBA) in step with the
 * instance in front (mostCurrent), and pass lifecycle, menu, key and permission callbacks to it as
 * named events or hooks. Once the root layout has a size, afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. _activity_create loads the layout and starts
 * ResumableSub_sbCargarNotificaciones, which builds a URL from the user type and flags in other
 * modules and waits for the httpjob. It then cuts the JSON array out of the reply and adds rows
 * through _creaheaderhora and _createlistitem.
 */
package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields hold state shared by every instance, because Android can recreate the activity
 * while the process and processBA stay alive.
 */
public class misnotificaciones extends Activity implements B4AActivity{
	/**
	 * Instance now in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, and posted runnables compare against it so work meant for a replaced
	 * instance is dropped.
	 */
	public static misnotificaciones mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a non-zero width, so later
	 * queued WaitForLayout runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built in the first onCreate of the process and reused by later instances. Every event and
	 * hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, which is
	 * how onResume tells first creation apart from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answers to whether the activity_keypress and activity_keyup subs exist, looked
     * up on the first key event. Null means not yet asked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Returns the class itself. The loader passes it to httpjob._initialize as the owner of the
	 * job.
	 */
	public static Class<?> getObject() {
		return misnotificaciones.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout can check they still belong to this
        // instance.
        mostCurrent = this;
		// On the first creation in the process this builds the process BA, loads the sub table for
		// this class and records display density for layout scaling. Later creations skip this and
		// finish a leftover paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.misnotificaciones");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (misnotificaciones).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must be called before setContentView, which comes a few steps later.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the shared link to any earlier activity BA, so nothing reaches an old layout
		// before the new one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper in both cases. Only a true result posts the first
        // layout check here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then calls afterFirstLayout once.
	 * Returns early if layout already finished or no instance is current.
	 */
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
			// Pins the root layout params to the measured size before any child layout is loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Builds the activity BA and its wrapper, then raises globals, activity_create and
     * activity_resume. Does nothing if another instance became current while the layout wait ran.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.misnotificaciones");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view of this layout is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.misnotificaciones", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);							
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of main run before this module's globals, so both exist before
        // activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (misnotificaciones) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this instance or start another one. This second check skips
		// the resume step for an instance that is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (misnotificaciones) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 or later, so menu
        // items added during create are shown. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Collects menu items for onCreateOptionsMenu. The list is created on first use, and
	 * duplicates are kept.
	 */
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
            // Reflection is used for ActionBar, and any error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, the same form as the sub names checked
			// elsewhere in this class; an item named mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button. It raises activity_actionbarhomeclick
        // and consumes the selection.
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
         // The hook result is ignored, and returning true keeps the menu shown.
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
       // The event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender, and always consumes the click.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 or later the back key is always consumed here and handled on a later pass
            // of the message loop. The event result, including a possible finish(), only takes
            // effect when HandleKeyDelayed runs.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys are handled at once. A false result falls through to the default
			    // handling in super.
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A result of true or null consumes the key, a false for the back
     * key finishes the activity, and a false for any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// activity_keyup returning true or nothing consumes the key. A false result falls
			// through to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If afterFirstLayout never ran there is no wrapper and no event to raise.
        if (_activity == null)
            return;
        // An instance pausing after a newer one became current raises nothing.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (misnotificaciones) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (misnotificaciones) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true when the activity is being finished, false when it
        // only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that pauses without finishing is remembered, so that the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that a destroyed instance is not finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume after the first creation is raised by afterFirstLayout. A message is posted here
        // only for later resumes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if it is still mostCurrent when
     * the message runs. It checks again after unpausing, because logging and unpausing come first.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			misnotificaciones mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (misnotificaciones) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result first, and the hook then receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this module.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with (name, granted), where 0 is
        // PackageManager.PERMISSION_GRANTED. Two permissions with results {0, -1} raise two
        // events, with true and then false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on <package>.main by reflection. Any failure is
            // rethrown unchecked and stops the activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * When true, the next load takes the push branch of the loader, which sets it back to false.
 */
public static boolean _bpushnotification = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example3.customlistview _clvnotificacion = null;
/**
 * Values of the JSON entry now being read. The loader overwrites them for each entry, and _globals
 * resets them.
 */
public static String  _icodpaciente = "";
public static String  _icodpropietario = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public static String  _stitulo = "";
public static String  _smensaje = "";
public static String  _dtfecha = "";
public static String  _snombrepaciente = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpush = null;
public static int  _icodtranpushnotificaciones = 0;
public static int  _iestatus = 0;
public static int  _iemoji = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblemoji = null;
public static String  _vchemoji = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblfondopush = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhorapush = null;
/**
 * Like the other row labels, these refer to the views of the most recently loaded row layout,
 * because each _createlistitem call loads a new copy and fills them right away.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblicodpaciente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicodpropietario = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmascota = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmensajepush = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulopush = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpimagen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechaheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondoheader = null;
public b4a.example.dateutils _dateutils = null;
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
public miscortes _miscortes = null;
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
 * Runs on every creation, not only the first. It loads the screen layout, checks orientation, then
 * starts the loader, which returns while the download is pending.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mis_notificaciones",mostCurrent.activityBA);
mdlorientation._sbcheckorientation(mostCurrent.activityBA);
_sbcargarnotificaciones();
return "";
}
/**
 * Decodes Base64 text to bytes and reads them as a bitmap through an in-memory stream. On any
 * failure, such as bad Base64 or bytes that are not an image, it logs the exception and returns
 * logo.png from assets instead of throwing.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _str) throws Exception{
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
 try {
_buffer = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_str);
_is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_is.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.Initialize2((java.io.InputStream)(_is.getObject()));
_is.Close();
return _bm;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("4106364939",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
return anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
 }
}
public static String  _clvnotificacion_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitulo = null;
anywheresoftware.b4a.objects.LabelWrapper _labelmensaje = null;
anywheresoftware.b4a.objects.LabelWrapper _labelmascota = null;
// Date header rows carry "" and do nothing.
if ((_value).equals((Object)(""))) return "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._clvnotificacion._getpanel(_index).getObject()));
_labeltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitulo.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_labelmensaje = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmensaje.setObject((android.widget.TextView)(_p.GetView((int) (8)).getObject()));
_labelmascota = new anywheresoftware.b4a.objects.LabelWrapper();
_labelmascota.setObject((android.widget.TextView)(_p.GetView((int) (5)).getObject()));
// Doctor users see only the message under its title. Other users see "Para: " and the pet name on
// a line above the message.
if ((main._pstipo_usuario).equals(main._suser_medico)) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_labelmensaje.getText()),BA.ObjectToCharSequence(_labeltitulo.getText()),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Para: "+_labelmascota.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_labelmensaje.getText()),BA.ObjectToCharSequence(_labeltitulo.getText()),processBA);
 };
return "";
}
/**
 * Builds a date header row with its top at minus 10% of the activity height; on a 2000 px tall
 * screen that is -200. After LoadLayout, _lblfechaheader refers to the label just loaded, which
 * receives the date text.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _creaheaderhora(String _sfecha,float _w,float _h) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),(int) (_w),(int) (_h));
_p.LoadLayout("listacitaheaderhora",mostCurrent.activityBA);
mostCurrent._lblfechaheader.setText(BA.ObjectToCharSequence(_sfecha));
return _p;
}
/**
 * Builds one notification row 100% wide and 15% tall; on a 1080x2000 screen that is 1080x300.
 * Title and message pass through _decode_message, and the status is stored as the tag of
 * _lblfondopush.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _icodpaciente,String _icodpropietario,String _titulo,String _mensaje,String _hora,int _status,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imagen,String _snombrepaciente) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4ximgpush = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
_p.LoadLayout("mis_notificacion_lista",mostCurrent.activityBA);
mostCurrent._lblicodpaciente.setText(BA.ObjectToCharSequence(_icodpaciente));
mostCurrent._lblicodpropietario.setText(BA.ObjectToCharSequence(_icodpropietario));
mostCurrent._lbltitulopush.setText(BA.ObjectToCharSequence(_decode_message(_titulo)));
mostCurrent._lblmensajepush.setText(BA.ObjectToCharSequence(_decode_message(_mensaje)));
mostCurrent._lblmascota.setText(BA.ObjectToCharSequence(_snombrepaciente));
mostCurrent._lblhorapush.setText(BA.ObjectToCharSequence(_hora));
mostCurrent._lblfondopush.setTag((Object)(_status));
// Codes 0 and 1000 have no patient photo
if ((_icodpaciente).equals(BA.NumberToString(0)) || (_icodpaciente).equals(BA.NumberToString(1000))) { 
mostCurrent._imgpush.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png").getObject()));
 }else {
// Otherwise <code>.jpg in internal storage is used, for example 57.jpg for code 57, redrawn as a
// round bitmap at the view width. A missing file or any failure while loading or rounding falls
// back to icon_round.png.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_icodpaciente+".jpg")) { 
try {
mostCurrent._imgpush.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_icodpaciente+".jpg").getObject()));
_b4ximgpush = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imgpush.getObject());
_b4ximgpush.SetBitmap(mdlorientation._createroundbitmap(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), mostCurrent._imgpush.getBitmap()),_b4ximgpush.getWidth()).getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._imgpush.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png").getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("4106233892",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 }
;
 }else {
mostCurrent._imgpush.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png").getObject()));
 };
 };
return _p;
}
/**
 * Base64-decodes the text and reads the bytes as UTF-8, so aGk= gives hi.
 */
public static String  _decode_message(String _mensaje) throws Exception{
anywheresoftware.b4a.objects.StringUtils _sb = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
_sb = new anywheresoftware.b4a.objects.StringUtils();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
try {
return _bc.StringFromBytes(_sb.DecodeBase64(_mensaje),"UTF8");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Not Base64: show the text as it came
return _mensaje;
 }
}
/**
 * Runs from initializeGlobals on each afterFirstLayout, before activity_create. It clears the row
 * fields and gives every view field a fresh, empty wrapper.
 */
public static String  _globals() throws Exception{
_icodpaciente = "";
_icodpropietario = "";
_stitulo = "";
_smensaje = "";
_dtfecha = "";
_snombrepaciente = "";
_vchemoji = "";
_icodtranpushnotificaciones = 0;
_iestatus = 0;
_iemoji = 0;
mostCurrent._clvnotificacion = new b4a.example3.customlistview();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgpush = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblemoji = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondopush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhorapush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblicodpaciente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblicodpropietario = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmascota = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmensajepush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulopush = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmpimagen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblfechaheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondoheader = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblback_click() throws Exception{
// Closes the screen when the back label is tapped.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Clears the push flag once per process, when process globals are set up.
_bpushnotification = anywheresoftware.b4a.keywords.Common.False;
return "";
}

public static void _sbcargarnotificaciones() throws Exception{
// Starts the loader with a null parent and runs it until its first wait. It returns while the
// download is still pending.
ResumableSub_sbCargarNotificaciones rsub = new ResumableSub_sbCargarNotificaciones(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the loading flow. Each resume call runs cases until it returns; -1 ends it,
 * and case 78 continues after WaitFor delivers the finished job in result[0]. catchState names the
 * case to jump to if code in a try region throws, and 0 means rethrow.
 */
public static class ResumableSub_sbCargarNotificaciones extends BA.ResumableSub {
public ResumableSub_sbCargarNotificaciones(misnotificaciones parent) {
this.parent = parent;
}
misnotificaciones parent;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
String _deco = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
long _sometime = 0L;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _fechatem = "";
/**
 * Bounds of the entries loop: i runs from 0 to size-1 in steps of 1. An empty array gives limit
 * -1, so the body never runs.
 */
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
// The progress dialog cannot be cancelled by the user. Each finishing branch hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando notificaciones..."),anywheresoftware.b4a.keywords.Common.False);
_j = new httpjob();
_j._initialize(processBA,"job0",misnotificaciones.getObject());
if (true) break;

case 1:
//if
this.state = 18;
// The push branch queries the same service. For users who are not doctors it uses
// misopciones._icodempresapushclosed as the company instead of misopciones._empresa.
if (_bpushnotification) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
//C
this.state = 4;
// Cleared here so later loads use the normal branch.
_bpushnotification = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 4:
//if
this.state = 9;
if ((main._pstipo_usuario).equals(main._suser_medico)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
// Doctor users query with propietario=1000 and filtro=3. Other users pass their own owner code
// with filtro=1.
_link = main._server_pro+"WS_TranPushNotification_App.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&icodempresa="+misopciones._empresa+"&propietario=1000&filtro=3";
 if (true) break;

case 8:
//C
this.state = 9;
_link = main._server_pro+"WS_TranPushNotification_App.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&icodempresa="+misopciones._icodempresapushclosed+"&propietario="+misopciones._icodpropietario+"&filtro=1";
 if (true) break;

case 9:
//C
this.state = 18;
;
 if (true) break;

case 11:
//C
this.state = 12;
if (true) break;

case 12:
//if
this.state = 17;
if ((main._pstipo_usuario).equals(main._suser_medico)) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
//C
this.state = 17;
_link = main._server_pro+"WS_TranPushNotification_App.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&icodempresa="+misopciones._empresa+"&propietario=1000&filtro=3";
 if (true) break;

case 16:
//C
this.state = 17;
_link = main._server_pro+"WS_TranPushNotification_App.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&icodempresa="+misopciones._empresa+"&propietario="+misopciones._icodpropietario+"&filtro=1";
 if (true) break;

case 17:
//C
this.state = 18;
;
 if (true) break;

case 18:
//C
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("4106102810",_link,0);
// Starts the download, registers this sub for the jobdone event of this job, and returns. The next
// resume enters case 78 with the finished job.
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 78;
return;
case 78:
//C
this.state = 19;
_j = (httpjob) result[0];
;
if (true) break;

case 19:
//if
this.state = 77;
// A failed request goes to the alert path in case 70.
if (_j._success) { 
this.state = 21;
}else {
this.state = 70;
}if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//if
this.state = 68;
// Only a reply that contains the key iCodTranPushNotification is parsed. Any other successful
// reply is treated as having no notifications.
if (_j._getstring().contains("iCodTranPushNotification")) { 
this.state = 24;
}else {
this.state = 67;
}if (true) break;

case 24:
//C
this.state = 25;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// Cut the JSON array out of the response
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
// For x[{"a":1}]y, splitting at [ and taking piece 1 gives [{"a":1}]y. Splitting that at ] and
// taking piece 0 plus ] gives [{"a":1}].
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
_deco = "";
// The list is emptied before rows are added, so reloading does not duplicate rows.
mostCurrent._clvnotificacion._clear();
 if (true) break;

case 25:
//for
this.state = 65;
step13 = 1;
limit13 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 79;
if (true) break;

case 27:
//C
this.state = 28;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each array element is a JSON object read as a Map. Its fields are copied into the shared row
// fields below.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i))));
_icodtranpushnotificaciones = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodTranPushNotification"))));
_icodpaciente = BA.ObjectToString(_m.Get((Object)("iCodPaciente")));
_icodpropietario = BA.ObjectToString(_m.Get((Object)("iCodPropietario")));
_stitulo = BA.ObjectToString(_m.Get((Object)("vchTitulo")));
_smensaje = BA.ObjectToString(_m.Get((Object)("vchNotification")));
_dtfecha = BA.ObjectToString(_m.Get((Object)("dtFecha")));
_snombrepaciente = BA.ObjectToString(_m.Get((Object)("vchNombrePaciente")));
_deco = BA.ObjectToString(_m.Get((Object)("Imagen")));
_iestatus = (int) (BA.ObjectToNumber(_m.Get((Object)("iEstatus"))));
_vchemoji = BA.ObjectToString(_m.Get((Object)("vchEmoji")));
if (true) break;

case 28:
//try
this.state = 33;
// If decoding throws past _base64stringtoimage, control jumps to case 32, which uses logo.png.
this.catchState = 32;
this.state = 30;
if (true) break;

case 30:
//C
this.state = 33;
this.catchState = 32;
mostCurrent._bmpimagen = _base64stringtoimage(_deco);
 if (true) break;

case 32:
//C
this.state = 33;
this.catchState = 0;
mostCurrent._bmpimagen = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
anywheresoftware.b4a.keywords.Common.LogImpl("4106102851",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 33:
//C
this.state = 34;
this.catchState = 0;
;
// The date format is global to DateTime. It is set for parsing here, and the display format set
// next stays in effect after this sub.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The first 10 characters of dtFecha (the date) are parsed as yyyy-MM-dd, so dtFecha must be
// at least 10 characters long or substring throws.
_sometime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtfecha.substring((int) (0),(int) (10)));
// DateTime.Date later renders header text with this format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEE, d MMM , yyyy");
_smensaje = _smensaje;
if (true) break;

case 34:
//if
this.state = 43;
// The first entry always gets a header before its row.
if (_i==0) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)).getObject()))),"");
if (true) break;

case 37:
//if
this.state = 42;
// A time is shown only when dtFecha is longer than 11 characters. For a yyyy-MM-dd HH:mm:ss value,
// characters 11 to 15 give HH:mm.
if (_dtfecha.length()>11) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
//C
this.state = 42;
// Each row's value is its notification code, while headers get "". That lets
// _clvnotificacion_itemclick ignore header taps.
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createlistitem(_icodpaciente,_icodpropietario,_stitulo,_smensaje,_dtfecha.substring((int) (11),(int) (16)),_iestatus,mostCurrent._bmpimagen,_snombrepaciente).getObject()))),(Object)(_icodtranpushnotificaciones));
 if (true) break;

case 41:
//C
this.state = 42;
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createlistitem(_icodpaciente,_icodpropietario,_stitulo,_smensaje,"",_iestatus,mostCurrent._bmpimagen,_snombrepaciente).getObject()))),(Object)(_icodtranpushnotificaciones));
 if (true) break;

case 42:
//C
this.state = 43;
;
 if (true) break;

case 43:
//if
this.state = 64;
// Later entries compare their date with the previous entry's. Dates D, D, E produce header D, row,
// row, header E, row.
if (_i>0) { 
this.state = 45;
}if (true) break;

case 45:
//C
this.state = 46;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get((int) (_i-1)))));
_fechatem = BA.ObjectToString(_m1.Get((Object)("dtFecha")));
 if (true) break;

case 46:
//if
this.state = 63;
// Same day as the previous item: no new date header
if ((_dtfecha.substring((int) (0),(int) (10))).equals(_fechatem.substring((int) (0),(int) (10)))) { 
this.state = 48;
}else {
this.state = 56;
}if (true) break;

case 48:
//C
this.state = 49;
if (true) break;

case 49:
//if
this.state = 54;
if (_dtfecha.length()>11) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
//C
this.state = 54;
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createlistitem(_icodpaciente,_icodpropietario,_stitulo,_smensaje,_dtfecha.substring((int) (11),(int) (16)),_iestatus,mostCurrent._bmpimagen,_snombrepaciente).getObject()))),(Object)(_icodtranpushnotificaciones));
 if (true) break;

case 53:
//C
this.state = 54;
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createlistitem(_icodpaciente,_icodpropietario,_stitulo,_smensaje,"",_iestatus,mostCurrent._bmpimagen,_snombrepaciente).getObject()))),(Object)(_icodtranpushnotificaciones));
 if (true) break;

case 54:
//C
this.state = 63;
;
 if (true) break;

case 56:
//C
this.state = 57;
// A date that differs from the previous entry starts a new header.
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)).getObject()))),"");
if (true) break;

case 57:
//if
this.state = 62;
if (_dtfecha.length()>11) { 
this.state = 59;
}else {
this.state = 61;
}if (true) break;

case 59:
//C
this.state = 62;
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createlistitem(_icodpaciente,_icodpropietario,_stitulo,_smensaje,_dtfecha.substring((int) (11),(int) (16)),_iestatus,mostCurrent._bmpimagen,_snombrepaciente).getObject()))),(Object)(_icodtranpushnotificaciones));
 if (true) break;

case 61:
//C
this.state = 62;
mostCurrent._clvnotificacion._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_createlistitem(_icodpaciente,_icodpropietario,_stitulo,_smensaje,"",_iestatus,mostCurrent._bmpimagen,_snombrepaciente).getObject()))),(Object)(_icodtranpushnotificaciones));
 if (true) break;

case 62:
//C
this.state = 63;
;
 if (true) break;

case 63:
//C
this.state = 64;
;
 if (true) break;

case 64:
//C
this.state = 80;
;
 if (true) break;

case 65:
//C
this.state = 68;
;
// After the loop the dialog is hidden and the job released.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
 if (true) break;

case 67:
//C
this.state = 68;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A successful reply without notification data shows a short toast instead of rows.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin notificaciones"),anywheresoftware.b4a.keywords.Common.False);
_j._release();
 if (true) break;

case 68:
//C
this.state = 77;
;
 if (true) break;

case 70:
//C
this.state = 71;
 if (true) break;

case 71:
//try
this.state = 76;
this.catchState = 75;
this.state = 73;
if (true) break;

case 73:
//C
this.state = 76;
this.catchState = 75;
// The failure path logs the reply body and shows a check-your-connection alert. If that throws,
// case 75 logs the exception and hides the dialog.
anywheresoftware.b4a.keywords.Common.LogImpl("4106102906","AQUI::  "+_j._getstring(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexión"),BA.ObjectToCharSequence("Alerta.."),processBA);
 if (true) break;

case 75:
//C
this.state = 76;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("4106102910",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 76:
//C
this.state = 77;
this.catchState = 0;
// The job is released whether or not the alert step threw.
_j._release();
;
 if (true) break;

case 77:
//C
this.state = -1;
;
if (true) break;

case 79:
//for
this.state = 65;
// Loop test for either step sign. When it fails, control leaves to case 65.
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 27;
if (true) break;

case 80:
//C
this.state = 79;
// Advances i and returns to the loop test in case 79.
_i = ((int)(0 + _i + step13)) ;
if (true) break;
}
}
catch (Exception e) {
// Outside a try region the exception propagates. Inside one, control jumps to the catch case and
// the exception is recorded as the last exception.
if (catchState == 0)
    throw e;
else {
    state = catchState;
processBA.setLastException(e);}
}
}
}
}
/**
 * Turns a code point number into text by writing it as 4 bytes and reading them as one UTF-32
 * character.
 */
public static String  _uts(int _i) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
int[] _ints = null;
byte[] _b = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_ints = new int[] {_i};
_b = _bc.IntsToBytes(_ints);
return anywheresoftware.b4a.keywords.Common.BytesToString(_b,(int) (0),(int) (4),"UTF32");
}
/**
 * Pause and resume need no work here; rows are loaded only on create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty. The loader receives the finished job through its WaitFor on jobdone.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
}
