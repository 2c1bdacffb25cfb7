// Small replacement of the B4A runtime class LayoutBuilder, written from the app's callers: loads a layout
// (an Android XML resource res/layout/<name>.xml, see LAYOUTS conventions), binds its views to the module's
// `_<name>` fields, creates custom views and runs the designer script com.telvitro.designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

public class LayoutBuilder {
    private static final Pattern VARIANT = Pattern.compile("LS_(\\d+)x(\\d+)_([\\d.]+)");
    private static double scaleRate = 0.3;
    private static double scaleFactor = 1;

    /** A view of a loaded layout as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by 1 + rate * (screen diagonal / variant diagonal - 1). */
    @SuppressWarnings("rawtypes")
    public static void scaleAll(Map views) {
        double f = 1 + scaleRate * (scaleFactor - 1);
        for (Object o : views.values()) {
            if (!(o instanceof ViewWrapperAndAnchor)) continue;
            ViewWrapper<?> w = ((ViewWrapperAndAnchor) o).vw;
            w.SetLayout((int) (w.getLeft() * f), (int) (w.getTop() * f), (int) (w.getWidth() * f), (int) (w.getHeight() * f));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context ctx = parent.getContext();
        String key = name.toLowerCase(BA.cul);
        // B4A reads layouts from .bal files in the assets. This stub instead looks up an Android
        // layout resource by the lower-cased name, so a layout that exists only as a .bal file
        // ends in the "Layout not found" exception.
        int id = ctx.getResources().getIdentifier(key, "layout", ctx.getPackageName());
        if (id == 0) throw new RuntimeException("Layout not found: " + name);
        View root = LayoutInflater.from(ctx).inflate(id, null, false);
        ArrayList<View> added = new ArrayList<View>();
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            while (g.getChildCount() > 0) {
                View c = g.getChildAt(0);
                g.removeViewAt(0);
                added.add(c);
                parent.addView(c, absolute(c.getLayoutParams()));
            }
        } else {
            added.add(root);
            parent.addView(root, absolute(root.getLayoutParams()));
        }
        // bind the tagged views
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        ArrayList<Object[]> custom = new ArrayList<Object[]>();
        ArrayList<View> all = new ArrayList<View>();
        for (View v : added) collect(v, all);
        for (View v : all) {
            if (!(v.getTag() instanceof String) || ((String) v.getTag()).length() == 0) continue;
            String tag = (String) v.getTag();
            int bar = tag.indexOf('|');
            String viewName = bar < 0 ? tag : tag.substring(0, bar);
            v.setTag(bar < 0 ? "" : tag.substring(bar + 1));
            String vkey = viewName.toLowerCase(BA.cul);
            Field f = module == null ? null : findField(module.getClass(), "_" + vkey);
            ViewWrapper dw = designerWrapper(v);
            if (f != null && findMethod(f.getType(), "_designercreateview") != null) {
                dw.setObject(v);
                custom.add(new Object[] {viewName, v, f});
            } else {
                dw.setObject(v);
                dw.innerInitialize(ba, viewName, true);
                if (f != null) {
                    Object fw = f.getType().isInstance(dw) ? dw : f.getType().newInstance();
                    if (fw != dw && fw instanceof AbsObjectWrapper) ((AbsObjectWrapper) fw).setObject(v);
                    if (fw instanceof AbsObjectWrapper) f.set(module, fw);
                }
            }
            views.put(vkey, new ViewWrapperAndAnchor(dw));
        }
        // designer script: LS_general, then the variant that fits the screen
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int width = size(parent, true), height = size(parent, false);
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = dm.density;
        Class<?> script = null;
        try {
            script = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + key);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        }
        if (script != null) {
            double sw = dm.widthPixels / dm.density, sh = dm.heightPixels / dm.density;
            Method general = null, variant = null;
            double best = Double.MAX_VALUE, vw = sw, vh = sh;
            for (Method m : script.getMethods()) {
                if (m.getName().equals("LS_general")) general = m;
                Matcher mt = VARIANT.matcher(m.getName());
                if (!mt.matches()) continue;
                double w = Double.parseDouble(mt.group(1)), h = Double.parseDouble(mt.group(2));
                double score = Math.abs(w - sw) + Math.abs(h - sh) + ((w > h) != (sw > sh) ? 100000 : 0);
                if (score < best) { best = score; variant = m; vw = w; vh = h; }
            }
            scaleFactor = Math.sqrt(sw * sw + sh * sh) / Math.sqrt(vw * vw + vh * vh);
            Object[] args = {ba, parent, lv, new HashMap<String, Object>(), views, width, height, dm.density};
            try {
                if (general != null) general.invoke(null, args);
                if (variant != null) variant.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw unwrap(e);
            }
        }
        // custom views, created on their placeholder once it has its final size
        for (Object[] c : custom) {
            String viewName = (String) c[0];
            View base = (View) c[1];
            Field f = (Field) c[2];
            Object inst = f.getType().newInstance();
            try {
                Method init = findMethod(f.getType(), "_initialize");
                init.invoke(inst, ba, module, viewName);
                Method create = findMethod(f.getType(), "_designercreateview");
                Class<?>[] pt = create.getParameterTypes();
                Object baseArg = base;
                if (pt[0] == PanelWrapper.class) baseArg = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), base);
                else if (pt[0] == B4XViewWrapper.class) baseArg = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
                props.Initialize();
                // In B4A, Lbl carries the text and font set in the designer, and Props carries the
                // view's custom properties. This stub passes a blank label and an empty map, so a
                // DesignerCreateView that reads them finds none of the designer values.
                create.invoke(inst, baseArg, lbl, props);
            } catch (InvocationTargetException e) {
                throw unwrap(e);
            }
            f.set(module, inst);
        }
        return lv;
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Exception) return (Exception) t;
        if (t instanceof Error) throw (Error) t;
        return e;
    }

    private static ViewGroup.LayoutParams absolute(ViewGroup.LayoutParams p) {
        if (p instanceof BALayout.LayoutParams) return p;
        if (p == null) return new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int l = 0, t = 0;
        if (p instanceof ViewGroup.MarginLayoutParams) {
            l = ((ViewGroup.MarginLayoutParams) p).leftMargin;
            t = ((ViewGroup.MarginLayoutParams) p).topMargin;
        }
        return new BALayout.LayoutParams(l, t, p.width, p.height);
    }

    private static void collect(View v, ArrayList<View> out) {
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof Spinner) && !(v instanceof WebView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The size a layout is loaded at: the view's own, else its parent's, else the screen's. */
    private static int size(View v, boolean width) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            ViewGroup.LayoutParams p = x.getLayoutParams();
            int s = p != null && (width ? p.width : p.height) > 0 ? (width ? p.width : p.height) : (width ? x.getWidth() : x.getHeight());
            if (s > 0) return s;
        }
        DisplayMetrics dm = v.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    @SuppressWarnings("rawtypes")
    private static ViewWrapper designerWrapper(View v) {
        if (v instanceof EditText) return new EditTextWrapper();
        if (v instanceof CompoundButton) return new CompoundButtonWrapper.CheckBoxWrapper();
        if (v instanceof Button) return new ButtonWrapper();
        if (v instanceof TextView) return new LabelWrapper();
        if (v instanceof ImageView) return new ImageViewWrapper();
        if (v instanceof ScrollView) return new ScrollViewWrapper();
        if (v instanceof WebView) return new WebViewWrapper();
        if (v instanceof Spinner) return new SpinnerWrapper();
        if (v instanceof ProgressBar) return new ProgressBarWrapper();
        if (v instanceof ViewGroup) return new PanelWrapper();
        return new ConcreteViewWrapper();
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Method findMethod(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
        return null;
    }
}
