/*
 * Android service that, when created, makes the shared BA process object once per process and
 * records itself as that object's current service. It first runs main's initializeProcessGlobals
 * through reflection and then loads its own subs. A start returns START_NOT_STICKY, so the system
 * does not restart it after killing it, and binding returns null.
 */
package com.telvitro;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Service module. The app only initialises its process globals (from main); nothing starts it.
 */
public class updatetoken extends Service{
    static updatetoken mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return updatetoken.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.telvitro", "com.telvitro.updatetoken");
            try {
                // Process globals must exist before this module's subs are loaded; any reflection
                // failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
		return Service.START_NOT_STICKY;
    }
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
