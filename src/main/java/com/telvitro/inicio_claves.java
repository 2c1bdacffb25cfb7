/*
 * Shows a grid of a company's users fetched from the server, lets one be picked, checks the typed
 * password against that user's stored encoded value, and on success sends the push token, saves
 * the session to user2.txt and opens the options activity. The Android lifecycle callbacks at the
 * top hand work to the BA runtime. After the first layout pass, the runtime raises
 * activity_create, activity_resume and other events into the static subs below. Static fields hold
 * the company code, the selected user's data and the grid positions. Each _sbcreateitemuser call
 * places its item relative to the one before, so the order of calls matters. Network steps run as
 * resumable state machines that return at WaitFor or Sleep and continue in later resume calls.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class inicio_claves extends Activity implements B4AActivity{
	/**
	 * The instance on screen. It is set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and read by the static subs to reach the views.
	 */
	public static inicio_claves mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. It is reset in each onCreate, so a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Process-wide runtime object, created by the first onCreate and reused by later instances. It
     * routes hooks and events to the subs of this class.
     */
    public static BA processBA;
    BALayout layout;
@Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
         // mostCurrent must point at this instance before WaitForLayout runs, because that
         // runnable reads only the static field.
         mostCurrent = this;
         
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.inicio_claves");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    // The screen density is stored so that dip values scale for this device.
		    BALayout.setDeviceScale(deviceScale);
            
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only an older instance that is still alive is finished; this instance itself is
			// skipped.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (inicio_claves).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears the flag, after the activity-level objects
        // exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is added, so this call must come
        // before setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
        // Cleared here; afterFirstLayout stores the new activity BA once it is built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when startFromActivity returns true; when it returns
        // false, this method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a size, then fixes that size and starts activity
	 * creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second run once creation has already started.
			if (afterFirstLayout)
				return;
			// The instance may have paused and cleared mostCurrent before its layout was ready.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable posts
			// itself again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, which pins the root
			// panel at its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // one goes on.
        if (this != mostCurrent)
			return;
		// The activity-level BA wraps this activity and its root layout and reports to processBA.
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.inicio_claves");
        
        // Kept as a weak reference, so the shared runtime can reach the activity without keeping
        // it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime also gets SHELL and CREATE events, and the activity wrapper
        // is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.inicio_claves", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through the main class first, then _globals resets this
        // activity's fields; both happen before activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (inicio_claves) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create with isFirst, which reaches _activity_create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left another instance as current, the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inicio_claves) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items in the order they are added; onCreateOptionsMenu turns them into Android
	 * menu items.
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
            // The action bar home button is enabled only when a sub handles
            // activity_actionbarhomeclick. Reflection keeps this from failing where ActionBar is
            // missing.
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
		// With no items added, no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in
				        // the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased, so an item with event name "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the action bar home button.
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
        // Returns true so the menu is shown whatever the hook returns.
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
       // The event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return inicio_claves.class;
	}
    /**
     * Cached subExists results for the key subs; null means not checked yet.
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
            // On API 18 and later, the back key is consumed here at once. It is handled on a later
            // message-loop pass, where HandleKeyDelayed decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled at once; a key the sub does not consume falls through to
                // the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for a key code, either directly or when posted, with kc holding the
     * code in the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, meaning no value was returned, or true consumes the key.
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
			// Same rule as for key down: null or true consumes the key.
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout built the wrapper is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is closed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (inicio_claves) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (inicio_claves) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent; it stays null until
        // the next onResume or onCreate.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance, whichever instance it is.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the resume message is posted, because ResumeMessage compares against this
        // field.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume later, but only if the instance it was made
     * for is still current.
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
            BA.LogInfo("** Activity (inicio_claves) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to the runtime first, then to any hook, which gets only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and resets this activity's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so a granted permission
            // gives true. One event is raised per permission, in request order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Fixed numbers 1 to 6 for the six template user panels. They are set in _globals and passed as
 * the new user by the pnlUserN click subs.
 */
public static int _iuser_1 = 0;
public static int _iuser_2 = 0;
public static int _iuser_3 = 0;
public static int _iuser_4 = 0;
public static int _iuser_5 = 0;
public static int _iuser_6 = 0;
/**
 * Last user number picked. _sbcambiaruser compares it with the new pick to decide whether to clear
 * the password field and record the panel position.
 */
public static int _ilastuser = 0;
/**
 * Number of the user picked most recently, copied into _ilastuser on each pick.
 */
public static int _iselecteduser = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmedico = null;
/**
 * Data of the selected user, filled by _sbgetuserdata and written to disk by _sbguardarsesion.
 */
public anywheresoftware.b4a.objects.collections.Map _m = null;
/**
 * Push token sent with the login. It is "-" when _sbgetuserdata read no token after ten tries.
 */
public static String _stoken = "";
/**
 * Email of the selected user, taken from tag field 3. Login requires it to be longer than 8
 * characters.
 */
public static String _scorreotoken = "";
public static String _spasswordtxt = "";
/**
 * Encoded password of the selected user, taken from tag field 9 and compared with the encoded
 * typed text.
 */
public static String _spasswordsuser = "";
/**
 * Running placement values for the grid. Each item's left can build on the left of the item placed
 * before it.
 */
public static float _ileftfolderlast = 0f;
public static float _itopfolderlast = 0f;
public static float _iheightfolderlast = 0f;
/**
 * Where the selected item sat before it was moved to the password view, used to move it back.
 */
public static float _ilasttopitem_user = 0f;
public static float _ilastleftitem_user = 0f;
/**
 * Scroll position saved when the password view opens and restored when it closes.
 */
public static float _iscroll_y = 0f;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguseraux = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluseraux = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluseraux = null;
public anywheresoftware.b4a.objects.PanelWrapper _puser_item = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlogin1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgemoji = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfondo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmensaje = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlemsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluser6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinicio = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpassword = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluser1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluser2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluser3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluser4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluser5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluser6 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvcontainerusers = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinicioscv = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblurscv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpasswordscv = null;
public anywheresoftware.b4a.phone.Phone _ph = null;
/**
 * Top of the last item placed, read by the next _sbcreateitemuser call.
 */
public static float _itopitemlastadded = 0f;
/**
 * Corrected row of the last item placed; an item on the same row reuses _itopitemlastadded as its
 * top.
 */
public static float _irowpositionlast = 0f;
/**
 * Company code. 0 makes activity_create read license.txt.
 */
