package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * This form collects the patient and owner fields and posts them to the server as new or updated
 * records. The form values are kept in static fields and filled in from the views during the save.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity {
    public static alta_paciente_ipad mostCurrent;

    public static String _icodpaciente = "";
    public static String _icodpropietario = "";
    public static int _icodespecie;
    public static int _icodraza;
    public static int _icodcolor;
    public static int _isexo;
    public static String _snombrepaciente = "";
    public static String _scolor = "";
    public static String _sfechanac = "";
    public static String _sobservaciones = "";
    public static String _sespecie = "";
    public static String _sraza = "";
    public static String _ssexo = "";
    public static String _schip = "";
    public static String _snombreprop = "";
    public static boolean _bedicion;
    public static String _snoexp = "";
    public static String _icodpropietariotmp = "";
    public static String _spaterno = "";
    public static String _smaterno = "";
    public static String _stel = "";
    public static String _stel2 = "";
    public static String _scorreo = "";
    public static String _sdireccion = "";
    public static String _scolonia = "";
    public static String _scp = "";

    public CompoundButtonWrapper.CheckBoxWrapper _chkagregarfamila;
    public CompoundButtonWrapper.CheckBoxWrapper _chkautorizarapps;
    public CompoundButtonWrapper.CheckBoxWrapper _chkesterilizado;
    public ImageViewWrapper _imgpic;
    public LabelWrapper _lblcolor;
    public LabelWrapper _lblespecie;
    public LabelWrapper _lblraza;
    public EditTextWrapper _txtchip;
    public EditTextWrapper _txtcolonia;
    public EditTextWrapper _txtcorreo;
    public EditTextWrapper _txtcp;
    public EditTextWrapper _txtdireccion;
    public EditTextWrapper _txtmaterno;
    public EditTextWrapper _txtnoexpediente;
    public EditTextWrapper _txtobservaciones;
    public EditTextWrapper _txtpaciente;
    public EditTextWrapper _txtpaterno;
    public EditTextWrapper _txtpropietario;
    public EditTextWrapper _txttelefono;
    public EditTextWrapper _txttelefono2;
    public b4xdatetemplate _datetemplatefecnac;
    public main _main;
    public misopciones_ipads _misopciones_ipads;

    public static BA processBA;

    // Collects the form data and posts the patient record with its photo to the server
    public static class ResumableSub_sbGuardarPaciente extends BA.ResumableSub {
        public ResumableSub_sbGuardarPaciente(alta_paciente_ipad parent) {
            this.parent = parent;
        }

        alta_paciente_ipad parent;
        int _ichkesterilizado = 0;
        int _ichkapps = 0;
        Map _m = null;
        httpjob._multipartfiledata _mp = null;
        String _snombrefoto = "";
        httpjob _j = null;

        @Override
        public void resume(final BA ba, final Object[] result) throws
                Exception {
            // Each case sets the next state before doing its work. The loop then runs until a case
            // returns, either at -1, at the early failure exit, or while waiting on the HTTP job.
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _ichkesterilizado = 0;
                        _ichkapps = 0;
                        // Names are upper-cased, trimmed and stripped of accents. Species, breed
                        // and colour are taken from their labels, upper-cased, but keep their
                        // accents.
                        alta_paciente_ipad.mostCurrent._snombrepaciente = _sbremoveracentos(
                                alta_paciente_ipad.mostCurrent._txtpaciente.getText().
                                        toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._sespecie = alta_paciente_ipad.mostCurrent._lblespecie.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._sraza = alta_paciente_ipad.mostCurrent._lblraza.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._scolor = alta_paciente_ipad.mostCurrent._lblcolor.getText().toUpperCase().trim();
                        // The global date format is set here, before formatting the birth date. It
                        // also applies to the "fecha" value at 243, so both go out as yyyy-MM-dd.
                        DateTime.setDateFormat("yyyy-MM-dd");
                        alta_paciente_ipad.mostCurrent._sfechanac = DateTime.Date(
                                alta_paciente_ipad.mostCurrent._datetemplatefecnac._getdate());
                        break;
                    case 1:
                        this.state = 15;
                        // In edit mode, ID generation and owner assignment are skipped, so the
                        // _icodpaciente and _icodpropietario already set for the record are sent
                        // unchanged.
                        if (alta_paciente_ipad._bedicion) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 15;
                        break;
                    case 5:
                        this.state = 6;
                        // New records only. The ID is built from the company, species, breed and
                        // colour codes, the birth date as yyyyMMdd (the dashes are stripped) and
                        // the accent-free name. _empresa must be numeric text, or
                        // Double.parseDouble throws before anything is posted.
                        alta_paciente_ipad._icodpaciente = alta_paciente_ipad._fngenerarid((long) (Double.parseDouble(alta_paciente_ipad.mostCurrent._misopciones_ipads._empresa)), alta_paciente_ipad._icodespecie, alta_paciente_ipad._icodraza, alta_paciente_ipad._icodcolor, alta_paciente_ipad.mostCurrent._sfechanac.replace("-", ""), alta_paciente_ipad.mostCurrent._snombrepaciente);
                        break;
                    case 6:
                        this.state = 9;
                        // A generated ID equal to "Fail" ends the save here with a message, so no
                        // request is posted and no photo is written.
                        if (alta_paciente_ipad._icodpaciente.equals("Fail")) {
                            this.state = 8;
                        }
                        break;
                    case 8:
                        this.state = 9;
                        _sbmostrar_msg_modal(true, "No se pudo guardar el paciente ", true, false);
                        return;
                    case 9:
                        this.state = 14;
                        // With the family box checked, the pet joins the owner held in
                        // _icodpropietariotmp. Otherwise the owner code is the new patient's own
                        // ID.
                        if (alta_paciente_ipad.mostCurrent._chkagregarfamila.getChecked()) {
                            this.state = 11;
                        } else {
                            this.state = 13;
                        }
                        break;
                    case 11:
                        this.state = 14;
                        alta_paciente_ipad._icodpropietario = alta_paciente_ipad._icodpropietariotmp;
                        break;
                    case 13:
                        this.state = 14;
                        alta_paciente_ipad._icodpropietario = alta_paciente_ipad._icodpaciente;
                        break;
                    case 14:
                        this.state = 15;
                        break;
                    case 15:
                        this.state = 16;
                        alta_paciente_ipad._snoexp = alta_paciente_ipad.mostCurrent._txtnoexpediente.getText().trim();
                        alta_paciente_ipad._schip = alta_paciente_ipad.mostCurrent._txtchip.getText().toUpperCase().trim();
                        alta_paciente_ipad._sobservaciones = alta_paciente_ipad.mostCurrent._txtobservaciones.getText().trim();
                        break;
                    case 16:
                        this.state = 21;
                        // The checkboxes are sent as integers 1 or 0, not as booleans.
                        if (alta_paciente_ipad.mostCurrent._chkesterilizado.getChecked()) {
                            this.state = 18;
                        } else {
                            this.state = 20;
                        }
                        break;
                    case 18:
                        this.state = 21;
                        _ichkesterilizado = 1;
                        break;
                    case 20:
                        this.state = 21;
                        _ichkesterilizado = 0;
                        break;
                    case 21:
                        this.state = 26;
                        if (alta_paciente_ipad.mostCurrent._chkautorizarapps.getChecked()) {
                            this.state = 23;
                        } else {
                            this.state = 25;
                        }
                        break;
                    case 23:
                        this.state = 26;
                        _ichkapps = 1;
                        break;
                    case 25:
                        this.state = 26;
                        _ichkapps = 0;
                        break;
                    case 26:
                        this.state = 31;
                        // Only the value 1 maps to MACHO. Every other value, including 0 before a
                        // choice is made, is sent as HEMBRA.
                        if (alta_paciente_ipad._isexo == 1) {
                            this.state = 28;
                        } else {
                            this.state = 30;
                        }
                        break;
                    case 28:
                        this.state = 31;
                        alta_paciente_ipad.mostCurrent._ssexo = "MACHO";
                        break;
                    case 30:
                        this.state = 31;
                        alta_paciente_ipad.mostCurrent._ssexo = "HEMBRA";
                        break;
                    case 31:
                        this.state = 32;
                        // Owner names are upper-cased and stripped of accents. The e-mail is
                        // lower-cased, and the phone numbers are only trimmed.
                        alta_paciente_ipad.mostCurrent._snombreprop = alta_paciente_ipad._sbremoveracentos(alta_paciente_ipad.mostCurrent._txtpropietario.getText().toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._spaterno = alta_paciente_ipad._sbremoveracentos(alta_paciente_ipad.mostCurrent._txtpaterno.getText().toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._smaterno = alta_paciente_ipad._sbremoveracentos(alta_paciente_ipad.mostCurrent._txtmaterno.getText().toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._stel = alta_paciente_ipad.mostCurrent._txttelefono.getText().trim();
                        alta_paciente_ipad.mostCurrent._stel2 = alta_paciente_ipad.mostCurrent._txttelefono2.getText().trim();
                        alta_paciente_ipad.mostCurrent._scorreo = alta_paciente_ipad.mostCurrent._txtcorreo.getText().toLowerCase().trim();
                        alta_paciente_ipad.mostCurrent._sdireccion = alta_paciente_ipad.mostCurrent._txtdireccion.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._scolonia = alta_paciente_ipad.mostCurrent._txtcolonia.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._scp = alta_paciente_ipad.mostCurrent._txtcp.getText().toUpperCase().trim();
                        // Fields common to insert and update are added at 37, after the
                        // mode-specific keys.
                        this._m = new Map();
                        this._m.Initialize();
                        break;
                    case 32:
                        this.state = 37;
                        if (alta_paciente_ipad._bedicion) {
                            this.state = 34;
                        } else {
                            this.state = 36;
                        }
                        break;
                    case 34:
                        this.state = 37;
                        // An update sends only the operation code plus the common fields added at
                        // 37. The status, activity, medic, branch, species and date fields are
                        // written only on insert.
                        this._m.Put("iOperacion", alta_paciente_ipad.mostCurrent._main._pci_actualizar);
                        break;
                    case 36:
                        this.state = 37;
                        this._m.Put("iOperacion", alta_paciente_ipad.mostCurrent._main._pci_insertar);
                        this._m.Put("isuc", 0);
                        this._m.Put("icodmed", alta_paciente_ipad.mostCurrent._misopciones_ipads._icodmedico);
                        this._m.Put("estatus", 1);
                        this._m.Put("longitud", 0);
                        this._m.Put("especie", alta_paciente_ipad._icodespecie);
                        this._m.Put("activo", 1);
                        // The registration date is the current date, formatted with the pattern
                        // set at 106.
                        this._m.Put("fecha", DateTime.Date(DateTime.getNow()));
                        break;
                    case 37:
                        this.state = 38;
                        this._m.Put("icodempresa", alta_paciente_ipad.mostCurrent._misopciones_ipads._empresa);
                        // The chip text from the form is sent as "chcodpac".
                        this._m.Put("chcodpac", alta_paciente_ipad.mostCurrent._schip);
                        this._m.Put("icodpaciente", alta_paciente_ipad._icodpaciente);
                        this._m.Put("icodprop", alta_paciente_ipad.mostCurrent._icodpropietario);
                        this._m.Put("nombre", alta_paciente_ipad.mostCurrent._snombrepaciente);
                        this._m.Put("raza", alta_paciente_ipad.mostCurrent._sraza);
                        this._m.Put("sexo", alta_paciente_ipad.mostCurrent._ssexo);
                        this._m.Put("color", alta_paciente_ipad.mostCurrent._scolor);
                        this._m.Put("fecnac", alta_paciente_ipad.mostCurrent._sfechanac);
                        this._m.Put("observ", alta_paciente_ipad.mostCurrent._sobservaciones);
                        this._m.Put("castrado", _ichkesterilizado);
                        this._m.Put("noexp", alta_paciente_ipad.mostCurrent._snoexp);
                        this._m.Put("propietario", alta_paciente_ipad.mostCurrent._snombreprop);
                        this._m.Put("paterno", alta_paciente_ipad.mostCurrent._spaterno);
                        this._m.Put("materno", alta_paciente_ipad.mostCurrent._smaterno);
                        this._m.Put("dir", alta_paciente_ipad.mostCurrent._sdireccion);
                        this._m.Put("colonia", alta_paciente_ipad.mostCurrent._scolonia);
                        this._m.Put("tel", alta_paciente_ipad.mostCurrent._stel);
                        this._m.Put("tel2", alta_paciente_ipad.mostCurrent._stel2);
                        this._m.Put("cp", alta_paciente_ipad.mostCurrent._scp);
                        this._m.Put("correopac", alta_paciente_ipad.mostCurrent._scorreo);
                        this._m.Put("autorizado", _ichkapps);
                        this._mp = new httpjob._multipartfiledata();
                        this._snombrefoto = alta_paciente_ipad._icodpaciente + ".jpg";
                        this._mp.Initialize();
                        this._mp.KeyName = "file";
                        this._mp.ContentType = "image/jpg";
                        break;
                    case 38:
                        this.state = 43;
                        // The photo is saved at quality 90 to the internal directory as <patient
                        // ID>.jpg. That file is uploaded under the key "file" only if the save
                        // reports success. Otherwise the placeholder image from the assets is sent
                        // in its place.
                        if (alta_paciente_ipad._savebitmap(
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        alta_paciente_ipad.mostCurrent._imgpic.getBitmap()),
                                this._snombrefoto, Common.File.getDirInternal(), 90)) {
                            this.state = 40;
                        } else {
                            this.state = 42;
                        }
                        break;
                    case 40:
                        this.state = 43;
                        this._mp.Dir = Common.File.getDirInternal();
                        this._mp.FileName = this._snombrefoto;
                        break;
                    case 42:
                        this.state = 43;
                        this._mp.Dir = Common.File.getDirAssets();
                        this._mp.FileName = "icon_sin_imagen_ap.png";
                        break;
                    case 43:
                        this.state = 44;
                        this._j = new httpjob();
                        this._j._initialize(alta_paciente_ipad.processBA, "", alta_paciente_ipad.getObject());
                        this._j._postmultipart(alta_paciente_ipad.mostCurrent._main._server_pro + "WS_TranAfiliado.php", this._m, Common.ArrayToList(new Object[]{this._mp}));
                        // Suspends until the job raises jobdone. State is set to 62 before
                        // returning, so the next resume call first takes the finished job from
                        // result[0] and then continues at 44.
                        Common.WaitFor("jobdone", alta_paciente_ipad.processBA, this, this._j);
                        this.state = 62;
                        return;
                    case 44:
                        this.state = 61;
                        if (this._j._success) {
                            this.state = 46;
                        } else {
                            this.state = 60;
                        }
                        break;
                    case 46:
                        this.state = 47;
                        break;
                    case 47:
                        this.state = 58;
                        // Only edits check the response body for "OK". An insert counts as saved
                        // whenever the HTTP job succeeds, whatever the body says.
                        if (alta_paciente_ipad._bedicion) {
                            this.state = 49;
                        } else {
                            this.state = 57;
                        }
                        break;
                    case 49:
                        this.state = 50;
                        break;
                    case 50:
                        this.state = 55;
                        if (this._j._getstring().contains("OK")) {
                            this.state = 52;
                        } else {
                            this.state = 54;
                        }
                        break;
                    case 52:
                        this.state = 55;
                        // The refresh flag is set only on a reported success. A failed or rejected
                        // save leaves it as it was.
                        alta_paciente_ipad.mostCurrent._misopciones_ipads._brefresh_alta_paciente = true;
                        _sbmostrar_msg_modal(true, "Paciente guardado correctamente", true, false);
                        break;
                    case 54:
                        this.state = 55;
                        _sbmostrar_msg_modal(true, "Algo salió mal, intenta de nuevo", true, false);
                        break;
                    case 55:
                        this.state = 58;
                        break;
                    case 57:
                        this.state = 58;
                        alta_paciente_ipad.mostCurrent._misopciones_ipads._brefresh_alta_paciente = true;
                        _sbmostrar_msg_modal(true, "Paciente guardado correctamente", true, false);
                        break;
                    case 58:
                        this.state = 61;
                        // The job is released on both the success and the failure paths once its
                        // result has been read.
                        this._j._release();
                        break;
                    case 60:
                        this.state = 61;
                        this._j._release();
                        // The message is shown only after the job has been released, on both the
                        // failure and the success paths.
                        _sbmostrar_msg_modal(true, "Algo salió mal, intenta de nuevo", true, false);
                        break;
                    case 61:
                        this.state = -1;
                        break;
                    case 62:
                        this.state = 44;
                        this._j = (httpjob) result[0];
                        break;
                }
            }
        }
    }
}
