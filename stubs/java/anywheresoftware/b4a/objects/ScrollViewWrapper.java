// Small replacement of the B4A runtime class ScrollViewWrapper, written from the app's callers: a vertical
// ScrollView holding one inner panel; raises <event>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected View createView(Context context) {
        ScrollView sv = new ScrollView(context);
        // The inner panel starts 0 pixels high here, whereas B4A's ScrollView Initialize takes
        // that height as an argument, so callers must set the panel's height themselves before
        // anything scrolls.
        sv.addView(new PanelLayout(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return sv;
    }

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final String ev = this.eventName;
        if (ev.length() > 0 && hasSub(ba, ev + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(v, ev + "_scrollchanged", y);
                }
            });
    }

    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }

    public int getScrollPosition() { return getObject().getScrollY(); }
    public void ScrollToNow(int y) { getObject().scrollTo(0, y); }
}
