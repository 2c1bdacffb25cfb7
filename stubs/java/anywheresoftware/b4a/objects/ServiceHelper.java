// Small replacement of the B4A runtime class ServiceHelper, written from the app's callers: foreground
// handling of a service module, and StarterHelper, which makes the starter service run before the
// first activity's create.
//
// Services and receivers run in this process: startInProcess creates the module's component by hand
// (base context = the application) and calls onCreate / onStartCommand, or onReceive, the way Android
// would. Under Robolectric a started service is only recorded, so this is what lets the starter run.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static final int AUTOMATIC_FOREGROUND_WHEN_NEEDED = 1;
    private final Service service;
    public int AutomaticForegroundMode = AUTOMATIC_FOREGROUND_WHEN_NEEDED;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /** Nothing to stop: this runtime never puts a service in the foreground by itself. */
    public void StopAutomaticForeground() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public void StopForeground(int id) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    private static BA moduleBA(Class<?> cls) {
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts the service (created here when its module has no BA yet) or delivers the broadcast. */
    public static void startInProcess(Context context, Class<?> cls, Intent intent) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (intent == null) intent = new Intent(app, cls);
        try {
            if (BroadcastReceiver.class.isAssignableFrom(cls)) {
                ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                return;
            }
            BA m = moduleBA(cls);
            Service s = m == null ? null : m.service;
            if (s == null) {
                s = (Service) cls.getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(s, app);
                s.onCreate();
            }
            s.onStartCommand(intent, 0, 1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        /** The starter module lives in the package of the app's activities. */
        private static Class<?> starterClass(String pkg) {
            try {
                return Class.forName(pkg + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /**
         * Returns true when the starter already runs: the caller then posts its layout check itself.
         * Otherwise the check waits for the starter, which is started here; it is posted after the
         * starter's create and start, and false is returned.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean dontWaitForStarter) {
            Class<?> starter = starterClass(activity.getClass().getPackage().getName());
            if (starter == null || dontWaitForStarter || moduleBA(starter) != null) return true;
            waitForLayouts.add(waitForLayout);
            startInProcess(activity, starter, null);
            return false;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean starterFirst,
                Class<?> baClass) {
            startInProcess(context, intent.getComponent() != null ? classOf(intent) : starterClass(context.getPackageName()), intent);
        }

        private static Class<?> classOf(Intent intent) {
            try {
                return Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** Posts the layout checks that wait for the starter; false when none waited. */
        public static boolean runWaitForLayouts() {
            if (waitForLayouts.isEmpty()) return false;
            for (Runnable r : waitForLayouts) BA.handler.post(r);
            waitForLayouts.clear();
            return true;
        }

        /** Runs the start now when the service's module is ready (true), else leaves it to the caller. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (processBA == null) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            waitForLayouts.clear();
        }

        /** The intent that started the service: the broadcast that a receiver forwarded, if any. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null) {
                Parcelable inner = intent.getParcelableExtra("b4a_internal_intent");
                iw.setObject(inner instanceof Intent ? (Intent) inner : intent);
            }
            return iw;
        }
    }
}