public static int _icodempresa = 0;
public static String _vchidequipo = "";
public main _main = null;
public firebasemessaging _firebasemessaging = null;
public misopciones_ipads _misopciones_ipads = null;
// Encodes each upper-cased character of the password through sbAseguridad
public static String _sbcodificarpassword(String _password) throws Exception{
int _itotal = 0;
String _spasstxt = "";
String _sseguridad = "";
int _i = 0;
_itotal = _password.length();
// Upper-casing first means "abc" and "ABC" encode to the same text.
_spasstxt = _password.toUpperCase();
_sseguridad = "";
_i = 0;
{
final int step5 = 1;
// The loop covers indexes 0 to length-1. An empty password gives a limit of -1, so the loop does
// not run and the result is "".
final int limit5 = (int) (_itotal-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each character code is turned into decimal text and looked up; a code with no entry in the table
// adds nothing to the result.
_sseguridad = _sseguridad+_sbaseguridad(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_spasstxt.charAt(_i))));
 }
};
return _sseguridad;
}
// Maps a decimal character code to its substitute symbol; unknown codes map to ""
public static String _sbaseguridad(String _scl) throws Exception{
String _scaracter = "";
_scaracter = "";
// Matches exact decimal text, so "48" gives "á" but "048" matches nothing.
if ((_scl).equals("48")) { 
_scaracter = "á";
 }else if((_scl).equals("49")) { 
_scaracter = "é";
 }else if((_scl).equals("50")) { 
_scaracter = "í";
 }else if((_scl).equals("51")) { 
_scaracter = "ó";
 }else if((_scl).equals("52")) { 
_scaracter = "ú";
 }else if((_scl).equals("53")) { 
_scaracter = "ä";
 }else if((_scl).equals("54")) { 
_scaracter = "ë";
 }else if((_scl).equals("55")) { 
_scaracter = "ï";
 }else if((_scl).equals("56")) { 
_scaracter = "ö";
 }else if((_scl).equals("57")) { 
_scaracter = "ü";
 }else if((_scl).equals("65")) { 
_scaracter = "¡";
 }else if((_scl).equals("66")) { 
_scaracter = "!";
 }else if((_scl).equals("67")) { 
_scaracter = "#";
 }else if((_scl).equals("68")) { 
_scaracter = "$";
 }else if((_scl).equals("69")) { 
_scaracter = "%";
 }else if((_scl).equals("70")) { 
_scaracter = "&";
 }else if((_scl).equals("71")) { 
_scaracter = "(";
 }else if((_scl).equals("72")) { 
_scaracter = ")";
 }else if((_scl).equals("73")) { 
_scaracter = "*";
 }else if((_scl).equals("74")) { 
_scaracter = "+";
 }else if((_scl).equals("75")) { 
_scaracter = "-";
 }else if((_scl).equals("76")) { 
_scaracter = "/";
 }else if((_scl).equals("77")) { 
_scaracter = "<";
 }else if((_scl).equals("78")) { 
_scaracter = ">";
 }else if((_scl).equals("79")) { 
_scaracter = "¿";
 }else if((_scl).equals("80")) { 
_scaracter = "?";
 }else if((_scl).equals("81")) { 
_scaracter = "@";
 }else if((_scl).equals("82")) { 
_scaracter = "[";
 }else if((_scl).equals("83")) { 
_scaracter = "]";
 }else if((_scl).equals("84")) { 
_scaracter = "=";
 }else if((_scl).equals("85")) { 
_scaracter = "~";
 }else if((_scl).equals("86")) { 
_scaracter = "_";
 }else if((_scl).equals("87")) { 
_scaracter = "ç";
 }else if((_scl).equals("88")) { 
_scaracter = "¦";
 }else if((_scl).equals("89")) { 
_scaracter = "æ";
 }else if((_scl).equals("90")) { 
_scaracter = "£";
 };
// Returns "" when no branch matched.
return _scaracter;
}
/**
 * Starts the token update. The call returns at the first WaitFor, and the rest runs when the job
 * finishes.
 */
public static void  _sbactualizar_token_medico(String _scorreouser,String _stokentmp,anywheresoftware.b4a.objects.collections.Map _mvalues) throws Exception{
ResumableSub_sbActualizar_Token_Medico rsub = new ResumableSub_sbActualizar_Token_Medico(null,_scorreouser,_stokentmp,_mvalues);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbActualizar_Token_Medico extends BA.ResumableSub {
public ResumableSub_sbActualizar_Token_Medico(inicio_claves parent,String _scorreouser,String _stokentmp,anywheresoftware.b4a.objects.collections.Map _mvalues) {
this.parent = parent;
this._scorreouser = _scorreouser;
this._stokentmp = _stokentmp;
this._mvalues = _mvalues;
}
inicio_claves parent;
String _scorreouser;
String _stokentmp;
anywheresoftware.b4a.objects.collections.Map _mvalues;
/**
 * Kept as fields rather than locals because innerResume returns at each wait and runs again later.
 */
httpjob _j = null;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
innerResume(ba, result);
}
// Sends the push token to the server; on success saves the session and opens the options screen
private void innerResume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state before breaking, so the loop steps through the cases until
        // one returns or the state reaches -1.
        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",inicio_claves.getObject());
// The email and the token are sent as UTF-8 URL-encoded query values named correo and tki.
_link = mostCurrent._main._server_pro+"WS_Actualizar_Login_Token_Medico.php?correo="+java.net.URLEncoder.encode(_scorreouser,"UTF-8")+"&tki="+java.net.URLEncoder.encode(_stokentmp,"UTF-8");
// URLEncoder already turns spaces in the two values into "+", so this replace touches only spaces
// elsewhere in the link, such as in the server prefix.
_link = _link.replace(" ","%20");
_j._download(_link);
// Waits for jobdone with this job as the sender. resume is then called with the finished job in
// result[0], which state 5 picks up.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 4;
// A failed request shows nothing; the flow goes straight to releasing the job.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The session file is written first; then the password field is cleared, the options activity
// started and this one finished.
_sbguardarsesion(_mvalues);
parent.mostCurrent._txtpassword1.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._misopciones_ipads.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
// Reached after both success and failure, so the job is released in either case.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Called from the user panel clicks with the last and new user numbers and the clicked panel.
 */
public static void  _sbcambiaruser(int _ilastusertmp,int _iselectedusertmp,anywheresoftware.b4a.objects.PanelWrapper _puser) throws Exception{
ResumableSub_sbCambiarUser rsub = new ResumableSub_sbCambiarUser(null,_ilastusertmp,_iselectedusertmp,_puser);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbCambiarUser extends BA.ResumableSub {
public ResumableSub_sbCambiarUser(inicio_claves parent,int _ilastusertmp,int _iselectedusertmp,anywheresoftware.b4a.objects.PanelWrapper _puser) {
this.parent = parent;
this._ilastusertmp = _ilastusertmp;
this._iselectedusertmp = _iselectedusertmp;
this._puser = _puser;
}
inicio_claves parent;
int _ilastusertmp;
int _iselectedusertmp;
anywheresoftware.b4a.objects.PanelWrapper _puser;

@Override
public void resume(BA ba, Object[] result) throws Exception{
innerResume(ba, result);
}
private void innerResume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Only a change of user records the panel position and clears the password field; picking the same
// user again keeps any typed text.
if (_ilastusertmp!=_iselectedusertmp) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("41179650","Change user",(int) (0));
// Recorded before _sbmostrarblur moves the panel, so hiding the view later can move it back.
parent._ilasttopitem_user = _puser.getTop();
parent._ilastleftitem_user = _puser.getLeft();
parent.mostCurrent._txtpassword1.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
// Runs for every pick, including a repeat of the same user.
_sbmostrarblur(anywheresoftware.b4a.keywords.Common.True,_puser);
parent._iselecteduser = _iselectedusertmp;
parent._ilastuser = parent._iselecteduser;
if (true) break;

case 5:
this.state = 8;
// Shows the password panel only if it is hidden; _sbmostrarblur has already started its own
// fade-in.
if (parent.mostCurrent._pnlpasswordscv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._pnlpasswordscv.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
this.state = -1;
parent.mostCurrent._txtpassword1.RequestFocus();
parent.mostCurrent._ime.ShowKeyboard((android.widget.EditText)(parent.mostCurrent._txtpassword1.getObject()));
// Waits 100 ms before reading the panel's tag; the state then becomes 9.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 9;
return;
case 9:
this.state = -1;
// Loads the user data from the panel tag into _m and the login fields.
_sbsetdatos_userselected(_puser);
if (true) break;

            }
        }
    }
}
/**
 * Puts a round version of the user photo into the given image view; empty text uses the
 * placeholder image from assets.
 */
