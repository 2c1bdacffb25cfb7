/*
 * Runs an Android screen where a user books an appointment for one patient. It fills a doctor list
 * and a reason list from web services, then takes a date, a start and end time in 30-minute steps
 * or an all-day flag, and one or more chosen reasons. The lifecycle half builds the BA runtime
 * objects, waits for the first layout, and then raises activity_create and activity_resume into
 * the event subs below. Booking runs _cmdaceptar_click, _fnvalidarhora, an optional confirm
 * message, _fnverificarcitaduplicada with the server check in _sbverificarhoracita, and finally
 * _sbguardarcitas, which awaits one _sbinsert_calendario per chosen reason and closes the screen.
 * These steps pass data through static fields such as _shoracita, _shorafin and _sfechaagendar,
 * and through the process-wide DateTime formats, which several methods reset before they parse or
 * format. Each ResumableSub class is a state machine whose resume returns at a WaitFor or Sleep
 * and is called again with the awaited result.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class panelcontrol_ipad_calendario extends Activity implements B4AActivity{
	/**
	 * Points at the instance that was last created or resumed and has not paused since; onPause
	 * clears it unless dontPause is set. The static event subs reach views only through it, so
	 * they act on whichever instance is current.
	 */
	public static panelcontrol_ipad_calendario mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width; onCreate clears it so that each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed to activity_create
	 * as its FirstTime argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * still exists and is a different object, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Filled on the first key press so that subExists is asked only once per instance; null means
     * the lookup has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first instance in the process builds it, along with the
        // sub table and the display density used to scale layouts.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.panelcontrol_ipad_calendario");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Only a different instance that still exists is finished; the instance just created
			// is never closed here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (panelcontrol_ipad_calendario).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout calls setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// This must run before setContentView below, because Android rejects window features
        	// requested after content is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared link to the previous activity BA; afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// wl is also handed to StarterHelper, and the 5 ms poll is posted here only when that call
		// returns true.
		WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured size
	 * into the layout params and runs afterFirstLayout once. It stops early if an earlier poll has
	 * already finished or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the first layout pass has not happened yet, so the poll posts
			// itself again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params gives the root a fixed size from
			// this point on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and the activity wrapper, resets the globals, and raises
	 * activity_create and then activity_resume. The first check drops a call for an instance that
	 * is no longer current. The second check skips the resume when mostCurrent changed while
	 * activity_create was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.panelcontrol_ipad_calendario");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.panelcontrol_ipad_calendario", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set first. _globals then recreates this screen's view wrappers and
        // per-instance fields, so activity_create works with fresh objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (panelcontrol_ipad_calendario) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass FirstTime as false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (panelcontrol_ipad_calendario) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later, so the
        // menu is rebuilt after activity_create has had the chance to add items. Any failure is
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Collects items that onCreateOptionsMenu later copies into the system menu; the list is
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
            // The home button is enabled only when a handler sub for it exists. Reflection keeps
            // this from failing where ActionBar is absent, and any error is printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over, and the items below are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		// Items keep the order in which they were added. The icon and the bar flag are applied to
		// each item separately.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // setShowAsAction is called by reflection with the value 1, only on API 11 or later
            // and only for items marked addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventname>_click in lower case; the case mapping uses the
			// runtime's culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item id is turned into activity_actionbarhomeclick and consumed; any other id goes
    // to the default handling.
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
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the screen defines a handler sub for it.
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
		return panelcontrol_ipad_calendario.class;
	}
	/**
	 * A hook can consume the key first. If an activity_keypress sub exists, Back on API 18 or
	 * later is posted to the handler and consumed at once. Other keys are handled directly and
	 * passed on to the system only when the sub returns False.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress and reports whether the key was consumed, so that both the posted
	 * path and the direct path share one rule.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Both null and True consume the key. False for Back finishes the screen. False for
			// any other key lets onKeyDown fall through to the system.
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
    /**
     * Works like onKeyDown but has no Back special case: null or True from activity_keyup consumes
     * the key.
     */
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that never reached afterFirstLayout (_activity is null) or that
     * is no longer current. Otherwise it raises activity_pause with whether the screen is
     * finishing. Unless dontPause is set, it also marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (panelcontrol_ipad_calendario) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (panelcontrol_ipad_calendario) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance left in the back stack is remembered so that a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared on every destroy, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, so ResumeMessage can check that
        // it still points at this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned. It is skipped when another instance
     * became current, or this one paused, before it ran. Holding the activity weakly keeps a
     * pending message from holding on to a closed screen.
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
            BA.LogInfo("** Activity (panelcontrol_ipad_calendario) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result, while the hook gets only the two codes and not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals through the event system. _globals writes every field through mostCurrent,
		// so mostCurrent must already be set.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with the permission name and whether
     * its grant code is 0, which is Android's granted value. _sbSolicitarPermiso_Calendario waits
     * on this event.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Sent as text in the insert URL; this class only resets it to empty in _process_globals.
 */
public static String _icodpaciente = "";
/**
 * Sent as codpropietario in the insert URL; it is reset only in _process_globals.
 */
public static String _icodpropietario = "";
/**
 * The hour last accepted in either time dialog. Each dialog opens at this hour once its own time
 * string is nonempty.
 */
public static int _ihoracita = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
/**
 * Start time string. The dialogs write it as HH:mm, with " am" when the answer is not PM.
 * _fnvalidarhora(True) overwrites it with HH:mm:ss taken from the button label, and the duplicate
 * check and the inserts read whatever value is there last.
 */
public static String _shoracita = "";
public static String _shorafin = "";
/**
 * Patient name, shown in the header and written into the calendar event title and the service text
 * of the insert.
 */
public static String _snombrepaciente = "";
public static String _sraza = "";
/**
 * The selected date as yyyy-MM-dd. _fnverificarcitaduplicada sets it before the server check, and
 * every insert reuses it.
 */
public static String _sfechaagendar = "";
/**
 * Holds "." after _globals. When a device calendar event is created, it is replaced by the value
 * that call returns. It is sent as vchusuario.
 */
public static String _sid_event = "";
public edsmith.calendar.Calendar _cal = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrarmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokmsg = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktododia = null;
/**
 * Three lists: doctors to pick from, reasons already chosen, and reasons to pick from. Each item
 * value is the numeric code, and the "any doctor" entry uses 0.
 */
public b4a.example3.customlistview _clvmedicos = null;
public b4a.example3.customlistview _clvmismotivos = null;
public b4a.example3.customlistview _clvmotivos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdaceptar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalir = null;
/**
 * Start and end time buttons. The text of their labels is what _fnvalidarhora reads.
 */
public com.telvitro.swiftbutton _dthora = null;
public com.telvitro.swiftbutton _dthorafin = null;
public com.telvitro.as_datepicker _dtpickeragenda = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhora = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhorafin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedicoarrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedicotag = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmotivos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmotivosarrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpaciente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsinresultados = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltododia = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pictitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlagendar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbluragenda = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmedico = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmismotivos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmotivos = null;
/**
 * Code of the last reason tapped. It is reset in activity_create and in _globals.
 */
public static int _icodmotivo = 0;
public static int _icodmedico = 0;
/**
 * Labels bound by the item layouts. Each LoadLayout of an item rebinds them to that item's labels,
 * so they always refer to the item built most recently.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbleliminarmc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblseparadorc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextitemc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblseparador = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextitem = null;
/**
 * Separate dialogs for the start time and the end time; each is re-initialized every time it
 * opens.
 */
public com.telvitro.as_timepickerdialog _timepickerdialog = null;
public com.telvitro.as_timepickerdialog _timepickerdialogfin = null;
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.firebasemessaging _firebasemessaging = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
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
 * Loads the layout, fills the header, resets the codes and sets the date picker to today. It then
 * sets the start label to the current time as rounded by _sbredondearhora, and the end label to 30
 * minutes later. The last three calls start async work and return at their first wait, so the
 * reason load, the doctor load and the permission request run side by side.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("page_panel_control_calendario_ipad",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
// _root wraps the activity view and is the parent the time dialogs attach to.
mostCurrent._root = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject())));
mostCurrent._lblpaciente.setText(BA.ObjectToCharSequence(_snombrepaciente));
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_sraza));
mostCurrent._cal.Initialize(processBA);
_icodmotivo = (int) (0);
_icodmedico = (int) (0);
// DateTime formats are shared by the whole process. dd-MM-yyyy here is replaced with yyyy-MM-dd
// before any date is sent to the server.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._dtpickeragenda._setselecteddate(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._dthora._mbase.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._dthorafin._mbase.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// HH:mm must be set before both lines below, because Time and TimeParse use it. For example, at
// 10:20 the start label gets 10:30 and the end label gets 11:00.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
mostCurrent._dthora._xlbl.setText(BA.ObjectToCharSequence(_sbredondearhora(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
mostCurrent._dthorafin._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_suma30minutes(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._dthora._xlbl.getText())))));
_sbcargarmotivos();
_consultamedicos();
_sbsolicitarpermiso_calendario();
return "";
}
public static String  _btncerrarmsg_click() throws Exception{
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The Continuar button acts on the message text. The same-day notice leads on to the duplicate
 * check, and the existing-appointment notice saves anyway. Any other text only leaves the overlay
 * as it is, because single-option messages hide this button.
 */
public static String  _btnokmsg_click() throws Exception{
if (mostCurrent._lblmsg.getText().contains("Las citas para el mismo día")) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
_fnverificarcitaduplicada();
 }else 
{ 
if (mostCurrent._lblmsg.getText().contains("Ya existe una cita")) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
_sbguardarcitas();
 };};
