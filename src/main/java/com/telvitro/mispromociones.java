/*
 * Shows a company's promotions and notices, lets the user reserve a promotion in a chosen
 * quantity, and lists and deletes the user's reserved promotions. The Android lifecycle methods
 * keep one live instance in mostCurrent. Once the first layout pass has given the root view a
 * size, they raise globals, activity_create and activity_resume, which reach the static
 * underscore-prefixed handlers below. Most server calls go through the six httpjob fields, and
 * _jobdone routes each finished job by its name. job0 fills the promotion and notice lists and
 * then requests the purchase list as job3; job5 validates a chosen promotion before the password
 * dialog calls _insertaendb (job1 or job2); job4 deletes a purchase and reruns job3. Handlers
 * share state through static fields and view tags, such as the quantity in _cantidadpro, the stock
 * count on lblagotado's tag and the promotion code on btnapartar's tag.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lifecycle callbacks build the runtime context and forward hooks. processBA raises events by
 * lowercase name, and they reach the matching underscore-prefixed static methods of this class,
 * registered through loadHtSubs in onCreate.
 */
public class mispromociones extends Activity implements B4AActivity{
	/**
	 * Process-wide context, created by the first onCreate and kept across later instances. All
	 * static handlers use it to raise events, start jobs and show dialogs, so it must exist before
	 * any of them runs.
	 */
	public static BA processBA;
    BALayout layout;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the root has a size. It keeps
	 * afterFirstLayout from running twice for one layout, even if several WaitForLayout runnables
	 * are posted.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process. Its value is passed as
     * the firsttime argument, and it also decides whether the SHELL event is raised in shell mode.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one, so two copies of this screen do not
     * stay open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but the activity is not marked paused and
     * mostCurrent is kept. The log line then reports a pause event rather than a real pause.
     */
    public static boolean dontPause;
    /**
     * The live instance that every static handler reads its views, jobs and activityBA from.
     * onPause sets it to null unless dontPause is set, and onResume sets it again, so a handler
     * running in between would find no instance.
     */
    public static mispromociones mostCurrent;

    /**
     * Cached answer to whether an activity_keypress handler exists. It stays null until the first
     * key press and is then computed once per instance, which avoids a lookup on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and records the display density.
		// Later creations reuse that context and only retire a stale previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.mispromociones");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mispromociones).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout clears the flag, because no activity
        // context exists yet to raise UI events on.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the weak link to the old activity context, so nothing reaches a previous
        // instance's context before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout does real work for this new layout instead of returning at
		// once because an earlier instance had already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives the runnable. When it returns true, the wait for layout
        // starts here after 5 ms; otherwise the helper holds wl and the wait is left to it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the measured size
	 * on the layout params and runs afterFirstLayout on the current instance. It stops quietly if
	 * the flag is already set or no instance is current.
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
			// Copies the measured height and width into the layout params, so the root keeps those
			// exact pixel sizes for the layouts loaded into it afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and the activity wrapper, then raises events in a fixed order:
	 * optional shell events, process globals, globals, activity_create, and finally
	 * activity_resume. An instance that stopped being current before its layout finished does
	 * nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.mispromociones");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before any layout is loaded for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.mispromociones", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main first. Then _globals creates the fresh wrappers,
        // jobs, maps and downloaders that _activity_create uses at once, so this order must stay
        // ahead of the create event.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (mispromociones) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or let another instance take over. In either
		// case the resume steps are skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mispromociones) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection, so menu items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
 			try {
 				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
 			} catch (Exception e) {
 				e.printStackTrace();
 			}
        }
	}
	/**
	 * Collects items added during creation; onCreateOptionsMenu turns them into real menu entries.
	 * The list is created lazily on the first add.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied by reflection
				        // because the method exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the framework's locale, so the raised name is for
			// example save_click and matches a handler in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home or up button of the action bar raises its own event and is consumed. Other items
    // fall back to the platform behavior.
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
    // The result of the hook is ignored, and true is always returned so the menu stays shown.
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
       // Raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName_click with the item's title as the sender when a menu item is tapped, and
	 * reports the click as consumed.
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
    /**
     * Returned as the target module when each httpjob is initialized, so finished jobs report back
     * to this class's _jobdone.
     */
    public static Class<?> getObject() {
		return mispromociones.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
	 * Runs the activity_keypress handler for a key code, either directly or later when posted
	 * through the handler; kc holds the key for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler means consumed. When the handler returns false
		 * for the back key, the activity finishes itself and the key counts as consumed. For
		 * example, false for the volume key returns false, so the platform handles it.
		 */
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
		// Stores the new intent, so later reads of the intent see the one that reopened the screen
		// and not the original.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mispromociones) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mispromociones) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that paused without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance must not be finished again by a later onCreate, so the reference
		// is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted on resume. When it runs, it raises activity_resume only if the instance it was made
     * for is still the current one, so a quick pause between post and run skips the event.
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
            BA.LogInfo("** Activity (mispromociones) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, which forwards it to whatever started the request;
		// the hook then sees only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and recreates the per-instance wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises activity_permissionresult once per permission. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so for example a denied camera permission yields the pair
     * of that permission name and false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Runs initializeProcessGlobals of the package's main class through reflection. Any failure,
     * such as a missing class, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Common __c = null;
	/**
	 * Dialog with a custom layout used by _cuadrodedialogo to ask for the password before
	 * reserving.
	 */
	public InputDialog.CustomLayoutDialog _detailsdialog = null;
	public LabelWrapper _lblback = null;
	public LabelWrapper _lbltitulo = null;
	public ButtonWrapper _btnapartar = null;
	public ButtonWrapper _btnavisos = null;
	public ButtonWrapper _btncompras = null;
	public ButtonWrapper _btnmenuhoy = null;
	public ButtonWrapper _btnmenutodos = null;
	public ImageViewWrapper _imgavisos = null;
	public ImageViewWrapper _imgcompras = null;
	public ImageViewWrapper _imgdetalleaviso = null;
	public ImageViewWrapper _imgdetallecompra = null;
	public ImageViewWrapper _imghoymenu = null;
	/**
	 * Large promotion image. Its tag holds the open-promotion flag of the selected list item (0 or
	 * 1), which _btnmenuhoy_click reads to choose which purchase controls to show.
	 */
	public ImageViewWrapper _imgpromocion = null;
	public ImageViewWrapper _imgtodosmenu = null;
	/**
	 * Sold-out label. Its tag holds the stock count of the selected promotion, as a String from
	 * job0 or job5 or as the list item's tag in _clvpromo_itemclick, and job5 compares the
	 * requested quantity against it.
	 */
	public LabelWrapper _lblagotado = null;
	public LabelWrapper _lblavisos = null;
	public LabelWrapper _lblcantidad = null;
	public LabelWrapper _lblcompras = null;
	public LabelWrapper _lblfondomenu = null;
	public LabelWrapper _lblhoymenu = null;
	public LabelWrapper _lblminus = null;
	public LabelWrapper _lblmore = null;
	public LabelWrapper _lblpromociones = null;
	public LabelWrapper _lblpromocionestodos = null;
	public LabelWrapper _lbltituloavisos = null;
	public LabelWrapper _lbltitulocompras = null;
	public LabelWrapper _lbltodosmenu = null;
	/**
	 * The fields from here on hold the row last read by _jobdone from the server JSON. A later row
	 * overwrites an earlier one, so after a list load they describe the last row, except where a
	 * copy was taken for the first row.
	 */
	public static String _scodpromocion = "";
	/**
	 * Promotion id of the row being processed. Job5 also uses it to ask how many units the owner
	 * has already reserved.
	 */
	public static String _icodpromocion = "";
	/**
	 * Code passed to _insertaendb1 when _selecciondesdetodas is true.
	 */
	public static String _icodpromocion2 = "";
	/**
	 * Start and end dates as strings. The first 11 characters of the end date are parsed for the
	 * expiry check, so the value must be at least that long.
	 */
	public static String _dtfechainicio = "";
	public static String _dtfechafin = "";
	public static String _vchnombrepromocion = "";
	/**
	 * Name of the promotion the user is acting on. It is appended unencoded to the job1
	 * reservation url and is encoded later by the character replacements.
	 */
	public static String _vchnombrepromocion0 = "";
	public static String _vchdescripcion = "";
	public PanelWrapper _panelavisos = null;
	public PanelWrapper _panelcompras = null;
	/**
	 * Stock and per-client limit as strings. They are parsed with Double.parseDouble, so a
	 * non-numeric value throws during validation.
	 */
	public static String _inumexistencia = "";
	public static String _inumexistenciaporcliente = "";
	/**
	 * "0" marks a promotion with limited stock that goes through the stock checks; any other value
	 * skips them.
	 */
	public static String _bpromoabierta = "";
	/**
	 * "20" routes a row to the promotion list and "21" to the notice list. Rows with any other
	 * value are read but not shown.
	 */
	public static String _itipoenvio = "";
	/**
	 * One job per request kind. Each is reinitialized with its fixed name (job0 to job5) before a
	 * download, and _jobdone chooses its branch by that name.
	 */
	public httpjob _j0 = null;
	public httpjob _j1 = null;
	public httpjob _j2 = null;
	public httpjob _j3 = null;
	public httpjob _j4 = null;
	public httpjob _j5 = null;
	public PanelWrapper _panelhoy = null;
	public PanelWrapper _paneltodas = null;
	public ImageViewWrapper _imgpromo = null;
	public LabelWrapper _lbldescripcion = null;
	public LabelWrapper _lblfecha = null;
	public LabelWrapper _lblfondo = null;
	public ImageViewWrapper _imgaviso1 = null;
	public ImageViewWrapper _imgpromo1 = null;
	public LabelWrapper _lbldescripcion1 = null;
	public LabelWrapper _lblfecha1 = null;
	public LabelWrapper _lblfondo1 = null;
	/**
	 * When true, _insertaendb posts through _insertaendb1 using _icodpromocion2 instead of the
	 * button tag. Job0, job3 and job5 reset it to false.
	 */
	public static boolean _selecciondesdetodas;
	public FloatLabeledEditTextWrapper _dialogemail = null;
	public IME _ime = null;
	public LabelWrapper _lblfechafin = null;
	public LabelWrapper _lblfechainitag = null;
	public LabelWrapper _lblfechafintag = null;
	public LabelWrapper _lblcantidadrel = null;
	public ButtonWrapper _btneliminarcompra = null;
	public LabelWrapper _lbldisponibilidad = null;
	public customlistview _clvpromo = null;
	public customlistview _clvcompra = null;
	public customlistview _clvaviso = null;
	/**
	 * The maps go from each list item's image view to its image url. They are rebuilt on each list
	 * load and handed to the matching downloader after the last row is added.
	 */
	public Map _mpromo = null;
	public Map _maviso = null;
	public Map _mpromocompras = null;
	/**
	 * Base url of the promotion images. The company id, /Promos/, the promotion id, an underscore,
	 * the code and .jpg are appended to it.
	 */
	public static String _csruta_ftp_promos = "";
	public static String _sruta = "";
	public WebViewWrapper _webview1 = null;
	public cimagedownloader _downloader = null;
	public cimagedownloader _downloaderaviso = null;
	public cimagedownloader _downloadercompras = null;
	/**
	 * True while the all-promotions page is on screen. _btnmenutodos_click slides the pages only
	 * when it is false, and _btnmenuhoy_click refreshes the purchase controls only when it is
	 * true.
	 */
	public static boolean _enmenudetodas;
	/**
	 * Quantity to reserve. The minus and plus labels change it, and a value of 0 is raised to 1
	 * before posting.
	 */
	public static int _cantidadpro;
	/**
	 * When true at the end of the job3 handling, the notices page opens once and the flag is
	 * cleared.
	 */
	public static boolean _bpush_aviso;
	/**
	 * Per-client limit of the selected promotion, as a string. Job5 compares it with the units
	 * already reserved and with the quantity label.
	 */
	public static String _numeroexistenciadirecto = "";
	public static cfunciones _base64con;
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
	public miscortes _miscortes = null;
	public misnotificaciones _misnotificaciones = null;
	public misnotificacionesenvio _misnotificacionesenvio = null;
	public misopciones _misopciones = null;
	public misservicios _misservicios = null;
	public misserviconsultas _misserviconsultas = null;
	public panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
	public panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

/**
 * A tap on the activity background hides the soft keyboard.
 */
public static String  _activity_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Loads the main layout and prepares the helpers and downloaders. It consumes the two flag files,
 * shows a non-cancelable progress dialog and starts job0 for the promotion list. The progress
 * dialog stays up until the job0 or job3 handling hides it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MisPromociones",mostCurrent.activityBA);
mdlorientation._sbcheckorientation(mostCurrent.activityBA);
_base64con._initialize(processBA);
mostCurrent._ime.Initialize("");
mostCurrent._downloader._initialize(processBA);
mostCurrent._downloader._bcargarafiliado = anywheresoftware.b4a.keywords.Common.False;
// one downloader a list: each Download replaces the downloader's pending views
mostCurrent._downloaderaviso._initialize(processBA);
mostCurrent._downloadercompras._initialize(processBA);
// The flag file is removed so it does not affect a later opening; nothing else depends on it here.
if (File.Exists(File.getDirInternal(),"haypromos.txt")) {
File.Delete(File.getDirInternal(),"haypromos.txt");
 };
// opened from a notice: hide the purchase controls and the menu, enlarge the image
if (File.Exists(File.getDirInternal(),"hayaviso.txt")) {
File.Delete(File.getDirInternal(),"hayaviso.txt");
mostCurrent._lblminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcantidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnapartar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfondomenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imghoymenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhoymenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmenuhoy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtodosmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltodosmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmenutodos.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgcompras.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitulocompras.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncompras.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The image is moved to 5 percent from the left, 90 percent wide and 75 percent tall at the top,
// so it fills most of the screen.
mostCurrent._imgpromocion.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._imgpromocion.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._imgpromocion.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._imgpromocion.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
 };
_enmenudetodas = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._j0._initialize(processBA,"job0",mispromociones.getObject());
// After a push notification, the notification's company is used once and the flag is cleared, so
// later openings use the company chosen in misopciones.
if (main._babredesdepush) {
main._babredesdepush = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._j0._download(main._server_pro+"WS_TranPromociones.php?ice="+main._icodempresapush);
 }else {
mostCurrent._j0._download(main._server_pro+"WS_TranPromociones.php?ice="+misopciones._empresa);
 };
// initial zoom of the promotion web view
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._webview1.getObject())).RunMethod("setInitialScale",new Object[]{(Object)(180)});
return "";
}
/**
 * Asks the server for the promotion whose id is on the button's tag, under the current company.
 * The answer is handled as job5, which validates before anything is reserved.
 */