public static String  _sbcargarimg_medico(String _imgfotomedico,anywheresoftware.b4a.objects.ImageViewWrapper _imgusertmp) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
try { 
// For empty text, the placeholder is loaded at 120 by 120 dip and then rounded by the lines after
// this if.
if (_imgfotomedico.equals("")) { 
mostCurrent._bmpmedico = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medico_sin_imagen_fill.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.False);
 }else {
// _base64stringtoimage returns logo.png when decoding fails, so bad data shows that image rather
// than reaching the catch here.
mostCurrent._bmpmedico = _base64stringtoimage(_imgfotomedico);
_b = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.ImageView)(_imgusertmp.getObject())));
_b.SetBitmap(_createroundbitmap((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._bmpmedico.getObject()))),_b.getWidth()).getObject());
 };
// Runs for both branches, so the placeholder is rounded too; in the photo case the same rounded
// bitmap is set a second time.
_b = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.ImageView)(_imgusertmp.getObject())));
_b.SetBitmap(_createroundbitmap((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._bmpmedico.getObject()))),_b.getWidth()).getObject());
 } 
       catch (Exception e17) {
			// On any failure, the exception is recorded, the placeholder is set at 800 dip without
			// rounding, and the error is logged.
			processBA.setLastException(e17);
_imgusertmp.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"medico_sin_imagen_fill.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (800)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (800)),anywheresoftware.b4a.keywords.Common.False).getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("41900559",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Starts loading the users; the call returns at the first wait.
 */
public static void  _sbcargarmedicos() throws Exception{
ResumableSub_sbCargarMedicos rsub = new ResumableSub_sbCargarMedicos(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_sbCargarMedicos extends BA.ResumableSub {
public ResumableSub_sbCargarMedicos(inicio_claves parent) {
this.parent = parent;
}
inicio_claves parent;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
String _simgmedico = "";
String _snombremedicocomplete = "";
String _spassword = "";
String _snombre = "";
String _sapellido = "";
String _scorreo = "";
String _sprofesion = "";
String _stelefono = "";
String _susuario = "";
String _scedula = "";
int _icodmedico = 0;
int _itipousuariopanther = 0;
int _imedicoresponsable = 0;
int _iadmin_medico = 0;
int _isexo = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _quot = null;
int groupLen,index;
BA.IterableList group;

@Override
public void resume(BA ba, Object[] result) throws Exception{
innerResume(ba, result);
}
// Downloads the list of users for the company and creates one grid item per user
private void innerResume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_link = "";
_j._initialize(processBA,"",inicio_claves.getObject());
// This link is only logged; the request below sends the same values as parameters.
_link = mostCurrent._main._server_pro+"WS_CatMedico_iPad.php?ice="+BA.NumberToString(_icodempresa)+"&itipoUser=1&stipoUser="+mostCurrent._main._suser_medico;
anywheresoftware.b4a.keywords.Common.LogImpl("41638406",_link,(int) (0));
// download2 sends ice, itipoUser and stipoUser as escaped query parameters to the same script.
_j._download2(mostCurrent._main._server_pro+"WS_CatMedico_iPad.php",new String[]{"ice",BA.NumberToString(_icodempresa),"itipoUser",BA.NumberToString(1),"stipoUser",mostCurrent._main._suser_medico});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 28;
return;
case 28:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 27;
// A failed request leads to state 26, which shows a message and finishes the activity.
if (_j._success) { 
this.state = 3;
}else {
this.state = 26;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res1 = "";
_res2 = "";
_res1 = _j._getstring();
 if (true) break;

case 4:
this.state = 7;
if (true) break;

case 7:
this.state = 8;
// With an empty body, the message panel slides to the vertical center over 400 ms, and the sub
// stops here.
if (_res1.length()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 8;
mostCurrent._pnlmessage.SetLayoutAnimated((int) (400),mostCurrent._pnlmessage.getLeft(),(int) (mostCurrent._activity.getHeight()/2.0-mostCurrent._pnlmessage.getHeight()/2.0),mostCurrent._pnlmessage.getWidth(),mostCurrent._pnlmessage.getHeight());
return;

case 8:
this.state = 9;
// Drops two characters from each end. A body such as [{"p":"1"}] becomes "p":"1", which is wrapped
// again below.
_res1 = _res1.substring((int) (2),_res1.length()-2);
// Replaces the escape texts the server sends with the characters written here.
_res1 = _res1.replace("\\u00a1","¡");
_res1 = _res1.replace("\\u00c0","Á");
_res1 = _res1.replace("\\u00c8","É");
_res1 = _res1.replace("\\u00cd","Í");
_res1 = _res1.replace("\\u00d3","Ó");
_res1 = _res1.replace("\\u00dA","Ú");
// Brackets inside values become À and È, so after re-wrapping, the only brackets left are the
// outer ones.
_res1 = _res1.replace("[","À");
_res1 = _res1.replace("]","È");
_res1 = "[{"+_res1+"}]";
// With no inner brackets, the two splits keep the text whole. Example: [{"p":"a[b]"}] becomes
// [{"p":"aÀbÈ"}]; splitting on "[" and taking part 1 plus "[" gives it back, and splitting on "]"
// and taking part 0 plus "]" gives it back again.
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_quotes = new anywheresoftware.b4a.objects.collections.List();
// The parsed array holds one map per user.
_quotes = _parsejson.NextArray();
_simgmedico = "";
_snombremedicocomplete = "";
_spassword = "";
_snombre = "";
_sapellido = "";
_scorreo = "";
_sprofesion = "";
_stelefono = "";
_susuario = "";
_scedula = "";
_icodmedico = 0;
_itipousuariopanther = 0;
_imedicoresponsable = 0;
_iadmin_medico = 0;
_isexo = 0;
_i = (int) (0);
if (true) break;

case 9:
this.state = 24;
// Checks the response text again; it is already non-empty here, so the flow goes on to item
// creation.
if (_j._getstring().length()>0) { 
this.state = 11;
}else {
this.state = 23;
}if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 15;
// With exactly one user, the counter starts at 1, so that user gets index 2: column 2, left 0 plus
// one item width, row 1, top 35 dip, which is the middle slot.
if (_quotes.getSize()==1) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_i = (int) (1);
if (true) break;

case 15:
this.state = 22;
_quot = new anywheresoftware.b4a.objects.collections.Map();
// A for-each over the list, with index and groupLen kept in fields so the loop survives the state
// machine. State 29 tests, 16 reads an entry, 17 to 20 create the item, 30 steps.
group = _quotes;
index = 0;
groupLen = group.getSize();
this.state = 29;
if (true) break;

case 16:
this.state = 17;
// Each entry is read as a map; numeric values go through ObjectToNumber and are cut to int.
_quot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group.Get(index))));
_icodmedico = (int) (BA.ObjectToNumber(_quot.Get((Object)("iCodMedico"))));
_snombre = BA.ObjectToString(_quot.Get((Object)("vchNombre")));
_sapellido = BA.ObjectToString(_quot.Get((Object)("vchPaterno")));
_scorreo = BA.ObjectToString(_quot.Get((Object)("vchCorreoMedico")));
_sprofesion = BA.ObjectToString(_quot.Get((Object)("vchProfesion")));
_stelefono = BA.ObjectToString(_quot.Get((Object)("vchCelular")));
_scedula = BA.ObjectToString(_quot.Get((Object)("vchCedula")));
_isexo = (int) (BA.ObjectToNumber(_quot.Get((Object)("bSexo"))));
_susuario = BA.ObjectToString(_quot.Get((Object)("vchUsuario")));
_spassword = BA.ObjectToString(_quot.Get((Object)("vchPassword")));
_itipousuariopanther = (int) (BA.ObjectToNumber(_quot.Get((Object)("iTipoUsuario"))));
_imedicoresponsable = (int) (BA.ObjectToNumber(_quot.Get((Object)("bMedicoResponsable"))));
_iadmin_medico = (int) (BA.ObjectToNumber(_quot.Get((Object)("iCodResponsable"))));
// The counter is raised before use, so users normally get indexes 1, 2, 3 and so on.
_i = (int) (_i+1);
_snombremedicocomplete = _snombre+" "+_sapellido;
_simgmedico = BA.ObjectToString(_quot.Get((Object)("imgFoto")));
 if (true) break;

case 17:
this.state = 20;
// Only the password has its brackets put back; other fields keep À and È.
if (_spassword.contains("À") || _spassword.contains("È")) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Restores the brackets that were escaped before parsing
_spassword = _spassword.replace("À","[");
_spassword = _spassword.replace("È","]");
 if (true) break;

case 20:
this.state = 30;
// Items are created in list order, since each placement reads the positions left by the one
// before.
_sbcreateitemuser(_i,_snombremedicocomplete,_spassword,_simgmedico,_icodmedico,_snombre,_sapellido,_stelefono,_scorreo,_sprofesion,_isexo,_susuario,_itipousuariopanther,_imedicoresponsable,_iadmin_medico,_scedula);
 if (true) break;

case 22:
this.state = 24;
// After the loop, the scroll content is sized to the used height plus 200 dip, and the overlay is
// stretched to cover it.
mostCurrent._scvcontainerusers.getPanel().setWidth(mostCurrent._pnlinicio.getWidth());
mostCurrent._pnlinicioscv.setHeight((int) (_iheightfolderlast+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))));
mostCurrent._scvcontainerusers.getPanel().setHeight((int) (_iheightfolderlast+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))));
mostCurrent._pnlblurscv.setHeight(mostCurrent._scvcontainerusers.getPanel().getHeight());
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
// Shows a modal message about the connection, then finishes the activity.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Ups!"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 if (true) break;

