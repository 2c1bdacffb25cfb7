/*
 * Runs the tablet screen that registers a new patient (a pet) with its owner, or edits an existing
 * patient when _bedicion is set. The Android lifecycle callbacks create processBA and, once the
 * layout has been measured, activityBA. They then raise the globals, activity_create and
 * activity_resume events, which reach the static underscore-named handlers by name. Those handlers
 * share state through static fields and the mostCurrent instance. That state covers the species,
 * breed and colour catalogs filled by resumable HTTP subs, an owner search panel filled ten rows
 * at a time, an avatar grid filled sixteen cells at a time, and a photo taken from the camera, the
 * gallery or an avatar. Saving runs _fnvalidarvalores first and then the resumable save sub, which
 * posts the form and the photo as one multipart request.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import b4a.tinyfileprovider.igolub.TinyFileProvider;
import com.inforpires.RoundedImageViewWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.Msgbox;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import java.util.Arrays;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;




/**
 * Implements B4AActivity so the framework can add menu items and raise events on this instance.
 * The form logic lives in static methods that reach the current views through mostCurrent, so any
 * static handler assumes an instance is resumed.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity{

	/**
	 * The instance that is currently resumed. Static handlers read every view and per-instance
	 * object through it. onCreate and onResume set it, and onPause sets it to null unless
	 * dontPause is set, so a handler running while the screen is paused would find it null.
	 */
	public static alta_paciente_ipad mostCurrent;
		/**
		 * Set by WaitForLayout once the layout has a non-zero width, and reset in every onCreate.
		 * The setup in afterFirstLayout therefore runs once per instance, even when several layout
		 * checks were posted.
		 */
		static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; that call receives it as its
	 * FirstTime argument, and activity_create copies it into the first-time flags of the breed and
	 * colour caches.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
		BALayout layout;
		/**
		 * Static, so it is built on the first onCreate of the process and then shared by every
		 * later instance. Timers, HTTP jobs and event dispatch keep their owner across activity
		 * recreation.
		 */
		public static BA processBA;
		/**
		 * Per-instance context created in afterFirstLayout. It stays null until the first layout
		 * pass, and onResume uses that to decide whether it may post a resume event yet.
		 */
		BA activityBA;
        ActivityWrapper _activity;
    	/**
    	 * Filled by addMenuItem before the menu is built. When it is still null,
    	 * onCreateOptionsMenu adds nothing and returns false.
    	 */
    	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
        /**
         * Set in onPause when the activity is only pausing and not finishing. The next onCreate
         * finishes that instance, so at most one paused copy of this screen is kept.
         */
        public static WeakReference<Activity> previousOne;
        /**
         * When true, onPause logs the pause but keeps mostCurrent and does not mark processBA as
         * paused.
         */
        public static boolean dontPause;
        /**
         * Caches whether an activity_keypress handler exists. Null means the question has not been
         * asked yet; it is asked on the first key press only.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
	/**
	 * Gallery chooser initialised in activity_create with the event prefix "chooser", so a picked
	 * image arrives in _chooser_result.
	 */
	public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc;
public b4a.example3.customlistview _clvespecie = null;
public b4a.example3.customlistview _clvraza = null;
public b4a.example3.customlistview _clvcolor = null;
/**
 * Relative folder of the current avatar set, without the leading "../". Later avatar blocks append
 * file names to it when they build download URLs.
 */
public static String _spathavatarsearch = "";
/**
 * Side length of one avatar cell: a quarter of the avatar container's width. Cells are square, so
 * the same value also gives the row height.
 */
public static float _iwidthfolders = 0f;
public static float _iheightpanel = 0f;
public static String _icodpaciente = "";
public static String _icodpropietario = "";
/**
 * Initialised in activity_create to tick every 600 ms. It is enabled while the catalog search box
 * has text, and its tick runs the catalog filter.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * Index of the next avatar name to place. After a block ends it equals the number of avatars
 * already added.
 */
public static int _iindexlastavatar = 0;
/**
 * Last index of the avatar block being placed, not a count. An empty result gives -1.
 */
public static int _ifilasavatar = 0;
/**
 * Bottom edge of the last avatar row placed. The scroll panel and the avatar container are sized
 * to it.
 */
public static float _iheightfolderlast = 0f;
public static float _itopfolderlast = 0f;
public static float _ileftfolderlast = 0f;
/**
 * Breed text of the last avatar load. _sbcargaravatares compares it, together with
 * _isexoavatarlast, to skip reloading the same set.
 */
public static String _srazaavatarlast = "";
public static int _isexoavatarlast = 0;
/**
 * Base URL of the owners' photo folders, assigned in _globals. Paths of the form
 * empresa/Afiliados/owner/file are appended to it.
 */
public static String _csruta_ftp_afiliado = "";
public static String _csruta_ftp_afiliado_avatars = "";
public static String _sbusqueda = "";
public static float _iwidthtxtbusqueda = 0f;
/**
 * Cleared when the filter panel is slid away; the enter handlers slide the panel out only while it
 * is true.
 */
public static boolean _bfiltroactivo = false;
/**
 * The _bfocus flags are set by each field's BeginEdit handler. _sbmostrar_txt_modal_paciente reads
 * them to choose which panel to hide and which field to move back, and it clears the flag it has
 * used.
 */
public static boolean _bfocustelefono = false;
public static boolean _bfocustelefono2 = false;
public static boolean _bfocuscorreo = false;
public static boolean _bfocuscp = false;
public static boolean _bfocuscolonia = false;
public static boolean _bfocusdireccion = false;

public static boolean _bfocuschip = false;
public static boolean _bfocusnoexp = false;
public static boolean _bfocusobservaciones = false;
/**
 * Original top positions of the editable fields, saved before a field is raised so it can be
 * animated back to its place later.
 */
public static float _itoptelefono = 0f;
public static float _itopcorreo = 0f;
public static float _itopcp = 0f;
public static float _itopcolonia = 0f;
public static float _itopdireccion = 0f;
public static float _itopchip = 0f;
public static float _itopnoexp = 0f;
public static float _itopobservaciones = 0f;
/**
 * File name in the file provider's shared folder. The camera intent writes to it, and _ion_event
 * reads it back.
 */
public static String _tempimagefile = "";
/**
 * True when the current photo came from the avatar picker. A later change of species then puts
 * back the add-image icon, because the avatar no longer fits.
 */
public static boolean _bimage_avatar = false;
/**
 * Re-entry guard for loading avatar blocks. The scroll handler sets it before adding a block, and
 * _sbavatars_additems clears it when done, so fast scrolling cannot start a second load.
 */
public static boolean _bejecutarrecargaavatar = false;
/**
 * Selected breed code. Zero means none, and validation rejects zero. Edit mode sets it to -1 so
 * that check passes without a new choice.
 */
public static int _icodraza = 0;
/**
 * Selected species code. Codes 1 to 9 pick the avatar folder in _sbcargaravatares, and the code is
 * sent as especie when inserting.
 */
public static int _icodespecie = 0;
public static int _icodcolor = 0;
public static String _sfechanac = "";
public static String _smaterno = "";
public static String _spaterno = "";
/**
 * The "tmp" fields hold the owner data of the last parsed search result or clicked row, before it
 * is copied into the form.
 */
public static int _iautorizadoapptmp = 0;
public static String _vchcoloniatmp = "";
public static String _vchcorreotmp = "";
public static String _vchcptmp = "";
public static String _vchdirecciontmp = "";
public static String _vchtelefono2tmp = "";
public static String _vchtelefonotmp = "";
public static String _vchnombrepacientetmp = "";
public static String _vchnombrepropietariotmp = "";
public static String _vchmaternotmp = "";
public static String _vchpaternotmp = "";

public static String _icodpacientetmp = "";
/**
 * Owner code chosen in the search panel. _sblimpiarprop resets it to "0", and the save uses it as
 * the owner when the family box is checked.
 */
public static String _icodpropietariotmp = "";
/**
 * True once every search result has been added to the list. It stops further block loads until
 * _sbcargarpacientes starts a new search and clears it.
 */
public static boolean _bterminado = false;
public static boolean _bterminadoavatar = false;
/**
 * Tells which catalog the shared search box filters. The colour and breed openers set this flag or
 * _bcatcolores and clear the other, and the item-click handlers clear both.
 */
public static boolean _bcatrazas = false;

public static boolean _bcatcolores = false;
public static String _stel = "";
public static String _stel2 = "";
public static String _scorreo = "";
public static String _scp = "";
public static String _scolonia = "";
public static String _sdireccion = "";
public static String _schip = "";
public static String _sraza = "";
public static String _sespecie = "";
public static String _scolor = "";
public static String _snoexp = "";
public static String _sobservaciones = "";
public static String _snombrepaciente = "";
public static String _snombreprop = "";

//Variables globales para avatares

public static int _isexo = 0;
/**
 * When true, the next successful breed download is written to CatRazas.txt and the flag is
 * cleared. A change of species sets it again so the cache follows the new species.
 */
public static boolean _bfirst_time_razas = false;
public static boolean _bfirst_time_color = false;
/**
 * During a block load of search results it first holds the rows remaining, then the last index of
 * the block.
 */
public static int _ifilas = 0;
/**
 * Index of the next search result to add. It equals the number of rows already in the list.
 */
public static int _iindexlast = 0;
public static String _spropietariocompleto = "";
/**
 * Edit mode. activity_create reads it, so it must be set before the screen is created for the
 * patient data to load. _globals does not reset it.
 */
public static boolean _bedicion = false;
	

/**
 * Search mode. The filter buttons set one of the three flags and clear the other two; it decides
 * the filtro parameter of the search and which label is highlighted.
 */
public static boolean _bbuscar_correo = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_mascota = false;
/**
 * Makes _sbinitializebusqueda run once, even when the search layout is loaded again.
 */
public static boolean _bbuscar_initialized = false;
public static boolean _bkeyboardhide = false;
/**
 * Position of the search text inside a row's label; -1 when absent, in which case no highlight is
 * drawn.
 */
public static int _ii = 0;
/**
 * Proxy object created by _startactivityforresult. The camera result comes back through it as the
 * "ion" event.
 */
public static Object _ion = null;
/**
 * Last photo returned by the camera. It starts as an uninitialised wrapper in _process_globals.
 */
public static CanvasWrapper.BitmapWrapper _lastpicture = null;
/**
 * "MACHO" or "HEMBRA", derived from _isexo during the save.
 */
public static String _ssexo = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpaciente = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpropietario = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpaterno = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmaterno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pictitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokmsg = null;
	
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrarmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdaceptar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalir = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsinresultados = null;
public swiftbutton _dtpickerfechanac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblespecie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcolor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghembra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhembra = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmacho = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmacho = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlavatars = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclearavatar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbusqueda = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblurpaciente = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblurpropietario = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontaineravatarsrt = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvcontaineravatar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontaineravatars = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblagregarfamilia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblautorizarapps = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatospropietario = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltelefono2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefono2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltelefono = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefono = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlchip = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtchip = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcorreo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcorreo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolonia = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcolonia = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatospaciente = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlespecie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpic = null;
public anywheresoftware.b4a.objects.LabelWrapper _imgmachotag = null;
public anywheresoftware.b4a.objects.LabelWrapper _imghembratag = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlraza = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsexo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexpediente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnoexpediente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblobservacionestag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblesterilizado = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkesterilizado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcolorarrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblespeciearrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrazaarrow = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkautorizarapps = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkagregarfamila = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpaterno = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmaterno = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdireccion = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpaciente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpropietario = null;
/**
 * Maps each avatar image view to its URL. The avatar downloader receives the whole map and fills
 * the views.
 */
public Map _mavatar = null;
public cimagedownloader _downloaderavatar = null;
public cimagedownloader _downloader = null;
/**
 * Avatar file names returned by the server for the current species, sex and breed.
 */
public List _listabloqueavatar = null;
public RichStringBuilder.RichString _rs = null;
/**
 * Maps each result row's image view to its photo URL. It is re-initialised for every block so the
 * downloader only fetches the new rows.
 */
public Map _mpacientes = null;
public Map _mimgpacientes = null;
/**
 * The result entry being turned into a row, converted from the parsed array.
 */
public Map _mpmascota = null;
/**
 * Whole parsed result array of the last owner search. Rows are built from it in blocks.
 */
public List _listabloque = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public LabelWrapper _lblseparador = null;
/**
 * Label of the most recently loaded catalog row. Each LoadLayout of list_item_ipad binds it to the
 * new row, so it must be written right after loading.
 */
public LabelWrapper _lbltextitem = null;
public b4xloadingindicator _activityindicator1 = null;
public ButtonWrapper _btnfiltrocorreo = null;
public ButtonWrapper _btnfiltromascota = null;
public PanelWrapper _btnfiltromascotasipad = null;
public ButtonWrapper _btnfiltropropietario = null;
public PanelWrapper _btnfiltropropietarioipad = null;
public PanelWrapper _btnfiltrotelefonoipad = null;
public b4a.example3.customlistview _customlistview1 = null;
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
public LabelWrapper _lblbusquedapropietario = null;
public LabelWrapper _lblfiltro = null;
public LabelWrapper _lblfiltrocap = null;
public LabelWrapper _lblfiltromascotasipad = null;
public LabelWrapper _lblfiltropropietarioipad = null;
public LabelWrapper _lblfiltrotelefonoipad = null;
public LabelWrapper _lblfiltrotitulo = null;
public LabelWrapper _lblfondofiltro1 = null;
public LabelWrapper _lblfondofiltro2 = null;
public LabelWrapper _lblfondofiltro3 = null;
public LabelWrapper _lblmenufiltro = null;
public PanelWrapper _pnlfiltros = null;
public PanelWrapper _pnlfiltrosipad = null;
public EditTextWrapper _txtbusqueda = null;
public ImageViewWrapper _imgpaciente = null;
public LabelWrapper _lblcorreopaciente = null;
public LabelWrapper _lblfechanacpaciente = null;
public LabelWrapper _lblfondo = null;
public LabelWrapper _lblnombrepaciente = null;
public LabelWrapper _lblpropietario = null;
public LabelWrapper _lbltelefono = null;
public LabelWrapper _lbltoken = null;
public ImageViewWrapper _imgavataritem = null;
public LabelWrapper _lblavataritem = null;
public PanelWrapper _pnlavataritem = null;
public b4xdialog _dialogfechanac = null;
public b4xdatetemplate _datetemplatefecnac = null;
/**
 * The activity itself wrapped as a B4XView, so the birth-date dialog covers the whole screen.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _basefecnac = null;
public B4XViewWrapper.XUI _xui = null;
public PanelWrapper _pnldireccion = null;
public PanelWrapper _pnlobservaciones = null;
/**
 * Rounded, oval image view placed over imgPic's bounds. It is what the user sees, while imgPic
 * stays hidden and holds the bitmap the save uploads.
 */
public com.inforpires.RoundedImageViewWrapper _riv1 = null;
public ImageViewWrapper _imgbusquedaap = null;
public LabelWrapper _lblfiltrocapap = null;
public EditTextWrapper _txtbusquedaap = null;
public EditTextWrapper _txtbusquedaprop = null;
public LabelWrapper _lblbusquedapropcap = null;
public ImageViewWrapper _imgpicavatar = null;
public ImageViewWrapper _imgpiccamera = null;
public ImageViewWrapper _imgpicfotos = null;
public LabelWrapper _lblpicavatar = null;
public LabelWrapper _lblpiccamera = null;
public LabelWrapper _lblpicfotos = null;
public PanelWrapper _pnlpicavatar = null;
public PanelWrapper _pnlpiccamera = null;
public PanelWrapper _pnlpicfotos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpictureoptions = null;
/**
 * File provider whose shared folder receives the camera's full-size picture.
 */
public TinyFileProvider _fp = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public firebasemessaging _firebasemessaging = null;
public inicio_claves _inicio_claves = null;
public panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public informemedico _informemedico = null;
public starter _starter = null;
public updatetoken _updatetoken = null;
public busquedapacientes _busquedapacientes = null;
public agendacitas _agendacitas = null;
public ajustes _ajustes = null;
public citas _citas = null;
public documentosfolders _documentosfolders = null;
public documentosvisor _documentosvisor = null;
public elejirfechacita _elejirfechacita = null;
public informacion _informacion = null;
public inicio_code _inicio_code = null;
public listademascotas _listademascotas = null;
public mascotas _mascotas = null;
public mdlorientation _mdlorientation = null;
public midetalledeconsulta _midetalledeconsulta = null;
public miscitas _miscitas = null;
public miscortes _miscortes = null;
public misnotificaciones _misnotificaciones = null;
public misnotificacionesenvio _misnotificacionesenvio = null;
public misopciones _misopciones = null;
public mispromociones _mispromociones = null;
public misservicios _misservicios = null;
public misserviconsultas _misserviconsultas = null;
public panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void addMenuItem(B4AMenuItem item) {
		// Created on first use, so an activity that never adds items keeps the list null, which
		// onCreateOptionsMenu treats as no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
 @Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // processBA is static, so it is null only on the first creation in this process. It is
        // built once here and then reused by every later instance.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.alta_paciente_ipad");
			// Indexes this class's methods so events raised by name, such as activity_create,
			// timer_tick or the click handlers, find their targets.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // Screen density used by every dip conversion, such as DipToCurrent, in the handlers
	        // below.
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An instance left paused by onPause is finished here, so returning to this screen
			// never keeps two live copies.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (alta_paciente_ipad).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised activity_create and clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android accepts window features only before setContentView, which follows below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity context; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below runs the first-layout setup for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted here after 5 ms;
        // otherwise it is left to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/** Polls until the layout has been measured, then runs the first-layout setup. */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Several runs can be queued; once setup has happened, the later ones do nothing.
			if (afterFirstLayout)
				return;
			// A paused or destroyed screen has no current instance to set up.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size, so views created later are placed
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; only the
        // current one is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.alta_paciente_ipad");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode sends creation to an external runner first; the normal path below then runs
        // as well.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.alta_paciente_ipad", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Process globals come first, then the per-activity globals that create
        // the view wrappers, then activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (alta_paciente_ipad) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create, so activity_resume is raised only for the instance
		// that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (alta_paciente_ipad) Resume **");
	    processBA.raiseEvent(null, "activity_resume");
        // From API 11 the menu is shown in the action bar, so it is invalidated by reflection and
        // rebuilt from menuItems.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Turns a native menu click into the event named after the item, lower-cased when built, with
     * a _click suffix.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress, either posted to the main handler or called directly. kc carries
     * the key code for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            // The posted path for the back key; its boolean result has no caller to return to.
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null result means no keypress handler ran, so the key counts as consumed.
            Boolean handled = (Boolean) processBA.raiseEvent2(alta_paciente_ipad.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // back key not consumed by the event: close the activity
                if (keyCode == 4) {
                    alta_paciente_ipad.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the activity weakly, so a queued resume message does not keep a destroyed instance
     * alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            alta_paciente_ipad current = alta_paciente_ipad.mostCurrent;
            // Raises activity_resume only if the instance that posted this message is still the
            // current one.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (alta_paciente_ipad) Resume **");
                // Checked again because the flag change and the log above can let another instance
                // take over first.
                if (current != alta_paciente_ipad.mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> items = this.menuItems;
        if (items == null) {
            return false;
        }
        for (B4AMenuItem item : items) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            // setShowAsAction(1) asks Android to place the item in the action bar when there is
            // room. It is called by reflection because it exists only from API 11.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are stored lower-cased to match how handlers are looked up.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button has no own id in menuItems, so it is matched through android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler exists, to avoid a lookup on every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return alta_paciente_ipad.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook can consume the key before the event handlers see it.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // subExists is asked once per instance and the answer is cached.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later the back key is handled on a later loop pass and always reported
            // as consumed here. HandleKeyDelayed finishes the activity if activity_keypress
            // returns false.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled at once; a true result keeps Android's default handling away.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        // The existence check is cached per instance, like onKeySubExist.
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Both null (no handler ran) and true consume the key; only an explicit false falls
            // back to Android's default.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls see it instead of the one that created
        // the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout has run there is no wrapper and no pause event to raise.
        if (_activity == null) {
            return;
        }
        // An older instance pausing after a newer one became current must not raise events or
        // clear mostCurrent.
        if (this != mostCurrent) {
            return;
        }
        // Closes any open modal message boxes, so they do not outlive the paused window.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (alta_paciente_ipad) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (alta_paciente_ipad) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // activity_pause receives whether the activity is finishing as its UserClosed
            // argument.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, which
        // makes the static handlers unusable until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is merely paused is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set even before the first layout, so the WaitForLayout check finds this
        // instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, because afterFirstLayout raises that first
        // activity_resume itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes to processBA, which is where _startactivityforresult registered the ion
        // listener, so camera results end up in _ion_event.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its
            // own activity_permissionresult event.
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown unchecked
            // and stops the creation of the activity.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// Loading the layout fills the view fields created in _globals; every statement below relies on
// them.
mostCurrent._activity.LoadLayout("page_alta_paciente_ipad",mostCurrent.activityBA);
mdlorientation._sbcheckorientation(mostCurrent.activityBA);
// The keyboard helper used by many handlers to hide or show the soft keyboard.
mostCurrent._ime.Initialize("IME");
// Breed and colour downloads are cached to files only on the first creation in the process,
// because both flags follow FirstTime.
_bfirst_time_color = _firsttime;
_bfirst_time_razas = _firsttime;
// The event prefix "iv" sends taps on the rounded image to _iv_click, which opens the picture
// options like a tap on imgPic.
mostCurrent._riv1.Initialize(mostCurrent.activityBA,"iv");
// The 600 ms timer stays disabled until text is typed in the catalog search box.
_timer.Initialize(processBA,"timer",(long) (600));
_cc.Initialize("chooser");
// Passing true adds riv1 over imgPic's bounds once. Later calls pass false and only swap its
// bitmap.
_roundimageview(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_sin_imagen_ap.png"),anywheresoftware.b4a.keywords.Common.True);
 // text input (1) with all capital letters (4096)
mostCurrent._txtpaciente.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtchip.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtobservaciones.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtpropietario.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtpaterno.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtmaterno.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtdireccion.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
mostCurrent._txtcolonia.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(1,4096));
// These statics survive between visits to the screen, so the picker, search and focus state is
// reset on every creation.
_srazaavatarlast = "";
_bcatrazas = anywheresoftware.b4a.keywords.Common.False;
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_spathavatarsearch = "";
_icodespecie = (int) (0);
_icodcolor = (int) (0);
_icodraza = (int) (0);
// Sex starts as 1, which the save writes as "MACHO", together with the matching last-avatar sex.
_isexo = (int) (1);
_isexoavatarlast = (int) (1);
_bejecutarrecargaavatar = anywheresoftware.b4a.keywords.Common.False;
_iwidthfolders = (float) (0);
_iheightfolderlast = (float) (0);
_itopfolderlast = (float) (0);
_ileftfolderlast = (float) (0);
_bfocusnoexp = anywheresoftware.b4a.keywords.Common.False;
_bfocuschip = anywheresoftware.b4a.keywords.Common.False;
_bfocusobservaciones = anywheresoftware.b4a.keywords.Common.False;
_bfocustelefono = anywheresoftware.b4a.keywords.Common.False;
_bfocustelefono2 = anywheresoftware.b4a.keywords.Common.False;
_bfocusdireccion = anywheresoftware.b4a.keywords.Common.False;
_bfocuscolonia = anywheresoftware.b4a.keywords.Common.False;
_bfocuscorreo = anywheresoftware.b4a.keywords.Common.False;
_bfocuscp = anywheresoftware.b4a.keywords.Common.False;
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.False;
// The owner search starts in pet mode, matching the default that _sbinitializebusqueda also sets.
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.False;
 // the date dialog is shown on top of the whole activity
mostCurrent._basefecnac = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject()));
// The dialog is anchored on the whole activity, so it covers both form panels.
mostCurrent._dialogfechanac._initialize(mostCurrent.activityBA,mostCurrent._basefecnac);
mostCurrent._dialogfechanac._title /*Object*/ = "Fecha";
mostCurrent._datetemplatefecnac._initialize(mostCurrent.activityBA);
// The birth-date template offers only years from 1950 to 2050.
mostCurrent._datetemplatefecnac._minyear /*int*/ = (int) (1950);
mostCurrent._datetemplatefecnac._maxyear /*int*/ = (int) (2050);
// The date format is a process-wide setting. The save switches it to yyyy-MM-dd, and other
// handlers set dd-MM-yyyy back before formatting dates for display.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd-MM-yyyy");
// The picker's label starts showing today. It is display only; validation and the save read the
// template's date.
mostCurrent._dtpickerfechanac._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())));
mostCurrent._dtpickerfechanac._mbase.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// The picture options panel starts collapsed; _sbmostrar_optionspicture animates its height
// between 0 and 180 dip.
mostCurrent._pnlpictureoptions.setHeight((int) (0));
// Both loads are resumable and return at their first wait, so the catalogs fill in after
// activity_create has finished.
_sbcargar_especies();
_sbcargar_color();
// Edit mode hides the family option, because the patient's owner is not changed, and loads the
// patient's data into the form.
if (_bedicion==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbobtenerdatospaciente_edicion();
 };
