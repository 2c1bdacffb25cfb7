// Small working replacement of the progress bar custom view that the lab upload screen holds (written from
// its callers): a horizontal Android ProgressBar (0 to 100) in the designer's base panel; _setvalue moves to
// the value with a short animation, _setvaluenoanimation at once, _getvalue gives the value set last.
package com.telvitro;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class anotherprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private B4XViewWrapper base = new B4XViewWrapper();
    private ProgressBar bar;
    private int value;

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = _ba;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props)
            throws Exception {
        base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        bar = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        base.AddView(bar, 0, 0, base.getWidth(), base.getHeight());
        return "";
    }

    public String _setvisible(boolean _b) throws Exception {
        base.setVisible(_b);
        return "";
    }

    public int _getvalue() throws Exception {
        return value;
    }

    public String _setvalue(int _v) throws Exception {
        value = Math.max(0, Math.min(100, _v));
        ObjectAnimator.ofInt(bar, "progress", bar.getProgress(), value).setDuration(300).start();
        return "";
    }

    public String _setvaluenoanimation(int _v) throws Exception {
        value = Math.max(0, Math.min(100, _v));
        bar.setProgress(value);
        return "";
    }
}
