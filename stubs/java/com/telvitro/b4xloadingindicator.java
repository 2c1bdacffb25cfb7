// Small working replacement of the loading indicator custom view that the app's search layouts hold
// (written from its callers): a spinning Android ProgressBar in the designer's base panel, hidden until
// _show and hidden again by _hide.
package com.telvitro;

import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class b4xloadingindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private B4XViewWrapper base = new B4XViewWrapper();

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
        ProgressBar p = new ProgressBar(ba.context);
        p.setIndeterminate(true);
        base.AddView(p, 0, 0, base.getWidth(), base.getHeight());
        base.setVisible(false);
        return "";
    }

    public String _show() throws Exception {
        base.setVisible(true);
        return "";
    }

    public String _hide() throws Exception {
        base.setVisible(false);
        return "";
    }
}