return "";
}
public static String _btncerrarmsg_click() throws Exception{
 // once the patient has been saved, closing the message also closes the screen
if (mostCurrent._lblmsg.getText().contains("Paciente guardado")) { 
// The success message is recognised by its text, so closing it after a save also closes the
// screen. Changing that wording breaks this.
mostCurrent._activity.Finish();
 };
// The message is hidden in both cases; if the screen is finishing, the hide still runs first.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}

public static String  _btnclickpaciente_click() throws Exception{
ButtonWrapper _btn = null;
JavaObject _jo = null;
PanelWrapper _parentpnl = null;
LabelWrapper _lblcp = null;
ImageViewWrapper _imgautoriza = null;
LabelWrapper _lblnombre = null;
LabelWrapper _lbltelefono = null;
LabelWrapper _lblcorreo = null;
LabelWrapper _lblcolonia = null;
LabelWrapper _lblpropietario = null;
String[] _arr = null;
_btn = new ButtonWrapper();
// The sender is a button placed inside a result row; its parent panel holds the row's labels.
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _btn.getObject());
_parentpnl = new PanelWrapper();
_parentpnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_jo.RunMethod("getParent",(Object[])(Common.Null))));
 // The child views of the selected row carry the owner's data in their text and tags.
_lblcp = new LabelWrapper();
// Child indices follow the order of the listapacientes layout. The texts and tags read here are
// the ones _createlistitem wrote, so the layout order and this code must match.
_lblcp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (0)).getObject()));
_imgautoriza = new ImageViewWrapper();
_imgautoriza = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_parentpnl.GetView((int) (7)).getObject()));
_lblnombre = new LabelWrapper();
_lblnombre = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (1)).getObject()));
_lbltelefono = new LabelWrapper();
_lbltelefono = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (3)).getObject()));
_lblcorreo = new LabelWrapper();
_lblcorreo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (2)).getObject()));
_lblcolonia = new LabelWrapper();
_lblcolonia = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (5)).getObject()));
_lblpropietario = new LabelWrapper();
_lblpropietario = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (8)).getObject()));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
// The tag holds the name, paternal and maternal surnames joined by "&". Fewer parts are filled
// with placeholders; for example "A&B" gives two parts, and the maternal surname becomes "A.
// Materno".
_arr = Regex.Split("&",BA.ObjectToString(_lblnombre.getTag()));
if (_arr.length==3) { 
_vchnombrepropietariotmp = _arr[(int) (0)];
_vchpaternotmp = _arr[(int) (1)];
_vchmaternotmp = _arr[(int) (2)];
 }else if(_arr.length==2) { 
_vchnombrepropietariotmp = _arr[(int) (0)];
_vchpaternotmp = _arr[(int) (1)];
_vchmaternotmp = "A. Materno";
 }else if(_arr.length==1) { 
_vchnombrepropietariotmp = _arr[(int) (0)];
_vchpaternotmp = "A. Paterno";
_vchmaternotmp = "A. Materno";
 };
// The owner's code comes from the owner label's tag, while the address, second phone,
// neighbourhood and postal code come from other labels' tags.
_icodpropietariotmp = BA.ObjectToString(_lblpropietario.getTag());
_vchcorreotmp = _lblcorreo.getText();
_vchdirecciontmp = BA.ObjectToString(_lblcorreo.getTag());
_vchtelefonotmp = _lbltelefono.getText();
_vchtelefono2tmp = BA.ObjectToString(_lbltelefono.getTag());
_vchcoloniatmp = BA.ObjectToString(_lblcolonia.getTag());
_vchcptmp = BA.ObjectToString(_lblcp.getTag());
_iautorizadoapptmp = (int) (BA.ObjectToNumber(_imgautoriza.getTag()));
// Owner codes made by _fngenerarid are 27 characters, so a shorter code, such as an empty one, is
// treated as a failed download and nothing is copied into the form.
if (_icodpropietariotmp.length()<20) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Algo salió mal"),processBA);
if (true) return "";
 };
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence(_vchnombrepropietariotmp));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence(_vchpaternotmp));
// Values of one character or less count as empty, and the field shows its placeholder instead.
if (_vchmaternotmp.length()>1) { 
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence(_vchmaternotmp.trim()));
 }else {
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
 };
// An email still holding the placeholder word, in either capitalisation, is shown as the
// placeholder.
if (_vchcorreotmp.length()>1 && _vchcorreotmp.equals("correo") == false && _vchcorreotmp.equals("Correo") == false) { 
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence(_vchcorreotmp.trim()));
 }else {
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
 };
if (_vchtelefonotmp.length()>1) { 
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence(_vchtelefonotmp.trim()));
 }else {
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Teléfono"));
 };
if (_vchtelefono2tmp.length()>1) { 
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence(_vchtelefono2tmp.trim()));
 }else {
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Teléfono 2"));
 };
if (_vchdirecciontmp.length()>1) { 
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence(_vchdirecciontmp.trim()));
 }else {
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Dirección"));
 };
if (_vchcoloniatmp.length()>1) { 
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence(_vchcoloniatmp.trim()));
 }else {
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
 };
if (_vchcptmp.length()>1) { 
mostCurrent._txtcp.setText(BA.ObjectToCharSequence(_vchcptmp.trim()));
 }else {
mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
 };
// A tag value of 0 means the owner has no app access; any other number checks the box.
if (_iautorizadoapptmp==0) { 
mostCurrent._chkautorizarapps.setChecked(false);
 }else {
mostCurrent._chkautorizarapps.setChecked(true);
 };
// Disabling the panel and greying it marks the owner as chosen; _sblimpiarprop undoes both.
mostCurrent._pnldatospropietario.setEnabled(false);
mostCurrent._pnldatospropietario.setColor(Colors.ARGB((int) (100),(int) (128),(int) (128),(int) (128)));
// The search panel closes once an owner is chosen, and the form underneath shows the copied data.
_sbmostrar_panel_busqueda(false);
return "";
}
public static String  _btnfiltromascotasipad_click() throws Exception{
// Each filter button sets its own mode and clears the other two, then _sbdesactivarbusquedas
// restyles the buttons and clears the old results.
_bbuscar_propietario = false;
_bbuscar_correo = false;
_bbuscar_mascota = true;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltropropietarioipad_click() throws Exception{
_bbuscar_mascota = false;
_bbuscar_correo = false;
_bbuscar_propietario = true;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltrotelefonoipad_click() throws Exception{
_bbuscar_mascota = false;
_bbuscar_propietario = false;
_bbuscar_correo = true;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnokmsg_click() throws Exception{
// The exit confirmation from _cmdsalir_click is recognised by its text. Continuing there closes
// the screen without saving, and any other message just closes.
if (mostCurrent._lblmsg.getText().contains("¿Estás seguro")) { 
mostCurrent._activity.Finish();
 }else {
_sbmostrar_msg_modal(false,"",false,false);
 };
return "";
}
public static String  _buscarcoincidencias(String _texto,List _lista) throws Exception{
Map _mapcurrent = null;
int _id = 0;
String _descripcion = "";
double _tmpid = 0;
int _i = 0;
// Only the catalog currently open is cleared and filled again; the other keeps its items.
if (_bcatrazas) { 
mostCurrent._clvraza._clear();
 }else if(_bcatcolores) { 
mostCurrent._clvcolor._clear();
 };
// _sbcargarjson returns an uninitialised list when the cache file is missing, so the search stops
// with a toast.
if (_lista.IsInitialized()==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No se encontraron resultados"),false);
if (true) return "";
 };
_mapcurrent = new Map();
_id = 0;
_descripcion = "";
_tmpid = 0;
{
final int step1 = 1;
final int limit1 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_mapcurrent = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_lista.Get(_i)));
// Breeds and colours use different key names in the same JSON shape, so the open catalog chooses
// which keys to read.
if (_bcatrazas) { 
_descripcion = BA.ObjectToString(_mapcurrent.Get((Object)("vchRaza")));
_tmpid = BA.ObjectToNumber(_mapcurrent.Get((Object)("iCodRaza")));
_id = (int) (_tmpid);
 }else if(_bcatcolores) { 
_descripcion = BA.ObjectToString(_mapcurrent.Get((Object)("vchColor")));
_tmpid = BA.ObjectToNumber(_mapcurrent.Get((Object)("iCodColor")));
_id = (int) (_tmpid);
 };
 // Case-insensitive match; the item keeps its original text.
if (_descripcion.toLowerCase().contains(_texto.toLowerCase())) { 
if (_bcatrazas) { 
// The row is as wide as the list, and the item value is the catalog code that _clvraza_itemclick
// reads back.
mostCurrent._clvraza._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_sbcreateitem(_descripcion,mostCurrent._clvraza._getbase().getWidth()).getObject())),_id);
 }else if(_bcatcolores) { 
mostCurrent._clvcolor._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_sbcreateitem(_descripcion,mostCurrent._clvcolor._getbase().getWidth()).getObject())),_id);
 };
Common.LogImpl("485917724","Coincidencia: "+_descripcion,0);
 };
 }
};
return "";
}
public static String  _chkagregarfamila_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// An open message would cover the search panel, so it is closed first.
if (mostCurrent._pnlmessage.getVisible()) { 
_sbmostrar_msg_modal(false,"",false,false);
 };
_sbmostrar_panel_busqueda(true);
 }else {
// Unchecking drops any owner chosen earlier and restores the editable owner fields.
_sblimpiarprop();
_sbmostrar_panel_busqueda(false);
 };
return "";
}
public static String  _chkautorizarapps_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// The check may uncheck the box again when the email is empty, still the placeholder, or fails
// _fnvalidarmail.
_fnverificarautorizacionapps();
 };
return "";
}
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
if (_success) { 
// A modal progress dialog shows while the full-size image is decoded.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
_bmp = new CanvasWrapper.BitmapWrapper();
// The image is loaded at full size from the folder and name the chooser returned.
_bmp = Common.LoadBitmap(_dir,_filename);
mostCurrent._imgpic.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// imgPic keeps the bitmap for the upload, and riv1 shows it rounded.
_roundimageview(_bmp,false);
mostCurrent._imgclearavatar.setVisible(true);
Common.ProgressDialogHide();
 };
return "";
}
public static String  _clvcolor_itemclick(int _index,Object _value) throws Exception{
String _color = "";
// Both catalog flags are cleared, so the shared search box no longer filters colours after the
// choice.
_bcatcolores = false;
_bcatrazas = false;
// An empty item value selects nothing: the code is reset to 0 and the list closes.
if ((_value).equals("") == false) { 
_icodcolor = (int) (BA.ObjectToNumber(_value));
_color = mostCurrent._clvcolor._getpanel(_index).GetView((int) (0)).getText();
_scolor = _color;
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence(_color));
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
// Reloading from the server brings back the full colour list after a filtered search.
_sbcargar_color();
 }else {
_icodcolor = (int) (0);
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
 };
return "";
}
public static String  _clvespecie_itemclick(int _index,Object _value) throws Exception{
String _especie = "";
// An empty value only means no choice and is ignored, leaving the list open.
if ((_value).equals("") == false) { 
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
 // A different species resets the breed selection.
if (_icodespecie!=(int) (BA.ObjectToNumber(_value))) { 
// An avatar belongs to the old species, so it is replaced by the add-image icon; a camera or
// gallery photo is kept.
if (_bimage_avatar) { 
mostCurrent._imgpic.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"icon_add_image_ap.png").getObject()));
 };
// riv1 is refreshed from imgPic, so it shows whatever imgPic now holds.
_roundimageview((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._imgpic.getBitmap())),false);
mostCurrent._lblraza.setText(BA.ObjectToCharSequence("Raza"));
_icodraza = (int) (0);
// The breed cache is rewritten on the next download, because CatRazas.txt still holds the old
// species' breeds.
_bfirst_time_razas = true;
// The old breed filter text is cleared; _bcatrazas is false at this point, so the text change does
// not reload anything.
mostCurrent._txtbusquedaap.setText(BA.ObjectToCharSequence(""));
 };
_icodespecie = (int) (BA.ObjectToNumber(_value));
_especie = mostCurrent._clvespecie._getpanel(_index).GetView((int) (0)).getText();
_sespecie = _especie;
mostCurrent._lblespecie.setText(BA.ObjectToCharSequence(_especie));
// Breeds of the chosen species are downloaded into the breed list in the background.
_sbcargar_razas(_icodespecie);
 };
return "";
}
public static String  _clvraza_itemclick(int _index,Object _value) throws Exception{
String _raza = "";
_bcatcolores = false;
_bcatrazas = false;
if ((_value).equals("") == false) { 
_icodraza = (int) (BA.ObjectToNumber(_value));
_raza = mostCurrent._clvraza._getpanel(_index).GetView((int) (0)).getText();
_sraza = _raza;
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_raza));
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
// Reloading the species' breeds restores the full list after a filtered search, ready for the next
// opening.
if (_icodespecie!=0) { 
mostCurrent._txtbusquedaap.setText(BA.ObjectToCharSequence(""));
_sbcargar_razas(_icodespecie);
 };
 }else {
_icodraza = (int) (0);
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
 };
return "";
}
public static String  _cmdaceptar_click() throws Exception{
// An open overlay takes priority: the accept button first closes it and does nothing else.
if (mostCurrent._pnlblurpaciente.getVisible() || mostCurrent._pnlblurpropietario.getVisible()) { 
_pnlblurpaciente_click();
if (true) return "";
 };
// Then open panels: accepting in the search panel cancels the family owner, and in the avatar
// panel it closes the panel.
if (mostCurrent._pnlbusqueda.getVisible()) { 
mostCurrent._chkagregarfamila.setChecked(false);
_sblimpiarprop();
_sbmostrar_panel_busqueda(false);
 }else if(mostCurrent._pnlavatars.getVisible()) { 
_sbmostrar_panel_avatar(false);
 }else {
// Only with no panel open does it validate and save. _fnvalidarvalores shows its own message when
// it fails.
if (_fnvalidarvalores()) { 
_sbguardarpaciente();
 };
 };
return "";
}
/**
 * The exit button closes an open search or avatar panel first, and asks for confirmation only from
 * the plain form.
 */
public static String  _cmdsalir_click() throws Exception{
if (mostCurrent._pnlbusqueda.getVisible()) { 
mostCurrent._chkagregarfamila.setChecked(false);
_sblimpiarprop();
_sbmostrar_panel_busqueda(false);
 }else if(mostCurrent._pnlavatars.getVisible()) { 
_sbmostrar_panel_avatar(false);
 }else {
// The last two flags make this a two-button message whose buttons read "Cancelar" and "Si, salir";
// _btnokmsg_click finishes on it.
_sbmostrar_msg_modal(true,"¿Estás seguro de salir?"+Common.CRLF+"No se guardará la información ingresada",false,true);
 };
return "";
}
public static String  _createlistitem(String _spath,String _scodpropietario,String _vchnombrepaciente,String _vchnombre,String _vchpaterno,String _vchcorreo,String _vchtelefono,int _irowcount,String _vchmaterno,String _telefono2,String _colonia,String _direccion,String _cp,int _sexo) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Each result row is 100 dip high and as wide as the list.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._getbase().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Loading the row layout rebinds the activity's row label and image fields to this new row, so
// they are filled right after and before the next row is created.
_pnl.LoadLayout("listapacientes",mostCurrent.activityBA);
// The tag keeps the three name parts for the click handlers to split on "&".
mostCurrent._lblnombrepaciente.setTag((Object)(_vchnombre+"&"+_vchpaterno+"&"+_vchmaterno));
mostCurrent._lblpropietario.setTag((Object)(_scodpropietario));
mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(_vchnombre+" "+_vchpaterno));
mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(_vchnombrepaciente));
// The _vchtelefono argument goes to this label's text and the address to its tag; the _vchcorreo
// argument and the second phone go to the next label. The click handlers read them back in the
// same way.
mostCurrent._lblcorreopaciente.setText(BA.ObjectToCharSequence(_vchtelefono));
mostCurrent._lblcorreopaciente.setTag((Object)(_direccion));
mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(_vchcorreo));
mostCurrent._lbltelefono.setTag((Object)(_telefono2));
mostCurrent._lblfechanacpaciente.setTag((Object)(_colonia));
mostCurrent._lblfondo.setTag((Object)(_cp));
// The search text is taken from the box and upper-cased, so only upper-case names are found by the
// case-sensitive indexOf below.
_sbusqueda = mostCurrent._txtbusqueda.getText().trim();
_sbusqueda = _sbusqueda.toUpperCase();
if (_bbuscar_mascota==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(mostCurrent._lblnombrepaciente.getText()));
// For example, a pet named "FIRULAIS" searched as "rula" becomes "RULA", is found at 2, and
// characters 2 to 5 are coloured.
_ii = _vchnombrepaciente.indexOf(_sbusqueda);
if (_ii>=0) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
// In pet mode an owner search text, if given, is highlighted in the owner label too.
if (mostCurrent._txtbusquedaprop.getText().length()>0) { 
_sbusqueda = mostCurrent._txtbusquedaprop.getText().trim();
_sbusqueda = _sbusqueda.toUpperCase();
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchnombre+" "+_vchpaterno));
_spropietariocompleto = _vchnombre+" "+_vchpaterno;
_ii = _spropietariocompleto.indexOf(_sbusqueda);
if (_ii>=0) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
 };
 }else if(_bbuscar_propietario == anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchnombre+" "+_vchpaterno));
_spropietariocompleto = _vchnombre+" "+_vchpaterno;
_ii = _spropietariocompleto.indexOf(_sbusqueda);
if (_ii!=-1) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
 }else if(_bbuscar_correo == anywheresoftware.b4a.keywords.Common.True) { 
// Phone mode lower-cases the text before searching it in the _vchcorreo argument's text.
_sbusqueda = _sbusqueda.toLowerCase();
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchcorreo));
_ii = _vchcorreo.indexOf(_sbusqueda);
if (_ii!=-1) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
 };
