/*
 * Runs the app's start screen on the B4A runtime: lifecycle callbacks build a process-wide BA,
 * wait for the first layout pass, then raise script events such as activity_create and
 * activity_resume into the static subs below. After the intro animation it reloads a saved session
 * from user2.txt or a license from license.txt, or shows the login form. Login replies reach
 * _jobdone, which checks the password and calls _insertatokenid to register the push token and
 * open misopciones. Static fields hold shared state; mostCurrent points at the live instance. Each
 * ResumableSub is a state machine re-entered after Sleep or WaitFor.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class main extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared by onPause unless dontPause is true. The static
	 * subs below reach their views and activityBA through it, so they expect a resumed instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a measured layout. While it
	 * is true, pending WaitForLayout runs return at once, so afterFirstLayout runs at most once
	 * per reset.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes raising activity_create, so the FirstTime
	 * argument is true only for the first creation in the process; shell mode raises SHELL only
	 * while it is true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's _process_globals runs once per process,
     * even though afterFirstLayout calls it on every creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public final static boolean fullScreen = false;
	public final static boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing; a later onCreate finishes
     * it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the BA unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Built by the first onCreate of the process from the application context and kept for later
     * instances; events and hooks in this class are raised through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA tied to this layout. It stays null until afterFirstLayout, and onResume uses
     * that null to tell a first creation from a real resume.
     */
    BA activityBA;
    /**
     * Created lazily by addMenuItem; while it is still null, onCreateOptionsMenu returns false and
     * no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;

    /**
     * Wrapper around this activity, used as sender for key, pause and resume events. It is null
     * until afterFirstLayout, and onPause checks that before raising anything.
     */
    ActivityWrapper _activity;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in a process builds processBA, loads hook subs and records display
		// density for layout scaling. Later creations instead finish the instance kept in
		// previousOne, unless it is gone or is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process BA stays marked paused from here until afterFirstLayout or a ResumeMessage
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView; Android throws if a window feature is
        // requested after content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                
		// Drops the shared link to the previous activity BA until afterFirstLayout publishes the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true;
        // the same WaitForLayout object is also handed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then freezes its size and calls
	 * afterFirstLayout once. It stops without doing anything when the layout was already handled
	 * or when no instance is current, for example after onPause cleared mostCurrent.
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
			// Copies the measured size into the layout params, so a layout measured at 1080 by
			// 1920 pixels keeps exactly that size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, initializes process and instance globals, then raises
	 * activity_create followed by activity_resume. The guard drops calls on an instance that is no
	 * longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first creation and CREATE with the process and activity
        // objects, then reinitializes the activity wrapper for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _process_globals creates the timers and constants and _globals creates
        // the view wrappers, and _activity_create uses both right after.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity, and a pause in between clears mostCurrent,
		// so the check is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so the menu is
        // rebuilt from menuItems; any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items added before the menu exists are stored here and turned into real menu entries by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when the script
            // defines activity_actionbarhomeclick; a reflection failure is printed and menu
            // building goes on.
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
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its title and optional icon; on API 11 and
		// above addToBar passes 1, SHOW_AS_ACTION_IF_ROOM, to setShowAsAction. Clicks raise the
		// lower-cased event name plus _click, so an item with event name Save raises save_click.
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button reports android.R.id.home and is turned into
    // activity_actionbarhomeclick; other items are handled by their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the script defines activity_windowfocuschanged.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name prefix of one menu item; each click raises the prefix plus _click with
	 * the item title as sender and consumes the click.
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
     * Returns this class; the httpjob._initialize calls in this file pass it as the module that
     * receives jobdone, and StartActivity calls elsewhere use the same pattern for other modules.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Tri-state caches: null until the first key event, after which subExists is asked once and
	 * the answer reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hook goes first. When activity_keypress exists, Back on API 18 and above is deferred
		// to a handler post and consumed at once, while other keys are handled synchronously and
		// reach the platform only when the script returns false.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and reads its Boolean result. False means not handled: for Back the
	 * activity is finished here, for other keys onKeyDown falls through to the platform. True or
	 * null counts as handled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res != null && !res) {
				if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Mirrors onKeyDown for activity_keyup but without deferral: a null or true result
		// consumes the key, false hands it to the platform.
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
		// setIntent makes GetStartingIntent return the new intent, which _activity_resume reads
		// for push extras on the next resume.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when afterFirstLayout never ran, so there is no wrapper or activity BA to
        // raise events with, or when another instance already took over.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised with isFinishing as the
		// UserClosed argument.
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the BA is marked paused and mostCurrent cleared, which also
        // stops pending WaitForLayout and ResumeMessage runs for this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs after onResume returns;
        	// on the first resume afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resumes only the instance it was created for: if a pause cleared mostCurrent or another
     * instance became current before the post ran, it does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent == null || mostCurrent != activity.get())
		    	return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The intent data goes to processBA only; the hook receives just the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh, uninitialized
	 * view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void  onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
            // One activity_permissionresult event is raised per permission, with granted true when
            // the result code is 0, PERMISSION_GRANTED; the WaitFor in the notification-permission
            // sub receives it. For one granted POST_NOTIFICATIONS request the event carries that
            // name and true.
            for (int i = 0;i < permissions.length;i++) {
                Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
            
    }

/**
 * True when this or any listed activity has a current instance; the non-short-circuit | operator
 * reads every field.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null | inicio_claves.mostCurrent != null | panelcontrol_ipad.mostCurrent != null
            | misopciones_ipads.mostCurrent != null | panelcontrol_ipad_laboratorio.mostCurrent != null
            | panelcontrol_ipad_calendario.mostCurrent != null | panelcontrol_ipad_ecto.mostCurrent != null
            | informemedico.mostCurrent != null | busquedapacientes.mostCurrent != null
            | agendacitas.mostCurrent != null | ajustes.mostCurrent != null | alta_paciente_ipad.mostCurrent != null
            | citas.mostCurrent != null | documentosfolders.mostCurrent != null
            | documentosvisor.mostCurrent != null | elejirfechacita.mostCurrent != null
            | informacion.mostCurrent != null | inicio_code.mostCurrent != null
            | listademascotas.mostCurrent != null | mascotas.mostCurrent != null
            | midetalledeconsulta.mostCurrent != null | miscitas.mostCurrent != null | miscortes.mostCurrent != null
            | misnotificaciones.mostCurrent != null | misnotificacionesenvio.mostCurrent != null
            | misopciones.mostCurrent != null | mispromociones.mostCurrent != null
            | misservicios.mostCurrent != null | misserviconsultas.mostCurrent != null
            | panelcontrol_ipad_desp.mostCurrent != null | panelcontrol_ipad_vacunas.mostCurrent != null;
}

/**
 * The flag is set before the calls, so a module whose _process_globals throws is not retried; its
 * exception is rethrown wrapped in a RuntimeException. This class runs right after dateutils.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            firebasemessaging._process_globals();
            inicio_claves._process_globals();
            panelcontrol_ipad._process_globals();
            misopciones_ipads._process_globals();
            panelcontrol_ipad_laboratorio._process_globals();
            panelcontrol_ipad_calendario._process_globals();
            panelcontrol_ipad_ecto._process_globals();
            informemedico._process_globals();
            starter._process_globals();
            updatetoken._process_globals();
            busquedapacientes._process_globals();
            agendacitas._process_globals();
            ajustes._process_globals();
            alta_paciente_ipad._process_globals();
            citas._process_globals();
            documentosfolders._process_globals();
            documentosvisor._process_globals();
            elejirfechacita._process_globals();
            informacion._process_globals();
            inicio_code._process_globals();
            listademascotas._process_globals();
            mascotas._process_globals();
            mdlorientation._process_globals();
            midetalledeconsulta._process_globals();
            miscitas._process_globals();
            miscortes._process_globals();
            misnotificaciones._process_globals();
            misnotificacionesenvio._process_globals();
            misopciones._process_globals();
            mispromociones._process_globals();
            misservicios._process_globals();
            misserviconsultas._process_globals();
            panelcontrol_ipad_desp._process_globals();
            panelcontrol_ipad_vacunas._process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Operation codes set in _process_globals: consult 0, insert 1, update 2, delete 3, and 7 to 9 for
 * the cloud backup cases; _pci_consultar is sent as iOperacion by the license check.
 */
public static int _pci_consultar = 0;
public static int _pci_insertar = 0;
public static int _pci_actualizar = 0;
public static int _pci_eliminar = 0;
public static int _pcicloud_envio_respaldo_web_nuevo = 0;
public static int _pcicloud_envio_respaldo_web_modificado = 0;
public static int _pcicloud_envio_respaldo_web_eliminado = 0;
/**
 * _timerintro, at 50 ms, steps the intro slides; _timer1, at 3000 ms, cycles the three logo
 * images. Both are created in _process_globals and initialized later with their tick events.
 */
public static Timer _timerintro = null;
public static Timer _timer1 = null;
/**
 * Starting intent read on each resume; the push extras come from it.
 */
public static IntentWrapper _in = null;
/**
 * Push data captured by _activity_resume from the starting intent: flag, title, message id, body,
 * company and additional data.
 */
public static boolean _babredesdepush = false;
public static String _stitulo = "";
/**
 * Id of the last push message handled; a resume that sees the same google.message_id again skips
 * the push handling.
 */
public static String _sid_mensaje = "";
public static String _sbody = "";
public static String _icodempresapush = "";
public static String _sdatoadicional = "";
/**
 * Set in _activity_create when the approximate screen size exceeds 8 inches; it picks the
 * orientation and, after the intro, the license path instead of the saved-session path.
 */
public static boolean _bis_ipad_device = false;
/**
 * Values for Phone.SetScreenOrientation, set in _process_globals: 0 for landscape and 1 for
 * portrait.
 */
public static int _iorientation_landscape = 0;
public static int _iorientation_portrait = 0;
/**
 * _server_pro prefixes every web service request built in this class.
 */
