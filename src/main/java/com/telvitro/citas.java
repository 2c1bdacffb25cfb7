/*
 * Android screen where the user picks an appointment type from two panels of four buttons each,
 * one panel per service group, and hands the choice on to another activity. Lifecycle callbacks
 * forward to a process-wide BA object, which dispatches named events such as activity_create,
 * activity_resume and clicks to the static underscore methods below. All of those methods reach
 * the live instance through mostCurrent. Creation is split: onCreate only installs an empty layout
 * and polls until it has a size, then afterFirstLayout builds the per-activity BA, resets globals
 * and raises activity_create followed by activity_resume. For a medico user, _activity_create
 * starts an HTTP fetch that fills the static patient-detail strings, which the click handlers
 * later copy into agendacitas; patients go to elejirfechacita with only the name.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields carry state across instances because Android may recreate the activity while the
 * process keeps running; implementing B4AActivity lets the runtime add menu items.
 */
public class citas extends Activity implements B4AActivity{
	/**
	 * Instance currently in front, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler below dereferences it, so they must run only while an
	 * instance is current.
	 */
	public static citas mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; once true, further polls
	 * stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; afterFirstLayout passes it to the
	 * event and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared across instances and created by the first onCreate only; all event dispatch and hooks
	 * go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It is null until afterFirstLayout, and onResume uses
	 * that to tell whether creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, so a later onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means subExists has not been asked yet. After the first key press it
     * holds the answer, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout and the static handlers find this instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its sub table from this
		// class and records the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.citas");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A stale paused instance is finished here, so re-entering the screen does not leave
			// the older copy behind it.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (citas).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears it, after activity_create
        // has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView and throws otherwise, so this step
		// precedes installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
                
        // Drops the weak link to the previous instance's BA; afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // A view has zero size until Android lays it out, so creation continues from WaitForLayout
        // rather than here.
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the same wl
        // instance is also handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then freezes its LayoutParams to the measured
	 * size and continues creation once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second pending post running after creation has already continued.
			if (afterFirstLayout)
				return;
			// If the activity paused and mostCurrent was cleared before the first layout, polling
			// stops here.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the LayoutParams, so a 1080 by 1920 measurement
			// becomes a fixed width of 1080 and height of 1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation in a fixed order: per-activity BA, view id and dialog state reset, process
	 * globals, instance globals, activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was pending; this older one must
        // then not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.citas");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views the new layout will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: the shell receives SHELL once per process and CREATE for each instance,
        // then the activity wrapper is rebuilt against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.citas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Must precede initializeGlobals and activity_create, since those read process-level
        // values of the main module.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (citas) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen it, so only the first create in the process
		// receives true.
		isFirst = false;
		// activity_create may finish this activity or open another, which clears or replaces
		// mostCurrent; the resume steps are then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (citas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. Reflection keeps the call away from older API
        // levels, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler sub exists. Reflection
            // avoids a direct ActionBar reference, and errors are only printed.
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
		// Returning false when there are no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in
				        // the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul, so an item with eventName "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; its event is raised without checking
    // whether the sub exists.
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
    // The hook result is ignored, and the menu is always shown.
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
     * This sub lookup runs on every focus change, unlike the cached key lookups.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is created per menu item, and the item title is passed as the event sender.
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
		return citas.class;
	}
    /**
     * Runs activity_keypress either immediately through runDirectly or posted to the handler
     * through run; kc holds the key for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
    	public void run() {
    		runDirectly(kc);
    	}
    	public boolean runDirectly(int keyCode) {
            // The sub returns whether it consumed the key, and a null result counts as consumed.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
    	}
    	
    }
@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and the sub runs on a later handler
            // turn. The delayed runner then closes the activity itself if the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
			else {
				// Other keys, and Back below API 18, ask the sub synchronously and fall through to
				// the default handling when it returns false.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation is waiting for the first layout, so there is nothing to
        // pause yet.
        if (_activity == null)
            return;
		// An instance already replaced by a newer one must not raise pause events.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (citas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (citas) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the instance stays current, so ResumeMessage and later handlers keep
        // working with it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance paused without finishing is remembered; the next instance's onCreate
        // finishes it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared even if the reference pointed at another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent, which onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after Android has
        	// finished onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a destroyed activity alive; it
     * acts only if that activity is still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            citas mc = mostCurrent;
			// A missing or different mostCurrent means this instance paused, or another took over,
			// before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (citas) Resume **");
            // Checked again so the resume event goes only to the instance that is current at this
            // point.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Forwards the result, including data, to processBA; the hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Dispatched by name to _globals, which recreates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission, indexing grantResults in step with
		// permissions. For {CAMERA, STORAGE} with {GRANTED, DENIED}, the sub gets (CAMERA, true)
		// and then (STORAGE, false).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Patient details filled by ResumableSub_sbObtenerDatosPaciente and copied into agendacitas when a
 * medico picks a service; _globals resets them to empty.
 */
