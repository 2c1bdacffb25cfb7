// Small replacement of the B4A runtime class ViewWrapper, written from the app's callers: the base of
// every view wrapper (geometry through BALayout.LayoutParams, visibility, colour, click events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the Android view of this wrapper type. */
    protected View createView(Context context) {
        return new View(context);
    }

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, false);
    }

    /** Wires the events named eventName_xxx; creates the view first unless keepOldObject. */
    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject((T) createView(ba.context));
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        if (this.eventName.length() == 0) return;
        final View v = getObject();
        final String ev = this.eventName;
        if (hasSub(ba, ev + "_click")) v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { ba.raiseEvent(view, ev + "_click"); }
        });
        if (hasSub(ba, ev + "_longclick")) v.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) { ba.raiseEvent(view, ev + "_longclick"); return true; }
        });
        if (hasSub(ba, ev + "_touch")) v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                Object r = ba.raiseEvent(view, ev + "_touch", e.getAction(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            }
        });
    }

    /** True when the module (the class instance, or for an activity BA its process module) has the sub. */
    protected static boolean hasSub(BA ba, String sub) {
        if (ba.subExists(sub) || (ba.processBA != null && ba.processBA.subExists(sub))) return true;
        if (ba.eventsTarget != null)
            for (java.lang.reflect.Method m : ba.eventsTarget.getClass().getMethods())
                if (m.getName().equalsIgnoreCase("_" + sub)) return true;
        return false;
    }

    // ---- geometry: left/top live in BALayout.LayoutParams (margins for other parents)
    static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, 0, 0);
            v.setLayoutParams(p);
        }
        return p;
    }

    static int left(View v) {
        ViewGroup.LayoutParams p = params(v);
        if (p instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) p).left;
        if (p instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) p).leftMargin;
        return v.getLeft();
    }

    static int top(View v) {
        ViewGroup.LayoutParams p = params(v);
        if (p instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) p).top;
        if (p instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) p).topMargin;
        return v.getTop();
    }

    static int width(View v) {
        ViewGroup.LayoutParams p = params(v);
        return p.width >= 0 ? p.width : v.getWidth();
    }

    static int height(View v) {
        ViewGroup.LayoutParams p = params(v);
        return p.height >= 0 ? p.height : v.getHeight();
    }

    static void layout(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = params(v);
        if (p instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) p).left = left;
            ((BALayout.LayoutParams) p).top = top;
        } else if (p instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
            ((ViewGroup.MarginLayoutParams) p).topMargin = top;
        }
        p.width = width;
        p.height = height;
        v.setLayoutParams(p);
    }

    public int getLeft() { return left(getObject()); }
    public int getTop() { return top(getObject()); }
    public int getWidth() { return width(getObject()); }
    public int getHeight() { return height(getObject()); }
    public void setLeft(int v) { View o = getObject(); layout(o, v, top(o), width(o), height(o)); }
    public void setTop(int v) { View o = getObject(); layout(o, left(o), v, width(o), height(o)); }
    public void setWidth(int v) { View o = getObject(); layout(o, left(o), top(o), v, height(o)); }
    public void setHeight(int v) { View o = getObject(); layout(o, left(o), top(o), width(o), v); }

    public void SetLayout(int left, int top, int width, int height) {
        layout(getObject(), left, top, width, height);
    }

    /** The new geometry is applied at once (getters read it right after the call). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration is ignored and the view jumps to its new geometry, unlike B4A, where
        // SetLayoutAnimated moves and resizes the view gradually over duration milliseconds.
        layout(getObject(), left, top, width, height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        // The duration is ignored and visibility changes at once, unlike B4A, where
        // SetVisibleAnimated fades the view in or out over duration milliseconds.
        setVisible(visible);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean v) { getObject().setEnabled(v); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }

    /** Keeps the corners of a rounded background; otherwise a plain colour. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(color);
        else getObject().setBackgroundColor(color);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public void BringToFront() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v.getParent();
            g.removeView(v);
            g.addView(v);
        }
    }

    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v.getParent();
            g.removeView(v);
            g.addView(v, 0);
        }
    }

    public boolean RequestFocus() {
        View v = getObject();
        v.setFocusableInTouchMode(true);
        return v.requestFocus();
    }

    public void Invalidate() { getObject().invalidate(); }
}