case 27:
this.state = -1;
// Every path ends here, so the job is always released after the wait.
_j._release();
if (true) break;

case 29:
this.state = 22;
// Continues to the loop body while entries remain; otherwise state 22 sizes the content.
if (index < groupLen) {
this.state = 16;
}if (true) break;

case 30:
this.state = 29;
index++;
if (true) break;
            }
        }
    }
}
// Creates a user grid item; the tag stores the user data separated by "|"
public static String  _sbcreateitemuser(int _index,String _snombre,String _spassword,String _simgmedico,int _icodmedico,String _vchnombre,String _vchapellido,String _vchcelular,String _vchcorreomedico,String _vchprofesionmedico,int _bsexomedico,String _vchusermedico,int _itipousuario,int _imedicoresponsable,int _iresponsable,String _vcheced) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _itemorder = 0;
int _row = 0;
int _row_correction = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The item panel raises events with the prefix pnl_item_user.
_p.Initialize(mostCurrent.activityBA,"pnl_item_user");
// Loading the layout binds _pnluseraux, _lbluseraux and _imguseraux to this item's views, so the
// aux fields below refer to the newest item.
_p.LoadLayout("list_user_item_ipad",mostCurrent.activityBA);
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The item copies the size and position of the template panel pnlUser1.
_p.setWidth(mostCurrent._pnluser1.getWidth());
_p.setHeight(mostCurrent._pnluser1.getHeight());
_p.setLeft(mostCurrent._pnluser1.getLeft());
_p.setTop(mostCurrent._pnluser1.getTop());
mostCurrent._lbluseraux.setText(BA.ObjectToCharSequence(_snombre));
_sbcargarimg_medico(_simgmedico,mostCurrent._imguseraux);
// Fourteen fields in this order: code, first name, surname, email, profession, mobile, photo, sex,
// user name, password, user type, responsible flag, responsible code, cedula. _sbgetuserdata reads
// them by position, so a "|" inside a value would shift them.
_p.setTag((Object)(BA.NumberToString(_icodmedico)+"|"+_vchnombre+"|"+_vchapellido+"|"+_vchcorreomedico+"|"+_vchprofesionmedico+"|"+_vchcelular+"|"+_simgmedico+"|"+BA.NumberToString(_bsexomedico)+"|"+_vchusermedico+"|"+_spassword+"|"+BA.NumberToString(_itipousuario)+"|"+BA.NumberToString(_imedicoresponsable)+"|"+BA.NumberToString(_iresponsable)+"|"+_vcheced));
// The inner panel's tag keeps the item index, which _pnluseraux_click reads back.
mostCurrent._pnluseraux.setTag((Object)(_index));
// Example: index 4 gives column 4 mod 3 = 1 and row ceil(4/3) = 2.
_itemorder = _getitemorder(_index);
_row = _getrowuser((float) (_index));
_row_correction = 0;
// For indexes 1 to 6 the corrected row is row-1, that is 0 or 1. From index 7 on it is row+1, so
// index 7 (row 3) gets 4.
if (_index<7) { 
_row_correction = (int) (_row-1);
}else {
_row_correction = (int) (_row+1);
};
// The top is 35 dip plus one item height per corrected row; this value is used only for indexes 1
// to 3.
if (_row_correction==0) { 
_itopfolderlast = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
}else {
_itopfolderlast = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))+_p.getHeight()*_row_correction);
};
// Column 1 sits at left 0, column 2 one width right of the previous item's left, and column 0 at
// two widths. With _ileftfolderlast starting at 0, indexes 1, 2 and 3 land at 0, w and 2w.
switch (_itemorder) {
case 0: {
_ileftfolderlast = (float) ((_p.getWidth()*2)+(0));
 break; }
case 1: {
_ileftfolderlast = (float) ((0));
 break; }
case 2: {
_ileftfolderlast = _ileftfolderlast+_p.getWidth();
 break; }
case 3: {
_ileftfolderlast = (float) ((_p.getWidth()*2)+(0));
 break; }
}
;
// Indexes 1 to 3 use the top computed above.
if (_index<4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("41703990","Index: "+BA.NumberToString(_index)+" - Left: "+BA.NumberToString(_ileftfolderlast)+" - Top: "+BA.NumberToString(_itopfolderlast)+" - Width: "+BA.NumberToString(_p.getWidth())+" - Height: "+BA.NumberToString(_p.getHeight()),(int) (0));
mostCurrent._pnlinicioscv.AddView((android.view.View)(_p.getObject()),(int) (_ileftfolderlast),(int) (_itopfolderlast),_p.getWidth(),_p.getHeight());
 }else if(_row_correction==_irowpositionlast) { 
anywheresoftware.b4a.keywords.Common.LogImpl("41703995","Index: "+BA.NumberToString(_index)+" - Left: "+BA.NumberToString(_ileftfolderlast)+" - Top: "+BA.NumberToString(_itopitemlastadded)+" - Width: "+BA.NumberToString(_p.getWidth())+" - Height: "+BA.NumberToString(_p.getHeight()),(int) (0));
mostCurrent._pnlinicioscv.AddView((android.view.View)(_p.getObject()),(int) (_ileftfolderlast),(int) (_itopitemlastadded),_p.getWidth(),_p.getHeight());
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("41703998","Index: "+BA.NumberToString(_index)+" - Left: "+BA.NumberToString(_ileftfolderlast)+" - Top: "+BA.NumberToString(_itopitemlastadded+_p.getHeight()*2)+" - Width: "+BA.NumberToString(_p.getWidth())+" - Height: "+BA.NumberToString(_p.getHeight()),(int) (0));
mostCurrent._pnlinicioscv.AddView((android.view.View)(_p.getObject()),(int) (_ileftfolderlast),(int) (_itopitemlastadded+_p.getHeight()*2),_p.getWidth(),_p.getHeight());
 };
