// Small working replacement of the time picker dialog class that the agenda screen uses (written from its
// callers): _showdialog shows an Android TimePickerDialog with the hour and minute set before and returns a
// resumable sub that completes with an _as_timepickerdialog_dialogresponse (Result -1 when the time is set,
// -3 when cancelled, -2 for the optional "no" button; the minute snapped to the minute steps).
package com.telvitro;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TimePicker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class as_timepickerdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private B4XViewWrapper root;
    private final _as_timepickerdialog_theming theming = new _as_timepickerdialog_theming();
    private boolean keyboardEnabled = true, pm, hours24;
    private int minuteSteps = 1, hour, minute;
    private String noText = "";

    public static class _as_timepickerdialog_dialogresponse {
        public boolean IsInitialized = true;
        public int Result, Hour, Minute;
        public boolean isPm;
    }

    public static class _as_timepickerdialog_theming {
        public boolean IsInitialized = true;
        public int BackgroundColor = 0xFFFFFFFF, ClockTextColor, DialogButtonTextColor, EditTextColor, EditTextFocusColor,
                ThumbColor, TimePickerBackgroundColor;
    }

    private static class Response extends BA.ResumableSub {
        public void resume(BA ba, Object[] result) throws Exception {
        }
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, B4XViewWrapper _root) throws Exception {
        ba = _ba;
        root = _root;
        return "";
    }

    public _as_timepickerdialog_theming _theming() {
        return theming;
    }

    public String _setkeyboardenabled(boolean _b) { keyboardEnabled = _b; return ""; }
    public String _setispm(boolean _b) { pm = _b; return ""; }
    public String _setminutesteps(int _steps) { minuteSteps = Math.max(1, _steps); return ""; }
    public String _gettimeformat_24h() { return "24h"; }
    public String _settimeformat(String _format) { hours24 = "24h".equals(_format); return ""; }
    public String _sethour(int _h) { hour = _h; return ""; }
    public String _setminute(int _m) { minute = _m; return ""; }
    public String _setdialognotext(String _text) { noText = _text; return ""; }

    public Common.ResumableSubWrapper _showdialog() throws Exception {
        final BA.ResumableSub rs = new Response();
        rs.resume(ba, null);
        final boolean[] done = {false};
        final _as_timepickerdialog_dialogresponse r = new _as_timepickerdialog_dialogresponse();
        int h24 = !hours24 && pm && hour < 12 ? hour + 12 : hour;
        // Shows Android's own TimePickerDialog, while the library draws its own clock dialog. Here
        // the theming colors other than BackgroundColor, and the keyboard flag, are stored but
        // never read.
        TimePickerDialog d = new TimePickerDialog(((View) root.getObject()).getContext(), new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int h, int m) {
                r.Result = -1;
                r.Hour = hours24 ? h : (h % 12 == 0 ? 12 : h % 12);
                // Minute steps only round the chosen minute down after the choice; with steps of
                // 15, picking 44 gives 44 / 15 * 15 = 30, and the native picker still offers every
                // minute.
                r.Minute = m / minuteSteps * minuteSteps;
                r.isPm = h >= 12;
            }
        }, h24, minute, hours24);
        if (noText.length() > 0) d.setButton(DialogInterface.BUTTON_NEUTRAL, noText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int which) {
                r.Result = -2;
            }
        });
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface di) {
                if (done[0]) return;
                done[0] = true;
                if (r.Result == 0) r.Result = -3;
                Common.ReturnFromResumableSub(rs, r);
            }
        });
        d.show();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(theming.BackgroundColor));
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }
}