public static String  _scorreopaciente = "";
public static String  _spaterno = "";
public static String  _spropietario = "";
public static String  _sraza = "";
public static String  _stelefono = "";
public static String  _icodpropietario = "";
/**
 * View wrappers that _globals replaces with fresh ones and LoadLayout in _activity_create then
 * fills.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btn1panelesteticas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1panelmedicas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2panelesteticas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2panelmedicas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3panelesteticas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3panelmedicas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4panelesteticas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4panelmedicas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenuesteticas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenumedicas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1panelestetica = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1panelmedicas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2panelestetica = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2panelmedicas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3panelestetica = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3panelmedicas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img4panelestetica = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img4panelmedicas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgestetmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmedicmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblestetmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondomenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo1panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo1panetlestetica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo2panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo2panetlestetica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo3panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo3panetlestetica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo4panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfonfo4panetlestetica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedicmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrepac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrepac2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblseparador = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo1panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo1panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo2panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo2panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo3panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo3panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo4panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsubtitulo4panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo1panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo1panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo2panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo2panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo3panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo3panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo4panelesteticas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo4panelmedicas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulopanelestetica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulopanelmedica = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelesteticas = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmedicas = null;
/**
 * Public static and not reset by _globals, so a value stored before the activity starts survives
 * into _activity_create.
 */
public static String  _snombrepaciente = "";
/**
 * References to other modules, whose fields serve as shared state: user type in _main, and the
 * parameters written into _elejirfechacita and _agendacitas.
 */
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.firebasemessaging _firebasemessaging = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhome = null;
public com.telvitro.informemedico _informemedico = null;
public com.telvitro.starter _starter = null;
public com.telvitro.updatetoken _updatetoken = null;
public com.telvitro.busquedapacientes _busquedapacientes = null;
public com.telvitro.agendacitas _agendacitas = null;
public com.telvitro.ajustes _ajustes = null;
public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
public com.telvitro.documentosfolders _documentosfolders = null;
public com.telvitro.documentosvisor _documentosvisor = null;
public com.telvitro.elejirfechacita _elejirfechacita = null;
public com.telvitro.informacion _informacion = null;
public com.telvitro.inicio_code _inicio_code = null;
public com.telvitro.listademascotas _listademascotas = null;
public com.telvitro.mascotas _mascotas = null;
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
 * Key of the patient whose details are downloaded and passed on to agendacitas; like
 * _snombrepaciente, it survives _globals.
 */
public static String  _icodpaciente = "";
/**
 * When true, _activity_create hides the tab menu and shows only the esteticas panel;
 * _lblback_click sets it back to false.
 */
public static boolean  _bcitas_solo_estetica = false;

