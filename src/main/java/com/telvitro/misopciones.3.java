package com.telvitro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

/**
 * Main menu activity that lists the owner's pets and routes to the other screens by user type.
 * Flags and ids are static so they survive a recreated activity, and views hang off mostCurrent.
 */
public class misopciones extends Activity implements B4AActivity {
    public static boolean _bactualizamascotas;
    public static boolean _bpush_recibida;
    public static boolean _brefresh;
    public static boolean _brefreshmascotas;
    public static Phone.ContentChooser _cc;
    public static String _csruta_ftp_afiliado = "";
    public static String _dtfechnac = "";
    public static String _empresa = "";
    public static int _iautorizadocloud;
    public static String _icodpaciente = "";
    public static String _icodpropietario = "";
    public static int _itipousuariopanther;
    public static String _nombre = "";
    public static String _simgempresa = "";
    public static String _vchnombrepaciente = "";
    public static String _vchraza = "";
    public static String _vchsexo = "";
    public static misopciones mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public B4XViewWrapper.XUI _xui = null;
    public ButtonWrapper _btncitaspv = null;
    public ButtonWrapper _btninformacionpv = null;
    public ButtonWrapper _btnmascotapv = null;
    public ButtonWrapper _btnpromocionespv = null;
    public ImageViewWrapper _imguser = null;
    public LabelWrapper _lbldatos = null;
    public LabelWrapper _lblnombre = null;
    public LabelWrapper _lbltitulo = null;
    public IME _ime = null;
    public List _lspickempresanombre = null;
    public List _lspickempresaid = null;
    public List _lspickempresapropietario = null;
    public List _lspickempresaimg = null;
    public List _lspicktipouser = null;
    public List _lsresponsable = null;
    public List _listmedadmin = null;
    public SpinnerWrapper _spnempresa = null;
    public PanelWrapper _pnlautorizado = null;
    public LabelWrapper _lblcloudmensaje = null;
    public LabelWrapper _lblcloudempresa = null;
    public LabelWrapper _lblcloudtelefonos = null;
    public ImageViewWrapper _imgcloudautorizado = null;
    public ButtonWrapper _btnpush = null;
    public ImageViewWrapper _imgempresa = null;
    public customlistview _customlistview1 = null;
    public LabelWrapper _btneliminarpaciente = null;
    public ImageViewWrapper _imgmascota = null;
    public LabelWrapper _lblcodpaciente = null;
    public LabelWrapper _lblcorreo = null;
    public LabelWrapper _lblfondo = null;
    public LabelWrapper _lblnombrepropietario = null;
    public LabelWrapper _lblraza = null;
    public LabelWrapper _lbltelefono = null;
    public LabelWrapper _lblcitascap = null;
    public LabelWrapper _lblmascotascap = null;
    public LabelWrapper _lblpromoscap = null;
    public LabelWrapper _lblsendpushcap = null;
    public LabelWrapper _lblsettingscap = null;
    public PanelWrapper _pnlempresas = null;
    public ImageViewWrapper _imgcitaspv = null;
    public ImageViewWrapper _imgconfiguraciones = null;
    public ImageViewWrapper _imgenviopush = null;
    public ImageViewWrapper _imgmascotaspv = null;
    public ImageViewWrapper _imgpromocionespv = null;
    public LabelWrapper _lblfondobotonesinferiores = null;
    public LabelWrapper _lblnombrep = null;
    public cimagedownloader _downloader = null;
    public clvswipe _swipe = null;
    public Map _mpacientes = null;
    public Map _mimgpacientes = null;
    public LabelWrapper _lblpulltorefresh = null;
    public ProgressBarWrapper _progressbar1 = null;
    public main _main = null;
    public busquedapacientes _busquedapacientes = null;
    public ajustes _ajustes = null;
    public informacion _informacion = null;
    public mdlorientation _mdlorientation = null;
    public miscitas _miscitas = null;
    public miscortes _miscortes = null;
    public misnotificaciones _misnotificaciones = null;
    public mispromociones _mispromociones = null;