public static String  _btnapartar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Validando.."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._j5._initialize(processBA,"job5",mispromociones.getObject());
String _surl = "";
_surl = main._server_pro+"selectPromocionespecifica.php?icp="+BA.ObjectToString(mostCurrent._btnapartar.getTag())+"&icemp="+misopciones._empresa;
anywheresoftware.b4a.keywords.Common.LogImpl("4111804420",_surl,0);
mostCurrent._j5._download(_surl);
return "";
}
/**
 * Switches to the notices page. The four pages sit side by side at 0, 100, 200 and 300 percent of
 * the width in the order today, all, purchases, notices. Shifting them by minus 300 percent puts
 * notices at 0, and today moves to minus 300 percent, all to minus 200 and purchases to minus 100.
 */
public static String  _btnavisos_click() throws Exception{
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Avisos"));
// A full-size notice image left open would cover the list, so it is faded out first.
if (mostCurrent._imgdetalleaviso.getVisible()) { 
mostCurrent._imgdetalleaviso.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);};
_enmenudetodas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imghoymenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_reciente_flat_off.png").getObject()));
mostCurrent._imgtodosmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_todas_flat_off_100.png").getObject()));
mostCurrent._imgcompras.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_compras_flat_off_100.png").getObject()));
mostCurrent._imgavisos.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_avisos_flat_100.png").getObject()));
// Each SetLayoutAnimated keeps the panel's top and size and slides only its left edge, over 200
// ms.
mostCurrent._panelhoy.SetLayoutAnimated((int) (200),(int) ((0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA))),mostCurrent._panelhoy.getTop(),mostCurrent._panelhoy.getWidth(),mostCurrent._panelhoy.getHeight());
mostCurrent._paneltodas.SetLayoutAnimated((int) (200),(int) ((0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA))),mostCurrent._paneltodas.getTop(),mostCurrent._paneltodas.getWidth(),mostCurrent._paneltodas.getHeight());
mostCurrent._panelcompras.SetLayoutAnimated((int) (200),(int) ((0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))),mostCurrent._panelcompras.getTop(),mostCurrent._panelcompras.getWidth(),mostCurrent._panelcompras.getHeight());
mostCurrent._panelavisos.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))),mostCurrent._panelavisos.getTop(),mostCurrent._panelavisos.getWidth(),mostCurrent._panelavisos.getHeight());
return "";
}
/**
 * Switches to the purchases page by shifting every page by minus 200 percent, which places
 * purchases at 0 and notices at 100 percent.
 */
public static String  _btncompras_click() throws Exception{
if (mostCurrent._imgdetallecompra.getVisible()) { 
mostCurrent._imgdetallecompra.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Mis Promociones"));
_enmenudetodas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imghoymenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_reciente_flat_off.png").getObject()));
mostCurrent._imgtodosmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_todas_flat_off_100.png").getObject()));
mostCurrent._imgcompras.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_compras_flat_100.png").getObject()));
mostCurrent._imgavisos.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_avisos_flat_off_100.png").getObject()));
mostCurrent._panelhoy.SetLayoutAnimated((int) (200),(int) ((0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA))),mostCurrent._panelhoy.getTop(),mostCurrent._panelhoy.getWidth(),mostCurrent._panelhoy.getHeight());
mostCurrent._paneltodas.SetLayoutAnimated((int) (200),(int) ((0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA))),mostCurrent._paneltodas.getTop(),mostCurrent._paneltodas.getWidth(),mostCurrent._paneltodas.getHeight());
mostCurrent._panelcompras.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))),mostCurrent._panelcompras.getTop(),mostCurrent._panelcompras.getWidth(),mostCurrent._panelcompras.getHeight());
mostCurrent._panelavisos.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))),mostCurrent._panelavisos.getTop(),mostCurrent._panelavisos.getWidth(),mostCurrent._panelavisos.getHeight());
mostCurrent._lblcompras.BringToFront();
return "";
}
/**
 * Uses the tapped view to find its list item, takes the image at child index 1 of that item's
 * panel and shows its bitmap in the full-size overlay.
 */
public static String  _btneliminarcompra_click() throws Exception{
B4XViewWrapper _pnl = null;
ImageViewWrapper _img = null;
int _index = 0;
// shows the image of the bought promotion in full size
_index = mostCurrent._clvcompra._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnl = mostCurrent._clvcompra._getpanel(_index);
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnl.GetView((int) (1)).getObject());
mostCurrent._imgdetallecompra.setBitmap(_img.getBitmap());
mostCurrent._imgdetallecompra.BringToFront();
mostCurrent._imgdetallecompra.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A long press starts the deletion flow as a resumable, because it waits for the user's answer to
 * a message box.
 */
