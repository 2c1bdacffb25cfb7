/*
 * Holds the state and click handlers for a screen that lists pets and owners, offers search
 * filters and a user profile, and switches between menu sections. Session, search and patient data
 * live in static fields, so every instance shares them; view wrappers live on the instance that
 * mostCurrent points to. _globals resets all of this to defaults and creates fresh wrappers, so it
 * has to run before any handler reads those fields. The click handlers focus one of the search
 * boxes, slide the filter panel out of view, open another activity or a picker, or switch to the
 * profile section through _sbcambiar_menu.
 */
package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

/**
 * An Android Activity that also implements B4AActivity, which lets the framework route lifecycle
 * events and view events to the static handler methods below.
 */
public class misopciones_ipads extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. Every handler and _globals dereference it without a
	 * null check, so it must be set before any of them runs.
	 */
	public static misopciones_ipads mostCurrent;
	/**
	 * Passed to PerYToCurrent when the filter panel is moved, so that call measures against this
	 * activity.
	 */
	BA activityBA;
	public static String _apellido = "";
	public static boolean _bbuscar_correo = false;
	public static boolean _bbuscar_initialized = false;
	public static boolean _bbuscar_mascota = false;
	public static boolean _bbuscar_propietario = false;
	public static boolean _bfiltroactivo = false;
	public static boolean _bfirst_time = false;
	public static boolean _bpagecargado = false;
	public static boolean _brecargar = false;
	public static boolean _bterminado = false;
	public static String _ciudad = "";
	public static String _correo = "";
	public static String _csruta_ftp_afiliado = "";
	public static String _deco = "";
	public static String _dtfechanacpaciente = "";
	public static String _empresa = "";
	public static String _estado = "";
	public static int _iautorizadoapps = 0;
	public static int _iautorizadocloud = 0;
	public static String _icodmedico = "";
	public static String _icodpaciente = "";
	public static String _icodpropietario = "";
	/**
	 * Row count for the listing; _globals sets it back to zero together with _iindexlast and _ii.
	 */
	public static int _ifilas = 0;
	public static float _iheightpanel = 0f;
	public static int _ii;
	public static int _iindexlast = 0;
	/**
	 * The last menu section chosen. It starts at 0, which matches none of the option constants (1
	 * to 7) set in _globals.
	 */
	public static int _ilastoption = 0;
	/**
	 * Menu section codes passed to _sbcambiar_menu. _globals gives them their values, so they read
	 * as 0 until it has run.
	 */
	public static int _imenu_option_alta_paciente = 0;
	public static int _imenu_option_buscar = 0;
	public static int _imenu_option_citas_est = 0;
	public static int _imenu_option_citas_med = 0;
	public static int _imenu_option_citas_pend = 0;
	public static int _imenu_option_cortes = 0;
	public static int _imenu_option_perfil = 0;
	public static int _itipousuariopanther = 0;
	public static float _iwidthtxtbusqueda = 0f;
	/**
	 * Time value that _globals resets to 0L, kept as a long like a millisecond timestamp.
	 */
	public static long _lastadditemstime = 0L;
	public static String _nombre = "";
	public static String _pais = "";
	public static String _password = "";
	/**
	 * Current search text. _globals resets this and _spropietariocompleto through mostCurrent, but
	 * the field is static, so the reset affects every instance alike.
	 */
	public static String _sbusqueda = "";
	public static String _spropietariocompleto = "";
	public static String _vchcedula = "";
	public static String _vchcorreo = "";
	public static String _vchnombrepaciente = "";
	public static String _vchnombrepropietario = "";
	public static String _vchobservaciones = "";
	public static String _vchpaterno = "";
	public static String _vchraza = "";
	public static String _vchtelefono = "";
	public static String _vchusuario = "";
	public B4XViewWrapper.XUI _xui = null;
	public IME _ime = null;
	public Map _m = null;
	public cimagedownloader _downloader = null;
	/**
	 * Patient and pet maps and the block list start out empty in _globals. They are rebuilt as new
	 * objects, not cleared, so earlier references to the old objects still see the old data.
	 */
	public Map _mpacientes = null;
	public Map _mpmascota = null;
	public List _listabloque = null;
	public RichStringBuilder.RichString _rs = null;
	public PanelWrapper _btnmascotas = null;
	public PanelWrapper _btnmenucitasmed = null;
	public PanelWrapper _btnmenucorte = null;
	public customlistview _clvmascotas = null;
	public ImageViewWrapper _imgcloudautorizado = null;
	public ImageViewWrapper _imgmascotaspv = null;
	public ImageViewWrapper _imgmenucitasmed = null;
	public ImageViewWrapper _imgmenucorte = null;
	public ImageViewWrapper _imguserconfig = null;
	public LabelWrapper _lblcloudmensaje = null;
	public LabelWrapper _lblcloudtelefonos = null;
	public LabelWrapper _lblfondomenu = null;
	public LabelWrapper _lblgroupcitas = null;
	public LabelWrapper _lblgroupcortes = null;
	public LabelWrapper _lblgrouppacientes = null;
	public LabelWrapper _lblip = null;
	public LabelWrapper _lblmenucitasmed = null;
	public LabelWrapper _lblmenucorte = null;
	public LabelWrapper _lblnombre = null;
	public LabelWrapper _lblseparador = null;
	public LabelWrapper _lbltitulompv = null;
	public PanelWrapper _pnlautorizado = null;
	public PanelWrapper _pnlbarmenu = null;
	public PanelWrapper _pnlcontainer = null;
	public PanelWrapper _pnlgroupcitas = null;
	public PanelWrapper _pnlline1 = null;
	public ScrollViewWrapper _scvcontainer = null;
	public ScrollViewWrapper _scvcontainermed = null;
	public b4xloadingindicator _activityindicator1 = null;
	public ButtonWrapper _btnfiltrocorreo = null;
	public ButtonWrapper _btnfiltromascota = null;
	public PanelWrapper _btnfiltromascotasipad = null;
	public ButtonWrapper _btnfiltropropietario = null;
	public PanelWrapper _btnfiltropropietarioipad = null;
	public PanelWrapper _btnfiltrotelefonoipad = null;
	public customlistview _customlistview1 = null;
	public ImageViewWrapper _imgback = null;
	public ImageViewWrapper _imgbusqueda = null;
	public ImageViewWrapper _imgfiltro = null;
	public ImageViewWrapper _imgfiltromascota = null;
	public ImageViewWrapper _imgfiltromascotasipad = null;
	public ImageViewWrapper _imgfiltropaterno = null;
	public ImageViewWrapper _imgfiltropropietario = null;
	public ImageViewWrapper _imgfiltropropietarioipad = null;
	public ImageViewWrapper _imgfiltrotelefonoipad = null;
	public LabelWrapper _lblback = null;
	public LabelWrapper _lblbusquedamascota = null;
	public LabelWrapper _lblbusquedapaterno = null;
	/**
	 * Resets every shared flag, string and counter to its default and gives mostCurrent new,
	 * uninitialised view wrappers, a downloader and empty collections. Most flags end up false,
	 * but _brecargar ends up true, so whatever reads it after a reset sees that a reload is
	 * needed. Any data loaded before the call is dropped.
	 */
	public static String _globals() throws Exception{
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._ime = new IME();
_bfirst_time = false;
_ilastoption = (int) (0);
// Fixed menu section codes: search 1, medical appointments 2, appointments est 3, pending
// appointments 4, cuts 5, profile 6, patient registration 7.
_imenu_option_alta_paciente = (int) (7);
_imenu_option_buscar = (int) (1);
_imenu_option_citas_med = (int) (2);
_imenu_option_citas_est = (int) (3);
_imenu_option_citas_pend = (int) (4);
_imenu_option_cortes = (int) (5);
_imenu_option_perfil = (int) (6);
_bbuscar_initialized = false;
_iautorizadocloud = (int) (0);
mostCurrent._m = new Map();
_icodmedico = "";
_empresa = "";
_pais = "";
_correo = "";
_nombre = "";
_apellido = "";
_ciudad = "";
_estado = "";
_vchcedula = "";
_vchusuario = "";
_password = "";
_itipousuariopanther = 0;
mostCurrent._deco = "";
// Base path for affiliate files. It is reset to this constant on every _globals call, whatever it
// held before.
_csruta_ftp_afiliado = "https://www.clinic-hosting.example/VetApp/Empresas/";
_iautorizadoapps = (int) (0);
_icodpropietario = "";
_icodpaciente = "";
_vchnombrepaciente = "";
_vchnombrepropietario = "";
_vchpaterno = "";
_vchtelefono = "";
_vchcorreo = "";
_dtfechanacpaciente = "";
_vchobservaciones = "";
_vchraza = "";
_bbuscar_mascota = false;
_bbuscar_correo = false;
_bbuscar_propietario = false;
// The wrappers created here are blank objects; the real views are attached to them later, so
// calling view methods on them before that point does not act on a visible control.
mostCurrent._downloader = new cimagedownloader();
mostCurrent._mpacientes = new Map();
mostCurrent._mpmascota = new Map();
mostCurrent._listabloque = new List();
_iheightpanel = (float) (0);
_bterminado = anywheresoftware.b4a.keywords.Common.False;
_ii = (int) (0);
mostCurrent._rs = new RichStringBuilder.RichString();
_iindexlast = (int) (0);
_ifilas = (int) (0);
mostCurrent._sbusqueda = "";
mostCurrent._spropietariocompleto = "";
_bfiltroactivo = anywheresoftware.b4a.keywords.Common.False;
_bpagecargado = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnmascotas = new PanelWrapper();
mostCurrent._btnmenucitasmed = new PanelWrapper();
mostCurrent._btnmenucorte = new PanelWrapper();
mostCurrent._clvmascotas = new customlistview();
mostCurrent._imgcloudautorizado = new ImageViewWrapper();
mostCurrent._imgmascotaspv = new ImageViewWrapper();
mostCurrent._imgmenucitasmed = new ImageViewWrapper();
mostCurrent._imgmenucorte = new ImageViewWrapper();
mostCurrent._imguserconfig = new ImageViewWrapper();
mostCurrent._lblcloudmensaje = new LabelWrapper();
mostCurrent._lblcloudtelefonos = new LabelWrapper();
mostCurrent._lblfondomenu = new LabelWrapper();
mostCurrent._lblgroupcitas = new LabelWrapper();
mostCurrent._lblgroupcortes = new LabelWrapper();
mostCurrent._lblgrouppacientes = new LabelWrapper();
mostCurrent._lblip = new LabelWrapper();
mostCurrent._lblmenucitasmed = new LabelWrapper();
mostCurrent._lblmenucorte = new LabelWrapper();
mostCurrent._lblnombre = new LabelWrapper();
mostCurrent._lblseparador = new LabelWrapper();
mostCurrent._lbltitulompv = new LabelWrapper();
mostCurrent._pnlautorizado = new PanelWrapper();
mostCurrent._pnlbarmenu = new PanelWrapper();
mostCurrent._pnlcontainer = new PanelWrapper();
mostCurrent._pnlgroupcitas = new PanelWrapper();
mostCurrent._pnlline1 = new PanelWrapper();
mostCurrent._scvcontainer = new ScrollViewWrapper();
mostCurrent._scvcontainermed = new ScrollViewWrapper();
mostCurrent._activityindicator1 = new b4xloadingindicator();
mostCurrent._btnfiltrocorreo = new ButtonWrapper();
mostCurrent._btnfiltromascota = new ButtonWrapper();
mostCurrent._btnfiltromascotasipad = new PanelWrapper();
mostCurrent._btnfiltropropietario = new ButtonWrapper();
mostCurrent._btnfiltropropietarioipad = new PanelWrapper();
mostCurrent._btnfiltrotelefonoipad = new PanelWrapper();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._imgback = new ImageViewWrapper();
mostCurrent._imgbusqueda = new ImageViewWrapper();
mostCurrent._imgfiltro = new ImageViewWrapper();
mostCurrent._imgfiltromascota = new ImageViewWrapper();
mostCurrent._imgfiltromascotasipad = new ImageViewWrapper();
mostCurrent._imgfiltropaterno = new ImageViewWrapper();
mostCurrent._imgfiltropropietario = new ImageViewWrapper();
mostCurrent._imgfiltropropietarioipad = new ImageViewWrapper();
mostCurrent._imgfiltrotelefonoipad = new ImageViewWrapper();
mostCurrent._lblback = new LabelWrapper();
mostCurrent._lblbusquedamascota = new LabelWrapper();
mostCurrent._lblbusquedapaterno = new LabelWrapper();
mostCurrent._lblbusquedapropietario = new LabelWrapper();
mostCurrent._lblfiltro = new LabelWrapper();
mostCurrent._lblfiltrocap = new LabelWrapper();
mostCurrent._lblfiltromascotasipad = new LabelWrapper();
mostCurrent._lblfiltropropietarioipad = new LabelWrapper();
mostCurrent._lblfiltrotelefonoipad = new LabelWrapper();
mostCurrent._lblfiltrotitulo = new LabelWrapper();
mostCurrent._lblfondofiltro1 = new LabelWrapper();
mostCurrent._lblfondofiltro2 = new LabelWrapper();
mostCurrent._lblfondofiltro3 = new LabelWrapper();
mostCurrent._lblmenufiltro = new LabelWrapper();
mostCurrent._pnlfiltros = new PanelWrapper();
mostCurrent._pnlfiltrosipad = new PanelWrapper();
mostCurrent._txtbusqueda = new EditTextWrapper();
mostCurrent._btnaltapaciente = new PanelWrapper();
mostCurrent._btncerrarmsg = new ButtonWrapper();
mostCurrent._btnokmsg = new ButtonWrapper();
mostCurrent._imgaltapaciente = new ImageViewWrapper();
mostCurrent._lblaltapaciente = new LabelWrapper();
mostCurrent._lblmsg = new LabelWrapper();
mostCurrent._pnlblur = new PanelWrapper();
mostCurrent._pnlmessage = new PanelWrapper();
mostCurrent._btnaltapaciente = new PanelWrapper();
mostCurrent._btnokmsg = new ButtonWrapper();
mostCurrent._btncerrarsesion = new ButtonWrapper();
mostCurrent._imgcedulaperfil = new ImageViewWrapper();
mostCurrent._imgcelularperfil = new ImageViewWrapper();
mostCurrent._imgcorreoperfil = new ImageViewWrapper();
mostCurrent._imgpicperfil = new ImageViewWrapper();
mostCurrent._lblcedulaperfil = new LabelWrapper();
mostCurrent._lblcelularperfil = new LabelWrapper();
mostCurrent._lblcorreoperfil = new LabelWrapper();
mostCurrent._lblpicperfil = new LabelWrapper();
mostCurrent._lblseparador1 = new LabelWrapper();
mostCurrent._lblseparador2 = new LabelWrapper();
mostCurrent._lblsepardor3 = new LabelWrapper();
mostCurrent._pnlcontainerperfil = new PanelWrapper();
mostCurrent._imgpaciente = new ImageViewWrapper();
mostCurrent._lblcorreopaciente = new LabelWrapper();
mostCurrent._lblfechanacpaciente = new LabelWrapper();
mostCurrent._lblfondo = new LabelWrapper();
mostCurrent._lblnombrepaciente = new LabelWrapper();
mostCurrent._lblpropietario = new LabelWrapper();
mostCurrent._lblsexo = new LabelWrapper();
mostCurrent._lbltelefono = new LabelWrapper();
mostCurrent._lbltoken = new LabelWrapper();
_brecargar = anywheresoftware.b4a.keywords.Common.True;
_lastadditemstime = 0L;
mostCurrent._imgmodificarap = new ImageViewWrapper();
mostCurrent._pnlmodificarap = new PanelWrapper();
mostCurrent._txtbusquedaprop = new EditTextWrapper();
mostCurrent._lblbusquedapropcap = new LabelWrapper();
_iwidthtxtbusqueda = 0f;
return "";
}
/**
 * Handles a tap on the search icon. It focuses the main search box and opens the keyboard, and
 * moves the filter panel away only while that panel's top edge is still above the bottom of the
 * activity.
 */
