// Small working replacement of the list-view class that the app's layouts hold (written from its callers):
// a vertical ScrollView inside the designer's base panel, with the item panels stacked in its inner panel.
// _add, _removeat, _clear, _getpanel, _getsize, _getitemfromview, _getbase/_asview and the field _sv; a tap
// on an item raises <event>_itemclick(index, value), a long tap <event>_itemlongclick(index, value), and
// scrolling raises <event>_scrollchanged(offset) and <event>_visiblerangechanged(first, last).
package b4a.example3;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Keeps item views and values in two parallel lists, index for index, and stacks the item panels
 * in a panel inside the ScrollView. _initialize ignores _callback, which the library class keeps
 * as the module that receives its events.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _sv = new B4XViewWrapper();
    private B4XViewWrapper base = new B4XViewWrapper();
    private final PanelWrapper inner = new PanelWrapper();
    private String eventName = "";
    private final ArrayList<View> items = new ArrayList<View>();
    private final ArrayList<Object> values = new ArrayList<Object>();
    private int contentHeight, firstVisible = -1, lastVisible = -1;
    /** Sees every touch of the list before its items do (used by the pull-to-refresh helper). */
    public View.OnTouchListener touchObserver;

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = _ba;
        eventName = _eventname.toLowerCase(BA.cul);
        return "";
    }

    /**
     * Reads neither _props nor _lbl. The list is therefore always vertical, with no dividers
     * between items and no pressed color, whereas the library class takes its orientation, divider
     * and pressed colors from these designer properties.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props)
            throws Exception {
        base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
        ScrollView sv = new ScrollView(ba.context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent e) {
                if (touchObserver != null) touchObserver.onTouch(this, e);
                return super.dispatchTouchEvent(e);
            }
        };
        inner.Initialize(ba, "");
        sv.addView(inner.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        base.AddView(sv, 0, 0, base.getWidth(), base.getHeight());
        _sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
        // Only ScrollChanged and VisibleRangeChanged come from scrolling here; the library class
        // also raises ReachEnd when the list is scrolled to its end.
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                ba.raiseEvent(customlistview.this, eventName + "_scrollchanged", y);
                visibleRange(y);
            }
        });
        return "";
    }

    private void visibleRange(int offset) {
        int first = -1, last = -1, top = 0;
        for (int i = 0; i < items.size(); i++) {
            int h = items.get(i).getLayoutParams().height;
            if (first < 0 && top + h > offset) first = i;
            if (top < offset + _sv.getHeight()) last = i;
            top += h;
        }
        if (first == firstVisible && last == lastVisible) return;
        firstVisible = first;
        lastVisible = last;
        ba.raiseEvent(this, eventName + "_visiblerangechanged", Math.max(first, 0), Math.max(last, 0));
    }

    private void setContentHeight(int h) {
        contentHeight = h;
        View v = inner.getObject();
        v.getLayoutParams().height = h;
        v.setLayoutParams(v.getLayoutParams());
    }

    public B4XViewWrapper _getbase() {
        return base;
    }

    public B4XViewWrapper _asview() {
        return base;
    }

    public int _getsize() {
        return items.size();
    }

    /** Adds the panel at the end; its height is the panel's own, its width the list's. */
    public String _add(B4XViewWrapper _pnl, Object _value) throws Exception {
        if (_sv.getWidth() != base.getWidth()) _sv.setWidth(base.getWidth());
        int w = _sv.getWidth(), h = _pnl.getHeight();
        PanelWrapper item = new PanelWrapper();
        item.Initialize(ba, "");
        item.AddView((View) _pnl.getObject(), 0, 0, w, h);
        final View iv = item.getObject();
        iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int i = items.indexOf(iv);
                if (i >= 0) ba.raiseEvent(customlistview.this, eventName + "_itemclick", i, values.get(i));
            }
        });
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                int i = items.indexOf(iv);
                if (i >= 0) ba.raiseEvent(customlistview.this, eventName + "_itemlongclick", i, values.get(i));
                return true;
            }
        });
        inner.AddView(iv, 0, contentHeight, w, h);
        items.add(iv);
        values.add(_value);
        setContentHeight(contentHeight + h);
        return "";
    }

    public String _removeat(int _index) throws Exception {
        View iv = items.remove(_index);
        values.remove(_index);
        int h = iv.getLayoutParams().height;
        ((ViewGroup) inner.getObject()).removeView(iv);
        for (int i = _index; i < items.size(); i++) {
            B4XViewWrapper w = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), items.get(i));
            w.setTop(w.getTop() - h);
        }
        setContentHeight(contentHeight - h);
        return "";
    }

    public String _clear() throws Exception {
        inner.RemoveAllViews();
        items.clear();
        values.clear();
        firstVisible = lastVisible = -1;
        setContentHeight(0);
        ((ScrollView) _sv.getObject()).scrollTo(0, 0);
        return "";
    }

    /** The panel that was added at this index. */
    public B4XViewWrapper _getpanel(int _index) throws Exception {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                ((ViewGroup) items.get(_index)).getChildAt(0));
    }

    /** The index of the item that holds the view, or -1. */
    public int _getitemfromview(B4XViewWrapper _v) throws Exception {
        Object v = _v.getObject();
        while (v instanceof View && ((View) v).getParent() != inner.getObject()) v = ((View) v).getParent();
        return items.indexOf(v);
    }
}