// Sex and row number are stored as tags on the row's views.
mostCurrent._lblsexo.setTag((Object)(_sexo));
mostCurrent._imgpaciente.setTag((Object)(_irowcount));
// The key is the row's image view and the value is the photo URL: base, company, Afiliados, owner
// code, then the first argument plus ".jpg".
mostCurrent._mpacientes.Put((Object)(mostCurrent._imgpaciente.getObject()),(Object)(_csruta_ftp_afiliado+mostCurrent._misopciones_ipads._empresa+"/Afiliados/"+_scodpropietario+"/"+_spath+".jpg"));
// The downloader receives the whole map; _sbcargarpacientes and the block loader initialise the
// map before each block, so it holds only the new rows.
mostCurrent._downloader._download(mostCurrent._mpacientes);
// Every row's value is the static _icodpaciente; the click handlers read the owner data from the
// row's views, not from this value.
mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl.getObject()),_icodpaciente);
return "";
}
public static void  _customlistview1_additems() throws Exception{
// Starts the resumable block load; it returns at its first Sleep, before any row is added.
ResumableSub_CustomListView1_AddItems rsub = new ResumableSub_CustomListView1_AddItems(null);
rsub.resume(processBA, null);
}
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblidpropietario = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgaut = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltelefono = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcorreo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcolonia = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
String[] _nombresplit = null;
// Logs the clicked index and value for tracing.
anywheresoftware.b4a.keywords.Common.LogImpl("485590017",BA.NumberToString(_index)+" "+BA.ObjectToString(_value),0);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The clicked row's panel. Its children are read by index, in an order different from
// _btnclickpaciente_click, so each handler depends on the layout's child order.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject()));
_lblidpropietario = new anywheresoftware.b4a.objects.LabelWrapper();
_imgaut = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblcp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltelefono = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcorreo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolonia = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcp = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
_imgaut = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnl.GetView((int) (1)).getObject()));
_lblnombre = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
_lbltelefono = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (4)).getObject()));
_lblcorreo = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (5)).getObject()));
_lblcolonia = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (7)).getObject()));
_lblidpropietario = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
_nombresplit = new String[(int) (0)];
java.util.Arrays.fill(_nombresplit,"");
// The name label's tag holds "nombre&paterno&materno"
_nombresplit = anywheresoftware.b4a.keywords.Common.Regex.Split("&",BA.ObjectToString(_lblnombre.getTag()));
if (_nombresplit.length==3) { 
_vchnombrepropietariotmp = _nombresplit[(int) (0)];
_vchpaternotmp = _nombresplit[(int) (1)];
_vchmaternotmp = _nombresplit[(int) (2)];
 }else if(_nombresplit.length==2) { 
_vchnombrepropietariotmp = _nombresplit[(int) (0)];
_vchpaternotmp = _nombresplit[(int) (1)];
_vchmaternotmp = "A. Materno";
 }else if(_nombresplit.length==1) { 
_vchnombrepropietariotmp = _nombresplit[(int) (0)];
_vchpaternotmp = "A. Paterno";
_vchmaternotmp = "A. Materno";
 };
_icodpropietariotmp = BA.ObjectToString(_lblidpropietario.getTag());
_vchcorreotmp = _lblcorreo.getText();
_vchdirecciontmp = BA.ObjectToString(_lblcorreo.getTag());
_vchtelefonotmp = _lbltelefono.getText();
_vchtelefono2tmp = BA.ObjectToString(_lbltelefono.getTag());
_vchcoloniatmp = BA.ObjectToString(_lblcolonia.getTag());
_vchcptmp = BA.ObjectToString(_lblcp.getTag());
_iautorizadoapptmp = (int)(BA.ObjectToNumber(_imgaut.getTag()));
// A code shorter than 20 characters means the row did not carry a real owner code, so the form is
// left unchanged.
if (_icodpropietariotmp.length()<20) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Algo salió mal"),processBA);
return "";
 };
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence(_vchnombrepropietariotmp));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence(_vchpaternotmp));
if (_vchmaternotmp.length()>1) { 
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence(_vchmaternotmp.trim()));
 }else {
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
 };
if (_vchcorreotmp.length()>1 && _vchcorreotmp.equals("correo")==anywheresoftware.b4a.keywords.Common.False && _vchcorreotmp.equals("Correo")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence(_vchcorreotmp.trim()));
 }else {
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
 };
if (_vchtelefonotmp.length()>1) { 
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence(_vchtelefonotmp.trim()));
 }else {
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Teléfono"));
 };
if (_vchtelefono2tmp.length()>1) { 
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence(_vchtelefono2tmp.trim()));
 }else {
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Teléfono 2"));
 };
if (_vchdirecciontmp.length()>1) { 
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence(_vchdirecciontmp.trim()));
 }else {
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Dirección"));
 };
if (_vchcoloniatmp.length()>1) { 
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence(_vchcoloniatmp.trim()));
 }else {
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
 };
if (_vchcptmp.length()>1) { 
mostCurrent._txtcp.setText(BA.ObjectToCharSequence(_vchcptmp.trim()));
 }else {
mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
 };
if (_iautorizadoapptmp==0) { 
mostCurrent._chkautorizarapps.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._chkautorizarapps.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Unlike the button handler, this one also disables every owner field, so the copied data cannot
// be edited.
_sbbloquearpropietario(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldatospropietario.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (128),(int) (128),(int) (128)));
_sbmostrar_panel_busqueda(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _visiblecount) throws Exception{
int _i = 0;
// Once every result is in the list, scrolling loads nothing more.
if (_bterminado) { 
return "";};
{
final int step2 = 1;
// The loop runs from 10 rows before the first visible one to 10 after the visible count, limited
// to the list's last index.
final int limit2 = (int) (anywheresoftware.b4a.keywords.Common.Min(_visiblecount+10,mostCurrent._customlistview1._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-10)) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Only when the rows added equal the visible count plus one does it load the next block, and only
// while results remain.
if (_iindexlast==_visiblecount+1) { 
if (_iindexlast<=mostCurrent._listabloque.getSize()) { 
_customlistview1_additems();
return "";
 }else {
return "";
 }
 };
 }
};
return "";
}
public static void  _dtpickerfechanac_click() throws Exception{
// Starts the resumable dialog sub; the click returns while the dialog is open.
ResumableSub_dtPickerFechaNac_Click rsub = new ResumableSub_dtPickerFechaNac_Click(null);
rsub.resume(processBA, null);
}
// Builds a 27-character id from the given numbers, the owner's name and the current date and time
public static String  _fngenerarid(long _ibarranum,int _iasci1,int _iasci2,int _iasci3,String _stipo,String _vchnombrepropietario) throws Exception{
String _shoratmp = "";
String _sminutostmp = "";
String _ssegundostmp = "";
String _saschemp = "";
String _copiaid = "";
String _serie = "";
int _irandom = 0;
String _sdiadelmestmp = "";
String _ssemanatmp = "";
String _sdiaddelaniotmp = "";
String _scompletaid = "";
try {
// Hour, minute and second are not zero-padded, so 9:07:05 gives "9", "7" and "5".
_shoratmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sminutostmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ssegundostmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The name part is the character codes of the name's first two letters.
_saschemp = _sbgenerarascpaciente(_vchnombrepropietario);
// For example, company 12, name "MAX", codes 1, 5, 3, type "T" and time 9:07:05 give "12", "7765",
// "1", "5", "3", "T", "9", "7", "5", that is "127765153T975".
_copiaid = BA.NumberToString(_ibarranum)+_saschemp+BA.NumberToString(_iasci1)+BA.NumberToString(_iasci2)+BA.NumberToString(_iasci3)+_stipo+_shoratmp+_sminutostmp+_ssegundostmp;
// A concatenation longer than 27 characters is simply cut to 27 and returned.
if (_copiaid.length()>27) { 
_copiaid = _copiaid.substring((int) (0),(int) (27));
return _copiaid;
 };
// A shorter one is padded with a random 0 to 999, the day of month, day of week, day of year and
// the ticks string, then cut to 27.
_serie = dateutils._tickstostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_irandom = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (999));
_sdiadelmestmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ssemanatmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sdiaddelaniotmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sdiadelmestmp = _sdiadelmestmp+_ssemanatmp+_sdiaddelaniotmp;
_scompletaid = _copiaid+BA.NumberToString(_irandom)+_sdiadelmestmp+_serie;
// If the padded id were still shorter than 27 characters, substring would throw and the catch
// below would return "Fail".
return _scompletaid.substring((int) (0),(int) (27));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// "Fail" is checked by the save sub, which shows an error instead of posting.
return "Fail";
 }
}
public static boolean  _fnvalidarmail(String _correo) throws Exception{
boolean _bisvalid = false;
String _regex = "";
// Lower-case local part, "@", then one or more labels each followed by a dot, then a final label.
// A domain with no dot does not match.
_regex = "[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?";
// Trimming and lower-casing first lets upper-case input pass the lower-case pattern.
_correo = _correo.trim().toLowerCase();
_bisvalid = anywheresoftware.b4a.keywords.Common.Regex.IsMatch(_regex,_correo);
if (_bisvalid) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}

	
	
	 public static boolean _fnvalidarvalores() throws Exception{
		//SI SE ESTA EDITANDO........................................................................
		if (_bedicion == true) {
			// In edit mode the breed and colour codes are forced to -1, so the zero checks below
			// pass without a new choice.
			_icodraza= -1;
			_icodcolor= -1;
		}

		//NOMBRE DEL PACIENTE........................................................................
		if (mostCurrent._txtpaciente.getText().length() == 0 || mostCurrent._txtpaciente.getText().contains("Nombre")) {
			_sbmostrar_msg_modal(true, "Ingresa el nombre del paciente", true, false);
			return false;
		}
		//ESPECIE....................................................................................
		if (_icodespecie== 0) {
			
			_sbmostrar_msg_modal(true, "Selecciona una especie", true, false);
			
			return false;
		}
		//RAZA.......................................................................................
		if (_icodraza== 0) {
			_sbmostrar_msg_modal(true, "Seleciona una raza", true, false);
			return false;
		}
		//COLOR......................................................................................
		if (_icodcolor== 0) {
			
			_sbmostrar_msg_modal(true, "Seleciona un color", true, false);
			
			return false;
		}
		//FECHA NAC..................................................................................
		if (mostCurrent._datetemplatefecnac._getdate()>Common.DateTime.getNow()) {
			_sbmostrar_msg_modal(true, "La fecha de nacimiento no puede ser mayor a hoy", true, false);
			return false;
		}
		//OBSERVACIONES..............................................................................
		if (mostCurrent._txtobservaciones.getText().length() == 0 || mostCurrent._txtobservaciones.getText().contains("Observ")) {
			// Optional fields still holding their placeholder, or empty, are replaced in the form
			// itself with "-" or "0" before saving.
			mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence("-"));
		}
		//NO EXPEDIENTE..............................................................................
		if (mostCurrent._txtnoexpediente.getText().length() == 0 || mostCurrent._txtnoexpediente.getText().contains("No.") || Common.IsNumber(mostCurrent._txtnoexpediente.getText()) == false) {
			mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence("0"));
		}
		//CHIP.......................................................................................
		if (mostCurrent._txtchip.getText().length() == 0 || mostCurrent._txtchip.getText().contains("Chip") || Common.IsNumber(mostCurrent._txtchip.getText()) == false) {
			mostCurrent._txtchip.setText(BA.ObjectToCharSequence("0"));
		}
		// ''PROPIETARIO NOMBRE...................................................................................
		if (mostCurrent._txtpropietario.getText().length() == 0 || mostCurrent._txtpropietario.getText().contains("Nombre")) {
			_sbmostrar_msg_modal(true, "Ingresa el nombre del propietario", true, false);
			return false;
		}
		//PROPIETARIO PATERNO........................................................................
		if (mostCurrent._txtpaterno.getText().length() == 0 || mostCurrent._txtpaterno.getText().contains("Paterno")) {
			_sbmostrar_msg_modal(true, "Ingresa el apellido del propietario", true, false);
			return false;
		}
		// ''PROPIETARIO MATERNO..................................................................................
		if (mostCurrent._txtmaterno.getText().length() == 0 || mostCurrent._txtmaterno.getText().contains("Materno")) {
			mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("-"));
		}
		//TEL PRINCIPAL..............................................................................
		if (mostCurrent._txttelefono.getText().length() == 0 || mostCurrent._txttelefono.getText().contains("Tel")) {
			mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("-"));
		}
		//TEL SECUNDARIO.............................................................................
		if (mostCurrent._txttelefono2.getText().length() == 0 || mostCurrent._txttelefono2.getText().contains("Tel")) {
			mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("-"));
		}
		//CORREO.....................................................................................
		if (mostCurrent._chkautorizarapps.getChecked()) {
			
			_fnverificarautorizacionapps();
			if (mostCurrent._chkautorizarapps.getChecked() == false)
				return false;
		}
		else if (mostCurrent._chkautorizarapps.getChecked() == false) {
			// Without app access an empty or placeholder email is saved as "-".
			if (mostCurrent._txtcorreo.getText().length() == 0 || mostCurrent._txtcorreo.getText().contains("Correo")) {
				mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("-"));
			}
		}
		//DIRECCION..................................................................................
		if (mostCurrent._txtdireccion.getText().length() == 0 || mostCurrent._txtdireccion.getText().contains("Direcc")) {
			mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("-"));
		}
		//COLONIA....................................................................................
		if (mostCurrent._txtcolonia.getText().length() == 0 || mostCurrent._txtcolonia.getText().contains("Col")) {
			mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("-"));
		}
		//C.P........................................................................................
		if (mostCurrent._txtcp.getText().length() == 0 || mostCurrent._txtcp.getText().contains("C.P.")) {
			mostCurrent._txtcp.setText(BA.ObjectToCharSequence("-"));
		}
		// true means every required field passed and the placeholders were replaced, so the save
		// can read the fields as they are.
		return true;
	}
	
	public static String _fnverificarautorizacionapps() throws Exception{

		// Here only the exact placeholder "Correo" counts as empty, unlike the substring check in
		// _fnvalidarvalores.
		if (mostCurrent._txtcorreo.getText().length() == 0 || mostCurrent._txtcorreo.getText().equals("Correo")) {
			_sbmostrar_msg_modal(true, "Ingresa un correo para el acceso a la app", true, false);
			mostCurrent._chkautorizarapps.setChecked(false);
		} else {
			// Validar correo...............................................................
			if (_fnvalidarmail(mostCurrent._txtcorreo.getText()) == false) {
				_sbmostrar_msg_modal(true, "Ingresa un correo valido para el acceso a la app", true, false);
				mostCurrent._chkautorizarapps.setChecked(false);
			}
		}
		return "";
	}
	
    public static Object _getba() throws Exception{
        JavaObject jo = new JavaObject();
        // Drops the 6-character "class " prefix from the class name string. For example, "class
        // com.telvitro.x" becomes "com.telvitro.x".
        jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
        return jo.GetField("processBA");
    }
	public static byte[] _getbytefrombitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw,int _quality) throws Exception{
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
		byte[] _b = null;
		_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
		// The byte stream starts at one byte and grows as the JPEG is written.
		_out.InitializeToBytesArray((int) (1));
		// quality is the JPEG compression quality from 0 to 100; the save passes 90.
		_bw.WriteToStream(_out.getObject(),(int) (_quality),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
		_b = _out.ToBytesArray();
		_out.Close();
		return _b;
	}
	/**
	 * Column of an avatar cell in a four-column grid: index 5 gives 5 mod 4, column 1.
	 */
	public static int _getitemorder(int _i) throws Exception{
		return _i % 4 ;
	}
	/**
	 * For example, 4 items give 1 row and 5 give 2. _sbcrearitem_avatar passes index plus one to
	 * get the cell's row number.
	 */
	public static int _getrowsfile(float _listcount) throws Exception{
		// Rows needed to show the items in four columns
		return (int) (anywheresoftware.b4a.keywords.Common.Ceil((float) (_listcount/(double)4)));
	}


	// Creates the view wrappers and resets the screen's shared state to its defaults.
	public static String _globals() throws Exception {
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
			// The per-activity maps, lists and downloaders are created fresh, so no state carries
			// over from a previous instance.
			mostCurrent._mavatar = new anywheresoftware.b4a.objects.collections.Map();
			_iwidthfolders = 0f;
			_ileftfolderlast = 0f;
			_itopfolderlast = 0f;
			_iheightfolderlast = 0f;
			mostCurrent._downloaderavatar = new com.telvitro.cimagedownloader();
			mostCurrent._downloader = new cimagedownloader();
			mostCurrent._listabloqueavatar = new anywheresoftware.b4a.objects.collections.List();
			_ifilasavatar = 0;
			_iindexlastavatar = 0;
			_bterminadoavatar = false;
			_bejecutarrecargaavatar = false;
			// These statics are assigned through mostCurrent, which reaches the same static
			// fields; search and owner state starts empty on every creation. _bedicion and
			// _icodpaciente are not touched here.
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
			mostCurrent._iautorizadoapptmp = 0;
			// Base URLs for owners' photos and for the avatar folders; the save and the image
			// loaders append paths to them.
			mostCurrent._csruta_ftp_afiliado = "https://www.files.example/app/Empresas/";
			mostCurrent._csruta_ftp_afiliado_avatars = "https://www.files.example/app/";
			_bbuscar_mascota = false;
			_bbuscar_correo = false;
			_bbuscar_propietario = false;
			_bbuscar_initialized = false;
			_bfiltroactivo = false;
			_ii = 0;
			mostCurrent._rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
			_iheightpanel = 0f;
			// Search paging starts over: no rows added and no block in progress.
			_bterminado = false;
			_iindexlast = 0;
			_ifilas = 0;
			mostCurrent._sbusqueda = "";
			mostCurrent._spropietariocompleto = "";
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
			// All catalog codes start at 0 (nothing chosen) and sex at 0; activity_create then
			// sets sex to 1.
			_icodcolor = 0;
			_icodespecie = 0;
			_icodraza = 0;
			_isexo = 0;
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
			// Neither catalog is being filtered and neither cache is written until activity_create
			// sets the first-time flags.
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
			_bimage_avatar = anywheresoftware.b4a.keywords.Common.False;
			mostCurrent._fp = new b4a.tinyfileprovider.igolub.TinyFileProvider();
			return "";
	}
/**
 * Overlay that holds the three catalog lists. _sbmostrar_modal_clv slides it between the form and
 * below the screen.
 */
public PanelWrapper _pnllist = null;
public static String  _imgbusqueda_click() throws Exception{
// The search box gets focus first, so typing goes there once the filter panel leaves.
mostCurrent._txtbusqueda.RequestFocus();
 // Move the filter panel below the visible area of the activity
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _imgclearavatar_click() throws Exception{
// The add-image icon is put back, and riv1 is refreshed from imgPic, so the save uploads the icon.
mostCurrent._imgpic.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"icon_add_image_ap.png").getObject());
_roundimageview((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._imgpic.getBitmap())),anywheresoftware.b4a.keywords.Common.False);
// The clear button is shown only while a chosen photo is present.
mostCurrent._imgclearavatar.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imghembratag_click() throws Exception{
_lblhembra_click();
return "";
}
public static String  _imgmachotag_click() throws Exception{
_lblmacho_click();
return "";
}
public static String  _imgpic_click() throws Exception{
// A tap toggles the picture options panel.
if (mostCurrent._pnlpictureoptions.getVisible()) { 
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
 }else {
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
// args holds the result code and the returned intent; only RESULT_OK loads a picture.
if ((int)(BA.ObjectToNumber(_args[(int) (0)]))==android.app.Activity.RESULT_OK) { 
try { 
final IntentWrapper _intentdata = new IntentWrapper();
_intentdata.setObject((android.content.Intent)(_args[(int) (1)]));
// The full-size picture the camera wrote to the shared folder takes priority; it is decoded scaled
// to imgPic's size.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fp.SharedFolder,_tempimagefile)) { 
_lastpicture = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._fp.SharedFolder,_tempimagefile,mostCurrent._imgpic.getWidth(),mostCurrent._imgpic.getHeight());
mostCurrent._imgpic.setBitmap(_lastpicture.getObject());
_roundimageview(_lastpicture,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgclearavatar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_intentdata.HasExtra("data")) { 
final JavaObject _intent = new JavaObject();
_intent.setObject((android.content.Intent)(_intentdata.getObject()));
 // Thumbnail returned in the "data" extra
_lastpicture = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_intent.RunMethodJO("getExtras",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("get",new Object[]{(Object)("data")}))));
_roundimageview(_lastpicture,anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e0) {
			processBA.setLastException(e0);Common.LogImpl("487031822",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// Runs whether or not the result was OK. _lastpicture starts as an uninitialized wrapper, so
// nothing is applied until a picture has loaded; after that, a cancelled pick re-shows the
// previous picture. For the "data" thumbnail this line sets the hidden imgPic that the save
// reads.
if (_lastpicture.IsInitialized()) { 
mostCurrent._imgpic.setBitmap(_lastpicture.getObject());
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _iv_click() throws Exception{
// riv1 is raised with the "iv" prefix, so a tap on the rounded photo behaves like a tap on imgPic.
_imgpic_click();
return "";
}
public static String  _lblagregarfamilia_click() throws Exception{
// Toggling the label also toggles the box; opening or clearing the owner search follows the new
// state.
if (mostCurrent._chkagregarfamila.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._chkagregarfamila.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sbmostrar_panel_busqueda(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chkagregarfamila.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sblimpiarprop();
_sbmostrar_panel_busqueda(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _lblbusquedapropcap_click() throws Exception{
// The owner search box gets focus and the keyboard, and the filter panel slides out below the
// screen.
mostCurrent._txtbusquedaprop.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._txtbusquedaprop.getObject()));
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _lblfiltrocap_click() throws Exception{
// Tapping the caption opens the keyboard for the search box.
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._txtbusqueda.getObject()));
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _lblhembra_click() throws Exception{
// 0 is female, written as "HEMBRA" by the save; 1 is male, written as "MACHO".
_isexo = (int) (0);
 // Icon-font glyphs: 0xE837 marks the selected sex, 0xE836 the other one
mostCurrent._imgmachotag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe836))));
mostCurrent._imghembratag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe837))));
return "";
}
public static String  _lblmacho_click() throws Exception{
_isexo = (int) (1);
mostCurrent._imgmachotag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe837))));
mostCurrent._imghembratag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe836))));
return "";
}
public static String  _pnlavataritem_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpic = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the avatar cell panel created by _sbcrearitem_avatar.
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // The avatar image is the first child of the clicked item
_imgpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpic.setObject((android.widget.ImageView)(_pnl.GetView((int) (0)).getObject()));
// The cell's bitmap, already downloaded, becomes the form's photo in both imgPic and riv1.
mostCurrent._imgpic.setBitmap(_imgpic.getBitmap());
_roundimageview((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _imgpic.getBitmap())),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgclearavatar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Choosing an avatar closes the avatar panel.
_sbmostrar_panel_avatar(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnlblurpaciente_click() throws Exception{
// One tap on the blur closes the topmost overlay: the catalog list first, then a message, then a
// raised field.
if (mostCurrent._pnllist.getVisible()) { 
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.False,(b4a.example3.customlistview)(anywheresoftware.b4a.keywords.Common.Null),(float) (0));
 }else if(mostCurrent._pnlmessage.getVisible()) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Dismissing the success message this way also closes the screen, matching the close button.
if (mostCurrent._lblmsg.getText().contains("Paciente guardado")) { 
mostCurrent._activity.Finish();
 };
 }else {
_sbmostrar_txt_modal_paciente(anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Null))));
 };
