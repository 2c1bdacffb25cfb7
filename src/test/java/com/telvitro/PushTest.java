/*
 * Robolectric tests of push handling across the app: the starter service's topic subscription, an
 * FCM receive broadcast with and without a saved session, a tray tap that launches main, and the
 * phone and tablet menus routing a push by its title. A session is made by writing user2.txt into
 * the app's files directory, either from the test server's login reply or as literal JSON. Screens
 * pass push data to one another through static fields, which the tests read directly. Started
 * activities are read one at a time from the shadow application's queue, so a test drains that
 * queue before asserting on the screen a single call opens.
 */
package com.telvitro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/** Issue 10: the starter service, a push received by the receiver, a push tapped while closed, the menu's routing. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own Clinic, which
     * supplies the server base URL, its file tree and the database queries used below.
     */
    @Rule
    public Clinic clinic = new Clinic();
    final Application app = RuntimeEnvironment.getApplication();

    /** Saves the owner's session as the login does (the login reply in user2.txt). */
    void ownerSession() throws Exception {
        // The reply bytes are written unchanged, so the session file holds exactly what the
        // owner's login web service returns for this address.
        try (InputStream in = new URL(clinic.url + "/app/webservices/WS_SelectUser_Paciente_V2.php?correo=ana@example.com&tipouser=PACIENTE").openStream()) {
            Files.write(new File(app.getFilesDir(), "user2.txt").toPath(), in.readAllBytes());
        }
    }

    /**
     * Builds the FCM receive broadcast; setPackage limits delivery to this app's receivers, and
     * the extras carry the title, the body, a patient code of 7 (later read back as the menu's
     * push patient code) and the company.
     */
    Intent push(String title, String body) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", title).putExtra("body", body).putExtra("additionalData", "7").putExtra("empresa", "1");
    }

    @Test
    public void starterSubscribesToGeneralAndLeavesTheForeground() {
        // The notification permission is granted so the starter can run without being held back by
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(main.class).setup();
        Clinic.idle(1000);
        // The starter must subscribe to the general topic and hold a non-empty token, then stop
        // itself and leave the foreground.
        assertTrue(FirebaseNotificationsService.topics.contains("general"));
        assertTrue(firebasemessaging._token.length() > 0);
        ShadowService s = shadowOf(starter.mostCurrent);
        assertTrue(s.isStoppedBySelf());
        assertTrue(s.isForegroundStopped());
    }

    @Test
    public void pushWithASessionIsNotifiedAndOpensTheMenu() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(push("Promo", "Nueva promo"));
        Clinic.idle(500);
        // Without user2.txt the push is dropped, so no notification with id 1 is posted.
        assertNull(shadowOf(nm).getNotification(1));

        ownerSession();
        app.sendBroadcast(push("Recordatorio", "Vacuna de FIRULAIS"));
        Clinic.idle(500);
        Notification n = shadowOf(nm).getNotification(1);
        assertNotNull(n);
        assertEquals("Recordatorio", shadowOf(n).getContentTitle().toString());
        assertEquals("Vacuna de FIRULAIS", shadowOf(n).getContentText().toString());
        // FLAG_AUTO_CANCEL removes the tray entry when it is tapped; the tap intent targets the
        // phone menu, and the static push fields are already set before any tap.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(misopciones.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(misopciones._bpush_recibida);
        assertEquals("7", misopciones._icodpacientepush);
    }

    @Test
    public void pushTappedWhileClosedOpensTheMenu() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ownerSession();
        // The google.message_id extra marks the intent as one the system builds from a tray tap,
        // which main receives as its launch intent; main then starts the menu and finishes itself.
        Intent tray = push("Promo", "2x1").putExtra("google.message_id", "m1");
        main m = Robolectric.buildActivity(main.class, tray).setup().get();
        Clinic.idle(500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(misopciones.class.getName(), next.getComponent().getClassName());
        assertTrue(m.isFinishing());
        assertEquals("Promo", misopciones._stitlepush);
        assertEquals("2x1", misopciones._sbodypush);
    }

    /**
     * Pops the next started activity and reduces its component to the bare class name:
     * getShortClassName gives ".miscitas" for a class in the app package, and removing the dots
     * leaves "miscitas". A null result means nothing more was started.
     */
    String nextScreen() {
        Intent i = shadowOf(app).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName().replace(".", "");
    }

    @Test
    public void theMenuRoutesAPushByItsTitle() throws Exception {
        ownerSession();
        Robolectric.buildActivity(misopciones.class).setup();
        Clinic.idle(1500);
        // Drains whatever the menu started during setup, so each later nextScreen call sees only
        // the screen that one routing call opened.
        while (nextScreen() != null)
            ;
        // Today's date in dd/MM/yyyy, placed in the body so the routing sees an approved
        // appointment dated today.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        misopciones._sbvalidartipopush("Cita aprobada", "Consulta Fecha: " + today, "1", "7");
        assertEquals("miscitas", nextScreen());
        assertTrue(miscitas._bpush_cita_hoy && miscitas._bpush_citas_med);
        misopciones._sbvalidartipopush("Cita reagendada", "Ma\u00f1ana 10:00", "1", "7");
        assertEquals("miscitas", nextScreen());
        assertTrue(miscitas._bpush_cita_proxima);
        misopciones._sbvalidartipopush("Aviso", "Cerrado el lunes", "1", "7");
        assertEquals("mispromociones", nextScreen());
        assertTrue(mispromociones._bpush_aviso);
        misopciones._sbvalidartipopush("Tu corte", "Corte del dia", "1", "7");
        assertEquals("miscortes", nextScreen());
        // With "LOG" as the fourth argument the push goes to the notifications list.
        misopciones._sbvalidartipopush("Mensaje", "Hola", "1", "LOG");
        assertEquals("misnotificaciones", nextScreen());
        // The consultation route is given a patient code directly, and the test waits after the
        // call before reading which screen it started.
        misopciones._icodpacientepush = "100000000000000000000000001";
        misopciones._sbvalidartipopush("Tu consulta ya est\u00e1 disponible en tu app", "FIRULAIS", "1", "7");
        Clinic.idle(1500);
        assertEquals("misservicios", nextScreen());
        assertTrue(misservicios._bpush_consulta);
        assertEquals("FIRULAIS", misservicios._nombremascota);
        // A reminder title opens no screen; its body becomes the message of an alert dialog.
        misopciones._sbvalidartipopush("Recordatorio de cita, Pac.: FIRULAIS", "Ma\u00f1ana", "1", "7");
        Clinic.idle(200);
        assertEquals("Ma\u00f1ana", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** On a licensed tablet (behind the licence: license.txt kept and the doctor's tile session saved). */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theLicensedTabletOpensAndRoutesThePushInItsMenu() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Process globals are initialised before the tablet flag is set, and the licence file plus
        // a doctor's session put the app in the licensed terminal state.
        main.initializeProcessGlobals();
        main._bis_ipad_device = true;
        Files.write(new File(app.getFilesDir(), "license.txt").toPath(), "1&TERMINAL-1".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(app.getFilesDir(), "user2.txt").toPath(), ("[{\"iCodMedico\":1,\"iCodEmpresa\":1,\"vchNombre\":\"CARLOS\","
                + "\"vchPaterno\":\"MENDEZ\",\"vchCorreoMedico\":\"medico@example.com\",\"vchProfesion\":\"MVZ\",\"vchTelefono\":\"5551112222\","
                + "\"imgFoto\":\"\",\"bSexo\":1,\"vchUsuario\":\"medico@example.com\",\"vchPassword\":\"x\",\"iTipoUsuario\":1,"
                + "\"bMedicoResponsable\":1,\"iCodResponsable\":0,\"vchCedula\":\"123\"}]").getBytes(StandardCharsets.UTF_8));
        app.sendBroadcast(push("Cita programada", "Ba\u00f1o Fecha: 01-01-2030"));
        Clinic.idle(500);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // On the tablet the notification's tap intent opens the tablet menu, not the phone one.
        assertEquals(misopciones_ipads.class.getName(), tap.getComponent().getClassName());
        assertTrue(misopciones_ipads._bpush_recibida);

        // Starting the menu with the tap intent replays the tray tap; the routing is then called
        // with the values the static fields hold, in the tablet's three-argument form.
        misopciones_ipads m = Robolectric.buildActivity(misopciones_ipads.class, tap).setup().get();
        Clinic.idle(1500);
        while (nextScreen() != null)
            ;
        misopciones_ipads._sbvalidartipopush(misopciones_ipads._stitlepush, misopciones_ipads._sbodypush, misopciones_ipads._icodpacientepush);
        assertEquals("miscitas", nextScreen());
        assertTrue(miscitas._bpush_citas_est);
        // The appointments tile must show a bitmap once the menu has been set up.
        assertTrue(m._imgmenucitasmed.getObject().getDrawable() instanceof BitmapDrawable);
        // document 3, the signed hospitalisation form (report type 1), opens once the panel lists the documents
        misopciones_ipads._sbvalidartipopush("Documento listo para firmar", "Responsiva", "100000000000000000000000001-3-0-0");
        Clinic.idle(1500);
        Intent panel = shadowOf(app).getNextStartedActivity();
        assertEquals(panelcontrol_ipad.class.getName(), panel.getComponent().getClassName());
        assertEquals("FIRULAIS", panelcontrol_ipad._snombrepaciente);
        panelcontrol_ipad p = Robolectric.buildActivity(panelcontrol_ipad.class, panel).setup().get();
        Clinic.idle(1000);
        Clinic.tap(p._btnmenudocumentos);
        Robolectric.buildActivity(documentosvisor.class, shadowOf(app).getNextStartedActivity()).setup();
        Clinic.idle(3000);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // The opened PDF must match, byte for byte, the report file the test server holds for this
        // patient under report type 1.
        assertArrayEquals(Files.readAllBytes(new File(clinic.files(), "Empresas/1/Laboratorios/100000000000000000000000001"
                + "/Reportes/1/RESPONSIVA_HOSPITALIZACION_1.pdf").toPath()), Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }
}