/**
 * Process globals live in the main module, reached by reflection on packageName + ".main". Any
 * failure is rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Runs after _globals: loads the layout, fills both name labels and applies the role-dependent
 * paths.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Citas",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
mostCurrent._lblnombrepac.setText(BA.ObjectToCharSequence(_snombrepaciente));
mostCurrent._lblnombrepac2.setText(BA.ObjectToCharSequence(_snombrepaciente));
// Cleared on each create; _activity_resume closes this screen if the flag is true again when the
// activity comes back.
mostCurrent._misservicios._bactualizarcitaspend = false;
// In solo-estetica mode the menu views are hidden, so the user cannot switch panels.
if (_bcitas_solo_estetica==anywheresoftware.b4a.keywords.Common.True) { 
_sbocultarmenu();
mostCurrent._panelmedicas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelesteticas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelesteticas.BringToFront();
// Zero times any width is 0, so the panel sits at the left edge regardless of screen size.
mostCurrent._panelesteticas.setLeft((int) (0*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
 };
// Only medico users need owner and contact details, which are fetched asynchronously. A click
// before the download finishes passes the empty strings left by _globals.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbobtenerdatospaciente();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Lets a later screen close this one by setting the flag before control returns here.
if (mostCurrent._misservicios._bactualizarcitaspend==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Esteticas buttons 1 to 4 send service codes 104 to 107 with agenda table 2; medicas buttons send
 * 100 to 103 with table 1. Patients go to elejirfechacita with the name, medicos go to agendacitas
 * with full patient details, and any other user type gets no reaction.
 */
public static String  _btn1panelesteticas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (2);
mostCurrent._elejirfechacita._itiposervicio = "104";
mostCurrent._elejirfechacita._vchmotivo = "Baño";
// The target's fields are all set before StartActivity, so they are already in place when it
// starts.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("104","Baño",(int) (2));
 };
return "";
}
/**
 * Same flow as _btn1panelesteticas_click, with table 1 and code 100.
 */
public static String  _btn1panelmedicas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (1);
mostCurrent._elejirfechacita._itiposervicio = "100";
mostCurrent._elejirfechacita._vchmotivo = "Preventivo";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("100","Preventivo",(int) (1));
 };
return "";
}
public static String  _btn2panelesteticas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (2);
mostCurrent._elejirfechacita._itiposervicio = "105";
mostCurrent._elejirfechacita._vchmotivo = "Corte";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("105","Corte",(int) (2));
 };
return "";
}
public static String  _btn2panelmedicas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (1);
mostCurrent._elejirfechacita._itiposervicio = "101";
mostCurrent._elejirfechacita._vchmotivo = "Consulta";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("101","Consulta",(int) (1));
 };
return "";
}
public static String  _btn3panelesteticas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (2);
mostCurrent._elejirfechacita._itiposervicio = "106";
mostCurrent._elejirfechacita._vchmotivo = "Corte y Baño";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("106","Corte y Baño",(int) (2));
 };
return "";
}
public static String  _btn3panelmedicas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (1);
mostCurrent._elejirfechacita._itiposervicio = "102";
mostCurrent._elejirfechacita._vchmotivo = "Seguimiento";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("102","Seguimiento",(int) (1));
 };
return "";
}
public static String  _btn4panelesteticas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (2);
mostCurrent._elejirfechacita._itiposervicio = "107";
mostCurrent._elejirfechacita._vchmotivo = "Estetica Otro";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("107","Estetica Otro",(int) (2));
 };
return "";
}
public static String  _btn4panelmedicas_click() throws Exception{
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
mostCurrent._elejirfechacita._snombrepaciente = _snombrepaciente;
mostCurrent._elejirfechacita._itipo_agenda_tabla = (int) (1);
mostCurrent._elejirfechacita._itiposervicio = "103";
mostCurrent._elejirfechacita._vchmotivo = "Otro";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._elejirfechacita.getObject()));
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_sbestablecervalorescita_pacientemed("103","Otro",(int) (1));
 };
return "";
}
/**
 * Runs the resumable sub synchronously up to its first Sleep; the rest continues about 100 ms
 * later.
 */
