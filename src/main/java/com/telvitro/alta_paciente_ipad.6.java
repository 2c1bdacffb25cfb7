package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;

/**
 * Screen activity whose state lives mostly in static fields, so values outlive any single
 * instance. Only _globals puts them back to their starting values.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity{
	/**
	 * Points at the live instance. Every statement in _globals dereferences it, so it must be
	 * assigned before _globals runs, or the first assignment throws a NullPointerException.
	 */
	public static alta_paciente_ipad mostCurrent;
	
	/**
	 * These statics are shared by every instance in the process. Their initializers run once, when
	 * the class loads, so on a later instance they still hold the previous values until _globals
	 * resets them.
	 */
	public static boolean _bbuscar_correo = false;
	public static boolean _bbuscar_initialized = false;
	public static boolean _bbuscar_mascota = false;
	public static boolean _bbuscar_propietario = false;
	public static boolean _bcatcolores = false;
	public static boolean _bcatrazas = false;
	public static boolean _bejecutarrecargaavatar = false;
	public static boolean _bfiltroactivo = false;
	public static boolean _bfirst_time_color = false;
	public static boolean _bfirst_time_razas = false;
	public static boolean _bfocuschip = false;
	public static boolean _bfocuscolonia = false;
	public static boolean _bfocuscorreo = false;
	public static boolean _bfocuscp = false;
	public static boolean _bfocusdireccion = false;
	public static boolean _bfocusnoexp = false;
	public static boolean _bfocusobservaciones = false;
	public static boolean _bfocustelefono = false;
	public static boolean _bfocustelefono2 = false;
	public static boolean _bimage_avatar = false;
	public static boolean _bkeyboardhide = false;
	public static boolean _bterminado = false;
	public static boolean _bterminadoavatar = false;
	/**
	 * Both base paths are assigned again in _globals, so this empty initializer only lasts until
	 * that call.
	 */
	public static String _csruta_ftp_afiliado = "";
	public static String _csruta_ftp_afiliado_avatars = "";
	public static int _iautorizadoapptmp = 0;
	public static int _icodcolor = 0;
	public static int _icodespecie = 0;
	/**
	 * This is typed String even though its name is prefixed like the int codes, so its reset value
	 * is "" and not 0. The same holds for the two fields below.
	 */
	public static String _icodpacientetmp = "";
	public static String _icodpropietario = "";
	public static String _icodpropietariotmp = "";
	public static int _icodraza = 0;
	public static int _ifilas = 0;
	public static int _ifilasavatar = 0;
	public static int _ii = 0;
	public static int _iindexlast = 0;
	public static int _iindexlastavatar = 0;
	public static int _isexo = 0;
	public static int _isexoavatarlast = 0;
	public static float _iheightfolderlast = 0f;
	public static float _iheightpanel = 0f;
	public static float _ileftfolderlast = 0f;
	public static float _itopfolderlast = 0f;
	public static float _itopchip = 0f;
	public static float _itopcolonia = 0f;
	public static float _itopcorreo = 0f;
	public static float _itopcp = 0f;
	public static float _itopdireccion = 0f;
	public static float _itopnoexp = 0f;		
	public static float _itopobservaciones = 0f;
	public static float _itoptelefono = 0f;
	public static float _iwidthfolders = 0f;
	public static float _iwidthtxtbusqueda = 0f;
	public static String _sbusqueda = "";
	public static String _schip = "";
	public static String _scolonia = "";
	public static String _scolor = "";
	public static String _scorreo = "";
	public static String _scp = "";
	public static String _sdireccion = "";		
	public static String _sespecie = "";
	public static String _sfechanac = "";
	public static String _smaterno = "";
	public static String _snoexp = "";
	public static String _snombrepaciente = "";
	public static String _snombreprop = "";
	public static String _sobservaciones = "";
	public static String _spaterno = "";
	public static String _spathavatarsearch = "";	
	public static String _spropietariocompleto = "";
	public static String _sraza = "";
	public static String _srazaavatarlast = "";
	public static String _ssexo = "";
	public static String _stel = "";
	public static String _stel2 = "";
	public static String _vchcoloniatmp = "";
	public static String _vchcorreotmp = "";
	public static String _vchcptmp = "";
	public static String _vchdirecciontmp = "";
	public static String _vchmaternotmp = "";
	public static String _vchnombrepacientetmp = "";
	public static String _vchnombrepropietariotmp = "";
	public static String _vchpaternotmp = "";
	public static String _vchtelefonotmp = "";
	public static String _vchtelefono2tmp = "";
	
	/**
	 * These instance fields stay null until _globals assigns them. Calling a method on one before
	 * that throws a NullPointerException.
	 */
	public anywheresoftware.b4a.objects.ButtonWrapper _btncerrarmsg = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnokmsg = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkagregarfamila = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkautorizarapps = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkesterilizado = null;
	public b4a.example3.customlistview _clvcolor = null;
	public b4a.example3.customlistview _clvespecie = null;
	public b4a.example3.customlistview _clvraza = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdaceptar = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalir = null;
	public swiftbutton _dtpickerfechanac = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgclearavatar = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imghembra = null;
	public anywheresoftware.b4a.objects.LabelWrapper _imghembratag = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgmacho = null;
	public anywheresoftware.b4a.objects.LabelWrapper _imgmachotag = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgpic = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblagregarfamilia = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblautorizarapps = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcolor = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcolorarrow = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblespecie = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblespeciearrow = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblesterilizado = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblhembra = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblmacho = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblobservacionestag = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblrazaarrow = null;

	// Creates the view wrappers and resets the screen's shared state to its defaults.
	public static String _globals() throws Exception {
			// Every wrapper is replaced by a new empty object, so a second call drops whatever the
			// previous wrappers held. Anything loaded into them must be set up again afterwards.
			mostCurrent._btncerrarmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._btnokmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._chkagregarfamila = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
			mostCurrent._chkautorizarapps = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
			mostCurrent._chkesterilizado = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
			mostCurrent._clvcolor = new b4a.example3.customlistview();
			mostCurrent._clvespecie = new b4a.example3.customlistview();
			mostCurrent._clvraza = new b4a.example3.customlistview();
			mostCurrent._cmdaceptar = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._cmdsalir = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._dtpickerfechanac = new swiftbutton();
			mostCurrent._imgclearavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imghembra = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imghembratag = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._imgmacho = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgmachotag = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._imgpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._lblagregarfamilia = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblautorizarapps = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblcolor = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblcolorarrow = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblespecie = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblespeciearrow = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblesterilizado = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblhembra = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblmacho = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblobservacionestag = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblraza = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblrazaarrow = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblsinresultados = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._pictitle = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._pnlavatars = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlblurpaciente = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlblurpropietario = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlbusqueda = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlchip = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcolonia = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcolor = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcontaineravatars = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcontaineravatarsrt = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcorreo = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlcp = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnldatos = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnldatospaciente = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnldatospropietario = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlespecie = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlexpediente = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnllist = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlmaterno = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlpaciente = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlpaterno = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlpropietario = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlraza = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnltelefono = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnltelefono2 = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._scvcontaineravatar = new anywheresoftware.b4a.objects.ScrollViewWrapper();
			mostCurrent._txtchip = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtcolonia = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtcorreo = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtcp = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtdireccion = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtmaterno = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtnoexpediente = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtobservaciones = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtpaciente = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtpaterno = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txtpropietario = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txttelefono = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._txttelefono2 = new anywheresoftware.b4a.objects.EditTextWrapper();
			// Starts empty on every call, so entries from an earlier run are not kept.
			mostCurrent._mavatar = new anywheresoftware.b4a.objects.collections.Map();
			// The folder position and size trackers restart at 0 together, so no measurement
			// carries over from a previous layout.
			_iwidthfolders = 0f;
			_ileftfolderlast = 0f;
			_itopfolderlast = 0f;
			_iheightfolderlast = 0f;
			mostCurrent._downloaderavatar = new com.telvitro.imagedownloaderexamenes();
			mostCurrent._downloader = new cimagedownloader();
			mostCurrent._listabloqueavatar = new anywheresoftware.b4a.objects.collections.List();
			// The avatar counters and both avatar flags are reset as a group. A new run therefore
			// starts at index 0 with _bterminadoavatar and _bejecutarrecargaavatar false.
			_ifilasavatar = 0;
			_iindexlastavatar = 0;
			_bterminadoavatar = false;
			_bejecutarrecargaavatar = false;
			// These are static members written through mostCurrent. The write changes the one
			// shared value, not a per-instance copy.
			mostCurrent._icodpropietariotmp = "";
			mostCurrent._icodpacientetmp = "";
			mostCurrent._vchnombrepacientetmp = "";
			mostCurrent._vchnombrepropietariotmp = "";
			mostCurrent._vchpaternotmp = "";
			mostCurrent._vchmaternotmp = "";
			mostCurrent._vchtelefonotmp = "";
			mostCurrent._vchcorreotmp = "";
			mostCurrent._vchtelefono2tmp = "";
			mostCurrent._vchcoloniatmp = "";
			mostCurrent._vchdirecciontmp = "";
			mostCurrent._vchcptmp = "";
			// This is the only int among the tmp values, so it resets to 0 while the rest reset to
			// "".
			mostCurrent._iautorizadoapptmp = 0;
			// Both bases are reassigned on every call and both end in "/". The avatar base equals
			// the affiliate base with the final "Empresas/" segment removed.
			mostCurrent._csruta_ftp_afiliado = "https://www.files.example/app/Empresas/";
			mostCurrent._csruta_ftp_afiliado_avatars = "https://www.files.example/app/";
			// All three search flags, _bbuscar_initialized and _bfiltroactivo start false. After a
			// reset, none of them is set.
			_bbuscar_mascota = false;
			_bbuscar_correo = false;
			_bbuscar_propietario = false;
			_bbuscar_initialized = false;
			_bfiltroactivo = false;
			_ii = 0;
			mostCurrent._rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
			_iheightpanel = 0f;
			// _iheightpanel, _bterminado, _iindexlast and _ifilas are reset together. They form
			// the counterpart of the avatar group above, and the two lists restart independently.
			_bterminado = false;
			_iindexlast = 0;
			_ifilas = 0;
			mostCurrent._sbusqueda = "";
			mostCurrent._spropietariocompleto = "";
			// New empty maps and list replace the old ones, so nothing gathered by a previous
			// instance survives.
			mostCurrent._mpacientes = new anywheresoftware.b4a.objects.collections.Map();
			mostCurrent._mimgpacientes = new anywheresoftware.b4a.objects.collections.Map();
			mostCurrent._mpmascota = new anywheresoftware.b4a.objects.collections.Map();
			mostCurrent._listabloque = new anywheresoftware.b4a.objects.collections.List();
			_itopnoexp = 0f;
			_itopchip = 0f;
			_itopobservaciones = 0f;
			_itoptelefono = 0f;
			_itopcorreo = 0f;
			_itopdireccion = 0f;
			_itopcolonia = 0f;
			_itopcp = 0f;
			// Common.False is the same boolean false that the literal assignments around it use.
			_bkeyboardhide = anywheresoftware.b4a.keywords.Common.False;
			_bfocusnoexp = false;
			_bfocuschip = false;
			_bfocusobservaciones = false;
			_bfocustelefono = false;
			_bfocustelefono2 = false;
			_bfocuscorreo = false;
			_bfocusdireccion = false;
			_bfocuscolonia = false;
			_bfocuscp = false;
			// This is a String despite its int-style prefix, and it resets to "" like the other
			// text fields below.
			mostCurrent._icodpropietario = "";
			mostCurrent._snombrepaciente = "";
			mostCurrent._sraza = "";
			mostCurrent._sespecie = "";
			mostCurrent._scolor = "";
			mostCurrent._ssexo = "";
			mostCurrent._snoexp = "";
			mostCurrent._schip = "";
			mostCurrent._sobservaciones = "";
			mostCurrent._sfechanac = "";
			mostCurrent._snombreprop = "";
			mostCurrent._spaterno = "";
			mostCurrent._smaterno = "";
			mostCurrent._stel = "";
			mostCurrent._stel2 = "";
			mostCurrent._scorreo = "";
			mostCurrent._scolonia = "";
			mostCurrent._sdireccion = "";
			mostCurrent._scp = "";
			// The numeric codes all restart at 0, matching their declarations.
			_icodcolor = 0;
			_icodespecie = 0;
			_icodraza = 0;
			_isexo = 0;
			// The two last-avatar markers and _isexoavatarlast are cleared together, so no value
			// from an earlier run remains in them.
			mostCurrent._srazaavatarlast = "";
			mostCurrent._spathavatarsearch = "";
			_isexoavatarlast = 0;
			mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
			mostCurrent._lblseparador = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lbltextitem = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._activityindicator1 = new b4xloadingindicator();
			mostCurrent._btnfiltrocorreo = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._btnfiltromascota = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._btnfiltromascotasipad = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._btnfiltropropietario = new anywheresoftware.b4a.objects.ButtonWrapper();
			mostCurrent._btnfiltropropietarioipad = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._btnfiltrotelefonoipad = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._customlistview1 = new b4a.example3.customlistview();
			mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgbusqueda = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltro = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltromascota = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltromascotasipad = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltropaterno = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltropropietario = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltropropietarioipad = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgfiltrotelefonoipad = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblbusquedamascota = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblbusquedapaterno = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblbusquedapropietario = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfiltro = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfiltrocap = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfiltromascotasipad = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfiltropropietarioipad = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfiltrotelefonoipad = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfiltrotitulo = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfondofiltro1 = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfondofiltro2 = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfondofiltro3 = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblmenufiltro = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._pnlfiltros = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlfiltrosipad = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._txtbusqueda = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._imgpaciente = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._lblcorreopaciente = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfechanacpaciente = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblfondo = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblnombrepaciente = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblpropietario = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblsexo = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lbltelefono = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lbltoken = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._imgavataritem = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._lblavataritem = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._pnlavataritem = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._dialogfechanac = new b4xdialog();
			mostCurrent._datetemplatefecnac = new b4xdatetemplate();
			mostCurrent._basefecnac = new anywheresoftware.b4a.objects.B4XViewWrapper();
			mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
			mostCurrent._pnldireccion = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlobservaciones = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._riv1 = new com.inforpires.RoundedImageViewWrapper();
			mostCurrent._imgbusquedaap = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._lblfiltrocapap = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._txtbusquedaap = new anywheresoftware.b4a.objects.EditTextWrapper();
			// Both catalog flags and both first-time flags restart false on every call, not only
			// on the first one.
			_bcatrazas = false;
			_bcatcolores = false;
			_bfirst_time_razas = false;
			_bfirst_time_color = false;
			mostCurrent._txtbusquedaprop = new anywheresoftware.b4a.objects.EditTextWrapper();
			mostCurrent._lblbusquedapropcap = new anywheresoftware.b4a.objects.LabelWrapper();
			_iwidthtxtbusqueda = 0f;
			mostCurrent._imgpicavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgpiccamera = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._imgpicfotos = new anywheresoftware.b4a.objects.ImageViewWrapper();
			mostCurrent._lblpicavatar = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblpiccamera = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._lblpicfotos = new anywheresoftware.b4a.objects.LabelWrapper();
			mostCurrent._pnlpicavatar = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlpiccamera = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlpicfotos = new anywheresoftware.b4a.objects.PanelWrapper();
			mostCurrent._pnlpictureoptions = new anywheresoftware.b4a.objects.PanelWrapper();
			// Common.False again, which is equal to the plain false literal.
			_bimage_avatar = anywheresoftware.b4a.keywords.Common.False;
			mostCurrent._fp = new b4a.tinyfileprovider.igolub.TinyFileProvider();
			// Always returns "", so a caller gets no status from this method. A failure can only
			// surface as the declared exception.
			return "";
	}
}