public static String _server_pre = "";
public static String _server_pro = "";
public static boolean _bmedico_con_expediente = false;
/**
 * User type read from the saved session; it is compared with _suser_medico, MEDICO, and
 * _suser_paciente, PACIENTE, which are also the values sent as tipouser.
 */
public static String _pstipo_usuario = "";
public static String _suser_paciente = "";
public static String _suser_medico = "";
/**
 * Required values for the license check: a relation record must have system type and installation
 * type equal to these, both 2.
 */
public static int _itipo_sistema_red = 0;
public static int _itipo_instalacion_terminal = 0;
public static int _ino_configurado = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicon1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicon2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtusuario = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * _j0 carries login requests, named job0 for patients and jobMedico for doctors so _jobdone can
 * tell them apart; _j2 holds the doctor record request in _insertatokenid.
 */
public httpjob _j0 = null;
public httpjob _j2 = null;
/**
 * Body of the most recent reply that a login step inspected.
 */
public static String _resultjob0 = "";
/**
 * Password taken from the server record, compared with the typed or encoded password.
 */
public static String _vchpassword = "";
public static String _correo = "";
public static String _tokenid = "";
/**
 * Raw reply of a successful patient lookup, kept so _insertatokenid with operation 1 can save it
 * to user2.txt.
 */
public static String _ssesion_datos = "";
/**
 * Company code from the saved session; 0 when the record has none. The save-user request sends it
 * as icemp.
 */
public static int _icodempresa_txt = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btningresar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgintro1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgintro2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgintro3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblderechos = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelintro = null;
/**
 * True while the password field is masked; _lblicon2_click flips it.
 */
public static boolean _bmostrarpass = false;
public anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper _dialogemail = null;
public anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsoymedico = null;
/**
 * Initial top positions of the header image, title, fields and checkbox, recorded after the layout
 * loads.
 */
public static int _itopimg = 0;
public static int _itoptitulo = 0;
public static int _itopcorreotext = 0;
public static int _itoppasswordtext = 0;
public static int _itopchkmedico = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblcontacto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcontacto2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfiltrotitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenufiltro = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfiltros = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblayuda = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsoymedico = null;
/**
 * Doctor checkbox state toggled by _imgsoymedico_click; false selects the patient endpoints and
 * true the doctor ones.
 */
public static boolean _bsoymedico = false;
/**
 * Gesture detector attached to _pnlfiltros in _activity_create; its down event slides the panel
 * away.
 */
public flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
public b4a.example.dateutils _dateutils = null;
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
 * A click on the activity background hides the soft keyboard.
 */
public static String  _activity_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Shows a toast and logs whether the configuration now reports portrait; any other answer from
 * _getscreenorientation, including Undefined, is logged as landscape.
 */
public static String  _activity_configurationchanged() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Activity_ConfigurationChanged"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("455640066","Orientación cambiada",0);
if ((_getscreenorientation()).equals("Portrait")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("455640069","Ahora está en modo vertical",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("455640071","Ahora está en modo horizontal",0);
 };
return "";
}
/**
 * Loads the Intro layout, which binds the wrappers created in _globals, then sets up the keyboard
 * listener and analytics and picks the device class. A screen above 8 inches, such as 10.1, counts
 * as tablet and is locked to landscape; a 6.5 inch phone is locked to portrait. It then starts the
 * intro timer and attaches the gesture listener.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Intro",mostCurrent.activityBA);
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._analytics.Initialize();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ApproximateScreenSize: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())),anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>8) { 
_bis_ipad_device = anywheresoftware.b4a.keywords.Common.True;
_setscreenorientation(_iorientation_landscape);
 }else {
_bis_ipad_device = anywheresoftware.b4a.keywords.Common.False;
_setscreenorientation(_iorientation_portrait);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("4131117",BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),0);
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,"MisServicios")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4131140","Mis Servicios fue pausado",0);
 };
_sbcentrarimg();
// A leftover user.txt is removed on every creation; the saved session itself lives in user2.txt.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt");
 };
// Ticks every 50 ms; the first tick starts the intro sequence in ResumableSub_timerintro_Tick.
_timerintro.Initialize(processBA,"timerintro",(long) (50));
_timerintro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_babredesdepush = anywheresoftware.b4a.keywords.Common.False;
// Tops are read only after LoadLayout, when the views have their layout positions.
_itopimg = mostCurrent._img1.getTop();
_itoptitulo = mostCurrent._lbltitulo.getTop();
_itopcorreotext = mostCurrent._txtusuario.getTop();
_itoppasswordtext = mostCurrent._txtpassword.getTop();
_itopchkmedico = mostCurrent._imgsoymedico.getTop();
_bsoymedico = anywheresoftware.b4a.keywords.Common.False;
// The filter panel is raised above the other views, and its touches feed the gesture detector
// whose events start with Gesture.
mostCurrent._pnlfiltros.BringToFront();
mostCurrent._gd.SetOnGestureListener(processBA,mostCurrent._pnlfiltros.getObject(),"Gesture");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Re-enables the intro timer if it was stopped, then checks the starting intent for a push. A push
 * counts once: a new google.message_id fills the push fields, and a repeat of the id kept in
 * _sid_mensaje is ignored. On a phone with a saved session the push is handed to misopciones and
 * this activity finishes; on a tablet, or without a session, the fields are only stored.
 */
