// Small replacement of the B4A runtime class B4XViewWrapper (with XUI, B4XBitmapWrapper and B4XFont),
// written from the app's callers: a cross-platform view over any Android view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View v() { return (View) getObject(); }
    private TextView tv() { return (TextView) getObject(); }

    public int getLeft() { return ViewWrapper.left(v()); }
    public int getTop() { return ViewWrapper.top(v()); }
    public int getWidth() { return ViewWrapper.width(v()); }
    public int getHeight() { return ViewWrapper.height(v()); }
    public void setLeft(int x) { View o = v(); ViewWrapper.layout(o, x, getTop(), getWidth(), getHeight()); }
    public void setTop(int x) { View o = v(); ViewWrapper.layout(o, getLeft(), x, getWidth(), getHeight()); }
    public void setWidth(int x) { View o = v(); ViewWrapper.layout(o, getLeft(), getTop(), x, getHeight()); }
    public void setHeight(int x) { View o = v(); ViewWrapper.layout(o, getLeft(), getTop(), getWidth(), x); }
    public void SetLayout(int l, int t, int w, int h) { ViewWrapper.layout(v(), l, t, w, h); }
    /**
     * The duration is ignored and the view moves to the new layout at once, unlike B4A, which
     * animates the change over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int l, int t, int w, int h) { ViewWrapper.layout(v(), l, t, w, h); }
    /**
     * The duration is ignored and the visibility changes at once, unlike B4A, which fades the view
     * in or out over that many milliseconds.
     */
    public void SetVisibleAnimated(int duration, boolean visible) { setVisible(visible); }
    public void setVisible(boolean b) { v().setVisibility(b ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean b) { v().setEnabled(b); }
    public Object getTag() { return v().getTag(); }
    public void setTag(Object tag) { v().setTag(tag); }
    public void BringToFront() { ConvertToWrapper(new ConcreteViewWrapper(), v()).BringToFront(); }

    public void setColor(int c) { ConvertToWrapper(new ConcreteViewWrapper(), v()).setColor(c); }

    /** A rounded background of the given colour with a border. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setStroke(borderWidth, borderColor);
        g.setCornerRadius(radius);
        v().setBackground(g);
    }

    // ---- panels
    public B4XViewWrapper GetView(int index) {
        return (B4XViewWrapper) ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) v()).getChildAt(index));
    }
    public void AddView(View view, int l, int t, int w, int h) {
        ((ViewGroup) v()).addView(view, new BALayout.LayoutParams(l, t, w, h));
    }
    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) v());
    }

    // ---- text views
    public String getText() { return tv().getText().toString(); }
    public void setText(Object text) { tv().setText(BA.ObjectToCharSequence(text)); }
    public void setTextColor(int c) { tv().setTextColor(c); }

    // ---- image views
    public void SetBitmap(Bitmap bitmap) {
        ImageView iv = (ImageView) v();
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageBitmap(bitmap);
    }

    // ---- scroll views: the inner panel is the first child
    public int getScrollViewContentHeight() { return ViewWrapper.height(((ScrollView) v()).getChildAt(0)); }

    /** The cross-platform helpers. */
    public static class XUI {
        public static final int Color_White = 0xFFFFFFFF, Color_Red = 0xFFFF0000, Color_Green = 0xFF00FF00;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3;

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return (B4XViewWrapper) ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }
        public static int Color_ARGB(int a, int r, int g, int b) { return (a << 24) | (r << 16) | (g << 8) | b; }
        public static B4XFont CreateDefaultBoldFont(float size) { return new B4XFont(Typeface.DEFAULT_BOLD, size); }
        /** The icon font, from the assets when the app ships it. */
        public static B4XFont CreateFontAwesome(float size) {
            Typeface t;
            try {
                t = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
            } catch (RuntimeException e) {
                t = Typeface.DEFAULT;
            }
            return new B4XFont(t, size);
        }
    }

    /** A typeface with a size in scaled points. */
    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return wrap(Bitmap.createBitmap(getObject(), left, top, width, height));
        }
        private static B4XBitmapWrapper wrap(Bitmap b) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b);
            return w;
        }
    }
}