public static void  _btnmenuesteticas_click() throws Exception{
// The parent is null, but the sub touches only static members such as mostCurrent through it, and
// Java resolves those without dereferencing the reference.
ResumableSub_BtnMenuEsteticas_Click rsub = new ResumableSub_BtnMenuEsteticas_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: resume loops over the switch and each case sets the next state. Returning after
 * Sleep leaves state 5 for the next resume, and -1 ends the sub.
 */
public static class ResumableSub_BtnMenuEsteticas_Click extends BA.ResumableSub {
public ResumableSub_BtnMenuEsteticas_Click(com.telvitro.citas parent) {
this.parent = parent;
}
com.telvitro.citas parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// Slides only when the esteticas panel is not already at x 0; otherwise it goes straight to the
// end state.
if (parent.mostCurrent._panelesteticas.getLeft()!=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Over 200 ms the esteticas panel moves to x 0 and the medicas panel to minus the full width, for
// example -1080 on a 1080-pixel screen, off the left edge.
parent.mostCurrent._panelesteticas.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),parent.mostCurrent._panelesteticas.getTop(),parent.mostCurrent._panelesteticas.getWidth(),parent.mostCurrent._panelesteticas.getHeight());
parent.mostCurrent._panelmedicas.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),parent.mostCurrent._panelmedicas.getTop(),parent.mostCurrent._panelmedicas.getWidth(),parent.mostCurrent._panelmedicas.getHeight());
// The icon dips 5 px over 500 ms, and after the 100 ms Sleep it is animated back up 5 px, giving a
// short bounce.
parent.mostCurrent._imgestetmenu.SetLayoutAnimated((int) (500),parent.mostCurrent._imgestetmenu.getLeft(),(int) (parent.mostCurrent._imgestetmenu.getTop()+5),parent.mostCurrent._imgestetmenu.getWidth(),parent.mostCurrent._imgestetmenu.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
// Set after Sleep is called but before returning; the resume that Sleep schedules runs later on
// the handler, so it sees state 5.
this.state = 5;
return;
case 5:
this.state = 4;
parent.mostCurrent._imgestetmenu.SetLayoutAnimated((int) (500),parent.mostCurrent._imgestetmenu.getLeft(),(int) (parent.mostCurrent._imgestetmenu.getTop()-5),parent.mostCurrent._imgestetmenu.getWidth(),parent.mostCurrent._imgestetmenu.getHeight());
// Swaps icons and label colors: white (255,255,255) marks the active tab and grey 213 the inactive
// one.
parent.mostCurrent._imgestetmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_estetica_flat_100.png").getObject()));
parent.mostCurrent._imgmedicmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_serv_consulta_flat_off_100.png").getObject()));
parent.mostCurrent._lblestetmenu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
parent.mostCurrent._lblmedicmenu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (213),(int) (213),(int) (213)));
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Mirror of _btnmenuesteticas_click for the medicas panel, with the same null parent.
 */
public static void  _btnmenumedicas_click() throws Exception{
ResumableSub_BtnMenuMedicas_Click rsub = new ResumableSub_BtnMenuMedicas_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnMenuMedicas_Click extends BA.ResumableSub {
public ResumableSub_BtnMenuMedicas_Click(com.telvitro.citas parent) {
this.parent = parent;
}
com.telvitro.citas parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (parent.mostCurrent._panelmedicas.getLeft()!=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._panelmedicas.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),parent.mostCurrent._panelmedicas.getTop(),parent.mostCurrent._panelmedicas.getWidth(),parent.mostCurrent._panelmedicas.getHeight());
// The esteticas panel moves to plus the full width, off the right edge, so the two panels sit on
// either side of the screen.
parent.mostCurrent._panelesteticas.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),parent.mostCurrent._panelesteticas.getTop(),parent.mostCurrent._panelesteticas.getWidth(),parent.mostCurrent._panelesteticas.getHeight());
parent.mostCurrent._imgmedicmenu.SetLayoutAnimated((int) (500),parent.mostCurrent._imgmedicmenu.getLeft(),(int) (parent.mostCurrent._imgmedicmenu.getTop()+5),parent.mostCurrent._imgmedicmenu.getWidth(),parent.mostCurrent._imgmedicmenu.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 5;
return;
case 5:
this.state = 4;
parent.mostCurrent._imgmedicmenu.SetLayoutAnimated((int) (500),parent.mostCurrent._imgmedicmenu.getLeft(),(int) (parent.mostCurrent._imgmedicmenu.getTop()-5),parent.mostCurrent._imgmedicmenu.getWidth(),parent.mostCurrent._imgmedicmenu.getHeight());
parent.mostCurrent._imgmedicmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_serv_consulta_flat_100.png").getObject()));
parent.mostCurrent._imgestetmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_estetica_flat_off_100.png").getObject()));
parent.mostCurrent._lblmedicmenu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
parent.mostCurrent._lblestetmenu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (213),(int) (213),(int) (213)));
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Resets every view wrapper and the patient-detail strings, so a new instance never shows a
 * previous fetch's owner data. Name, patient key and the solo-estetica flag are left unchanged.
 */
