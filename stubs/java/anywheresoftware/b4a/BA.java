// Small replacement of the B4A runtime class BA, written from the app's callers: it finds a module's
// subs by name, raises events (resuming a waiting ResumableSub first) and posts work to the main thread.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static Locale cul = Locale.US;
    public static float density = 1f;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Exception lastException;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public Service service;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this(context, vg, processBA, SharedProcessBA.ModuleType.ACTIVITY, className);
    }

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA(type) : processBA.sharedProcessBA;
        if (context != null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.vg = ba.vg;
        this.processBA = ba.processBA != null ? ba.processBA : ba;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.sharedProcessBA = ba.sharedProcessBA;
    }

    /** Per process module state shared by the module's process BA, its activity BA and its classes. */
    public static class SharedProcessBA {
        public enum ModuleType { ACTIVITY, SERVICE, RECEIVER, CLASS }
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        final HashMap<Integer, IOnActivityResult> onActivityResultMap = new HashMap<Integer, IOnActivityResult>();
        public SharedProcessBA(ModuleType type) {
            this.isActivityPaused = type == ModuleType.ACTIVITY;
        }
    }

    /** A coroutine compiled from a sub with Sleep / Wait For. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Class instances dispatch their subs by name through callSub. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** What For Each walks over (List, Map.Keys, Map.Values). */
    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    // ---- Wait For registry: an event raised by `sender` (or any sender of that process when the
    // waiter gave none) resumes the waiting sub instead of calling the module's sub.
    private static class Waiter {
        final String event; final Object sender; final ResumableSub rs; final BA ba;
        Waiter(String event, Object sender, ResumableSub rs, BA ba) {
            this.event = event; this.sender = sender; this.rs = rs; this.ba = ba;
        }
    }
    private static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

    public static void addWaiter(String event, BA ba, ResumableSub rs, Object sender) {
        if (sender instanceof AbsObjectWrapper) sender = ((AbsObjectWrapper<?>) sender).getObjectOrNull();
        synchronized (waiters) {
            waiters.add(new Waiter(event.toLowerCase(cul), sender, rs, ba));
        }
    }

    private Waiter takeWaiter(Object sender, String event) {
        synchronized (waiters) {
            Waiter found = null;
            for (Waiter w : waiters) {
                if (!w.event.equals(event)) continue;
                if (sender != null && w.sender == sender) { found = w; break; }
                if (w.sender == null && found == null && w.ba.root().sharedProcessBA == root().sharedProcessBA) found = w;
            }
            if (found != null) waiters.remove(found);
            return found;
        }
    }

    /** Resumes the sub that waits for this sender's event, if one does; calls no module sub. */
    public static boolean resumeWaiter(Object sender, String event, Object... params) {
        Waiter w;
        synchronized (waiters) {
            w = null;
            for (Waiter x : waiters)
                if (x.sender == sender && x.event.equals(event)) { w = x; break; }
            if (w != null) waiters.remove(w);
        }
        if (w == null) return false;
        try {
            w.rs.resume(w.ba, params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    private BA root() {
        return processBA == null ? this : processBA;
    }

    private HashMap<String, Method> subs() {
        if (htSubs != null || eventsTarget != null) return htSubs;
        return processBA != null ? processBA.htSubs : null;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> map = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && n.length() > 1) {
                String key = n.substring(1).toLowerCase(cul);
                if (!map.containsKey(key)) {
                    m.setAccessible(true);
                    map.put(key, m);
                }
            }
        }
        htSubs = map;
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> s = subs();
        return s != null && s.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        String name = event.toLowerCase(cul);
        if (params == null) params = new Object[0];
        Object oldSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            Waiter w = takeWaiter(sender, name);
            if (w != null) {
                w.rs.resume(w.ba, params);
                return null;
            }
            if (!allowDuringPause && eventsTarget == null && isActivityPaused()) {
                LogInfo("ignoring event: " + name);
                return null;
            }
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(name, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            HashMap<String, Method> s = subs();
            Method m = s == null ? null : s.get(name);
            if (m == null) {
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(oldSender);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        // Always false here, and no code is run; the B4A runtime instead runs the module's method
        // named after the hook when the module has one.
        return false;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub; the B4A runtime instead answers whether the module runs
        // inside its debugger shell.
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        lastException = e;
    }

    public BA getActivityBA() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a != null ? a : (activity != null ? this : null);
    }

    /** Starts the intent for a result; onActivityResult hands the result to ion. */
    public void startActivityForResult(IOnActivityResult ion, Intent intent) {
        BA a = getActivityBA();
        if (a == null || a.activity == null) throw new RuntimeException("No activity to start the intent from.");
        int code;
        synchronized (sharedProcessBA.onActivityResultMap) {
            code = (int) (Math.random() * 60000) + 1;
            sharedProcessBA.onActivityResultMap.put(code, ion);
        }
        a.activity.startActivityForResult(intent, code);
    }

    /** Hands the result to the waiting object once the activity has resumed (it is paused while away). */
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        final IOnActivityResult ion;
        synchronized (sharedProcessBA.onActivityResultMap) {
            ion = sharedProcessBA.onActivityResultMap.remove(requestCode);
        }
        if (ion == null) return;
        handler.post(new Runnable() {
            int tries;
            public void run() {
                if (isActivityPaused() && tries++ < 50) handler.postDelayed(this, 20);
                else ion.ResultArrived(resultCode, intent);
            }
        });
    }

    // ---- conversions used by the generated code
    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new NumberFormatException("Boolean is not a number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(float f) {
        return f == Math.rint(f) && Math.abs(f) < 1e15 ? String.valueOf((long) f) : Float.toString(f);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static String NumberToString(Number n) {
        return NumberToString(n.doubleValue());
    }

    /** Index of the first value equal to o, or -1 (the Select Case of the generated code). */
    public static int switchObjectToInt(Object o, Object... values) {
        if (o instanceof Number && !(o instanceof Double) && !(o instanceof Float)) {
            long v = ((Number) o).longValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == v) return i;
            return -1;
        }
        if (o instanceof Number) {
            double v = ((Number) o).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == v) return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (values[i] == null ? o == null : values[i].equals(o)) return i;
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || s1.equalsIgnoreCase(s2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    @Override
    public String toString() {
        return "(BA) " + className;
    }
}