return "";
}
/**
 * Checking "all day" (the box, or tapping its label lbltododia) disables both time buttons. The
 * duplicate check then replaces the times with 00:00 and 00:30.
 */
public static String  _chktododia_checkedchange(boolean _bchecked) throws Exception{
if (_bchecked) { 
mostCurrent._dthora._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dthorafin._setenabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dthora._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dthorafin._setenabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The value is the doctor code. The label takes the text of the first view in the item panel,
 * which _sbcreateitem filled.
 */
public static String  _clvmedicos_itemclick(int _index,Object _value) throws Exception{
_icodmedico = (int) (BA.ObjectToNumber(_value));
mostCurrent._lblmedico.setText(BA.ObjectToCharSequence(mostCurrent._clvmedicos._getpanel(_index).GetView((int) (0)).getText()));
_sbmostrar_modal_customs(anywheresoftware.b4a.keywords.Common.False,(b4a.example3.customlistview)(anywheresoftware.b4a.keywords.Common.Null),(float) (0));
return "";
}
/**
 * Appends the reason to the chosen list, using its code as the value, and hides the "no results"
 * label. Nothing checks whether the reason was already chosen, so tapping it twice adds two items
 * and, later, two inserts.
 */
public static String  _clvmotivos_itemclick(int _index,Object _value) throws Exception{
_icodmotivo = (int) (BA.ObjectToNumber(_value));
anywheresoftware.b4a.keywords.Common.LogImpl("460817410",mostCurrent._clvmotivos._getpanel(_index).GetView((int) (0)).getText(),0);
mostCurrent._clvmismotivos._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_sbcreateitemmicita(mostCurrent._clvmotivos._getpanel(_index).GetView((int) (0)).getText(),_icodmotivo,(float) (mostCurrent._clvmismotivos._getbase().getWidth())).getObject()))),_icodmotivo);
mostCurrent._lblsinresultados.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_customs(anywheresoftware.b4a.keywords.Common.False,(b4a.example3.customlistview)(anywheresoftware.b4a.keywords.Common.Null),(float) (0));
return "";
}
/**
 * An empty chosen list shows a one-button message. A past date is refused with a message and a
 * shake. Otherwise _fnvalidarhora(True) runs. When that shows the same-day notice, lblmsg already
 * holds the notice on return, so the duplicate check waits for Continuar in _btnokmsg_click
 * instead of running here.
 */
public static String  _cmdaceptar_click() throws Exception{
if (mostCurrent._clvmismotivos._getsize()==0) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Seleccione algún motivo para la cita",anywheresoftware.b4a.keywords.Common.True);
 }else {
// A date is refused only when it is not today and is earlier than now. For example, a date on an
// earlier day fails IsSameDay and is below now, while an earlier hour today passes because
// IsSameDay is true.
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,mostCurrent._dtpickeragenda._getselecteddate(),anywheresoftware.b4a.keywords.Common.DateTime.getNow())==anywheresoftware.b4a.keywords.Common.False && mostCurrent._dtpickeragenda._getselecteddate()<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"No puede agendar una cita para una fecha pasada",anywheresoftware.b4a.keywords.Common.True);
_sbvibratedenegado("LEFT");
if (true) return "";
 };
if (_fnvalidarhora(anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblmsg.getText().contains("Las citas para el mismo día")==anywheresoftware.b4a.keywords.Common.False) { 
_fnverificarcitaduplicada();
 };
 };
return "";
}
public static String  _cmdsalir_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the doctor load. The sub returns at its first wait and finishes later.
 */
public static void  _consultamedicos() throws Exception{
ResumableSub_consultaMedicos rsub = new ResumableSub_consultaMedicos(null);
rsub.resume(processBA, null);
}
/**
 * Clears the doctor list and adds "MÉDICO INDISTINTO" with code 0 as the first entry before the
 * request returns. It then appends one item per JSON object: the text is vchNombre, a space and
 * vchPaterno, and the value is iCodMedico. A failed request finishes the screen and shows a
 * connection message.
 */
public static class ResumableSub_consultaMedicos extends BA.ResumableSub {
/**
 * parent is passed as null. parent.mostCurrent and the other members reached through it are
 * static, so Java resolves them without reading parent. The same holds in every ResumableSub here.
 */
public ResumableSub_consultaMedicos(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
com.telvitro.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
String _snombremedico = "";
int _icodmedico = 0;
anywheresoftware.b4a.objects.collections.Map _quot = null;
/**
 * The loop position is kept in fields, because each state returns to the switch before the next
 * one runs.
 */
anywheresoftware.b4a.BA.IterableList group14;
int index14;
int groupLen14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the state held in "state", sets the next state and breaks back to the switch.
    // State 15 is the resume point after the request, and states 16 and 17 are the loop test and
    // the increment.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._clvmedicos._clear();
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",panelcontrol_ipad_calendario.getObject());
// Request parameters are ice, taken from the company in misopciones_ipads, and tipoUser set to 1.
_j._download2(parent.mostCurrent._main._server_pro+"WS_CatMedicos2.php",new String[]{"ice",parent.mostCurrent._misopciones_ipads._empresa,"tipoUser",BA.NumberToString(1)});
parent.mostCurrent._clvmedicos._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._sbcreateitem("MÉDICO INDISTINTO",(float) (parent.mostCurrent._clvmedicos._getbase().getWidth())).getObject()))),(int) (0));
// WaitFor hands control back. When jobdone fires for this job, it calls resume again with the job
// in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 14;
if (_j._success) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_quotes = new anywheresoftware.b4a.objects.collections.List();
_quotes = _jp.NextArray();
_snombremedico = "";
_icodmedico = (int) (0);
if (true) break;

