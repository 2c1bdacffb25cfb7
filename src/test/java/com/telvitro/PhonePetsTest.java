/*
 * Drives the phone's appointment, pet-list and consultation screens with Robolectric against the
 * server and database of the Clinic rule. Each test first calls login, which fetches the user
 * record from a web service, stores it in user2.txt and fills the session statics the screens
 * read. The test then sets the target screen's static inputs, starts it with start, and checks
 * labels, the started intents from next, dialog messages and rows in the clinic database. Both
 * start and click wait through Clinic.idle after acting, so background replies have landed before
 * anything is asserted.
 */
package com.telvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone: book an appointment (citas), the pets screen (mascotas) and the consultation detail (midetalledeconsulta). */
@RunWith(RobolectricTestRunner.class)
public class PhonePetsTest {
    @Rule
    public Clinic clinic = new Clinic();

    /**
     * Record ids as 27-digit strings; FIRULAIS holds the same string as ANA.
     */
    static final String ANA = "100000000000000000000000001", FIRULAIS = ANA, MICHI = "100000000000000000000000002",
            LUIS = "100000000000000000000000003";
    final Application app = RuntimeEnvironment.getApplication();

    /** A login as main saves it (user2.txt from the login reply) and the session statics the phone menu reads from it. */
    void login(String endpoint, String correo, String tipo) throws Exception {
        main.initializeProcessGlobals();
        // The reply is a JSON array whose first object is the user row; all bytes are read and
        // decoded as UTF-8.
        String reply = new String(new URL(clinic.url + "/app/webservices/" + endpoint + "?correo=" + correo).openStream()
                .readAllBytes(), StandardCharsets.UTF_8);
        // Drops the two outer characters at each end, swaps every inner square bracket for À or È,
        // then wraps the rest in [{ }] again, e.g. [{"a":"[x]"}] becomes [{"a":"ÀxÈ"}].
        String db = "[{" + reply.substring(2, reply.length() - 2).replace("[", "À").replace("]", "È") + "}]";
        Files.writeString(new File(app.getFilesDir(), "user2.txt").toPath(), db);
        // iCodEmpresa goes through get().toString(), so a number or a string both work; optString
        // yields "" when iCodPropietario is absent.
        JSONObject s = new JSONArray(reply).getJSONObject(0);
        main._pstipo_usuario = tipo;
        misopciones._empresa = s.get("iCodEmpresa").toString();
        misopciones._icodpropietario = s.optString("iCodPropietario");
        // Gives misopciones' _base64con a BA bound to the application and to misopciones' class
        // name before any screen starts.
        misopciones._base64con._initialize(new anywheresoftware.b4a.BA(app, null, null, "com.telvitro", "com.telvitro.misopciones"));
    }