public static void  _btneliminarcompra_longclick() throws Exception{
ResumableSub_btnEliminarCompra_LongClick rsub = new ResumableSub_btnEliminarCompra_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Reads the tag of child index 5 of the pressed item. An empty tag ends the flow. Otherwise it
 * asks for confirmation and waits for msgbox_result. On a positive answer it sends the delete
 * request as job4, whose success in _jobdone reloads the purchase list.
 */
public static class ResumableSub_btnEliminarCompra_LongClick extends BA.ResumableSub {
public ResumableSub_btnEliminarCompra_LongClick(mispromociones parent) {
this.parent = parent;
}
mispromociones parent;
int _index = 0;
B4XViewWrapper _pnl = null;
LabelWrapper _lbl = null;
String _svalor = "";
int _result = 0;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // The sender is the pressed view; the list maps it back to the index of its item.
                _index = mostCurrent._clvcompra._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
                _pnl = new B4XViewWrapper();
                _pnl = mostCurrent._clvcompra._getpanel(_index);
                _lbl = new LabelWrapper();
                _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (5)).getObject());
                anywheresoftware.b4a.keywords.Common.LogImpl("4112197636","Tag: "+BA.ObjectToString(_lbl.getTag()),0);
                _svalor = BA.ObjectToString(_lbl.getTag());
                continue;
            case 1:
                state = 8;
                if (!_svalor.equals("")) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Seguro de borrar esta promoción adquirida?"),BA.ObjectToCharSequence("Borrar"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),mispromociones.processBA,anywheresoftware.b4a.keywords.Common.True);
                // Waiting is done by returning. When msgbox_result arrives, resume runs again in
                // state 9, which stores the answer and moves to state 4.
                anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", mispromociones.processBA, this, null);
                state = 9;
                return;
            case 4:
                state = 7;
                if (_result == DialogResponse.POSITIVE) {
                    state = 6;
                }
                continue;
            case 6:
                state = 7;
                mostCurrent._j4._initialize(mispromociones.processBA,"job4",mispromociones.getObject());
                // icc carries the tag read above, icp the owner id and icemp the company id.
                // Spaces are then replaced with %20, so for example a tag of "7 " becomes "7%20".
                _link = main._server_pro+"deletepromoadquirida.php?icc="+_svalor+"&icp="+misopciones._icodpropietario+"&icemp="+misopciones._empresa;
                _link = _link.replace(" ","%20");
                anywheresoftware.b4a.keywords.Common.LogImpl("4112197645",_link,0);
                mostCurrent._j4._download(_link);
                continue;
            case 7:
                state = 8;
                continue;
            case 8:
                state = -1;
                continue;
            case 9:
                state = 4;
                _result = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Shows the today page at 0, with all, purchases and notices at 100, 200 and 300 percent. Only
 * when coming from the all page does it also refresh the purchase controls from the selected
 * promotion's tags. Otherwise it just sets the icons and slides the pages.
 */
public static String  _btnmenuhoy_click() throws Exception{
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Notificaciones"));
if (_enmenudetodas) { 
_enmenudetodas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imghoymenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_reciente_flat_100.png").getObject()));
mostCurrent._imgtodosmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_todas_flat_off_100.png").getObject()));
mostCurrent._imgcompras.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_compras_flat_off_100.png").getObject()));
mostCurrent._imgavisos.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_avisos_flat_off_100.png").getObject()));
mostCurrent._panelhoy.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))),mostCurrent._panelhoy.getTop(),mostCurrent._panelhoy.getWidth(),mostCurrent._panelhoy.getHeight());
mostCurrent._paneltodas.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))),mostCurrent._paneltodas.getTop(),mostCurrent._paneltodas.getWidth(),mostCurrent._paneltodas.getHeight());
mostCurrent._panelcompras.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA))),mostCurrent._panelcompras.getTop(),mostCurrent._panelcompras.getWidth(),mostCurrent._panelcompras.getHeight());
mostCurrent._panelavisos.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA))),mostCurrent._panelavisos.getTop(),mostCurrent._panelavisos.getWidth(),mostCurrent._panelavisos.getHeight());
// Tag 0 means limited stock. A stock tag equal to the number 0 shows AGOTADO and disables the
// quantity labels and the reserve button; any other tag enables and shows them. Tag 1 means an
// open promotion, which hides the availability label.
if (mostCurrent._imgpromocion.getTag().equals((Object)(0))) { 
if (mostCurrent._lblagotado.getTag().equals((Object)(0))) { 
mostCurrent._lblagotado.setText(BA.ObjectToCharSequence("AGOTADO"));
mostCurrent._lblagotado.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblmore.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcantidad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnapartar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblagotado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblminus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmore.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcantidad.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnapartar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcantidad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if((mostCurrent._imgpromocion.getTag()).equals((Object)(1))) { 
mostCurrent._lbldisponibilidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblagotado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmore.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcantidad.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnapartar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnapartar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._imghoymenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_reciente_flat_100.png").getObject()));
mostCurrent._imgtodosmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_todas_flat_off_100.png").getObject()));
mostCurrent._imgcompras.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_compras_flat_off_100.png").getObject()));
mostCurrent._imgavisos.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_avisos_flat_off_100.png").getObject()));
mostCurrent._panelhoy.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))),mostCurrent._panelhoy.getTop(),mostCurrent._panelhoy.getWidth(),mostCurrent._panelhoy.getHeight());
mostCurrent._paneltodas.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))),mostCurrent._paneltodas.getTop(),mostCurrent._paneltodas.getWidth(),mostCurrent._paneltodas.getHeight());
mostCurrent._panelcompras.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA))),mostCurrent._panelcompras.getTop(),mostCurrent._panelcompras.getWidth(),mostCurrent._panelcompras.getHeight());
mostCurrent._panelavisos.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA))),mostCurrent._panelavisos.getTop(),mostCurrent._panelavisos.getWidth(),mostCurrent._panelavisos.getHeight());
 };
return "";
}
/**
 * Shows the all page at 0, with today at minus 100 percent and purchases and notices at 100 and
 * 200 percent. A second tap while already on that page changes nothing except the title.
 */
public static String  _btnmenutodos_click() throws Exception{
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Promociones activas"));
if (anywheresoftware.b4a.keywords.Common.Not(_enmenudetodas)) { 
_enmenudetodas = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imghoymenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_reciente_flat_off.png").getObject()));
mostCurrent._imgtodosmenu.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_todas_flat_100.png").getObject()));
mostCurrent._imgcompras.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_compras_flat_off_100.png").getObject()));
mostCurrent._imgavisos.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"menu_promos_avisos_flat_off_100.png").getObject()));
mostCurrent._panelhoy.SetLayoutAnimated((int) (200),(int) ((0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))),mostCurrent._panelhoy.getTop(),mostCurrent._panelhoy.getWidth(),mostCurrent._panelhoy.getHeight());
mostCurrent._paneltodas.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))),mostCurrent._paneltodas.getTop(),mostCurrent._paneltodas.getWidth(),mostCurrent._paneltodas.getHeight());
mostCurrent._panelcompras.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))),mostCurrent._panelcompras.getTop(),mostCurrent._panelcompras.getWidth(),mostCurrent._panelcompras.getHeight());
mostCurrent._panelavisos.SetLayoutAnimated((int) (200),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA))),mostCurrent._panelavisos.getTop(),mostCurrent._panelavisos.getWidth(),mostCurrent._panelavisos.getHeight());
 };
return "";
}
/**
 * Copies the bitmap of the tapped notice's first child view into the full-size overlay and fades
 * it in over 500 ms.
 */
public static String  _clvaviso_itemclick(int _index,Object _value) throws Exception{
PanelWrapper _pnl = null;
ImageViewWrapper _imgpromo2 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("4112328705","aviso = "+BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clvaviso._getpanel(_index).getObject());
_imgpromo2 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnl.GetView((int) (0)).getObject());
mostCurrent._imgdetalleaviso.setBitmap(_imgpromo2.getBitmap());
mostCurrent._imgdetalleaviso.BringToFront();
mostCurrent._imgdetalleaviso.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * _value is the promotion id stored with the item in clvpromo. The method puts that id on the
 * reserve button, loads the image for that id and the code tag of child 5 into the web view, and
 * copies the item's tags into the screen-wide state. It then switches to the today page so the
 * detail shows.
 */
public static String  _clvpromo_itemclick(int _index,Object _value) throws Exception{
PanelWrapper _pnl = null;
LabelWrapper _lbl = null;
ImageViewWrapper _imgprom = null;
LabelWrapper _lblpromo = null;
LabelWrapper _lblen = null;
LabelWrapper _lblcode = null;
anywheresoftware.b4a.keywords.Common.LogImpl("4112263169",BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);
mostCurrent._btnapartar.setTag(_value);
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clvpromo._getpanel(_index).getObject());
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (0)).getObject());
_imgprom = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnl.GetView((int) (1)).getObject());
_lblpromo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (2)).getObject());
_lblen = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (3)).getObject());
_lblcode = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (5)).getObject());
_vchnombrepromocion0 = BA.ObjectToString(_lbl.getTag());
// For example, an id of 12 and a code tag of AB load the base url, the company id,
// /Promos/12_AB.jpg.
mostCurrent._webview1.LoadUrl(_csruta_ftp_promos+misopciones._empresa+"/Promos/"+BA.ObjectToString(_value)+"_"+BA.ObjectToString(_lblcode.getTag())+".jpg");
mostCurrent._webview1.Zoom(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpromocion.setTag(_imgprom.getTag());
mostCurrent._lblagotado.setTag(_lblpromo.getTag());
// The tag of child 3 becomes the per-client limit that job5 checks later.
_numeroexistenciadirecto = BA.ObjectToString(_lblen.getTag());
mostCurrent._lbldisponibilidad.setText(BA.ObjectToCharSequence("Disponibilidad:"+" "+BA.ObjectToString(mostCurrent._lblagotado.getTag())));
mostCurrent._lbldisponibilidad.BringToFront();
mostCurrent._lblpromociones.setText(BA.ObjectToCharSequence("Promoción"));
// tag 1: open promotion, no stock limit shown
if (mostCurrent._imgpromocion.getTag().equals((Object)(1))) { 
mostCurrent._lbldisponibilidad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnapartar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._lblagotado.getTag().equals((Object)(0))) { 
mostCurrent._lblagotado.setText(BA.ObjectToCharSequence("AGOTADO"));
mostCurrent._lblagotado.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnapartar.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblagotado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnapartar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._lbldisponibilidad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Runs the today-page handler, which slides the detail into view and applies the tags read above
// to the purchase controls.
_btnmenuhoy_click();
return "";
}
/**
 * Builds one promotion row. The panel is _height plus 70 pixels tall; with 13 percent of a
 * 1000-pixel screen that is 130 + 70 = 200. After LoadLayout the shared view fields refer to this
 * row's views, so they are filled at once, before the next row reloads the layout.
 */
public static PanelWrapper  _createlistitem(String _vchnombre,String _vchdescrip,String _idfechainicio,int _bpromoabie,int _inumerexis,String _icod,String _inumexisporcliente,String _idfechafin,String _vchcodigo,int _width,int _height) throws Exception{
PanelWrapper _pnl = null;
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (0),_width,(int) (_height+70));
_pnl.LoadLayout("listadepromociones",mostCurrent.activityBA);
// The row's views carry its data in their tags: name, stock, per-client limit, end date, open flag
// and code. _clvpromo_itemclick reads them back by child index.
mostCurrent._lblfondo.setTag((Object)(_vchnombre));
mostCurrent._lbldescripcion.setText(BA.ObjectToCharSequence(_vchdescrip));
mostCurrent._lbldescripcion.setTag((Object)(_inumerexis));
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(_idfechainicio));
mostCurrent._lblfecha.setTag((Object)(_inumexisporcliente));
mostCurrent._lblfechafin.setText(BA.ObjectToCharSequence(_idfechafin));
mostCurrent._lblfechafin.setTag((Object)(_idfechafin));
mostCurrent._imgpromo.setTag((Object)(_bpromoabie));
mostCurrent._lblfechainitag.setTag((Object)(_vchcodigo));
// The url is kept in _sruta and in the map. Unlike the purchase and notice rows, spaces are not
// replaced here.
_sruta = _csruta_ftp_promos+misopciones._empresa+"/Promos/"+_icod+"_"+_vchcodigo+".jpg";
// the downloader fills each image view with the image at its url
mostCurrent._mpromo.Put(mostCurrent._imgpromo.getObject(),(Object)(_sruta));
return _pnl;
}
/**
 * Builds one purchase row from the same layout pattern. It shows the name, date and a quantity
 * text such as Cantidad: 3, puts the purchase id on the delete button's tag and registers the
 * image url with spaces turned into %20.
 */
