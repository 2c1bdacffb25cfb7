/*
 * Shows the owner's settings screen through the B4A activity lifecycle. onCreate builds the
 * process BA the first time and then waits, through WaitForLayout, for the BALayout to be
 * measured. afterFirstLayout then creates the activity BA, runs the globals and activity_create
 * events and raises the first resume; any later onResume posts a ResumeMessage. The static
 * handlers load the "Ajustes" layout, go back on lblback and end the session by delegating to
 * misopciones.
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
 * Owner's settings screen, opened from the phone menu.
 */
public class ajustes extends Activity implements B4AActivity{
	/**
	 * The active instance for the static handlers; onCreate and onResume set it, and onPause
	 * clears it.
	 */
	public static ajustes mostCurrent;
	/**
	 * Cleared in onCreate and set once the layout has a measured size; an older WaitForLayout that
	 * sees it set stops at its first check.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds, without pinning it in memory, an instance that was paused while not finishing;
     * onDestroy drops it.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads its event methods and sets the
		// layout scale from the display density. Later creations instead finish any previous
		// instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.ajustes");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ajustes).");
				p.finish();
			}
		}
        // Pausing first keeps events from being delivered before the activity BA exists.
        processBA.setActivityPaused(true);
		if (!includeTitle) {
        	// requestFeature must run before setContentView, otherwise Android rejects it.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, wl is posted 5 ms later; otherwise it stays with
        // the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width 0 means the view has not been measured yet, so the task polls again after 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Uses whichever instance is current now, which may be newer than the one that posted
			// the task.
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.ajustes");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 before the layout creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs main's process globals, then this screen's _globals, then activity_create, so
        // _lblback exists before the layout is loaded.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (ajustes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler replaced or finished this instance, the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ajustes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return ajustes.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing is raised when the screen pauses before its first layout, because _activity is
        // still null.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ajustes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Passes isFinishing as UserClosed, so the handlers can tell a back press from a hidden
        // screen.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A screen that is only hidden is remembered, so that the next onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Until the first layout has run, activityBA is null and afterFirstLayout raises the
        // resume instead.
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
            ajustes mc = mostCurrent;
			// Drops the resume if this instance stopped being current before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ajustes) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
             try {
                // Calls main's initializeProcessGlobals by reflection; any failure surfaces as a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Ajustes",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _lblcerrarsesion_click() throws Exception{
// Queues sbCerrarSesion on misopciones through CallSubDelayed rather than a direct call, then
// finishes this screen so that misopciones can take over.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,misopciones.getObject(),"sbCerrarSesion");
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