case 4:
this.state = 11;
// Doctors are added only when the response text is nonempty. An empty array adds nothing after the
// fixed first entry.
if (_j._getstring().length()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_quot = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 7:
this.state = 10;
_quot = new anywheresoftware.b4a.objects.collections.Map();
group14 = _quotes;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 16;
if (true) break;

case 9:
this.state = 17;
_quot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group14.Get(index14))));
_icodmedico = (int) (BA.ObjectToNumber(_quot.Get((Object)("iCodMedico"))));
// For example, a vchNombre of "A" and a vchPaterno of "B" give the item text "A B".
_snombremedico = BA.ObjectToString(_quot.Get((Object)("vchNombre")))+" "+BA.ObjectToString(_quot.Get((Object)("vchPaterno")));
parent.mostCurrent._clvmedicos._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._sbcreateitem(_snombremedico,(float) (parent.mostCurrent._clvmedicos._getbase().getWidth())).getObject()))),_icodmedico);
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
// On failure the screen is closed and a connection message is shown asynchronously.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Ups!"),processBA);
 if (true) break;

case 14:
this.state = -1;
;
// Both the success branch and the failure branch reach this state, so the job is released once
// either way.
_j._release();
if (true) break;

case 16:
this.state = 10;
if (index14 < groupLen14) {
this.state = 9;
}if (true) break;

case 17:
this.state = 16;
index14++;
if (true) break;
}
}
}
}
public static String  _dthora_click() throws Exception{
_showdialogdarkmode();
return "";
}
public static String  _dthorafin_click() throws Exception{
_showdialogdarkmodefin();
return "";
}
/**
 * Reads both time labels, strips " am" and appends seconds so that the text parses under HH:mm:ss;
 * "09:30 am" becomes "09:30:00". With the flag set, an end before the start shows a modal and
 * returns False. Equal times return False in both modes, with a modal or a toast. With the flag
 * set, it also stores the times, shows the same-day notice while still returning True, and refuses
 * a past date.
 */
public static boolean  _fnvalidarhora(boolean _bmostrarmodal) throws Exception{
String _shorainicio = "";
String _shorafinal = "";
long _dtinicio = 0L;
long _dtfinal = 0L;
// Switches the shared time format to HH:mm:ss. Callers that format afterwards set their own format
// first.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_shorainicio = mostCurrent._dthora._xlbl.getText();
if (_shorainicio.contains(" am")) { 
_shorainicio = _shorainicio.replace(" am","");
 };
_shorainicio = _shorainicio+":00";
_dtinicio = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_shorainicio);
_shorafinal = mostCurrent._dthorafin._xlbl.getText();
if (_shorafinal.contains(" am")) { 
_shorafinal = _shorafinal.replace(" am","");
 };
_shorafinal = _shorafinal+":00";
_dtfinal = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_shorafinal);
if (_dtfinal<_dtinicio) { 
if (_bmostrarmodal) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"La hora de fin no puede ser menor que la hora de inicio. ¡Verifica tus horarios!",anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_dtinicio>_dtfinal) { 
if (_bmostrarmodal) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"La hora de inicio no puede ser mayor a la hora de fin",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("La hora de inicio no puede ser mayor a la de fin"),anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.False;
 };
// For example, labels "10:00" and "10:00" parse to the same ticks, so the method returns False.
if (_dtinicio==_dtfinal) { 
if (_bmostrarmodal) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"La hora de inicio no puede ser igual a la hora de fin",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("La hora de inicio no puede ser igual a la de fin"),anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_bmostrarmodal) { 
// Only the modal path stores the times, so from here until the insert _shoracita holds HH:mm:ss
// text such as "09:30:00".
_shoracita = _shorainicio;
_shorafin = _shorafinal;
// The same-day notice has two options, and True is still returned. Its text in lblmsg is what
// stops _cmdaceptar_click from running the duplicate check before Continuar is pressed.
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,mostCurrent._dtpickeragenda._getselecteddate(),anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Las citas para el mismo día no se enviarán por correo. ¿Desea continuar?",anywheresoftware.b4a.keywords.Common.False);
 }else if (mostCurrent._dtpickeragenda._getselecteddate()<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"No puede agendar una cita para una fecha pasada",anywheresoftware.b4a.keywords.Common.True);
_sbvibratedenegado("LEFT");
return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Starts the duplicate check, which resumes later through the "complete" event of
 * _sbverificarhoracita.
 */
public static void  _fnverificarcitaduplicada() throws Exception{
ResumableSub_fnVerificarCitaDuplicada rsub = new ResumableSub_fnVerificarCitaDuplicada(null);
rsub.resume(processBA, null);
}
/**
 * Stores the selected date as yyyy-MM-dd, applies the all-day times when the box is checked, and
 * awaits the server check. It then saves on OK, asks for confirmation on OCUPADO, and shows an
 * error on FAIL. A result that matches none of the three ends without any action.
 */