public static PanelWrapper  _createlistitem2(String _nombrec,String _fechac,String _iemp,String _prom,int _width,int _height,String _cantidad,String _rel) throws Exception{
PanelWrapper _pnlc = null;
_pnlc = new PanelWrapper();
_pnlc.Initialize(mostCurrent.activityBA,"");
_pnlc.SetLayout((int) (0),(int) (0),_width,(int) (_height+70));
_pnlc.LoadLayout("listadecomprapromociones",mostCurrent.activityBA);
mostCurrent._lbldescripcion1.setText(BA.ObjectToCharSequence(_nombrec));
mostCurrent._lblfecha1.setText(BA.ObjectToCharSequence(_fechac));
mostCurrent._lblcantidadrel.setText(BA.ObjectToCharSequence("Cantidad: "+_cantidad));
mostCurrent._btneliminarcompra.setTag((Object)(_rel));
_sruta = _csruta_ftp_promos+misopciones._empresa+"/Promos/"+_iemp+"_"+_prom+".jpg";
_sruta = _sruta.replace(" ","%20");
mostCurrent._mpromocompras.Put(mostCurrent._imgpromo1.getObject(),(Object)(_sruta));
return _pnlc;
}
/**
 * Builds one notice row at exactly the given height and registers its image url for the notice
 * downloader.
 */
public static PanelWrapper  _createlistitem3(String _icod,String _prom,int _width,int _height) throws Exception{
PanelWrapper _pnlav = null;
_pnlav = new PanelWrapper();
_pnlav.Initialize(mostCurrent.activityBA,"");
_pnlav.SetLayout((int) (0),(int) (0),_width,_height);
_pnlav.LoadLayout("listadeavisos",mostCurrent.activityBA);
_sruta = _csruta_ftp_promos+misopciones._empresa+"/Promos/"+_icod+"_"+_prom+".jpg";
_sruta = _sruta.replace(" ","%20");
mostCurrent._maviso.Put(mostCurrent._imgaviso1.getObject(),(Object)(_sruta));
return _pnlav;
}
/**
 * Starts the password confirmation as a resumable, because it waits for the dialog to be ready and
 * then for its result.
 */
public static void  _cuadrodedialogo() throws Exception{
ResumableSub_cuadrodedialogo rsub = new ResumableSub_cuadrodedialogo(null);
rsub.resume(processBA, null);
}
/**
 * Shows the confirm dialog and waits for dialog_ready. It then loads DetailsDialog into the dialog
 * panel, prepares the password field and waits for dialog_result. On a positive result, an empty
 * field shows a toast, a matching password calls _insertaendb and a mismatch shows an alert.
 * Cancel only hides the keyboard.
 */
public static class ResumableSub_cuadrodedialogo extends BA.ResumableSub {
public ResumableSub_cuadrodedialogo(mispromociones parent) {
this.parent = parent;
}
mispromociones parent;
Object _sf = null;
PanelWrapper _pnl = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                _sf = mostCurrent._detailsdialog.ShowAsync("¿Confirma que desea apartar esta promoción?","Confirmar","Cancelar","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"logomin.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
                // The size is set right after ShowAsync: full screen width and 280 dip tall.
                mostCurrent._detailsdialog.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)));
                anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", mispromociones.processBA, this, _sf);
                state = 19;
                return;
            case 1:
                state = 18;
                if (_res == DialogResponse.POSITIVE) {
                    state = 3;
                    continue;
                }
                if (_res == DialogResponse.CANCEL) {
                    state = 17;
                }
                continue;
            case 3:
                state = 4;
                continue;
            case 4:
                state = 15;
                // A positive answer with an empty field ends the flow after the toast; the dialog
                // is not shown again.
                if (mostCurrent._dialogemail.getEditText().getText().equals("")) {
                    state = 6;
                    continue;
                }
                state = 8;
                continue;
            case 6:
                state = 15;
                anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor indique su contraseña para validar"),anywheresoftware.b4a.keywords.Common.False);
                continue;
            case 8:
                state = 9;
                anywheresoftware.b4a.keywords.Common.LogImpl("4111149070",misopciones._correo,0);
                continue;
            case 9:
                state = 14;
                // the entered password must match the stored one
                if (mostCurrent._dialogemail.getEditText().getText().equals(misopciones._password)) {
                    state = 11;
                    continue;
                }
                state = 13;
                continue;
            case 11:
                state = 14;
                mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                _insertaendb();
                continue;
            case 13:
                state = 14;
                anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("La contraseña indicada no es válida. No fue posible apartar la promoción"),BA.ObjectToCharSequence("Alerta!"),mispromociones.processBA);
                continue;
            case 14:
                state = 15;
                continue;
            case 15:
                state = 18;
                continue;
            case 17:
                state = 18;
                mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                continue;
            case 18:
                state = -1;
                continue;
            case 19:
                state = 1;
                // result[0] is the dialog's content panel. The DetailsDialog layout binds
                // dialogemail, so the field can only be used after this load.
                _pnl = (PanelWrapper) result[0];
                _pnl.LoadLayout("DetailsDialog",mostCurrent.activityBA);
                mostCurrent._dialogemail.setHint("Ingrese su contraseña para confirmar");
                // Input type 1 is InputType.TYPE_CLASS_TEXT, so the entry shows as plain text.
                mostCurrent._dialogemail.getEditText().setInputType(1);
                mostCurrent._detailsdialog.GetButton(DialogResponse.POSITIVE).setEnabled(anywheresoftware.b4a.keywords.Common.True);
                mostCurrent._dialogemail.getEditText().setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
                anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", mispromociones.processBA, this, _sf);
                state = 20;
                return;
            case 20:
                state = 1;
                _res = (Integer) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Runs on each activity creation before activity_create. It gives every view field a new wrapper,
 * creates the six jobs, the three lists, maps and downloaders, and resets the per-screen statics,
 * including the quantity and the page flag.
 */
public static String  _globals() throws Exception{
mostCurrent._detailsdialog = new InputDialog.CustomLayoutDialog();
mostCurrent._lblback = new LabelWrapper();
mostCurrent._lbltitulo = new LabelWrapper();
mostCurrent._btnapartar = new ButtonWrapper();
mostCurrent._btnavisos = new ButtonWrapper();
mostCurrent._btncompras = new ButtonWrapper();
mostCurrent._btnmenuhoy = new ButtonWrapper();
mostCurrent._btnmenutodos = new ButtonWrapper();
mostCurrent._imgavisos = new ImageViewWrapper();
mostCurrent._imgcompras = new ImageViewWrapper();
mostCurrent._imgdetalleaviso = new ImageViewWrapper();
mostCurrent._imgdetallecompra = new ImageViewWrapper();
mostCurrent._imghoymenu = new ImageViewWrapper();
mostCurrent._imgpromocion = new ImageViewWrapper();
mostCurrent._imgtodosmenu = new ImageViewWrapper();
mostCurrent._lblagotado = new LabelWrapper();
mostCurrent._lblavisos = new LabelWrapper();
mostCurrent._lblcantidad = new LabelWrapper();
mostCurrent._lblcompras = new LabelWrapper();
mostCurrent._lblfondomenu = new LabelWrapper();
mostCurrent._lblhoymenu = new LabelWrapper();
mostCurrent._lblminus = new LabelWrapper();
mostCurrent._lblmore = new LabelWrapper();
mostCurrent._lblpromociones = new LabelWrapper();
mostCurrent._lblpromocionestodos = new LabelWrapper();
mostCurrent._lbltituloavisos = new LabelWrapper();
mostCurrent._lbltitulocompras = new LabelWrapper();
mostCurrent._lbltodosmenu = new LabelWrapper();
mostCurrent._panelavisos = new PanelWrapper();
mostCurrent._panelcompras = new PanelWrapper();
mostCurrent._panelhoy = new PanelWrapper();
mostCurrent._paneltodas = new PanelWrapper();
mostCurrent._j0 = new httpjob();
mostCurrent._j1 = new httpjob();
mostCurrent._j2 = new httpjob();
mostCurrent._j3 = new httpjob();
mostCurrent._j4 = new httpjob();
mostCurrent._j5 = new httpjob();
_enmenudetodas = anywheresoftware.b4a.keywords.Common.False;
_scodpromocion = "";
_icodpromocion = "";
_icodpromocion2 = "";
_dtfechainicio = "";
_dtfechafin = "";
_vchnombrepromocion = "";
_vchnombrepromocion0 = "";
_vchdescripcion = "";
_inumexistencia = "";
_inumexistenciaporcliente = "";
_bpromoabierta = "";
_itipoenvio = "";
_numeroexistenciadirecto = "";
mostCurrent._imgpromo = new ImageViewWrapper();
mostCurrent._lbldescripcion = new LabelWrapper();
mostCurrent._lblfecha = new LabelWrapper();
mostCurrent._lblfondo = new LabelWrapper();
mostCurrent._imgaviso1 = new ImageViewWrapper();
_cantidadpro = 0;
_selecciondesdetodas = false;
mostCurrent._imgpromo1 = new ImageViewWrapper();
mostCurrent._lbldescripcion1 = new LabelWrapper();
mostCurrent._lblfecha1 = new LabelWrapper();
mostCurrent._lblfondo1 = new LabelWrapper();
mostCurrent._dialogemail = new FloatLabeledEditTextWrapper();
mostCurrent._ime = new IME();
mostCurrent._lblfechafin = new LabelWrapper();
mostCurrent._lblfechainitag = new LabelWrapper();
mostCurrent._lblfechafintag = new LabelWrapper();
mostCurrent._lblcantidadrel = new LabelWrapper();
mostCurrent._btneliminarcompra = new ButtonWrapper();
mostCurrent._lbldisponibilidad = new LabelWrapper();
mostCurrent._clvpromo = new customlistview();
mostCurrent._clvcompra = new customlistview();
mostCurrent._clvaviso = new customlistview();
_csruta_ftp_promos = "https://www.promos-server.example/App/Empresas/";
mostCurrent._mpromo = new Map();
mostCurrent._maviso = new Map();
mostCurrent._mpromocompras = new Map();
_sruta = "";
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._downloader = new cimagedownloader();
mostCurrent._downloaderaviso = new cimagedownloader();
mostCurrent._downloadercompras = new cimagedownloader();
return "";
}
/**
 * Tapping the full-size notice image fades it out over 200 ms and shows the list again.
 */