public static String  _activity_resume() throws Exception{
if (_timerintro.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_timerintro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("4196612","RESUME FROM Log OUT",0);
 };
_in = mostCurrent._activity.GetStartingIntent();
anywheresoftware.b4a.keywords.Common.LogImpl("4196615",BA.ObjectToString(_in.GetExtra("google.message_id")),0);
if (_in.GetExtra("google.message_id")!= null && _sid_mensaje.equals(BA.ObjectToString(_in.GetExtra("google.message_id")))==anywheresoftware.b4a.keywords.Common.False) { 
_sid_mensaje = BA.ObjectToString(_in.GetExtra("google.message_id"));
_babredesdepush = anywheresoftware.b4a.keywords.Common.True;
_stitulo = BA.ObjectToString(_in.GetExtra("title"));
_sbody = BA.ObjectToString(_in.GetExtra("body"));
_icodempresapush = BA.ObjectToString(_in.GetExtra("empresa"));
_sdatoadicional = BA.ObjectToString(_in.GetExtra("additionalData"));
if (_bis_ipad_device==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")) {
misopciones._bpush_recibida = anywheresoftware.b4a.keywords.Common.True;
misopciones._stitlepush = _stitulo;
misopciones._sbodypush = _sbody;
misopciones._icodempresapushclosed = _icodempresapush;
misopciones._icodpacientepush = _sdatoadicional;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(misopciones.getObject()));
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
/**
 * Reverses _sbaseguridad one character at a time: each symbol maps back to an uppercase letter or
 * a digit, and accented vowels are accepted in either case. For example ¡ gives A, @ gives Q and Á
 * gives 0.
 */
public static String  _aseguridadinversa(String _ideco) throws Exception{
// characters without a mapping are returned unchanged
String _sresult = _ideco;
if ((_ideco).equals("¡")) { 
_sresult = "A";
 }else if((_ideco).equals("!")) { 
_sresult = "B";
 }else if((_ideco).equals("#")) { 
_sresult = "C";
 }else if((_ideco).equals("$")) { 
_sresult = "D";
 }else if((_ideco).equals("%")) { 
_sresult = "E";
 }else if((_ideco).equals("&")) { 
_sresult = "F";
 }else if((_ideco).equals("(")) { 
_sresult = "G";
 }else if((_ideco).equals(")")) { 
_sresult = "H";
 }else if((_ideco).equals("*")) { 
_sresult = "I";
 }else if((_ideco).equals("+")) { 
_sresult = "J";
 }else if((_ideco).equals("-")) { 
_sresult = "K";
 }else if((_ideco).equals("/")) { 
_sresult = "L";
 }else if((_ideco).equals("<")) { 
_sresult = "M";
 }else if((_ideco).equals(">")) { 
_sresult = "N";
 }else if((_ideco).equals("¿")) { 
_sresult = "O";
 }else if((_ideco).equals("?")) { 
_sresult = "P";
 }else if((_ideco).equals("@")) { 
_sresult = "Q";
 }else if((_ideco).equals("[")) { 
_sresult = "R";
 }else if((_ideco).equals("]")) { 
_sresult = "S";
 }else if((_ideco).equals("=")) { 
_sresult = "T";
 }else if((_ideco).equals("~")) { 
_sresult = "U";
 }else if((_ideco).equals("_")) { 
_sresult = "V";
 }else if((_ideco).equals("Ç") || (_ideco).equals("ç")) { 
_sresult = "W";
 }else if((_ideco).equals("¦")) { 
_sresult = "X";
 }else if((_ideco).equals("Æ") || (_ideco).equals("æ")) { 
_sresult = "Y";
 }else if((_ideco).equals("£")) { 
_sresult = "Z";
 }else if((_ideco).equals("á") || (_ideco).equals("Á")) { 
_sresult = BA.NumberToString(0);
 }else if((_ideco).equals("é") || (_ideco).equals("É")) { 
_sresult = BA.NumberToString(1);
 }else if((_ideco).equals("í") || (_ideco).equals("Í")) { 
_sresult = BA.NumberToString(2);
 }else if((_ideco).equals("ó") || (_ideco).equals("Ó")) { 
_sresult = BA.NumberToString(3);
 }else if((_ideco).equals("ú") || (_ideco).equals("Ú")) { 
_sresult = BA.NumberToString(4);
 }else if((_ideco).equals("ä") || (_ideco).equals("Ä")) { 
_sresult = BA.NumberToString(5);
 }else if((_ideco).equals("ë") || (_ideco).equals("Ë")) { 
_sresult = BA.NumberToString(6);
 }else if((_ideco).equals("ï") || (_ideco).equals("Ï")) { 
_sresult = BA.NumberToString(7);
 }else if((_ideco).equals("ö") || (_ideco).equals("Ö")) { 
_sresult = BA.NumberToString(8);
 }else if((_ideco).equals("ü") || (_ideco).equals("Ü")) { 
_sresult = BA.NumberToString(9);
 };
return _sresult;
}
/**
 * Checks the email and then the password for emptiness, focusing the first empty one with a toast.
 * Otherwise both fields are trimmed in place, a progress dialog is shown and _j0 downloads the
 * patient or doctor lookup; the job name, job0 or jobMedico, decides which branch of _jobdone
 * handles the reply.
 */
public static String  _btningresar_click() throws Exception{
String _sparams = "";
String _link = "";
if ((mostCurrent._txtusuario.getText()).equals("")) { 
mostCurrent._txtusuario.RequestFocus();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Indique su correo"),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._txtpassword.getText().equals("")) { 
mostCurrent._txtpassword.RequestFocus();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Indique su contraseña"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sparams = mostCurrent._txtusuario.getText();
String _spassword = mostCurrent._txtpassword.getText();
mostCurrent._txtusuario.setText(BA.ObjectToCharSequence(_sparams.trim()));
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(_spassword.trim()));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
if (_bsoymedico==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._j0._initialize(processBA,"job0",main.getObject());
// URLEncoder turns spaces in the email into +, so the space replacement that follows only affects
// spaces elsewhere in the link.
_link = _server_pro+"WS_SelectUser_Paciente_V2.php?correo="+java.net.URLEncoder.encode(mostCurrent._txtusuario.getText(),"UTF-8")+"&tipouser="+_suser_paciente;
_link = _link.replace(" ","%20");
mostCurrent._j0._download(_link);
 }else {
mostCurrent._j0._initialize(processBA,"jobMedico",main.getObject());
_link = _server_pro+"WS_SelectUserMedico.php?correo="+java.net.URLEncoder.encode(mostCurrent._txtusuario.getText(),"UTF-8")+"&tipouser="+_suser_medico;
_link = _link.replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("456164382",_link,0);
mostCurrent._j0._download(_link);
 };
 };
return "";
}
/**
 * The complete event is taken by the WaitFor in the intro tick, which awaits the notification
 * permission result.
 */
public static void  _complete(boolean _completed) throws Exception{
}
/**
 * Any touch that starts on the filter panel while it sits above the bottom edge slides it below
 * the screen in 300 ms. On a 2000 pixel tall activity at top 0, the new top is 0 + 2000 + 200, the
 * last term being 10% of the height.
 */
public static String  _gesture_ondown(float _x,float _y,Object _motionevent) throws Exception{
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (300),mostCurrent._pnlfiltros.getLeft(),mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
/**
 * Reads Configuration.orientation through reflection and shows it in a toast before mapping it;
 * any value other than 1 or 2, such as 0, returns Undefined.
 */
public static String  _getscreenorientation() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
int _ori = 0;
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1.Target = (Object)(_r1.GetContext(processBA));
_r1.Target = _r1.RunMethod("getResources");
_r1.Target = _r1.RunMethod("getConfiguration");
// 1 = portrait, 2 = landscape
_ori = (int)(BA.ObjectToNumber(_r1.GetField("orientation")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Orientation value: "+BA.NumberToString(_ori)),anywheresoftware.b4a.keywords.Common.True);
if (_ori==1) { 
return "Portrait";};
if (_ori==2) { 
return "Landscape";};
return "Undefined";
}
/**
 * Raised for every new instance through initializeGlobals: it replaces each view wrapper with a
 * new, uninitialized one that the Intro layout then binds, and resets the instance-level strings
 * and flags. _bmostrarpass starts true to match a masked password field.
 */
public static String  _globals() throws Exception{
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblicon1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblicon2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtusuario = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._j0 = new httpjob();
mostCurrent._j2 = new httpjob();
_resultjob0 = "";
_vchpassword = "";
_correo = "";
_tokenid = "";
_ssesion_datos = "";
_icodempresa_txt = (int) (0);
mostCurrent._btningresar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgintro1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgintro2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgintro3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblderechos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelintro = new anywheresoftware.b4a.objects.PanelWrapper();
_bmostrarpass = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dialogemail = new anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper();
mostCurrent._analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
mostCurrent._lblpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsoymedico = new anywheresoftware.b4a.objects.LabelWrapper();
_itopimg = 0;
_itoptitulo = 0;
_itopcorreotext = 0;
_itoppasswordtext = 0;
_itopchkmedico = 0;
mostCurrent._lblcontacto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcontacto2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfiltrotitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenufiltro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlfiltros = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblayuda = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgsoymedico = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bsoymedico = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
return "";
}
/**
 * Normalizes a JSON reply for storage: it drops two characters from each end, swaps the brackets
 * inside, rewraps the text in [{ and }], overwrites user2.txt and then clears the password field.
 */
public static String  _guardarusuario(String _nickname) throws Exception{
String _usuariodb = "";
_nickname.length();
// Assumes the reply starts with [{ and ends with }]; a string shorter than 4 characters makes
// substring throw. For [{"a":"x[1]"}] the inner text is "a":"x[1]".
_usuariodb = _nickname.substring((int) (2),_nickname.length()-(int) (2));
// brackets inside the data are replaced so the stored JSON can be split later
_usuariodb = _usuariodb.replace("[","À");
_usuariodb = _usuariodb.replace("]","È");
// Continuing the example, the stored text is [{"a":"xÀ1È"}], with the data brackets still swapped
// when it is read back.
_usuariodb = "[{"+_usuariodb+"}]";
// An existing file is deleted and rewritten, so user2.txt ends up holding only this record either
// way.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt",_usuariodb);
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt",_usuariodb);
 };
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * On a tablet it opens inicio_code instead of toggling. On a phone it flips _bsoymedico and
 * updates the checkbox bitmap and the label color, grey when off and white when on.
 */
public static String  _imgsoymedico_click() throws Exception{
if (_bis_ipad_device) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(inicio_code.getObject()));
 }else {
if (_bsoymedico==anywheresoftware.b4a.keywords.Common.True) { 
_bsoymedico = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgsoymedico.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"01_uncheck.png").getObject());
mostCurrent._lblsoymedico.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (109),(int) (107),(int) (107)));
 }else {
_bsoymedico = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imgsoymedico.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"02_check.png").getObject());
mostCurrent._lblsoymedico.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
 };
 };
return "";
}
/**
 * Starts the token registration state machine; the call returns at the first Sleep or WaitFor, so
 * its outcome is not known when it returns.
 */
public static void  _insertatokenid(String _userdb,int _ioperacion,String _stipouser) throws Exception{
ResumableSub_insertatokenid rsub = new ResumableSub_insertatokenid(null,_userdb,_ioperacion,_stipouser);
rsub.resume(processBA, null);
}
/**
 * Waits for a push token, then registers the user. Doctors get a token update and a record reload;
 * patients with operation 1 have the reply already in _ssesion_datos saved, and with operation 2
 * get a save-user request. A successful path saves the record to user2.txt and opens misopciones;
 * a record without the expected key resets the session, and a failed request shows a connection
 * message.
 */
public static class ResumableSub_insertatokenid extends BA.ResumableSub {
public ResumableSub_insertatokenid(com.telvitro.main parent,String _userdb,int _ioperacion,String _stipouser) {
this.parent = parent;
this._userdb = _userdb;
this._ioperacion = _ioperacion;
this._stipouser = _stipouser;
}
com.telvitro.main parent;
String _userdb;
int _ioperacion;
String _stipouser;
String _token = "";
int _nume1 = 0;
httpjob _j = null;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_token = "";
_nume1 = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
_token = firebasemessaging._token;
if (true) break;

// Token loop: while firebasemessaging has no token, each pass asks it to subscribe to the general
// topic and reads the token again after a Sleep.
case 1:
this.state = 8;
if ((_token).equals("")) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
_nume1 = _nume1+1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(firebasemessaging.getObject()),"SubscribeToTopics",new Object[]{"general"});
// Sleep(0) returns control to the message loop, which gives the delayed SubscribeToTopics call a
// chance to run before the token is read again.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 53;
return;
case 53:
this.state = 4;
_token = firebasemessaging._token;
anywheresoftware.b4a.keywords.Common.LogImpl("456360969","insertatokenid recovery token FM = "+_token,0);
if (true) break;

case 4:
this.state = 7;
// After the tenth empty read the token becomes -, which ends the loop at state 1; a token found
// earlier ends it at once. So at most 10 rounds run, and the server can receive - as the token.
if (_nume1==10) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
_token = "-";
 if (true) break;

case 7:
this.state = 1;
 if (true) break;

// The doctor and patient paths split on the user type argument, not on _bsoymedico.
case 8:
this.state = 49;
if ((_stipouser).equals(_suser_medico)) { 
this.state = 10;
}else 
{ 
this.state = 30;
;}if (true) break;

case 10:
this.state = 11;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// Token and email are URL-encoded; only the success flag of this update is checked, its reply body
// is not read.
_link = _server_pro+"WS_Actualizar_Login_Token_Medico.php?correo="+java.net.URLEncoder.encode(_userdb,"UTF-8")+"&tki="+java.net.URLEncoder.encode(_token,"UTF-8");
_link = _link.replace(" ","%20");
_j._download(_link);
// WaitFor suspends here until the jobdone event for this job, and resume() continues at state 50
// with the job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 50;
return;
case 50:
this.state = 11;
_j = (httpjob) result[0];
if (true) break;

case 11:
this.state = 28;
if (_j._success) { 
this.state = 13;
}else {
this.state = 27;
}if (true) break;

case 13:
this.state = 14;
_j._release();
// The doctor record is reloaded into _j2; its reply must contain iCodCatMedico to be saved and
// open misopciones, otherwise the session is reset.
parent.mostCurrent._j2 = new httpjob();
_link = "";
parent.mostCurrent._j2._initialize(processBA,"",main.getObject());
_link = _server_pro+"WS_SelectUserMedico.php?correo="+java.net.URLEncoder.encode(_userdb,"UTF-8")+"&tipouser="+_stipouser;
anywheresoftware.b4a.keywords.Common.LogImpl("456360991",_link,0);
_link = _link.replace(" ","%20");
parent.mostCurrent._j2._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(parent.mostCurrent._j2));
this.state = 51;
return;
case 51:
this.state = 14;
_j = (httpjob) result[0];
if (true) break;

