// Small replacement of the B4A runtime class Common (the language keywords), written from the app's
// callers. Dialogs, toasts and activities go through Android; coroutine keywords (WaitFor, Sleep,
// ReturnFromResumableSub) and CallSub* post through BA.handler on the main thread.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = BA.density;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final Gravity Gravity = new Gravity();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Bit Bit = new Bit();
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    static {
        if (BA.applicationContext != null) Density = BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    // ---- logs, toasts and dialogs
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** The activity that shows for this BA: its own, or the one its module currently shows. */
    public static Activity activityOf(BA ba) {
        if (ba == null) return null;
        if (ba.activity != null) return ba.activity;
        BA a = ba.getActivityBA();
        return a == null ? null : a.activity;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activityOf(ba);
        if (a == null || a.isFinishing()) return;
        progressDialog = new ProgressDialog(a);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        Msgbox.track(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            Msgbox.untrack(progressDialog);
            if (progressDialog.isShowing()) progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Shows a message; the call does not block, the dialog stays until the user closes it. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        // B4A's Msgbox is modal and returns only once the user has closed the dialog. This stub
        // hands off to MsgboxAsync and returns at once, so the code after the call runs while the
        // dialog is still showing.
        MsgboxAsync(message, title, ba);
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /**
     * Shows a dialog with up to three buttons (empty text = no button). A tap, or a cancel, raises
     * msgbox_result(DialogResponse value) with the returned dialog as sender.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity a = activityOf(ba);
        if (a == null) throw new RuntimeException("Msgbox needs a visible activity.");
        final AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                Msgbox.untrack(dialog[0]);
                ba.raiseEvent(dialog[0], "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized()) b.setIcon(new BitmapDrawable(a.getResources(), (Bitmap) icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                Msgbox.untrack(dialog[0]);
                ba.raiseEvent(dialog[0], "msgbox_result", DialogResponse.CANCEL);
            }
        });
        dialog[0] = b.create();
        dialog[0].show();
        Msgbox.track(dialog[0]);
        return dialog[0];
    }

    // ---- modules: activities, services, CallSub
    private static Class<?> moduleClass(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof Class) return (Class<?>) component;
        if (component instanceof String) {
            Context c = ba != null ? ba.context : BA.applicationContext;
            return Class.forName(c.getPackageName() + "." + ((String) component).toLowerCase(BA.cul));
        }
        return null;
    }

    private static Context contextOf(BA ba) {
        Activity a = activityOf(ba);
        return a != null ? a : (ba != null ? ba.context : BA.applicationContext);
    }

    private static Intent intentOf(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof IntentWrapper) return ((IntentWrapper) component).getObject();
        if (component instanceof Intent) return (Intent) component;
        return new Intent(contextOf(ba), moduleClass(ba, component));
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context c = contextOf(ba);
        Intent i = intentOf(ba, activity);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** "" stops the service of this BA. */
    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        if ("".equals(service)) {
            BA p = ba.processBA != null ? ba.processBA : ba;
            if (p.service != null) p.service.stopSelf();
            return;
        }
        contextOf(ba).stopService(intentOf(ba, service));
    }

    private static BA moduleBA(Class<?> cls) {
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean IsPaused(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof B4AClass) return false;
        Class<?> cls = moduleClass(ba, component);
        BA m = cls == null ? null : moduleBA(cls);
        if (m == null) return true;
        return Activity.class.isAssignableFrom(cls) && m.isActivityPaused();
    }

    /** Calls the sub now; the component is a module's class, its name, or a class instance. */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return callSub(ba, component, sub, new Object[0]);
    }

    /**
     * The caller's class instance (none for a module) is the sender, so that a Wait For on that
     * instance receives the call.
     */
    private static Object callSub(BA ba, Object component, String sub, Object[] args) throws Exception {
        BA target;
        if (component instanceof B4AClass) target = ((B4AClass) component).getBA();
        else {
            Class<?> cls = moduleClass(ba, component);
            target = cls == null ? null : moduleBA(cls);
        }
        if (target == null) return "";
        return target.raiseEvent2(ba == null ? null : ba.eventsTarget, true, sub, false, args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, new Object[] {arg});
    }

    /**
     * Posts the call. A module that is not running is started first: a service or receiver in this
     * process (ServiceHelper.startInProcess), an activity through StartActivity, and the call waits
     * until that activity has resumed.
     */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        BA.handler.post(new Runnable() {
            int tries;
            public void run() {
                try {
                    Object sender = ba == null ? null : ba.eventsTarget;
                    if (sender != null && BA.resumeWaiter(sender, sub.toLowerCase(BA.cul), args)) return;
                    if (!(component instanceof B4AClass)) {
                        Class<?> cls = moduleClass(ba, component);
                        BA m = moduleBA(cls);
                        if (Activity.class.isAssignableFrom(cls)) {
                            if (m == null || m.isActivityPaused()) {
                                if (tries == 0) StartActivity(ba, cls);
                                if (tries++ < 100) BA.handler.postDelayed(this, 100);
                                else BA.LogInfo("CallSubDelayed: " + cls.getName() + " did not resume, " + sub + " is dropped.");
                                return;
                            }
                        } else if (m == null) {
                            ServiceHelper.startInProcess(BA.applicationContext, cls, null);
                        }
                    }
                    callSub(ba, component, sub, args);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // ---- coroutines
    /** The next time the sender raises the event, rs resumes with the event's arguments. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.addWaiter(event, ba, rs, sender);
    }

    /** Resumes rs after ms milliseconds (posted even for 0). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(0, ms));
    }

    /** Completes rs: whoever waits for its "complete" event resumes with the value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA.resumeWaiter(rs, "complete", value);
            }
        });
    }

    /** What a resumable sub returns to its caller: WaitFor("complete", ..., wrapper) waits for it. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        Exception last = ba == null ? null : ba.sharedProcessBA.lastException;
        e.setObject(last != null ? last : BA.lastException);
        return e;
    }

    // ---- bitmaps
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        return wrap(decode(dir, fileName, null), dir, fileName);
    }

    /** Loads the bitmap scaled down by a power of two while it stays at least maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws java.io.IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        return wrap(decode(dir, fileName, o2), dir, fileName);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        Bitmap b = decode(dir, fileName, null);
        if (b == null) return wrap(null, dir, fileName);
        int w = width, h = height;
        if (keepAspectRatio) {
            double r = Math.min(width / (double) b.getWidth(), height / (double) b.getHeight());
            w = Math.max(1, (int) Math.round(b.getWidth() * r));
            h = Math.max(1, (int) Math.round(b.getHeight() * r));
        }
        return wrap(Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), true), dir, fileName);
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    private static CanvasWrapper.BitmapWrapper wrap(Bitmap b, String dir, String fileName) throws java.io.IOException {
        if (b == null) throw new java.io.IOException("Error loading bitmap: " + dir + "/" + fileName);
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    // ---- sizes
    public static int DipToCurrent(int length) {
        return (int) (BA.density * length);
    }

    private static DisplayMetrics metrics(BA ba) {
        Context c = ba != null && ba.context != null ? ba.context : BA.applicationContext;
        return c.getResources().getDisplayMetrics();
    }

    private static android.view.View rootView(BA ba) {
        if (ba == null) return null;
        if (ba.vg != null) return ba.vg;
        BA a = ba.getActivityBA();
        return a == null ? null : a.vg;
    }

    /** Percent of the activity's width (of the screen while the activity has no size yet). */
    public static int PerXToCurrent(float percent, BA ba) {
        android.view.View v = rootView(ba);
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : metrics(ba).widthPixels;
        return (int) (w * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        android.view.View v = rootView(ba);
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : metrics(ba).heightPixels;
        return (int) (h * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics(ba);
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- numbers and strings
    public static int Asc(char c) { return c; }
    public static char Chr(int code) { return (char) code; }
    public static double Power(double base, double exponent) { return Math.pow(base, exponent); }
    public static double Sqrt(double v) { return Math.sqrt(v); }
    public static double Min(double a, double b) { return Math.min(a, b); }
    public static double Max(double a, double b) { return Math.max(a, b); }
    public static double Ceil(double v) { return Math.ceil(v); }
    public static boolean Not(boolean v) { return !v; }

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The "$format{value}" of smart strings; the empty format prints the value as B4A does. */
    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored here. B4A applies formats such as "1.2" (at least one
        // integer digit, at most two fraction digits) as well as Date, Time, DateTime and xml. In
        // this stub every number goes through BA.NumberToString and any other value through
        // BA.ObjectToString, whatever the format says.
        if (value instanceof Number) return BA.NumberToString(((Number) value).doubleValue());
        return BA.ObjectToString(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return BA.ObjectToCharSequence(o);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(array));
        return l;
    }
}