// The keyboard is hidden whichever overlay was closed.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _pnlblurpropietario_click() throws Exception{
_pnlblurpaciente_click();
return "";
}
public static String  _pnlcolor_click() throws Exception{
// The keyboard is hidden before the colour list opens over the form.
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// Colour mode is set before the list opens, so _sbmostrar_modal_clv offers the search box.
_bcatcolores = anywheresoftware.b4a.keywords.Common.True;
_bcatrazas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clvespecie._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvraza._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list is placed at the patient panel's absolute top: container top plus data panel top plus
// patient panel top.
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvcolor,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
return "";
}
public static String  _pnlespecie_click() throws Exception{
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The species list opens only when it has items; there is no search box for species.
if (mostCurrent._clvespecie._getsize()>0) { 
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_bcatrazas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clvraza._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvcolor._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvespecie,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
 };
return "";
}
public static String  _pnlpicavatar_click() throws Exception{
// Marking the photo as an avatar lets a later change of species reset it.
_bimage_avatar = anywheresoftware.b4a.keywords.Common.True;
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
// Avatars need a breed; _sbcargaravatares shows a message when none is chosen.
_sbcargaravatares();
return "";
}
public static String  _pnlpiccamera_click() throws Exception{
_bimage_avatar = anywheresoftware.b4a.keywords.Common.False;
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
// The camera result returns through _ion_event.
_takepicture();
return "";
}
public static String  _pnlpicfotos_click() throws Exception{
_bimage_avatar = anywheresoftware.b4a.keywords.Common.False;
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
// The gallery result returns through _chooser_result.
_cc.Show(processBA,"image/*","Seleccione una imagen");
return "";
}
public static String  _pnlraza_click() throws Exception{
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 // No species selected yet
if (_icodespecie==0) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Selecciona una especie",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._clvraza._getsize()>0) { 
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_bcatrazas = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clvespecie._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvcolor._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvraza,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
 }else if(mostCurrent._clvraza._getsize()==0) { 
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_bcatrazas = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clvespecie._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvcolor._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvraza,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Process globals survive activity recreation. _bedicion and _icodpaciente start false and empty
// here and are not reset in _globals.
_timer = new anywheresoftware.b4a.objects.Timer();
_bedicion = anywheresoftware.b4a.keywords.Common.False;
_icodpaciente = "";
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_ion = new Object();
// Fixed camera output name inside the provider's shared folder.
_tempimagefile = "tempimage.jpg";
// An uninitialised bitmap wrapper; _ion_event copies it to imgPic only after it has been loaded.
_lastpicture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _roundimageview(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit,boolean _redimensiona) throws Exception{
mostCurrent._riv1.setImageBitmap(_bit.getObject());
// FIT_XY stretches the bitmap to riv1's bounds, and the oval setting crops it to a circle.
mostCurrent._riv1.setScaleType(RoundedImageViewWrapper.SCALETYPE_FIT_XY);
mostCurrent._riv1.setOval(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._riv1.setCornerRadius((float) (90));
 // Place the rounded view over imgPic's bounds
if (_redimensiona) { 
// Only activity_create passes true, so riv1 is added to the data panel once, over imgPic's bounds.
// Later calls only change its bitmap.
mostCurrent._pnldatospaciente.AddView((android.view.View)(mostCurrent._riv1.getObject()),mostCurrent._imgpic.getLeft(),mostCurrent._imgpic.getTop(),mostCurrent._imgpic.getWidth(),mostCurrent._imgpic.getHeight());
 };
// imgPic stays hidden but keeps its bitmap, which the save uploads.
mostCurrent._imgpic.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit,String _filename,String _dir,int _quality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _imagenuno = null;
boolean _isok = false;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file is opened for overwrite before compressing, so an old file with the same name is
// replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_imagenuno = new byte[(int) (0)];
// The bitmap is compressed to JPEG bytes first; a failure here is not caught by the try below.
_imagenuno = _getbytefrombitmap(_bit,_quality);
_isok = anywheresoftware.b4a.keywords.Common.False;
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("484410373",BA.NumberToString(_imagenuno.length),0);
// Only a failed write is caught. It is logged, and the method returns false so the save uploads
// the placeholder icon instead.
_out.WriteBytes(_imagenuno,(int) (0),_imagenuno.length);
_isok = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.LogImpl("484410377","HAY PEO EN SAVEBITMAP:   " + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_out.Close();
// true means the JPEG bytes were written to the file the upload will read.
return _isok;
}

    // Lays out the search box, the filter buttons and the result list for the tablet screen.
    public static String _sbajustarbusqueda() throws Exception {
        // The list starts right below the tablet filter buttons.
        mostCurrent._customlistview1._getbase()
                .setTop(mostCurrent._pnlfiltrosipad.getTop() + mostCurrent._pnlfiltrosipad.getHeight());
        B4XViewWrapper listBase = mostCurrent._customlistview1._getbase();
        double listHeight = mostCurrent._customlistview1._getbase().getHeight()
                - mostCurrent._pnlfiltrosipad.getHeight();
        double searchHeight = mostCurrent._txtbusqueda.getHeight();
        // The list loses the filter panel's height and half the search box's height; for example
        // 900, 100 and 60 give 900 - 100 - 30 = 770.
        listBase.setHeight((int) (listHeight - searchHeight / 2.0));
        mostCurrent._customlistview1._sv.setHeight(mostCurrent._customlistview1._getbase().getHeight());
        mostCurrent._lblback.setVisible(false);
        mostCurrent._imgback.setVisible(false);
        mostCurrent._lblfiltro.setVisible(false);
        // The search box spans the container minus 180 dip and is centred; for example a container
        // of 1000 and a box of 820 give a left of 500 - 410 = 90.
        mostCurrent._txtbusqueda.setWidth(mostCurrent._pnlcontainer.getWidth() - Common.DipToCurrent(180));
        // The full width is kept, so _sbdesactivarbusquedas can restore it in phone and owner
        // modes.
        _iwidthtxtbusqueda = mostCurrent._txtbusqueda.getWidth();
        double containerWidth = mostCurrent._pnlcontainer.getWidth();
        double searchWidth = mostCurrent._txtbusqueda.getWidth();
        mostCurrent._txtbusqueda.setLeft((int) (containerWidth / 2.0 + 0.0 - searchWidth / 2.0));
        mostCurrent._customlistview1._getbase().setWidth(mostCurrent._txtbusqueda.getWidth());
        mostCurrent._customlistview1._getbase().setLeft(mostCurrent._txtbusqueda.getLeft());
        mostCurrent._imgbusqueda.setLeft(mostCurrent._txtbusqueda.getLeft() + Common.DipToCurrent(8));
        mostCurrent._lblfiltrocap.setLeft(mostCurrent._imgbusqueda.getLeft()
                + mostCurrent._imgbusqueda.getWidth() + Common.DipToCurrent(8));
        mostCurrent._pnlfiltrosipad.setLeft(mostCurrent._txtbusqueda.getLeft());
        mostCurrent._pnlfiltrosipad.setWidth(mostCurrent._txtbusqueda.getWidth());

        // The three filter buttons share a third of the search width each.
        double filterAreaWidth = mostCurrent._txtbusqueda.getWidth();
        double buttonMargin = Common.DipToCurrent(20);
        // Each button is a third of the search width minus 20 dip; for an 820-wide box that is
        // about 273 - 20 = 253.
        mostCurrent._btnfiltromascotasipad.setWidth((int) (filterAreaWidth / 3.0 - buttonMargin));
        mostCurrent._btnfiltropropietarioipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());
        mostCurrent._btnfiltrotelefonoipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());

        double panelWidth = mostCurrent._pnlfiltrosipad.getWidth();
        double petsButtonWidth = mostCurrent._btnfiltromascotasipad.getWidth();
        // The pet button ends at one third of the panel, the owner button is centred, and the
        // phone button starts at two thirds; for 820 that gives lefts of about 20, 283 and 546.
        mostCurrent._btnfiltromascotasipad.setLeft((int) (panelWidth / 3.0 - petsButtonWidth));
        panelWidth = mostCurrent._pnlfiltrosipad.getWidth();
        double ownerButtonWidth = mostCurrent._btnfiltropropietarioipad.getWidth();
        mostCurrent._btnfiltropropietarioipad.setLeft((int) (panelWidth / 2.0 - ownerButtonWidth / 2.0));
        panelWidth = mostCurrent._pnlfiltrosipad.getWidth();
        double panelWidthAgain = mostCurrent._pnlfiltrosipad.getWidth();
        mostCurrent._btnfiltrotelefonoipad.setLeft((int) (panelWidth / 3.0 + panelWidthAgain / 3.0));

        mostCurrent._imgfiltromascotasipad.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._lblfiltromascotasipad.setLeft(mostCurrent._imgfiltromascotasipad.getLeft()
                + mostCurrent._imgfiltromascotasipad.getWidth()
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._imgfiltropropietarioipad.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._lblfiltropropietarioipad.setLeft(mostCurrent._imgfiltropropietarioipad.getLeft()
                + mostCurrent._imgfiltropropietarioipad.getWidth()
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._imgfiltrotelefonoipad.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._lblfiltrotelefonoipad.setLeft(mostCurrent._imgfiltrotelefonoipad.getLeft()
                + mostCurrent._imgfiltrotelefonoipad.getWidth()
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        // The list's final height, kept for later layout.
        _iheightpanel = mostCurrent._customlistview1._getbase().getHeight();

        // The search box is split in half to make room for the owner search box.
        EditTextWrapper searchBox = mostCurrent._txtbusqueda;
        double fullSearchWidth = searchBox.getWidth();
        // Pet mode is the default, so the box starts at half width and the owner search box fills
        // the rest, 15 dip to the right and 30 dip narrower.
        searchBox.setWidth((int) (fullSearchWidth / 2.0));
        mostCurrent._txtbusquedaprop.setWidth(mostCurrent._txtbusqueda.getWidth() - Common.DipToCurrent(30));
        mostCurrent._txtbusquedaprop.setLeft(mostCurrent._txtbusqueda.getLeft()
                + mostCurrent._txtbusqueda.getWidth() + Common.DipToCurrent(15));
        mostCurrent._lblbusquedapropcap.setLeft(mostCurrent._txtbusquedaprop.getLeft() + Common.DipToCurrent(2));
        mostCurrent._txtbusquedaprop.setVisible(true);
        mostCurrent._lblbusquedapropcap.setVisible(true);
        mostCurrent._txtbusqueda.RequestFocus();
        return "";
    }

    // Adds the next block of avatars to the avatar panel and starts downloading their images.
    public static String _sbavatars_additems() throws Exception {
        // When the next index is past the end, every avatar has been added and scrolling stops
        // asking for more.
        if (mostCurrent._listabloqueavatar.getSize() <= _iindexlastavatar) {
            _bterminadoavatar = true;
            return "";
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Espere..."), false);
        // The map is re-initialised, so the downloader fetches only this block's images.
        mostCurrent._mavatar.Initialize();
        int size = mostCurrent._listabloqueavatar.getSize();
        int start = _iindexlastavatar;
        int remaining = size - start;
        _ifilasavatar = remaining;
        // A block covers at most 16 avatars. For example, 40 names starting at 16 give last index
        // 31 (24 remain), and the next call starting at 32 gives 39 (8 remain, so start + 8 - 1).
        if (remaining > 15) {
            _ifilasavatar = start + 15;
        } else {
            _ifilasavatar = remaining - 1 + start;
        }
        int last = _ifilasavatar;
        // The loop leaves the next start in _iindexlastavatar; after the block 16 to 31 it holds
        // 32.
        for (_iindexlastavatar = start; _iindexlastavatar <= last; _iindexlastavatar++) {
            String avatar = BA.ObjectToString(mostCurrent._listabloqueavatar.Get(_iindexlastavatar));
            _sbcrearitem_avatar(_iindexlastavatar, avatar, _spathavatarsearch);
        }
        // The container and the scroll content grow to the bottom of the last row, so the new
        // cells can be scrolled to.
        mostCurrent._pnlcontaineravatarsrt.setHeight((int) _iheightfolderlast);
        mostCurrent._scvcontaineravatar.getPanel().setHeight((int) _iheightfolderlast);
        mostCurrent._downloaderavatar._download(mostCurrent._mavatar);
        // Clearing the guard lets the scroll handler request the next block.
        _bejecutarrecargaavatar = false;
        return "";
    }

    public static String _sbbloquearpropietario(boolean enabled) throws Exception {
        // true enables and false disables every owner field and the app-access box together; the
        // panel's colour is set by the callers.
        mostCurrent._pnldatospropietario.setEnabled(enabled);
        mostCurrent._pnlpropietario.setEnabled(enabled);
        mostCurrent._txtpropietario.setEnabled(enabled);
        mostCurrent._pnlpaterno.setEnabled(enabled);
        mostCurrent._txtpaterno.setEnabled(enabled);
        mostCurrent._pnlmaterno.setEnabled(enabled);
        mostCurrent._txtmaterno.setEnabled(enabled);
        mostCurrent._pnltelefono.setEnabled(enabled);
        mostCurrent._txttelefono.setEnabled(enabled);
        mostCurrent._pnltelefono2.setEnabled(enabled);
        mostCurrent._txttelefono2.setEnabled(enabled);
        mostCurrent._pnlcorreo.setEnabled(enabled);
        mostCurrent._txtcorreo.setEnabled(enabled);
        mostCurrent._pnlcolonia.setEnabled(enabled);
        mostCurrent._txtcolonia.setEnabled(enabled);
        mostCurrent._pnldireccion.setEnabled(enabled);
        mostCurrent._txtdireccion.setEnabled(enabled);
        mostCurrent._pnlcp.setEnabled(enabled);
        mostCurrent._txtcp.setEnabled(enabled);
        mostCurrent._chkautorizarapps.setEnabled(enabled);
        return "";
    }

    public static void _sbcargar_color() throws Exception {
        // Starts the colour download; it returns at the HTTP wait, before the list is filled.
        new ResumableSub_sbCargar_Color(null).resume(processBA, null);
    }

    public static void _sbcargar_color_cache(String key) throws Exception {
        // The argument is the cached JSON text, not a file name.
        new ResumableSub_sbCargar_Color_Cache(null, key).resume(processBA, null);
    }

    public static void _sbcargar_especies() throws Exception {
        new ResumableSub_sbCargar_Especies(null).resume(processBA, null);
    }

    public static void _sbcargar_razas(int especie) throws Exception {
        // Downloads the breeds of the given species code.
        new ResumableSub_sbCargar_Razas(null, especie).resume(processBA, null);
    }

    public static void _sbcargar_razas_cache(String key) throws Exception {
        new ResumableSub_sbCargar_Razas_Cache(null, key).resume(processBA, null);
    }

    // Shows the avatar panel and loads the avatar images for the selected species and breed.
    public static String _sbcargaravatares() throws Exception {
        // The keyboard is hidden and a progress dialog shows; every path below either hides the
        // dialog or leaves it to _sbloadimages.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Espere..."));
        // Avatars are chosen by breed. In edit mode the breed code stays 0 until one is picked
        // again, hence the different message.
        if (_icodraza == 0) {
            if (_bedicion) {
                _sbmostrar_msg_modal(true, "Selecciona de nuevo la raza", true, false);
            } else {
                _sbmostrar_msg_modal(true, "Selecciona una raza", true, false);
            }
            Common.ProgressDialogHide();
            return "";
        }
        // Same breed and sex as last time: the avatars are already loaded.
        if (mostCurrent._lblraza.getText().equals(_srazaavatarlast) && _isexo == _isexoavatarlast) {
            // Same breed and sex as the last load: the grid already holds those avatars and is
            // only shown again.
            _sbmostrar_panel_avatar(true);
            Common.ProgressDialogHide();
            return "";
        }
        _sbmostrar_panel_avatar(true);
        // Recorded before loading, so the next call with the same breed and sex skips the
        // download.
        _srazaavatarlast = mostCurrent._lblraza.getText();
        _isexoavatarlast = _isexo;
        // Species codes 1 to 9 map to fixed folder names on the server.
        switch (_icodespecie) {
            case 1:
                _sbloadimages("CANIDEOS");
                break;
            case 2:
                _sbloadimages("FELINOS");
                break;
            case 3:
                _sbloadimages("REPTILES");
                break;
            case 4:
                _sbloadimages("AVES");
                break;
            case 5:
                _sbloadimages("ROEDORES");
                break;
            case 6:
                _sbloadimages("MUSTELIDOS");
                break;
            case 7:
                _sbloadimages("EQUINOS");
                break;
            case 8:
                _sbloadimages("ARTROPODOS");
                break;
            case 9:
                _sbloadimages("VACUNOS");
                break;
            // Other species are matched by substrings of the breed text; with no match the dialog
            // closes and a toast says nothing was found, while the empty panel stays open.
            default:
                if (mostCurrent._lblraza.getText().contains("MARSU")) {
                    _sbloadimages("MARSUPIALES");
                    break;
                }
                if (mostCurrent._lblraza.getText().contains("PRIMA")) {
                    _sbloadimages("PRIMATES");
                    break;
                }
                if (mostCurrent._lblraza.getText().contains("BOVI")) {
                    _sbloadimages("BOVINOS");
                    break;
                }
                Common.ProgressDialogHide();
                Common.ToastMessageShow(BA.ObjectToCharSequence("No se encontraron resultados"), false);
                break;
        }
        return "";
    }

    public static void _sbcargarimg_paciente(String img) throws Exception {
        // The argument is the full photo URL.
        new ResumableSub_sbCargarImg_Paciente(null, img).resume(processBA, null);
    }

    // Reads a JSON array from a file in the internal directory; returns an uninitialized list if the file is missing.
    public static List _sbcargarjson(String fileName) throws Exception {
        if (Common.Not(File.Exists(File.getDirInternal(), fileName))) {
            // A missing file gives an uninitialised list, which callers check with IsInitialized.
            return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
        }
        String json = File.ReadString(File.getDirInternal(), fileName);
        JSONParser parser = new JSONParser();
        parser.Initialize(json);
        // The file must hold a JSON array at its top level, as written by the catalog downloads.
        return parser.NextArray();
    }

    public static void _sbcargarpacientes(String id, String search) throws Exception {
        // The first argument is the pet or phone text and the second the owner text; both are
        // filtered for the query string inside the sub.
        new ResumableSub_sbCargarPacientes(null, id, search).resume(processBA, null);
    }


public static String  _sblimpiarprop() throws Exception{
// "0" marks that no owner is chosen; the save then uses the new patient's code as the owner's.
_icodpropietariotmp = BA.NumberToString(0);
// restore the placeholder texts of the owner fields
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre propietario"));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Teléfono"));
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Teléfono 2"));
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Dirección"));
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
mostCurrent._chkautorizarapps.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Removing the grey and re-enabling the fields makes the owner data editable again.
mostCurrent._pnldatospropietario.setColor(Colors.Transparent);
_sbbloquearpropietario(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static void _sbloadimages(String _sfoto) throws Exception{
new ResumableSub_sbLoadImages(null,_sfoto).resume(processBA, null);
}
public static String  _sbmostrar_modal_clv(boolean _bvisible,customlistview _list,float _itop) throws Exception{
if (_bvisible) { 
// The chosen list is brought to the front and shown; the callers have already hidden the other
// two.
_list._getbase().BringToFront();
_list._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
// the search box is only offered for the breed and colour catalogs
if (!_bcatrazas && !_bcatcolores) { 
mostCurrent._txtbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfiltrocapap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._txtbusquedaap.getText().length()==0) { 
mostCurrent._txtbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblfiltrocapap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._txtbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The overlay fades in and slides to the given top, while the blur panels go behind it so a tap
// outside closes it.
mostCurrent._pnllist.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllist.SetLayoutAnimated((int) (400),mostCurrent._pnllist.getLeft(),(int) (_itop),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpaciente.BringToFront();
mostCurrent._pnlblurpropietario.BringToFront();
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Closing fades the overlay and slides it below the screen instead of removing it, so the next
// opening animates in from there.
mostCurrent._pnllist.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// slide the list below the bottom edge of the activity
mostCurrent._pnllist.SetLayoutAnimated((int) (300),mostCurrent._pnllist.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
public static void _sbmostrar_msg_modal(boolean _bvisible,String __sifoto,boolean __bavanzapantalla,boolean __bpuedecancelar) throws Exception{
// Arguments: visible, message text, single-button mode, and whether the two-button mode is the
// exit confirmation. The sub waits 100 ms before showing, so callers return first.
new ResumableSub_sbMostrar_Msg_Modal(null,_bvisible,__sifoto,__bavanzapantalla,__bpuedecancelar).resume(processBA, null);
}
public static String  _sbmostrar_optionspicture(boolean _bvisible) throws Exception{
if (_bvisible) { 
// Showing grows the panel to 180 dip, and hiding shrinks it to 0; only the height changes.
mostCurrent._pnlpictureoptions.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpictureoptions.SetLayoutAnimated((int) (500),mostCurrent._pnlpictureoptions.getLeft(),mostCurrent._pnlpictureoptions.getTop(),mostCurrent._pnlpictureoptions.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
 }else {
mostCurrent._pnlpictureoptions.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpictureoptions.SetLayoutAnimated((int) (500),mostCurrent._pnlpictureoptions.getLeft(),mostCurrent._pnlpictureoptions.getTop(),mostCurrent._pnlpictureoptions.getWidth(),(int) (0));
 };
return "";
}
public static String  _sbmostrar_panel_avatar(boolean _bvisible) throws Exception{
if (_bvisible) { 
// The family option and the accept button are hidden while choosing an avatar.
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlavatars.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlavatars.SetLayoutAnimated((int) (500),mostCurrent._pnlavatars.getLeft(),mostCurrent._pnldatospaciente.getTop(),mostCurrent._pnlavatars.getWidth(),mostCurrent._pnlavatars.getHeight());
 }else {
mostCurrent._pnlavatars.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlavatars.SetLayoutAnimated((int) (500),mostCurrent._pnlavatars.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnlavatars.getWidth(),mostCurrent._pnlavatars.getHeight());
// On closing, the family option comes back only for new patients, because edit mode keeps the
// owner.
if (_bedicion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _sbmostrar_panel_busqueda(boolean _bvisible) throws Exception{
if (_bvisible) { 
// the search layout is loaded on first use
if (mostCurrent._pnlbusqueda.getNumberOfViews()==0) { 
_sbmostrarbusqueda(); }
;
mostCurrent._pnlbusqueda.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlbusqueda.SetLayoutAnimated((int) (500),mostCurrent._pnlbusqueda.getLeft(),mostCurrent._pnldatospaciente.getTop(),mostCurrent._pnlbusqueda.getWidth(),mostCurrent._pnlbusqueda.getHeight());
// The accept button is hidden while the search panel is open.
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlbusqueda.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbusqueda.SetLayoutAnimated((int) (500),mostCurrent._pnlbusqueda.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnlbusqueda.getWidth(),mostCurrent._pnlbusqueda.getHeight());
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_bedicion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _sbmostrar_txt_modal_paciente(boolean _bvisible,B4XViewWrapper _objpanel) throws Exception{
// Raising a field moves it to the top of the patient panel and dims everything else.
if (_bvisible) { 
// keep the original tops while no field is raised
if (mostCurrent._pnlblurpaciente.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_itopnoexp = mostCurrent._pnlexpediente.getTop();
_itopchip = mostCurrent._pnlchip.getTop();
_itopobservaciones = mostCurrent._txtobservaciones.getTop();
_itoptelefono = mostCurrent._pnltelefono.getTop();
_itopcorreo = mostCurrent._pnlcorreo.getTop();
_itopdireccion = mostCurrent._txtdireccion.getTop();
_itopcolonia = mostCurrent._pnlcolonia.getTop();
_itopcp = mostCurrent._pnlcp.getTop();
 };
// move the edited field to the top of the patient panel and blur the rest
_objpanel.SetLayoutAnimated((int) (300),_objpanel.getLeft(),mostCurrent._pnlpaciente.getTop(),_objpanel.getWidth(),_objpanel.getHeight());
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpaciente.BringToFront();
mostCurrent._pnlblurpropietario.BringToFront();
_objpanel.BringToFront();
// Patient fields (file number, chip, notes) hide the patient panel; owner fields hide the owner
// panel.
if (_bfocusnoexp || _bfocuschip || _bfocusobservaciones) { 
mostCurrent._pnlpaciente.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlpropietario.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Lowering shows both panels, moves back only the field whose focus flag is set, and clears that
// flag.
mostCurrent._pnlpaciente.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpropietario.setVisible(anywheresoftware.b4a.keywords.Common.True);
// return the focused field to its saved top
if (_bfocusnoexp) { 
mostCurrent._pnlexpediente.SetLayoutAnimated((int) (300),mostCurrent._pnlexpediente.getLeft(),(int) (_itopnoexp),mostCurrent._pnlexpediente.getWidth(),mostCurrent._pnlexpediente.getHeight());
_bfocusnoexp = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuschip) { 
mostCurrent._pnlchip.SetLayoutAnimated((int) (300),mostCurrent._pnlchip.getLeft(),(int) (_itopchip),mostCurrent._pnlchip.getWidth(),mostCurrent._pnlchip.getHeight());
_bfocuschip = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocusobservaciones) { 
mostCurrent._txtobservaciones.SetLayoutAnimated((int) (300),mostCurrent._txtobservaciones.getLeft(),(int) (_itopobservaciones),mostCurrent._txtobservaciones.getWidth(),mostCurrent._txtobservaciones.getHeight());
_bfocusobservaciones = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocustelefono) { 
mostCurrent._pnltelefono.SetLayoutAnimated((int) (300),mostCurrent._pnltelefono.getLeft(),(int) (_itoptelefono),mostCurrent._pnltelefono.getWidth(),mostCurrent._pnltelefono.getHeight());
_bfocustelefono = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocustelefono2) { 
mostCurrent._pnltelefono2.SetLayoutAnimated((int) (300),mostCurrent._pnltelefono2.getLeft(),(int) (_itoptelefono),mostCurrent._pnltelefono2.getWidth(),mostCurrent._pnltelefono2.getHeight());
_bfocustelefono2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuscorreo) { 
mostCurrent._pnlcorreo.SetLayoutAnimated((int) (300),mostCurrent._pnlcorreo.getLeft(),(int) (_itopcorreo),mostCurrent._pnlcorreo.getWidth(),mostCurrent._pnlcorreo.getHeight());
_bfocuscorreo = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocusdireccion) { 
mostCurrent._txtdireccion.SetLayoutAnimated((int) (300),mostCurrent._txtdireccion.getLeft(),(int) (_itopdireccion),mostCurrent._txtdireccion.getWidth(),mostCurrent._txtdireccion.getHeight());
_bfocusdireccion = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuscolonia) { 
mostCurrent._pnlcolonia.SetLayoutAnimated((int) (300),mostCurrent._pnlcolonia.getLeft(),(int) (_itopcolonia),mostCurrent._pnlcolonia.getWidth(),mostCurrent._pnlcolonia.getHeight());
_bfocuscolonia = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuscp) { 
mostCurrent._pnlcp.SetLayoutAnimated((int) (300),mostCurrent._pnlcp.getLeft(),(int) (_itopcp),mostCurrent._pnlcp.getWidth(),mostCurrent._pnlcp.getHeight());
_bfocuscp = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
public static String  _sbmostrarbusqueda() throws Exception{
mostCurrent._pnlbusqueda.LoadLayout("pacientes_busqueda",mostCurrent.activityBA);
// The search state is set up once per screen, though the layout may be loaded again.
if (_bbuscar_initialized==anywheresoftware.b4a.keywords.Common.False) { 
_sbinitializebusqueda();
_bbuscar_initialized = anywheresoftware.b4a.keywords.Common.True;
 };
// The layout needs the container's size, so the tablet layout is computed after loading.
_sbajustarbusqueda();
return "";
}
public static void _sbobtenerdatospaciente_edicion() throws Exception{
new ResumableSub_sbObtenerDatosPaciente_EDICION(null).resume(processBA, null);
}
public static String  _sbremoveracentos(String _text) throws Exception{
// Only upper-case accented vowels are replaced, so callers upper-case first. Ñ is kept.
return _text.replace("Á","A").replace("É","E").replace("Í","I").replace("Ó","O").replace("Ú","U");
}
public static String  _sbsavefile_search(String _sfile,String _sresultado) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile)) { 
// Deleting first and then writing leaves exactly the new text in the file.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile,_sresultado);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile,_sresultado);
 };
return "";
}
public static String  _scvcontaineravatar_scrollchanged(int _position) throws Exception{
// load the next block of avatars once the scroll reaches the end
if (_bterminadoavatar==anywheresoftware.b4a.keywords.Common.False && _bejecutarrecargaavatar==anywheresoftware.b4a.keywords.Common.False && _position+mostCurrent._scvcontaineravatar.getHeight()>=mostCurrent._scvcontaineravatar.getPanel().getHeight() && _iindexlastavatar<=mostCurrent._listabloqueavatar.getSize()) { 
// For example, with content 1200 high and a view 800 high, a scroll position of 400 or more
// reaches the bottom and loads the next block; the guard blocks repeats until it finishes.
_bejecutarrecargaavatar = anywheresoftware.b4a.keywords.Common.True;
_sbavatars_additems();
 };
return "";
}
public static String  _startactivityforresult(IntentWrapper _intent) throws Exception{
// processBA, fetched by reflection, is what starts the activity and delivers the result.
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// the result comes back through the "ion" event
_ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
// The result is delivered to the ion listener, which raises _ion_event with the result code and
// the intent.
_jo.RunMethod("startActivityForResult",new Object[]{_ion,_intent.getObject()});
return "";
}
public static String  _takepicture() throws Exception{
IntentWrapper _parseintent = new IntentWrapper();
// Standard Android capture intent.
_parseintent.Initialize("android.media.action.IMAGE_CAPTURE","");
// The old temp file is deleted first, so the existence check in _ion_event only finds a picture
// from this capture.
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._fp.SharedFolder,_tempimagefile);
// The output extra carries the provider's content URI for the temp file, so the camera writes the
// full-size picture there.
_parseintent.PutExtra("output",mostCurrent._fp.GetFileUri(_tempimagefile));
try { 
_startactivityforresult(_parseintent);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
// Starting the intent fails when no camera app can take it; a toast is shown and the error logged.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Camera is not available."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("486966282",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}


    // Delayed search in the open catalog (colors or breeds) after typing stops
    public static String _timer_tick() throws Exception {
        // Disabled first, so each pause in typing runs one search.
        _timer.setEnabled(false);
        if (_bcatcolores) {
            // Matching is case-insensitive inside _buscarcoincidencias, so upper-casing here does
            // not change the result.
            _buscarcoincidencias(mostCurrent._txtbusquedaap.getText().toUpperCase(), _sbcargarjson("CatColor.txt"));
        } else if (_bcatrazas) {
            _buscarcoincidencias(mostCurrent._txtbusquedaap.getText().toUpperCase(), _sbcargarjson("CatRazas.txt"));
        }
        return "";
    }

    public static String _txtbusqueda_enterpressed() throws Exception {
        alta_paciente_ipad mostCurrent = alta_paciente_ipad.mostCurrent;
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // Two characters or more start the search; shorter text shows a toast.
        if (alta_paciente_ipad.mostCurrent._txtbusqueda.getText().length() > 1) {
            _sbcargarpacientes(alta_paciente_ipad.mostCurrent._txtbusqueda.getText().trim(),
                    alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().trim());
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"), false);
        }
        // Slide the filter panel out below the screen
        if (_bfiltroactivo) {
            _bfiltroactivo = false;
            PanelWrapper wrapper = alta_paciente_ipad.mostCurrent._pnlfiltros;
            int left = wrapper.getLeft();
            int bottom = alta_paciente_ipad.mostCurrent._activity.getTop()
                    + alta_paciente_ipad.mostCurrent._activity.getHeight();
            wrapper.SetLayoutAnimated(900, left,
                    Common.PerYToCurrent(10.0F, alta_paciente_ipad.mostCurrent.activityBA) + bottom,
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getWidth(),
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    public static String _txtbusqueda_textchanged(String oldText, String newText) throws Exception {
        // Clearing the box drops the results and shows the icon and caption again.
        if (newText.length() == 0) {
            mostCurrent._listabloque.Clear();
            mostCurrent._customlistview1._clear();
            mostCurrent._imgbusqueda.setVisible(true);
            mostCurrent._lblfiltrocap.setVisible(true);
        } else {
            mostCurrent._imgbusqueda.setVisible(false);
            mostCurrent._lblfiltrocap.setVisible(false);
        }
        return "";
    }

    public static String _txtbusquedaap_textchanged(String oldText, String newText) throws Exception {
        if (newText.length() == 0) {
            // An empty box stops the timer and restores the full catalog, from the cached file
            // when it exists.
            _timer.setEnabled(false);
            mostCurrent._imgbusquedaap.setVisible(true);
            mostCurrent._lblfiltrocapap.setVisible(true);
            // Reload the full catalog, from the cached file when available
            if (_bcatcolores) {
                mostCurrent._clvcolor._clear();
                if (File.Exists(File.getDirInternal(), "CatColor.txt")) {
                    _sbcargar_color_cache(File.ReadString(File.getDirInternal(), "CatColor.txt"));
                } else {
                    _sbcargar_color();
                }
            } else if (_bcatrazas) {
                mostCurrent._clvraza._clear();
                if (File.Exists(File.getDirInternal(), "CatRazas.txt")) {
                    _sbcargar_razas_cache(File.ReadString(File.getDirInternal(), "CatRazas.txt"));
                } else {
                    _sbcargar_razas(_icodespecie);
                }
            }
        } else {
            mostCurrent._imgbusquedaap.setVisible(false);
            mostCurrent._lblfiltrocapap.setVisible(false);
            // Typing enables the timer, and its tick runs the search.
            _timer.setEnabled(true);
        }
        return "";
    }

    public static String _txtbusquedaprop_enterpressed() throws Exception {
        alta_paciente_ipad mostCurrent = alta_paciente_ipad.mostCurrent;
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // Either box with two characters or more starts the search, which always sends both texts.
        if (alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().length() > 1) {
            _sbcargarpacientes(alta_paciente_ipad.mostCurrent._txtbusqueda.getText().trim(),
                    alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().trim());
        } else if (alta_paciente_ipad.mostCurrent._txtbusqueda.getText().length() > 1) {
            _sbcargarpacientes(alta_paciente_ipad.mostCurrent._txtbusqueda.getText().trim(),
                    alta_paciente_ipad.mostCurrent._txtbusquedaprop.getText().trim());
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"), false);
        }
        // Slide the filter panel out below the screen
        if (_bfiltroactivo) {
            _bfiltroactivo = false;
            PanelWrapper wrapper = alta_paciente_ipad.mostCurrent._pnlfiltros;
            int left = wrapper.getLeft();
            int bottom = alta_paciente_ipad.mostCurrent._activity.getTop()
                    + alta_paciente_ipad.mostCurrent._activity.getHeight();
            wrapper.SetLayoutAnimated(900, left,
                    Common.PerYToCurrent(10.0F, alta_paciente_ipad.mostCurrent.activityBA) + bottom,
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getWidth(),
                    alta_paciente_ipad.mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    public static String _txtbusquedaprop_textchanged(String oldText, String newText) throws Exception {
        if (newText.length() == 0) {
            // Clearing the owner box drops the results, like clearing the main box.
            mostCurrent._listabloque.Clear();
            mostCurrent._customlistview1._clear();
            mostCurrent._lblbusquedapropcap.setVisible(true);
        } else {
            mostCurrent._lblbusquedapropcap.setVisible(false);
        }
        return "";
    }

    public static String _txtchip_beginedit() throws Exception {
        // Marks which field is being edited, for _sbmostrar_txt_modal_paciente.
        _bfocuschip = true;
        return "";
    }

    public static String _txtchip_endedit() throws Exception {
        // An emptied field gets its placeholder back when editing ends.
        if (mostCurrent._txtchip.getText().equals("")) {
            mostCurrent._txtchip.setText(BA.ObjectToCharSequence("Chip"));
        }
        return "";
    }

    public static String _txtchip_enterpressed() throws Exception {
        if (mostCurrent._txtchip.getText().equals("")) {
            mostCurrent._txtchip.setText(BA.ObjectToCharSequence("Chip"));
        }
        // Enter moves focus to the notes field.
        mostCurrent._txtobservaciones.RequestFocus();
        return "";
    }

    public static String _txtchip_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            // When the placeholder is still there, focusing selects it so typing replaces it; an
            // empty field gets the placeholder back on losing focus.
            if (mostCurrent._txtchip.getText().contains("Chip")) {
                mostCurrent._txtchip.SelectAll();
            }
        } else if (mostCurrent._txtchip.getText().equals("")) {
            mostCurrent._txtchip.setText(BA.ObjectToCharSequence("Chip"));
        }
        return "";
    }

    public static String _txtcolonia_beginedit() throws Exception {
        _bfocuscolonia = true;
        return "";
    }

    public static String _txtcolonia_endedit() throws Exception {
        if (mostCurrent._txtcolonia.getText().equals("")) {
            mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
        }
        return "";
    }

    public static String _txtcolonia_enterpressed() throws Exception {
        if (mostCurrent._txtcolonia.getText().equals("")) {
            mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
        }
        // Enter moves on to the postal code.
        mostCurrent._txtcp.RequestFocus();
        return "";
    }

    public static String _txtcolonia_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtcolonia.getText().contains("Col")) {
                mostCurrent._txtcolonia.SelectAll();
            }
        } else if (mostCurrent._txtcolonia.getText().equals("")) {
            mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
        }
        return "";
    }

    public static String _txtcorreo_beginedit() throws Exception {
        _bfocuscorreo = true;
        return "";
    }

    public static String _txtcorreo_endedit() throws Exception {
        if (mostCurrent._txtcorreo.getText().equals("")) {
            mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
        }
        return "";
    }

    public static String _txtcorreo_enterpressed() throws Exception {
        if (mostCurrent._txtcorreo.getText().equals("")) {
            mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
        }
        return "";
    }

    public static String _txtcorreo_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtcorreo.getText().contains("Correo")) {
                mostCurrent._txtcorreo.SelectAll();
            }
        } else if (mostCurrent._txtcorreo.getText().equals("")) {
            mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
        }
        return "";
    }

    public static String _txtcp_beginedit() throws Exception {
        _bfocuscp = true;
        return "";
    }

    public static String _txtcp_endedit() throws Exception {
        if (mostCurrent._txtcp.getText().equals("")) {
            mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
        }
        return "";
    }

    public static String _txtcp_enterpressed() throws Exception {
        if (mostCurrent._txtcp.getText().equals("")) {
            mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
        }
        // Enter on the last owner field lowers any raised field and hides the keyboard.
        _sbmostrar_txt_modal_paciente(false,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Null));
        return "";
    }

    public static String _txtcp_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtcp.getText().contains("C.P.")) {
                mostCurrent._txtcp.SelectAll();
            }
        } else if (mostCurrent._txtcp.getText().equals("")) {
            mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
        }
        return "";
    }

    public static String _txtdireccion_beginedit() throws Exception {
        _bfocusdireccion = true;
        return "";
    }

    public static String _txtdireccion_endedit() throws Exception {
        if (mostCurrent._txtdireccion.getText().equals("")) {
            mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Direcci\u00f3n"));
        }
        return "";
    }

    public static String _txtdireccion_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtdireccion.getText().contains("Dir")) {
                mostCurrent._txtdireccion.SelectAll();
            }
        } else if (mostCurrent._txtdireccion.getText().equals("")) {
            mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Direcci\u00f3n"));
        }
        return "";
    }

    public static String _txtmaterno_endedit() throws Exception {
        if (mostCurrent._txtmaterno.getText().equals("")) {
            mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
        }
        return "";
    }

    public static String _txtmaterno_enterpressed() throws Exception {
        if (mostCurrent._txtmaterno.getText().equals("")) {
            mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
        }
        mostCurrent._txttelefono.RequestFocus();
        mostCurrent._txttelefono.SelectAll();
        return "";
    }

    public static String _txtmaterno_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtmaterno.getText().contains("Materno")) {
                mostCurrent._txtmaterno.SelectAll();
            }
        } else if (mostCurrent._txtmaterno.getText().equals("")) {
            mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
        }
        return "";
    }

    public static String _txtnoexpediente_beginedit() throws Exception {
        _bfocusnoexp = true;
        return "";
    }

    public static String _txtnoexpediente_endedit() throws Exception {
        if (mostCurrent._txtnoexpediente.getText().equals("")) {
            mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence("No. Exp"));
        }
        return "";
    }

    public static String _txtnoexpediente_enterpressed() throws Exception {
        // Enter on the file number moves on to the chip.
        mostCurrent._txtchip.RequestFocus();
        return "";
    }

    public static String _txtnoexpediente_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtnoexpediente.getText().contains("No.")) {
                mostCurrent._txtnoexpediente.SelectAll();
            }
        } else if (mostCurrent._txtnoexpediente.getText().equals("")) {
            mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence("No. Exp"));
        }
        return "";
    }

    public static String _txtobservaciones_beginedit() throws Exception {
        _bfocusobservaciones = true;
        return "";
    }

    public static String _txtobservaciones_endedit() throws Exception {
        if (mostCurrent._txtobservaciones.getText().equals("")) {
            mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence("Observaciones"));
        }
        return "";
    }

    public static String _txtobservaciones_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtobservaciones.getText().contains("Observaciones")
                    || mostCurrent._txtobservaciones.getText().length() == 0) {
                mostCurrent._txtobservaciones.SelectAll();
            }
        } else if (mostCurrent._txtobservaciones.getText().equals("")) {
            mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence("Observaciones"));
        }
        return "";
    }

    public static String _txtpaciente_click() throws Exception {
        mostCurrent._txtpaciente.RequestFocus();
        // A tap while the placeholder is present selects it for replacement.
        if (mostCurrent._txtpaciente.getText().contains("Nombre")) {
            mostCurrent._txtpaciente.SelectAll();
        }
        return "";
    }

    public static String _txtpaciente_endedit() throws Exception {
        if (mostCurrent._txtpaciente.getText().equals("")) {
            mostCurrent._txtpaciente.setText(BA.ObjectToCharSequence("Nombre paciente"));
        }
        return "";
    }

    public static String _txtpaciente_enterpressed() throws Exception {
        alta_paciente_ipad mostCurrent = alta_paciente_ipad.mostCurrent;
        // Enter on the patient's name only hides the keyboard.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        return "";
    }

    public static String _txtpaciente_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtpaciente.getText().contains("Nombre")) {
                mostCurrent._txtpaciente.SelectAll();
            }
        } else if (mostCurrent._txtpaciente.getText().equals("")) {
            mostCurrent._txtpaciente.setText(BA.ObjectToCharSequence("Nombre paciente"));
        }
        return "";
    }

    public static String _txtpaterno_endedit() throws Exception {
        if (mostCurrent._txtpaterno.getText().equals("")) {
            mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
        }
        return "";
    }

    public static String _txtpaterno_enterpressed() throws Exception {
        if (mostCurrent._txtpaterno.getText().equals("")) {
            mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
        }
        mostCurrent._txtmaterno.RequestFocus();
        mostCurrent._txtmaterno.SelectAll();
        return "";
    }

    public static String _txtpaterno_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtpaterno.getText().contains("Paterno")) {
                mostCurrent._txtpaterno.SelectAll();
            }
        } else if (mostCurrent._txtpaterno.getText().equals("")) {
            mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
        }
        return "";
    }

    public static String _txtpropietario_endedit() throws Exception {
        if (mostCurrent._txtpropietario.getText().equals("")) {
            mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre propietario"));
        }
        return "";
    }

    public static String _txtpropietario_enterpressed() throws Exception {
        if (mostCurrent._txtpropietario.getText().equals("")) {
            mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre Propietario"));
        }
        // Enter moves from the owner's name to the paternal surname and selects its text.
        mostCurrent._txtpaterno.RequestFocus();
        mostCurrent._txtpaterno.SelectAll();
        return "";
    }

    public static String _txtpropietario_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txtpropietario.getText().contains("Nombre")) {
                mostCurrent._txtpropietario.SelectAll();
            }
        } else if (mostCurrent._txtpropietario.getText().equals("")) {
            mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre propietario"));
        }
        return "";
    }

    public static String _txttelefono_beginedit() throws Exception {
        _bfocustelefono = true;
        return "";
    }

    public static String _txttelefono_endedit() throws Exception {
        if (mostCurrent._txttelefono.getText().equals("")) {
            mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Tel\u00e9fono"));
        }
        return "";
    }

    public static String _txttelefono_enterpressed() throws Exception {
        if (mostCurrent._txttelefono.getText().equals("")) {
            mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Tel\u00e9fono"));
        }
        mostCurrent._txttelefono2.SelectAll();
        return "";
    }

    public static String _txttelefono_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txttelefono.getText().contains("Tel")) {
                mostCurrent._txttelefono.SelectAll();
            }
        } else if (mostCurrent._txttelefono.getText().equals("")) {
            mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Tel\u00e9fono"));
        }
        return "";
    }

    public static String _txttelefono2_beginedit() throws Exception {
        _bfocustelefono2 = true;
        return "";
    }

    public static String _txttelefono2_endedit() throws Exception {
        if (mostCurrent._txttelefono2.getText().equals("")) {
            mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Tel\u00e9fono2"));
        }
        return "";
    }

    public static String _txttelefono2_enterpressed() throws Exception {
        if (mostCurrent._txttelefono2.getText().equals("")) {
            mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Tel\u00e9fono 2"));
        }
        return "";
    }

    public static String _txttelefono2_focuschanged(boolean hasFocus) throws Exception {
        if (hasFocus) {
            if (mostCurrent._txttelefono2.getText().contains("Tel")) {
                mostCurrent._txttelefono2.SelectAll();
            }
        } else if (mostCurrent._txttelefono2.getText().equals("")) {
            mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Tel\u00e9fono 2"));
        }
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static void _complete(int value) throws Exception {}


	public static void _jobdone(httpjob httpjob1) throws Exception {
	}

	/**
	 * Adds the next block of up to ten search results. Like the other resumable subs, it is a
	 * state machine in which each case picks the next state, and a wait returns out of resume; the
	 * later call continues at the saved state.
	 */
	public static class ResumableSub_CustomListView1_AddItems extends BA.ResumableSub {
		int limit14;
		int step14;
		alta_paciente_ipad parent;

		public ResumableSub_CustomListView1_AddItems(alta_paciente_ipad parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 4;
						// Nothing left to add: the list is marked complete and the sub ends.
						if (mostCurrent._listabloque.getSize() <= _iindexlast) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						// every item of the list has already been added
						_bterminado = true;
						return;
					case 4:
						state = 5;
						mostCurrent._activityindicator1._show();
						// Sleep(0) lets the loading indicator draw before rows are built.
						Common.Sleep(mostCurrent.activityBA, this, 0);
						state = 15;
						return;
					case 5:
						state = 10;
						// A block is ten rows. For example, 25 results with 10 already added leave
						// 15, so rows 10 to 19 are added; the next call adds 20 to 24.
						if (_ifilas > 9) {
							state = 7;
							continue;
						}
						state = 9;
						continue;
					case 7:
						state = 10;
						_ifilas = _iindexlast + 9;
						continue;
					case 9:
						state = 10;
						// With nine or fewer remaining the block ends at the last index: start +
						// remaining - 1.
						_ifilas = _iindexlast + (_ifilas - 1);
						continue;
					case 10:
						state = 11;
						// The photo map is cleared, so the downloader in _createlistitem fetches
						// only this block.
						mostCurrent._mpacientes.Initialize();
						continue;
					case 11:
						state = 14;
						step14 = 1;
						limit14 = _ifilas;
						// the loop continues from the last index reached
						_iindexlast = _iindexlast;
						state = 16;
						continue;
					case 13:
						state = 17;
						// Each entry is a map with the owner's and patient's fields from the
						// search response.
						mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(java.util.Map) mostCurrent._listabloque.Get(_iindexlast));
						_icodpropietariotmp = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPropietario"));
						_icodpacientetmp = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPaciente"));
						_vchnombrepropietariotmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombre"));
						_vchnombrepacientetmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombrePaciente"));
						_vchpaternotmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchPaterno"));
						_vchmaternotmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchMaterno"));
						_vchtelefonotmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchTelefono"));
						_vchtelefono2tmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchTelefono2"));
						_vchcorreotmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchCorreoPaciente"));
						_vchdirecciontmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchDireccion"));
						_vchcoloniatmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchColonia"));
						_vchcptmp = BA.ObjectToString(mostCurrent._mpmascota.Get("vchCP"));
						_iautorizadoapptmp = (int) BA.ObjectToNumber(mostCurrent._mpmascota.Get("iAutorizadoApps"));
						// Arguments follow the shared call shape: phone before email, the
						// authorization flag in the row-count slot, and the list index in the sex
						// slot.
						_createlistitem(_icodpacientetmp, _icodpropietariotmp, _vchnombrepacientetmp,
								_vchnombrepropietariotmp, _vchpaternotmp, _vchtelefonotmp, _vchcorreotmp,
								_iautorizadoapptmp, _vchmaternotmp, _vchtelefono2tmp, _vchcoloniatmp,
								_vchdirecciontmp, _vchcptmp, _iindexlast);
						continue;
					case 14:
						state = -1;
						mostCurrent._activityindicator1._hide();
						continue;
					case 15:
						state = 5;
						// Remaining rows, computed after the sleep so it reflects the current
						// list.
						_ifilas = mostCurrent._listabloque.getSize() - _iindexlast;
						continue;
					case 16:
						state = 14;
						// _iindexlast is the loop variable itself, so after the loop it points at
						// the next result to add.
						if (step14 > 0 && _iindexlast <= limit14 || step14 < 0 && _iindexlast >= limit14) {
							state = 13;
						}
						continue;
					case 17:
						state = 16;
						_iindexlast = _iindexlast + 0 + step14;
						continue;
					default:
						continue;
				}
			}
		}
	}

	public static class ResumableSub_dtPickerFechaNac_Click extends BA.ResumableSub {
		int _result = 0;
		alta_paciente_ipad parent;

		public ResumableSub_dtPickerFechaNac_Click(alta_paciente_ipad parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						// Shows the date template in the dialog and waits for its completion
						// event, whose result arrives in os.
						Common.WaitFor("complete", processBA, this,
								mostCurrent._dialogfechanac._showtemplate(mostCurrent._datetemplatefecnac, "", "", "CANCEL"));
						state = 5;
						return;
					case 1:
						state = 4;
						// Only a positive answer updates the label; the date stays in the template
						// either way.
						if (_result == mostCurrent._xui.DialogResponse_Positive) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						// The format is set before formatting, because other code may have left it
						// at yyyy-MM-dd.
						DateTime.setDateFormat("dd-MM-yyyy");
						Common.LogImpl("484672517", BA.NumberToString(mostCurrent._datetemplatefecnac._getdate()), 0);
						mostCurrent._dtpickerfechanac._xlbl.setText(
								BA.ObjectToCharSequence(DateTime.Date(mostCurrent._datetemplatefecnac._getdate())));
						continue;
					case 4:
						state = -1;
						continue;
					case 5:
						state = 1;
						// The dialog result returned by the wait.
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	public static class ResumableSub_sbCargar_Color extends BA.ResumableSub {
		int limit30;
		int step30;
		httpjob _j = null;
		String _link = "";
		String _res = "";
		String _res1 = "";
		String _res2 = "";
		String[] _strsplit = null;
		JSONParser _parsejson = null;
		List _listabloquecolor = null;
		String _vchdescripciontmp = "";
		int _icodcolortmp = 0;
		int _i = 0;
		Map _m = null;
		alta_paciente_ipad parent;

		public ResumableSub_sbCargar_Color(alta_paciente_ipad parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						state = 1;
						mostCurrent._clvcolor._clear();
						_j = new httpjob();
						// The job reports to this class, so jobdone resumes this sub through
						// WaitFor.
						_j._initialize(processBA, "job0", getObject());
						_link = main._server_pro + "WS_CatColor.php?iOperacion=" + BA.NumberToString(main._pci_consultar)
								+ "&empresa=" + misopciones_ipads._empresa;
						// Spaces are encoded by hand; the company value is inserted as it stands.
						_link = _link.replace(" ", "%20");
						_j._download(_link);
						Common.WaitFor("jobdone", processBA, this, _j);
						state = 19;
						break;
					case 1:
						state = 18;
						// A failed job skips to the end, where it is released, leaving the list
						// empty.
						if (_j._success) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 17;
						// A body without "iCodColor" holds no colours and shows "Sin colores".
						if (_j._getstring().contains("iCodColor")) {
							state = 6;
							continue;
						}
						state = 16;
						continue;
					case 6:
						state = 7;
						Common.ProgressDialogHide();
						_res = "";
						_res1 = "";
						_res2 = "";
						Arrays.fill(_strsplit = new String[0], "");
						// keep only the JSON array between the first '[' and the following ']'
						_res1 = _j._getstring();
						_strsplit = Regex.Split("\\[", _res1);
						// The array is cut out between the first "[" and the next "]". For
						// example, "{x:[{a},{b}],n:2}" becomes "[{a},{b}" plus "]", so an entry
						// that itself contains "]" would be cut short.
						_res2 = "[" + _strsplit[1];
						_strsplit = Regex.Split("\\]", _res2);
						_res = _strsplit[0] + "]";
						_parsejson = new JSONParser();
						_parsejson.Initialize(_res);
						continue;
					case 7:
						state = 10;
						// Only the first download after activity_create writes the cache that the
						// search and text-change handlers read.
						if (_bfirst_time_color) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						_bfirst_time_color = false;
						_sbsavefile_search("CatColor.txt", _res);
						continue;
					case 10:
						state = 11;
						_listabloquecolor = new List();
						_listabloquecolor = _parsejson.NextArray();
						_vchdescripciontmp = "";
						_icodcolortmp = 0;
						continue;
					case 11:
						state = 14;
						step30 = 1;
						limit30 = _listabloquecolor.getSize() - 1;
						_i = 0;
						state = 20;
						continue;
					case 13:
						state = 21;
						_m = new Map();
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listabloquecolor.Get(_i));
						_icodcolortmp = (int) BA.ObjectToNumber(_m.Get("iCodColor"));
						_vchdescripciontmp = BA.ObjectToString(_m.Get("vchColor"));
						// Each row shows the colour name, and its value is the colour code read by
						// _clvcolor_itemclick.
						mostCurrent._clvcolor._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
								_sbcreateitem(_vchdescripciontmp, mostCurrent._clvcolor._getbase().getWidth()).getObject()),
								_icodcolortmp);
						continue;
					case 14:
						state = 17;
						continue;
					case 16:
						state = 17;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Sin colores"), false);
						continue;
					case 17:
						state = 18;
						continue;
					case 18:
						state = -1;
						// The job is released on every path.
						_j._release();
						continue;
					case 19:
						state = 1;
						// The finished job returned by the wait replaces the local reference.
						_j = (httpjob) os[0];
						continue;
					case 20:
						state = 14;
						if (step30 > 0 && _i <= limit30 || step30 < 0 && _i >= limit30) {
							state = 13;
						}
						continue;
					case 21:
						state = 20;
						_i = _i + 0 + step30;
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

// Fills the colour list from a cached JSON array.
public static class ResumableSub_sbCargar_Color_Cache extends BA.ResumableSub {
/**
 * Rebuilds the colour list from cached text instead of downloading it.
 */
public ResumableSub_sbCargar_Color_Cache(alta_paciente_ipad parent,String _scatcolor) {
this.parent = parent;
this._scatcolor = _scatcolor;
}
int limit11;
int step11;
alta_paciente_ipad parent;
String _scatcolor;
JSONParser _parsejson = null;
List _listabloquerazas = null;
String _vchdescripciontmp = "";
int _icodcolortmp = 0;
int _i = 0;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando"));
// Sleep(0) lets the progress dialog appear before the list is cleared and parsed.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 11;
return;
case 11:
this.state = 1;
mostCurrent._clvcolor._clear();
if (true) break;

case 1:
this.state = 10;
// Cached text without "iCodColor" is treated as an empty catalog.
if (_scatcolor.contains("iCodColor")) { 
this.state = 3;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
_parsejson = new JSONParser();
_parsejson.Initialize(_scatcolor);
_listabloquerazas = new List();
_listabloquerazas = _parsejson.NextArray();
_vchdescripciontmp = "";
_icodcolortmp = (int) (0);
if (true) break;

case 4:
this.state = 7;
this.step11 = 1;
this.limit11 = _listabloquerazas.getSize()-1;
_i = (int) (0);
this.state = 12;
if (true) break;

case 6:
this.state = 13;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloquerazas.Get(_i))));
_icodcolortmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodColor"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchColor")));
mostCurrent._clvcolor._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvcolor._getbase().getWidth()).getObject())),_icodcolortmp);
if (true) break;