// Remembered for the next call's same-row test.
_irowpositionlast = (float) (_row_correction);
// The top is read back from the item just added; the next item's placement uses it.
_itopitemlastadded = (float) (_p.getTop());
// Resets the aux panel and its image and label to the template sizes and positions.
mostCurrent._pnluseraux.setWidth(mostCurrent._pnluser1.getWidth());
mostCurrent._pnluseraux.setHeight(mostCurrent._pnluser1.getHeight());
mostCurrent._pnluseraux.setLeft((int) (0));
mostCurrent._pnluseraux.setTop((int) (0));
mostCurrent._imguseraux.setLeft(mostCurrent._imguser1.getLeft());
mostCurrent._imguseraux.setWidth(mostCurrent._imguser1.getWidth());
mostCurrent._imguseraux.setHeight(mostCurrent._imguser1.getHeight());
mostCurrent._imguseraux.setTop(mostCurrent._imguser1.getTop());
mostCurrent._lbluseraux.setLeft(mostCurrent._lbluser1.getLeft());
mostCurrent._lbluseraux.setWidth(mostCurrent._lbluser1.getWidth());
mostCurrent._lbluseraux.setHeight(mostCurrent._lbluser1.getHeight());
mostCurrent._lbluseraux.setTop(mostCurrent._lbluser1.getTop());
// If the item's bottom reaches the content panel height, the used height becomes its top plus two
// heights; otherwise it stays at the panel's height.
if (_itopitemlastadded+_p.getHeight()>=mostCurrent._pnlinicioscv.getHeight()) { 
_iheightfolderlast = (float) (_itopitemlastadded+_p.getHeight()*2);
}else {
_iheightfolderlast = (float) (mostCurrent._pnlinicioscv.getHeight());
};
// Up to six items, the content panel keeps its current height.
if (_index<=6) { 
_iheightfolderlast = (float) (mostCurrent._pnlinicioscv.getHeight());
};
return "";
}
// Reads the company code and device id from license.txt ("code&device")
public static String  _sbgetlicense() throws Exception{
String _scontlicense = "";
String[] _str = null;
// ReadString throws if license.txt is missing; the exception goes to the caller.
_scontlicense = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
// Example: "15&A1" gives company 15 and device "A1".
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("&",_scontlicense);
// Any other part count leaves both values unchanged. For "0&" the split drops the trailing empty
// value, giving one part, so it is only logged.
if (_str.length==2) { 
// Parsed through a double, so "15.0" also gives 15; non-numeric text throws.
_icodempresa = (int)(Double.parseDouble(_str[(int) (0)]));
_vchidequipo = _str[(int) (1)];
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("4786444","No hay datos en license.txt",(int) (0));
 };
return "";
}
/**
 * Splits the item tag into _m and the login fields, then gets a push token for the session.
 */
