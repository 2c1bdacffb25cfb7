// Small working replacement of the list swipe helper class that the app's menu uses (written from its
// callers): pull-to-refresh on a customlistview. Pulling the list down from its top shows the given panel
// above the items and, on release, raises <event>_refreshrequested; _refreshcompleted hides the panel again.
package com.telvitro;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class clvswipe extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private b4a.example3.customlistview clv;
    private String eventName = "";
    private B4XViewWrapper panel;
    private float downY = -1;
    private boolean refreshing;

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, b4a.example3.customlistview _clv, Object _callback, String _eventname) throws Exception {
        ba = _ba;
        clv = _clv;
        eventName = _eventname.toLowerCase(BA.cul);
        final ScrollView sv = (ScrollView) clv._sv.getObject();
        clv.touchObserver = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                if (panel == null || refreshing) return false;
                int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) downY = sv.getScrollY() == 0 ? e.getY() : -1;
                else if (action == MotionEvent.ACTION_MOVE) {
                    if (sv.getScrollY() > 0) downY = -1;
                    panel.setVisible(downY >= 0 && e.getY() - downY > 0);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    boolean pulled = action == MotionEvent.ACTION_UP && downY >= 0 && e.getY() - downY >= panel.getHeight();
                    downY = -1;
                    panel.setVisible(pulled);
                    if (pulled) {
                        refreshing = true;
                        ba.raiseEvent(clvswipe.this, eventName + "_refreshrequested");
                    }
                }
                return false;
            }
        };
        return "";
    }

    /** The panel shown at the top of the list while it is pulled and refreshed. */
    public String _setpulltorefreshpanel(B4XViewWrapper _pnl) throws Exception {
        panel = _pnl;
        clv._getbase().AddView((View) panel.getObject(), 0, 0, clv._getbase().getWidth(), panel.getHeight());
        panel.setVisible(false);
        return "";
    }

    public String _refreshcompleted() throws Exception {
        refreshing = false;
        if (panel != null) panel.setVisible(false);
        return "";
    }
}
