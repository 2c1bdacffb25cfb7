/*
 * Drives the tablet patient panel under Robolectric and checks both what its screens show and what
 * the Clinic rule's database and files hold afterwards. Each test starts from the panel opened for
 * one patient, then opens the agenda, lab exam or documents screen from a menu button. The @Before
 * step writes the doctor's session file and sets the static globals that the panel reads, and it
 * must do so before the activity is built. A started screen is not launched by Robolectric, only
 * recorded. The helpers therefore take the recorded Intent and build that screen from it, then tap
 * list rows, search view trees and drive the time picker.
 */
package com.telvitro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.DatePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** The tablet patient panel and its agenda, lab exam and documents screens, behind the licence and the cloud check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PatientPanelTest {
    /**
     * Supplies the database and server file tree that the assertions read. The expected strings
     * show that query joins columns with | and rows with newlines, and returns "" when nothing
     * matches.
     */
    @Rule
    public Clinic clinic = new Clinic();

    /**
     * Patient and owner codes as the panel receives them; they also appear inside the server
     * folder paths checked below.
     */
    static final String FIRULAIS = "100000000000000000000000001", ANA = "100000000000000000000000001";
    /**
     * Milliseconds in one day: 24 * 3600 is 86,400, times 1000L is 86,400,000 as a long. It is
     * used to move the calendar view days away from now.
     */
    static final long DAY = 24 * 3600 * 1000L;
    private Application app;
    private panelcontrol_ipad panel;

    @Before
    public void openPanel() throws Exception {
        // The session JSON gives doctor code 1 and company 1, and these numbers reappear in the
        // saved rows and folder paths.
        app = RuntimeEnvironment.getApplication();
        // The doctor's session as inicio_claves saves it, and what the tablet menu reads from it and sets.
        Files.write(new File(app.getFilesDir(), "user2.txt").toPath(), ("[{\"iCodMedico\":1,\"iCodEmpresa\":1,\"vchNombre\":\"CARLOS\","
                + "\"vchPaterno\":\"MENDEZ\",\"vchCorreoMedico\":\"medico@example.com\",\"iTipoUsuario\":1}]").getBytes(StandardCharsets.UTF_8));
        // Tablet mode, company, mail and user type are set after the process globals are
        // initialised, then read by the panel and the screens it opens.
        main.initializeProcessGlobals();
        main._bis_ipad_device = true;
        misopciones_ipads._empresa = "1";
        misopciones_ipads._correo = "medico@example.com";
        main._pstipo_usuario = main._suser_medico;
        // The patient row that the tablet menu's _sbcargarpaciente_expediente_medico passes on.
        panelcontrol_ipad._icodpaciente = FIRULAIS;
        panelcontrol_ipad._icodpropietario = ANA;
        panelcontrol_ipad._snombrepaciente = "FIRULAIS";
        panelcontrol_ipad._sraza = "LABRADOR";
        panelcontrol_ipad._snombrepropietario = "ANA LOPEZ";
        panelcontrol_ipad._stelefono = "5550001111";
        // setup() runs the activity through create, start and resume. The short idle lets work the
        // panel posted during startup finish before any assertion.
        panel = Robolectric.buildActivity(panelcontrol_ipad.class).setup().get();
        Clinic.idle(300);
    }

    /**
     * Taps a menu button and checks that the recorded Intent targets cls. It then builds that
     * activity from the same Intent, so extras reach it as the panel sent them, and idles 1500 ms
     * so its lists can load.
     */
    private <T extends Activity> T open(View menuButton, Class<T> cls) {
        Clinic.tap(menuButton);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        Clinic.idle(1500);
        return a;
    }

    /**
     * Taps the view that wraps the row's panel rather than the panel itself, then idles for the
     * row's handler.
     */
    private static void tap(b4a.example3.customlistview list, int index) throws Exception {
        Clinic.tap(((View) list._getpanel(index).getObject()).getParent());
        Clinic.idle(600);
    }

    /**
     * Reads the first child view of the row's panel, which holds the row's label in the lists
     * tested here.
     */
    private static String text(b4a.example3.customlistview list, int index) throws Exception {
        return list._getpanel(index).GetView(0).getText();
    }

    /**
     * Depth-first search that checks v itself before its children and returns the first instance
     * of cls, or null when the tree has none. It reaches framework widgets such as the
     * CalendarView or the DatePicker, which have no field on the activity.
     */
    private static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Tapping the time button must open a TimePickerDialog as the latest dialog. The cast fails
     * otherwise. The positive button then hands the set time to the screen.
     */
    private static void pickTime(View timeButton, int hour, int minute) {
        Clinic.tap(timeButton);
        Clinic.idle(200);
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        Clinic.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        Clinic.idle(300);
    }

    @Test
    public void schedulesAnAppointment() throws Exception {
        assertEquals("FIRULAIS", panel._lblnombrepaciente.getText());
        assertEquals("LABRADOR", panel._lblraza.getText());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        panelcontrol_ipad_calendario cal = open(panel._btnmenucitas.getObject(), panelcontrol_ipad_calendario.class);
        assertEquals("FIRULAIS", cal._lblpaciente.getText());
        // Index 0 of the doctors list is the "any doctor" entry, and the session's doctor follows
        // at index 1.
        assertEquals("MÉDICO INDISTINTO", text(cal._clvmedicos, 0));
        assertEquals("CARLOS MENDEZ", text(cal._clvmedicos, 1));

        // Accept with no reason chosen only shows a message. Closing it leaves the form as it was
        // for the next steps.
        Clinic.tap(cal._cmdaceptar);
        Clinic.idle(600);
        assertEquals("Seleccione algún motivo para la cita", cal._lblmsg.getText());
        Clinic.tap(cal._btncerrarmsg);

        // The reasons are picked as index 2 (VACUNACION), then 0, then 1. Removing the first
        // chosen row through its child 1 leaves two: CONSULTA GENERAL and DESPARASITACION, which
        // are the two rows saved below.
        Clinic.tap(cal._pnlmotivos);
        Clinic.idle(600);
        assertEquals("CONSULTA GENERAL", text(cal._clvmotivos, 0));
        tap(cal._clvmotivos, 2);
        Clinic.tap(cal._pnlmotivos);
        tap(cal._clvmotivos, 0);
        Clinic.tap(cal._pnlmotivos);
        tap(cal._clvmotivos, 1);
        Clinic.tap(((ViewGroup) cal._clvmismotivos._getpanel(0).getObject()).getChildAt(1));
        assertEquals(2, cal._clvmismotivos._getsize());

        Clinic.tap(cal._pnlmedico);
        Clinic.idle(600);
        tap(cal._clvmedicos, 1);
        assertEquals("CARLOS MENDEZ", cal._lblmedico.getText());

        // A date two days back must be refused before anything is saved.
        CalendarView date = find(cal.getWindow().getDecorView(), CalendarView.class);
        date.setDate(System.currentTimeMillis() - 2 * DAY);
        Clinic.tap(cal._cmdaceptar);
        Clinic.idle(600);
        assertEquals("No puede agendar una cita para una fecha pasada", cal._lblmsg.getText());
        Clinic.tap(cal._btncerrarmsg);

        // Tomorrow at 10:00 is taken for CARLOS MENDEZ: the agenda asks before saving.
        date.setDate(System.currentTimeMillis() + DAY);
        // A 10:10 pick is shown as 10:00 am, with the end label half an hour later at 10:30.
        pickTime((View) cal._dthora._mbase.getObject(), 10, 10);
        assertEquals("10:00 am", cal._dthora._xlbl.getText());
        assertEquals("10:30", cal._dthorafin._xlbl.getText());
        // The clinic already has an appointment at that slot. Confirming with OK goes on to save,
        // and the long idle covers the saves and the calendar inserts.
        Clinic.tap(cal._cmdaceptar);
        Clinic.idle(1500);
        assertTrue(cal._lblmsg.getText().contains("Ya existe una cita"));
        Clinic.tap(cal._btnokmsg);
        Clinic.idle(3000);

        // One row is saved for each remaining reason, sorted by reason. The service text joins
        // patient, breed, owner and phone with " - ".
        assertEquals("100000000000000000000000001|1|CARLOS MENDEZ|10:00|CONSULTA GENERAL|FIRULAIS - LABRADOR - ANA LOPEZ - 5550001111\n"
                + "100000000000000000000000001|1|CARLOS MENDEZ|10:00|DESPARASITACION|FIRULAIS - LABRADOR - ANA LOPEZ - 5550001111",
                clinic.query("select iCodPaciente, iCodMedico, vchMedico, vchHora, vchMotivo, vchServicio from calendario"
                        + " where iCodPaciente = '" + FIRULAIS + "' order by vchMotivo"));
        // One device calendar event a reason, its id sent as vchusuario.
        String titles = "";
        // Only inserts into the device Events table count, and their titles are concatenated in
        // insert order.
        for (ShadowContentResolver.InsertStatement st : shadowOf(app.getContentResolver()).getInsertStatements())
            if (st.getUri().equals(CalendarContract.Events.CONTENT_URI))
                titles += st.getContentValues().getAsString(CalendarContract.Events.TITLE) + ";";
        assertEquals("Cita CONSULTA GENERAL para: FIRULAIS;Cita DESPARASITACION para: FIRULAIS;", titles);
        // No saved row is left with an empty or "." user column, so each reason got an event id
        // back.
        assertEquals("", clinic.query("select vchUsuario from calendario where iCodPaciente = '" + FIRULAIS + "' and vchUsuario in ('', '.')"));
        // Saving closes the agenda and raises the panel's flag to reload its appointments.
        assertTrue(cal.isFinishing());
        assertTrue(panelcontrol_ipad._brefresh_calendario);
    }

    @Test
    public void schedulesAnAllDayAppointmentForToday() throws Exception {
        // Reason index 2 is VACUNACION and doctor index 0 is the "any doctor" entry.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        panelcontrol_ipad_calendario cal = open(panel._btnmenucitas.getObject(), panelcontrol_ipad_calendario.class);
        Clinic.tap(cal._pnlmotivos);
        tap(cal._clvmotivos, 2);
        Clinic.tap(cal._pnlmedico);
        tap(cal._clvmedicos, 0);
        pickTime((View) cal._dthora._mbase.getObject(), 9, 0);
        // Tapping the label toggles the all-day checkbox and disables the start-time button.
        Clinic.tap(cal._lbltododia);
        assertTrue(cal._chktododia.getChecked());
        assertFalse(((View) cal._dthora._mbase.getObject()).isEnabled());
        Clinic.tap(cal._cmdaceptar);
        Clinic.idle(600);
        // An appointment for today only asks whether to continue, because it will not be mailed.
        // OK saves it.
        assertEquals("Las citas para el mismo día no se enviarán por correo. ¿Desea continuar?", cal._lblmsg.getText());
        Clinic.tap(cal._btnokmsg);
        Clinic.idle(3000);
        // The all-day row keeps doctor 0, the hour "00" and today's date at 00:00, whatever time
        // was picked before.
        assertEquals("0|MÉDICO INDISTINTO|00|VACUNACION", clinic.query("select iCodMedico, vchMedico, vchHora, vchMotivo from calendario"
                + " where iCodPaciente = '" + FIRULAIS + "' and dtFecha = date('now', 'localtime') || ' 00:00'"));
        assertTrue(cal.isFinishing());
    }

    @Test
    public void keepsTheDefaultDoctorAndSavesALaterDayAfterTheSameDayNoticeIsClosed() throws Exception {
        // No doctor is picked here, so the saved row keeps the default entry, doctor 0.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        panelcontrol_ipad_calendario cal = open(panel._btnmenucitas.getObject(), panelcontrol_ipad_calendario.class);
        Clinic.tap(cal._pnlmotivos);
        tap(cal._clvmotivos, 2);
        pickTime((View) cal._dthora._mbase.getObject(), 12, 0);
        Clinic.tap(cal._cmdaceptar);
        Clinic.idle(600);
        assertTrue(cal._lblmsg.getText().toString().startsWith("Las citas para el mismo día"));
        // Closing the same-day notice instead of accepting saves nothing. The test then moves the
        // date to tomorrow, which brings no notice, so Accept saves straight away.
        Clinic.tap(cal._btncerrarmsg);
        Clinic.idle(600);
        find(cal.getWindow().getDecorView(), CalendarView.class).setDate(System.currentTimeMillis() + DAY);
        Clinic.tap(cal._cmdaceptar);
        Clinic.idle(3000);
        assertEquals("0|MÉDICO INDISTINTO|VACUNACION", clinic.query("select iCodMedico, vchMedico, vchMotivo from calendario"
                + " where iCodPaciente = '" + FIRULAIS + "' and dtFecha like date('now', 'localtime', '+1 day') || ' 12:00%'"));
        assertTrue(cal.isFinishing());
    }

    @Test
    public void deniedCalendarClosesTheAgenda() throws Exception {
        panelcontrol_ipad_calendario cal = open(panel._btnmenucitas.getObject(), panelcontrol_ipad_calendario.class);
        // Simulates the user refusing the calendar permission for request code 1.
        cal.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_CALENDAR}, new int[] {PackageManager.PERMISSION_DENIED});
        Clinic.idle(300);
        assertTrue(cal.isFinishing());
        // The agenda finishes and leaves a flag on the panel. The panel's back button then closes
        // the panel too.
        assertTrue(panelcontrol_ipad._bpermission_denied_calendario);
        Clinic.tap(panel._btnbackpc);
        assertTrue(panel.isFinishing());
    }

    /** Picks the exam type and a file (a PDF, or else a photo) from the chooser on the lab exam screen. */
    private panelcontrol_ipad_laboratorio labWithFile(boolean pdf) throws Exception {
        // Service row 0 is picked before a file, and the screen's type panel starts a chooser for
        // a result.
        panelcontrol_ipad_laboratorio lab = open(panel._btnmenuexamen.getObject(), panelcontrol_ipad_laboratorio.class);
        Clinic.tap(lab._pnlservicios);
        Clinic.idle(600);
        tap(lab._clvservicios, 0);
        Clinic.tap(lab._btnaddfile);
        Clinic.idle(600);
        Clinic.tap(pdf ? lab._pnltipopdf : lab._pnltipoimage);
        ShadowActivity.IntentForResult chooser = shadowOf(lab).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The picked file is either a few ASCII bytes starting with a PDF header or a 40x30 JPEG.
        // It is returned to the screen as a file URI, as if chosen in the chooser.
        File f = new File(app.getCacheDir(), "picked");
        if (pdf) {
            Files.write(f.toPath(), "%PDF-1.4 exam".getBytes(StandardCharsets.US_ASCII));
        } else {
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(lab).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Clinic.idle(3000);
        return lab;
    }

    @Test
    public void attachesALabExam() throws Exception {
        // With no exam type chosen, Accept only shows a message. This screen is finished and a
        // fresh one is opened with a file.
        panelcontrol_ipad_laboratorio lab = open(panel._btnmenuexamen.getObject(), panelcontrol_ipad_laboratorio.class);
        assertEquals("FIRULAIS", lab._lblpaciente.getText());
        Clinic.tap(lab._cmdaceptar);
        Clinic.idle(600);
        assertEquals("Selecciona primero un tipo de examen", lab._lblmsg.getText());
        lab.finish();

        lab = labWithFile(true);
        assertEquals("BIOMETRIA HEMATICA", lab._lblservicios.getText());
        // Choosing the service fills in its price, 300, which is edited to 280 further down.
        assertEquals("300", lab._txtprecio.getText());
        assertTrue(lab._pnlpdf_upload.getVisible());
        // The preview opens the attached copy in a PDF viewer, and that copy's file name is kept
        // to check the uploaded name.
        Clinic.tap(lab._pnlpdf_upload);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        String name = view.getData().getLastPathSegment();

        Clinic.tap(lab._dtpickerlab._mbase);
        Clinic.idle(300);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // The date is set through the DatePicker inside the latest alert dialog. The label then
        // shows it as dd-MM-yyyy, while the row stores yyyy-MM-dd.
        find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), DatePicker.class)
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Clinic.idle(300);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(day.getTime()), lab._dtpickerlab._xlbl.getText());
        lab._txtprecio.setText("280");
        Clinic.tap(lab._cmdaceptar);
        Clinic.idle(3000);

        // The upload lands under company 1 and the patient's Examenes folder with the same name
        // the preview used.
        assertEquals("%PDF-1.4 exam", new String(Files.readAllBytes(new File(clinic.files(),
                "Empresas/1/Laboratorios/" + FIRULAIS + "/Examenes/" + name).toPath()), StandardCharsets.US_ASCII));
        // The row keeps the service's cost, 150, next to the edited price of 280.
        assertEquals("1|" + new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + "|BIOMETRIA HEMATICA|150|280|" + name,
                clinic.query("select iCodServicio, dtFecha, vchDescripcion, dCosto, dPrecio, vchArchivo from examenes where iCodPaciente = '" + FIRULAIS + "'"));
        // Saving closes the screen and raises the panel's flag to reload its lab list.
        assertTrue(lab.isFinishing());
        assertTrue(panelcontrol_ipad._brefresh_labs);
    }

    @Test
    public void failedExamUploadIsShown() throws Exception {
        // The patient's exam folder cannot be made on the server.
        File blocked = new File(clinic.files(), "Empresas/1/Laboratorios/" + FIRULAIS + "/Examenes");
        // An empty plain file is written at the Examenes folder's path, so the folder cannot be
        // made there.
        Files.write(blocked.toPath(), new byte[0]);
        panelcontrol_ipad_laboratorio lab = labWithFile(true);
        Clinic.tap(lab._cmdaceptar);
        Clinic.idle(2000);
        // The upload failure is reported as a connection problem. No exam row is written and the
        // screen stays open for a retry.
        assertEquals("Verifica tu conexión", lab._lblmsg.getText());
        assertEquals("", clinic.query("select iCodTranExamen from examenes"));
        assertFalse(lab.isFinishing());
    }

    @Test
    public void viewsAndSignsDocuments() throws Exception {
        // The seven rows count date headers as well as documents, so documents sit at indexes 1, 3
        // and 4.
        documentosvisor docs = open(panel._btnmenudocumentos.getObject(), documentosvisor.class);
        // Newest first under date headers: NOTA MEDICA (yesterday), two documents of two days ago, the prescription.
        assertEquals(7, docs._clvdocumentos._getsize());
        assertEquals("NOTA MEDICA", docs._clvdocumentos._getpanel(1).GetView(1).getText());
        assertEquals("RESPONSIVA DE HOSPITALIZACION", docs._clvdocumentos._getpanel(3).GetView(1).getText());

        // A signed document opens in the PDF viewer.
        tap(docs._clvdocumentos, 3);
        Clinic.idle(1500);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertArrayEquals(Files.readAllBytes(new File(clinic.files(), "Empresas/1/Laboratorios/" + FIRULAIS
                + "/Reportes/1/RESPONSIVA_HOSPITALIZACION_1.pdf").toPath()), Files.readAllBytes(new File(view.getData().getPath()).toPath()));

        // The owner's unsigned consent only opens for the doctor; coming back asks for no signature.
        tap(docs._clvdocumentos, 4);
        Clinic.idle(1500);
        assertTrue(shadowOf(app).getNextStartedActivity().getData().getPath().endsWith("CONSENTIMIENTO_CIRUGIA_1.pdf"));
        // Pausing and resuming the list must not bring up a new dialog, so the latest dialog stays
        // the same object.
        android.app.Dialog shown = ShadowAlertDialog.getLatestDialog();
        new android.app.Instrumentation().callActivityOnPause(docs);
        new android.app.Instrumentation().callActivityOnResume(docs);
        Clinic.idle(500);
        assertSame(shown, ShadowAlertDialog.getLatestDialog());

        // The doctor signs the unsigned note: Firmar, draw, accept.
        tap(docs._clvdocumentos, 1);
        // The negative button of the unsigned note's dialog starts signing. The pad is the first
        // child of the sign dialog's custom area, and a down plus move draws one stroke on it.
        Clinic.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        Clinic.idle(300);
        AlertDialog sign = ShadowAlertDialog.getLatestAlertDialog();
        View pad = ((ViewGroup) sign.findViewById(android.R.id.custom)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        Clinic.tap(sign.getButton(AlertDialog.BUTTON_POSITIVE));
        Clinic.idle(2500);
        // Accepting the signature stores a non-empty JPEG under the report's Firmas folder and
        // sets the row's status to 2.
        assertEquals("2|Empresas/1/Laboratorios/" + FIRULAIS + "/Reportes/2/Firmas/NOTA_MEDICA_1.jpg",
                clinic.query("select iEstatus, vchFirma from firmas where vchNombreReporte = 'NOTA MEDICA'"));
        assertTrue(new File(clinic.files(), "Empresas/1/Laboratorios/" + FIRULAIS + "/Reportes/2/Firmas/NOTA_MEDICA_1.jpg").length() > 0);
        // The list reloads with every document, the note now in process.
        assertEquals(7, docs._clvdocumentos._getsize());
        // The row's status is kept as the tag of its child view 2.
        assertEquals("2", BA.ObjectToString(docs._clvdocumentos._getpanel(1).GetView(2).getTag()));
    }

    @Test
    public void noDocuments() throws Exception {
        // The document list is built from the firmas table, so emptying it leaves nothing to list
        // and only a toast shows.
        clinic.query("delete from firmas");
        open(panel._btnmenudocumentos.getObject(), documentosvisor.class);
        assertEquals("Sin reportes en esta carpeta", ShadowToast.getTextOfLatestToast());
    }
}