public static class ResumableSub_fnVerificarCitaDuplicada extends BA.ResumableSub {
public ResumableSub_fnVerificarCitaDuplicada(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// yyyy-MM-dd must be set before Date is called, so that the stored text matches what the server
// and _sbcrearrecordatorio expect.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
parent.mostCurrent._sfechaagendar = anywheresoftware.b4a.keywords.Common.DateTime.Date(parent.mostCurrent._dtpickeragenda._getselecteddate());
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
if (true) break;

case 1:
this.state = 6;
// The check box is read here, after _fnvalidarhora has already stored the label times, so the
// all-day values take precedence over those.
if (parent.mostCurrent._chktododia.getChecked()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._shoracita = "00:00";
parent.mostCurrent._shorafin = "00:30";
 if (true) break;

case 5:
this.state = 6;
;
if (true) break;

case 6:
this.state = 7;
// For a date d and a start of "09:30:00", this sends fecha "d 09:30:00", fechafin "d 10:00:00" and
// hora "09:30:00".
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _sbverificarhoracita(parent.mostCurrent._sfechaagendar+" "+parent.mostCurrent._shoracita,parent.mostCurrent._sfechaagendar+" "+parent.mostCurrent._shorafin,parent.mostCurrent._shoracita));
this.state = 15;
return;
case 15:
this.state = 7;
_result = (String) result[0];
;
if (true) break;

case 7:
this.state = 14;
// switchObjectToInt gives the position of the match among OK, OCUPADO and FAIL, and the case
// numbers follow that order.
switch (BA.switchObjectToInt(_result,"OK","OCUPADO","FAIL")) {
case 0: {
this.state = 13;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 9;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 14;
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Algo salió mal. Vuelve a intentar",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 14;
// A two-option message whose text _btnokmsg_click matches in order to save anyway.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Ya existe una cita en este horario."+"\n"+"¿Desea AGENDAR esta cita a la MISMA hora?",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
this.state = 14;
_sbguardarcitas();
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Recreates every view wrapper and resets the per-instance fields. It runs on each create before
 * activity_create, so LoadLayout binds into fresh objects. _sid_event starts as ".", which is the
 * value the insert sends when no device event value has been stored.
 */
public static String  _globals() throws Exception{
mostCurrent._sid_event = ".";
mostCurrent._cal = new edsmith.calendar.Calendar();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._btncerrarmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnokmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chktododia = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._clvmedicos = new b4a.example3.customlistview();
mostCurrent._clvmismotivos = new b4a.example3.customlistview();
mostCurrent._clvmotivos = new b4a.example3.customlistview();
mostCurrent._cmdaceptar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdsalir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dthora = new com.telvitro.swiftbutton();
mostCurrent._dthorafin = new com.telvitro.swiftbutton();
mostCurrent._dtpickeragenda = new as_datepicker();
mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhora = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhorafin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedico = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicoarrow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicotag = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmotivos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmotivosarrow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpaciente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblraza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsinresultados = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltododia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pictitle = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlagendar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbluragenda = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldatos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmedico = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmismotivos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmotivos = new anywheresoftware.b4a.objects.PanelWrapper();
_icodmotivo = (int) (0);
_icodmedico = (int) (0);
mostCurrent._sfechaagendar = "";
mostCurrent._lbleliminarmc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblseparadorc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextitemc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblseparador = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._root = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._timepickerdialog = new com.telvitro.as_timepickerdialog();
mostCurrent._timepickerdialogfin = new com.telvitro.as_timepickerdialog();
mostCurrent._shoracita = "";
mostCurrent._shorafin = "";
_ihoracita = (int) (0);
return "";
}
/**
 * Sender is the delete label tapped inside a chosen-reason item. Its parent view is the item
 * panel, which getitemfromview turns into the index to remove. When the last item is removed, the
 * "no results" label fades in.
 */
public static String  _lbleliminarmc_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _item = null;
anywheresoftware.b4j.object.JavaObject _ltxt = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_item = new anywheresoftware.b4a.objects.LabelWrapper();
_item = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_ltxt = new anywheresoftware.b4j.object.JavaObject();
// getParent is called through JavaObject on the underlying view.
_ltxt = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_item.getObject())));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_ltxt.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
mostCurrent._clvmismotivos._removeat(mostCurrent._clvmismotivos._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_panel.getObject())))));
if (mostCurrent._clvmismotivos._getsize()==0) { 
mostCurrent._lblsinresultados.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _lbltododia_click() throws Exception{
if (mostCurrent._chktododia.getChecked()) { 
mostCurrent._chktododia.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dthora._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dthorafin._setenabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chktododia.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dthora._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dthorafin._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A tap on the backdrop closes whichever overlay is open, closing the message first when it is
 * visible.
 */
public static String  _pnlbluragenda_click() throws Exception{
if (mostCurrent._pnlmessage.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
 }else {
_sbmostrar_modal_customs(anywheresoftware.b4a.keywords.Common.False,(b4a.example3.customlistview)(anywheresoftware.b4a.keywords.Common.Null),(float) (0));
 };
return "";
}
/**
 * Both lists open at the same height, just below pnlmedico: the pnlagendar top plus the pnlmedico
 * top plus its height. For example, 100 + 200 + 60 puts the list top at 360.
 */
public static String  _pnlmedico_click() throws Exception{
_sbmostrar_modal_customs(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvmedicos,(float) (mostCurrent._pnlagendar.getTop()+mostCurrent._pnlmedico.getTop()+mostCurrent._pnlmedico.getHeight()));
return "";
}
public static String  _pnlmotivos_click() throws Exception{
_sbmostrar_modal_customs(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvmotivos,(float) (mostCurrent._pnlagendar.getTop()+mostCurrent._pnlmedico.getTop()+mostCurrent._pnlmedico.getHeight()));
return "";
}
/**
 * Resets the patient fields, which _globals leaves untouched.
 */
public static String  _process_globals() throws Exception{
_snombrepaciente = "";
_sraza = "";
_icodpaciente = "";
_icodpropietario = "";
return "";
}
public static void  _sbcargarmotivos() throws Exception{
ResumableSub_sbCargarMotivos rsub = new ResumableSub_sbCargarMotivos(null);
rsub.resume(processBA, null);
}
/**
 * Follows the same pattern as the doctor load. It clears the list, requests WS_CatMotivos with the
 * query operation code and the company, and adds one item per object, with text vchMotivo and
 * value iCodMotivo. No fixed first entry is added. A failed request closes the screen and shows a
 * connection message.
 */
public static class ResumableSub_sbCargarMotivos extends BA.ResumableSub {
public ResumableSub_sbCargarMotivos(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
com.telvitro.httpjob _j = null;
String _link = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
String _smotivotmp = "";
int _icodmotivotmp = 0;
anywheresoftware.b4a.objects.collections.Map _quot = null;
anywheresoftware.b4a.BA.IterableList group14;
int index14;
int groupLen14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._clvmotivos._clear();
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",panelcontrol_ipad_calendario.getObject());
_link = parent.mostCurrent._main._server_pro+"WS_CatMotivos.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_consultar)+"&icemp="+parent.mostCurrent._misopciones_ipads._empresa;
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 14;
if (_j._success) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_quotes = new anywheresoftware.b4a.objects.collections.List();
_quotes = _jp.NextArray();
_smotivotmp = "";
_icodmotivotmp = (int) (0);
if (true) break;

case 4:
this.state = 11;
if (_j._getstring().length()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_quot = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 7:
this.state = 10;
_quot = new anywheresoftware.b4a.objects.collections.Map();
group14 = _quotes;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 16;
if (true) break;

case 9:
this.state = 17;
_quot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group14.Get(index14))));
_icodmotivotmp = (int) (BA.ObjectToNumber(_quot.Get((Object)("iCodMotivo"))));
_smotivotmp = BA.ObjectToString(_quot.Get((Object)("vchMotivo")));
parent.mostCurrent._clvmotivos._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._sbcreateitem(_smotivotmp,(float) (parent.mostCurrent._clvmotivos._getbase().getWidth())).getObject()))),_icodmotivotmp);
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
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Ups!"),processBA);
 if (true) break;

case 14:
this.state = -1;
;
_j._release();
if (true) break;

case 16:
this.state = 10;
if (index14 < groupLen14) {
this.state = 9;
}if (true) break;

case 17:
this.state = 16;
index14++;
if (true) break;
}
}
}
}
/**
 * Creates a device calendar event with a reminder on the selected date, between the two times, and
 * titles it with the reason and the patient name. The returned value is stored in _sid_event. Any
 * exception is logged and swallowed, so the caller carries on and _sid_event keeps its previous
 * value.
 */