case 7:
this.state = 10;
// The dialog is closed both after filling and when nothing was found.
Common.ProgressDialogHide();
if (true) break;

case 9:
this.state = 10;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Colores"),Common.False);
if (true) break;

case 10:
this.state = -1;
if (true) break;

case 13:
this.state = 12;
_i = _i + 0 + this.step11;
if (true) break;

case 12:
this.state = 7;
if ((this.step11 > 0 && _i <= this.limit11) || (this.step11 < 0 && _i >= this.limit11)) this.state = 6;
if (true) break;
}
    }
}
}

// Downloads the species catalogue and fills the species list.
public static class ResumableSub_sbCargar_Especies extends BA.ResumableSub {
/**
 * Downloads the species list. It is not cached, so it is fetched on every creation.
 */
public ResumableSub_sbCargar_Especies(alta_paciente_ipad parent) {
this.parent = parent;
}
int limit26;
int step26;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
JSONParser _parsejson = null;
List _listabloqueespecie = null;
String _vchdescripciontmp = "";
int _icodespecietmp = 0;
int _i = 0;
Map _m = null;
alta_paciente_ipad parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._clvespecie._clear();
_j = new httpjob();
// The job reports to this class, so the jobdone wait resumes this sub.
_j._initialize(processBA,"job0",alta_paciente_ipad.getObject());
_link = main._server_pro+"WS_CatEspecies.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&empresa="+misopciones_ipads._empresa;
_link = _link.replace(" ","%20");
_j._download(_link);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 15;
return;
case 15:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 14;
if (_j._success) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
// Only a body containing "iCodEspecie" is parsed; otherwise "Sin Especies" is shown.
if (_j._getstring().contains("iCodEspecie")) { 
this.state = 6;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// keep only the JSON array between the first "[" and the following "]"
_strsplit = Common.Regex.Split("\\[",_res1);
// The same bracket cut as the other catalogs: the first "[" through the next "]".
_res2 = "["+_strsplit[(int) (1)];
_strsplit = Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new JSONParser();
_parsejson.Initialize(_res);
_listabloqueespecie = new List();
_listabloqueespecie = _parsejson.NextArray();
_vchdescripciontmp = "";
_icodespecietmp = (int) (0);
if (true) break;

case 7:
this.state = 10;
this.step26 = 1;
this.limit26 = _listabloqueespecie.getSize()-1;
_i = (int) (0);
this.state = 16;
if (true) break;

case 9:
this.state = 17;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloqueespecie.Get(_i))));
_icodespecietmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodEspecie"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchEspecie")));
// Each row's value is the species code that _clvespecie_itemclick compares with the current one.
mostCurrent._clvespecie._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvespecie._getbase().getWidth()).getObject())),_icodespecietmp);
if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Especies"),Common.False);
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
// The job is released on every path, success or not.
_j._release();
if (true) break;

