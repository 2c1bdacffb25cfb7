// Small working replacement of the button custom view that the app's layouts hold (written from its
// callers): the designer's base panel (_mbase) with a centred label (_xlbl); a tap raises <event>_click;
// _setenabled turns taps on or off.
package com.telvitro;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class swiftbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _mbase = new B4XViewWrapper();
    public B4XViewWrapper _xlbl = new B4XViewWrapper();
    private String eventName = "";

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = _ba;
        eventName = _eventname.toLowerCase(BA.cul);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props)
            throws Exception {
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        TextView t = new TextView(ba.context);
        TextView designer = _lbl.getObject();
        t.setText(designer.getText());
        t.setTextColor(designer.getCurrentTextColor());
        t.setTypeface(designer.getTypeface());
        t.setGravity(Gravity.CENTER);
        _mbase.AddView(t, 0, 0, _mbase.getWidth(), _mbase.getHeight());
        _xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
        ((View) _mbase.getObject()).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(swiftbutton.this, eventName + "_click");
            }
        });
        return "";
    }

    public String _setenabled(boolean _b) throws Exception {
        _mbase.setEnabled(_b);
        _xlbl.setEnabled(_b);
        ((View) _mbase.getObject()).setAlpha(_b ? 1f : 0.5f);
        return "";
    }
}