public static String  _imgbusqueda_click() throws Exception{
// Focus has to be set before ShowKeyboard so the keyboard types into this box.
mostCurrent._txtbusqueda.RequestFocus();
mostCurrent._ime.ShowKeyboard(mostCurrent._txtbusqueda.getObject());
 // move the filter panel below the visible area
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
// Worked example: with the activity at top 0 and height 1000, PerYToCurrent(10) is 10 percent of
// the height, or 100, so the panel animates over 900 ms to top 1100. Left, width and height stay
// the same. On a second tap its top (1100) is no longer below 1000, so it is not moved again.
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
/**
 * Opens the activity held in _informacion. This one stays on the back stack, and its static state
 * is kept.
 */
public static String  _imgempresa_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._informacion.getObject()));
return "";
}
/**
 * Opens the system content chooser restricted to image MIME types, with a Spanish prompt. The
 * chosen image arrives through the chooser's result event, not as a return value here.
 */
public static String  _imgpicperfil_click() throws Exception{
_cc.Show(processBA,"image/*","Seleccione una imagen");
return "";
}
/**
 * Switches the screen to the profile section. _sbcambiar_menu gets option 6, the value _globals
 * gives _imenu_option_perfil.
 */
public static String  _imguserconfig_click() throws Exception{
// Writes an empty message to the log under a fixed tag; it has no effect on what the screen shows.
anywheresoftware.b4a.keywords.Common.LogImpl("412320769","",0);
_sbcambiar_menu(_imenu_option_perfil);
return "";
}
/**
 * Handles a tap on the owner search caption. It does the same as _imgbusqueda_click but focuses
 * txtbusquedaprop instead of the main search box.
 */
public static String  _lblbusquedapropcap_click() throws Exception{
mostCurrent._txtbusquedaprop.RequestFocus();
mostCurrent._ime.ShowKeyboard(mostCurrent._txtbusquedaprop.getObject());
 // move the filter panel below the visible area
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
// Same move as in _imgbusqueda_click: the panel ends 10 percent of the activity height below the
// activity's bottom edge, for example top 1100 when the height is 1000.
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
}