case 16:
this.state = 10;
if ((this.step26 > 0 && _i <= this.limit26) || (this.step26 < 0 && _i >= this.limit26)) this.state = 9;
if (true) break;

case 17:
this.state = 16;
_i = _i + 0 + this.step26;
if (true) break;
}
    }
}
}

// Downloads the breeds of a species, caches them on the first run and fills the breed list.
public static class ResumableSub_sbCargar_Razas extends BA.ResumableSub {
/**
 * Downloads the breeds of one species; the code is sent as the especie parameter.
 */
public ResumableSub_sbCargar_Razas(alta_paciente_ipad parent,int _icodespecietmp) {
this.parent = parent;
this._icodespecietmp = _icodespecietmp;
}
int limit31;
int step31;
alta_paciente_ipad parent;
int _icodespecietmp;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
JSONParser _parsejson = null;
List _listabloquerazas = null;
String _vchdescripciontmp = "";
int _icodrazatmp = 0;
int _i = 0;
Map _m = null;
 
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._clvraza._clear();
_j = new httpjob();
_j._initialize(processBA,"job0",alta_paciente_ipad.getObject());
_link = main._server_pro+"WS_CatRazas.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&empresa="+misopciones_ipads._empresa+"&especie="+BA.NumberToString(_icodespecietmp);
_link = _link.replace(" ","%20");
_j._download(_link);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 19;
return;
case 19:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 18;
if (_j._success) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 17;
// Only a body containing "iCodRaza" is parsed; otherwise "Sin Razas" is shown.
if (_j._getstring().contains("iCodRaza")) { 
this.state = 6;
}else {
this.state = 16;
}
if (true) break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// keep only the JSON array between the first "[" and the following "]"
_strsplit = Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
// The new parser is created inside the log call, and the log prints it.
Common.LogImpl("479495192",BA.ObjectToString(_parsejson = new JSONParser()),0);
_parsejson.Initialize(_res);
_listabloquerazas = new List();
_listabloquerazas = _parsejson.NextArray();
if (true) break;

case 7:
this.state = 10;
// The cache is written only when the flag is set, by activity_create on the first creation or by a
// change of species, so CatRazas.txt holds the current species' breeds.
if (_bfirst_time_razas) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
_bfirst_time_razas = false;
_sbsavefile_search("CatRazas.txt",_res);
if (true) break;

case 10:
this.state = 11;
_vchdescripciontmp = "";
_icodrazatmp = (int) (0);
if (true) break;

case 11:
this.state = 14;
this.step31 = 1;
this.limit31 = _listabloquerazas.getSize()-1;
_i = (int) (0);
this.state = 20;
if (true) break;

case 13:
this.state = 21;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloquerazas.Get(_i))));
_icodrazatmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodRaza"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchRaza")));
// Each row's value is the breed code that _clvraza_itemclick stores.
mostCurrent._clvraza._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvraza._getbase().getWidth()).getObject())),_icodrazatmp);
if (true) break;

case 14:
this.state = 17;
if (true) break;

case 16:
this.state = 17;
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Razas"),Common.False);
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
_j._release();
if (true) break;

case 20:
this.state = 14;
if ((this.step31 > 0 && _i <= this.limit31) || (this.step31 < 0 && _i >= this.limit31)) this.state = 13;
if (true) break;

case 21:
this.state = 20;
_i = _i + 0 + this.step31;
if (true) break;
}
    }
}
}

// Fills the breed list from a cached JSON array.
public static class ResumableSub_sbCargar_Razas_Cache extends BA.ResumableSub {
public ResumableSub_sbCargar_Razas_Cache(alta_paciente_ipad parent,String _scatrazas) {
this.parent = parent;
this._scatrazas = _scatrazas;
}
int limit11;
int step11;
alta_paciente_ipad parent;
String _scatrazas;
JSONParser _parsejson = null;
List _listabloquerazas = null;
String _vchdescripciontmp = "";
int _icodrazatmp = 0;
int _i = 0;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The dialog shows and a Sleep(0) lets it draw before the work starts.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando"));
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 11;
return;
case 11:
this.state = 1;
mostCurrent._clvraza._clear();
if (true) break;

case 1:
this.state = 10;
// Cached text without "iCodRaza" is treated as an empty catalog.
if (_scatrazas.contains("iCodRaza")) { 
this.state = 3;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
_parsejson = new JSONParser();
_parsejson.Initialize(_scatrazas);
_listabloquerazas = new List();
_listabloquerazas = _parsejson.NextArray();
_vchdescripciontmp = "";
_icodrazatmp = (int) (0);
if (true) break;

case 4:
this.state = 7;
this.step11 = 1;
this.limit11 = _listabloquerazas.getSize()-1;
_i = (int) (0);
this.state = 12;
if (true) break;

case 6:
this.state = 13;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloquerazas.Get(_i))));
_icodrazatmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodRaza"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchRaza")));
mostCurrent._clvraza._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvraza._getbase().getWidth()).getObject())),_icodrazatmp);
if (true) break;

