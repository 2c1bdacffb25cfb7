/*
 * Logs in through main's form as a pet owner or as a doctor, then drives the misopciones menu it
 * opens and the screens started from it. Against the test server the cloud check refuses, so the
 * menu first shows the refusal panel with its buttons disabled. passCloudCheck then sets the
 * static state that the accepting branch would leave. It works on misopciones.mostCurrent, so it
 * runs only after login has built a menu. serverDown points the server property at a port with
 * nothing listening, to reach failure paths, and one test points it back at the rule's url.
 * Started screens are only recorded and are built by hand from their Intents.
 */
package com.telvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The phone menu (misopciones) after login, for a pet owner and a doctor, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the round photos are drawn on a canvas
public class PhoneMenuTest {
    /**
     * Supplies the server database and files. Queries return columns joined by | and "" when
     * nothing matches.
     */
    @Rule
    public Clinic clinic = new Clinic();

    /**
     * Owner code and a second pet code. The second is also used as a photo file name in the
     * owner's folder.
     */
    static final String ANA = "100000000000000000000000001", MICHI = "100000000000000000000000002";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        // Granted before any screen is built, so the menu's notification setup meets no permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The program's start: the login form of main, then the menu it opens (the cloud check runs and refuses). */
    misopciones login(String email, String password, boolean medico) {
        // main gets 4000 ms to finish startup before its form is filled. The doctor toggle is
        // tapped only for doctors, and the menu is built from the Intent the login recorded.
        main m = Robolectric.buildActivity(main.class).setup().get();
        Clinic.idle(4000);
        if (medico)
            click(m._imgsoymedico);
        m._txtusuario.setText(email);
        m._txtpassword.setText(password);
        click(m._btningresar);
        Clinic.idle(2000);
        Intent i = next();
        assertEquals(misopciones.class.getName(), i.getComponent().getClassName());
        misopciones menu = Robolectric.buildActivity(misopciones.class, i).setup().get();
        Clinic.idle(2500);
        return menu;
    }

    /** Where a passed cloud check leaves the menu (its iAutorizadoCloud = 1 branch): menu enabled, list shown. */
    static void passCloudCheck(boolean paciente) throws Exception {
        // Enables the menu and shows the list as the accepting branch would. Pets are loaded only
        // for an owner, and the doctor tests pass false.
        misopciones._iautorizadocloud = 1;
        misopciones._sbcambiarestatusmenu(true);
        misopciones.mostCurrent._customlistview1._getbase().setVisible(true);
        if (paciente)
            misopciones._sbcargarmascotas();
        Clinic.idle(1500);
    }

    /** Points the app at a port where nothing answers: its requests fail. */
    static void serverDown() throws Exception {
        // Port 0 lets the OS choose a free port. The socket closes at the end of the try block, so
        // requests to that port find no listener.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("telvitro.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /**
     * Returns null once no further started activity is recorded.
     */
    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    String nextName() {
        Intent i = next();
        // Short class names of classes in the app's package start with a dot, so ".miscitas"
        // becomes "miscitas".
        return i == null ? null : i.getComponent().getShortClassName().substring(1);
    }

    static String text(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        return ((TextView) w.getObject()).getText().toString();
    }

    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        Clinic.tap(w);
        Clinic.idle(500);
    }

    static View row(b4a.example3.customlistview clv, int i) throws Exception {
        // The row view is the parent of the list item's panel, and taps and long presses go to it.
        return (View) ((View) clv._getpanel(i).getObject()).getParent();
    }

    static String rowText(b4a.example3.customlistview clv, int i, int child) throws Exception {
        // In the pet rows, child 2 holds the name and child 3 the breed, or the owner in search
        // results.
        return ((TextView) ((ViewGroup) clv._getpanel(i).getObject()).getChildAt(child)).getText().toString();
    }

    /**
     * The centre pixel is compared because the round drawing and scaling change the edges and
     * size. A 40x30 bitmap is read at (20, 15).
     */
    static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static Bitmap bitmap(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        // Assumes the image view holds a BitmapDrawable, as it does once a photo or icon is set.
        return ((BitmapDrawable) ((ImageView) w.getObject()).getDrawable()).getBitmap();
    }

    static void answer(int button) {
        // Presses one button of the latest alert dialog and waits 1000 ms for its handler and any
        // request.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        Clinic.tap(d.getButton(button));
        Clinic.idle(1000);
    }