public static String  _sbgetuserdata(String _sdatauser) throws Exception{
String[] _str = null;
int _i = 0;
// Initialize empties _m, so no entries from an earlier user remain.
mostCurrent._m.Initialize();
// The bar is escaped because the argument is a regular expression.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_sdatauser);
// With fewer than 13 parts, nothing is stored; the selection view is hidden and an async message
// is shown.
if (_str.length>=13) { 
_scorreotoken = _str[(int) (3)];
_spasswordsuser = _str[(int) (9)];
mostCurrent._m.Put((Object)("iCodMedico"),(Object)((int)(Double.parseDouble(_str[(int) (0)]))));
mostCurrent._m.Put((Object)("vchNombre"),(Object)(_str[(int) (1)]));
mostCurrent._m.Put((Object)("vchPaterno"),(Object)(_str[(int) (2)]));
mostCurrent._m.Put((Object)("vchCorreoMedico"),(Object)(_scorreotoken));
mostCurrent._m.Put((Object)("vchProfesion"),(Object)(_str[(int) (4)]));
// The mobile number is stored under the key vchTelefono.
mostCurrent._m.Put((Object)("vchTelefono"),(Object)(_str[(int) (5)]));
mostCurrent._m.Put((Object)("imgFoto"),(Object)(_str[(int) (6)]));
mostCurrent._m.Put((Object)("bSexo"),(Object)((int)(Double.parseDouble(_str[(int) (7)]))));
mostCurrent._m.Put((Object)("vchUsuario"),(Object)(_str[(int) (8)]));
mostCurrent._m.Put((Object)("vchPassword"),(Object)(_spasswordsuser));
mostCurrent._m.Put((Object)("iTipoUsuario"),(Object)((int)(Double.parseDouble(_str[(int) (10)]))));
mostCurrent._m.Put((Object)("bMedicoResponsable"),(Object)((int)(Double.parseDouble(_str[(int) (11)]))));
mostCurrent._m.Put((Object)("iCodResponsable"),(Object)((int)(Double.parseDouble(_str[(int) (12)]))));
// A trailing empty value is dropped by the split
mostCurrent._m.Put((Object)("vchCedula"),(Object)(_str.length>13 ? _str[(int) (13)] : ""));
_stoken = mostCurrent._firebasemessaging._token;
_i = (int) (0);
// Runs at most ten passes; each queues SubscribeToTopics with "general" and reads the token again.
// On pass ten, "-" is set, which ends the loop.
while (_stoken.equals("")) {
_i = (int) (_i+1);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics",new Object[]{"general"});
_stoken = mostCurrent._firebasemessaging._token;
if (_i==10) { 
_stoken = "-";};
 }
;
 }else {
// When hiding, _sbmostrarblur uses the remembered item, not this empty panel argument.
_sbmostrarblur(anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("No se pudo cargar el usuario. Verifica tu conexión"),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
// Stores the selected user's session as JSON in user2.txt
public static String  _sbguardarsesion(anywheresoftware.b4a.objects.collections.Map _mtmpuser) throws Exception{
anywheresoftware.b4a.objects.collections.Map _muser = null;
String _stmp = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
_muser = new anywheresoftware.b4a.objects.collections.Map();
_muser.Initialize();
_stmp = BA.ObjectToString(_mtmpuser.Get((Object)("vchPassword")));
// Reverses the swap in _sbcargarmedicos: brackets in the password are stored as À and È.
_stmp = _stmp.replace("[","À");
_stmp = _stmp.replace("]","È");
// The escaped password is also written back into the caller's map, so _m holds the escaped form
// afterwards.
_mtmpuser.Remove((Object)("vchPassword"));
_mtmpuser.Put((Object)("vchPassword"),(Object)(_stmp));
_muser.Put((Object)("iCodMedico"),_mtmpuser.Get((Object)("iCodMedico")));
// The company code comes from the static field, not from the map.
_muser.Put((Object)("iCodEmpresa"),(Object)(_icodempresa));
_muser.Put((Object)("vchNombre"),_mtmpuser.Get((Object)("vchNombre")));
_muser.Put((Object)("vchPaterno"),_mtmpuser.Get((Object)("vchPaterno")));
_muser.Put((Object)("vchCorreoMedico"),_mtmpuser.Get((Object)("vchCorreoMedico")));
_muser.Put((Object)("vchProfesion"),_mtmpuser.Get((Object)("vchProfesion")));
_muser.Put((Object)("vchTelefono"),_mtmpuser.Get((Object)("vchTelefono")));
_muser.Put((Object)("imgFoto"),_mtmpuser.Get((Object)("imgFoto")));
_muser.Put((Object)("bSexo"),_mtmpuser.Get((Object)("bSexo")));
_muser.Put((Object)("vchUsuario"),_mtmpuser.Get((Object)("vchUsuario")));
_muser.Put((Object)("vchPassword"),_mtmpuser.Get((Object)("vchPassword")));
_muser.Put((Object)("iTipoUsuario"),_mtmpuser.Get((Object)("iTipoUsuario")));
_muser.Put((Object)("bMedicoResponsable"),_mtmpuser.Get((Object)("bMedicoResponsable")));
_muser.Put((Object)("iCodResponsable"),_mtmpuser.Get((Object)("iCodResponsable")));
_muser.Put((Object)("vchCedula"),_mtmpuser.Get((Object)("vchCedula")));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_muser);
// Both branches write the same one-element JSON array; when the file exists, it is deleted first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt","["+_json.ToString()+"]");
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt","["+_json.ToString()+"]");
 };
return "";
}
/**
 * Shows or hides the selection view; the panel argument is used only when showing.
 */
public static String  _sbmostrarblur(boolean _bmostrar,anywheresoftware.b4a.objects.PanelWrapper _puser) throws Exception{
if (_bmostrar) { 
// Moves the item over 300 ms to pnlUser2's left and a top of 35 dip, the first-row middle slot.
_puser.SetLayoutAnimated((int) (300),mostCurrent._pnluser2.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),_puser.getWidth(),_puser.getHeight());
mostCurrent._pnlblurscv.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Stacking order: the overlay goes above the grid, the item above the overlay, and the password
// panel on top.
mostCurrent._pnlblurscv.BringToFront();
_puser.BringToFront();
mostCurrent._pnlpasswordscv.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpasswordscv.BringToFront();
// Saves the scroll position, then jumps to 10 dip so the moved item and the password panel are
// near the top.
_iscroll_y = (float) (mostCurrent._scvcontainerusers.getScrollPosition());
mostCurrent._scvcontainerusers.ScrollToNow(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._puser_item = _puser;
 }else {
// An item wrapper never set by a show is not initialized, so nothing is moved back.
if (mostCurrent._puser_item.IsInitialized()) { 
mostCurrent._puser_item.SetLayoutAnimated((int) (300),(int) (_ilastleftitem_user),(int) (_ilasttopitem_user),mostCurrent._pnluser1.getWidth(),mostCurrent._pnluser1.getHeight());};
mostCurrent._pnlblurscv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpasswordscv.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
// Returns to the position saved when the view opened.
mostCurrent._scvcontainerusers.ScrollToNow((int) (_iscroll_y));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Reads the user data stored in the panel's tag.
 */
public static String  _sbsetdatos_userselected(anywheresoftware.b4a.objects.PanelWrapper _puser) throws Exception{
_sbgetuserdata(BA.ObjectToString(_puser.getTag()));
return "";
}
public static String  _setborder(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,int _width,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _gd = null;
// Reads the view's background and calls setStroke on it by reflection, so the background must have
// a setStroke(int, int) method, as a GradientDrawable does.
_gd = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_vw.getBackground())));
_gd.RunMethod("setStroke",new Object[]{(Object)(_width),(Object)(_color)});
return "";
}
/**
 * Pressing enter in the password field acts like the login button.
 */
public static String  _txtpassword1_enterpressed() throws Exception{
_btnlogin1_click();
return "";
}
/**
 * Gaining focus also shows the soft keyboard for the field.
 */
public static String  _txtpassword1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._txtpassword1.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._txtpassword1.getObject()));
 };