public static String  _sbcrearrecordatorio(String _smotivocita,String _shorainit,String _shorafin) throws Exception{
try { 
// Date must produce yyyy-MM-dd here, so that DateTimeParse reads the text back under the same
// format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._sid_event = mostCurrent._cal.CreateEventWithReminder((int) (1),"Cita "+_smotivocita+" para: "+mostCurrent._snombrepaciente,"Ver tu cita en tu app de PantherPet"+"\n"+"Recomendación: Confirma con tu paciente antes","",anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dtpickeragenda._getselecteddate()),_shorainit),anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dtpickeragenda._getselecteddate()),_shorafin),(long) (60),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("461931553",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a list item 70 dip tall at the given width. LoadLayout rebinds _lbltextitem to the new
 * item's label, so the text must be set after it; set earlier, it would go into the previous item.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _sbcreateitem(String _txt,float _width) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setWidth((int) (_width));
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_p.LoadLayout("list_item_ipad",mostCurrent.activityBA);
mostCurrent._lbltextitem.setText(BA.ObjectToCharSequence(_txt));
if (true) return _p;
return null;
}
/**
 * Works like _sbcreateitem but uses the chosen-reason layout. The tag on the delete label keeps
 * the reason code.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _sbcreateitemmicita(String _txt,int _icodmotiv,float _width) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setWidth((int) (_width));
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_p.LoadLayout("list_item_ipad_cita",mostCurrent.activityBA);
mostCurrent._lbltextitemc.setText(BA.ObjectToCharSequence(_txt));
mostCurrent._lbleliminarmc.setTag((Object)(_icodmotiv));
anywheresoftware.b4a.keywords.Common.LogImpl("460882953",BA.NumberToString(_p.getHeight()),0);
if (true) return _p;
return null;
}
public static void  _sbguardarcitas() throws Exception{
ResumableSub_sbGuardarCitas rsub = new ResumableSub_sbGuardarCitas(null);
rsub.resume(processBA, null);
}
/**
 * Shows a progress dialog and walks the chosen reasons in order, awaiting each insert before the
 * next one starts, so requests never overlap. Only the last insert gets True. After it, the screen
 * sets panelcontrol_ipad._brefresh_calendario, hides the progress dialog and finishes, showing a
 * toast first if that result was "0". Earlier "0" results only show a toast. With three reasons, i
 * = 0 and i = 1 pass False and i = 2 passes True.
 */
public static class ResumableSub_sbGuardarCitas extends BA.ResumableSub {
public ResumableSub_sbGuardarCitas(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
int _ifin = 0;
int _i = 0;
String _result = "";
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Espere..."));
_ifin = parent.mostCurrent._clvmismotivos._getsize();
if (true) break;

case 1:
this.state = 20;
this.step3 = 1;
// The loop runs from 0 to size - 1; _cmdaceptar_click has already refused an empty list.
this.limit3 = (int) (_ifin-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 20;
// The step is always 1, so only the first half of the test applies: the loop continues while _i <=
// size - 1.
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
if (_i==_ifin-1) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
// The reason text is the first view of the item panel, which _sbcreateitemmicita filled.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _sbinsert_calendario(parent.mostCurrent._clvmismotivos._getpanel(_i).GetView((int) (0)).getText(),anywheresoftware.b4a.keywords.Common.True));
this.state = 23;
return;
case 23:
this.state = 7;
_result = (String) result[0];
;
if (true) break;

case 7:
this.state = 12;
// "0" is what the insert returns after a failed request. After the last reason the screen closes
// whether or not it failed.
if ((_result).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Algo salío mal. Verifica tu conexión y vuelve a intentar"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._panelcontrol_ipad._brefresh_calendario = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._activity.Finish();
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._panelcontrol_ipad._brefresh_calendario = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._activity.Finish();
 if (true) break;

case 12:
this.state = 19;
;
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _sbinsert_calendario(parent.mostCurrent._clvmismotivos._getpanel(_i).GetView((int) (0)).getText(),anywheresoftware.b4a.keywords.Common.False));
this.state = 24;
return;
case 24:
this.state = 15;
_result = (String) result[0];
;
if (true) break;

case 15:
this.state = 18;
if ((_result).equals("0")) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Algo salío mal. Verifica tu conexión y vuelve a intentar"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 20:
this.state = -1;
;
 if (true) break;
}
}
}
}
/**
 * Starts the insert and returns a wrapper. The caller waits on it with "complete" to get the
 * string result.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sbinsert_calendario(String _smotivocita,boolean _bcerrarmodulo) throws Exception{
ResumableSub_sbInsert_Calendario rsub = new ResumableSub_sbInsert_Calendario(null,_smotivocita,_bcerrarmodulo);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Creates the device event and builds one GET URL for the appointment. It returns the server text
 * on success. After a failure it returns "0", and also hides the progress dialog, re-enables
 * Aceptar and shows a toast.
 */
public static class ResumableSub_sbInsert_Calendario extends BA.ResumableSub {
public ResumableSub_sbInsert_Calendario(com.telvitro.panelcontrol_ipad_calendario parent,String _smotivocita,boolean _bcerrarmodulo) {
this.parent = parent;
this._smotivocita = _smotivocita;
this._bcerrarmodulo = _bcerrarmodulo;
}
com.telvitro.panelcontrol_ipad_calendario parent;
String _smotivocita;
boolean _bcerrarmodulo;
com.telvitro.httpjob _j = null;
String _sresponse = "";
String _vchservicio = "";
String _sfechacita = "";
String _sfechacitafin = "";
String _shoraformat_hh_ss = "";
String _linkcita = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",panelcontrol_ipad_calendario.getObject());
_sresponse = "";
// The service text joins the patient, the breed, and the owner name and phone from
// panelcontrol_ipad with " - ".
_vchservicio = parent.mostCurrent._snombrepaciente+" - "+parent.mostCurrent._sraza+" - "+parent.mostCurrent._panelcontrol_ipad._snombrepropietario+" - "+parent.mostCurrent._panelcontrol_ipad._stelefono;
_sfechacita = "";
_sfechacitafin = "";
_sfechacita = parent.mostCurrent._sfechaagendar+" "+parent.mostCurrent._shoracita;
_sfechacitafin = parent.mostCurrent._sfechaagendar+" "+parent.mostCurrent._shorafin;
// This must run before the URL is built, because the URL sends _sid_event, which this call
// updates.
_sbcrearrecordatorio(_smotivocita,parent.mostCurrent._shoracita,parent.mostCurrent._shorafin);
// Drops the seconds, so "09:30:00" becomes "09:30".
_shoraformat_hh_ss = parent.mostCurrent._shoracita.substring((int) (0),(int) (parent.mostCurrent._shoracita.length()-3));
_linkcita = "";
// Only the e-mail address goes through URLEncoder. The other values are inserted as they are, and
// the replacements below escape spaces and the Spanish accented letters as UTF-8 percent codes.
_linkcita = parent.mostCurrent._main._server_pro+"WS_TranCalendario.php?iOperacion="+BA.NumberToString(parent.mostCurrent._main._pci_insertar)+"&correo="+java.net.URLEncoder.encode(parent.mostCurrent._misopciones_ipads._correo,"UTF-8")+"&pais="+parent.mostCurrent._misopciones_ipads._pais+"&estado="+parent.mostCurrent._misopciones_ipads._estado+"&ciudad="+parent.mostCurrent._misopciones_ipads._ciudad+"&recibido="+"0"+"&enviado="+"0"+"&icodempresa="+parent.mostCurrent._misopciones_ipads._empresa+"&icc=0&icodpaciente="+parent.mostCurrent._icodpaciente+"&fecha="+_sfechacita+"&motivo="+_smotivocita+"&hora="+_shoraformat_hh_ss+"&codestado=0"+"&codservicio="+BA.NumberToString(22)+"&servicio="+_vchservicio+"&fechafin="+_sfechacitafin+"&citarec=0&frecuencia=0&numfrecuencia=0&diasemana=0&fechafinrec="+_sfechacita+"&codcita=0&codcomentario=0&codcalendario=0&estatusservicio=0"+"&codpropietario="+parent.mostCurrent._icodpropietario+"&codmedico="+BA.NumberToString(parent.mostCurrent._icodmedico)+"&medico="+parent.mostCurrent._lblmedico.getText()+"&enviocloud="+BA.NumberToString(parent.mostCurrent._main._pcicloud_envio_respaldo_web_nuevo)+"&iNoSucursal=0"+"&vchusuario="+parent.mostCurrent._sid_event;
// For example, a doctor label of "MÉDICO INDISTINTO" is sent as "M%C3%89DICO%20INDISTINTO".
_linkcita = _linkcita.replace(" ","%20");
_linkcita = _linkcita.replace("Á","%C3%81");
_linkcita = _linkcita.replace("á","%C3%A1");
_linkcita = _linkcita.replace("É","%C3%89");
_linkcita = _linkcita.replace("é","%C3%A9");
_linkcita = _linkcita.replace("Í","%C3%8D");
_linkcita = _linkcita.replace("í","%C3%AD");
_linkcita = _linkcita.replace("Ó","%C3%93");
_linkcita = _linkcita.replace("ó","%C3%B3");
_linkcita = _linkcita.replace("Ú","%C3%9A");
_linkcita = _linkcita.replace("ú","%C3%BA");
_linkcita = _linkcita.replace("Ñ","%C3%91");
_linkcita = _linkcita.replace("ñ","%C3%b1");
anywheresoftware.b4a.keywords.Common.LogImpl("461472804",_linkcita,0);
_j._download(_linkcita);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;
case 7:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_sresponse = _j._getstring();
// The job is released on both branches before the sub returns.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_sresponse));return;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._cmdaceptar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Revisa tu conexión y vuelve a intentar"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("461472820","Error insertando consulta",0);
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)("0"));return;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Showing brings the given list's base to the front inside pnllist, slides pnllist to the given
 * top and shows the backdrop. Hiding slides it just below the activity and hides the backdrop. The
 * list argument is read only when showing, so callers pass Null to hide.
 */