case 14:
this.state = 25;
if (parent.mostCurrent._j2._success) { 
this.state = 16;
}else {
this.state = 24;
}if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_resultjob0 = parent.mostCurrent._j2._getstring();
if (true) break;

case 17:
this.state = 22;
if (_resultjob0.contains("iCodCatMedico")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_guardarusuario(_resultjob0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(misopciones.getObject()));
 if (true) break;

case 21:
this.state = 22;
_sbreiniciarsesion();
 if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._j2._release();
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._j2._release();
// A failed record reload releases the job and shows a connection message; the progress dialog is
// hidden at state 28 on every doctor outcome.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Atención"),processBA);
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
_j._release();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Atención"),processBA);
 if (true) break;

case 28:
this.state = 49;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 48;
// switchObjectToInt returns 0 for operation 1 and 1 for operation 2; any other value matches
// neither case, and the sub ends without a request.
switch (BA.switchObjectToInt(_ioperacion,(int) (1),(int) (2))) {
case 0: {
this.state = 33;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
}
if (true) break;

case 33:
this.state = 48;
// Operation 1 reuses the patient login reply: misopciones gets the first-login flag, the trimmed
// password and the token before _ssesion_datos is saved.
misopciones._bprimer_ingreso = anywheresoftware.b4a.keywords.Common.True;
misopciones._spasswordingreso = parent.mostCurrent._txtpassword.getText().trim();
misopciones._stokenmain = _token;
_guardarusuario(_ssesion_datos);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(misopciones.getObject()));
 if (true) break;

case 35:
this.state = 36;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
misopciones._bprimer_ingreso = anywheresoftware.b4a.keywords.Common.False;
// Operation 2 asks the server to save the user under the stored company code; the email is trimmed
// and encoded, and misopciones is told this is not a first login.
_link = _server_pro+"WS_GuardarUsuario_V2.php?icemp="+BA.NumberToString(_icodempresa_txt)+"&correo="+java.net.URLEncoder.encode(_userdb.trim(),"UTF-8")+"&tipouser="+_stipouser;
_link = _link.replace(" ","%20");
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 52;
return;
case 52:
this.state = 36;
_j = (httpjob) result[0];
if (true) break;

case 36:
this.state = 47;
if (_j._success) { 
this.state = 38;
}else {
this.state = 46;
}if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_resultjob0 = _j._getstring();
_j._release();
anywheresoftware.b4a.keywords.Common.LogImpl("456361046","job user cargado "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+":"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),0);
if (true) break;