    public static boolean _activity_keypress(int keyCode) throws Exception {
        // Back key
        if (keyCode == 4) {
            // Returning true consumes Back, so the activity is not closed; the screen re-runs its
            // resume logic instead.
            _activity_resume();
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        // Marks that the activity went to the background, so the next resume may reload company
        // data for a received push.
        _brefresh = true;
        return "";
    }

    public static String _activity_resume() throws Exception {
        if (_bactualizamascotas) {
            // The dialog is not cancelable, so the user cannot interact while the pet list
            // reloads.
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Cargando.."), false);
            _sbcargarmascotas();
        }
        if (_brefresh) {
            // A received push is only handled on a resume that follows a pause, never on the first
            // start.
            if (_bpush_recibida) {
                _sbcargarempresa_push();
            }
            Common.LogImpl("4108265482", "resume MISOPCIONES", 0);
        }
        return "";
    }

    public static String _btncitaspv_click() throws Exception {
        Common.StartActivity(processBA, miscitas.getObject());
        return "";
    }

    public static void _btneliminarpaciente_click() throws Exception {
        // Runs as a resumable sub so it can wait on dialogs or requests without blocking the UI
        // thread.
        new ResumableSub_btnEliminarPaciente_Click(null).resume(processBA, null);
    }

    public static String _btninformacionpv_click() throws Exception {
        String tipoUsuario = main._pstipo_usuario;
        // Patients open settings; any other user type is logged out instead.
        if (tipoUsuario.equals(main._suser_paciente)) {
            Common.StartActivity(processBA, ajustes.getObject());
        } else {
            _sbcerrarsesion();
        }
        return "";
    }

    public static String _btnmascotapv_click() throws Exception {
        String tipoUsuario = main._pstipo_usuario;
        if (tipoUsuario.equals(main._suser_medico)) {
            // The flag is set before starting the activity so the search screen sees it when it
            // starts.
            busquedapacientes._bconsultas = true;
            Common.StartActivity(processBA, busquedapacientes.getObject());
        }
        return "";
    }

    public static String _btnpromocionespv_click() throws Exception {
        String tipoUsuario = main._pstipo_usuario;
        // Patients see promotions and medics see cortes; any other user type does nothing.
        if (tipoUsuario.equals(main._suser_paciente)) {
            Common.StartActivity(processBA, mispromociones.getObject());
        } else {
            String tipoUsuarioActual = main._pstipo_usuario;
            if (tipoUsuarioActual.equals(main._suser_medico)) {
                Common.StartActivity(processBA, miscortes.getObject());
            }
        }
        return "";
    }

    public static String _btnpush_click() throws Exception {
        Common.StartActivity(processBA, misnotificaciones.getObject());
        return "";
    }

    public static void _chooser_result(boolean success, String dir, String fileName) throws Exception {
        // The content chooser reports here after _imguser_click; the result is processed as a
        // resumable sub.
        new ResumableSub_chooser_Result(null, success, dir, fileName).resume(processBA, null);
    }

    public static String _cierra() throws Exception {
        // The cached profile picture is named after the user, so it must be removed before the
        // next login.
        if (File.Exists(File.getDirInternal(), _nombre + ".jpg")) {
            File.Delete(File.getDirInternal(), _nombre + ".jpg");
        }
        // Remove the stored session so the login screen is shown again
        if (File.Exists(File.getDirInternal(), "user2.txt")) {
            File.Delete(File.getDirInternal(), "user2.txt");
            Common.LogImpl("4108396551", "ELIMINADO ARCHIVO DE SESION", 0);
        }
        // Starting the login screen before finishing this one keeps Back from returning to the
        // logged-out menu.
        Common.StartActivity(processBA, main.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static PanelWrapper _createlistitem(String nombre, String raza, String razaTag, String correoTag, int width,
            int height, String codPaciente) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        panel.SetLayout(0, 0, width, height);
        // LoadLayout rebinds mostCurrent's label and image fields to this item's new views, so the
        // setText and setTag calls below must come after it or they would change the previous
        // item.
        panel.LoadLayout("listademascotas", mostCurrent.activityBA);
        mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(nombre));
        mostCurrent._lblraza.setText(BA.ObjectToCharSequence(raza));
        mostCurrent._lblraza.setTag(razaTag);
        mostCurrent._lblcorreo.setTag(correoTag);
        // The delete control starts hidden for every item; its tag carries the patient code for
        // the delete handler.
        mostCurrent._btneliminarpaciente.setVisible(false);
        mostCurrent._btneliminarpaciente.setTag(codPaciente);
        // Use the cached picture unless a refresh was requested; otherwise download it
        if (!_bactualizamascotas && !_brefreshmascotas) {
            if (File.Exists(File.getDirInternal(), codPaciente + ".jpg")) {
                try {
                    ImageViewWrapper imgMascota = mostCurrent._imgmascota;
                    imgMascota.setBitmap(Common.LoadBitmap(File.getDirInternal(), codPaciente + ".jpg").getObject());
                    B4XViewWrapper imgView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                            mostCurrent._imgmascota.getObject());
                    // The picture is rounded to the view's current width, so a view not yet
                    // measured gives a width of zero.
                    imgView.SetBitmap(mdlorientation._createroundbitmap(mostCurrent.activityBA,
                            (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                            mostCurrent._imgmascota.getBitmap()), imgView.getWidth()).getObject());
                } catch (Exception e) {
                    // A cached file that fails to load or round falls back to the bundled round
                    // icon instead of leaving the item blank.
                    processBA.setLastException(e);
                    ImageViewWrapper imgMascota = mostCurrent._imgmascota;
                    imgMascota.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icon_round.png").getObject());
                    Common.LogImpl("4109183003",
                            BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            } else {
                // Entries are keyed by the image view, so each item adds its own entry and the
                // whole accumulated map is handed to the downloader on every call.
                mostCurrent._mpacientes.Put(mostCurrent._imgmascota.getObject(),
                        _csruta_ftp_afiliado + _empresa + "/Afiliados/" + _icodpropietario + "/" + _icodpaciente
                        + ".jpg");
                mostCurrent._downloader._download(mostCurrent._mpacientes);
            }
        } else {
            mostCurrent._mpacientes.Put(mostCurrent._imgmascota.getObject(),
                    _csruta_ftp_afiliado + _empresa + "/Afiliados/" + _icodpropietario + "/" + _icodpaciente + ".jpg");
            mostCurrent._downloader._download(mostCurrent._mpacientes);
        }
        return panel;
    }

    public static CanvasWrapper.BitmapWrapper _createscaledbitmap(CanvasWrapper.BitmapWrapper original, int width,
            int height, boolean filter) throws Exception {
        // Bitmap.createScaledBitmap is called by reflection; filter selects smoothed scaling. The
        // result is a new bitmap of exactly width by height.
        Reflection reflection = new Reflection();
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) reflection.RunStaticMethod("android.graphics.Bitmap", "createScaledBitmap",
                new Object[]{original.getObject(), width, height, filter},
                new String[]{"android.graphics.Bitmap", "java.lang.int", "java.lang.int", "java.lang.boolean"}));
    }