public static String  _sbmostrar_modal_customs(boolean _bvisible,b4a.example3.customlistview _clv,float _vallayout) throws Exception{
if (_bvisible==anywheresoftware.b4a.keywords.Common.True) { 
_clv._getbase().BringToFront();
mostCurrent._pnllist.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
// The 400 ms fade and the 500 ms slide run at the same time.
mostCurrent._pnllist.SetLayoutAnimated((int) (500),mostCurrent._pnllist.getLeft(),(int) (_vallayout),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlbluragenda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnllist.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
// For example, an activity top of 0 and a height of 1000 send the panel to y 1000, just out of
// view.
mostCurrent._pnllist.SetLayoutAnimated((int) (500),mostCurrent._pnllist.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlbluragenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows or hides the message overlay. Hiding puts the given text (always empty) in lblmsg, so a
 * closed notice is not read again by _cmdaceptar_click.
 */
public static void  _sbmostrar_msg_modal(boolean _bvisible,String _smsg,boolean _bsingleoption) throws Exception{
ResumableSub_sbMostrar_Msg_Modal rsub = new ResumableSub_sbMostrar_Msg_Modal(null,_bvisible,_smsg,_bsingleoption);
rsub.resume(processBA, null);
}
/**
 * For showing, it sets up one or two buttons, writes the text, waits 100 ms, and then slides
 * pnlmessage in with the backdrop. The text is written before the wait, so lblmsg already holds it
 * when control returns to the caller.
 */
public static class ResumableSub_sbMostrar_Msg_Modal extends BA.ResumableSub {
public ResumableSub_sbMostrar_Msg_Modal(com.telvitro.panelcontrol_ipad_calendario parent,boolean _bvisible,String _smsg,boolean _bsingleoption) {
this.parent = parent;
this._bvisible = _bvisible;
this._smsg = _smsg;
this._bsingleoption = _bsingleoption;
}
com.telvitro.panelcontrol_ipad_calendario parent;
boolean _bvisible;
String _smsg;
boolean _bsingleoption;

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
this.state = 12;
if (_bvisible==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (_bsingleoption) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cerrar"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Aceptar"));
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Centres a single 300 dip button: left = panel width / 2 - button width / 2. For example, an 800
// px panel with a 600 px button gives a left of 100.
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Atrás"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Continuar"));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Two 150 dip buttons are centred on the quarter point and the three-quarter point. With an 800 px
// panel and 300 px buttons, Atrás goes to 200 - 150 = 50 and Continuar to 400 + 200 - 150 = 450.
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
parent.mostCurrent._btnokmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2+parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btnokmsg.getWidth()/(double)2));
 if (true) break;

case 9:
this.state = 12;
;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 12;
;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
// The target top is the middle of the activity minus the panel height, so the panel's bottom edge
// sits at the middle. For example, a top of 0, a height of 1000 and a 300 px panel give 200.
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()/(double)2-parent.mostCurrent._pnlmessage.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlbluragenda.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlbluragenda.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
public static String  _sbredondearhora(String _shora) throws Exception{
int _iminuto = 0;
int _imin = 0;
long _dtmp = 0L;
long _dtredondeada = 0L;
// Rounds the given time to the nearest half hour
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_iminuto = 0;
_imin = (int) (0);
_dtmp = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_shora);
_iminuto = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_dtmp);
// Minutes below 15 keep the hour with :00, minutes 15 to 44 give :30, and 45 or more move to the
// next hour with :00. So 10:07 gives 10:00, 10:20 gives 10:30, 10:50 gives 11:00, and 23:50 gives
// 00:00.
if (_iminuto>=15) { 
if (_iminuto>=15 && _iminuto<45) { 
_imin = (int) (30);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("461865998",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_dtmp)),0);
_dtmp = (long) (_dtmp+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("461866004",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_dtmp)),0);
// Only the hour and minute matter, because the result is formatted with Time under HH:mm; the date
// parts only give setdateandtime a full value to build.
_dtredondeada = mostCurrent._dateutils._setdateandtime(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_dtmp),_imin,anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
anywheresoftware.b4a.keywords.Common.LogImpl("461866009",anywheresoftware.b4a.keywords.Common.DateTime.Time(_dtredondeada),0);
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Time(_dtredondeada);
return "";
}
public static void  _sbsolicitarpermiso_calendario() throws Exception{
ResumableSub_sbSolicitarPermiso_Calendario rsub = new ResumableSub_sbSolicitarPermiso_Calendario(null);
rsub.resume(processBA, null);
}
/**
 * Below SDK 33 it returns without asking. Otherwise it asks for READ_CALENDAR and then
 * WRITE_CALENDAR, waiting for activity_permissionresult each time. Refusing either one sets
 * panelcontrol_ipad._bpermission_denied_calendario and finishes the screen. Granting both clears
 * that flag.
 */