public static String  _globals() throws Exception{
mostCurrent._btn1panelesteticas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn1panelmedicas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2panelesteticas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2panelmedicas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3panelesteticas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3panelmedicas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4panelesteticas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4panelmedicas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmenuesteticas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmenumedicas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img1panelestetica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img1panelmedicas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2panelestetica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2panelmedicas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3panelestetica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3panelmedicas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img4panelestetica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img4panelmedicas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgestetmenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmedicmenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblestetmenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondomenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo1panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo1panetlestetica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo2panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo2panetlestetica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo3panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo3panetlestetica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo4panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfonfo4panetlestetica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicmenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombrepac = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnombrepac2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblseparador = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo1panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo1panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo2panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo2panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo3panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo3panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo4panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsubtitulo4panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo1panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo1panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo2panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo2panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo3panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo3panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo4panelesteticas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo4panelmedicas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulopanelestetica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulopanelmedica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelesteticas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmedicas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblhome = new anywheresoftware.b4a.objects.LabelWrapper();
_icodpropietario = "";
_sraza = "";
_spropietario = "";
_spaterno = "";
_stelefono = "";
_scorreopaciente = "";
return "";
}
public static String  _lblback_click() throws Exception{
// Cleared so the next opening of this screen shows the menu and both panels.
_bcitas_solo_estetica = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
public static String  _lblhome_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.MAIN","");
_intent1.AddCategory("android.intent.category.HOME");
_intent1.setFlags((int) (0x10000000));
// Opens misopciones and finishes this screen, so it is not left behind on the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misopciones.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets the three values that _globals leaves alone.
 */
public static String  _process_globals() throws Exception{
_bcitas_solo_estetica = false;
_snombrepaciente = "";
_icodpaciente = "";
return "";
}
/**
 * Copies patient and service data into agendacitas fields, all set before StartActivity so they
 * are in place when it starts.
 */
public static String  _sbestablecervalorescita_pacientemed(String _idtiposervicio,String _vchservicio,int _imedicoestetica) throws Exception{
mostCurrent._agendacitas._snombrepaciente = _snombrepaciente;
mostCurrent._agendacitas._icodpaciente = _icodpaciente;
mostCurrent._agendacitas._icodpropietario = _icodpropietario;
// Joins five details with " - "; for the name "Rex" and nothing fetched yet, it yields "Rex -  -
// -  - ".
mostCurrent._agendacitas._vchserviciocal = _snombrepaciente+" - "+_sraza+" - "+_spropietario+" - "+_spaterno+" - "+_stelefono;
mostCurrent._agendacitas._itiposervicio = _idtiposervicio;
mostCurrent._agendacitas._vchmotivo = _vchservicio;
mostCurrent._agendacitas._itipo_agenda_tabla = _imedicoestetica;
mostCurrent._agendacitas._scorreopaciente = _scorreopaciente;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._agendacitas.getObject()));
return "";
}
/**
 * Runs until WaitFor and then returns, so the caller continues before the response arrives.
 */