public static String  _imgdetalleaviso_click() throws Exception{
mostCurrent._imgdetalleaviso.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgdetallecompra_click() throws Exception{
mostCurrent._imgdetallecompra.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Posts the reservation. A quantity of 0 becomes 1 and is shown on the label. By default it builds
 * the insert url from the user's profile, the promotion id on the reserve button, the current date
 * and time, the quantity and the names, and sends it as job1. When _selecciondesdetodas is set, it
 * delegates to _insertaendb1 instead.
 */
public static String  _insertaendb() throws Exception{
String _sfilename = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Apartando.."),anywheresoftware.b4a.keywords.Common.False);
if (_cantidadpro==0) { 
mostCurrent._lblcantidad.setText(BA.ObjectToCharSequence(_cantidadpro+1));
_cantidadpro = (int) (1);
 };
// DateTime formatting is global, so this also affects any later DateTime.Date call. Job5 sets its
// own format before parsing.
DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.Not(_selecciondesdetodas)) { 
// Only the email and the user name are URL-encoded here. The other values are appended raw and
// handled by the replacements below. For example, a space in the person's name becomes %20.
_sfilename = main._server_pro+"insertApartadoPromos.php?&vc="+java.net.URLEncoder.encode(misopciones._correo,"UTF-8")+"&vp="+misopciones._pais+"&ve="+misopciones._estado+"&vci="+misopciones._ciudad+"&ir=0&ie=1&icemp="+misopciones._empresa+"&icpr="+BA.ObjectToString(mostCurrent._btnapartar.getTag())+"&icpro="+misopciones._icodpropietario+"&vchus="+java.net.URLEncoder.encode(misopciones._vchusuario,"UTF-8")+"&dtfa="+DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow())+"&ica="+BA.NumberToString(_cantidadpro)+"&dpr=0&dprt=0&vchna=NULL&iea=1&iec=0&dntc=0&vchnp="+misopciones._nombre+" "+misopciones._apellido+"&vchnpro="+_vchnombrepromocion0;
// percent-encode accented characters and spaces for the url
_sfilename = _sfilename.replace("Á","%C3%81");
_sfilename = _sfilename.replace("á","%C3%A1");
_sfilename = _sfilename.replace("É","%C3%89");
_sfilename = _sfilename.replace("é","%C3%A9");
_sfilename = _sfilename.replace("Í","%C3%8D");
_sfilename = _sfilename.replace("í","%C3%AD");
_sfilename = _sfilename.replace("Ó","%C3%93");
_sfilename = _sfilename.replace("ó","%C3%B3");
_sfilename = _sfilename.replace("Ú","%C3%9A");
_sfilename = _sfilename.replace("ú","%C3%BA");
_sfilename = _sfilename.replace("Ñ","%C3%91");
_sfilename = _sfilename.replace("ñ","%C3%b1");
_sfilename = _sfilename.replace(" ","%20");
mostCurrent._j1._initialize(processBA,"job1",mispromociones.getObject());
mostCurrent._j1._download(_sfilename);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 }else {
_insertaendb1(_icodpromocion2);
 };
return "";
}
/**
 * Posts a reservation for the given promotion id as job2. The url carries the date without a time
 * and has no person or promotion name. A quantity of 0 is raised to 1 but not written to the
 * label.
 */
public static String  _insertaendb1(String _icodprom) throws Exception{
String _sfilename = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Apartando.."));
if (_cantidadpro==0) { 
_cantidadpro = (int) (1);
 };
DateTime.setDateFormat("yyyy-MM-dd");
_sfilename = main._server_pro+"insertApartadoPromos.php?&vc="+java.net.URLEncoder.encode(misopciones._correo,"UTF-8")+"&vp="+misopciones._pais+"&ve="+misopciones._estado+"&vci="+misopciones._ciudad+"&ir=0&ie=1&icemp="+misopciones._empresa+"&icpr="+_icodprom+"&icpro="+misopciones._icodpropietario+"&vchus="+java.net.URLEncoder.encode(misopciones._vchusuario,"UTF-8")+"&dtfa="+DateTime.Date(DateTime.getNow())+"&ica="+BA.NumberToString(_cantidadpro)+"&dpr=0&dprt=0&vchnr=NULL&iea=1&iec=0&dntc=0";
_sfilename = _sfilename.replace("Á","%C3%81");
_sfilename = _sfilename.replace("á","%C3%A1");
_sfilename = _sfilename.replace("É","%C3%89");
_sfilename = _sfilename.replace("é","%C3%A9");
_sfilename = _sfilename.replace("Í","%C3%8D");
_sfilename = _sfilename.replace("í","%C3%AD");
_sfilename = _sfilename.replace("Ó","%C3%93");
_sfilename = _sfilename.replace("ó","%C3%B3");
_sfilename = _sfilename.replace("Ú","%C3%9A");
_sfilename = _sfilename.replace("ú","%C3%BA");
_sfilename = _sfilename.replace("Ñ","%C3%91");
_sfilename = _sfilename.replace("ñ","%C3%b1");
_sfilename = _sfilename.replace(" ","%20");
mostCurrent._j2._initialize(processBA,"job2",mispromociones.getObject());
mostCurrent._j2._download(_sfilename);
return "";
}
/**
 * Receives every finished job started with this module as target. Each call gets its own
 * resumable, so two jobs finishing close together are handled independently.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * One state machine handles all job kinds. It first branches on success, then checks the job name
 * in the order job0, job1, job2, job3, job4, job5. Each block's last state leads into the next
 * name check, so only the matching block does work. Every path ends in state 193, which releases
 * the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(mispromociones parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
mispromociones parent;
httpjob _job;
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
JSONParser _parsejson = null;
List _listabloque = null;
/**
 * Loop index shared by the three row loops. Each loop resets it to 0 before starting.
 */
int _i = 0;
Map _m = null;
String _link = "";
String _icodrelpromociones = "";
String _codprom = "";
String _fecha = "";
String _cantidad = "";
httpjob _j = null;
JSONParser _jp = null;
List _quotes = null;
int _iexistenciaapartada = 0;
Map _quot = null;
String _existenciapromo = "";
String _horainicio = "";
String _sfechaactual = "";
long _dtfin = 0L;
long _dtactual = 0L;
int _result = 0;
/**
 * Iterator state for the rows of the nested existence query in the job5 branch.
 */
BA.IterableList _quotesgroup;
int _quotesindex;
int _quoteslen;
/**
 * Step and last index of the three row loops, checked in states 194, 196 and 198.
 */
