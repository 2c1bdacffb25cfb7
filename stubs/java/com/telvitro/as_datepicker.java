// Small working replacement of the date picker custom view that the agenda screen holds (written from its
// callers): an Android CalendarView in the designer's base panel; _setselecteddate shows a date and
// _getselecteddate gives the date the view holds (set last or tapped by the user), in ticks.
package com.telvitro;

import android.widget.CalendarView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class as_datepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private CalendarView calendar;
    private long selected = System.currentTimeMillis();

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = _ba;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props)
            throws Exception {
        B4XViewWrapper base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        calendar = new CalendarView(ba.context);
        calendar.setDate(selected);
        base.AddView(calendar, 0, 0, base.getWidth(), base.getHeight());
        return "";
    }

    public String _setselecteddate(long _date) throws Exception {
        selected = _date;
        if (calendar != null) calendar.setDate(_date);
        return "";
    }

    public long _getselecteddate() throws Exception {
        return calendar != null ? calendar.getDate() : selected;
    }
}
