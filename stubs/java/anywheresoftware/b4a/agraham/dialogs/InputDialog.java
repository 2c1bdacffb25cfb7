// Small replacement of the Dialogs library class InputDialog, written from the app's callers: only its
// CustomLayoutDialog, an AlertDialog around an empty panel. ShowAsync returns the dialog, which is the
// sender of dialog_ready(panel) (the code then loads a layout into the panel) and of
// dialog_result(DialogResponse value).
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class InputDialog {
    public static class CustomLayoutDialog {
        private AlertDialog dialog;

        public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba,
                Bitmap icon, boolean cancelable) {
            Activity a = Common.activityOf(ba);
            final BALayout panel = new BALayout(a);
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    Msgbox.untrack(dialog);
                    ba.raiseEvent(dialog, "dialog_result", which);
                }
            };
            AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setView(panel).setCancelable(cancelable);
            if (positive.length() > 0) b.setPositiveButton(positive, click);
            if (cancel.length() > 0) b.setNeutralButton(cancel, click);
            if (negative.length() > 0) b.setNegativeButton(negative, click);
            if (icon != null) b.setIcon(new BitmapDrawable(a.getResources(), icon));
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface d) {
                    Msgbox.untrack(dialog);
                    ba.raiseEvent(dialog, "dialog_result", DialogResponse.CANCEL);
                }
            });
            dialog = b.create();
            dialog.show();
            Msgbox.track(dialog);
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent(dialog, "dialog_ready", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel));
                }
            });
            return dialog;
        }

        public void SetSize(int width, int height) {
            dialog.getWindow().setLayout(width, height);
        }

        public ButtonWrapper GetButton(int which) {
            return AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), dialog.getButton(which));
        }
    }
}