case 39:
this.state = 44;
// A reply containing iCodEmpresa is saved as the session and opens misopciones with the token;
// anything else resets the session through _sbreiniciarsesion.
if (_resultjob0.contains("iCodEmpresa")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
misopciones._stokenmain = _token;
_guardarusuario(_resultjob0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(misopciones.getObject()));
 if (true) break;

case 43:
this.state = 44;
_sbreiniciarsesion();
 if (true) break;

case 44:
this.state = 47;
 if (true) break;

case 46:
this.state = 47;
_j._release();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor verifique su conexión"),BA.ObjectToCharSequence("Atención"),processBA);
 if (true) break;

case 47:
this.state = 48;
 if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Computes a diagonal from the pixel size divided by Scale, using Pythagoras. For 1080 by 1920
 * pixels at Scale 3 the sides are 360 and 640, and sqrt(129600 + 409600) is about 734.3, which is
 * then compared with 8.
 */
public static boolean  _istablet() throws Exception{
float _dpi = 0f;
int _myheight = 0;
int _mywidth = 0;
double _x = 0;
double _y = 0;
_dpi = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
_myheight = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
_mywidth = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
_x = anywheresoftware.b4a.keywords.Common.Power(_mywidth/(double)_dpi,2);
_y = anywheresoftware.b4a.keywords.Common.Power(_myheight/(double)_dpi,2);
float _screeninches = (float) anywheresoftware.b4a.keywords.Common.Sqrt(_x+_y);
return _screeninches>8;
}
/**
 * Receives jobdone for jobs targeted at this module and runs the routing state machine below.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Routes a finished job by name through the job0, jobMedico, job1, jobmed2 and job2 branches in
 * turn; a name matches at most one. A failed job logs its text and shows a connection alert inside
 * a guarded block. Every path ends at state 92, which hides the progress dialog and releases the
 * job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(com.telvitro.main parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.telvitro.main parent;
httpjob _job;
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _result = 0;
boolean _bautorizacionvalida = false;
httpjob _j = null;
String _link = "";
int step20;
int limit20;
int step72;
int limit72;
int step129;
int limit129;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 92;
if (_job._success) { 
this.state = 3;
}else {
this.state = 85;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 29;
// switchObjectToInt gives 0 only for job0; other names skip to state 29 and the later name checks.
switch (BA.switchObjectToInt(_job._jobname,"job0")) {
case 0: {
this.state = 6;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
_resultjob0 = _job._getstring();
parent.mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 if (true) break;

case 7:
this.state = 28;
// The patient lookup counts as found only if the reply mentions vchCorreoPaciente; otherwise the
// email is reported as not registered.
if (_resultjob0.contains("vchCorreoPaciente")) { 
this.state = 9;
}else {
this.state = 27;
}if (true) break;

case 9:
this.state = 10;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _job._getstring();
_ssesion_datos = _resultjob0;
// Takes the text from the first [ to the next ] and rewraps it as a JSON array. For
// {"d":[{"a":1}]} the first split leaves {"a":1}]} after the bracket, the second split of
// [{"a":1}]} keeps [{"a":1}, and the result is [{"a":1}]. A reply with no [ makes the index 1 read
// fail.
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
if (true) break;

case 10:
this.state = 13;
step20 = 1;
// Loop over the parsed records; each pass overwrites _vchpassword, so the last record's password
// is the one checked, and an empty array leaves the previous value.
limit20 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 93;
if (true) break;

case 93:
this.state = 13;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 12;
if (true) break;

case 94:
this.state = 93;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

case 12:
this.state = 94;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
// setDateFormat changes the process-wide DateTime format on each pass, not only for this record.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_vchpassword = BA.ObjectToString(_m.Get((Object)("vchPassword")));
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 14:
this.state = 25;
// Three outcomes: an empty stored password asks whether to register the typed one, a different one
// asks the user to check it, and an equal one registers the push token with operation 1. Patients
// are compared in plain text, unlike doctors.
if ((_vchpassword).equals("")) { 
this.state = 16;
}else if (!parent.mostCurrent._txtpassword.getText().equals(_vchpassword)) { 
this.state = 22;
}else { 
this.state = 24;
}if (true) break;

case 16:
this.state = 17;
// The middle button label is empty, so only Sí and No are shown; only Sí, DialogResponse.POSITIVE,
// continues to _insertatokenid.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La contraseña: ("+parent.mostCurrent._txtpassword.getText()+") quedará registrada para el uso de su app, ¿Desea asignar esta contraseña ?"),BA.ObjectToCharSequence("Atención"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logomin.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until msgbox_result fires and continues at state 95 with the pressed button in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 95;
return;
case 95:
this.state = 17;
_result = (int) (BA.ObjectToNumber(result[0]));
if (true) break;

case 17:
this.state = 20;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
this.state = 19;
if (true) break;
}
}
if (true) break;

case 19:
this.state = 20;
_insertatokenid(parent.mostCurrent._txtusuario.getText(),(int) (1),_suser_paciente);
 if (true) break;

case 20:
this.state = 25;
 if (true) break;

case 22:
this.state = 25;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor verifique su contraseña"),BA.ObjectToCharSequence("Atención"),processBA);
 if (true) break;

case 24:
this.state = 25;
_insertatokenid(parent.mostCurrent._txtusuario.getText(),(int) (1),_suser_paciente);
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Correo no registrado o no encontrado, favor de registrarse en su clínica y solicitar la activación."),BA.ObjectToCharSequence("No Registrado"),processBA);
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 54;
// The doctor lookup needs iCodCatMedico in the reply; otherwise the email is reported as not
// registered.
if ((_job._jobname).equals("jobMedico")) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_resultjob0 = _job._getstring();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 if (true) break;

case 32:
this.state = 53;
if (_job._getstring().contains("iCodCatMedico")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 34;
}else {
this.state = 52;
}if (true) break;

case 34:
this.state = 35;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _job._getstring();
// The doctor reply is rewritten the way _guardarusuario does: two characters cut from each end,
// the listed literal escape sequences replaced with the characters beside them, brackets swapped
// for À and È, and the text rewrapped before the usual bracket split.
_res1 = _res1.substring((int) (2),_res1.length()-(int) (2));
_res1 = _res1.replace("\\u00a1","¡");
_res1 = _res1.replace("\\u00c0","Á");
_res1 = _res1.replace("\\u00c8","É");
_res1 = _res1.replace("\\u00cd","Í");
_res1 = _res1.replace("\\u00d3","Ó");
_res1 = _res1.replace("\\u00dA","Ú");
_res1 = _res1.replace("[","À");
_res1 = _res1.replace("]","È");
_res1 = "[{"+_res1+"}]";
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
// The typed password is encoded and written back into the field, so both the comparison and the
// field use the encoded form. For ab1 the field becomes ¡!é.
parent.mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(_sbcodificarpassword(parent.mostCurrent._txtpassword.getText())));
_bautorizacionvalida = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 35:
this.state = 45;
step72 = 1;
limit72 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 96;
if (true) break;

case 96:
this.state = 45;
if ((step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72)) this.state = 37;
if (true) break;

case 97:
this.state = 96;
_i = ((int)(0 + _i + step72)) ;
if (true) break;

case 37:
this.state = 38;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_vchpassword = BA.ObjectToString(_m.Get((Object)("vchPassword")));
if (true) break;

case 38:
this.state = 41;
// Encoded passwords can contain brackets, since R and S encode to [ and ]; the swap made while
// parsing is undone here so they compare equal. A stored ¡ÀÈ becomes ¡[], which matches a typed
// ARS.
if (_vchpassword.contains("À") || _vchpassword.contains("È")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_vchpassword = _vchpassword.replace("À","[");
_vchpassword = _vchpassword.replace("È","]");
 if (true) break;

case 41:
this.state = 44;
// The first matching record sets the flag and jumps straight to state 45, leaving the loop early.
if (parent.mostCurrent._txtpassword.getText().equals(_vchpassword)) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
_bautorizacionvalida = anywheresoftware.b4a.keywords.Common.True;
this.state = 45;
 if (true) break;

case 44:
this.state = 97;
 if (true) break;

case 45:
this.state = 50;
if (_bautorizacionvalida) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 47:
this.state = 50;
_insertatokenid(parent.mostCurrent._txtusuario.getText(),(int) (1),_suser_medico);
 if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor verifique su contraseña"),BA.ObjectToCharSequence("Atención"),processBA);
 if (true) break;

case 50:
this.state = 53;
 if (true) break;

case 52:
this.state = 53;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Correo no registrado o no encontrado, favor de registrarse en su clínica y solicitar la activación."),BA.ObjectToCharSequence("No Registrado"),processBA);
 if (true) break;

case 53:
this.state = 54;
 if (true) break;

case 54:
this.state = 67;
// job1 replies with a status text; only the exact text Actualizado correctamente continues to
// reload the user from selectUser.php, save it, open misopciones and finish this activity.
if ((_job._jobname).equals("job1")) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 57:
this.state = 66;
if ((_job._getstring()).equals("Actualizado correctamente")) { 
this.state = 59;
}else {
this.state = 65;
}if (true) break;

case 59:
this.state = 60;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_link = _server_pro+"selectUser.php?correo="+java.net.URLEncoder.encode(parent.mostCurrent._txtusuario.getText(),"UTF-8");
_link = _link.replace(" ","%20");
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 98;
return;
case 98:
this.state = 60;
_j = (httpjob) result[0];
if (true) break;

case 60:
this.state = 63;
if (_j._success) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_resultjob0 = _j._getstring();
_guardarusuario(_resultjob0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(misopciones.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 63:
this.state = 66;
 if (true) break;

case 65:
this.state = 66;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error insertando"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
this.state = 80;
// A doctor probed for a patient record: the with-record flag follows whether vchCorreoPaciente
// appears, the password is encoded, and the doctor lookup is sent again through _j0 as jobMedico,
// so its reply comes back through the jobMedico branch. Only the with-record request adds the
// patient tipouser.
if ((_job._jobname).equals("jobmed2")) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
this.state = 79;
if (_job._getstring().contains("vchCorreoPaciente")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 72;
}else {
this.state = 78;
}if (true) break;

case 72:
this.state = 73;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _job._getstring();
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
if (true) break;

case 73:
this.state = 76;
step129 = 1;
limit129 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 99;
if (true) break;

case 99:
this.state = 76;
if ((step129 > 0 && _i <= limit129) || (step129 < 0 && _i >= limit129)) this.state = 75;
if (true) break;

case 100:
this.state = 99;
_i = ((int)(0 + _i + step129)) ;
if (true) break;

case 75:
this.state = 100;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_vchpassword = BA.ObjectToString(_m.Get((Object)("vchPassword")));
// As with the password, the last record's vchUUID is the one kept.
_tokenid = BA.ObjectToString(_m.Get((Object)("vchUUID")));
 if (true) break;

case 76:
this.state = 79;
_bmedico_con_expediente = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(_sbcodificarpassword(parent.mostCurrent._txtpassword.getText())));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._j0._initialize(processBA,"jobMedico",main.getObject());
_link = _server_pro+"WS_SelectUserMedico.php?correo="+java.net.URLEncoder.encode(parent.mostCurrent._txtusuario.getText(),"UTF-8")+"&tipouser="+_suser_paciente;
_link = _link.replace(" ","%20");
parent.mostCurrent._j0._download(_link);
 if (true) break;

case 78:
this.state = 79;
_bmedico_con_expediente = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(_sbcodificarpassword(parent.mostCurrent._txtpassword.getText())));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._j0._initialize(processBA,"jobMedico",main.getObject());
_link = _server_pro+"WS_SelectUserMedico.php?correo="+java.net.URLEncoder.encode(parent.mostCurrent._txtusuario.getText(),"UTF-8");
_link = _link.replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("456492197",_link,0);
parent.mostCurrent._j0._download(_link);
 if (true) break;

case 79:
this.state = 80;
 if (true) break;

case 80:
this.state = 83;
if ((_job._jobname).equals("job2")) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
anywheresoftware.b4a.keywords.Common.LogImpl("456492203",_job._getstring(),0);
// job2 logs its reply and registers the saved session's token with operation 2.
_insertatokenid(_correo,(int) (2),_pstipo_usuario);
 if (true) break;

case 83:
this.state = 92;
 if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 91;
// catchState 90 makes the outer catch jump to state 90 if showing the alert throws; state 91 then
// clears it so later exceptions propagate.
this.catchState = 90;
this.state = 88;
if (true) break;

case 88:
this.state = 91;
this.catchState = 90;
anywheresoftware.b4a.keywords.Common.LogImpl("456492209","AQUI::  "+_job._getstring(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexión"),BA.ObjectToCharSequence("Alerta.."),processBA);
 if (true) break;

case 90:
this.state = 91;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("456492213",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 91:
this.state = 92;
this.catchState = 0;
 if (true) break;

// Common exit: the dialog is hidden and the job released whichever branch ran.
case 92:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._release();
if (true) break;
        }
    } catch (Exception e) {
        // With no guarded block active the exception propagates; otherwise it is stored as the
        // last exception and the loop continues at the catch state.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
    }
    }
}
}
public static String  _lblayuda_click() throws Exception{
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (300),mostCurrent._pnlfiltros.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
return "";
}
/**
 * Starts the confirmation flow for the first support number.
 */
public static void  _lblcontacto_click() throws Exception{
ResumableSub_lblContacto_Click rsub = new ResumableSub_lblContacto_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation, then starts a VIEW intent for a tel: URI built from the label text, which
 * opens the dialer with that number rather than placing the call. Any answer other than Sí ends
 * the sub.
 */
public static class ResumableSub_lblContacto_Click extends BA.ResumableSub {
public ResumableSub_lblContacto_Click(com.telvitro.main parent) {
this.parent = parent;
}
com.telvitro.main parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Suspends until msgbox_result fires and continues at state 9 with the answer in result[0].
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Llamar a Soporte panther "+parent.mostCurrent._lblcontacto.getText()+"?"),BA.ObjectToCharSequence("Llamar"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logomin.png"),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (int) (BA.ObjectToNumber(result[0]));
if (true) break;

case 1:
this.state = 8;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
this.state = 3;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
this.state = 6;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tel:"+parent.mostCurrent._lblcontacto.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Starts the confirmation flow for the second support number.
 */
public static void  _lblcontacto2_click() throws Exception{
ResumableSub_lblContacto2_Click rsub = new ResumableSub_lblContacto2_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as ResumableSub_lblContacto_Click, using the number shown in _lblcontacto2.
 */
public static class ResumableSub_lblContacto2_Click extends BA.ResumableSub {
public ResumableSub_lblContacto2_Click(com.telvitro.main parent) {
this.parent = parent;
}
com.telvitro.main parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Llamar a Soporte panther "+parent.mostCurrent._lblcontacto2.getText()+"?"),BA.ObjectToCharSequence("Llamar"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logomin.png"),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (int) (BA.ObjectToNumber(result[0]));
if (true) break;

case 1:
this.state = 8;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
this.state = 3;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
this.state = 6;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tel:"+parent.mostCurrent._lblcontacto2.getText());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Toggles masking of the password field and swaps the glyph in _lblicon2. The caret is put back at
 * the end of the text after each change, so typing continues after the last character.
 */
public static String  _lblicon2_click() throws Exception{
if (_bmostrarpass) { 
_bmostrarpass = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._txtpassword.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtpassword.setSelectionStart(mostCurrent._txtpassword.getText().length());
mostCurrent._lblicon2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf09c))));
 }else {
_bmostrarpass = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._txtpassword.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtpassword.setSelectionStart(mostCurrent._txtpassword.getText().length());
mostCurrent._lblicon2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf023))));
 };
return "";
}
/**
 * Starts password recovery for the email in the user field.
 */
public static String  _lblpassword_click() throws Exception{
_sbrecuperarpassword();
return "";
}
public static String  _usernotification_action(Object _values) throws Exception{
return "";
}
/**
 * msgbox_result is consumed by the WaitFor calls in the dialog subs; this empty sub is its named
 * target.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _pnlfiltros_click() throws Exception{
return "";
}
/**
 * Sets the process-wide constants and empty state; initializeProcessGlobals runs it once per
 * process. The timers are only created here; _activity_create and the intro subs initialize them
 * with their tick events.
 */
