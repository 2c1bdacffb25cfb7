/*
 * Drives main's phone login form against the PHP server that the Clinic rule starts with fresh
 * data. Each test builds main and waits for the splash, then types into the fields and sends real
 * taps. Results are read from toasts, the latest dialog, the next started activity, the user2.txt
 * session file, the server database and other modules' statics. A session file written before
 * start exercises the automatic login.
 */
package com.telvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The login form of main on a phone: patient and doctor login, automatic login, forgot password, small form jobs. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Rebuilt for each test: it resets the module statics and starts a new server and database, so
     * no login or row carries over between tests.
     */
    @Rule
    public Clinic clinic = new Clinic();

    private Application app;
    private main m;

    @Before
    public void grant() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void start() {
        // setup() runs create, start and resume; four seconds of idling then let the splash finish
        // and the first server replies arrive before the form is used.
        m = Robolectric.buildActivity(main.class).setup().get();
        Clinic.idle(4000);
    }

    private void login(String email, String password) {
        m._txtusuario.setText(email);
        m._txtpassword.setText(password);
        // A tap rather than a direct call, so the click takes the real touch path; 1.5 s of idling
        // lets the login request answer.
        Clinic.tap(m._btningresar);
        Clinic.idle(1500);
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private File session() {
        // The session file that main writes after a good login and reads at start for the
        // automatic login.
        return new File(app.getFilesDir(), "user2.txt");
    }

    private void assertMenuStarted() {
        // Pops the next recorded activity start; a failed login leaves none, which is why other
        // tests can assert null.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(misopciones.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void patientLogsIn() throws Exception {
        // With a '+' in the stored address, the login passes only if that character reaches the
        // server unchanged.
        clinic.query("update propietarios set vchCorreoPaciente = 'ana+vet@example.com' where vchNombre = 'ANA'");
        start();
        login("ana+vet@example.com", "gato123");
        assertMenuStarted();
        String saved = new String(Files.readAllBytes(session().toPath()), StandardCharsets.UTF_8);
        // The saved session is the server's JSON array of user rows, here ANA's row with the new
        // email.
        assertTrue(saved.startsWith("[{") && saved.contains("\"vchCorreoPaciente\":\"ana+vet@example.com\""));
        assertEquals("gato123", misopciones._spasswordingreso);
    }

    @Test
    public void patientLoginErrors() {
        start();
        // The checks come in this order: an empty email gives a toast, then an empty password
        // does, and then an unknown email and a wrong password each give a dialog.
        login("", "");
        assertEquals("Indique su correo", ShadowToast.getTextOfLatestToast());
        login("ana@example.com", "");
        assertEquals("Indique su contraseña", ShadowToast.getTextOfLatestToast());
        login("nadie@example.com", "x");
        assertTrue(dialogMessage().startsWith("Correo no registrado"));
        login("ana@example.com", "perro");
        assertEquals("Por favor verifique su contraseña", dialogMessage());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(session().exists());
    }

    @Test
    public void ownerWithoutPasswordSetsItAndLogsIn() {
        start();
        // In the fresh data this owner has no password yet: the dialog quotes the typed one, and
        // its positive button sets it and logs in.
        login("luis@example.com", "nueva1");
        assertTrue(dialogMessage().contains("(nueva1)"));
        Clinic.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Clinic.idle(500);
        assertMenuStarted();
        assertTrue(session().exists());
        assertEquals("nueva1", misopciones._spasswordingreso);
    }

    @Test
    public void doctorLogsIn() throws Exception {
        start();
        Clinic.tap(m._imgsoymedico);
        login("medico@example.com", "abc123");
        Clinic.idle(1000);
        assertMenuStarted();
        String saved = new String(Files.readAllBytes(session().toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("\"vchTipoUsuario\":\"MEDICO\""));
        // A doctor login stores the app's messaging token in that doctor's row, so the column must
        // equal firebasemessaging's token.
        assertEquals(firebasemessaging._token, clinic.query("select vchToken from medicos where iCodMedico = 1"));
    }

    @Test
    public void doctorWrongPasswordIsRefused() {
        start();
        Clinic.tap(m._imgsoymedico);
        login("medico@example.com", "abc124");
        assertEquals("Por favor verifique su contraseña", dialogMessage());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void savedPatientSessionLogsInAtStart() throws Exception {
        // A session file that exists before start makes main log in by itself, with no typed
        // password.
        Files.write(session().toPath(), ("[{\"iCodEmpresa\":1,\"vchUsuario\":\"ana@example.com\",\"vchTipoUsuario\":\"PACIENTE\","
                + "\"vchUUID\":\"-\"}]").getBytes(StandardCharsets.UTF_8));
        start();
        assertMenuStarted();
        assertTrue(m._panelintro.getVisible());
        // The stored session is refreshed from the server, which adds the name that the written
        // file lacked.
        assertTrue(new String(Files.readAllBytes(session().toPath()), StandardCharsets.UTF_8).contains("\"vchNombre\":\"ANA\""));
        assertFalse(misopciones._bprimer_ingreso);
    }

    @Test
    public void savedDoctorSessionLogsInAtStart() throws Exception {
        Files.write(session().toPath(), ("[{\"iCodEmpresa\":1,\"vchCorreoMedico\":\"sofia@example.com\",\"vchTipoUsuario\":\"MEDICO\","
                + "\"vchUUID\":\"-\"}]").getBytes(StandardCharsets.UTF_8));
        start();
        assertMenuStarted();
        assertTrue(m._panelintro.getVisible());
        assertTrue(new String(Files.readAllBytes(session().toPath()), StandardCharsets.UTF_8).contains("\"vchNombre\":\"SOFIA\""));
        assertEquals(firebasemessaging._token, clinic.query("select vchToken from medicos where iCodMedico = 2"));
    }

    @Test
    public void forgotPasswordMailsIt() throws Exception {
        // Port 0 lets the SMTP listener take a free port, and its address goes into the
        // telvitro.smtp property; finally clears the property and stops the listener even when an
        // assertion fails.
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        System.setProperty("telvitro.smtp", "127.0.0.1:" + mail.getSmtp().getPort());
        try {
            start();
            // A user value that is not an email makes the password request stop at a dialog asking
            // for the email first.
            m._txtusuario.setText("ana");
            Clinic.tap(m._lblpassword);
            Clinic.idle(300);
            assertTrue(dialogMessage().startsWith("Escriba primero su correo"));

            Clinic.tap(m._imgsoymedico);
            m._txtusuario.setText("medico@example.com");
            Clinic.tap(m._lblpassword);
            Clinic.idle(300);
            Clinic.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            Clinic.idle(1500);
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            MimeMessage sent = mail.getReceivedMessages()[0];
            assertEquals("medico@example.com", sent.getAllRecipients()[0].toString());
            String body = (String) sent.getContent();
            // The mail shows the password as ABC123, while doctorLogsIn logs in to the same
            // account with abc123.
            assertTrue(body.contains("Tu contraseña es: ABC123") && body.contains("CARLOS MENDEZ"));
            Clinic.idle(500);
            assertEquals("Revisa tu correo", dialogMessage());
        } finally {
            System.clearProperty("telvitro.smtp");
            mail.stop();
        }
    }

    @Test
    public void smallFormJobs() {
        start();
        TextView password = m._txtpassword.getObject();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("\uf023", m._lblicon2.getText());
        // lblicon2 toggles the password field between masked and plain text; two taps bring it
        // back to masked.
        Clinic.tap(m._lblicon2);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Clinic.tap(m._lblicon2);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The top of the filters panel is recorded before the help tap, so the test can show that
        // the tap slides the panel up.
        int hidden = m._pnlfiltros.getTop();
        Clinic.tap(m._lblayuda);
        Clinic.idle(500);
        assertTrue(m._pnlfiltros.getTop() < hidden);
        // Each contact label asks for confirmation, then opens a tel: view whose number is the
        // label's own text.
        for (anywheresoftware.b4a.objects.LabelWrapper contact : new anywheresoftware.b4a.objects.LabelWrapper[] {m._lblcontacto, m._lblcontacto2}) {
            Clinic.tap(contact);
            Clinic.idle(200);
            Clinic.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            Clinic.idle(200);
            Intent call = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, call.getAction());
            assertEquals("tel:" + contact.getText(), call.getDataString());
            assertTrue(contact.getText().startsWith("555"));
        }
        // A touch on the panel itself, at 10,10, slides it back to or below the bottom of the
        // activity.
        m._pnlfiltros.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Clinic.idle(500);
        assertTrue(m._pnlfiltros.getTop() >= m._activity.getHeight());

        // a tap on the screen hides the keyboard
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(m._txtusuario.getObject(), 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // The tap goes to the activity's own view, which closes the keyboard shown on the user
        // field.
        Clinic.tap(m._activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