case 7:
this.state = 10;
Common.ProgressDialogHide();
if (true) break;

case 9:
this.state = 10;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Razas"),Common.False);
if (true) break;

case 10:
this.state = -1;
if (true) break;

case 13:
this.state = 12;
_i = _i + 0 + this.step11;
if (true) break;

case 12:
this.state = 7;
if ((this.step11 > 0 && _i <= this.limit11) || (this.step11 < 0 && _i >= this.limit11)) this.state = 6;
if (true) break;
}
    }
}
}


	// Downloads the patient's profile picture; falls back to the asset placeholder on failure.
	public static class ResumableSub_sbCargarImg_Paciente extends BA.ResumableSub {
		/**
		 * Downloads one photo URL and shows it in imgPic and riv1. Any failure shows the asset
		 * placeholder instead.
		 */
		httpjob _j = null;
		CanvasWrapper.BitmapWrapper _bmp = null;
		alta_paciente_ipad parent;
		String _srutaperfil;

		public ResumableSub_sbCargarImg_Paciente(alta_paciente_ipad parent, String sRutaPerfil) {
			this.parent = parent;
			_srutaperfil = sRutaPerfil;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								state = 1;
								continue;
							case 1:
								state = 12;
								// catchState 11 sends exceptions from the download steps to the
								// fallback case instead of the caller.
								catchState = 11;
								state = 3;
								continue;
							case 3: {
								state = 4;
								catchState = 11;
								Common.ProgressDialogShow(alta_paciente_ipad.mostCurrent.activityBA,
										BA.ObjectToCharSequence(""));
								_j = new httpjob();
								Common.LogImpl("486245380", _srutaperfil, 0);
								_j._initialize(alta_paciente_ipad.processBA, _srutaperfil,
										alta_paciente_ipad.getObject());
								_j._download(_srutaperfil);
								// The job name is the URL itself, and the sub waits for jobdone.
								Common.WaitFor("jobdone", alta_paciente_ipad.processBA, this, _j);
								state = 13;
								return;
							}
							case 4:
								state = 9;
								// A failed job shows the placeholder in imgPic only; riv1 keeps
								// its previous image.
								if (_j._success) {
									state = 6;
									continue;
								}
								state = 8;
								continue;
							case 6: {
								state = 9;
								Common.ProgressDialogHide();
								_bmp = new CanvasWrapper.BitmapWrapper();
								_bmp = _j._getbitmap();
								// The downloaded bitmap goes to imgPic, so a later save uploads
								// it, and to riv1 for display.
								alta_paciente_ipad.mostCurrent._imgpic.setBitmap(_bmp.getObject());
								alta_paciente_ipad._roundimageview(_bmp, false);
								continue;
							}
							case 8: {
								state = 9;
								Common.ProgressDialogHide();
								alta_paciente_ipad.mostCurrent._imgpic.setBitmap(
										Common.LoadBitmap(File.getDirAssets(), "icon_sin_imagen_ap.png").getObject());
								continue;
							}
							case 9:
								state = 12;
								// Released on both the success and the failure path.
								_j._release();
								continue;
							case 11: {
								state = 12;
								// In the catch state the job is released and the placeholder
								// shown; catchState 0 makes any later exception propagate.
								catchState = 0;
								_j._release();
								alta_paciente_ipad.mostCurrent._imgpic.setBitmap(
										Common.LoadBitmap(File.getDirAssets(), "icon_sin_imagen_ap.png").getObject());
								Common.ProgressDialogHide();
								Common.LogImpl("486245397",
										BA.ObjectToString(Common.LastException(alta_paciente_ipad.mostCurrent.activityBA)),
										0);
								continue;
							}
							case 12:
								state = -1;
								catchState = 0;
								continue;
							case 13:
								state = 4;
								_j = (httpjob) result[0];
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					// With catchState 0 the exception goes to the caller; otherwise resume
					// continues at the catch state after recording the exception.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					alta_paciente_ipad.processBA.setLastException(e);
				}
			}
		}
	}

	// Searches patients on the server and fills the list with at most ten results.
	public static class ResumableSub_sbCargarPacientes extends BA.ResumableSub {
		/**
		 * Searches patients on the server and adds the first block of up to ten rows; later blocks
		 * come from the block loader.
		 */
		int limit43;
		int step43;
		httpjob _j = null;
		String _link = "";
		String _res = "";
		String _res1 = "";
		String _res2 = "";
		String[] _strsplit = null;
		JSONParser _parsejson = null;
		int _i = 0;
		alta_paciente_ipad parent;
		String _spaciente;
		String _sprop;

		public ResumableSub_sbCargarPacientes(alta_paciente_ipad parent, String sPaciente, String sProp) {
			this.parent = parent;
			_spaciente = sPaciente;
			_sprop = sProp;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0: {
								state = 1;
								Common.ProgressDialogShow(alta_paciente_ipad.mostCurrent.activityBA,
										BA.ObjectToCharSequence("Cargando pacientes..."));
								// A new search allows block loading again.
								alta_paciente_ipad._bterminado = false;
								_j = new httpjob();
								_j._initialize(alta_paciente_ipad.processBA, "job0", alta_paciente_ipad.getObject());
								// Both texts are upper-cased, stripped of punctuation and
								// percent-encoded before going into the URL.
								_spaciente = alta_paciente_ipad._sbfiltrarbusqueda_input(_spaciente);
								_sprop = alta_paciente_ipad._sbfiltrarbusqueda_input(_sprop);
								continue;
							}
							case 1:
								state = 10;
								// Pet mode sends both texts with filtro=1, owner mode sends
								// filtro=2, and phone mode sends filtro=3.
								if (alta_paciente_ipad._bbuscar_mascota) {
									state = 3;
									continue;
								}
								if (alta_paciente_ipad._bbuscar_propietario) {
									state = 5;
									continue;
								}
								if (alta_paciente_ipad._bbuscar_correo) {
									state = 7;
									continue;
								}
								state = 9;
								continue;
							case 3: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente + "&propietario="
										+ _sprop + "&sucursal=0&filtro=1";
								continue;
							}
							case 5: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente
										+ "&sucursal=0&filtro=2";
								continue;
							}
							case 7: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente
										+ "&sucursal=0&filtro=3";
								continue;
							}
							case 9: {
								state = 10;
								// With no mode set, it searches like pet mode but without the
								// owner text.
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente
										+ "&sucursal=0&filtro=1";
								continue;
							}
							case 10: {
								state = 11;
								// Spaces are encoded last; other characters were already handled
								// by the filter.
								_link = _link.replace(" ", "%20");
								Common.LogImpl("483099669", _link, 0);
								_j._download(_link);
								Common.WaitFor("jobdone", alta_paciente_ipad.processBA, this, _j);
								state = 36;
								return;
							}
							case 11:
								state = 35;
								// A failed job goes to the branch that shows a connection message.
								if (_j._success) {
									state = 13;
									continue;
								}
								state = 28;
								continue;
							case 13:
								state = 14;
								continue;
							case 14:
								state = 26;
								// A body without "iCodPaciente" counts as no results: the list is
								// cleared and a toast shown.
								if (_j._getstring().contains("iCodPaciente")) {
									state = 16;
									continue;
								}
								state = 25;
								continue;
							case 16: {
								state = 17;
								_res = "";
								_res1 = "";
								_res2 = "";
								Arrays.fill(_strsplit = new String[0], "");
								_res1 = _j._getstring();
								// Keep only the JSON array between the first '[' and the following ']'
								_strsplit = Regex.Split("\\[", _res1);
								_res2 = "[" + _strsplit[1];
								_strsplit = Regex.Split("\\]", _res2);
								_res = _strsplit[0] + "]";
								_parsejson = new JSONParser();
								// Old results, rows and photo map are cleared before the new array
								// is stored.
								alta_paciente_ipad.mostCurrent._listabloque.Clear();
								alta_paciente_ipad.mostCurrent._customlistview1._clear();
								alta_paciente_ipad.mostCurrent._mpmascota.Clear();
								alta_paciente_ipad.mostCurrent._mpacientes.Initialize();
								_parsejson.Initialize(_res);
								alta_paciente_ipad.mostCurrent._listabloque = _parsejson.NextArray();
								// _ifilas holds the last index, capped at 9 below, so 25 results
								// add rows 0 to 9 here.
								alta_paciente_ipad._ifilas = alta_paciente_ipad.mostCurrent._listabloque.getSize() - 1;
								DateTime.setDateFormat("dd-MM-yyyy");
								continue;
							}
							case 17:
								state = 20;
								// At most ten rows are added here; the rest wait for scrolling to
								// load more.
								if (alta_paciente_ipad._ifilas > 9) {
									state = 19;
								}
								continue;
							case 19:
								state = 20;
								alta_paciente_ipad._ifilas = 9;
								continue;
							case 20:
								state = 23;
								this.step43 = 1;
								limit43 = alta_paciente_ipad._ifilas;
								_i = 0;
								state = 37;
								continue;
							case 22: {
								state = 38;
								alta_paciente_ipad.mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
										(java.util.Map) alta_paciente_ipad.mostCurrent._listabloque.Get(_i));
								alta_paciente_ipad._icodpropietariotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPropietario"));
								alta_paciente_ipad._icodpacientetmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPaciente"));
								alta_paciente_ipad._icodpropietariotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPropietario"));
								alta_paciente_ipad._icodpacientetmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPaciente"));
								alta_paciente_ipad._vchnombrepropietariotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchNombre"));
								alta_paciente_ipad._vchnombrepacientetmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchNombrePaciente"));
								alta_paciente_ipad._vchpaternotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchPaterno"));
								alta_paciente_ipad._vchmaternotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchMaterno"));
								alta_paciente_ipad._vchtelefonotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchTelefono"));
								alta_paciente_ipad._vchtelefono2tmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchTelefono2"));
								alta_paciente_ipad._vchcorreotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchCorreoPaciente"));
								alta_paciente_ipad._vchdirecciontmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchDireccion"));
								alta_paciente_ipad._vchcoloniatmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchColonia"));
								alta_paciente_ipad._vchcptmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchCP"));
								alta_paciente_ipad._iautorizadoapptmp = (int) BA.ObjectToNumber(alta_paciente_ipad.mostCurrent._mpmascota.Get("iAutorizadoApps"));
								alta_paciente_ipad._createlistitem(alta_paciente_ipad._icodpacientetmp,
										alta_paciente_ipad._icodpropietariotmp, alta_paciente_ipad._vchnombrepacientetmp,
										alta_paciente_ipad._vchnombrepropietariotmp, alta_paciente_ipad._vchpaternotmp,
										alta_paciente_ipad._vchtelefonotmp, alta_paciente_ipad._vchcorreotmp,
										alta_paciente_ipad._iautorizadoapptmp, alta_paciente_ipad._vchmaternotmp,
										alta_paciente_ipad._vchtelefono2tmp, alta_paciente_ipad._vchcoloniatmp,
										alta_paciente_ipad._vchdirecciontmp, alta_paciente_ipad._vchcptmp, _i);
								continue;
							}
							case 23: {
								state = 26;
								// After the loop, _i is one past the last row added, which is
								// where the block loader continues.
								alta_paciente_ipad._iindexlast = _i;
								Common.ProgressDialogHide();
								_j._release();
								continue;
							}
							case 25: {
								state = 26;
								// No results leaves the list empty.
								alta_paciente_ipad.mostCurrent._customlistview1._clear();
								Common.ProgressDialogHide();
								_j._release();
								Common.ToastMessageShow(BA.ObjectToCharSequence("Sin pacientes encontrados"), false);
								continue;
							}
							case 26:
								state = 35;
								continue;
							case 28:
								state = 29;
								continue;
							case 29:
								state = 34;
								// The failure branch runs under catchState 33, so an error while
								// reading the body only logs and closes the dialog.
								catchState = 33;
								state = 31;
								continue;
							case 31:
								state = 34;
								catchState = 33;
								Common.LogImpl("483099733", "AQUI::  " + _j._getstring(), 0);
								Common.ProgressDialogHide();
								// On a failed request the user is asked to check the connection.
								Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexi\u00f3n"),
										BA.ObjectToCharSequence("Alerta.."), alta_paciente_ipad.processBA);
								continue;
							case 33:
								state = 34;
								// From the catch state on, exceptions propagate again.
								catchState = 0;
								Common.LogImpl("483099737",
										BA.ObjectToString(Common.LastException(alta_paciente_ipad.mostCurrent.activityBA)),
										0);
								Common.ProgressDialogHide();
								continue;
							case 34:
								state = 35;
								catchState = 0;
								_j._release();
								continue;
							case 35:
								state = -1;
								continue;
							case 36:
								state = 11;
								_j = (httpjob) result[0];
								continue;
							case 37: {
								state = 23;
								int step = this.step43;
								if (step > 0 && _i <= limit43 || step < 0 && _i >= limit43) {
									state = 22;
								}
								continue;
							}
							case 38:
								state = 37;
								_i = _i + this.step43;
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					// With catchState 0 the exception goes to the caller; otherwise the sub
					// continues at the catch state.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					alta_paciente_ipad.processBA.setLastException(e);
				}
			}
		}
	}


    // Collects the form data and posts the patient record with its photo to the server
    public static class ResumableSub_sbGuardarPaciente extends BA.ResumableSub {
        /**
         * Collects the form, builds the field map and the photo part, posts them to
         * WS_TranAfiliado, and reports the outcome in the message panel.
         */
        public ResumableSub_sbGuardarPaciente(alta_paciente_ipad parent) {
            this.parent = parent;
        }

        alta_paciente_ipad parent;
        /**
         * Flags sent as 0 or 1 for sterilised and app access.
         */
        int _ichkesterilizado = 0;
        int _ichkapps = 0;
        Map _m = null;
        httpjob._multipartfiledata _mp = null;
        String _snombrefoto = "";
        httpjob _j = null;

        @Override
        public void resume(final BA ba, final Object[] result) throws
                Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _ichkesterilizado = 0;
                        _ichkapps = 0;
                        // Names are upper-cased and trimmed, and then lose accents on the vowels.
                        alta_paciente_ipad.mostCurrent._snombrepaciente = _sbremoveracentos(
                                alta_paciente_ipad.mostCurrent._txtpaciente.getText().
                                        toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._sespecie = alta_paciente_ipad.mostCurrent._lblespecie.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._sraza = alta_paciente_ipad.mostCurrent._lblraza.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._scolor = alta_paciente_ipad.mostCurrent._lblcolor.getText().toUpperCase().trim();
                        // Birth date in yyyy-MM-dd for the server. The format stays set after the
                        // save.
                        DateTime.setDateFormat("yyyy-MM-dd");
                        alta_paciente_ipad.mostCurrent._sfechanac = DateTime.Date(
                                alta_paciente_ipad.mostCurrent._datetemplatefecnac._getdate());
                        break;
                    case 1:
                        this.state = 15;
                        // Editing keeps the existing patient and owner codes; only new patients
                        // get a generated id.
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
                        // The id is built from the company number, the species, breed and colour
                        // codes, the birth date without dashes, and the patient's name.
                        alta_paciente_ipad._icodpaciente = alta_paciente_ipad._fngenerarid((long) (Double.parseDouble(alta_paciente_ipad.mostCurrent._misopciones_ipads._empresa)), alta_paciente_ipad._icodespecie, alta_paciente_ipad._icodraza, alta_paciente_ipad._icodcolor, alta_paciente_ipad.mostCurrent._sfechanac.replace("-", ""), alta_paciente_ipad.mostCurrent._snombrepaciente);
                        break;
                    case 6:
                        this.state = 9;
                        // A "Fail" id stops the save with an error message, before anything is
                        // posted.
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
                        // With the family box checked the patient joins the chosen owner;
                        // otherwise the new patient's own id also becomes the new owner's code.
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
                        // These fields already hold "0" or "-" where validation replaced
                        // placeholders.
                        alta_paciente_ipad._snoexp = alta_paciente_ipad.mostCurrent._txtnoexpediente.getText().trim();
                        alta_paciente_ipad._schip = alta_paciente_ipad.mostCurrent._txtchip.getText().toUpperCase().trim();
                        alta_paciente_ipad._sobservaciones = alta_paciente_ipad.mostCurrent._txtobservaciones.getText().trim();
                        break;
                    case 16:
                        this.state = 21;
                        // The checkboxes become 0 or 1 values for the server.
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
                        // Sex 1 is sent as "MACHO" and anything else as "HEMBRA".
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
                        alta_paciente_ipad.mostCurrent._snombreprop = alta_paciente_ipad._sbremoveracentos(alta_paciente_ipad.mostCurrent._txtpropietario.getText().toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._spaterno = alta_paciente_ipad._sbremoveracentos(alta_paciente_ipad.mostCurrent._txtpaterno.getText().toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._smaterno = alta_paciente_ipad._sbremoveracentos(alta_paciente_ipad.mostCurrent._txtmaterno.getText().toUpperCase().trim());
                        alta_paciente_ipad.mostCurrent._stel = alta_paciente_ipad.mostCurrent._txttelefono.getText().trim();
                        alta_paciente_ipad.mostCurrent._stel2 = alta_paciente_ipad.mostCurrent._txttelefono2.getText().trim();
                        // The email is sent in lower case and the other text fields in upper case.
                        alta_paciente_ipad.mostCurrent._scorreo = alta_paciente_ipad.mostCurrent._txtcorreo.getText().toLowerCase().trim();
                        alta_paciente_ipad.mostCurrent._sdireccion = alta_paciente_ipad.mostCurrent._txtdireccion.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._scolonia = alta_paciente_ipad.mostCurrent._txtcolonia.getText().toUpperCase().trim();
                        alta_paciente_ipad.mostCurrent._scp = alta_paciente_ipad.mostCurrent._txtcp.getText().toUpperCase().trim();
                        this._m = new Map();
                        this._m.Initialize();
                        break;
                    case 32:
                        this.state = 37;
                        // Edit sends the update operation only; insert adds the fixed fields, the
                        // doctor, the species code and today's date.
                        if (alta_paciente_ipad._bedicion) {
                            this.state = 34;
                        } else {
                            this.state = 36;
                        }
                        break;
                    case 34:
                        this.state = 37;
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
                        // Today's date is formatted with the current yyyy-MM-dd setting.
                        this._m.Put("fecha", DateTime.Date(DateTime.getNow()));
                        break;
                    case 37:
                        this.state = 38;
                        // Fields common to insert and update; the breed, colour and sex go as
                        // text, not codes.
                        this._m.Put("icodempresa", alta_paciente_ipad.mostCurrent._misopciones_ipads._empresa);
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
                        // The photo is named after the patient's id.
                        this._snombrefoto = alta_paciente_ipad._icodpaciente + ".jpg";
                        this._mp.Initialize();
                        this._mp.KeyName = "file";
                        this._mp.ContentType = "image/jpg";
                        break;
                    case 38:
                        this.state = 43;
                        // imgPic's bitmap is saved as a quality 90 JPEG in the internal folder. If
                        // that fails, the asset placeholder is uploaded in its place.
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
                        // One multipart POST carries the field map and the single photo part, and
                        // the sub waits for jobdone.
                        this._j._postmultipart(alta_paciente_ipad.mostCurrent._main._server_pro + "WS_TranAfiliado.php", this._m, Common.ArrayToList(new Object[]{this._mp}));
                        Common.WaitFor("jobdone", alta_paciente_ipad.processBA, this, this._j);
                        this.state = 62;
                        return;
                    case 44:
                        this.state = 61;
                        // A failed request releases the job and shows the retry message.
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
                        // An update counts as saved only when the body contains "OK"; an insert
                        // counts as saved on any successful response.
                        if (this._j._getstring().contains("OK")) {
                            this.state = 52;
                        } else {
                            this.state = 54;
                        }
                        break;
                    case 52:
                        this.state = 55;
                        // Sets the refresh flag on misopciones_ipads after a successful save, then
                        // shows the success message, whose closing also closes the screen.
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
                        this._j._release();
                        break;
                    case 60:
                        this.state = 61;
                        this._j._release();
                        // The form stays as it was, so the user can retry.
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

	/**
	 * Loads the avatar names for a species folder, sex and breed, then lays out the first block of
	 * up to sixteen cells and starts their downloads.
	 */
	public static class ResumableSub_sbLoadImages extends BA.ResumableSub {
		public ResumableSub_sbLoadImages(com.telvitro.alta_paciente_ipad parent, String _sespecietmp) {
			this.parent = parent;
			this._sespecietmp = _sespecietmp;
		}
		com.telvitro.alta_paciente_ipad parent;
		String _sespecietmp;
		httpjob _j = null;
		String _spath = "";
		String _link = "";
		JSONParser _parsejson = null;
		String _simage = "";
		int _i = 0;
		int limit45;
		int step45;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_spath = "";
// A new set starts: no block in progress and more avatars allowed.
_bterminadoavatar = false;
_bejecutarrecargaavatar = false;
parent.mostCurrent._lblsinresultados.SetVisibleAnimated((int) (300),false);
parent.mostCurrent._mavatar.Initialize();
parent.mostCurrent._mavatar.Clear();
parent.mostCurrent._listabloqueavatar.Initialize();
// A new container panel is created for each load, and the scroll panel's old views are removed, so
// old cells disappear.
parent.mostCurrent._pnlcontaineravatarsrt.Initialize(mostCurrent.activityBA,"pnlContainerAvatarsRT");
parent.mostCurrent._pnlcontaineravatarsrt.setWidth(parent.mostCurrent._pnlcontaineravatars.getWidth());
parent.mostCurrent._pnlcontaineravatarsrt.setHeight(parent.mostCurrent._pnlcontaineravatars.getHeight());
parent.mostCurrent._pnlcontaineravatarsrt.setColor(Colors.ARGB(255,(int) (20),(int) (21),(int) (25)));
parent.mostCurrent._scvcontaineravatar.getPanel().RemoveAllViews();
if (true) break;

case 1:
this.state = 6;
// Sex 1 uses the folder's M subfolder and any other value the H subfolder.
if (_isexo==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_spath = "../imagenes/"+_sespecietmp+"/M/";
 if (true) break;

case 5:
this.state = 6;
_spath = "../imagenes/"+_sespecietmp+"/H/";
 if (true) break;

case 6:
this.state = 7;
_j._initialize(processBA,"",alta_paciente_ipad.getObject());
// The breed text goes into the query with spaces and the accented capitals percent-encoded.
_link = (main._server_pro /*String*/ +"WS_Get_Count_Files.php?path="+_spath+"&raza="+parent.mostCurrent._lblraza.getText().trim()).replace(" ","%20").replace("Á","%C3%81").replace("É","%C3%89").replace("Í","%C3%8D").replace("Ó","%C3%93").replace("Ú","%C3%9A").replace("Ñ","%C3%91");
Common.LogImpl("483951646",_link,0);
_j._download(_link);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 26;
return;
case 26:
this.state = 7;
_j = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 24;
// A failed job skips to state 24, which releases the job and hides the progress dialog.
if (_j._success /*boolean*/ ) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("483951651",_j._getstring /*String*/ (),0);
// The folder path without "../" is kept for building the URLs of later blocks.
_spathavatarsearch = _spath.replace("../","");
_parsejson = new JSONParser();
_parsejson.Initialize(_j._getstring /*String*/ ());
_simage = "";
parent.mostCurrent._listabloqueavatar = _parsejson.NextArray();
// This holds the last index, not the count. An empty array gives -1 and takes the no-results
// branch below; a one-entry array gives 0.
_ifilasavatar = (int) (parent.mostCurrent._listabloqueavatar.getSize()-1);
if (true) break;

case 10:
this.state = 13;
if (_ifilasavatar>=0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The downloader is initialised only when there is at least one avatar.
parent.mostCurrent._downloaderavatar._initialize /*String*/ (processBA);
 if (true) break;

case 13:
//Se muestran como máximo los avatares de los índices 0 a 15
this.state = 16;
if (_ifilasavatar>15) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_ifilasavatar = (int) (15);
 if (true) break;

case 16:
this.state = 19;
this.step45 = 1;
this.limit45 = _ifilasavatar;
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 27:
this.state = 19;
if ((this.step45 > 0 && _i <= this.limit45) || (this.step45 < 0 && _i >= this.limit45)) this.state = 18;
if (true) break;

case 28:
this.state = 27;
// The loop leaves _i one past the last cell added, which becomes the next block's start.
_i = ((int)(0 + _i + this.step45)) ;
if (true) break;

case 18:
this.state = 28;
_simage = BA.ObjectToString(parent.mostCurrent._listabloqueavatar.Get(_i));
// Each cell is placed in the grid and its URL queued in _mavatar.
_sbcrearitem_avatar(_i,_simage,_spath.replace("../",""));
 if (true) break;

case 19:
this.state = 24;
if (_ifilasavatar>=0) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
// With 16 or more avatars this is 16, where the scroll loader continues.
_iindexlastavatar = _i;
parent.mostCurrent._pnlcontaineravatarsrt.setVisible(true);
parent.mostCurrent._pnlcontaineravatarsrt.setVisible(true);
// The container is added 10 dip from the scroll panel's corner and then resized to the grid's
// height.
parent.mostCurrent._scvcontaineravatar.getPanel().AddView((android.view.View)(parent.mostCurrent._pnlcontaineravatarsrt.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),parent.mostCurrent._pnlcontaineravatarsrt.getWidth(),parent.mostCurrent._scvcontaineravatar.getHeight());
parent.mostCurrent._scvcontaineravatar.getPanel().setWidth(parent.mostCurrent._pnlcontaineravatarsrt.getWidth());
parent.mostCurrent._pnlcontaineravatarsrt.setHeight((int) (_iheightfolderlast));
parent.mostCurrent._scvcontaineravatar.getPanel().setHeight((int) (_iheightfolderlast));
// All queued avatar images are downloaded into their cells.
parent.mostCurrent._downloaderavatar._download /*String*/ (parent.mostCurrent._mavatar);
 if (true) break;

case 23:
this.state = 24;
// An empty result shows the no-results label in front.
parent.mostCurrent._lblsinresultados.SetVisibleAnimated((int) (300),true);
parent.mostCurrent._lblsinresultados.BringToFront();
 if (true) break;

case 24:
this.state = 25;
// The job is released and the progress dialog from _sbcargaravatares is closed on every path.
_j._release /*String*/ ();
Common.ProgressDialogHide();
 if (true) break;

case 25:
this.state = -1;
;
if (true) break;

            }
        }
}
}
public static class ResumableSub_sbMostrar_Msg_Modal extends BA.ResumableSub {
public ResumableSub_sbMostrar_Msg_Modal(com.telvitro.alta_paciente_ipad parent,boolean _bvisible,String _smsg,boolean _bsingleoption,boolean _boptionscape) {
this.parent = parent;
this._bvisible = _bvisible;
this._smsg = _smsg;
this._bsingleoption = _bsingleoption;
this._boptionscape = _boptionscape;
}
alta_paciente_ipad parent;
boolean _bvisible;
String _smsg;
boolean _bsingleoption;
boolean _boptionscape;
GradientDrawable _border = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
if (_bvisible) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if (_bsingleoption) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
// Single-button mode shows one centred close button, 300 dip wide, and hides the accept button.
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cerrar"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Aceptar"));
parent.mostCurrent._btncerrarmsg.setWidth(Common.DipToCurrent((int) (300)));
// Centring: for a panel 600 wide and a button 300 wide, the left edge is 300 - 150 = 150.
parent.mostCurrent._btncerrarmsg.setLeft((int) ((parent.mostCurrent._pnlmessage.getWidth()/2.0)-(parent.mostCurrent._btncerrarmsg.getWidth()/2.0)));
_border = new GradientDrawable();
_border.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (241),(int) (148),(int) (138)),Colors.RGB((int) (241),(int) (148),(int) (138))});
_border.setCornerRadius((float) (Common.DipToCurrent((int) (20))));
parent.mostCurrent._btncerrarmsg.setBackground((android.graphics.drawable.Drawable)(_border.getObject()));
parent.mostCurrent._btncerrarmsg.setTextColor(Colors.White);
parent.mostCurrent._btnokmsg.setVisible(false);
 if (true) break;