    public static String _customlistview1_itemclick(int index, Object value) throws Exception {
        Common.LogImpl("4109510657", BA.NumberToString(index) + " - " + BA.ObjectToString(value), 0);
        // The value is the pet code stored when the item was added; the panel gives the texts and
        // tags shown for it.
        PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._customlistview1._getpanel(index).getObject());
        // The item's labels are read by their position in the "listademascotas" layout
        LabelWrapper lblNombre = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(2).getObject());
        LabelWrapper lblRaza = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(3).getObject());
        LabelWrapper lblCorreo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(6).getObject());
        // No bitmap is passed here, so the record screen is given a null picture and false for the
        // trailing flag.
        _sbcargarpaciente_expediente(lblNombre.getText(), lblRaza.getText(), BA.ObjectToString(lblRaza.getTag()),
                BA.ObjectToString(lblCorreo.getTag()),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), BA.ObjectToString(value), false, "", "", "");
        return "";
    }

    public static void _customlistview1_itemlongclick(int index, Object value) throws Exception {
        // Long clicks run as a resumable sub so a confirmation can be awaited.
        new ResumableSub_CustomListView1_ItemLongClick(null, index, value).resume(processBA, null);
    }

    public static byte[] _getbytefrombitmap(CanvasWrapper.BitmapWrapper bitmap, int quality) throws Exception {
        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        // The buffer starts at one byte and grows as the JPEG is written, so no size has to be
        // known ahead.
        output.InitializeToBytesArray(1);
        // Quality is the JPEG quality, 0 to 100; higher keeps more detail and gives more bytes.
        bitmap.WriteToStream(output.getObject(), quality, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        byte[] bytes = output.ToBytesArray();
        // The bytes are copied out before the stream is closed.
        output.Close();
        return bytes;
    }

    /**
     * Creates fresh wrappers and resets per-screen state each time the activity is created. Static
     * values not listed here, such as _bactualizamascotas and _bpush_recibida, keep their values.
     */
    public static String _globals() throws Exception {
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._btncitaspv = new ButtonWrapper();
        mostCurrent._btninformacionpv = new ButtonWrapper();
        mostCurrent._btnmascotapv = new ButtonWrapper();
        mostCurrent._btnpromocionespv = new ButtonWrapper();
        mostCurrent._imguser = new ImageViewWrapper();
        mostCurrent._lbldatos = new LabelWrapper();
        mostCurrent._lblnombre = new LabelWrapper();
        mostCurrent._lbltitulo = new LabelWrapper();
        mostCurrent._ime = new IME();
        mostCurrent._lspickempresanombre = new List();
        mostCurrent._lspickempresaid = new List();
        mostCurrent._lspickempresapropietario = new List();
        mostCurrent._lspickempresaimg = new List();
        mostCurrent._lspicktipouser = new List();
        mostCurrent._lsresponsable = new List();
        mostCurrent._listmedadmin = new List();
        mostCurrent._spnempresa = new SpinnerWrapper();
        _iautorizadocloud = 0;
        mostCurrent._pnlautorizado = new PanelWrapper();
        mostCurrent._lblcloudmensaje = new LabelWrapper();
        mostCurrent._lblcloudempresa = new LabelWrapper();
        mostCurrent._lblcloudtelefonos = new LabelWrapper();
        mostCurrent._imgcloudautorizado = new ImageViewWrapper();
        _itipousuariopanther = 0;
        mostCurrent._btnpush = new ButtonWrapper();
        mostCurrent._imgempresa = new ImageViewWrapper();
        mostCurrent._customlistview1 = new customlistview();
        _vchnombrepaciente = "";
        _vchraza = "";
        _vchsexo = "";
        _dtfechnac = "";
        _icodpaciente = "";
        _simgempresa = "";
        mostCurrent._btneliminarpaciente = new LabelWrapper();
        mostCurrent._imgmascota = new ImageViewWrapper();
        mostCurrent._lblcodpaciente = new LabelWrapper();
        mostCurrent._lblcorreo = new LabelWrapper();
        mostCurrent._lblfondo = new LabelWrapper();
        mostCurrent._lblnombrepropietario = new LabelWrapper();
        mostCurrent._lblraza = new LabelWrapper();
        mostCurrent._lbltelefono = new LabelWrapper();
        mostCurrent._lblcitascap = new LabelWrapper();
        mostCurrent._lblmascotascap = new LabelWrapper();
        mostCurrent._lblpromoscap = new LabelWrapper();
        mostCurrent._lblsendpushcap = new LabelWrapper();
        mostCurrent._lblsettingscap = new LabelWrapper();
        mostCurrent._pnlempresas = new PanelWrapper();
        mostCurrent._imgcitaspv = new ImageViewWrapper();
        mostCurrent._imgconfiguraciones = new ImageViewWrapper();
        mostCurrent._imgenviopush = new ImageViewWrapper();
        mostCurrent._imgmascotaspv = new ImageViewWrapper();
        mostCurrent._imgpromocionespv = new ImageViewWrapper();
        mostCurrent._lblfondobotonesinferiores = new LabelWrapper();
        mostCurrent._lblnombrep = new LabelWrapper();
        // The refresh flag is cleared here so a new activity uses cached pet pictures until a
        // refresh is asked for.
        _brefreshmascotas = false;
        mostCurrent._downloader = new cimagedownloader();
        mostCurrent._swipe = new clvswipe();
        mostCurrent._mpacientes = new Map();
        mostCurrent._mimgpacientes = new Map();
        // Base of every pet picture URL; the company, "/Afiliados/", the owner code and the pet
        // code plus ".jpg" are appended in _createlistitem.
        _csruta_ftp_afiliado = "https://www.files.example/Pets/Empresas/";
        mostCurrent._lblpulltorefresh = new LabelWrapper();
        mostCurrent._progressbar1 = new ProgressBarWrapper();
        return "";
    }

    public static String _imgempresa_click() throws Exception {
        Common.StartActivity(processBA, informacion.getObject());
        return "";
    }

    public static String _imguser_click() throws Exception {
        // Only image types are offered; the pick arrives through _chooser_result.
        _cc.Show(processBA, "image/*", "Seleccione una imagen");
        return "";
    }
}