public static String  _process_globals() throws Exception{
_pci_consultar = (int) (0);
_pci_insertar = (int) (1);
_pci_actualizar = (int) (2);
_pci_eliminar = (int) (3);
_pcicloud_envio_respaldo_web_nuevo = (int) (7);
_pcicloud_envio_respaldo_web_modificado = (int) (8);
_pcicloud_envio_respaldo_web_eliminado = (int) (9);
_iorientation_portrait = (int) (1);
_iorientation_landscape = (int) (0);
_server_pre = "http://192.168.100.206:81/PantherPet/webservices/";
_server_pro = "https://api.vetservice.example/app/webservices/";
_bmedico_con_expediente = anywheresoftware.b4a.keywords.Common.False;
_pstipo_usuario = "";
_suser_paciente = "PACIENTE";
_suser_medico = "MEDICO";
_timerintro = new anywheresoftware.b4a.objects.Timer();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_babredesdepush = anywheresoftware.b4a.keywords.Common.False;
_stitulo = "";
_sid_mensaje = "";
_sbody = "";
_icodempresapush = "";
_sdatoadicional = "";
_bis_ipad_device = anywheresoftware.b4a.keywords.Common.False;
_itipo_sistema_red = (int) (2);
_itipo_instalacion_terminal = (int) (2);
_ino_configurado = (int) (99);
return "";
}
/**
 * Maps the decimal character code of an uppercase letter or digit to a substitute symbol; 65 to 90
 * cover A to Z and 48 to 57 cover 0 to 9. Any other code returns an empty string, so that
 * character vanishes from the result: Ñ has code 209 and is dropped.
 */
public static String  _sbaseguridad(String _ideco) throws Exception{
String _sresult = "";
if ((_ideco).equals(BA.NumberToString(65))) { 
_sresult = "¡";
 }else if((_ideco).equals(BA.NumberToString(66))) { 
_sresult = "!";
 }else if((_ideco).equals(BA.NumberToString(67))) { 
_sresult = "#";
 }else if((_ideco).equals(BA.NumberToString(68))) { 
_sresult = "$";
 }else if((_ideco).equals(BA.NumberToString(69))) { 
_sresult = "%";
 }else if((_ideco).equals(BA.NumberToString(70))) { 
_sresult = "&";
 }else if((_ideco).equals(BA.NumberToString(71))) { 
_sresult = "(";
 }else if((_ideco).equals(BA.NumberToString(72))) { 
_sresult = ")";
 }else if((_ideco).equals(BA.NumberToString(73))) { 
_sresult = "*";
 }else if((_ideco).equals(BA.NumberToString(74))) { 
_sresult = "+";
 }else if((_ideco).equals(BA.NumberToString(75))) { 
_sresult = "-";
 }else if((_ideco).equals(BA.NumberToString(76))) { 
_sresult = "/";
 }else if((_ideco).equals(BA.NumberToString(77))) { 
_sresult = "<";
 }else if((_ideco).equals(BA.NumberToString(78))) { 
_sresult = ">";
 }else if((_ideco).equals(BA.NumberToString(79))) { 
_sresult = "¿";
 }else if((_ideco).equals(BA.NumberToString(80))) { 
_sresult = "?";
 }else if((_ideco).equals(BA.NumberToString(81))) { 
_sresult = "@";
 }else if((_ideco).equals(BA.NumberToString(82))) { 
_sresult = "[";
 }else if((_ideco).equals(BA.NumberToString(83))) { 
_sresult = "]";
 }else if((_ideco).equals(BA.NumberToString(84))) { 
_sresult = "=";
 }else if((_ideco).equals(BA.NumberToString(85))) { 
_sresult = "~";
 }else if((_ideco).equals(BA.NumberToString(86))) { 
_sresult = "_";
 }else if((_ideco).equals(BA.NumberToString(87))) { 
_sresult = "ç";
 }else if((_ideco).equals(BA.NumberToString(88))) { 
_sresult = "¦";
 }else if((_ideco).equals(BA.NumberToString(89))) { 
_sresult = "æ";
 }else if((_ideco).equals(BA.NumberToString(90))) { 
_sresult = "£";
 }else if((_ideco).equals(BA.NumberToString(48))) { 
_sresult = "á";
 }else if((_ideco).equals(BA.NumberToString(49))) { 
_sresult = "é";
 }else if((_ideco).equals(BA.NumberToString(50))) { 
_sresult = "í";
 }else if((_ideco).equals(BA.NumberToString(51))) { 
_sresult = "ó";
 }else if((_ideco).equals(BA.NumberToString(52))) { 
_sresult = "ú";
 }else if((_ideco).equals(BA.NumberToString(53))) { 
_sresult = "ä";
 }else if((_ideco).equals(BA.NumberToString(54))) { 
_sresult = "ë";
 }else if((_ideco).equals(BA.NumberToString(55))) { 
_sresult = "ï";
 }else if((_ideco).equals(BA.NumberToString(56))) { 
_sresult = "ö";
 }else if((_ideco).equals(BA.NumberToString(57))) { 
_sresult = "ü";
 };
return _sresult;
}
/**
 * Reads license.txt and, when it splits into exactly two parts, validates the terminal online. The
 * first part is parsed as a number and truncated, so 12&X1 gives company 12 and device X1. Any
 * other shape deletes the file and shows the login form; a non-numeric first part throws.
 */
public static String  _sbcargarlicencia() throws Exception{
String _sdatos = "";
String[] _strsplit = null;
double _icodempresatmp = 0;
_sdatos = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
anywheresoftware.b4a.keywords.Common.LogImpl("457671685","DATOS en license.txt: "+_sdatos,0);
// license.txt holds "<company code>&<device id>"
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("&",_sdatos);
if (_strsplit.length==2) { 
_icodempresatmp = (int) (Double.parseDouble(_strsplit[(int) (0)]));
_sbvalidarlicencia(_strsplit[(int) (1)],(int) (_icodempresatmp));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("457671693","No hay datos en license.txt",0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
_sbmostrarintro();
 };
return "";
}
/**
 * Centers img1 horizontally and lines up img2 and img3 with it; an activity 1080 wide and an image
 * 400 wide give left 340.
 */
public static String  _sbcentrarimg() throws Exception{
mostCurrent._img1.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-(mostCurrent._img1.getWidth()/(double)2)));
mostCurrent._img2.setLeft(mostCurrent._img1.getLeft());
mostCurrent._img3.setLeft(mostCurrent._img1.getLeft());
return "";
}
/**
 * Uppercases the input and replaces each character by _sbaseguridad of its code. For ab1 the codes
 * are 65, 66 and 49, giving ¡!é. An empty string gives an empty result, because the loop limit is
 * -1.
 */
public static String  _sbcodificarpassword(String _ideco) throws Exception{
int _itam = 0;
String _password = "";
String _datotmp = "";
String _result = "";
String _datoactual = "";
int _i = 0;
_itam = _ideco.length();
_password = _ideco.toUpperCase();
_datotmp = "";
_result = "";
_datoactual = "";
{
final int step5 = 1;
final int limit5 = (int) (_itam-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_datotmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_password.charAt(_i)));
_datoactual = _sbaseguridad(_datotmp);
_result = _result+_datoactual;
 }
};
return _result;
}
/**
 * Fades out the intro panel over one second, starts the 3 second logo cycle and enables the email,
 * password and login controls.
 */