int _steppromos;
int _limitpromos;
int _stepcompras;
int _limitcompras;
int _stepvalida;
int _limitvalida;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 193;
                        // A failed job goes to state 186, which shows the connection alert; a
                        // successful one goes to the name checks.
                        if (_job._success) {
                            state = 3;
                            continue;
                        }
                        state = 186;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    // job0: list of promotions and notices
                    case 4:
                        state = 45;
                        if (_job._jobname.equals("job0")) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 44;
                        // Finding the field name anywhere in the body counts as a non-empty list;
                        // otherwise the no-promotions state 43 runs.
                        if (_job._getstring().contains("iCodPromocion")) {
                            state = 9;
                            continue;
                        }
                        state = 43;
                        continue;
                    case 9:
                        state = 10;
                        _res = "";
                        _res1 = "";
                        _res2 = "";
                        _strsplit = new String[0];
                        Arrays.fill(_strsplit, "");
                        _res1 = _job._getstring();
                        // keep only the json array between the first '[' and the next ']'
                        _strsplit = Regex.Split("\\[", _res1);
                        // For example, a body {"d":[{"a":1}]} split at [ leaves {"a":1}]} at index
                        // 1. Adding [ and splitting at ] gives [{"a":1}, and appending ] yields
                        // [{"a":1}]. The body must contain a [, or index 1 does not exist and the
                        // access throws.
                        _res2 = "[" + _strsplit[1];
                        _strsplit = Regex.Split("\\]", _res2);
                        _res = _strsplit[0] + "]";
                        _parsejson = new JSONParser();
                        _parsejson.Initialize(_res);
                        _listabloque = new List();
                        _listabloque = _parsejson.NextArray();
                        // Both lists and both url maps are emptied, so a reload does not add rows
                        // twice or download images for removed rows.
                        mostCurrent._clvpromo._clear();
                        mostCurrent._clvaviso._clear();
                        mostCurrent._mpromo.Initialize();
                        mostCurrent._maviso.Initialize();
                        // The web view may have been hidden by an earlier empty load, so it is
                        // shown again.
                        mostCurrent._webview1.setVisible(true);
                        continue;
                    case 10:
                        state = 41;
                        // Loops _i from 0 to size minus 1 through states 194 and 195. An empty
                        // array gives a limit of minus 1 and goes straight to state 41.
                        _steppromos = 1;
                        _limitpromos = _listabloque.getSize() - 1;
                        _i = 0;
                        state = 194;
                        continue;
                    case 12:
                        state = 13;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listabloque.Get(_i));
                        _icodpromocion = BA.ObjectToString(_m.Get("iCodPromocion"));
                        _dtfechainicio = BA.ObjectToString(_m.Get("dtFechaInicio"));
                        _dtfechafin = BA.ObjectToString(_m.Get("dtFechaFin"));
                        _vchnombrepromocion = BA.ObjectToString(_m.Get("vchNombrePromocion"));
                        _vchdescripcion = BA.ObjectToString(_m.Get("vchDescripcion"));
                        _inumexistencia = BA.ObjectToString(_m.Get("iNumExistencia"));
                        _inumexistenciaporcliente = BA.ObjectToString(_m.Get("iNumExistenciaPorCliente"));
                        _bpromoabierta = BA.ObjectToString(_m.Get("bPromoAbierta"));
                        _scodpromocion = BA.ObjectToString(_m.Get("vchCodPromocion"));
                        _itipoenvio = BA.ObjectToString(_m.Get("iTipoEnvio"));
                        continue;
                    case 13:
                        state = 32;
                        // Only the first row drives the large image and the purchase controls, so
                        // the screen opens on the newest entry.
                        if (_i == 0) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        mostCurrent._webview1.LoadUrl(_csruta_ftp_promos + misopciones._empresa + "/Promos/" + _icodpromocion + "_" + _scodpromocion + ".jpg");
                        continue;
                    case 16:
                        state = 31;
                        // iTipoEnvio 20 = promotion, 21 = notice
                        if (_itipoenvio.equals("20")) {
                            state = 18;
                            continue;
                        }
                        state = 30;
                        continue;
                    case 18:
                        state = 19;
                        mostCurrent._lblpromociones.setText(BA.ObjectToCharSequence("Promoción"));
                        mostCurrent._lblminus.SetVisibleAnimated(300, true);
                        mostCurrent._lblcantidad.SetVisibleAnimated(300, true);
                        mostCurrent._lblmore.SetVisibleAnimated(300, true);
                        mostCurrent._btnapartar.SetVisibleAnimated(600, true);
                        continue;
                    case 19:
                        state = 28;
                        // Limited stock ("0") with a stock of 0 or less shows AGOTADO and disables
                        // the reserve button and quantity controls. For example, a stock of "-1"
                        // parses to -1.0 and also counts as sold out.
                        if (_bpromoabierta.equals(BA.NumberToString(0))) {
                            state = 21;
                            continue;
                        }
                        state = 27;
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 25;
                        if (Double.parseDouble(_inumexistencia) <= 0.0) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        mostCurrent._lblagotado.setText(BA.ObjectToCharSequence("AGOTADO"));
                        mostCurrent._lblagotado.setVisible(true);
                        mostCurrent._btnapartar.setEnabled(false);
                        mostCurrent._lblminus.setEnabled(false);
                        mostCurrent._lblcantidad.setEnabled(false);
                        mostCurrent._lblmore.setEnabled(false);
                        continue;
                    case 25:
                        state = 28;
                        continue;
                    case 27:
                        state = 28;
                        mostCurrent._lbldisponibilidad.setVisible(false);
                        continue;
                    case 28:
                        state = 31;
                        _vchnombrepromocion0 = BA.ObjectToString(_m.Get("vchNombrePromocion"));
                        // The stock is stored as a String on the tag, and job5 reads it back as
                        // the stock limit.
                        mostCurrent._lblagotado.setTag(_inumexistencia);
                        mostCurrent._lbldisponibilidad.setText(BA.ObjectToCharSequence("Disponibilidad: " + _inumexistencia));
                        _numeroexistenciadirecto = _inumexistenciaporcliente;
                        mostCurrent._btnapartar.setTag(_icodpromocion);
                        continue;
                    case 30:
                        state = 31;
                        mostCurrent._lblpromociones.setText(BA.ObjectToCharSequence("Aviso"));
                        continue;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 37;
                        // Every row, including the first, is routed to a list by its type. Rows of
                        // other types are skipped.
                        if (_itipoenvio.equals("20")) {
                            state = 34;
                            continue;
                        }
                        if (_itipoenvio.equals("21")) {
                            state = 36;
                        }
                        continue;
                    case 34:
                        state = 37;
                        // substring(0, 11) keeps the first 11 characters of each date, for example
                        // the date part and the following space of a yyyy-MM-dd HH:mm:ss value.
                        // Shorter strings throw. The row's base height is 13 percent of the screen
                        // height.
                        mostCurrent._clvpromo._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                _createlistitem(_vchnombrepromocion, _vchdescripcion, _dtfechainicio.substring(0, 11),
                                (int) Double.parseDouble(_bpromoabierta), (int) Double.parseDouble(_inumexistencia),
                                _icodpromocion, _inumexistenciaporcliente, _dtfechafin.substring(0, 11), _scodpromocion,
                                mostCurrent._clvpromo._asview().getWidth(),
                                anywheresoftware.b4a.keywords.Common.PerYToCurrent(13.0F, mostCurrent.activityBA)).getObject()),
                                _icodpromocion);
                        continue;
                    case 36:
                        state = 37;
                        mostCurrent._clvaviso._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                _createlistitem3(_icodpromocion, _scodpromocion, mostCurrent._clvaviso._asview().getWidth(),
                                anywheresoftware.b4a.keywords.Common.PerYToCurrent(35.0F, mostCurrent.activityBA)).getObject()),
                                _icodpromocion);
                        continue;
                    case 37:
                        state = 40;
                        // Downloads start once, after the last row, so each downloader receives
                        // the full map for the list.
                        if (_i == _listabloque.getSize() - 1) {
                            state = 39;
                        }
                        continue;
                    case 39:
                        state = 40;
                        mostCurrent._downloader._download(mostCurrent._mpromo);
                        mostCurrent._downloaderaviso._download(mostCurrent._maviso);
                        continue;
                    case 40:
                        state = 195;
                        continue;
                    case 41:
                        state = 44;
                        // After the rows, the quantity and the selection flag are reset and the
                        // purchase list is requested as job3, so the first screen loads
                        // promotions, then purchases.
                        _cantidadpro = 0;
                        _selecciondesdetodas = false;
                        mostCurrent._j3._initialize(mispromociones.processBA, "job3", mispromociones.getObject());
                        _link = main._server_pro + "WS_TranPromociones_Compras.php?icp=" + misopciones._icodpropietario + "&icodempresa=" + misopciones._empresa;
                        mostCurrent._j3._download(_link);
                        continue;
                    case 43:
                        state = 44;
                        // No promotions: the web view is hidden and Sin Promos is shown. The
                        // progress dialog is closed, and the purchase list is still requested.
                        mostCurrent._webview1.setVisible(false);
                        mostCurrent._lblagotado.setText(BA.ObjectToCharSequence("Sin Promos"));
                        mostCurrent._lblagotado.setVisible(true);
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("no hay promociones"), false);
                        mostCurrent._j3._initialize(mispromociones.processBA, "job3", mispromociones.getObject());
                        _link = main._server_pro + "WS_TranPromociones_Compras.php?icp=" + misopciones._icodpropietario + "&icodempresa=" + misopciones._empresa;
                        mostCurrent._j3._download(_link);
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    // job1: reservation from the current promotion
                    case 45:
                        state = 54;
                        if (_job._jobname.equals("job1")) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        continue;
                    case 48:
                        state = 53;
                        // Any body containing the success word closes this screen after the toast.
                        // Other bodies keep the screen open with an error toast.
                        if (_job._getstring().contains("correctamente")) {
                            state = 50;
                            continue;
                        }
                        state = 52;
                        continue;
                    case 50:
                        state = 53;
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Apartada correctamente"), false);
                        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                        mostCurrent._activity.Finish();
                        continue;
                    case 52:
                        state = 53;
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error apartando"), false);
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    // job2: reservation by promotion code
                    case 54:
                        state = 63;
                        if (_job._jobname.equals("job2")) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        continue;
                    case 57:
                        state = 62;
                        // The whole body must equal the exact success text here, unlike the
                        // contains test used for job1 and job4.
                        if (_job._getstring().equals("Insertado correctamente")) {
                            state = 59;
                            continue;
                        }
                        state = 61;
                        continue;
                    case 59:
                        state = 62;
                        anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Promoción apartada correctamente"), BA.ObjectToCharSequence("Genial"), mispromociones.processBA);
                        continue;
                    case 61:
                        state = 62;
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error insertando"), false);
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    // job3: the user's reserved promotions
                    case 63:
                        state = 83;
                        if (_job._jobname.equals("job3")) {
                            state = 65;
                        }
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 79;
                        // A body without the field clears the purchase list and switches to the
                        // today page.
                        if (_job._getstring().contains("iCodPromocion")) {
                            state = 68;
                            continue;
                        }
                        state = 78;
                        continue;
                    case 68:
                        state = 69;
                        _res = "";
                        _res1 = "";
                        _res2 = "";
                        _strsplit = new String[0];
                        Arrays.fill(_strsplit, "");
                        _res1 = _job._getstring();
                        _strsplit = Regex.Split("\\[", _res1);
                        _res2 = "[" + _strsplit[1];
                        _strsplit = Regex.Split("\\]", _res2);
                        _res = _strsplit[0] + "]";
                        _parsejson = new JSONParser();
                        _parsejson.Initialize(_res);
                        _listabloque = new List();
                        _listabloque = _parsejson.NextArray();
                        _icodrelpromociones = "";
                        _codprom = "";
                        _fecha = "";
                        _cantidad = "";
                        mostCurrent._clvcompra._clear();
                        mostCurrent._mpromocompras.Initialize();
                        continue;
                    case 69:
                        state = 76;
                        _stepcompras = 1;
                        _limitcompras = _listabloque.getSize() - 1;
                        _i = 0;
                        state = 196;
                        continue;
                    case 71:
                        state = 72;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listabloque.Get(_i));
                        _icodrelpromociones = BA.ObjectToString(_m.Get("iCodRelPromociones"));
                        _codprom = BA.ObjectToString(_m.Get("iCodPromocion"));
                        _fecha = BA.ObjectToString(_m.Get("dtFechaApartado"));
                        _cantidad = BA.ObjectToString(_m.Get("iCantidad"));
                        _scodpromocion = BA.ObjectToString(_m.Get("vchCodPromocion"));
                        // The global date format is changed here as well; later DateTime calls in
                        // other handlers set their own format first.
                        DateTime.setDateFormat("MM/dd/yyyy");
                        // Each purchase row is stored under its relation id. The date keeps its
                        // first 11 characters, and the base height is 13 percent of the screen.
                        mostCurrent._clvcompra._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                _createlistitem2(BA.ObjectToString(_m.Get("vchNombrePromocion")), _fecha.substring(0, 11),
                                _codprom, _scodpromocion, mostCurrent._clvcompra._asview().getWidth(),
                                anywheresoftware.b4a.keywords.Common.PerYToCurrent(13.0F, mostCurrent.activityBA),
                                _cantidad, _icodrelpromociones).getObject()), _icodrelpromociones);
                        continue;
                    case 72:
                        state = 75;
                        // As with the promotions, the purchase images are downloaded once, after
                        // the last row.
                        if (_i == _listabloque.getSize() - 1) {
                            state = 74;
                        }
                        continue;
                    case 74:
                        state = 75;
                        mostCurrent._downloadercompras._download(mostCurrent._mpromocompras);
                        continue;
                    case 75:
                        state = 197;
                        continue;
                    case 76:
                        state = 79;
                        _cantidadpro = 0;
                        _selecciondesdetodas = false;
                        // The progress dialog opened in activity_create is closed here when
                        // purchases exist, or in state 78 when none exist.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        continue;
                    case 78:
                        state = 79;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        mostCurrent._clvcompra._clear();
                        _btnmenuhoy_click();
                        continue;
                    case 79:
                        state = 82;
                        // Checked after either outcome of the purchase load, so a screen opened to
                        // show notices switches to that page once loading ends.
                        if (_bpush_aviso) {
                            state = 81;
                        }
                        continue;
                    case 81:
                        state = 82;
                        _bpush_aviso = false;
                        _btnavisos_click();
                        continue;
                    case 82:
                        state = 83;
                        continue;
                    // job4: deletion of a reserved promotion
                    case 83:
                        state = 90;
                        if (_job._jobname.equals("job4")) {
                            state = 85;
                        }
                        continue;
                    case 85:
                        state = 86;
                        anywheresoftware.b4a.keywords.Common.LogImpl("4111739055", _job._getstring(), 0);
                        continue;
                    case 86:
                        state = 89;
                        // After a successful deletion, job3 runs again, which rebuilds the
                        // purchase list without the deleted row. A body without the word is only
                        // logged.
                        if (_job._getstring().contains("correctamente")) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 89;
                        anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Borrado correctamente"), false);
                        mostCurrent._j3._initialize(mispromociones.processBA, "job3", mispromociones.getObject());
                        _link = main._server_pro + "WS_TranPromociones_Compras.php?icp=" + misopciones._icodpropietario + "&icodempresa=" + misopciones._empresa;
                        mostCurrent._j3._download(_link);
                        continue;
                    case 89:
                        state = 90;
                        continue;
                    // job5: checks the selected promotion before reserving it
                    case 90:
                        state = 184;
                        if (_job._jobname.equals("job5")) {
                            state = 92;
                        }
                        continue;
                    case 92:
                        state = 93;
                        continue;
                    case 93:
                        state = 183;
                        // A body without the code field only closes the progress dialog and
                        // nothing is reserved.
                        if (_job._getstring().contains("vchCodPromocion")) {
                            state = 95;
                        } else {
                            anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        }
                        continue;
                    case 95:
                        state = 96;
                        _res = "";
                        _res1 = "";
                        _res2 = "";
                        _strsplit = new String[0];
                        Arrays.fill(_strsplit, "");
                        _res1 = _job._getstring();
                        _strsplit = Regex.Split("\\[", _res1);
                        _res2 = "[" + _strsplit[1];
                        _strsplit = Regex.Split("\\]", _res2);
                        _res = _strsplit[0] + "]";
                        _parsejson = new JSONParser();
                        _parsejson.Initialize(_res);
                        _listabloque = new List();
                        _listabloque = _parsejson.NextArray();
                        continue;
                    case 96:
                        state = 111;
                        _stepvalida = 1;
                        _limitvalida = _listabloque.getSize() - 1;
                        _i = 0;
                        state = 198;
                        continue;
                    case 98:
                        state = 99;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listabloque.Get(_i));
                        // The validated row replaces the shared fields. With several rows, the
                        // last one wins for the checks that follow.
                        _icodpromocion = BA.ObjectToString(_m.Get("iCodPromocion"));
                        _dtfechainicio = BA.ObjectToString(_m.Get("dtFechaInicio"));
                        _dtfechafin = BA.ObjectToString(_m.Get("dtFechaFin"));
                        _vchnombrepromocion = BA.ObjectToString(_m.Get("vchNombrePromocion"));
                        _vchdescripcion = BA.ObjectToString(_m.Get("vchDescripcion"));
                        _inumexistencia = BA.ObjectToString(_m.Get("iNumExistencia"));
                        _inumexistenciaporcliente = BA.ObjectToString(_m.Get("iNumExistenciaPorCliente"));
                        _bpromoabierta = BA.ObjectToString(_m.Get("bPromoAbierta"));
                        _itipoenvio = BA.ObjectToString(_m.Get("iTipoEnvio"));
                        continue;
                    case 99:
                        state = 110;
                        if (_itipoenvio.equals("20")) {
                            state = 101;
                        }
                        continue;
                    case 101:
                        state = 102;
                        continue;
                    case 102:
                        state = 109;
                        // For limited stock at zero, the reserve button is hidden. The quantity
                        // controls are still animated in by state 109, which runs for every
                        // promotion row.
                        if (_bpromoabierta.equals(BA.NumberToString(0))) {
                            state = 104;
                        }
                        continue;
                    case 104:
                        state = 105;
                        continue;
                    case 105:
                        state = 108;
                        if (Double.parseDouble(_inumexistencia) <= 0.0) {
                            state = 107;
                        }
                        continue;
                    case 107:
                        state = 108;
                        mostCurrent._lblagotado.setText(BA.ObjectToCharSequence("AGOTADO"));
                        mostCurrent._lblagotado.setVisible(true);
                        mostCurrent._btnapartar.setVisible(false);
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 110;
                        mostCurrent._lblminus.SetVisibleAnimated(200, true);
                        mostCurrent._lblcantidad.SetVisibleAnimated(300, true);
                        mostCurrent._lblmore.SetVisibleAnimated(400, true);
                        mostCurrent._btnapartar.SetVisibleAnimated(500, true);
                        _vchnombrepromocion0 = BA.ObjectToString(_m.Get("vchNombrePromocion"));
                        mostCurrent._lblagotado.setTag(_inumexistencia);
                        _numeroexistenciadirecto = _inumexistenciaporcliente;
                        // The validated id goes back onto the reserve button, which _insertaendb
                        // reads for the job1 url.
                        mostCurrent._btnapartar.setTag(_icodpromocion);
                        continue;
                    case 110:
                        state = 199;
                        continue;
                    case 111:
                        state = 112;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        _selecciondesdetodas = false;
                        continue;
                    case 112:
                        state = 182;
                        // Limited-stock promotions go through the owner-limit and stock checks
                        // before the expiry check. Open promotions go straight to the expiry check
                        // in state 171.
                        if (_bpromoabierta.equals(BA.NumberToString(0))) {
                            state = 114;
                            continue;
                        }
                        state = 171;
                        continue;
                    case 114:
                        state = 115;
                        // how many units of this promotion the owner already reserved
                        _link = main._server_pro + "WS_RelPromociones_Consultar_Existencia.php?icemp=" + misopciones._empresa + "&icp=" + misopciones._icodpropietario + "&promo=" + _icodpromocion;
                        _link = _link.replace(" ", "%20");
                        _j = new httpjob();
                        // The query uses a local job with an empty name. Wait For on jobdone with
                        // this job as sender resumes this same resumable in state 200 with the job
                        // in result[0].
                        _j._initialize(mispromociones.processBA, "", mispromociones.getObject());
                        _j._download(_link);
                        anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", mispromociones.processBA, this, _j);
                        state = 200;
                        return;
                    case 115:
                        state = 126;
                        if (_j._success) {
                            state = 117;
                        }
                        continue;
                    case 117:
                        state = 118;
                        _jp = new JSONParser();
                        _jp.Initialize(_j._getstring());
                        _quotes = new List();
                        _quotes = _jp.NextArray();
                        _iexistenciaapartada = 0;
                        continue;
                    case 118:
                        state = 125;
                        // With the field present, every row is read and the last
                        // iExistenciaApartada wins. Otherwise the reserved count stays 0.
                        if (_j._getstring().contains("iExistenciaApartada")) {
                            state = 120;
                        }
                        continue;
                    case 120:
                        state = 121;
                        continue;
                    case 121:
                        state = 124;
                        _quot = new Map();
                        _quotesgroup = _quotes;
                        _quotesindex = 0;
                        _quoteslen = _quotesgroup.getSize();
                        state = 201;
                        continue;
                    case 123:
                        state = 202;
                        _iexistenciaapartada = (int) BA.ObjectToNumber(_quot.Get("iExistenciaApartada"));
                        continue;
                    case 124:
                        state = 125;
                        continue;
                    case 125:
                        state = 126;
                        continue;
                    case 126:
                        state = 169;
                        // The local job is released before its counts are compared.
                        _j._release();
                        // Continues only while the per-client limit is above the units already
                        // reserved. For example, a limit of 3 with 3 reserved ends validation here
                        // without a dialog.
                        if (Double.parseDouble(_numeroexistenciadirecto) > _iexistenciaapartada) {
                            state = 128;
                        }
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 134;
                        // A label still showing its initial text Cant. 1 is reset to 1, so the
                        // numeric parses below work.
                        if (mostCurrent._lblcantidad.getText().equals("Cant. 1")) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 134;
                        mostCurrent._lblcantidad.setText(BA.ObjectToCharSequence("1"));
                        continue;
                    case 134:
                        state = 135;
                        continue;
                    case 135:
                        state = 168;
                        // For example, a limit of 2 with a label of 3 shows the message with 2 and
                        // stops. A limit of exactly 1 uses the singular message.
                        if (Double.parseDouble(_numeroexistenciadirecto) < Double.parseDouble(mostCurrent._lblcantidad.getText())) {
                            state = 137;
                            continue;
                        }
                        state = 145;
                        continue;
                    case 137:
                        state = 138;
                        continue;
                    case 138:
                        state = 143;
                        if (_numeroexistenciadirecto.equals("1")) {
                            state = 140;
                            continue;
                        }
                        state = 142;
                        continue;
                    case 140:
                        state = 143;
                        anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Solo puede apartar 1 cantidad en esta promoción"), BA.ObjectToCharSequence("Promoción Limitada"), mispromociones.processBA);
                        continue;
                    case 142:
                        state = 143;
                        anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Solo puede apartar " + _numeroexistenciadirecto + " cantidades en esta promoción"), BA.ObjectToCharSequence("Promoción Limitada"), mispromociones.processBA);
                        continue;
                    case 143:
                        state = 168;
                        continue;
                    case 145:
                        state = 146;
                        _existenciapromo = BA.ObjectToString(mostCurrent._lblagotado.getTag());
                        continue;
                    case 146:
                        state = 167;
                        // The requested quantity is compared with the stock tag. For example, a
                        // label of 5 against a stock of 4 shows the message with 4 and stops.
                        if (Double.parseDouble(mostCurrent._lblcantidad.getText()) > Double.parseDouble(_existenciapromo)) {
                            state = 148;
                            continue;
                        }
                        state = 156;
                        continue;
                    case 148:
                        state = 149;
                        continue;
                    case 149:
                        state = 154;
                        if (_existenciapromo.equals("1")) {
                            state = 151;
                            continue;
                        }
                        state = 153;
                        continue;
                    case 151:
                        state = 154;
                        anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Actualmente solo queda 1 promoción en stock"), BA.ObjectToCharSequence("Promoción Limitada"), mispromociones.processBA);
                        continue;
                    case 153:
                        state = 154;
                        anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Actualmente solo quedan " + _existenciapromo + " promociones en stock"), BA.ObjectToCharSequence("Promoción Limitada"), mispromociones.processBA);
                        continue;
                    case 154:
                        state = 167;
                        continue;
                    case 156:
                        state = 157;
                        // Both the end date and today are parsed at 00:00, so a promotion ending
                        // today still counts as valid: the two values are equal and the >= test
                        // passes.
                        _horainicio = "00:00";
                        DateTime.setDateFormat("yyyy-MM-dd");
                        DateTime.setTimeFormat("HH:mm");
                        _sfechaactual = DateTime.Date(DateTime.getNow());
                        _dtfin = DateTime.DateTimeParse(_dtfechafin.substring(0, 11), _horainicio);
                        _dtactual = DateTime.DateTimeParse(_sfechaactual, _horainicio);
                        continue;
                    case 157:
                        state = 166;
                        if (_dtfin >= _dtactual) {
                            state = 159;
                            continue;
                        }
                        state = 161;
                        continue;
                    case 159:
                        state = 166;
                        _cuadrodedialogo();
                        continue;
                    case 161:
                        state = 162;
                        // An expired promotion can still be reserved. Continuar opens the password
                        // dialog, and any other answer ends the flow.
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Esta promoción ya expiró, en caso de continuar quedará a disponibilidad de existencias, favor de corroborar con tu clínica"), BA.ObjectToCharSequence("Información"), "Continuar", "", "Cancelar", anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(), "emoji_negative_100.png", anywheresoftware.b4a.keywords.Common.DipToCurrent(300), anywheresoftware.b4a.keywords.Common.DipToCurrent(300)), mispromociones.processBA, true);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", mispromociones.processBA, this, null);
                        state = 203;
                        return;
                    case 162:
                        state = 165;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 164;
                        }
                        continue;
                    case 164:
                        state = 165;
                        _cuadrodedialogo();
                        continue;
                    case 165:
                        state = 166;
                        continue;
                    case 166:
                        state = 167;
                        continue;
                    case 167:
                        state = 168;
                        continue;
                    case 168:
                        state = 169;
                        continue;
                    case 169:
                        state = 182;
                        continue;
                    case 171:
                        // Open promotions skip the stock checks and only go through the same
                        // expiry test and confirmation.
                        state = 172;
                        _horainicio = "00:00";
                        DateTime.setDateFormat("yyyy-MM-dd");
                        DateTime.setTimeFormat("HH:mm");
                        _sfechaactual = DateTime.Date(DateTime.getNow());
                        _dtfin = DateTime.DateTimeParse(_dtfechafin.substring(0, 11), _horainicio);
                        _dtactual = DateTime.DateTimeParse(_sfechaactual, _horainicio);
                        continue;
                    case 172:
                        state = 181;
                        if (_dtfin >= _dtactual) {
                            state = 174;
                            continue;
                        }
                        state = 176;
                        continue;
                    case 174:
                        state = 181;
                        _cuadrodedialogo();
                        continue;
                    case 176:
                        state = 177;
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Esta promoción ya expiró, en caso de continuar quedará a disponibilidad de existencias, favor de corroborar con tu clínica"), BA.ObjectToCharSequence("Información"), "Continuar", "", "Cancelar", anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(), "emoji_negative_100.png", anywheresoftware.b4a.keywords.Common.DipToCurrent(300), anywheresoftware.b4a.keywords.Common.DipToCurrent(300)), mispromociones.processBA, true);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", mispromociones.processBA, this, null);
                        state = 204;
                        return;
                    case 177:
                        state = 180;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 179;
                        }
                        continue;
                    case 179:
                        state = 180;
                        _cuadrodedialogo();
                        continue;
                    case 180:
                        state = 181;
                        continue;
                    case 181:
                        state = 182;
                        continue;
                    case 182:
                        state = 183;
                        continue;
                    case 183:
                        state = 184;
                        continue;
                    case 184:
                        state = 193;
                        continue;
                    // failed request
                    case 186:
                        state = 187;
                        continue;
                    case 187:
                        state = 192;
                        // catchState 191 makes an exception thrown while the failure is reported
                        // continue at state 191, which logs it and closes the progress dialog.
                        catchState = 191;
                        state = 189;
                        continue;
                    case 189:
                        state = 192;
                        catchState = 191;
                        // The failed job's body is logged, the progress dialog is closed and the
                        // user is asked to check the connection.
                        anywheresoftware.b4a.keywords.Common.LogImpl("4111739193", "AQUI::  " + _job._getstring(), 0);
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexión"), BA.ObjectToCharSequence("Alerta.."), mispromociones.processBA);
                        continue;
                    case 191:
                        state = 192;
                        catchState = 0;
                        anywheresoftware.b4a.keywords.Common.LogImpl("4111739197", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)), 0);
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        continue;
                    case 192:
                        state = 193;
                        catchState = 0;
                        continue;
                    case 193:
                        state = -1;
                        // Every path, success or failure, reaches this state, so the finished job
                        // is released exactly once here.
                        _job._release();
                        continue;
                    case 194:
                        state = 41;
                        // Loop test for both step directions; with a step of 1 only the first part
                        // applies. For 3 rows, _i takes 0, 1 and 2, and at 3 the loop leaves to
                        // state 41.
                        if (_steppromos > 0 && _i <= _limitpromos || _steppromos < 0 && _i >= _limitpromos) {
                            state = 12;
                        }
                        continue;
                    case 195:
                        state = 194;
                        _i = _i + 0 + _steppromos;
                        continue;
                    case 196:
                        state = 76;
                        if (_stepcompras > 0 && _i <= _limitcompras || _stepcompras < 0 && _i >= _limitcompras) {
                            state = 71;
                        }
                        continue;
                    case 197:
                        state = 196;
                        _i = _i + 0 + _stepcompras;
                        continue;
                    case 198:
                        state = 111;
                        if (_stepvalida > 0 && _i <= _limitvalida || _stepvalida < 0 && _i >= _limitvalida) {
                            state = 98;
                        }
                        continue;
                    case 199:
                        state = 198;
                        _i = _i + 0 + _stepvalida;
                        continue;
                    case 200:
                        state = 115;
                        _j = (httpjob) result[0];
                        continue;
                    case 201:
                        state = 124;
                        // For-each over the existence rows. Each pass loads row _quotesindex into
                        // _quot before state 123 reads it.
                        if (_quotesindex < _quoteslen) {
                            state = 123;
                            _quot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _quotesgroup.Get(_quotesindex));
                        }
                        continue;
                    case 202:
                        state = 201;
                        _quotesindex++;
                        continue;
                    case 203:
                        state = 162;
                        _result = (Integer) result[0];
                        continue;
                    case 204:
                        state = 177;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // Outside the failure block catchState is 0, so an exception such as a
            // NumberFormatException from the parses leaves the resumable. Inside the block, it
            // jumps to the recorded catch state.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            mispromociones.processBA.setLastException(e);
        }
    }
}
}
/**
 * The back label closes this screen.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Lowers the quantity but not below 1. For example, 3 becomes 2 and 1 stays 1. A quantity of 0
 * stays 0 and is displayed as such.
 */
public static String  _lblminus_click() throws Exception{
if (_cantidadpro>1) { 
_cantidadpro = (int) (_cantidadpro-1);};
mostCurrent._lblcantidad.setText(BA.ObjectToCharSequence(_cantidadpro));
return "";
}
/**
 * Raises the quantity with no upper bound here. The per-client and stock limits are enforced only
 * when job5 validates the reservation.
 */
public static String  _lblmore_click() throws Exception{
_cantidadpro = (int) (_cantidadpro+1);
mostCurrent._lblcantidad.setText(BA.ObjectToCharSequence(_cantidadpro));
return "";
}
/**
 * Runs once per process. It creates the shared helper used by activity_create and clears the
 * notice-page flag.
 */
public static String  _process_globals() throws Exception{
_base64con = new cfunciones();
_bpush_aviso = false;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _dialog_ready(PanelWrapper _pnl) throws Exception{
}
public static void  _dialog_result(int _res) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