public static class ResumableSub_sbSolicitarPermiso_Calendario extends BA.ResumableSub {
public ResumableSub_sbSolicitarPermiso_Calendario(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _rpresult = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
this.state = 6;
if (_p.getSdkVersion()<33) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(processBA,"android.permission.READ_CALENDAR");
// onRequestPermissionsResult raises the event this wait resumes on. result[0] is the permission
// name and result[1] is whether it was granted.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 7;
_permission = (String) result[0];
_rpresult = (Boolean) result[1];
;
if (true) break;

case 7:
this.state = 18;
if (_rpresult) { 
this.state = 11;
}else {
this.state = 9;
}if (true) break;

case 9:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("461997064","NO Permission READ Calendar",0);
parent.mostCurrent._panelcontrol_ipad._bpermission_denied_calendario = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("461997069","YES Permission READ Calendar",0);
_rp.CheckAndRequest(processBA,"android.permission.WRITE_CALENDAR");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 12;
_permission = (String) result[0];
_rpresult = (Boolean) result[1];
;
if (true) break;

case 12:
this.state = 17;
if (_rpresult) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("461997073","YES Permission WRITE Calendar",0);
parent.mostCurrent._panelcontrol_ipad._bpermission_denied_calendario = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._panelcontrol_ipad._bpermission_denied_calendario = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Starts the check and returns its wrapper. The caller waits on "complete" and receives OK,
 * OCUPADO or FAIL.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _sbverificarhoracita(String _dtinicio,String _dtfin,String _dthorainitmp) throws Exception{
ResumableSub_sbVerificarHoraCita rsub = new ResumableSub_sbVerificarHoraCita(null,_dtinicio,_dtfin,_dthorainitmp);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks WS_TranAgendas_Duplicados for appointments of the current doctor between the two
 * date-times, with suc 0 and tipo 0. A reply containing "iCodTranCalendario" counts as a clash
 * (OCUPADO), any other successful reply is OK, and a failed request is FAIL.
 */
public static class ResumableSub_sbVerificarHoraCita extends BA.ResumableSub {
public ResumableSub_sbVerificarHoraCita(com.telvitro.panelcontrol_ipad_calendario parent,String _dtinicio,String _dtfin,String _dthorainitmp) {
this.parent = parent;
this._dtinicio = _dtinicio;
this._dtfin = _dtfin;
this._dthorainitmp = _dthorainitmp;
}
com.telvitro.panelcontrol_ipad_calendario parent;
String _dtinicio;
String _dtfin;
String _dthorainitmp;
com.telvitro.httpjob _jtmp = null;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_jtmp = new com.telvitro.httpjob();
_jtmp._initialize(processBA,"",panelcontrol_ipad_calendario.getObject());
_link = "";
// A doctor code of 0 is sent when the "any doctor" entry was chosen or no doctor was picked.
_link = parent.mostCurrent._main._server_pro+"WS_TranAgendas_Duplicados.php?medico="+BA.NumberToString(parent._icodmedico)+"&fecha="+_dtinicio+"&fechafin="+_dtfin+"&empresa="+parent.mostCurrent._misopciones_ipads._empresa+"&suc="+"0"+"&hora="+_dthorainitmp+"&tipo="+"0";
// Only spaces are escaped, which the date-time values need: the space between the date and the
// time becomes %20.
_link = _link.replace(" ","%20");
_jtmp._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _jtmp);
this.state = 13;
return;
case 13:
this.state = 1;
_jtmp = (com.telvitro.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_jtmp._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (_jtmp._getstring().contains("iCodTranCalendario")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)("OCUPADO"));return;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)("OK"));return;

case 9:
this.state = 12;
;
if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)("FAIL"));return;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Shakes pnlcontainer sideways. "LEFT" moves it 10 px left, waits 100 ms, then moves it 10 px
 * right from wherever its left edge is at that moment; "RIGHT" does the reverse. Any other string
 * does nothing.
 */
public static void  _sbvibratedenegado(String _svibratepage) throws Exception{
ResumableSub_sbVibrateDenegado rsub = new ResumableSub_sbVibrateDenegado(null,_svibratepage);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbVibrateDenegado extends BA.ResumableSub {
public ResumableSub_sbVibrateDenegado(com.telvitro.panelcontrol_ipad_calendario parent,String _svibratepage) {
this.parent = parent;
this._svibratepage = _svibratepage;
}
com.telvitro.panelcontrol_ipad_calendario parent;
String _svibratepage;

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
this.state = 6;
switch (BA.switchObjectToInt(_svibratepage,"RIGHT","LEFT")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._pnlcontainer.SetLayoutAnimated((int) (500),(int) (parent.mostCurrent._pnlcontainer.getLeft()+10),parent.mostCurrent._pnlcontainer.getTop(),parent.mostCurrent._pnlcontainer.getWidth(),parent.mostCurrent._pnlcontainer.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 7;
return;
case 7:
this.state = 6;
;
parent.mostCurrent._pnlcontainer.SetLayoutAnimated((int) (500),(int) (parent.mostCurrent._pnlcontainer.getLeft()-10),parent.mostCurrent._pnlcontainer.getTop(),parent.mostCurrent._pnlcontainer.getWidth(),parent.mostCurrent._pnlcontainer.getHeight());
if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._pnlcontainer.SetLayoutAnimated((int) (500),(int) (parent.mostCurrent._pnlcontainer.getLeft()-10),parent.mostCurrent._pnlcontainer.getTop(),parent.mostCurrent._pnlcontainer.getWidth(),parent.mostCurrent._pnlcontainer.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 8;
return;
case 8:
this.state = 6;
;
parent.mostCurrent._pnlcontainer.SetLayoutAnimated((int) (500),(int) (parent.mostCurrent._pnlcontainer.getLeft()+10),parent.mostCurrent._pnlcontainer.getTop(),parent.mostCurrent._pnlcontainer.getWidth(),parent.mostCurrent._pnlcontainer.getHeight());
if (true) break;

case 6:
this.state = -1;
;
 if (true) break;
}
}
}
}
public static void  _showdialogdarkmode() throws Exception{
ResumableSub_ShowDialogDarkMode rsub = new ResumableSub_ShowDialogDarkMode(null);
rsub.resume(processBA, null);
}
/**
 * Styles and shows the start-time dialog in 24-hour mode with 30-minute steps. On a positive
 * answer it builds the time text in _shoracita and resets the end label to 30 minutes later when
 * _fnvalidarhora(False) passes. It then appends " am" when the answer is not PM and shows the text
 * on the start button. Any other answer leaves everything unchanged.
 */
public static class ResumableSub_ShowDialogDarkMode extends BA.ResumableSub {
public ResumableSub_ShowDialogDarkMode(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
as_timepickerdialog._as_timepickerdialog_dialogresponse _pickerdialogresponse = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The dialog is re-initialized on every open and attached to _root.
parent.mostCurrent._timepickerdialog._initialize(mostCurrent.activityBA,parent.mostCurrent._root);
parent.mostCurrent._timepickerdialog._theming().BackgroundColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (19),(int) (20),(int) (22));
parent.mostCurrent._timepickerdialog._theming().ClockTextColor = parent.mostCurrent._xui.Color_White;
parent.mostCurrent._timepickerdialog._theming().DialogButtonTextColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (20),(int) (160),(int) (130));
parent.mostCurrent._timepickerdialog._theming().EditTextColor = parent.mostCurrent._xui.Color_White;
parent.mostCurrent._timepickerdialog._theming().EditTextFocusColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (20),(int) (160),(int) (130));
parent.mostCurrent._timepickerdialog._theming().ThumbColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (20),(int) (160),(int) (130));
parent.mostCurrent._timepickerdialog._theming().TimePickerBackgroundColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37));
parent.mostCurrent._timepickerdialog._setkeyboardenabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._timepickerdialog._setispm(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._timepickerdialog._setminutesteps((int) (30));
parent.mostCurrent._timepickerdialog._settimeformat(parent.mostCurrent._timepickerdialog._gettimeformat_24h());
parent.mostCurrent._timepickerdialog._setminute((int) (00));
if (true) break;

case 1:
this.state = 6;
// On first use _shoracita is empty and the dialog starts at the current hour. Once _shoracita
// holds text, it starts at _ihoracita, which the end dialog also writes.
if ((parent.mostCurrent._shoracita).equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._timepickerdialog._sethour(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._timepickerdialog._sethour(parent._ihoracita);
 if (true) break;

case 6:
this.state = 7;
;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Solo intervalos de 30 minutos"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._timepickerdialog._setdialognotext("");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._timepickerdialog._showdialog());
this.state = 28;
return;
case 28:
this.state = 7;
_pickerdialogresponse = (as_timepickerdialog._as_timepickerdialog_dialogresponse) result[0];
;
if (true) break;

case 7:
this.state = 27;
if (_pickerdialogresponse.Result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._ihoracita = _pickerdialogresponse.Hour;
if (true) break;

case 10:
this.state = 15;
// Pads one-digit hours, so 9 becomes "09" while 14 stays "14".
if (_pickerdialogresponse.Hour<=9) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._shoracita = "0"+BA.NumberToString(_pickerdialogresponse.Hour);
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._shoracita = BA.NumberToString(_pickerdialogresponse.Hour);
 if (true) break;

case 15:
this.state = 20;
;
// Minute 0 becomes "00" because "0" is appended to "0", while minute 30 stays "30". For example,
// hour 9 with minute 0 gives "09:00".
if (_pickerdialogresponse.Minute==0) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._shoracita = parent.mostCurrent._shoracita+":"+BA.NumberToString(_pickerdialogresponse.Minute)+"0";
 if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._shoracita = parent.mostCurrent._shoracita+":"+BA.NumberToString(_pickerdialogresponse.Minute);
 if (true) break;

case 20:
this.state = 23;
;
if (_fnvalidarhora(anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// HH:mm is set here because _fnvalidarhora left HH:mm:ss in place. For example, "09:30" is parsed
// and gains 30 minutes, so the end label shows "10:00".
parent.mostCurrent._dthorafin._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_suma30minutes(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(parent.mostCurrent._shoracita)))));
 if (true) break;

case 23:
this.state = 26;
;
if (_pickerdialogresponse.isPm==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// _fnvalidarhora strips the " am" suffix again before parsing.
parent.mostCurrent._shoracita = parent.mostCurrent._shoracita+" am";
 if (true) break;

case 26:
this.state = 27;
;
parent.mostCurrent._dthora._xlbl.setText(BA.ObjectToCharSequence(parent.mostCurrent._shoracita));
 if (true) break;

case 27:
this.state = -1;
;
if (true) break;
}
}
}
}
public static void  _showdialogdarkmodefin() throws Exception{
ResumableSub_ShowDialogDarkModeFin rsub = new ResumableSub_ShowDialogDarkModeFin(null);
rsub.resume(processBA, null);
}
/**
 * Works like the start dialog, but for the end time: it writes _shorafin and the end button, and
 * it neither validates nor changes the start time.
 */