public static String  _sbmostrarintro() throws Exception{
mostCurrent._panelintro.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
_timer1.Initialize(processBA,"timer1",(long) (3000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtpassword.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtusuario.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btningresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Restores a saved session. Without user2.txt it resets the session. With content it reads email,
 * push token, user type and company code from the JSON array, using vchCorreoMedico as the email
 * for doctors and defaults for missing keys; a missing company code also resets the session. It
 * then registers the token with operation 2. An empty file is deleted and the logo cycle
 * restarted.
 */
public static String  _sbreaduser_sesionmovil() throws Exception{
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _blocklist = null;
anywheresoftware.b4a.objects.collections.Map _jm = null;
String _sdatosuser = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_sbreiniciarsesion();
 }else {
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_sdatosuser = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
// Only the text between the first [ and the next ] is parsed; the bracket swap done by
// _guardarusuario keeps brackets inside values from cutting it short.
if ((_sdatosuser).equals("") == false) { 
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_sdatosuser);
_sdatosuser = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_sdatosuser);
_sdatosuser = _strsplit[(int) (0)]+"]";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_sdatosuser);
_blocklist = new anywheresoftware.b4a.objects.collections.List();
_blocklist = _parser.NextArray();
{
final int step60 = 1;
final int limit60 = (int) ((_blocklist.getSize())-1);
_i = (int) (0) ;
for (;_i <= limit60 ;_i = _i + step60 ) {
_jm = new anywheresoftware.b4a.objects.collections.Map();
_jm = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_blocklist.Get(_i)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
if (_jm.Get((Object)("vchUsuario"))!= null) { 
_correo = BA.ObjectToString(_jm.Get((Object)("vchUsuario")));
 }else {
_correo = "";
 };
if (_jm.Get((Object)("vchUUID"))!= null) { 
_tokenid = BA.ObjectToString(_jm.Get((Object)("vchUUID")));
anywheresoftware.b4a.keywords.Common.LogImpl("456033312",_tokenid,0);
 }else {
_tokenid = "-";
 };
if (_jm.Get((Object)("vchTipoUsuario"))!= null) { 
_pstipo_usuario = BA.ObjectToString(_jm.Get((Object)("vchTipoUsuario")));
 }else {
_pstipo_usuario = "";
 };
if (_pstipo_usuario.equals(_suser_medico)) { 
if (_jm.Get((Object)("vchCorreoMedico"))!= null) { 
_correo = BA.ObjectToString(_jm.Get((Object)("vchCorreoMedico")));
 }else {
_correo = "";
 };
 };
if (_jm.Get((Object)("iCodEmpresa"))!= null) { 
_icodempresa_txt = (int) (BA.ObjectToNumber(_jm.Get((Object)("iCodEmpresa"))));
 }else {
_icodempresa_txt = (int) (0);
_sbreiniciarsesion();
 };
 }
};
if (_pstipo_usuario.equals(_suser_medico)==anywheresoftware.b4a.keywords.Common.False) { 
_insertatokenid(_correo,(int) (2),_pstipo_usuario);
 }else {
_insertatokenid(_correo,(int) (2),_pstipo_usuario);
 };
 }else if((_sdatosuser).equals("")) { 
// An empty session file is deleted, the intro panel faded out and the logo timer restarted.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelintro.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
_timer1.Initialize(processBA,"timer1",(long) (3000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Starts the password recovery dialog flow.
 */
public static void  _sbrecuperarpassword() throws Exception{
ResumableSub_sbRecuperarPassword rsub = new ResumableSub_sbRecuperarPassword(null);
rsub.resume(processBA, null);
}
/**
 * Needs an email longer than 8 characters; after the user confirms, it requests the record with
 * tipouser 0 for patients or 1 for doctors. For doctors the stored password is decoded with
 * _aseguridadinversa before being mailed; patients get it as stored. A failed request or a reply
 * without vchPassword only releases the job.
 */
public static class ResumableSub_sbRecuperarPassword extends BA.ResumableSub {
public ResumableSub_sbRecuperarPassword(com.telvitro.main parent) {
this.parent = parent;
}
com.telvitro.main parent;
String _scorreorestablecer = "";
String _snombreuser = "";
int _result = 0;
String _link = "";
httpjob _j = null;
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _ifin = 0;
int _icont = 0;
String _caracter = "";
String _scaracterdeco = "";
String _spassworddeco = "";
int step55;
int limit55;
int step71;
int limit71;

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
this.state = 45;
if (!parent.mostCurrent._txtusuario.getText().equals("") && parent.mostCurrent._txtusuario.getText().length()>8) { 
this.state = 3;
}else {
this.state = 44;
}if (true) break;

case 3:
this.state = 4;
_scorreorestablecer = "";
_snombreuser = "";
// Buttons are positive Enviar, cancel Cancelar and an empty negative; only Enviar continues.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Se enviará un email con su contraseña"),BA.ObjectToCharSequence("IMPORTANTE"),"Enviar","Cancelar","",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 4;
_result = (int) (BA.ObjectToNumber(result[0]));
if (true) break;

case 4:
this.state = 42;
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
this.state = 6;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
_scorreorestablecer = parent.mostCurrent._txtusuario.getText().trim();
if (true) break;

case 7:
this.state = 12;
if (parent._bsoymedico==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_link = parent._server_pro+"WS_CatMedico_Forgot_Password.php?tipouser="+BA.NumberToString(0)+"&correo="+java.net.URLEncoder.encode(_scorreorestablecer,"UTF-8");
 if (true) break;

case 11:
this.state = 12;
_link = parent._server_pro+"WS_CatMedico_Forgot_Password.php?tipouser="+BA.NumberToString(1)+"&correo="+java.net.URLEncoder.encode(_scorreorestablecer,"UTF-8");
 if (true) break;

case 12:
this.state = 13;
// Accented letters and ñ left raw in the link are percent-encoded as UTF-8 bytes, and spaces
// become %20.
_link = _link.replace("Á","%C3%81");
_link = _link.replace("á","%C3%A1");
_link = _link.replace("É","%C3%89");
_link = _link.replace("é","%C3%A9");
_link = _link.replace("Í","%C3%8D");
_link = _link.replace("í","%C3%AD");
_link = _link.replace("Ó","%C3%93");
_link = _link.replace("ó","%C3%B3");
_link = _link.replace("Ú","%C3%9A");
_link = _link.replace("ú","%C3%BA");
_link = _link.replace("Ñ","%C3%91");
_link = _link.replace("ñ","%C3%b1");
_link = _link.replace(" ","%20");
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 47;
return;
case 47:
this.state = 13;
_j = (httpjob) result[0];
if (true) break;

case 13:
this.state = 41;
if (_j._success) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 40;
if (_j._getstring().contains("vchPassword")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// Same rewriting as the doctor login reply in _jobdone, so the parse and the later bracket restore
// match.
_res1 = _res1.substring((int) (2),_res1.length()-(int) (2));
_res1 = _res1.replace("\\u00a1","¡");
_res1 = _res1.replace("\\u00c0","Á");
_res1 = _res1.replace("\\u00c8","É");
_res1 = _res1.replace("\\u00cd","Í");
_res1 = _res1.replace("\\u00d3","Ó");
_res1 = _res1.replace("\\u00dA","Ú");
_res1 = _res1.replace("\\u00dA","Ú");
_res1 = _res1.replace("[","À");
_res1 = _res1.replace("]","È");
_res1 = "[{"+_res1+"}]";
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
if (true) break;

case 19:
this.state = 30;
step55 = 1;
// Each record overwrites the password and the display name built from vchNombre and vchPaterno, so
// the last record wins.
limit55 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 48;
if (true) break;

case 48:
this.state = 30;
if ((step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55)) this.state = 21;
if (true) break;

case 49:
this.state = 48;
_i = ((int)(0 + _i + step55)) ;
if (true) break;

case 21:
this.state = 22;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
_vchpassword = BA.ObjectToString(_m.Get((Object)("vchPassword")));
_snombreuser = BA.ObjectToString(_m.Get((Object)("vchNombre")))+" "+BA.ObjectToString(_m.Get((Object)("vchPaterno")));
 if (true) break;

case 22:
this.state = 29;
if (parent._bsoymedico) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
// Only doctor passwords get their brackets restored, matching the decode step below that only
// doctors go through.
if (_vchpassword.contains("À") || _vchpassword.contains("È")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_vchpassword = _vchpassword.replace("À","[");
_vchpassword = _vchpassword.replace("È","]");
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 49;
 if (true) break;

case 30:
this.state = 39;
if (parent._bsoymedico) { 
this.state = 32;
}else {
this.state = 38;
}if (true) break;

case 32:
this.state = 33;
_ifin = (int) (0);
_icont = (int) (0);
_caracter = "";
_scaracterdeco = "";
_spassworddeco = "";
// Decodes the restored password one character at a time; ¡[] becomes ARS. Characters without a
// mapping pass through unchanged.
_ifin = _vchpassword.length();
if (true) break;

case 33:
this.state = 36;
step71 = 1;
limit71 = (int) (_ifin-1);
_icont = (int) (0) ;
this.state = 50;
if (true) break;

case 50:
this.state = 36;
if ((step71 > 0 && _icont <= limit71) || (step71 < 0 && _icont >= limit71)) this.state = 35;
if (true) break;

case 51:
this.state = 50;
_icont = ((int)(0 + _icont + step71)) ;
if (true) break;

case 35:
this.state = 51;
_caracter = BA.ObjectToString(_vchpassword.charAt(_icont));
_scaracterdeco = _aseguridadinversa(_caracter);
_spassworddeco = _spassworddeco+_scaracterdeco;
 if (true) break;

case 36:
this.state = 39;
// Mails the decoded doctor password; a patient's password is sent as read at state 38.
parent._sbsendmail(_spassworddeco,_snombreuser);
 if (true) break;

case 38:
this.state = 39;
parent._sbsendmail(_vchpassword,_snombreuser);
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = 42;
_j._release();
 if (true) break;

case 42:
this.state = 45;
 if (true) break;

case 44:
this.state = 45;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Escriba primero su correo y posteriormente vuelva a seleccionar esta opción..."),BA.ObjectToCharSequence("Aviso"),processBA);
parent.mostCurrent._txtusuario.RequestFocus();
 if (true) break;

case 45:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Deletes any saved session, then shows the login form the same way _sbmostrarintro does.
 */
public static String  _sbreiniciarsesion() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
 };
mostCurrent._panelintro.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
_timer1.Initialize(processBA,"timer1",(long) (3000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtpassword.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtusuario.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btningresar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds an HTML message with the user's name and password and sends it over SMTP to the address
 * in the email field, using STARTTLS on port 587 without implicit SSL. The send finishes
 * asynchronously in _smtp_messagesent; errors while building the message are only logged. _sbody
 * is the shared push-body field, so this overwrites it.
 */
public static String  _sbsendmail(String _spassword,String _snombrepersona) throws Exception{
anywheresoftware.b4a.net.SMTPWrapper _smtp = null;
String _sparrafo1 = "";
String _sparrafo2 = "";
try {
_smtp = new anywheresoftware.b4a.net.SMTPWrapper();
_sbody = "";
_smtp.Initialize("smtp.mail.example",(int) (587),"no-reply@vetservice.example","YOUR_SMTP_PASSWORD","SMTP");
_smtp.setUseSSL(anywheresoftware.b4a.keywords.Common.False);
_smtp.setStartTLSMode(anywheresoftware.b4a.keywords.Common.True);
_smtp.getTo().Add(mostCurrent._txtusuario.getText().trim());
_smtp.setSubject("Recuperación de contraseña desde PantherPet");
_sparrafo1 = "Hola que tal "+_snombrepersona;
_sparrafo2 = "Tu contraseña es: "+_spassword;
_sbody = "<html><body><center><table width='800' cellpadding='4' border='0'><tr><td colspan=2 align='center'><font face='helvetica' size='5' Color='#707070'><p>"+_sparrafo1+"</p><br>  Recibimos una solicitud de envío de contraseña por olvido, en la parte inferior encontrarás los datos necesarios para ingresar a PantherPet, en caso de que no hayas sido tú quién solicitó esta petición, puedes estar expuesto a un intento ílicito por alguna otra persona, favor de comunicarte a soporte y el equipo te apoyará con gusto. <br><br></font></td></tr><tr><td><font face='helvetica' size='5' color='#101010'><p>"+_sparrafo2+"</p><br></font></td></tr></table></center></body></html>";
_smtp.setBody(_sbody);
_smtp.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_smtp.Send(processBA);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("457278516",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the permission check and returns its wrapper at once, so a caller can WaitFor its
 * complete event and receive a Boolean.
 */
public static Common.ResumableSubWrapper  _sbsolicitarpermiso_notificacion() throws Exception{
ResumableSub_sbSolicitarPermiso_Notificacion rsub = new ResumableSub_sbSolicitarPermiso_Notificacion(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resolves true without asking when the device runs below API 33, the app targets below API 33, or
 * notifications are already enabled. Otherwise it requests POST_NOTIFICATIONS and resolves with
 * the granted flag from activity_permissionresult.
 */
public static class ResumableSub_sbSolicitarPermiso_Notificacion extends BA.ResumableSub {
public ResumableSub_sbSolicitarPermiso_Notificacion(com.telvitro.main parent) {
this.parent = parent;
}
com.telvitro.main parent;
Phone _p = null;
JavaObject _joversion = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_p = new Phone();
if (true) break;

case 1:
// below Android 13 the notification permission is granted at install time
this.state = 6;
if (Phone.getSdkVersion()<33) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this,(Object)(Common.True));
return;

case 6:
this.state = 7;
_joversion = new JavaObject();
_joversion.InitializeContext(processBA);
// The target SDK is read from the package's ApplicationInfo through JavaObject reflection.
_targetsdkversion = (int) (BA.ObjectToNumber(_joversion.RunMethodJO("getApplicationInfo",(Object[])(Common.Null)).GetField("targetSdkVersion")));
if (true) break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this,(Object)(Common.True));
return;

case 12:
this.state = 13;
_notificationsmanager = new JavaObject();
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _joversion.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
// NotificationManager.areNotificationsEnabled reports whether the user allows notifications for
// the app.
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)));
if (true) break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
Common.ReturnFromResumableSub(this,(Object)(Common.True));
return;

case 18:
this.state = -1;
_rp = new RuntimePermissions();
Common.LogImpl("455902220","android.permission.POST_NOTIFICATIONS",0);
_rp.CheckAndRequest(processBA,"android.permission.POST_NOTIFICATIONS");
// Suspends until onRequestPermissionsResult raises activity_permissionresult; the permission name
// and granted flag arrive in result[0] and result[1].
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;

case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("455902223",_permission+": "+BA.ObjectToString(_result),0);
Common.ReturnFromResumableSub(this,(Object)(_result));
return;

            }
        }
    }
}
/**
 * Starts the online license validation for the device id and company code read from license.txt.
 */
public static void  _sbvalidarlicencia(String _sidequipo,int _icodempresatmp) throws Exception{
ResumableSub_sbValidarLicencia rsub = new ResumableSub_sbValidarLicencia(null,_sidequipo,_icodempresatmp);
rsub.resume(processBA, null);
}
/**
 * Queries the company relation service with operation _pci_consultar, 0, branch 0 and itipo 2. The
 * last record in the reply decides: system and installation type both 2 with a matching device id
 * open inicio_claves with the company and device; a mismatching id is only logged; other types, or
 * a reply without iCodEmpresa, delete license.txt and show the login form. After any successful
 * request this activity finishes.
 */
public static class ResumableSub_sbValidarLicencia extends BA.ResumableSub {
public ResumableSub_sbValidarLicencia(com.telvitro.main parent,String _sidequipo,int _icodempresatmp) {
this.parent = parent;
this._sidequipo = _sidequipo;
this._icodempresatmp = _icodempresatmp;
}
com.telvitro.main parent;
String _sidequipo;
int _icodempresatmp;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _itiposistema = 0;
int _itipoinstalacion = 0;
int _iactivo = 0;
String _sidequiporel = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step25;
int limit25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
// Named job0 like the patient login; here the reply is read through WaitFor.
_j._initialize(processBA,"job0",main.getObject());
_link = _server_pro+"WS_Panther_RelEmpresas.php?iOperacion="+BA.NumberToString(_pci_consultar)+"&codempresa="+BA.NumberToString(_icodempresatmp)+"&suc=0&IDequipo="+_sidequipo+"&itipo=2";
anywheresoftware.b4a.keywords.Common.LogImpl("457737220",_link,0);
_link = _link.replace(" ","%20");
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 26;
return;
case 26:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 25;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 24;
if (_j._getstring().contains("iCodEmpresa")) { 
this.state = 6;
}else {
this.state = 23;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_itiposistema = (int) (0);
_itipoinstalacion = (int) (0);
_iactivo = (int) (0);
_sidequiporel = "";
_listabloque = _parsejson.NextArray();
if (true) break;

case 7:
this.state = 10;
step25 = 1;
limit25 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 27:
this.state = 10;
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 9;
if (true) break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step25)) ;
if (true) break;

case 9:
this.state = 28;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
_itiposistema = (int) (BA.ObjectToNumber(_m.Get((Object)("tiTipoSistema"))));
_itipoinstalacion = (int) (BA.ObjectToNumber(_m.Get((Object)("tiTipoInstalacion"))));
_sidequiporel = BA.ObjectToString(_m.Get((Object)("vchIDEquipo")));
 if (true) break;

case 10:
this.state = 21;
// Both values must equal the required constants, 2 and 2; a record with system type 1 fails even
// with a matching device id.
if (_itiposistema==_itipo_sistema_red && _itipoinstalacion==_itipo_instalacion_terminal) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if ((_sidequiporel).equals(_sidequipo)) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("457737255","ACCESO IPAD",-65536);
inicio_claves._icodempresa = _icodempresatmp;
inicio_claves._vchidequipo = _sidequipo;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(inicio_claves.getObject()));
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("457737262","NO ACCESO IPAD",-65536);
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("457737266","TERMINAL NO ENCONTRADA",-65536);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
_sbmostrarintro();
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("TERMINAL NO ENCONTRADA"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
_sbmostrarintro();
 if (true) break;

case 24:
this.state = 25;
_j._release();
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = -1;
 if (true) break;
}
}
}
}
/**
 * Locks the orientation with Phone.SetScreenOrientation; this class passes 0 for landscape or 1
 * for portrait.
 */
public static String  _setscreenorientation(int _orientation) throws Exception{
Phone _p = null;
_p = new Phone();
Phone.SetScreenOrientation(processBA,_orientation);
return "";
}
/**
 * Receives the SMTP result: success asks the user to check the mail, failure shows a connection
 * message and logs the last exception.
 */
public static String  _smtp_messagesent(boolean _success) throws Exception{
if (_success) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Revisa tu correo"),BA.ObjectToCharSequence("Atención"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("No fue posible enviar el correo, revisa tu conexión"),BA.ObjectToCharSequence("Atención"),processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("457344005",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Rotates the three logo images on each tick: the visible one fades out over a second, the next
 * fades in and the third is hidden at once, cycling img1, img2, img3. If none is visible nothing
 * changes.
 */
public static String  _timer1_tick() throws Exception{
if (mostCurrent._img1.getVisible()) { 
mostCurrent._img1.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._img2.getVisible()) { 
mostCurrent._img2.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._img3.getVisible()) { 
mostCurrent._img3.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img1.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Advances the intro sequence by one step on each timer tick.
 */
public static void  _timerintro_tick() throws Exception{
ResumableSub_timerintro_Tick rsub = new ResumableSub_timerintro_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Each tick moves the intro forward: slide 1 to 2, then 2 to 3; on slide 3 it enlarges the image,
 * shows the rights label, stops the timer and waits for the notification permission. Tablets then
 * load license.txt, else a saved session, else the login form; phones go to
 * _sbreaduser_sesionmovil, which resets the form when no session exists. If no slide is visible
 * the tick does nothing.
 */
public static class ResumableSub_timerintro_Tick extends BA.ResumableSub {
public ResumableSub_timerintro_Tick(com.telvitro.main parent) {
this.parent = parent;
}
com.telvitro.main parent;
boolean _haspermission = false;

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
this.state = 35;
if (parent.mostCurrent._imgintro1.getVisible()) { 
this.state = 3;
}else if (parent.mostCurrent._imgintro2.getVisible()) { 
this.state = 5;
}else if (parent.mostCurrent._imgintro3.getVisible()) { 
this.state = 7;
}if (true) break;

case 3:
this.state = 35;
parent.mostCurrent._imgintro1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgintro2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 35;
parent.mostCurrent._imgintro2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgintro3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 7:
this.state = 8;
// Target bounds are percentages of the activity: on 1080 by 2000 pixels the image moves to left
// 243 and top 340 with size 594 by 760.
parent.mostCurrent._imgintro3.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (38),mostCurrent.activityBA));
parent.mostCurrent._lblderechos.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
// The timer is stopped before waiting, so no further tick starts the sequence again while the
// permission dialog is open.
_timerintro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Waits for the complete event of the wrapper returned by the permission sub; result[0] carries
// the Boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_sbsolicitarpermiso_notificacion()));
this.state = 36;
return;
case 36:
this.state = 8;
_haspermission = (Boolean) result[0];
if (true) break;

case 8:
this.state = 11;
// A denial only shows a toast; the license or session path still runs.
if (!_haspermission) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permiso de notificacion denegado"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 34;
if (_bis_ipad_device) { 
this.state = 13;
}else {
this.state = 33;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("455967763","FILE userpanther.txt EXISTS",-65536);
 if (true) break;

case 14:
this.state = 31;
if (_bis_ipad_device) { 
this.state = 16;
}else {
this.state = 30;
}if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 28;
// On tablets a license file takes precedence over a saved session.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("455967767","FILE license.txt EXISTS",-65536);
_sbcargarlicencia();
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("455967770","FILE license.txt NOT EXISTS",-65536);
 if (true) break;

case 22:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_sbreaduser_sesionmovil();
 if (true) break;

case 26:
this.state = 27;
_sbmostrarintro();
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 31;
 if (true) break;

case 30:
this.state = 31;
anywheresoftware.b4a.keywords.Common.LogImpl("455967778","NO ES IPAD",-65536);
_sbmostrarintro();
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

case 33:
this.state = 34;
_sbreaduser_sesionmovil();
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Pressing Enter in the password field submits the form, unless the field is empty.
 */
public static String  _txtpassword_enterpressed() throws Exception{
if ((mostCurrent._txtpassword.getText()).equals("") == false) { 
_btningresar_click();
 };
return "";
}
/**
 * Pressing Enter in a non-empty email field moves focus to the password field and opens the
 * keyboard for it.
 */
public static String  _txtusuario_enterpressed() throws Exception{
if ((mostCurrent._txtusuario.getText()).equals("") == false) { 
mostCurrent._txtpassword.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._txtpassword.getObject()));
 };
return "";
}
}