case 8:
this.state = 9;
// Two-button mode starts from the back and continue labels; the exit variant below renames them.
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Atrás"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Continuar"));
if (true) break;

case 9:
this.state = 14;
if (_boptionscape) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// The exit confirmation uses cancel and exit labels; _btnokmsg_click finishes the screen when this
// text is shown.
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cancelar"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Si, salir"));
parent.mostCurrent._btnokmsg.setColor(Colors.RGB((int) (241),(int) (148),(int) (138)));
parent.mostCurrent._btncerrarmsg.setColor(Colors.Transparent);
parent.mostCurrent._btncerrarmsg.setTextColor(Colors.Black);
_border = new GradientDrawable();
_border.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (241),(int) (148),(int) (138)),Colors.RGB((int) (241),(int) (148),(int) (138))});
_border.setCornerRadius((float) (Common.DipToCurrent((int) (20))));
parent.mostCurrent._btnokmsg.setBackground((android.graphics.drawable.Drawable)(_border.getObject()));
 if (true) break;

case 13:
this.state = 14;
// Other two-button messages colour the accept button green and the close button red.
parent.mostCurrent._btnokmsg.setColor(Colors.RGB((int) (28),(int) (200),(int) (109)));
parent.mostCurrent._btncerrarmsg.setColor(Colors.RGB((int) (241),(int) (148),(int) (138)));
parent.mostCurrent._btncerrarmsg.setTextColor(Colors.White);
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._btnokmsg.setVisible(true);
parent.mostCurrent._btncerrarmsg.setWidth(Common.DipToCurrent((int) (150)));
// The buttons are centred on the quarter and three-quarter points; for a panel 600 wide and
// buttons 150 wide, the lefts are 150 - 75 = 75 and 300 + 150 - 75 = 375.
parent.mostCurrent._btncerrarmsg.setLeft((int) ((parent.mostCurrent._pnlmessage.getWidth()/4.0)-(parent.mostCurrent._btncerrarmsg.getWidth()/2.0)));
parent.mostCurrent._btnokmsg.setWidth(Common.DipToCurrent((int) (150)));
parent.mostCurrent._btnokmsg.setLeft((int) ((parent.mostCurrent._pnlmessage.getWidth()/2.0)+(parent.mostCurrent._pnlmessage.getWidth()/4.0)-(parent.mostCurrent._btnokmsg.getWidth()/2.0)));
 if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
// The text is set and then a 100 ms pause runs before the panel animates in.
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 19;
return;
case 19:
this.state = 18;
;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),true);
// The panel's top is placed at half the screen height minus its own height, so its bottom edge
// sits at mid-screen.
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()/2.0-parent.mostCurrent._pnlmessage.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblurpaciente.setVisible(true);
parent.mostCurrent._pnlblurpaciente.BringToFront();
parent.mostCurrent._pnlblurpropietario.setVisible(true);
parent.mostCurrent._pnlblurpropietario.BringToFront();
parent.mostCurrent._pnlmessage.setVisible(true);
 if (true) break;

case 17:
this.state = 18;
// Hiding slides the panel below the screen and sends the blur panels to the back.
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),false);
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblurpaciente.setVisible(false);
parent.mostCurrent._pnlblurpaciente.SendToBack();
parent.mostCurrent._pnlblurpropietario.setVisible(false);
parent.mostCurrent._pnlblurpropietario.SendToBack();
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
}
}
public static void  _sbguardarpaciente() throws Exception{
// Starts the save; it returns at the first wait, and the result is shown later in the message
// panel.
ResumableSub_sbGuardarPaciente rsub = new ResumableSub_sbGuardarPaciente(null);
rsub.resume(processBA, null);
}
/**
 * One catalogue row (species, breed or colour) of the given width; the same item as the agenda's
 * _sbcreateitem.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _sbcreateitem(String _txt,float _width) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setWidth((int) (_width));
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// Loading the row layout rebinds _lbltextitem to this row's label, so its text is set right after.
_p.LoadLayout("list_item_ipad",mostCurrent.activityBA);
mostCurrent._lbltextitem.setText(BA.ObjectToCharSequence(_txt));
if (true) return _p;
return null;
}
/**
 * Restyles the three filter buttons for the active search mode and clears the search, as the
 * tablet menu's search does.
 */
public static String  _sbdesactivarbusquedas() throws Exception{
_bfiltroactivo = anywheresoftware.b4a.keywords.Common.False;
// Picking a mode slides the filter panel out 10 percent below the screen.
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
mostCurrent._lblfiltrocap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbusqueda.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Phone mode uses a phone keyboard and the full search width, and hides the owner box.
if (_bbuscar_correo) { 
mostCurrent._lblfiltrocap.setText(BA.ObjectToCharSequence("Buscar por teléfono"));
mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_PHONE);
mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
// The full width saved by _sbajustarbusqueda is restored.
mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda));
mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_bbuscar_mascota) { 
mostCurrent._lblfiltrocap.setText(BA.ObjectToCharSequence("Buscar por mascota"));
// Pet mode clears the owner text, halves the search box and shows the owner box beside it.
mostCurrent._txtbusquedaprop.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_TEXT);
mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda/(double)2));
mostCurrent._txtbusquedaprop.setWidth((int) (mostCurrent._txtbusqueda.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._txtbusquedaprop.setLeft((int) (mostCurrent._txtbusqueda.getLeft()+mostCurrent._txtbusqueda.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._lblbusquedapropcap.setLeft((int) (mostCurrent._txtbusquedaprop.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_bbuscar_propietario) { 
mostCurrent._lblfiltrocap.setText(BA.ObjectToCharSequence("Buscar por propietario"));
mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_TEXT);
mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
// Owner mode uses the full width with the owner box hidden.
mostCurrent._lblfiltropropietarioipad.BringToFront();
mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda));
mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._txtbusqueda.RequestFocus();
// Clearing the text and the list makes every mode start from an empty search.
mostCurrent._txtbusqueda.setText(BA.ObjectToCharSequence(""));
mostCurrent._customlistview1._clear();
return "";
}
/**
 * Search text for the query string: upper case, punctuation removed, '@' and the accented capitals
 * percent-encoded (the tablet menu's filter).
 */
public static String  _sbfiltrarbusqueda_input(String _vchfiltro) throws Exception{
String _vchsalida = "";
// Upper-casing first also turns lower-case accented letters into the capitals encoded below.
_vchsalida = _vchfiltro.toUpperCase();
_vchsalida = _vchsalida.replace("!","");
_vchsalida = _vchsalida.replace("¡","");
_vchsalida = _vchsalida.replace("*","");
_vchsalida = _vchsalida.replace("'","");
_vchsalida = _vchsalida.replace("(","");
_vchsalida = _vchsalida.replace(")","");
_vchsalida = _vchsalida.replace("[","");
_vchsalida = _vchsalida.replace("]","");
_vchsalida = _vchsalida.replace(";","");
_vchsalida = _vchsalida.replace(":","");
// "%" is removed before "@" becomes "%40", so the inserted percent sign survives. Characters that
// would break the query string, such as "&", "=", "?" and "#", are dropped.
_vchsalida = _vchsalida.replace("%","");
_vchsalida = _vchsalida.replace("@","%40");
_vchsalida = _vchsalida.replace("&","");
_vchsalida = _vchsalida.replace("=","");
_vchsalida = _vchsalida.replace("+","");
_vchsalida = _vchsalida.replace("$","");
_vchsalida = _vchsalida.replace("?","");
_vchsalida = _vchsalida.replace("#","");
// Accented capitals and Ñ are written as their UTF-8 percent encodings.
_vchsalida = _vchsalida.replace("Á","%C3%81");
_vchsalida = _vchsalida.replace("É","%C3%89");
_vchsalida = _vchsalida.replace("Í","%C3%8D");
_vchsalida = _vchsalida.replace("Ó","%C3%93");
_vchsalida = _vchsalida.replace("Ú","%C3%9A");
_vchsalida = _vchsalida.replace("Ñ","%C3%91");
return _vchsalida;
}
/**
 * One-time setup of the owner search: maps, the photo downloader (owners' photos) and pet search
 * as the default mode.
 */
public static String  _sbinitializebusqueda() throws Exception{
mostCurrent._listabloque.Initialize();
// Maps and the result list are initialised before the first search fills them.
mostCurrent._mimgpacientes.Initialize();
mostCurrent._mpacientes.Initialize();
mostCurrent._downloader._initialize(processBA);
mostCurrent._downloader._bcargarafiliado = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mpmascota.Initialize();
// Pet search is the default mode.
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Adds one avatar to the avatar container: four per row (column from _getitemorder, row from
 * _getrowsfile), square items a quarter of the container wide. The image is queued in _mavatar for
 * the downloader, and _iheightfolderlast grows to the bottom of the last row.
 */
public static String  _sbcrearitem_avatar(int _index,String _sfile,String _spath) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// For example, a container 800 wide gives cells of 200; index 5 sits in column 1 and row 2, so
// left 200 and top 200.
_iwidthfolders = (float) (mostCurrent._pnlcontaineravatarsrt.getWidth()/(double)4);
_ileftfolderlast = (float) (_getitemorder(_index)*_iwidthfolders);
_itopfolderlast = (float) ((_getrowsfile((float) (_index+1))-1)*_iwidthfolders);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The cell is added before the layout loads into it.
mostCurrent._pnlcontaineravatarsrt.AddView((android.view.View)(_p.getObject()),(int) (_ileftfolderlast),(int) (_itopfolderlast),(int) (_iwidthfolders),(int) (_iwidthfolders));
_p.LoadLayout("list_avatar_item",mostCurrent.activityBA);
// The layout binds the activity's avatar label and image fields to this cell, so they are filled
// right after loading.
mostCurrent._lblavataritem.setText(BA.ObjectToCharSequence(_sfile));
// The URL is the avatar base, the folder path and the file name, with spaces encoded.
mostCurrent._mavatar.Put((Object)(mostCurrent._imgavataritem.getObject()),(Object)((_csruta_ftp_afiliado_avatars+_spath+_sfile).replace(" ","%20")));
// For index 5 with cells of 200 this gives 400; the last cell placed decides the container's
// height.
_iheightfolderlast = (float) (_itopfolderlast+_iwidthfolders);
return "";
}
/**
 * The character codes of the first two letters of the name (spaces left out), the name part of
 * the id that _fngenerarid builds; "MAX" gives "7765".
 */
public static String  _sbgenerarascpaciente(String _vchnombre) throws Exception{
String _sasc = "";
int _i = 0;
// Spaces are removed first, so "A B" yields the codes of "A" and "B".
_vchnombre = _vchnombre.replace(" ","");
{
final int step4 = 1;
// The loop covers at most two letters; an empty name gives an empty string, because the upper
// bound is -1.
final int limit4 = (int) (anywheresoftware.b4a.keywords.Common.Min(2,_vchnombre.length())-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_sasc = _sasc+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Asc(_vchnombre.charAt(_i)));
 }
};
return _sasc;
}
// Loads the patient being edited (WS_TranAfiliado_Datos) and fills the form with it.
public static class ResumableSub_sbObtenerDatosPaciente_EDICION extends BA.ResumableSub {
/**
 * Needs _icodpaciente set before the screen opens in edit mode; the request asks for that
 * patient's data.
 */
public ResumableSub_sbObtenerDatosPaciente_EDICION(com.telvitro.alta_paciente_ipad parent) {
this.parent = parent;
}
com.telvitro.alta_paciente_ipad parent;
httpjob _j = null;
String _link = "";
String _res = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando..."));
_j = new httpjob();
_j._initialize(processBA,"",alta_paciente_ipad.getObject());
// Spaces in the id are encoded.
_link = (mostCurrent._main._server_pro+"WS_TranAfiliado_Datos.php?iOperacion="+BA.NumberToString(mostCurrent._main._pci_consultar)+"&id="+_icodpaciente).replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("486310920",_link,0);
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 20;
return;
case 20:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 19;
// Only a successful response containing "iCodPropietario" is read; anything else shows the
// connection message.
if (_j._success && _j._getstring().contains("iCodPropietario")) { 
this.state = 3;
}else {
this.state = 18;
}if (true) break;

case 3:
this.state = 4;
// keep only the JSON array between the first '[' and the following ']'
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_j._getstring());
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]","["+_strsplit[(int) (1)]);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _parsejson.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Only the array's first entry is used.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lista.Get((int) (0))));
// The update keeps the patient's owner; breed and colour codes are not sent when editing.
_icodpropietario = BA.ObjectToString(_m.Get((Object)("iCodPropietario")));
_icodpropietariotmp = _icodpropietario;
_icodespecie = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodEspecie"))));
// The breed list for the patient's species is downloaded in the background.
_sbcargar_razas(_icodespecie);
mostCurrent._sespecie = BA.ObjectToString(_m.Get((Object)("vchEspecie")));
mostCurrent._lblespecie.setText(BA.ObjectToCharSequence(mostCurrent._sespecie));
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchRaza"))));
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchColor"))));
mostCurrent._txtpaciente.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchNombrePaciente"))));
// Sex is set through the click handlers, which also update the glyphs; any value other than
// "MACHO" counts as female.
if ((BA.ObjectToString(_m.Get((Object)("vchSexo")))).equals("MACHO")) { 
_lblmacho_click();
 }else {
_lblhembra_click();
 };
mostCurrent._txtchip.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchChip"))));
mostCurrent._txtnoexpediente.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchNoExpediente"))));
mostCurrent._txtobservaciones.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchObservaciones"))));
// A stored flag of 1 ticks the box.
mostCurrent._chkesterilizado.setChecked(BA.ObjectToNumber(_m.Get((Object)("bCastrado")))==1);
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchNombre"))));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchPaterno"))));
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchMaterno"))));
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchTelefono"))));
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchTelefono2"))));
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchCorreoPaciente"))));
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchDireccion"))));
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchColonia"))));
mostCurrent._txtcp.setText(BA.ObjectToCharSequence(_m.Get((Object)("vchCP"))));
// Set after the email, which ticking the box checks.
mostCurrent._chkautorizarapps.setChecked(BA.ObjectToNumber(_m.Get((Object)("iAutorizadoApps")))==1);
if (true) break;

case 4:
this.state = 19;
// The birth date (yyyy-MM-dd first) goes to the date template and the picker's label; one that
// cannot be read keeps today.
try {
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
long _fecnac = anywheresoftware.b4a.keywords.DateTime.DateParse(BA.ObjectToString(_m.Get((Object)("dtFecNacimiento"))).substring((int) (0),(int) (10)));
mostCurrent._datetemplatefecnac._setdate(_fecnac);
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._dtpickerfechanac._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.DateTime.Date(_fecnac)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd-MM-yyyy");
anywheresoftware.b4a.keywords.Common.LogImpl("486310960",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// the photo saved with the patient, as in the search rows
_sbcargarimg_paciente(_csruta_ftp_afiliado+mostCurrent._misopciones_ipads._empresa+"/Afiliados/"+_icodpropietario+"/"+_icodpaciente+".jpg");
if (true) break;

case 18:
this.state = 19;
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// On failure the form stays empty, and the message explains why.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Verifica tu conexión",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 19:
this.state = -1;
if (true) break;

            }
        }
}
}
}