    <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume; the wait afterwards lets
        // its server requests finish.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        Clinic.idle(1500);
        return a;
    }

    Intent next() {
        // Each call takes one recorded started-activity intent off the application shadow; it
        // returns null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    static String text(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        return ((TextView) w.getObject()).getText().toString();
    }

    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        Clinic.tap(w);
        Clinic.idle(500);
    }

    static String dialog() {
        // Throws if no alert dialog has been shown yet.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void ownerBooksFromThePetServices() throws Exception {
        // The statics below are the inputs misservicios reads for the pet it shows; _lbladd on it
        // starts citas.
        login("WS_SelectUser_Paciente_V2.php", "ana@example.com", "PACIENTE");
        misservicios._nombremascota = "FIRULAIS";
        misservicios._raza = "LABRADOR";
        misservicios._icodpaciente = FIRULAIS;
        start(misservicios.class, null);
        click(misservicios.mostCurrent._lbladd);
        Intent i = next();
        assertEquals(citas.class.getName(), i.getComponent().getClassName());
        citas c = start(citas.class, i);
        assertEquals("FIRULAIS", text(c._lblnombrepac));
        assertEquals("Consulta", text(c._lbltitulo2panelmedicas));
        assertEquals("Corte y Baño", text(c._lbltitulo3panelesteticas));

        // A medical service books on agenda table 1 with service code 101.
        click(c._btn2panelmedicas);
        i = next();
        assertEquals(elejirfechacita.class.getName(), i.getComponent().getClassName());
        assertEquals(1, elejirfechacita._itipo_agenda_tabla);
        assertEquals("101", elejirfechacita._itiposervicio);
        elejirfechacita e = start(elejirfechacita.class, i);
        assertEquals("FIRULAIS", text(e._lblpaciente2));
        assertEquals("Consulta", text(e._lblservicio2));
        // Back on the date picker closes only that screen; citas stays usable for the next taps.
        click(e._lblback);
        assertTrue(e.isFinishing());

        // The aesthetics menu slides its panel into view, so the panel's left edge reaches 0.
        click(c._btnmenuesteticas);
        Clinic.idle(500);
        assertEquals(0, c._panelesteticas.getLeft());
        click(c._btn3panelesteticas);
        // The intent is discarded; the booking choice is read back from elejirfechacita's statics:
        // table 2, service 106 and the service name as the reason.
        next();
        assertEquals(2, elejirfechacita._itipo_agenda_tabla);
        assertEquals("106", elejirfechacita._itiposervicio);
        assertEquals("Corte y Baño", elejirfechacita._vchmotivo);

        // Home starts misopciones and finishes citas.
        click(c._lblhome);
        assertEquals(misopciones.class.getName(), next().getComponent().getClassName());
        assertTrue(c.isFinishing());
    }

    @Test
    public void doctorBooksWithTheOwnerData() throws Exception {
        // Doctor path: citas is opened with the pet id only, and the first medical button goes to
        // agendacitas instead of elejirfechacita.
        login("WS_SelectUserMedico.php", "medico@example.com", "MEDICO");
        citas._snombrepaciente = "FIRULAIS";
        citas._icodpaciente = FIRULAIS;
        agendacitas._icodpaciente = FIRULAIS;
        citas c = start(citas.class, null);
        click(c._btn1panelmedicas);
        Intent i = next();
        assertEquals(agendacitas.class.getName(), i.getComponent().getClassName());
        assertEquals(ANA, agendacitas._icodpropietario);
        // The calendar text joins pet, breed, owner names and phone with " - ".
        assertEquals("FIRULAIS - LABRADOR - ANA - LOPEZ - 5550001111", agendacitas._vchserviciocal);
        assertEquals("ana@example.com", agendacitas._scorreopaciente);
        agendacitas a = start(agendacitas.class, i);
        assertEquals("FIRULAIS", text(a._lblpaciente2));
        assertEquals("Preventivo", text(a._lblservicio2));
        click(c._lblback);
        assertTrue(c.isFinishing());
    }

    @Test
    public void doctorWithoutConnectionIsTold() throws Exception {
        login("WS_SelectUserMedico.php", "medico@example.com", "MEDICO");
        // Port 1 on the loopback address refuses connections, so the screen's request fails and it
        // must show the connection message.
        System.setProperty("telvitro.server", "http://127.0.0.1:1");
        citas._icodpaciente = FIRULAIS;
        start(citas.class, null);
        assertEquals("Verifica tu conexión", dialog());
    }

    @Test
    public void ownerSeesOpensAndDeletesPets() throws Exception {
        login("WS_SelectUser_Paciente_V2.php", "ana@example.com", "PACIENTE");
        org.robolectric.android.controller.ActivityController<mascotas> mc = Robolectric.buildActivity(mascotas.class).setup();
        Clinic.idle(1500);
        mascotas m = mc.get();
        // The signed-in owner has two pets; in a row, child 1 is the photo with a loaded bitmap
        // and child 2 the name.
        assertEquals(2, m._customlistview1._getsize());
        ViewGroup row = (ViewGroup) m._customlistview1._getpanel(0).getObject();
        assertEquals("FIRULAIS", ((TextView) row.getChildAt(2)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) row.getChildAt(1)).getDrawable()).getBitmap());

        // The tap goes to the row panel's parent, the list item, which opens misservicios with the
        // second pet's id and name.
        Clinic.tap(((View) m._customlistview1._getpanel(1).getObject()).getParent());
        Clinic.idle(300);
        Intent i = next();
        assertEquals(misservicios.class.getName(), i.getComponent().getClassName());
        assertEquals(MICHI, misservicios._icodpaciente);
        assertEquals("MICHI", misservicios._nombremascota);

        // Child 8 of a row is the delete control; the pet is removed only after the positive
        // answer to the confirmation.
        Clinic.tap(((ViewGroup) m._customlistview1._getpanel(1).getObject()).getChildAt(8));
        Clinic.idle(300);
        assertEquals("¿Esta seguro de borrar esta mascota?", dialog());
        Clinic.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Clinic.idle(1500);
        // An empty query result shows the row is gone from the database, and the list drops to one
        // entry.
        assertEquals("", clinic.query("select iCodPaciente from pacientes where iCodPaciente = '" + MICHI + "'"));
        assertEquals(1, m._customlistview1._getsize());

        // The name is changed behind the app's back; pause then resume must reload the list from
        // the server to show FIRU.
        clinic.query("update pacientes set vchNombrePaciente = 'FIRU' where iCodPaciente = '" + FIRULAIS + "'");
        mc.pause().resume();
        Clinic.idle(1500);
        row = (ViewGroup) m._customlistview1._getpanel(0).getObject();
        assertEquals("FIRU", ((TextView) row.getChildAt(2)).getText().toString());

        Clinic.tap(m.layout.getChildAt(1)); // lblback
        Clinic.idle(300);
        assertEquals(misopciones.class.getName(), next().getComponent().getClassName());
        assertTrue(m.isFinishing());
    }

    @Test
    public void ownerWithoutPets() throws Exception {
        // Removing every pet of this owner first makes the server return an empty list.
        clinic.query("delete from pacientes where iCodPropietario = '" + LUIS + "'");
        login("WS_SelectUser_Paciente_V2.php", "luis@example.com", "PACIENTE");
        mascotas m = start(mascotas.class, null);
        assertEquals(0, m._customlistview1._getsize());
        assertEquals("Sin mascotas", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Statics for consultation 1 with report 1001 of FIRULAIS, read by midetalledeconsulta when it
     * starts.
     */
    void consulta() {
        misservicios._icodpaciente = FIRULAIS;
        midetalledeconsulta._icodpaciente = FIRULAIS;
        midetalledeconsulta._idhistoriamedica = "1";
        midetalledeconsulta._iinformemedico = 1001;
        midetalledeconsulta._nombremascota = "FIRULAIS";
        midetalledeconsulta._raza = "LABRADOR";
        midetalledeconsulta._edad = "2019-03-01";
    }

    @Test
    public void ownerReadsTheConsultationAndItsPrescription() throws Exception {
        login("WS_SelectUser_Paciente_V2.php", "ana@example.com", "PACIENTE");
        consulta();
        midetalledeconsulta d = start(midetalledeconsulta.class, null);
        assertEquals("FIRULAIS", text(d._lblnombre));
        assertEquals(" VOMITO Y DIARREA DESDE HACE DOS DIAS", text(d._lblmotivoconsulta));
        assertEquals("GASTROENTERITIS AGUDA", text(d._lbltextmedicacion));
        assertEquals("METRONIDAZOL 250 MG CADA 12 HORAS POR 5 DIAS", text(d._lbltextreceta));
        assertEquals("120/80", text(d._lblsignostextpa));
        assertEquals("MÉDICO: CARLOS MENDEZ", text(d._lblmedicodetalleconsulta));
        // The cost may be formatted with a decimal, e.g. COSTO: $350.0 becomes COSTO: $350 before
        // comparing.
        assertEquals("COSTO: $350", text(d._lblcostodetalleconsulta).replace(".0", ""));
        // The physical-exam notes stay hidden for an owner.
        assertFalse(d._lblexploracionfisica.getVisible());

        Object[][] tabs = {{d._btnmedicacion, "Medicación"}, {d._btnsignos, "Signo5"}, {d._btndetalle, "Generales"},
                {d._btnconsultas, "Motivo"}, {d._btnreceta, "Receta"}};
        // Page index each tab moves the panel to; the panel's left edge is minus index times the
        // activity width, e.g. btnsignos at index 3 puts it at -3 × width.
        int[] slot = {1, 3, 4, 0, 2};
        for (int t = 0; t < tabs.length; t++) {
            click((anywheresoftware.b4a.objects.ViewWrapper<?>) tabs[t][0]);
            assertEquals(tabs[t][1], text(d._lbltitulo));
            assertEquals(-slot[t] * d._activity.getWidth(), d._panelconsulta.getLeft());
        }
        // Tapping the prescription text shows it in full in a dialog.
        click(d._lbltextreceta);
        assertEquals("METRONIDAZOL 250 MG CADA 12 HORAS POR 5 DIAS", dialog());

        assertTrue(d._btnrecetapdf.getVisible());
        click(d._btnrecetapdf);
        Clinic.idle(1000);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The view intent points at a local file whose content begins with the PDF header.
        assertTrue(new String(Files.readAllBytes(new File(view.getData().getPath()).toPath())).startsWith("%PDF"));
    }

    @Test
    public void doctorSeesTheNotesAndNoPdfWithoutFile() throws Exception {
        login("WS_SelectUserMedico.php", "medico@example.com", "MEDICO");
        consulta();
        // Deleting the report file for report 1001 of this pet means no prescription PDF exists
        // for the screen to offer.
        new File(clinic.files(), "Empresas/1/Laboratorios/" + FIRULAIS + "/Reportes/-1/1001_" + FIRULAIS + "_App.pdf").delete();
        midetalledeconsulta d = start(midetalledeconsulta.class, null);
        // A doctor gets the physical-exam notes shown.
        assertEquals(" PACIENTE ALERTA, MUCOSAS HIDRATADAS", text(d._lblexploracionfisica));
        assertTrue(d._lblexploracionfisica.getVisible());
        assertFalse(d._btnrecetapdf.getVisible());
    }

    @Test
    public void consultationWithoutConnection() throws Exception {
        login("WS_SelectUser_Paciente_V2.php", "ana@example.com", "PACIENTE");
        consulta();
        System.setProperty("telvitro.server", "http://127.0.0.1:1");
        midetalledeconsulta d = start(midetalledeconsulta.class, null);
        // With the server unreachable, no dialog is left open, the prescription stays empty and
        // the PDF button is hidden.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(d._lbltextreceta));
        assertFalse(d._btnrecetapdf.getVisible());
    }
}