public static void  _sbobtenerdatospaciente() throws Exception{
ResumableSub_sbObtenerDatosPaciente rsub = new ResumableSub_sbObtenerDatosPaciente(null);
rsub.resume(processBA, null);
}
/**
 * States: 0 sends the request and waits; 15 takes the finished job; 1 branches on success; 6
 * extracts and parses the array; 7, 16, 17 and 9 loop over its entries; 13 shows a connection
 * error; 14 releases the job and ends.
 */
public static class ResumableSub_sbObtenerDatosPaciente extends BA.ResumableSub {
public ResumableSub_sbObtenerDatosPaciente(com.telvitro.citas parent) {
this.parent = parent;
}
com.telvitro.citas parent;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
int _i = 0;
int limit50;
int step50;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_j._initialize(processBA,"",citas.getObject());
_link = "";
_res = "";
_res1 = "";
_res2 = "";
// The query carries the operation code _pci_consultar from main and the patient key as id.
_link = mostCurrent._main._server_pro+"WS_TranAfiliado_Datos.php?iOperacion="+BA.NumberToString(mostCurrent._main._pci_consultar)+""+"&id="+_icodpaciente;
// Only spaces are escaped; every other character goes through as written.
_link = _link.replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("490308614",_link,0);
_j._download(_link);
// Suspends until the "jobdone" event whose sender is _j; result[0] then holds that job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 15;
return;
case 15:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 14;
// A false _success sends the user the connection message instead of parsing.
if (_j._success) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 11;
// Responses without this key text are ignored, and the fields keep their previous values.
if (_j._getstring().contains("iCodPropietario")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
// keep only the JSON array between the first '[' and the following ']'
_res1 = _j._getstring();
// Worked example: for {"ok":1,"data":[{"iCodPropietario":"7"}]}, splitting on "[" gives the tail
// {"iCodPropietario":"7"}]}, and res2 becomes [{"iCodPropietario":"7"}]}. Splitting on "]" and
// appending "]" then yields [{"iCodPropietario":"7"}].
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
// NextArray returns a List whose entries are maps, one per JSON object.
_listabloque = _parsejson.NextArray();
if (true) break;

case 7:
//for
this.state = 10;
step50 = 1;
// For 3 entries, limit50 is 2 and _i visits 0, 1 and 2; an empty array gives -1, and the loop body
// never runs.
limit50 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 16:
this.state = 10;
// A generic loop test covering either step sign; step50 is 1 here, so only the first clause
// applies.
if ((step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50)) this.state = 9;
if (true) break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + step50)) ;
if (true) break;

case 9:
this.state = 17;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the raw java.util.Map from the list so that Get can read fields by key.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
// Each entry overwrites the same static fields, so with several entries the last one's values
// remain.
parent._icodpropietario = BA.ObjectToString(_m.Get((Object)("iCodPropietario")));
parent._sraza = BA.ObjectToString(_m.Get((Object)("vchRaza")));
parent._spropietario = BA.ObjectToString(_m.Get((Object)("vchNombre")));
parent._spaterno = BA.ObjectToString(_m.Get((Object)("vchPaterno")));
parent._stelefono = BA.ObjectToString(_m.Get((Object)("vchTelefono")));
parent._scorreopaciente = BA.ObjectToString(_m.Get((Object)("vchCorreoPaciente")));
 if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 14;
;
 if (true) break;

case 13:
this.state = 14;
// The failure is only reported to the user; the fields keep their previous values.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Atención"),mostCurrent.activityBA);
 if (true) break;

case 14:
this.state = -1;
// Every branch reaches this state, so the job is released whether the download succeeded or not.
_j._release();
;
if (true) break;
}
}
}
}
/**
 * Hides the seven views of the tab menu so the panels cannot be switched.
 */
public static String  _sbocultarmenu() throws Exception{
mostCurrent._lblfondomenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgmedicmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblmedicmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgestetmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblestetmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmenuesteticas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmenumedicas.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty; the job's completion is taken by the WaitFor in ResumableSub_sbObtenerDatosPaciente.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
}
