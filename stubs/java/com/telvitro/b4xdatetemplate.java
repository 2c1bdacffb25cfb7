// Small working replacement of the date template that the app's screens show in a b4xdialog (written from
// its callers): an Android DatePicker limited to _minyear.._maxyear; tapping a day closes the dialog with
// the positive response; _getdate gives the chosen date (ticks, local midnight), today until a day is
// chosen or _setdate sets one.
package com.telvitro;

import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _minyear = 1970;
    public int _maxyear = 2030;
    private long date = System.currentTimeMillis();

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        return "";
    }

    public long _getdate() throws Exception {
        return date;
    }

    public String _setdate(long _date) throws Exception {
        date = _date;
        return "";
    }

    private static long ticks(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }

    /** The view the dialog shows. */
    View _getpanel(final b4xdialog dialog) {
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(date);
        DatePicker dp = new DatePicker(ba.activity != null ? ba.activity : ba.context);
        dp.setMinDate(ticks(_minyear, 0, 1));
        dp.setMaxDate(ticks(_maxyear, 11, 31));
        dp.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        boolean dayTapped = month != now.get(Calendar.MONTH) || day != now.get(Calendar.DAY_OF_MONTH);
                        date = ticks(year, month, day);
                        now.set(year, month, day);
                        try {
                            if (dayTapped) dialog._close(-1);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
        return dp;
    }
}