    @Test
    public void ownerMenuShowsProfileAndTheClinicsMessageWhileTheCloudServiceIsUnpaid() throws Exception {
        misopciones o = login("ana@example.com", "gato123", false);
        assertEquals("ANA LOPEZ", text(o._lblnombrep));
        assertEquals("5550001111, ana@example.com", text(o._lbldatos));
        // The photo the server holds for the owner is decoded from its files and compared with the
        // menu's round image.
        Bitmap served = BitmapFactory.decodeFile(new File(clinic.files(), "Empresas/1/Afiliados/" + ANA + "/user_" + ANA + ".jpg").getPath());
        assertEquals(centre(served), centre(bitmap(o._imguser)));
        // the clinic's paid service is refused: its name and phones, the menu disabled, no pets
        assertTrue(o._pnlautorizado.getVisible());
        assertFalse(text(o._lblcloudmensaje).isEmpty());
        assertEquals("CLINICA VETERINARIA PATITAS", text(o._lblcloudempresa));
        assertEquals("Tels:. 5551234567 , 5557654321", text(o._lblcloudtelefonos));
        assertFalse(((View) o._btnmascotapv.getObject()).isEnabled());
        assertFalse(((View) o._btncitaspv.getObject()).isEnabled());
        assertFalse(((View) o._btnpromocionespv.getObject()).isEnabled());
        assertFalse(((View) o._btnpush.getObject()).isEnabled());
        assertEquals(0, o._customlistview1._getsize());
        // the back key stays on the menu
        o.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Clinic.idle(300);
        assertFalse(o.isFinishing());
    }

