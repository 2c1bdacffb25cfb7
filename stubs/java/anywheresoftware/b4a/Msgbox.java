// Small replacement of the B4A runtime class Msgbox, written from the app's callers: it keeps the
// dialogs that Common shows so that an activity's pause can dismiss them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

    public static void track(Dialog d) {
        dialogs.add(d);
    }

    public static void untrack(Dialog d) {
        dialogs.remove(d);
    }

    /** Dismisses the open dialogs (the activity is pausing). */
    public static void dismiss(boolean includeProgressDialogs) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(dialogs)) {
            if (!includeProgressDialogs && d instanceof android.app.ProgressDialog) continue;
            try {
                d.dismiss();
            } catch (RuntimeException e) {
                BA.LogInfo("dismiss: " + e);
            }
            dialogs.remove(d);
        }
    }
}