public static class ResumableSub_ShowDialogDarkModeFin extends BA.ResumableSub {
public ResumableSub_ShowDialogDarkModeFin(com.telvitro.panelcontrol_ipad_calendario parent) {
this.parent = parent;
}
com.telvitro.panelcontrol_ipad_calendario parent;
as_timepickerdialog._as_timepickerdialog_dialogresponse _pickerdialogresponse = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._timepickerdialogfin._initialize(mostCurrent.activityBA,parent.mostCurrent._root);
parent.mostCurrent._timepickerdialogfin._theming().BackgroundColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (19),(int) (20),(int) (22));
parent.mostCurrent._timepickerdialogfin._theming().ClockTextColor = parent.mostCurrent._xui.Color_White;
parent.mostCurrent._timepickerdialogfin._theming().DialogButtonTextColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (20),(int) (160),(int) (130));
parent.mostCurrent._timepickerdialogfin._theming().EditTextColor = parent.mostCurrent._xui.Color_White;
parent.mostCurrent._timepickerdialogfin._theming().EditTextFocusColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (20),(int) (160),(int) (130));
parent.mostCurrent._timepickerdialogfin._theming().ThumbColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (20),(int) (160),(int) (130));
parent.mostCurrent._timepickerdialogfin._theming().TimePickerBackgroundColor = parent.mostCurrent._xui.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37));
parent.mostCurrent._timepickerdialogfin._setkeyboardenabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._timepickerdialogfin._setispm(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._timepickerdialogfin._setminutesteps((int) (30));
parent.mostCurrent._timepickerdialogfin._settimeformat(parent.mostCurrent._timepickerdialogfin._gettimeformat_24h());
parent.mostCurrent._timepickerdialogfin._setminute((int) (00));
if (true) break;

case 1:
this.state = 6;
// Opens at the current hour until _shorafin holds text, and after that at _ihoracita, which
// whichever dialog was accepted last has set.
if ((parent.mostCurrent._shorafin).equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._timepickerdialogfin._sethour(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._timepickerdialogfin._sethour(parent._ihoracita);
 if (true) break;

case 6:
this.state = 7;
;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Solo intervalos de 30 minutos"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._timepickerdialogfin._setdialognotext("");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._timepickerdialogfin._showdialog());
this.state = 25;
return;
case 25:
this.state = 7;
_pickerdialogresponse = (as_timepickerdialog._as_timepickerdialog_dialogresponse) result[0];
;
if (true) break;

case 7:
this.state = 24;
if (_pickerdialogresponse.Result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._ihoracita = _pickerdialogresponse.Hour;
if (true) break;

case 10:
this.state = 15;
if (_pickerdialogresponse.Hour<=9) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._shorafin = "0"+BA.NumberToString(_pickerdialogresponse.Hour);
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._shorafin = BA.NumberToString(_pickerdialogresponse.Hour);
 if (true) break;

case 15:
this.state = 20;
;
if (_pickerdialogresponse.Minute==0) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._shorafin = parent.mostCurrent._shorafin+":"+BA.NumberToString(_pickerdialogresponse.Minute)+"0";
 if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._shorafin = parent.mostCurrent._shorafin+":"+BA.NumberToString(_pickerdialogresponse.Minute);
 if (true) break;

case 20:
this.state = 23;
;
if (_pickerdialogresponse.isPm==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._shorafin = parent.mostCurrent._shorafin+" am";
 if (true) break;

case 23:
this.state = 24;
;
parent.mostCurrent._dthorafin._xlbl.setText(BA.ObjectToCharSequence(parent.mostCurrent._shorafin));
 if (true) break;

case 24:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Adds 1 * 1000 * 60 * 30 = 1,800,000 ms to a tick value. For example, the ticks for 10:30 become
 * the ticks for 11:00.
 */
public static long  _suma30minutes(long _dt) throws Exception{
if (true) return (long) (_dt+(1*1000*60*30));
return 0L;
}

/**
 * Looks up the main class by package name and calls its static initializeProcessGlobals by
 * reflection. Any failure is rethrown as an unchecked exception, which stops the create.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * These handlers are empty. The work for activity_permissionresult, complete and jobdone happens
 * in the subs that wait for those events.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _complete(String _jsonres) throws Exception{
}
public static void  _jobdone(com.telvitro.httpjob _j) throws Exception{
}
}