    @Test
    public void behindTheCheckThePetsListRefreshesAndATapOpensThePetsServices() throws Exception {
        misopciones o = login("ana@example.com", "gato123", false);
        passCloudCheck(true);
        assertFalse(o._pnlautorizado.getVisible());
        assertTrue(((View) o._btncitaspv.getObject()).isEnabled());
        // The owner's two pets from the server fill the list once the check passes.
        assertEquals(2, o._customlistview1._getsize());
        assertEquals("FIRULAIS", rowText(o._customlistview1, 0, 2));
        assertEquals("SIAMES", rowText(o._customlistview1, 1, 3));
        // pull to refresh shows a pet added since
        clinic.query("INSERT INTO pacientes (iCodPaciente, iCodPropietario, iCodEmpresa, vchNombrePaciente, vchRaza, vchSexo)"
                + " VALUES ('100000000000000000000000009', '" + ANA + "', 1, 'PELUSA', 'PERSA', 'HEMBRA')");
        // A drag from y 5 down to y 150 at the top of the list pulls to refresh. The progress bar
        // shows at once, and after the reload the new pet is the third row and the hint text is
        // reset.
        ScrollView sv = (ScrollView) o._customlistview1._sv.getObject();
        long t = SystemClock.uptimeMillis();
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 150, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 150, 0));
        assertTrue(o._progressbar1.getVisible());
        Clinic.idle(2000);
        assertEquals(3, o._customlistview1._getsize());
        assertEquals("PELUSA", rowText(o._customlistview1, 2, 2));
        assertEquals("Desliza para actualizar", text(o._lblpulltorefresh));
        assertFalse(o._progressbar1.getVisible());
        // tap a pet: its services, then a new appointment for it
        Clinic.tap(row(o._customlistview1, 0));
        Clinic.idle(300);
        Intent i = next();
        assertEquals(misservicios.class.getName(), i.getComponent().getClassName());
        misservicios s = Robolectric.buildActivity(misservicios.class, i).setup().get();
        Clinic.idle(500);
        assertEquals("FIRULAIS", text(s._lblnombre));
        assertEquals("LABRADOR", text(s._lblraza));
        click(s._lbladd);
        assertEquals("citas", nextName());
        assertEquals(ANA, citas._icodpaciente);
        assertEquals("FIRULAIS", citas._snombrepaciente);
    }

    @Test
    public void longPressShowsDeleteAndDeletingAPetReloadsTheList() throws Exception {
        misopciones o = login("ana@example.com", "gato123", false);
        passCloudCheck(true);
        View michi = row(o._customlistview1, 1);
        // Child 8 of the row's panel is the delete button, hidden until a long press.
        View delete = ((ViewGroup) o._customlistview1._getpanel(1).getObject()).getChildAt(8);
        assertFalse(delete.isShown());
        michi.performLongClick();
        Clinic.idle(500);
        assertTrue(delete.isShown());
        Clinic.tap(delete);
        Clinic.idle(300);
        assertEquals("¿Esta seguro de borrar esta mascota?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // With the server down, confirming the delete only shows a connection message and the list
        // keeps both rows.
        serverDown();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Verifica tu conexión", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(2, o._customlistview1._getsize());
        // The real server is back, so the same steps delete the pet and the list reloads with one
        // row.
        System.setProperty("telvitro.server", clinic.url);
        michi.performLongClick();
        Clinic.idle(500);
        Clinic.tap(delete);
        Clinic.idle(300);
        answer(AlertDialog.BUTTON_POSITIVE);
        Clinic.idle(1000);
        assertEquals("", clinic.query("SELECT vchNombrePaciente FROM pacientes WHERE iCodPaciente = '" + MICHI + "'"));
        assertEquals(1, o._customlistview1._getsize());
        assertEquals("FIRULAIS", rowText(o._customlistview1, 0, 2));
    }

    @Test
    public void anOwnerWithNoPetsOrPhotoGetsTheRoundIconTheMenuDisabledAndTheListCleared() throws Exception {
        // The owner has no pets and no photo on the server.
        clinic.query("DELETE FROM pacientes WHERE iCodPropietario = '" + ANA + "'");
        assertTrue(new File(clinic.files(), "Empresas/1/Afiliados/" + ANA + "/user_" + ANA + ".jpg").delete());
        misopciones o = login("ana@example.com", "gato123", false);
        Bitmap icon = BitmapFactory.decodeStream(app.getAssets().open("icon_round.png"));
        // Without a photo the round icon from the assets is shown.
        assertEquals(centre(icon), centre(bitmap(o._imguser)));
        passCloudCheck(true);
        // Even after the check passes, an empty pet list keeps the menu disabled and the refusal
        // panel visible.
        assertEquals(0, o._customlistview1._getsize());
        assertFalse(((View) o._btncitaspv.getObject()).isEnabled());
        assertTrue(o._pnlautorizado.getVisible());
    }

    @Test
    public void theProfilePhotoIsChangedFromTheGallery() throws Exception {
        misopciones o = login("ana@example.com", "gato123", false);
        click(o._imguser);
        // Tapping the photo starts a chooser for a result. The picked file is answered as a file
        // URI, and the menu shows that image.
        Intent chooser = shadowOf(o).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picked = new File(clinic.files(), "Empresas/1/Afiliados/" + ANA + "/" + MICHI + ".jpg");
        shadowOf(o).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Clinic.idle(500);
        assertEquals(centre(BitmapFactory.decodeFile(picked.getPath())), centre(bitmap(o._imguser)));
    }

    @Test
    public void ownersBottomBarOpensItsScreens() throws Exception {
        misopciones o = login("ana@example.com", "gato123", false);
        passCloudCheck(true);
        // Each bottom button starts its named screen. For an owner the pets button starts nothing.
        click(o._btncitaspv);
        assertEquals("miscitas", nextName());
        click(o._btnpromocionespv);
        assertEquals("mispromociones", nextName());
        click(o._btnpush);
        assertEquals("misnotificaciones", nextName());
        click(o._btninformacionpv);
        Intent ajustes = next();
        assertEquals(com.telvitro.ajustes.class.getName(), ajustes.getComponent().getClassName());
        click(o._imgempresa);
        Intent info = next();
        assertEquals(informacion.class.getName(), info.getComponent().getClassName());
        click(o._btnmascotapv);
        assertNull(next());
        // informacion is built so that its mostCurrent exists, which the settings logout relies
        // on.
        Robolectric.buildActivity(informacion.class, info).setup();
        com.telvitro.ajustes settings = Robolectric.buildActivity(com.telvitro.ajustes.class, ajustes).setup().get();
        Clinic.idle(300);
        assertNotNull(informacion.mostCurrent);
        // the owner logs out from the settings, through the menu's own logout
        Clinic.tap(settings.layout.getChildAt(17)); // lblcerrarsesion
        Clinic.idle(500);
        // Logout finishes the settings screen and asks for confirmation on the menu. Yes deletes
        // the session file, closes the menu and starts main.
        assertTrue(settings.isFinishing());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(app.getFilesDir(), "user2.txt").exists());
        assertTrue(o.isFinishing());
        assertEquals("main", nextName());
    }

    @Test
    public void doctorsMenuSearchesAPatientAndOpensItsConsultations() throws Exception {
        // A doctor gets other captions, a photo from the Medicos folder and the same refusal until
        // passCloudCheck(false).
        misopciones o = login("medico@example.com", "abc123", true);
        assertEquals("CARLOS MENDEZ", text(o._lblnombrep));
        assertEquals("5553334444, medico@example.com", text(o._lbldatos));
        assertEquals("Búsqueda", text(o._lblmascotascap));
        assertEquals("Agenda", text(o._lblcitascap));
        assertEquals("Cerrar sesión", text(o._lblsettingscap));
        assertEquals("Cortes", text(o._lblpromoscap));
        Bitmap foto = BitmapFactory.decodeFile(new File(clinic.files(), "Empresas/1/Medicos/user_1.jpg").getPath());
        assertEquals(centre(foto), centre(bitmap(o._imguser)));
        assertTrue(o._pnlautorizado.getVisible());
        assertFalse(((View) o._btnmascotapv.getObject()).isEnabled());
        passCloudCheck(false);
        click(o._btnpromocionespv);
        assertEquals("miscortes", nextName());
        click(o._btnmascotapv);
        Intent i = next();
        assertEquals(busquedapacientes.class.getName(), i.getComponent().getClassName());
        busquedapacientes b = Robolectric.buildActivity(busquedapacientes.class, i).setup().get();
        Clinic.idle(500);
        EditText box = (EditText) b._txtbusqueda.getObject();
        // A search under 3 characters only toasts. "roc" finds one patient, with the pet name in
        // child 2 and the owner in child 3.
        box.setText("ro");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Clinic.idle(300);
        assertEquals("Escribe mínimo 3 caracteres", ShadowToast.getTextOfLatestToast());
        box.setText("roc");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Clinic.idle(1500);
        assertEquals(1, b._customlistview1._getsize());
        assertEquals("ROCKY", rowText(b._customlistview1, 0, 2));
        assertEquals("LUIS PEREZ", rowText(b._customlistview1, 0, 3));
        Clinic.tap(row(b._customlistview1, 0));
        Clinic.idle(300);
        Intent c = next();
        assertEquals(misserviconsultas.class.getName(), c.getComponent().getClassName());
        // The tapped row's codes are set as misserviconsultas statics before that screen is built,
        // and the screen reads them.
        assertEquals("100000000000000000000000003", misserviconsultas._icodpaciente);
        assertEquals("100000000000000000000000003", misserviconsultas._icodpropietario);
        misserviconsultas mc = Robolectric.buildActivity(misserviconsultas.class, c).setup().get();
        Clinic.idle(300);
        assertEquals("ROCKY", text(mc._lblnombre));
        assertEquals("2020-11-20", text(mc._lbledad));
    }

    @Test
    public void doctorsSearchByOwnerPagesAtTheBottomAndReportsNoMatches() throws Exception {
        StringBuilder pets = new StringBuilder();
        // Adds 12 pets, n = 10 to 21, to the owner. Each code ends in n, and only the first tuple
        // has no leading comma. With the two seeded pets the owner has 14.
        for (int n = 10; n < 22; n++)
            pets.append(n == 10 ? "" : ",").append("('1000000000000000000000000").append(n).append("', '" + ANA + "', 1, 'GATO ").append(n).append("')");
        clinic.query("INSERT INTO pacientes (iCodPaciente, iCodPropietario, iCodEmpresa, vchNombrePaciente) VALUES " + pets);
        login("medico@example.com", "abc123", true);
        passCloudCheck(false);
        click(misopciones.mostCurrent._btnmascotapv);
        busquedapacientes b = Robolectric.buildActivity(busquedapacientes.class, next()).setup().get();
        Clinic.idle(500);
        click(b._lblfiltro);
        click(b._btnfiltropropietario);
        assertEquals("Buscar por propietario", text(b._lblfiltrocap));
        EditText box = (EditText) b._txtbusqueda.getObject();
        box.setText("ana lopez");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Clinic.idle(1500);
        // The owner search returns a first page of 10. Scrolling to the bottom loads the remaining
        // 4, for 14 rows.
        assertEquals(10, b._customlistview1._getsize());
        ScrollView sv = (ScrollView) b._customlistview1._sv.getObject();
        sv.scrollTo(0, 100000);
        Clinic.idle(1000);
        assertEquals(14, b._customlistview1._getsize());
        // A search with no matches toasts and clears the list.
        box.setText("nadie");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Clinic.idle(1500);
        assertEquals("Sin pacientes encontrados", ShadowToast.getTextOfLatestToast());
        assertEquals(0, b._customlistview1._getsize());
        serverDown();
        box.setText("ana lopez");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Clinic.idle(1500);
        // the failed job has no body to log: the catch closes the loading dialog
        assertEquals("Cargando..", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void doctorsLogoutAsksThenDeletesTheSessionAndReturnsToLogin() throws Exception {
        misopciones o = login("medico@example.com", "abc123", true);
        File session = new File(app.getFilesDir(), "user2.txt");
        assertTrue(session.exists());
        click(o._btninformacionpv);
        assertEquals("¿Está seguro que desea cerrar sesión?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(session.exists());
        click(o._btninformacionpv);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(session.exists());
        assertTrue(o.isFinishing());
        Intent i = next();
        assertEquals(main.class.getName(), i.getComponent().getClassName());
        // The rebuilt main shows the login form with an empty user field, since no session
        // remains.
        main m = Robolectric.buildActivity(main.class, i).setup().get();
        Clinic.idle(4000);
        assertTrue(((View) m._btningresar.getObject()).isShown());
        assertEquals("", text(m._txtusuario));
    }
}
