/*
 * Exercises the tablet patient form, alta_paciente_ipad, against the Clinic server in a landscape
 * tablet configuration. open sets the statics the tablet menu would leave, builds the form and
 * waits for its first replies. Helpers then type text, tap catalogue rows, set a birth date in the
 * picker dialog and submit search fields. The tests check the form's labels and message panel, the
 * rows and files on the server, and whether the form finishes.
 */
package com.telvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The tablet patient form (alta_paciente_ipad): register, join a family, app access, edit, exit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PatientFormTest {
    /**
     * Each test gets fresh server data and reset module statics, so every form starts clean.
     */
    @Rule
    public Clinic clinic = new Clinic();

    /** The form as the tablet menu opens it, with the menu's session statics (clinic 1, doctor 1). */
    private alta_paciente_ipad open(boolean edicion, String paciente) {
        // No main activity is started, so main's process globals are initialised here; the session
        // statics are set after that, and the form reads them when setup creates it.
        main.initializeProcessGlobals();
        misopciones_ipads._empresa = "1";
        misopciones_ipads._icodmedico = "1";
        alta_paciente_ipad._bedicion = edicion;
        alta_paciente_ipad._icodpaciente = paciente;
        alta_paciente_ipad a = Robolectric.buildActivity(alta_paciente_ipad.class).setup().get();
        // Gives the form time for its first server replies; in edit mode the patient's fields are
        // filled by then.
        Clinic.idle(1500);
        return a;
    }

    private static void click(AbsObjectWrapper<?> view) {
        Clinic.tap(view);
        Clinic.idle(700);
    }

    /** Taps row i of a catalogue list. */
    private static void pick(b4a.example3.customlistview list, int i) throws Exception {
        // _getpanel(i) is the panel inside row i; the tap goes to its parent, the row view, which
        // takes the list's click.
        Clinic.tap(((View) list._getpanel(i).getObject()).getParent());
        Clinic.idle(1000);
    }

    private static void type(anywheresoftware.b4a.objects.EditTextWrapper t, String s) {
        t.setText(s);
    }

    /** Species, breed (searched by "lab"), colour, sex and birth date. */
    private static void fillPet(alta_paciente_ipad a, String name) throws Exception {
        type(a._txtpaciente, name);
        click(a._pnlespecie);
        pick(a._clvespecie, 0);
        click(a._pnlraza);
        // Before the search the species has two breeds; typing "lab" narrows the list to one once
        // the search reply arrives, hence the wait.
        assertEquals(2, a._clvraza._getsize());
        type(a._txtbusquedaap, "lab");
        Clinic.idle(1500);
        assertEquals(1, a._clvraza._getsize());
        pick(a._clvraza, 0);
        click(a._pnlcolor);
        pick(a._clvcolor, 0);
        click(a._lblhembra);
        Clinic.tap(a._dtpickerfechanac._mbase);
        Clinic.idle(500);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from zero, so 4 here is May and the stored date becomes
        // 2020-05-10.
        find(d.getWindow().getDecorView()).updateDate(2020, 4, 10);
        Clinic.idle(700);
    }

    private static void enter(anywheresoftware.b4a.objects.EditTextWrapper t, String s) {
        t.setText(s);
        // Firing the Done editor action runs the field's action the way the keyboard key would,
        // and the reply is then awaited.
        t.getObject().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Clinic.idle(1500);
    }

    /**
     * Depth-first search of a view tree for the first DatePicker; it returns null when there is
     * none.
     */
    private static DatePicker find(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker d = find(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        return null;
    }

    @Test
    public void registersANewPatient() throws Exception {
        alta_paciente_ipad a = open(false, "");
        fillPet(a, "Max");
        // In the fresh data, row 0 of each list is CANINO, then LABRADOR after the search, then
        // BLANCO.
        assertEquals("CANINO", a._lblespecie.getText());
        assertEquals("LABRADOR", a._lblraza.getText());
        assertEquals("BLANCO", a._lblcolor.getText());
        type(a._txtchip, "123456");
        type(a._txtnoexpediente, "200");
        type(a._txtobservaciones, "Sin alergias");
        a._chkesterilizado.setChecked(true);
        type(a._txtpropietario, "Marta");
        type(a._txtpaterno, "Díaz");
        type(a._txttelefono, "5559990000");
        type(a._txtcorreo, "marta@example.com");
        type(a._txtdireccion, "Calle 1");
        // a photo from the gallery
        File jpg = new File(a.getFilesDir(), "foto.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(a._riv1);
        click(a._pnlpicfotos);
        // The gallery option starts a chooser for a result; answering it with the file's Uri hands
        // the photo back to the form.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        Clinic.idle(500);
        assertTrue(a._imgclearavatar.getVisible());

        click(a._cmdaceptar);
        Clinic.idle(2000);
        assertEquals("Paciente guardado correctamente", a._lblmsg.getText());
        String id = alta_paciente_ipad._icodpaciente;
        // A new patient gets a 27-character id, and the query below shows that the new owner gets
        // the same id.
        assertEquals(27, id.length());
        // Stored text is upper-cased with the accent dropped (Díaz becomes DIAZ), the empty
        // maternal surname is stored as "-", the ticked box gives bCastrado 1 and the unticked app
        // access gives 0.
        assertEquals("MAX|LABRADOR|BLANCO|HEMBRA|2020-05-10|123456|200|1|MARTA|DIAZ|-|5559990000|marta@example.com|0|" + id,
                clinic.query("select vchNombrePaciente, vchRaza, vchColor, vchSexo, dtFecNacimiento, vchChip, vchNoExpediente, bCastrado,"
                        + " vchNombre, vchPaterno, vchMaterno, vchTelefono, vchCorreoPaciente, iAutorizadoApps, iCodPropietario"
                        + " from pacientes p join propietarios o using (iCodPropietario) where iCodPaciente = '" + id + "'"));
        // The photo is uploaded under the clinic's folder, where 1 comes from
        // misopciones_ipads._empresa, and then under the patient id.
        assertTrue(new File(clinic.files(), "Empresas/1/Afiliados/" + id + "/" + id + ".jpg").isFile());
        // A good save sets the menu's refresh flag, and closing the message then finishes the
        // form.
        assertTrue(misopciones_ipads._brefresh_alta_paciente);
        click(a._btncerrarmsg);
        assertTrue(a.isFinishing());
    }

    @Test
    public void takesThePhotoWithTheCameraOrAnAvatar() throws Exception {
        alta_paciente_ipad a = open(false, "");
        click(a._riv1);
        click(a._pnlpiccamera);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera result carries no data: the form reads tempimage.jpg from the shared folder,
        // so the file is written before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(a._fp.SharedFolder, "tempimage.jpg"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Clinic.idle(500);
        assertTrue(a._imgclearavatar.getVisible());
        Bitmap photo = a._imgpic.getBitmap();

        fillPet(a, "Luna");
        // delete() returning true shows the file existed; removing it leaves a single avatar file
        // for the chosen breed.
        assertTrue(new File(clinic.files(), "imagenes/CANIDEOS/H/LABRADOR_2.jpg").delete()); // one avatar for the breed
        click(a._riv1);
        click(a._pnlpicavatar);
        Clinic.idle(2000);
        assertTrue(a._pnlavatars.getVisible());
        // One avatar item is listed; tapping its first child selects it, hides the panel and
        // replaces the camera photo.
        assertEquals(1, a._pnlcontaineravatarsrt.getNumberOfViews());
        View item = (View) a._pnlcontaineravatarsrt.GetView(0).getObject();
        Clinic.tap(((ViewGroup) item).getChildAt(0));
        Clinic.idle(700);
        assertTrue(!a._pnlavatars.getVisible());
        assertTrue(a._imgpic.getBitmap() != photo);
    }

    @Test
    public void addsAPetToAnExistingFamily() throws Exception {
        alta_paciente_ipad a = open(false, "");
        click(a._lblagregarfamilia);
        // The family link opens the search panel; the owner filter and a Done search for "ana lo"
        // return two owners.
        assertTrue(a._pnlbusqueda.getVisible());
        click(a._btnfiltropropietarioipad);
        enter(a._txtbusqueda, "ana lo");
        assertEquals(2, a._customlistview1._getsize());
        pick(a._customlistview1, 0);
        assertTrue(!a._pnlbusqueda.getVisible());
        // Picking an owner fills the owner fields and disables the name field, and the save then
        // links the pet to that owner.
        assertEquals("ANA", a._txtpropietario.getText());
        assertEquals("LOPEZ", a._txtpaterno.getText());
        assertEquals("ana@example.com", a._txtcorreo.getText());
        assertTrue(!a._txtpropietario.getObject().isEnabled());
        fillPet(a, "Toby");
        click(a._cmdaceptar);
        Clinic.idle(2000);
        assertEquals("Paciente guardado correctamente", a._lblmsg.getText());
        assertEquals("TOBY|100000000000000000000000001", clinic.query(
                "select vchNombrePaciente, iCodPropietario from pacientes where vchNombrePaciente = 'TOBY'"));
        // There is still only one ANA, so no duplicate owner row was written.
        assertEquals("1", clinic.query("select count(*) from propietarios where vchNombre = 'ANA'"));
    }

    @Test
    public void grantsAppAccessOnlyWithAGoodEmail() throws Exception {
        alta_paciente_ipad a = open(false, "");
        // Ticking app access is refused with a message, and the box stays unticked, first with no
        // email and then with pepe@correo.
        click(a._chkautorizarapps);
        assertEquals("Ingresa un correo para el acceso a la app", a._lblmsg.getText());
        assertTrue(!a._chkautorizarapps.getChecked());
        click(a._btncerrarmsg);
        type(a._txtcorreo, "pepe@correo");
        click(a._chkautorizarapps);
        assertEquals("Ingresa un correo valido para el acceso a la app", a._lblmsg.getText());
        assertTrue(!a._chkautorizarapps.getChecked());
        click(a._btncerrarmsg);

        type(a._txtcorreo, "pepe@example.com");
        click(a._chkautorizarapps);
        assertTrue(a._chkautorizarapps.getChecked());
        assertTrue(!a._pnlmessage.getVisible());
        fillPet(a, "Kira");
        type(a._txtpropietario, "Pepe");
        type(a._txtpaterno, "Soto");
        // the email spoilt after ticking the box stops the save
        type(a._txtcorreo, "pepe@correo");
        click(a._cmdaceptar);
        Clinic.idle(2000);
        assertEquals("Ingresa un correo valido para el acceso a la app", a._lblmsg.getText());
        assertEquals("0", clinic.query("select count(*) from pacientes where vchNombrePaciente = 'KIRA'"));
        click(a._btncerrarmsg);
        type(a._txtcorreo, "pepe@example.com");
        // This tap has to tick the box again, so the refused save left it unticked; the saved
        // owner then has iAutorizadoApps 1.
        click(a._chkautorizarapps);
        click(a._cmdaceptar);
        Clinic.idle(2000);
        assertEquals("Paciente guardado correctamente", a._lblmsg.getText());
        assertEquals("1", clinic.query("select iAutorizadoApps from propietarios where vchCorreoPaciente = 'pepe@example.com'"));
    }

    @Test
    public void editsAPatient() throws Exception {
        alta_paciente_ipad a = open(true, "100000000000000000000000001");
        // In edit mode the join-family box is hidden, and the fields come filled from the stored
        // patient.
        assertTrue(!a._chkagregarfamila.getVisible());
        assertEquals("FIRULAIS", a._txtpaciente.getText());
        assertEquals("CANINO", a._lblespecie.getText());
        assertEquals("LABRADOR", a._lblraza.getText());
        assertEquals("NEGRO", a._lblcolor.getText());
        // The picker label shows the date as dd-MM-yyyy, while the server stores 2019-03-01.
        assertEquals("01-03-2019", a._dtpickerfechanac._xlbl.getText());
        assertEquals("982000123456789", a._txtchip.getText());
        assertEquals("ANA", a._txtpropietario.getText());
        assertTrue(a._chkesterilizado.getChecked());
        assertTrue(a._chkautorizarapps.getChecked());
        click(a._pnlraza);
        assertEquals(2, a._clvraza._getsize());
        // As the final query shows, row 0 of the unfiltered breed list is CHIHUAHUA, and the
        // stored birth date stays unchanged.
        pick(a._clvraza, 0);
        type(a._txtpaciente, "Firulais Jr");
        type(a._txttelefono, "5551112233");
        click(a._cmdaceptar);
        Clinic.idle(2000);
        assertEquals("Paciente guardado correctamente", a._lblmsg.getText());
        assertTrue(misopciones_ipads._brefresh_alta_paciente);
        assertEquals("FIRULAIS JR|5551112233|CHIHUAHUA|2019-03-01", clinic.query("select vchNombrePaciente, vchTelefono, vchRaza, dtFecNacimiento"
                + " from pacientes p join propietarios o using (iCodPropietario) where iCodPaciente = '100000000000000000000000001'"));
    }

    @Test
    public void asksForTheMissingFields() throws Exception {
        alta_paciente_ipad a = open(false, "");
        // Validation runs in order: patient name, species, owner name, owner surname; each failure
        // shows its message, which is closed before the next try.
        click(a._cmdaceptar);
        assertEquals("Ingresa el nombre del paciente", a._lblmsg.getText());
        click(a._btncerrarmsg);
        type(a._txtpaciente, "Nala");
        click(a._cmdaceptar);
        assertEquals("Selecciona una especie", a._lblmsg.getText());
        click(a._btncerrarmsg);
        click(a._pnlraza);
        assertEquals("Selecciona una especie", a._lblmsg.getText());
        click(a._btncerrarmsg);
        fillPet(a, "Nala");
        click(a._cmdaceptar);
        assertEquals("Ingresa el nombre del propietario", a._lblmsg.getText());
        click(a._btncerrarmsg);
        type(a._txtpropietario, "Rosa");
        click(a._cmdaceptar);
        assertEquals("Ingresa el apellido del propietario", a._lblmsg.getText());
        // None of the failed attempts saved a row.
        assertEquals("0", clinic.query("select count(*) from pacientes where vchNombrePaciente = 'NALA'"));
    }

    @Test
    public void exitsAfterConfirming() throws Exception {
        alta_paciente_ipad a = open(false, "");
        // Leaving asks first: the close button keeps the form open, while the OK button finishes
        // it.
        click(a._cmdsalir);
        assertTrue(a._lblmsg.getText().startsWith("¿Estás seguro de salir?"));
        click(a._btncerrarmsg);
        assertTrue(!a.isFinishing());
        click(a._cmdsalir);
        click(a._btnokmsg);
        assertTrue(a.isFinishing());
    }
}