return "";
}
public static String  _txtpassword1_textchanged(String _old,String _new) throws Exception{
// The hint label shows only while the field is empty.
if (_new.equals("")!=anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

public static void initializeProcessGlobals() {
             try {
                // Calls the main class's initializeProcessGlobals by reflection; any failure is
                // rethrown as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("page_inicio_claves_ipad",mostCurrent.activityBA);
// Sets the orientation to the landscape value held in main.
mostCurrent._ph.SetScreenOrientation(processBA,mostCurrent._main._iorientation_landscape);
anywheresoftware.b4a.keywords.Common.LogImpl("4851972","iCodEmpresa Inicio_Claves: "+BA.NumberToString(_icodempresa),(int) (0));
// A company code of 0 makes it read the code and device id from license.txt.
if (_icodempresa==0) { 
_sbgetlicense();
anywheresoftware.b4a.keywords.Common.LogImpl("4851975","iCodEmpresa RECOVERY Inicio_Claves: "+BA.NumberToString(_icodempresa)+"  "+_vchidequipo,(int) (0));
 };
// Starts with no user picked, so the first pick counts as a change.
_ilastuser = (int) (0);
mostCurrent._pnlinicioscv.Initialize(mostCurrent.activityBA,"pnlInicioSCV");
mostCurrent._pnlinicioscv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlblurscv.Initialize(mostCurrent.activityBA,"pnlBlurSCV");
// The overlay is mostly opaque (alpha 200) and starts hidden.
mostCurrent._pnlblurscv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (20),(int) (21),(int) (25)));
mostCurrent._pnlblurscv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpasswordscv.Initialize(mostCurrent.activityBA,"pnlPasswordSCV");
mostCurrent._pnlpasswordscv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (20),(int) (21),(int) (25)));
mostCurrent._pnlpasswordscv.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent._pnlpasswordscv.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Loads the password layout into a 300 by 50 dip panel; the next lines position views from that
// layout.
mostCurrent._pnlpasswordscv.LoadLayout("page_password_ipad",mostCurrent.activityBA);
mostCurrent._pnlpasswordscv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpassword.setWidth(mostCurrent._pnlpasswordscv.getWidth());
mostCurrent._txtpassword1.setWidth((int) (mostCurrent._pnlpassword.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Centers the field. Example: a 300 dip panel gives a 250 dip field at a left of 25 dip.
mostCurrent._txtpassword1.setLeft((int) (0+mostCurrent._pnlpassword.getWidth()/(double)2-mostCurrent._txtpassword1.getWidth()/(double)2));
mostCurrent._txtpassword1.setTop((int) (0+mostCurrent._pnlpassword.getHeight()/(double)2-mostCurrent._txtpassword1.getHeight()/(double)2));
mostCurrent._lblpassword.setLeft((int) (mostCurrent._txtpassword1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._lblpassword.setTop((int) (mostCurrent._txtpassword1.getTop()+mostCurrent._txtpassword1.getHeight()/(double)2-mostCurrent._lblpassword.getHeight()/(double)2));
mostCurrent._lblpassword.setWidth(mostCurrent._txtpassword1.getWidth());
mostCurrent._btnlogin1.setTop((int) (mostCurrent._txtpassword1.getTop()+mostCurrent._txtpassword1.getHeight()/(double)2-mostCurrent._btnlogin1.getHeight()/(double)2));
// Puts the button 3 dip in from the right edge of the password panel, centered on the field
// vertically.
mostCurrent._btnlogin1.setLeft((int) ((mostCurrent._pnlpassword.getLeft()+mostCurrent._pnlpassword.getWidth())-mostCurrent._btnlogin1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// The content panel fills the scroll view; the overlay and password panel are added into it so
// they scroll with the items.
mostCurrent._scvcontainerusers.getPanel().AddView((android.view.View)(mostCurrent._pnlinicioscv.getObject()),(int) (0),(int) (0),mostCurrent._scvcontainerusers.getWidth(),mostCurrent._scvcontainerusers.getHeight());
mostCurrent._pnlinicioscv.AddView((android.view.View)(mostCurrent._pnlblurscv.getObject()),(int) (0),(int) (0),mostCurrent._pnlinicioscv.getWidth(),mostCurrent._pnlinicioscv.getHeight());
// The password panel is centered horizontally, with its top one item height down.
mostCurrent._pnlinicioscv.AddView((android.view.View)(mostCurrent._pnlpasswordscv.getObject()),(int) (mostCurrent._pnlinicioscv.getWidth()/(double)2-mostCurrent._pnlpasswordscv.getWidth()/(double)2),(int) (mostCurrent._pnluser1.getHeight()+0),mostCurrent._pnlpasswordscv.getWidth(),mostCurrent._pnlpasswordscv.getHeight());
// Both branches write license.txt with the current code and device id and then load the users; an
// existing file is deleted first. With the code still 0, "0&" is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4852010","InicioClaves: Existe License.txt ",(int) (0));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt",BA.NumberToString(_icodempresa)+"&"+_vchidequipo);
_sbcargarmedicos();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("4852014","InicioClaves:NO Existe License.txt recrear",(int) (0));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt",BA.NumberToString(_icodempresa)+"&"+_vchidequipo);
_sbcargarmedicos();
 };
// The keyboard helper is set up last, with event prefix "IME".
mostCurrent._ime.Initialize("IME");
return "";
}
public static String  _process_globals() throws Exception{
// Resets the company code and device id for the process.
_icodempresa = (int) (0);
_vchidequipo = "";
return "";
}
// Crops the bitmap to a square and returns it clipped to a circle of the given size
public static B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _source,int _size) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
int _offset = 0;
// Only non-square sources are cropped, to a centered square. Example: 200 by 100 gives offset 100
// and a crop at (50, 0), size 100 by 100.
if (_source.getWidth()!=_source.getHeight()) { 
_offset = (int) (anywheresoftware.b4a.keywords.Common.Min(_source.getWidth(),_source.getHeight()));
_source = _source.Crop((int) (_source.getWidth()/(double)2-_offset/(double)2),(int) (_source.getHeight()/(double)2-_offset/(double)2),_offset,_offset);
 };
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = mostCurrent._xui.CreatePanel(processBA,"");
// The canvas target is a size-by-size panel laid out at once with a 0 ms animation.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_cvs.Initialize(_p);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
// The oval fills the square target, so the clip is a circle.
_path.InitializeOval(_cvs.getTargetRect());
_cvs.ClipPath(_path);
_cvs.DrawBitmap((android.graphics.Bitmap)(_source.getObject()),_cvs.getTargetRect());
_cvs.RemoveClip();
_cvs.Invalidate();
_b = _cvs.CreateBitmap();
// The canvas is released after the bitmap is made; the returned bitmap stays valid.
_cvs.Release();
return _b;
}
public static String  _globals() throws Exception{
// User numbers 1 to 6 for the template panels.
_iuser_1 = (int) (1);
_iuser_2 = (int) (2);
_iuser_3 = (int) (3);
_iuser_4 = (int) (4);
_iuser_5 = (int) (5);
_iuser_6 = (int) (6);
_ilastuser = (int) (0);
_iselecteduser = (int) (0);
// Fresh wrappers are created for every view field, so stale references from a previous instance
// are dropped.
mostCurrent._bmpmedico = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._m = new anywheresoftware.b4a.objects.collections.Map();
_stoken = "";
_scorreotoken = "";
_spasswordtxt = "";
_spasswordsuser = "";
_ileftfolderlast = (float) (0);
_itopfolderlast = (float) (0);
_iheightfolderlast = (float) (0);
_ilasttopitem_user = (float) (0);
_ilastleftitem_user = (float) (0);
_iscroll_y = (float) (0);
mostCurrent._imguseraux = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbluseraux = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnluseraux = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._puser_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnlogin1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgemoji = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfondo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imguser1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imguser2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imguser3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imguser4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imguser5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imguser6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmensaje = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitlemsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluser1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluser2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluser3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluser4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluser5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbluser6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinicio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpassword = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluser1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluser2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluser3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluser4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluser5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluser6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvcontainerusers = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txtpassword1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlinicioscv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._pnlblurscv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpasswordscv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ph = new anywheresoftware.b4a.phone.Phone();
// Resets the placement state, so a new grid starts from the first slot.
_itopitemlastadded = (float) (0);
_irowpositionlast = 0f;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the login check; it returns at the first Sleep, if one is reached.
 */
public static void  _btnlogin1_click() throws Exception{
ResumableSub_btnLogin1_Click rsub = new ResumableSub_btnLogin1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnLogin1_Click extends BA.ResumableSub {
public ResumableSub_btnLogin1_Click(inicio_claves parent) {
this.parent = parent;
}
inicio_claves parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
innerResume(ba, result);
}
// Checks the typed password; on failure the password panel shakes
private void innerResume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// Needs more than one typed character and an email longer than 8 characters, which _sbgetuserdata
// sets; otherwise the panel shakes without a message.
if (parent.mostCurrent._txtpassword1.getText().length()>1 && _scorreotoken.length()>8) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Keeps the typed text, which is then encoded for the comparison.
parent._spasswordtxt = parent.mostCurrent._txtpassword1.getText();
 if (true) break;

case 4:
this.state = 9;
// Compares the encoded typed text with the encoded value from the selected user's tag.
if (_sbcodificarpassword(_spasswordtxt).equals(_spasswordsuser)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Hides the selection view before the network call.
_sbmostrarblur(anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
// A non-empty current token replaces the one read in _sbgetuserdata, which may be "-".
if (mostCurrent._firebasemessaging._token.equals("")==false) { 
_stoken = mostCurrent._firebasemessaging._token;};
// Passes _m, so the saved session holds the selected user's data.
_sbactualizar_token_medico(_scorreotoken,_stoken,parent.mostCurrent._m);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Contraseña incorrecta"),anywheresoftware.b4a.keywords.Common.False);
// Shakes the panel: 10 dip left over 300 ms, then after 100 ms back 10 dip right.
parent.mostCurrent._pnlpasswordscv.SetLayoutAnimated((int) (300),(int) (parent.mostCurrent._pnlpasswordscv.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),parent.mostCurrent._pnlpasswordscv.getTop(),parent.mostCurrent._pnlpasswordscv.getWidth(),parent.mostCurrent._pnlpasswordscv.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 9;
parent.mostCurrent._pnlpasswordscv.SetLayoutAnimated((int) (300),(int) (parent.mostCurrent._pnlpasswordscv.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),parent.mostCurrent._pnlpasswordscv.getTop(),parent.mostCurrent._pnlpasswordscv.getWidth(),parent.mostCurrent._pnlpasswordscv.getHeight());
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// Same shake as for a wrong password, without the toast.
parent.mostCurrent._pnlpasswordscv.SetLayoutAnimated((int) (300),(int) (parent.mostCurrent._pnlpasswordscv.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),parent.mostCurrent._pnlpasswordscv.getTop(),parent.mostCurrent._pnlpasswordscv.getWidth(),parent.mostCurrent._pnlpasswordscv.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 14;
return;
case 14:
this.state = 12;
parent.mostCurrent._pnlpasswordscv.SetLayoutAnimated((int) (300),(int) (parent.mostCurrent._pnlpasswordscv.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),parent.mostCurrent._pnlpasswordscv.getTop(),parent.mostCurrent._pnlpasswordscv.getWidth(),parent.mostCurrent._pnlpasswordscv.getHeight());
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Column of the item in the 3-column grid
public static int  _getitemorder(int _index) throws Exception{
// Example: indexes 1, 2, 3 and 4 give 1, 2, 0 and 1.
return (int) (_index%3);
}
public static int  _getrowuser(float _index) throws Exception{
// Example: index 3 gives 1 and index 4 gives ceil(1.33) = 2.
return (int) (anywheresoftware.b4a.keywords.Common.Ceil((float) (_index/(double)3)));
}
public static String  _lblpassword_click() throws Exception{
// Tapping the hint focuses the field and opens the keyboard.
mostCurrent._txtpassword1.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._txtpassword1.getObject()));
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _b64) throws Exception{
anywheresoftware.b4a.objects.StringUtils _strutils = null;
byte[] _bytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
try { 
_strutils = new anywheresoftware.b4a.objects.StringUtils();
// Decodes the base64 text into bytes, which are then read as an image stream.
_bytes = _strutils.DecodeBase64(_b64);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_bytes,(int) (0),_bytes.length);
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_img.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
return _img;
 } 
       catch (Exception e16) {
			// On any decoding or image error, the error is logged and logo.png from assets is
			// returned, so callers get a bitmap back.
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("41835019",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
return anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
 }
}
/**
 * Has no body; finished jobs are received by the WaitFor calls in the resumable subs.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
public static String  _page_inicio_claves_ipad_keyboardstatechanged(float _keyboardheight) throws Exception{
return "";
}
public static String  _pnlblurscv_click() throws Exception{
// Tapping the overlay hides the selection view.
_sbmostrarblur(anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
public static String  _pnluser1_click() throws Exception{
// Each template panel passes its fixed number 1 to 6 as the new user.
_sbcambiaruser(_ilastuser,_iuser_1,mostCurrent._pnluser1);
return "";
}
public static String  _pnluser2_click() throws Exception{
_sbcambiaruser(_ilastuser,_iuser_2,mostCurrent._pnluser2);
return "";
}
public static String  _pnluser3_click() throws Exception{
_sbcambiaruser(_ilastuser,_iuser_3,mostCurrent._pnluser3);
return "";
}
public static String  _pnluser4_click() throws Exception{
_sbcambiaruser(_ilastuser,_iuser_4,mostCurrent._pnluser4);
return "";
}
public static String  _pnluser5_click() throws Exception{
_sbcambiaruser(_ilastuser,_iuser_5,mostCurrent._pnluser5);
return "";
}
public static String  _pnluser6_click() throws Exception{
_sbcambiaruser(_ilastuser,_iuser_6,mostCurrent._pnluser6);
return "";
}
public static String  _pnluseraux_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
// The sender is the inner aux panel of a grid item, whose tag holds the item index.
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_p.getObject())));
// The parent panel holds the user data in its tag
_pp = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_jo.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
anywheresoftware.b4a.keywords.Common.LogImpl("42555911",BA.NumberToString(_pp.getLeft())+" "+BA.NumberToString(_pp.getTop()),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("42555912",BA.ObjectToString(_p.getTag()),(int) (0));
// The item index becomes the user number, and the parent panel, whose tag holds the data, is the
// one moved and read.
_sbcambiaruser(_ilastuser,(int)(BA.ObjectToNumber(_p.getTag())),_pp);
return "";
}
}
