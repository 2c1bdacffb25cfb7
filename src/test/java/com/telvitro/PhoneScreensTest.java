/*
 * Checks, on a 360 by 740 dp screen drawn with native graphics, that the controls reached by
 * tapping from the start screen are really usable: shown, sized, on screen and first to get a
 * touch at their centre. hit follows a touch down the view tree the way view groups pass it on,
 * and usable applies the checks to each control. open takes the next started intent and builds
 * that activity, so the single test walks the owner's screens, logs out, then walks the doctor's
 * screens in the order its taps start them.
 */
package com.telvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The phone's ways in from the start, by touch, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreensTest {
    @Rule
    public Clinic clinic = new Clinic();

    final Application app = RuntimeEnvironment.getApplication();

    /**
     * A view counts as a touch target if it is clickable, long-clickable or has a touch listener,
     * read through its shadow.
     */
    static boolean takesTouch(View v) {
        return v.isClickable() || v.isLongClickable() || shadowOf(v).getOnTouchListener() != null;
    }

    /** The view that a touch at (x, y) of the window reaches, as a view group hands it on: the topmost child first. */
    static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are in window coordinates with the right and bottom edges excluded: a view at
        // (10,20) sized 100×50 takes x 10–109 and y 20–69.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight())
            return null;
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                children.add(((ViewGroup) v).getChildAt(i));
            // The sort is stable, so children with equal Z keep their order; the reverse loop then
            // tries the highest Z and the last-added child first, the one drawn on top.
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View h = hit(children.get(i), x, y);
                if (h != null)
                    return h;
            }
        }
        // If no child claims the touch, the view takes it only if it is a touch target; null lets
        // the caller try the next sibling beneath.
        return takesTouch(v) ? v : null;
    }

    /** Each view is shown, has a size, has its centre on the screen and, if it takes touches, gets the touch there. */
    static void usable(Object... views) {
        for (Object o : views) {
            // B4A wrappers are unwrapped to their Android view.
            View v = (View) (o instanceof anywheresoftware.b4a.AbsObjectWrapper ? ((anywheresoftware.b4a.AbsObjectWrapper<?>) o).getObject() : o);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The centre of the view, e.g. at (0,100) sized 200×48 gives (100,124).
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            View root = v.getRootView();
            String name = v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
                    + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
            assertTrue(name + " is hidden", v.isShown());
            assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            assertTrue(name + " is off the screen", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
            if (takesTouch(v)) {
                View h = hit(root, x, y);
                // Climbs from the view that got the touch towards the root; a touch landing on a
                // child of v still counts for v, and passing the root ends at null.
                while (h != null && h != v)
                    h = h.getParent() instanceof View ? (View) h.getParent() : null;
                assertTrue(name + " does not get the touch", h == v);
            }
        }
    }

    <T extends Activity> T open(Class<T> cls) {
        Intent i = shadowOf(app).getNextStartedActivity();
        // Fails if the last tap started a different screen or none.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, i).setup().get();
        Clinic.idle(2000);
        return a;
    }

    misopciones login(main m, String email, String password) {
        // The login controls are checked before the fields are filled and the button tapped.
        usable(m._txtusuario, m._txtpassword, m._btningresar, m._lblpassword, m._imgsoymedico, m._lblayuda);
        m._txtusuario.setText(email);
        m._txtpassword.setText(password);
        Clinic.tap(m._btningresar);
        Clinic.idle(2000);
        return open(misopciones.class);
    }

    @Test
    public void eachControlOfTheWaysFromTheStartHasASizeLiesOnTheScreenAndTakesItsTouch() throws Exception {
        // Granting the notification permission up front keeps a permission request from covering
        // the start screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main m = Robolectric.buildActivity(main.class).setup().get();
        Clinic.idle(4000);
        Clinic.tap(m._lblayuda);
        Clinic.idle(1000);
        // The help controls are checked after _lblayuda is tapped, then _pnlfiltros is tapped
        // before logging in.
        usable(m._lblcontacto, m._lblcontacto2, m._pnlfiltros);
        Clinic.tap(m._pnlfiltros);
        Clinic.idle(1000);

        misopciones o = login(m, "ana@example.com", "gato123");
        PhoneMenuTest.passCloudCheck(true);
        usable(o._btnmascotapv, o._btncitaspv, o._btnpromocionespv, o._btnpush, o._btninformacionpv, o._imguser, o._imgempresa,
                PhoneMenuTest.row(o._customlistview1, 0));
        Clinic.tap(PhoneMenuTest.row(o._customlistview1, 0));
        misservicios s = open(misservicios.class);
        usable(s._lblback, s._lblhome, s._lbladd);
        Clinic.tap(s._lbladd);
        citas c = open(citas.class);
        usable(c._lblback, c._lblhome, c._btn1panelmedicas, c._btn2panelmedicas, c._btn3panelmedicas, c._btn4panelmedicas,
                c._btnmenumedicas, c._btnmenuesteticas);
        Clinic.tap(c._btn1panelmedicas);
        usable(open(elejirfechacita.class)._lblback);
        // Earlier activities stay alive, so the menu's buttons can still be tapped after other
        // screens were opened.
        Clinic.tap(o._btnpromocionespv);
        mispromociones p = open(mispromociones.class);
        usable(p._lblback, p._btnapartar, p._lblminus, p._lblmore, p._btnmenuhoy, p._btnmenutodos, p._btncompras, p._btnavisos);
        Clinic.tap(p._btncompras);
        Clinic.idle(1000);
        usable(p._btneliminarcompra);
        Clinic.tap(o._btnpush);
        usable(open(misnotificaciones.class)._lblback);
        Clinic.tap(o._btncitaspv);
        usable(open(miscitas.class)._lblback);
        Clinic.tap(o._imgempresa);
        usable(open(informacion.class)._lblback);
        Clinic.tap(o._btninformacionpv);
        ajustes a = open(ajustes.class);
        usable(a._lblback, a.layout.getChildAt(17)); // lblcerrarsesion
        Clinic.tap(a.layout.getChildAt(17));
        Clinic.idle(500);
        PhoneMenuTest.answer(AlertDialog.BUTTON_POSITIVE);

        // Confirming the log-out dialog starts main again, which the doctor then uses.
        m = open(main.class);
        Clinic.tap(m._imgsoymedico);
        o = login(m, "medico@example.com", "abc123");
        PhoneMenuTest.passCloudCheck(false);
        Clinic.tap(o._btnmascotapv);
        busquedapacientes b = open(busquedapacientes.class);
        usable(b._lblback, b._lblfiltrocap, b._imgbusqueda, b._lblfiltro); // the caption over the search box takes its touch
        Clinic.tap(b._lblfiltro);
        Clinic.idle(1500);
        usable(b._btnfiltromascota, b._btnfiltropropietario, b._btnfiltrocorreo);
        Clinic.tap(b._btnfiltromascota);
        Clinic.idle(1500);
        ((EditText) b._txtbusqueda.getObject()).setText("roc");
        ((EditText) b._txtbusqueda.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search for "roc" is submitted with the Done action, and its first result row must
        // take its touch and open misserviconsultas.
        Clinic.idle(2000);
        usable(PhoneMenuTest.row(b._customlistview1, 0));
        Clinic.tap(PhoneMenuTest.row(b._customlistview1, 0));
        usable(open(misserviconsultas.class)._lblback);
        Clinic.tap(o._btnpromocionespv);
        miscortes k = open(miscortes.class);
        // The doctor's promotions button leads to miscortes.
        usable(k._lblback, k._lblcerrar, k._lblfondomenucortes, k._lblfondomenuventas);
    }
}
