// Small replacement of the B4A library class IME, written from the app's callers: shows / hides the soft
// keyboard and raises <event>_heightchanged(newHeight, oldHeight) when the activity's visible height changes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName = "";

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddHeightChangedEvent(final BA ba) {
        final View root = ba.vg;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int last = -1;
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int h = Math.min(r.height(), root.getHeight());
                if (h <= 0 || h == last) return;
                int old = last < 0 ? root.getHeight() : last;
                last = h;
                if (old != h) ba.raiseEvent(IME.this, eventName + "_heightchanged", h, old);
            }
        });
    }

    public void HideKeyboard(BA ba) {
        if (ba.activity == null) return;
        View v = ba.activity.getCurrentFocus();
        if (v == null) v = ba.vg;
        InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
