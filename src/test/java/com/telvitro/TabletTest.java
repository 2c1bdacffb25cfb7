/*
 * Robolectric tests, on a landscape tablet configuration, of the clinic terminal: the licence
 * check in main, the doctor tile screen, the tablet menu and its patient search, the patient
 * panel, the profile and logout. tiles sets the two statics that main sets once the licence has
 * passed and builds the tile screen. menu logs a doctor in through a tile and opens the tablet
 * menu, whose cloud check refuses; behindCloudCheck then closes the message and sets the state a
 * passed check leaves. Started screens are taken in order from the shadow application's queue by
 * next and open, and the Clinic rule gives access to the server's database and files.
 */
package com.telvitro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.json.JSONArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The clinic terminal (tablet): licence, doctor tiles, tablet menu and patient search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TabletTest {
    @Rule
    public Clinic clinic = new Clinic();

    /**
     * Files in the app's internal files directory, where the licence and the session are kept.
     */
    private static File internal(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that the next started activity has the expected class, then builds it with that
     * intent so its extras reach it.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        Intent i = next();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, i).setup().get();
        Clinic.idle(1500);
        return a;
    }

    /** The doctor tiles, as main starts them once the licence has passed (its process globals, then these two statics). */
    private static inicio_claves tiles() {
        // Process globals are initialised before the two statics are set; the licence file is then
        // expected to read 1&TERMINAL-1, made from these two values.
        main.initializeProcessGlobals();
        inicio_claves._icodempresa = 1;
        inicio_claves._vchidequipo = "TERMINAL-1";
        inicio_claves a = Robolectric.buildActivity(inicio_claves.class).setup().get();
        Clinic.idle(2000);
        return a;
    }

    /** Taps the tile of the doctor whose name starts the tile's tag data. */
    private static void tapTile(inicio_claves a, String nombre) {
        ViewGroup grid = a._pnlinicioscv.getObject();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // Tile tags hold pipe-separated fields, so wrapping the name in pipes matches only a
            // whole field; every matching tile has its first child tapped.
            if (String.valueOf(tile.getTag()).contains("|" + nombre + "|"))
                Clinic.tap(((ViewGroup) tile).getChildAt(0));
        }
        Clinic.idle(1000);
    }

    @Test
    public void licenceIsRefusedAndTheLoginFormShows() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The licence names a terminal the server does not know, so main deletes the file, shows
        // the server's refusal toast and leaves the login form enabled.
        Files.write(internal("license.txt").toPath(), "1&TERMINAL-1".getBytes(StandardCharsets.UTF_8));
        main m = Robolectric.buildActivity(main.class).setup().get();
        Clinic.idle(5000);
        assertEquals("TERMINAL NO ENCONTRADA", ShadowToast.getTextOfLatestToast());
        assertFalse(internal("license.txt").exists());
        assertTrue(m._txtusuario.getObject().isEnabled());
        Intent i;
        // Drains every started activity to check that the tile screen was never started.
        while ((i = next()) != null)
            assertFalse(i.getComponent().getClassName().endsWith("inicio_claves"));
    }

    @Test
    public void doctorTileWithItsPasswordOpensTheTabletMenu() throws Exception {
        inicio_claves a = tiles();
        assertEquals("1&TERMINAL-1", new String(Files.readAllBytes(internal("license.txt").toPath()), StandardCharsets.UTF_8));
        tapTile(a, "CARLOS");
        assertTrue(a._pnlpasswordscv.getVisible());
        // The password box masks what is typed.
        assertTrue(a._txtpassword1.getObject().getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        a._txtpassword1.setText("abc999");
        Clinic.tap(a._btnlogin1);
        Clinic.idle(500);
        assertEquals("Contraseña incorrecta", ShadowToast.getTextOfLatestToast());
        a._txtpassword1.setText("abc123");
        Clinic.tap(a._btnlogin1);
        Clinic.idle(1500);
        assertTrue(new String(Files.readAllBytes(internal("user2.txt").toPath()), StandardCharsets.UTF_8).contains("medico@example.com"));
        // After login the device's push token is stored in the doctor's server row.
        assertEquals(firebasemessaging._token, clinic.query("select vchToken from medicos where iCodMedico = 1"));
        misopciones_ipads menu = open(misopciones_ipads.class);
        assertEquals("CARLOS MENDEZ", menu._lblnombre.getText());
    }

    /** The tablet menu as the doctor's tile login opens it (the cloud check runs and refuses). */
    private static misopciones_ipads menu() {
        inicio_claves a = tiles();
        tapTile(a, "CARLOS");
        a._txtpassword1.setText("abc123");
        Clinic.tap(a._btnlogin1);
        Clinic.idle(1000);
        return open(misopciones_ipads.class);
    }

    /** The state that a passed cloud check leaves: authorised and the side menu enabled. */
    private static void behindCloudCheck(misopciones_ipads m) throws Exception {
        // The refusal message is closed before the flags are set.
        Clinic.tap(m._btncerrarmsg);
        misopciones_ipads._iautorizadocloud = 1;
        misopciones_ipads._sbcambiarestatusmenu(true);
        Clinic.idle(600);
    }

    private static void search(misopciones_ipads m, String text) {
        m._txtbusqueda.setText(text);
        // Setting text alone runs no search, so the editor action listener is called directly with
        // IME_ACTION_DONE, as the keyboard's done key would do.
        shadowOf(m._txtbusqueda.getObject()).getOnEditorActionListener()
                .onEditorAction(m._txtbusqueda.getObject(), EditorInfo.IME_ACTION_DONE, null);
        Clinic.idle(1500);
    }

    private static String row(misopciones_ipads m, int i, int child) throws Exception {
        // Reads a TextView child of a result row: per the assertions below, child 2 is the pet
        // name, 3 the owner and 4 the phone.
        return ((TextView) ((ViewGroup) m._customlistview1._getpanel(i).getObject()).getChildAt(child)).getText().toString();
    }

    @Test
    public void cloudServiceIsRefusedInTheMenuAndTheSearch() throws Exception {
        misopciones_ipads m = menu();
        assertTrue(m._pnlmessage.getVisible());
        assertTrue(m._lblmsg.getText().contains("no esta activo"));
        // With the cloud service inactive the menu shows a message and disables its buttons; a
        // search afterwards shows the message again and lists nothing.
        assertFalse(m._btnmascotas.getObject().isEnabled());
        Clinic.tap(m._btncerrarmsg);
        Clinic.idle(600);
        assertFalse(m._pnlblur.getVisible());
        search(m, "firulais");
        assertTrue(m._lblmsg.getText().contains("no esta activo"));
        assertTrue(m._pnlmessage.getVisible());
        assertEquals(0, m._customlistview1._getsize());
    }

    @Test
    public void searchByPetOwnerAndPhoneTenAtATime() throws Exception {
        // Adds twelve patients for one owner, named FIDO 11 to FIDO 22 with codes ending in 11 to
        // 22, so one search spans more than one page.
        for (int i = 1; i <= 12; i++)
            clinic.query("insert into pacientes (iCodPaciente, iCodPropietario, iCodEmpresa, vchNombrePaciente, iCodEspecie, vchRaza,"
                    + " vchSexo, dtFecNacimiento, vchObservaciones) values ('2000000000000000000000000" + (10 + i)
                    + "', '100000000000000000000000003', 1, 'FIDO " + (10 + i) + "', 1, 'LABRADOR', 'MACHO', '2022-01-01', '-')");
        misopciones_ipads m = menu();
        behindCloudCheck(m);
        search(m, "fido");
        // The first page holds ten results; scrolling far past the end makes the list load the
        // remaining two.
        assertEquals(10, m._customlistview1._getsize());
        assertEquals("FIDO 11", row(m, 0, 2));
        assertEquals("LUIS PEREZ", row(m, 0, 3));
        ScrollView sv = (ScrollView) m._customlistview1._sv.getObject();
        sv.scrollTo(0, 100000);
        Clinic.idle(800);
        assertEquals(12, m._customlistview1._getsize());

        // A one-character search is rejected with a toast, and a search with no matches empties
        // the list.
        search(m, "f");
        assertEquals("Escribe mínimo 3 caracteres", ShadowToast.getTextOfLatestToast());
        search(m, "zzz");
        assertEquals("Sin pacientes encontrados", ShadowToast.getTextOfLatestToast());
        assertEquals(0, m._customlistview1._getsize());

        // The filter buttons change what the text is matched against: first the owner's name, then
        // the phone number.
        Clinic.tap(m._btnfiltropropietarioipad);
        search(m, "ana lopez");
        assertEquals(2, m._customlistview1._getsize());
        assertEquals("FIRULAIS", row(m, 0, 2));
        assertEquals("MICHI", row(m, 1, 2));

        Clinic.tap(m._btnfiltrotelefonoipad);
        search(m, "5550001111");
        assertEquals(2, m._customlistview1._getsize());
        assertEquals("5550001111", row(m, 0, 4));
    }

    @Test
    public void rowOpensThePatientPanelAndEditIconTheForm() throws Exception {
        misopciones_ipads m = menu();
        behindCloudCheck(m);
        search(m, "rocky");
        assertEquals(1, m._customlistview1._getsize());
        // The row panel's parent takes the tap, which opens the patient panel with that patient's
        // code.
        Clinic.tap(((View) m._customlistview1._getpanel(0).getObject()).getParent());
        panelcontrol_ipad p = open(panelcontrol_ipad.class);
        assertEquals("100000000000000000000000003", panelcontrol_ipad._icodpaciente);
        assertTrue(textShown(p, "ROCKY"));

        // The edit icon opens the patient form in edit mode for the row's patient.
        Clinic.tap(m._pnlmodificarap); // the edit icon of the row just listed
        Clinic.idle(300);
        Intent i = next();
        assertEquals(alta_paciente_ipad.class.getName(), i.getComponent().getClassName());
        assertTrue(alta_paciente_ipad._bedicion);
        assertEquals("100000000000000000000000003", alta_paciente_ipad._icodpaciente);
    }

    private static boolean textShown(Activity a, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT searches the text of every view in the
        // window's tree, ignoring case.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void sideMenuOpensItsScreensAndTheProfile() throws Exception {
        misopciones_ipads m = menu();
        behindCloudCheck(m);
        // Each side-menu button starts its screen; the patient form opens for a new patient, with
        // edit mode off.
        Clinic.tap(m._btnaltapaciente);
        assertEquals(alta_paciente_ipad.class.getName(), next().getComponent().getClassName());
        assertFalse(alta_paciente_ipad._bedicion);
        Clinic.tap(m._btnmenucitasmed);
        assertEquals(miscitas.class.getName(), next().getComponent().getClassName());
        Clinic.tap(m._btnmenucorte);
        assertEquals(miscortes.class.getName(), next().getComponent().getClassName());
        // The profile icon fills the profile labels from the doctor's session.
        Clinic.tap(m._imguserconfig);
        Clinic.idle(300);
        assertEquals("CARLOS MENDEZ", m._lblpicperfil.getText());
        assertEquals("5553334444", m._lblcelularperfil.getText());
        assertEquals("12345678", m._lblcedulaperfil.getText());
        assertEquals("medico@example.com", m._lblcorreoperfil.getText());
        Clinic.tap(m._btnmascotas);
        Clinic.idle(300);
        assertTrue(m._txtbusqueda.getObject().isShown());
    }

    @Test
    public void withoutLicenceSoyMedicoOpensTheCodeScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main m = Robolectric.buildActivity(main.class).setup().get();
        Clinic.idle(5000);
        assertTrue(m._txtusuario.getObject().isEnabled());
        Clinic.tap(m._imgsoymedico);
        inicio_code c = open(inicio_code.class);
        // The code screen's root layout must hold five child views.
        assertEquals(5, ((ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
    }

    @Test
    public void tilePanelCancelsAndAnEmptyClinicShowsItsMessage() throws Exception {
        inicio_claves a = tiles();
        // Tapping the blurred backdrop hides both the backdrop and the password panel.
        tapTile(a, "SOFIA");
        assertTrue(a._pnlblurscv.getVisible());
        Clinic.tap(a._pnlblurscv);
        Clinic.idle(600);
        assertFalse(a._pnlblurscv.getVisible());
        assertFalse(a._pnlpasswordscv.getVisible());

        clinic.query("update medicos set bActivo = 0");
        inicio_claves b = tiles();
        // With no active doctors the message panel is centred vertically: its top equals half the
        // activity height minus half its own height, truncated, so an 800-high activity and a
        // 200-high panel give 300.
        assertEquals((int) (b._activity.getHeight() / 2.0 - b._pnlmessage.getHeight() / 2.0), b._pnlmessage.getTop());
    }

    @Test
    public void profilePhotoIsUploadedAndKeptInTheSession() throws Exception {
        misopciones_ipads m = menu();
        behindCloudCheck(m);
        Clinic.tap(m._imguserconfig);
        Clinic.idle(300);
        Clinic.tap(m._imgpicperfil);
        // The picker request is answered with RESULT_OK and a content URI whose stream, registered
        // with the shadow resolver beforehand, holds the bundled round icon.
        ShadowActivity.IntentForResult chooser = shadowOf(m).getNextStartedActivityForResult();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo,
                new ByteArrayInputStream(Files.readAllBytes(new File("src/main/assets/icon_round.png").toPath())));
        shadowOf(m).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Clinic.idle(2000);
        byte[] jpeg = Files.readAllBytes(internal("user_1.jpg").toPath());
        // The saved JPEG must match the server's copy and the Base64 imgFoto field of the session;
        // the MIME decoder accepts the line breaks such Base64 text may hold.
        assertArrayEquals(jpeg, Files.readAllBytes(new File(clinic.files(), "Empresas/1/Medicos/user_1.jpg").toPath()));
        String session = new String(Files.readAllBytes(internal("user2.txt").toPath()), StandardCharsets.UTF_8);
        assertArrayEquals(jpeg, Base64.getMimeDecoder().decode(new JSONArray(session).getJSONObject(0).getString("imgFoto")));
    }

    @Test
    public void backKeyRerunsResumeAndLogoutClosesTheSession() throws Exception {
        misopciones_ipads m = menu();
        behindCloudCheck(m);
        m._txtbusqueda.setText("fido");
        misopciones_ipads._brefresh_alta_paciente = true; // as alta_paciente_ipad leaves it after saving a patient
        // onKeyDown returning true means the back key was consumed: with the refresh flag set the
        // menu reruns its resume, which clears the search text, and the menu does not finish.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Clinic.idle(300);
        assertEquals("", m._txtbusqueda.getText());
        assertFalse(m.isFinishing());

        Clinic.tap(m._imguserconfig);
        Clinic.idle(300);
        // Confirming logout deletes the session file, starts main and finishes the menu.
        Clinic.tap(m._btncerrarsesion);
        Clinic.idle(300);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("¿Está seguro que desea cerrar sesión?", shadowOf(d).getMessage().toString());
        Clinic.tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
        Clinic.idle(500);
        assertFalse(internal("user2.txt").exists());
        assertEquals(main.class.getName(), next().getComponent().getClassName());
        assertTrue(m.isFinishing());
    }
}
