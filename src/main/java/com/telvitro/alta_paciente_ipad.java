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

/**
 * Only one instance is kept alive at a time, tracked through mostCurrent. Its screen is built
 * after the first layout pass has measured the root view.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static Phone.ContentChooser _cc = null;
public b4a.example3.customlistview _clvespecie = null;
public b4a.example3.customlistview _clvraza = null;
public b4a.example3.customlistview _clvcolor = null;
/**
 * Static fields keep their values when the activity is recreated. Instance fields below start from
 * null on each new instance.
 */
public static String _spathavatarsearch = "";
public static float _iwidthfolders = 0f;
public static float _iheightpanel = 0f;
public static String _icodpaciente = "";
public static String _icodpropietario = "";
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static int _iindexlastavatar = 0;
public static int _ifilasavatar = 0;
public static float _iheightfolderlast = 0f;
public static float _itopfolderlast = 0f;
public static float _ileftfolderlast = 0f;
public static String _srazaavatarlast = "";
public static int _isexoavatarlast = 0;
public static String _csruta_ftp_afiliado = "";
public static String _csruta_ftp_afiliado_avatars = "";
public static String _sbusqueda = "";
public static float _iwidthtxtbusqueda = 0f;
public static boolean _bfiltroactivo = false;
public static boolean _bfocustelefono = false;
public static boolean _bfocustelefono2 = false;
public static boolean _bfocuscorreo = false;
public static boolean _bfocuscp = false;
public static boolean _bfocuscolonia = false;
public static boolean _bfocusdireccion = false;
public static boolean _bfocuschip = false;
public static boolean _bfocusnoexp = false;
public static boolean _bfocusobservaciones = false;
public static float _itoptelefono = 0f;
public static float _itopcorreo = 0f;
public static float _itopcp = 0f;
public static float _itopcolonia = 0f;
public static float _itopdireccion = 0f;
public static float _itopchip = 0f;
public static float _itopnoexp = 0f;
public static float _itopobservaciones = 0f;
public static String _tempimagefile = "";
public static boolean _bimage_avatar = false;
public static boolean _bejecutarrecargaavatar = false;
public static int _icodraza = 0;
public static int _icodespecie = 0;
public static int _icodcolor = 0;
public static String _sfechanac = "";
public static String _smaterno = "";
public static String _spaterno = "";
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
public static String _icodpropietariotmp = "";
public static boolean _bterminado = false;
public static boolean _bterminadoavatar = false;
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
public static int _isexo = 0;
public static boolean _bfirst_time_razas = false;
public static boolean _bfirst_time_color = false;
public static int _ifilas = 0;
public static int _iindexlast = 0;
public static String _spropietariocompleto = "";
public static boolean _bedicion = false;
public static boolean _bbuscar_correo = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_mascota = false;
public static boolean _bbuscar_initialized = false;
public static boolean _bkeyboardhide = false;
public static int _ii = 0;
public static Object _ion = null;
public static CanvasWrapper.BitmapWrapper _lastpicture = null;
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
public EditTextWrapper _txtpaciente = null;
public EditTextWrapper _txtpropietario = null;
public Map _mavatar = null;
public imagedownloaderexamenes _downloaderavatar = null;
public cimagedownloader _downloader = null;
public List _listabloqueavatar = null;
public RichStringBuilder.RichString _rs = null;
public Map _mpacientes = null;
public Map _mimgpacientes = null;
public Map _mpmascota = null;
public List _listabloque = null;
public IME _ime = null;
public LabelWrapper _lblseparador = null;
public LabelWrapper _lbltextitem = null;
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
public B4XViewWrapper _basefecnac = null;
public B4XViewWrapper.XUI _xui = null;
public PanelWrapper _pnldireccion = null;
public PanelWrapper _pnlobservaciones = null;
public RoundedImageViewWrapper _riv1 = null;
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
public PanelWrapper _pnlpictureoptions = null;
public TinyFileProvider _fp = null;
public dateutils _dateutils = null;
public main _main = null;
public firebasemessaging _firebasemessaging = null;
public inicio_claves _inicio_claves = null;
public panelcontrol_ipad _panelcontrol_ipad = null;
public misopciones_ipads _misopciones_ipads = null;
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
		// The list is created on the first item. Items keep the order in which they are added, and
		// duplicates are not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
 @Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
        // Set before anything else so every later identity check compares against the newest
        // instance.
        mostCurrent = this; 
        // processBA is static, so it is built once per process. Loading the event subs and setting
        // the device scale happen only on that first create.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.alta_paciente_ipad");
			processBA.loadHtSubs(this.getClass());
	        // density is the ratio of pixels to dips, e.g. 2.0 means 100 dip is laid out as 200
	        // px.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (alta_paciente_ipad).");
				p.finish();
			}
		}
        // The activity stays marked paused from here until afterFirstLayout clears the flag, which
        // happens only after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView, so this must stay above the
        	// layout being set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clear the shared reference to the old activity BA. Code that runs before
        // afterFirstLayout then sees null instead of a BA bound to a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is static and shared by every instance. It must be reset on each
		// create, or the new instance's poll would return at once and never run setup.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is scheduled here only when startFromActivity returns true; wl is also
        // passed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/** Polls until the layout has been measured, then runs the first-layout setup. */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Setup already ran for the current layout, so a stray repeat poll does nothing.
			if (afterFirstLayout)
				return;
			// No live instance to lay out, so polling stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet. Poll again every 5 ms, with
			// no limit, until it has a size or mostCurrent is cleared.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pin the layout params to the measured pixel size. Later layout passes then keep this
			// first measurement instead of re-resolving the original params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A WaitForLayout poll can finish after a newer instance has taken over mostCurrent. Only
        // the current instance builds its BA and raises events, so a finished one never runs
        // setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.alta_paciente_ipad");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Reset the view id counter before this instance creates its views, so ids start from the
        // same point on every recreation.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clear the message box dismissing flag so a state left by a previous instance does not
        // carry over.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance. CREATE is raised on every
        // create and is followed by rebinding the activity wrapper.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.alta_paciente_ipad", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals are initialized before activity_create, so the handler sees fields in their
        // starting state for this instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (alta_paciente_ipad) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed as the first-time flag and then cleared. Only the first
        // activity_create in the process receives true, and later instances get false until the
        // process restarts.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or replace another instance of this activity, which reassigns
		// mostCurrent. Return here so a replaced instance is not marked resumed and does not get
		// activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (alta_paciente_ipad) Resume **");
	    processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is looked up by reflection so the class
        // does not reference it directly. Any failure is only printed and does not stop the
        // resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
