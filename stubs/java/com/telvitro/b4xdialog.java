// Small working replacement of the dialog class that the app's screens use with a template (written from
// its callers): _showtemplate(template, yes, no, cancel) shows the template's view in an Android AlertDialog
// with a button for each non-empty text and returns a resumable sub that completes with the response
// (-1 positive, -2 negative, -3 cancel); _getbutton gives a shown button; a template may close the dialog.
package com.telvitro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Object _title = "";
    public B4XViewWrapper.B4XFont _buttonsfont = B4XViewWrapper.XUI.CreateDefaultBoldFont(15);
    public int _borderwidth = Common.DipToCurrent(1);
    public int _bordercornersradius = Common.DipToCurrent(4);
    private B4XViewWrapper parent;
    private AlertDialog dialog;
    private BA.ResumableSub pending;

    /** What _showtemplate returns: completed by ReturnFromResumableSub when the dialog closes. */
    private static class Response extends BA.ResumableSub {
        public void resume(BA ba, Object[] result) throws Exception {
        }
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        ba = _ba;
        parent = _parent;
        return "";
    }

    public Common.ResumableSubWrapper _showtemplate(Object _template, Object _yes, Object _no, Object _cancel) throws Exception {
        final BA.ResumableSub rs = new Response();
        rs.resume(ba, null);
        pending = rs;
        // Only these two templates are accepted, and any other object throws a ClassCastException.
        // The library calls the template's own subs, so any template class works there.
        View content = _template instanceof b4xdatetemplate ? ((b4xdatetemplate) _template)._getpanel(this)
                : ((b4xsignaturetemplate) _template)._getpanel(this);
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        // Builds a native AlertDialog in the parent's context, while the library draws its dialog
        // as a panel it adds over the parent view.
        AlertDialog.Builder b = new AlertDialog.Builder(((View) parent.getObject()).getContext());
        String title = BA.ObjectToString(_title);
        if (title.length() > 0) b.setTitle(title);
        b.setView(content);
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                complete(rs, which == DialogInterface.BUTTON_POSITIVE ? -1 : which == DialogInterface.BUTTON_NEUTRAL ? -2 : -3);
            }
        };
        if (BA.ObjectToString(_yes).length() > 0) b.setPositiveButton(BA.ObjectToCharSequence(_yes), l);
        if (BA.ObjectToString(_no).length() > 0) b.setNeutralButton(BA.ObjectToCharSequence(_no), l);
        if (BA.ObjectToString(_cancel).length() > 0) b.setNegativeButton(BA.ObjectToCharSequence(_cancel), l);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                complete(rs, -3);
            }
        });
        dialog = b.show();
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setStroke(_borderwidth, 0xFF888888);
        bg.setCornerRadius(_bordercornersradius);
        dialog.getWindow().setBackgroundDrawable(bg);
        for (int r = -3; r <= -1; r++) {
            Button btn = button(r);
            if (btn == null) continue;
            btn.setTypeface(_buttonsfont.typeface);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, _buttonsfont.size);
        }
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    private Button button(int response) {
        return dialog.getButton(response == -1 ? DialogInterface.BUTTON_POSITIVE
                : response == -2 ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE);
    }

    private void complete(BA.ResumableSub rs, int response) {
        if (pending != rs) return;
        pending = null;
        Common.ReturnFromResumableSub(rs, (Object) Integer.valueOf(response));
    }

    public B4XViewWrapper _getbutton(int _resultcode) throws Exception {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), button(_resultcode));
    }

    /** Closes the shown dialog with this response (a template that completes on its own calls it). */
    public boolean _close(int _result) throws Exception {
        BA.ResumableSub rs = pending;
        if (rs == null) return false;
        dialog.dismiss();
        complete(rs, _result);
        return true;
    }
}
