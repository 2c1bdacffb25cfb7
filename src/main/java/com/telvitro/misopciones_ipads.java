/*
 * Connects an Android activity to the B4A runtime. The first instance in the process creates the
 * shared `processBA`; each later instance finishes the one before it. `onCreate` installs a
 * `BALayout` and polls it through `WaitForLayout` until it has a width. Then `afterFirstLayout`
 * builds the per-activity `BA`, runs the process and instance global initializers, and raises
 * `activity_create` and then `activity_resume`. Items passed to `addMenuItem` become Android menu
 * items that raise `<event>_click`. Key events go first to runtime hooks, then to the
 * `activity_keypress` or `activity_keyup` subs, and only then to the platform default.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.JSONParser;
import java.util.Arrays;
import anywheresoftware.b4a.keywords.constants.DialogResponse;



// This file shows part of the misopciones_ipads class: its activity lifecycle, menu and key handling,
// and the static and instance fields it declares. The part uses these members declared elsewhere:
//   private static void initializeGlobals()
//   public static void initializeProcessGlobals()
public class misopciones_ipads extends Activity implements B4AActivity{

    // Waits until the root layout has been measured before running the first-layout setup.
    static class WaitForLayout implements Runnable {
        /**
         * Re-posts itself every 5 ms with no retry limit until the layout has a non-zero width. It
         * then copies the measured height and width into the layout params, so the layout keeps
         * the size it had at first layout. The static flag is set before `afterFirstLayout` runs,
         * so any other queued copy of this runnable returns at once.
         */
        @Override
        public void run() {
            // Setup has already run for the current instance, so a second run must not raise
            // `activity_create` again.
            if (misopciones_ipads.afterFirstLayout) {
                return;
            }
            // No activity instance exists yet, or it was cleared, so there is nothing to lay out.
            if (misopciones_ipads.mostCurrent == null) {
                return;
            }
            // A width of 0 means the view has not been measured yet; the same runnable is checked
            // again after 5 ms.
            if (misopciones_ipads.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            misopciones_ipads.mostCurrent.layout.getLayoutParams().height = misopciones_ipads.mostCurrent.layout.getHeight();
            misopciones_ipads.mostCurrent.layout.getLayoutParams().width = misopciones_ipads.mostCurrent.layout.getWidth();
            misopciones_ipads.afterFirstLayout = true;
            misopciones_ipads.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the item's lower-cased event name with `_click` appended, passing the item title as
     * sender; for an event name `mnuabout` the raised event is `mnuabout_click`. Returning true
     * marks the click as consumed, so it is not handled a second time.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            misopciones_ipads.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Lets `activity_keypress` be raised either later from the handler queue, with the code stored
     * in `kc`, or at once through `runDirectly`.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises `activity_keypress` and reads its Boolean result. A null or true result consumes
         * the key. A false result for key code 4 finishes this activity and still reports the key
         * as consumed. A false result for any other code returns false, so the caller falls back
         * to the platform handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean b = (Boolean) misopciones_ipads.processBA.raiseEvent2(misopciones_ipads.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (b != null && !b) {
                if (keyCode == 4) {
                    misopciones_ipads.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

	/**
	 * Set to the newest instance in `onCreate`; `WaitForLayout` and `afterFirstLayout` compare
	 * against it, so an instance that has been replaced stops its setup.
	 */

	/**
	 * Instance that last resumed and has not yet paused; every static handler below dereferences
	 * it, so calling them after a normal pause meets a null.
	 */

	/**
	 * The instance the static handlers act on. Every handler and _globals dereference it without a
	 * null check, so it must be set before any of them runs.
	 */

	/**
	 * The screen instance that static handlers use to reach views; every handler here dereferences
	 * it, so it must be set before any of them runs.
	 */

	/**
	 * The instance most recently set as current. Every static method below reaches views through
	 * it, so those views must already exist from a loaded layout before any of them runs.
	 */

	/**
	 * Static handle through which the static method reaches the instance fields below; every
	 * branch that touches the icon or another module dereferences it.
	 */

	/**
	 * Instance currently in front; the runnables below compare against it so that work queued for
	 * an older instance is dropped.
	 */

    /**
     * Static reference through which the nested resumable subs reach the instance fields such as
     * _listabloque and _activityindicator1.
     */

	/**
	 * Instance whose list view and maps the static code and the resumable subs read and clear.
	 */
	public static misopciones_ipads mostCurrent;
	/**
	 * Reset to false by each `onCreate` and set to true by `WaitForLayout` just before setup runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays true only until the first `activity_create` in the process has been
	 * raised; it is passed as that event's first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as the content view; `WaitForLayout` waits on its measured width.
	 */
	BALayout layout;
	/**
	 * One instance per process, created by the first `onCreate` that finds it null; every later
	 * instance reuses it.
	 */

	/**
	 * Process-level context passed to StartActivity, MsgboxAsync and setLastException, so it is
	 * used even when no instance field is touched.
	 */
	public static BA processBA;
	/**
	 * Created per instance in `afterFirstLayout`; the process `BA` holds only a weak reference to
	 * it.
	 */

	/**
	 * Passed to PerYToCurrent when the filter panel is moved, so that call measures against this
	 * activity.
	 */
	BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
    /**
     * Created on first `addMenuItem`. While it is null, `onCreateOptionsMenu` returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Read in `onCreate`: if it still refers to a live activity other than the new one, that
     * activity is finished.
     */

    /**
     * Set on a pause that is not finishing and cleared in onDestroy; held weakly so it does not
     * keep a dead screen alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means the sub has not been looked up yet. The lookup runs once per instance, on the
     * first key event, and its result is cached here; `onKeyUpSubExist` works the same way for
     * `activity_keyup`.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
		public static Phone.ContentChooser _cc = null;
/**
 * These fields are static, so they belong to the class rather than to one activity instance and
 * are shared by every instance in the process.
 */
public static String _vchusuario = "";
public static String _vchcorreo = "";
public static String _password = "";
public static int _iautorizadoapps = 0;
	/**
	 * Menu section codes passed to _sbcambiar_menu. _globals gives them their values, so they read
	 * as 0 until it has run.
	 */
public static int _imenu_option_alta_paciente = 0;
public static int _imenu_option_perfil = 0;
public static int _imenu_option_buscar = 0;
public static int _itipousuariopanther = 0;
public static int _pci_usuario_estilista = 0;
public static int _imenu_option_cortes = 0;
/**
 * Height of the list base as last set by _sbajustarbusqueda.
 */
public static float _iheightpanel = 0f;
public static int _imenu_option_citas_est = 0;
	/**
	 * User type codes that _sbsettipousermed compares against, in this order.
	 */
public static int _pci_usuario_medico = 0;
public static int _imenu_option_citas_med = 0;
public static int _iautorizadocloud = 0;
public static int _pci_usuario_ambos = 0;
public static int _iadmin_medico = 0;
	/**
	 * The last menu section chosen. It starts at 0, which matches none of the option constants (1
	 * to 7) set in _globals.
	 */

/**
 * Menu option currently shown; as a static int it starts at 0 until _sbcambiar_menu records a
 * choice.
 */
public static int _ilastoption = 0;
/**
 * Compared with lastindex+1 in the visible-range handler to decide when the next block of patients
 * is loaded.
 */

	/**
	 * Index of the next row of _listabloque to add; it persists across AddItems calls, so each
	 * call continues where the previous block stopped.
	 */

    /**
     * Index in _listabloque of the next entry to add; AddItems uses it directly as its loop
     * counter, so it persists between calls and ends one past the last entry added.
     */

/**
 * Set to the loop counter after the loop ends, which is one past the last drawn index. With 25
 * results the loop runs 0..9 and this becomes 10.
 */
public static int _iindexlast = 0;
public static int _imedicoresponsable = 0;
	/**
	 * Current search text. _globals resets this and _spropietariocompleto through mostCurrent, but
	 * the field is static, so the reset affects every instance alike.
	 */
public static String _sbusqueda = "";
/**
 * These menu option ids start at 0 here and are passed to _sbcambiar_menu by the menu buttons.
 */
public static int _imenu_option_citas_pend = 0;
    /**
     * Gates scroll-triggered loading: while false, reaching the bottom of the list loads nothing.
     */

    /**
     * Set false by AddItems when no entry remains past _iindexlast, and true after a block has
     * been added.
     */

/**
 * True only when more than ten rows came back and the rest were left undrawn.
 */
public static boolean _brecargar = false;
public static String _sbodypush = "";
public static String _stitlepush = "";
	/**
	 * Row count for the listing; _globals sets it back to zero together with _iindexlast and _ii.
	 */

	/**
	 * First holds how many rows remain, then is reused as the inclusive last index of the current
	 * block.
	 */

    /**
     * Reused by AddItems: first as the count of entries left, then as the inclusive index of the
     * last entry in the current block.
     */

/**
 * Holds the last row index to draw, not a count: the result size minus one, capped at 9.
 */
public static int _ifilas = 0;
/**
 * Set by every activity_pause, so the first resume after any pause sees it as true.
 */
public static boolean _brefresh = false;
public static boolean _brefresh_alta_paciente = false;
	/**
	 * Search mode flags. _sbdesactivarbusquedas checks _bbuscar_correo first, then
	 * _bbuscar_mascota, then _bbuscar_propietario, so if several are true the earliest one wins.
	 */

/**
 * The three search flags are tested in this order (mascota, propietario, correo); if none is set,
 * the request falls back to `filtro=1` without a propietario parameter.
 */
public static boolean _bbuscar_mascota = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_correo = false;
public static boolean _bpagecargado = false;
/**
 * Search box width captured in _sbajustarbusqueda before it is halved, e.g. 820 rather than 410.
 */

	/**
	 * Full width of the main search field. The phone and owner modes use the full width, and the
	 * pet mode uses half of it.
	 */
public static float _iwidthtxtbusqueda = 0f;
	/**
	 * Guards _sbinitializebusqueda so it runs only on the first call of _sbmostrarbusqueda.
	 */
public static boolean _bbuscar_initialized = false;
public static boolean _bsolo_estilista = false;
	/**
	 * Exactly one of these three is true after _sbsettipousermed runs.
	 */
public static boolean _bsolo_medico = false;
public static boolean _bambos_usuarios = false;
/**
 * Only read here, for logging in the signature branch; this method never assigns it.
 */
public static String _icodpacientepush = "";
/**
 * Once true, visible-range changes stop requesting further blocks.
 */

	/**
	 * Set by AddItems once _iindexlast has reached the end of _listabloque, so no rows are left to
	 * add.
	 */
public static boolean _bterminado = false;
public static String _icodempresapushclosed = "";
/**
 * Only consulted on resume, together with _brefresh, to decide whether the cloud query runs.
 */

/**
 * Cleared at the start of every call to the routing method, whatever the push turns out to be.
 */
public static boolean _bpush_recibida = false;
public static String _dtfechanacpaciente = "";
public static String _vchpaterno = "";
public static String _vchnombrepropietario = "";
public static String _vchcedula = "";
public static String _vchobservaciones = "";
public static String _vchtelefono = "";
public static String _vchnombrepaciente = "";
public static String _vchraza = "";
	public static anywheresoftware.b4a.objects.collections.Map _mimgpacientes;
/**
 * Base64 text of the last bitmap written successfully by _savebitmap.
 */
public static String _deco = "";
public static String _spropietariocompleto = "";
    /**
     * Time in ms from DateTime.getNow of the last scroll-triggered load; it starts at 0, so the
     * first time the bottom is reached always loads.
     */

	/**
	 * Time value that _globals resets to 0L, kept as a long like a millisecond timestamp.
	 */
public static long _lastadditemstime = 0L;
public static boolean _bfirst_time = false;


	/**
	 * True while the filter panel is on screen; both enter handlers clear it when they slide the
	 * panel away.
	 */
public static boolean _bfiltroactivo = false;
public static String _csruta_ftp_afiliado = "";
public static String _empresa = "";
public static String _icodmedico = "";
public static String _icodpaciente = "";
public static String _icodpropietario = "";
    /**
     * Holds the latest indexOf result and is shared by every highlight branch, where a negative
     * value means no match and no coloring.
     */
public static int _ii = 0;
public static String _ciudad = "";
public static String _correo = "";
public static String _estado = "";
public static String _fechanacimiento = "";
public static String _masculino = "";

/**
 * Base name of the .jpg in the internal directory that _cierra deletes on logout.
 */

	/**
	 * Profile values shown by _sbmostrarperfil. For the phone and ID values, any text shorter than
	 * 2 characters is shown as "No disponible".
	 */
public static String _nombre = "";
public static String _pais = "";
public static String _apellido = "";
/**
 * Instance fields start as null for each new activity object, so a recreated activity starts again
 * with no views or module references.
 */
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public Map _m = null;
public cimagedownloader _downloader = null;
    /**
     * Maps each row's image view object to its photo path; the whole map is handed to the
     * downloader on every new row.
     */

	/**
	 * Patient and pet maps and the block list start out empty in _globals. They are rebuilt as new
	 * objects, not cleared, so earlier references to the old objects still see the old data.
	 */
public Map _mpacientes = null;
public Map _mpmascota = null;
    /**
     * List of entry maps decoded from the server; the download sub replaces it and AddItems pages
     * through it.
     */
public List _listabloque = null;
public RichStringBuilder.RichString _rs = null;
public PanelWrapper _btnmascotas = null;
public PanelWrapper _btnmenucitasmed = null;
public PanelWrapper _btnmenucorte = null;
public customlistview _clvmascotas = null;
public ImageViewWrapper _imgcloudautorizado = null;
public ImageViewWrapper _imgmascotaspv = null;
/**
 * Menu image that every appointment branch except the request branch switches to the highlighted
 * asset.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenucitasmed = null;
public ImageViewWrapper _imgmenucorte = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imguserconfig = null;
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
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbarmenu = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
public PanelWrapper _pnlgroupcitas = null;
public PanelWrapper _pnlline1 = null;
public ScrollViewWrapper _scvcontainer = null;
public ScrollViewWrapper _scvcontainermed = null;
public b4xloadingindicator _activityindicator1 = null;
public ButtonWrapper _btnfiltrocorreo = null;
public ButtonWrapper _btnfiltromascota = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnfiltromascotasipad = null;
public ButtonWrapper _btnfiltropropietario = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnfiltropropietarioipad = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnfiltrotelefonoipad = null;
	public b4a.example3.customlistview _customlistview1 = null;
public ImageViewWrapper _imgback = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgbusqueda = null;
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
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltrocap = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltromascotasipad = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltropropietarioipad = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltrotelefonoipad = null;
public LabelWrapper _lblfiltrotitulo = null;
public LabelWrapper _lblfondofiltro1 = null;
public LabelWrapper _lblfondofiltro2 = null;
public LabelWrapper _lblfondofiltro3 = null;
public LabelWrapper _lblmenufiltro = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfiltros = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfiltrosipad = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtbusqueda = null;
public PanelWrapper _btnaltapaciente = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrarmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokmsg = null;
public ImageViewWrapper _imgaltapaciente = null;
public LabelWrapper _lblaltapaciente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public ButtonWrapper _btncerrarsesion = null;
public ImageViewWrapper _imgcedulaperfil = null;
public ImageViewWrapper _imgcelularperfil = null;
public ImageViewWrapper _imgcorreoperfil = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgpicperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcedulaperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcelularperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcorreoperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpicperfil = null;
public LabelWrapper _lblseparador1 = null;
public LabelWrapper _lblseparador2 = null;
public LabelWrapper _lblsepardor3 = null;
public PanelWrapper _pnlcontainerperfil = null;
public ImageViewWrapper _imgpaciente = null;
public LabelWrapper _lblcorreopaciente = null;
public LabelWrapper _lblfechanacpaciente = null;
public LabelWrapper _lblfondo = null;
public LabelWrapper _lblnombrepaciente = null;
public LabelWrapper _lblpropietario = null;
public LabelWrapper _lblsexo = null;
public LabelWrapper _lbltelefono = null;
public LabelWrapper _lbltoken = null;
public ImageViewWrapper _imgmodificarap = null;
public PanelWrapper _pnlmodificarap = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtbusquedaprop = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbusquedapropcap = null;
/**
 * References to the other modules whose public flags this method writes or whose activities it
 * starts; all are read through mostCurrent, never through these as statics.
 */
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public firebasemessaging _firebasemessaging = null;
public inicio_claves _inicio_claves = null;
public panelcontrol_ipad _panelcontrol_ipad = null;
public panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public informemedico _informemedico = null;
public com.telvitro.starter _starter = null;
public com.telvitro.updatetoken _updatetoken = null;
public com.telvitro.busquedapacientes _busquedapacientes = null;
public agendacitas _agendacitas = null;
public com.telvitro.ajustes _ajustes = null;
public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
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
public com.telvitro.miscitas _miscitas = null;
	public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;
public misnotificacionesenvio _misnotificacionesenvio = null;
public misopciones _misopciones = null;
public mispromociones _mispromociones = null;
public com.telvitro.misservicios _misservicios = null;
public misserviconsultas _misserviconsultas = null;
public panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public httputils2service _httputils2service = null;
public com.telvitro.xuiviewsutils _xuiviewsutils = null;

    /**
     * Order matters here: set `mostCurrent`, make or reuse `processBA`, mark it paused, request
     * window features, install the layout, then schedule the first-layout check.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds the process `BA`, loads the sub table for
        // this class and records the display density as the device scale.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.telvitro",
                    "com.telvitro.misopciones_ipads")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = misopciones_ipads.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // The identity check keeps a new instance from finishing itself when the weak
                // reference already points to it.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (misopciones_ipads).");
                    activity.finish();
                }
            }
        }
        // Stays paused until `afterFirstLayout` raises `activity_resume`.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before `setContentView`, so this call has to come
        // before the layout is installed.
        getWindow().requestFeature(1);
        // Clears the shared activity `BA` until `afterFirstLayout` stores the new one, so nothing
        // reaches the previous instance's `BA` in between.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that this instance's `WaitForLayout` performs setup even if an earlier instance
        // already did.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The first layout check is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs once per instance after the first measured layout, unless a newer instance has already
     * replaced this one.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, misopciones_ipads.processBA, "com.telvitro",
                "com.telvitro.misopciones_ipads");
        // A weak reference lets the process `BA` find this activity's `BA` without keeping the
        // activity alive after it is destroyed.
        misopciones_ipads.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, `SHELL` is raised only for the first instance in the process; `CREATE`
        // then receives the process and activity `BA`, the wrapper, the density and the current
        // instance before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(misopciones_ipads.processBA)) {
            if (isFirst) {
                misopciones_ipads.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = misopciones_ipads.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.misopciones_ipads", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before instance globals, and both before
        // `activity_create`, so the create handler sees both sets ready.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder().append("** Activity (misopciones_ipads) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        misopciones_ipads.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after the create event, so that event receives true exactly once per
        // process.
        isFirst = false;
        // `activity_create` runs app code; if `mostCurrent` no longer refers to this instance
        // afterwards, resume is skipped.
        if (this != mostCurrent) {
            return;
        }
        misopciones_ipads.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (misopciones_ipads) Resume **");
        misopciones_ipads.processBA.raiseEvent(null, "activity_resume");
        // On API level 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear. A failure is only printed and does not stop the activity.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are kept in call order, and the menu lists them in that order; adding the same item
     * twice gives two entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when `activity_actionbarhomeclick` exists. A hook that
     * returns true replaces the default building. Otherwise one Android item is added per stored
     * item, with its icon, its action-bar placement and a click listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Only items flagged `addToBar` get `setShowAsAction`, called through
                    // reflection on API level 11 and later; a failure leaves the item in the
                    // overflow menu.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with `BA.cul`, so mixed-case names map to the
            // lower-case sub names.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button enabled in `onCreateOptionsMenu` arrives here as `android.R.id.home`;
        // every other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns true, so the menu is shown after the hook has had a chance to change it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    /**
     * Only forwards the lifecycle step to a registered hook; `onStop` does the same for the stop
     * step.
     */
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

    /**
     * The event is raised only when the sub exists, with the new focus state as its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class object so callers can refer to this activity by class.
     */
    public static Class<?> getObject() {
        return misopciones_ipads.class;
    }

    /**
     * A hook that returns true takes priority. Otherwise, when `activity_keypress` exists, its
     * result decides whether the key is consumed. Only keys left unconsumed reach the platform
     * handler.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled after the current event completes.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                // Returning true here consumes the back key before the sub has answered. A later
                // false result can therefore only finish the activity; it cannot pass the key on.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // `runDirectly` uses its argument rather than `kc`, so a fresh object with an unset
            // field is enough.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    /**
     * A null or true result from `activity_keyup` consumes the key. Only an explicit false, or a
     * missing sub, lets `super` handle it; for example, a sub that returns nothing still blocks
     * the default key-up behaviour.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean b = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (b == null || b) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

/*
 * Runs an Android screen whose lifecycle callbacks are forwarded into the B4A event system.
 * onResume sets mostCurrent and posts a ResumeMessage, which raises activity_resume only if that
 * same instance is still current. onPause raises activity_pause and, unless dontPause is set,
 * marks the process paused and clears mostCurrent. The underscore-prefixed static handlers read
 * the shared static flags and mostCurrent's view fields, so they only work while an instance is
 * current. Menu buttons either switch the in-screen menu or start other activities depending on
 * the user type held in main, and patient rows are loaded in blocks as scrolling nears the last
 * loaded index.
 */

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null before the layout is set up, so there is nothing to pause yet.
        if (_activity == null)
            return;
        // A pause arriving from an older instance that a newer one has replaced must not raise
        // events against the newer one.
        if (this != mostCurrent)
			return;
        // Any open modal message box is closed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (misopciones_ipads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (misopciones_ipads) Pause event (activity is not paused). **");
        }
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting through the handler raises activity_resume after onResume returns; with no
        // activityBA nothing is posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// mostCurrent is read again when the message runs, because the screen may have paused
			// or been replaced since the post.
			misopciones_ipads mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (misopciones_ipads) Resume **");
            // Checked once more right before raising the event, so resume never fires for an
            // instance that stopped being current meanwhile.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per requested permission, carrying its name
     * and whether the result was 0 (PackageManager.PERMISSION_GRANTED).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main class of the same package by reflection; any failure, such as a missing
     * method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Tapping the background hides the soft keyboard.
 */
public static String  _activity_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Makes the window fullscreen and immersive by calling Window and DecorView methods through
 * JavaObject, then queues sbCargarPantallaCompleta with CallSubDelayed so it runs after create has
 * returned.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _w = null;
anywheresoftware.b4j.object.JavaObject _dv = null;
anywheresoftware.b4a.keywords.Common.LogImpl("410944523","FIRST TIME CREATED",0);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_w = new anywheresoftware.b4j.object.JavaObject();
_w = _jo.RunMethodJO("getWindow",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
_w.RunMethod("setFlags",new Object[]{(Object)1024,(Object)1024});
// -1 = MATCH_PARENT
_w.RunMethod("setLayout",new Object[]{(Object)(-1),(Object)(-1)});
_dv = new anywheresoftware.b4j.object.JavaObject();
_dv = _w.RunMethodJO("getDecorView",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
// 4102 = SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
_dv.RunMethod("setSystemUiVisibility",new Object[]{(Object)4102});
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"sbCargarPantallaCompleta");
return "";
}
/**
 * Back reruns the resume logic and returns true to consume the key, so back never closes this
 * screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_activity_resume();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_brefresh = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("411403266","Activity_Pause: UserClosed "+BA.ObjectToString(_userclosed),0);
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("411337729","MisOpciones Resume",0);
// The flag is cleared first so the search reset happens once; the block list is initialised if
// needed, both lists are emptied and the search box is cleared and shown again.
if (_brefresh_alta_paciente==anywheresoftware.b4a.keywords.Common.True) { 
_brefresh_alta_paciente = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._listabloque.IsInitialized())) { 
mostCurrent._listabloque.Initialize();};
mostCurrent._listabloque.Clear();
mostCurrent._customlistview1._clear();
mostCurrent._imgbusqueda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblfiltrocap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtbusqueda.setText(BA.ObjectToCharSequence(""));
 };
// The cloud query runs only when both a pause has happened and a push was received; otherwise
// resume just logs.
if (_brefresh==anywheresoftware.b4a.keywords.Common.True) { 
if (_bpush_recibida==anywheresoftware.b4a.keywords.Common.True) { 
_sbconsultarserviciocloudautorizado();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("411337745","resume MISOPCIONES",0);
 };
return "";
}
/**
 * Decodes Base64 text into bytes and builds a bitmap from a stream over them; any failure, such as
 * bad Base64 or undecodable image bytes, is logged and icon_round.png from assets is returned
 * instead.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _baseimage) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
byte[] _imgbyte = null;
try {
_imgbyte = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_baseimage);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_imgbyte,(int) (0),_imgbyte.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
if (true) return _bmp;
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("411206667",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Fallback image when the Base64 data cannot be decoded
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png");
if (true) return _bmp;
 };
return null;
}
public static String  _btnaltapaciente_click() throws Exception{
_sbmostraraltapaciente();
return "";
}
public static String  _btncerrarmsg_click() throws Exception{
// A message containing "Tu corte" sets miscortes._bpush_corte_caja and opens that screen after
// closing the modal; any other message only closes the modal.
if (mostCurrent._lblmsg.getText().contains("Tu corte")) { 
mostCurrent._miscortes._bpush_corte_caja = anywheresoftware.b4a.keywords.Common.True;
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscortes.getObject()));
 }else {
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btncerrarsesion_click() throws Exception{
_sbcerrarsesion();
return "";
}
public static String  _btncitaspv_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
return "";
}
/**
 * Each filter button leaves exactly one of the three search flags true before calling
 * _sbdesactivarbusquedas; the phone filter sets _bbuscar_correo.
 */
public static String  _btnfiltromascotasipad_click() throws Exception{
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltropropietarioipad_click() throws Exception{
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.True;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltrotelefonoipad_click() throws Exception{
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.True;
_sbdesactivarbusquedas();
return "";
}
public static String  _btninformacionpv_click() throws Exception{
// Patient users open ajustes; every other user type is logged out instead.
if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ajustes.getObject()));
 }else {
_sbcerrarsesion();
 };
return "";
}
public static String  _btnmascotapv_click() throws Exception{
// Only medical users act here: _bconsultas is set on busquedapacientes before it starts, so that
// screen sees it when it loads.
if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_medico)) { 
mostCurrent._busquedapacientes._bconsultas = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._busquedapacientes.getObject()));
 };
return "";
}
public static String  _btnmascotas_click() throws Exception{
_sbcambiar_menu(_imenu_option_buscar);
return "";
}
public static String  _btnmenucitasest_click() throws Exception{
_sbcambiar_menu(_imenu_option_citas_est);
return "";
}
public static String  _btnmenucitasmed_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
return "";
}
public static String  _btnmenucitaspend_click() throws Exception{
_sbcambiar_menu(_imenu_option_citas_pend);
return "";
}
public static String  _btnmenucorte_click() throws Exception{
_sbmostrarcortes();
return "";
}
public static String  _btnokmsg_click() throws Exception{
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnpromocionespv_click() throws Exception{
// Patients open promotions and medical users open the cuts screen; other user types get no action.
if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mispromociones.getObject()));
 }else if(mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_medico)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscortes.getObject()));
 };
return "";
}
public static String  _btnpush_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misnotificaciones.getObject()));
return "";
}
/**
 * Builds the resumable sub with the chooser results and starts it at once; it may pause and
 * continue later on its own.
 */
public static void  _chooser_result(boolean _success, String _dir, String _filename) throws Exception{
ResumableSub_chooser_Result rsub = new ResumableSub_chooser_Result(null,_success,_dir,_filename);
rsub.resume(processBA, null);
}
public static String  _cierra() throws Exception{
// The photo file is named from the medico code, so _icodmedico must still hold it when logging out.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_"+_icodmedico+".jpg")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user_"+_icodmedico+".jpg");
 };
// Remove the stored session file
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("413828103","ELIMINADO ARCHIVO DE SESION",0);
 };
// main is started before this screen finishes, so closing the session leaves no way back here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the resumable block loader; the caller continues without waiting for it to finish.
 */
public static void  _clvpacientes_additems() throws Exception{
ResumableSub_clvPacientes_AddItems rsub = new ResumableSub_clvPacientes_AddItems(null);
rsub.resume(processBA, null);
}
public static String  _clvpacientes_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
int _lastindex2 = 0;
if (_bterminado==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_lastindex2 = 0;
// Widens the visible range by ten rows each way, capped at the last index; for example firstindex
// 15, lastindex 20 and 50 items give a loop from 5 to min(30, 49) = 30.
_lastindex2 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+10,mostCurrent._customlistview1._getsize()-1));
{
final int step7 = 1;
final int limit7 = _lastindex2;
for (_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-10)); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
// Load the next block once the last loaded item becomes visible
if (_iindexlast==_lastindex+1 && (_iindexlast<=mostCurrent._listabloque.getSize())) { 
// Returning right after the call means at most one block load per range change; for example
// _iindexlast 21 and lastindex 20 load the next block only while 21 is no more than the block list
// size.
_clvpacientes_additems();
if (true) return "";
 };
 }
};
return "";
}

/*
 * Fills a customlistview with patient rows and, when a row is clicked, copies that row's data into
 * panelcontrol_ipad's static fields and opens it. Each row is inflated from the "listapacientes"
 * layout, which rebinds the shared mostCurrent label and image fields to the new row's views, so
 * every row is filled through those fields in turn. The search flags choose which label gets the
 * search text colored, and each row's photo path is queued in _mpacientes for the
 * cimagedownloader. Scrolling to the bottom starts CustomListView1_AddItems, at most once every
 * 200 ms, while helpers clip a bitmap to a circle and compress one to JPEG bytes.
 */



// Patient list screen: builds list items, rounds patient photos, handles item clicks
// and scrolling, and converts bitmaps to bytes.

    // Builds one list row from the "listapacientes" layout and highlights the search text.
    public static String _createlistitem(String patientId, String ownerId, String patientName, String ownerFirstName,
            String ownerLastName, String phone, String email, String birthDate, String notes, int authorizedApps,
            String breed, int sex) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        // The row gets the list's width and a height of 100dip before the layout is loaded into
        // it.
        panel.SetLayoutAnimated(0, 0, 0, mostCurrent._customlistview1._getbase().getWidth(),
                Common.DipToCurrent(100));
        panel.LoadLayout("listapacientes", mostCurrent.activityBA);
        mostCurrent._pnlmodificarap.setVisible(true);
        // Ids and extra data are stored as view tags because _customlistview1_itemclick reads them
        // back from the row's views.
        mostCurrent._pnlmodificarap.setTag(patientId);
        mostCurrent._lblnombrepaciente.setTag(patientId);
        mostCurrent._lblpropietario.setTag(ownerId);
        mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(ownerFirstName + " " + ownerLastName));
        mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(patientName));
        mostCurrent._lblcorreopaciente.setText(BA.ObjectToCharSequence(email));
        mostCurrent._lblcorreopaciente.setTag(breed);
        mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(phone));
        // The search text is trimmed and upper-cased, and indexOf is case-sensitive, so "max"
        // becomes "MAX" and matches only where the row text holds "MAX".
        _sbusqueda = mostCurrent._txtbusqueda.getText().trim();
        _sbusqueda = _sbusqueda.toUpperCase();
        String searchText = _sbusqueda;
        int highlightColor;
        if (_bbuscar_mascota) {
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(mostCurrent._lblnombrepaciente.getText()));
            // For example, patientName "ROCKY" and search "CK" give _ii = 2, so characters 2 to 4
            // are colored; the rich string is built from the label text that was just set to
            // patientName.
            if ((_ii = patientName.indexOf(_sbusqueda)) >= 0) {
                highlightColor = Colors.ARGB(255, 236, 139, 137);
                mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
            // the owner filter may be combined with the pet search
            if (mostCurrent._txtbusquedaprop.getText().length() > 0) {
                // From here _sbusqueda holds the owner search text instead of the pet search text,
                // which is why searchText keeps a copy.
                _sbusqueda = mostCurrent._txtbusquedaprop.getText().trim();
                _sbusqueda = _sbusqueda.toUpperCase();
                mostCurrent._rs.Initialize(BA.ObjectToCharSequence(ownerFirstName + " " + ownerLastName));
                // Owner matching runs on the joined "first last" name, so a search that spans both
                // parts can match across the space.
                _spropietariocompleto = ownerFirstName + " " + ownerLastName;
                if ((_ii = _spropietariocompleto.indexOf(_sbusqueda)) >= 0) {
                    highlightColor = Colors.ARGB(255, 236, 139, 137);
                    mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                    mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
                }
            }
        } else if (_bbuscar_propietario) {
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(ownerFirstName + " " + ownerLastName));
            _spropietariocompleto = ownerFirstName + " " + ownerLastName;
            if ((_ii = _spropietariocompleto.indexOf(_sbusqueda)) >= 0) {
                highlightColor = Colors.ARGB(255, 236, 139, 137);
                mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        } else if (_bbuscar_correo) {
            // This branch lowercases the saved search text, matches it against phone and colors
            // _lbltelefono.
            _sbusqueda = searchText.toLowerCase();
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(phone));
            if ((_ii = phone.indexOf(_sbusqueda)) >= 0) {
                highlightColor = Colors.ARGB(255, 236, 139, 137);
                mostCurrent._rs.Color(highlightColor, _ii, _sbusqueda.length() + _ii);
                mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        }
        mostCurrent._lblsexo.setTag(sex);
        mostCurrent._lblfechanacpaciente.setText(BA.ObjectToCharSequence(birthDate));
        mostCurrent._lblfondo.setTag(notes);
        mostCurrent._imgpaciente.setTag(authorizedApps);
        // the photo is downloaded asynchronously into the image view
        mostCurrent._mpacientes.Put(mostCurrent._imgpaciente.getObject(),
                _csruta_ftp_afiliado + _empresa + "/Afiliados/" + ownerId + "/" + patientId + ".jpg");
        mostCurrent._downloader._download(mostCurrent._mpacientes);
        // The value stored with the row is the static _icodpaciente, which the click handler only
        // logs, because the row's own ids travel in the view tags.
        mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                panel.getObject()), _icodpaciente);
        return "";
    }

    // Crops the bitmap to a centered square and clips it to a circle of the given size.
    public static B4XViewWrapper.B4XBitmapWrapper _createroundbitmap(B4XViewWrapper.B4XBitmapWrapper bitmap, int size)
            throws Exception {
        // A non-square bitmap is cropped to its centered square, so 300x200 gives side 200,
        // centerX 150 and a crop at x 50, y 0 of size 200x200.
        if (bitmap.getWidth() != bitmap.getHeight()) {
            int side = (int) Common.Min(bitmap.getWidth(), bitmap.getHeight());
            double centerX = bitmap.getWidth() / 2.0;
            double halfSide = side / 2.0;
            bitmap = bitmap.Crop((int) (centerX - halfSide), (int) (bitmap.getHeight() / 2.0 - halfSide), side, side);
        }
        B4XCanvas canvas = new B4XCanvas();
        B4XViewWrapper.XUI xui = mostCurrent._xui;
        // A size x size panel gives the canvas a square target rect, so the oval path built on it
        // is a circle.
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
        panel.SetLayoutAnimated(0, 0, 0, size, size);
        canvas.Initialize(panel);
        B4XCanvas.B4XPath path = new B4XCanvas.B4XPath();
        path.InitializeOval(canvas.getTargetRect());
        canvas.ClipPath(path);
        // The square bitmap is scaled into the whole target rect, and only the part inside the
        // circle is drawn.
        canvas.DrawBitmap(bitmap.getObject(), canvas.getTargetRect());
        canvas.RemoveClip();
        canvas.Invalidate();
        // The clip is removed and the canvas invalidated before the bitmap is taken, and the
        // canvas is released only after that.
        B4XViewWrapper.B4XBitmapWrapper result = canvas.CreateBitmap();
        canvas.Release();
        return result;
    }

    public static void _customlistview1_additems() throws Exception {
        // The resumable sub runs until its first wait and then resumes later on processBA.
        new ResumableSub_CustomListView1_AddItems(null).resume(processBA, null);
    }

    // Copies the clicked row's data into panelcontrol_ipad and opens it.
    public static String _customlistview1_itemclick(int index, Object value) throws Exception {
        Common.LogImpl("414614529", BA.NumberToString(index) + " - " + BA.ObjectToString(value), 0);
        // Child indexes follow the view order of "listapacientes": 0 notes label, 1 photo, 2
        // patient, 3 owner, 4 phone, 5 email and breed, 7 age; index 6 is not read.
        PanelWrapper row = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._customlistview1._getpanel(index).getObject());
        LabelWrapper notesLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(0).getObject());
        ImageViewWrapper photo = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) row.GetView(1).getObject());
        LabelWrapper patientLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(2).getObject());
        LabelWrapper ownerLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(3).getObject());
        LabelWrapper phoneLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(4).getObject());
        LabelWrapper emailLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(5).getObject());
        LabelWrapper ageLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) row.GetView(7).getObject());
        // The keyboard is hidden before the screen changes.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // The target's static fields are all set before StartActivity is called.
        panelcontrol_ipad._icodpaciente = BA.ObjectToString(patientLabel.getTag());
        panelcontrol_ipad._icodpropietario = BA.ObjectToString(ownerLabel.getTag());
        // Label text may be a rich string with search coloring, and getText returns the characters
        // as text.
        panelcontrol_ipad._snombrepropietario = ownerLabel.getText();
        panelcontrol_ipad._snombrepaciente = patientLabel.getText();
        panelcontrol_ipad._scorreo = emailLabel.getText();
        panelcontrol_ipad._sraza = BA.ObjectToString(emailLabel.getTag());
        panelcontrol_ipad._stelefono = phoneLabel.getText();
        panelcontrol_ipad._sedad = ageLabel.getText();
        panelcontrol_ipad._sobservaciones = BA.ObjectToString(notesLabel.getTag());
        // The photo's tag holds the authorizedApps number set when the row was created.
        panelcontrol_ipad._iautorizadoapps = (int) BA.ObjectToNumber(photo.getTag());
        panelcontrol_ipad._imgpaciente = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                photo.getBitmap());
        Common.StartActivity(processBA, panelcontrol_ipad.getObject());
        return "";
    }

    // Loads more items when the list is scrolled to the bottom, at most once every 200 ms.
    public static String _customlistview1_scrollchanged(int offset) throws Exception {
        // Bottom check: with offset 900, visible height 600 and content height 1500, 900 + 600 >=
        // 1500 triggers a load.
        if (_brecargar && offset + mostCurrent._customlistview1._sv.getHeight()
                >= mostCurrent._customlistview1._sv.getScrollViewContentHeight()) {
            // Scroll events can fire many times in a row, so loads closer than 200 ms to the
            // previous one are skipped.
            if (DateTime.getNow() > _lastadditemstime + 200L) {
                _lastadditemstime = DateTime.getNow();
                Common.CallSubNew(processBA, getObject(), "CustomListView1_AddItems");
            }
        }
        return "";
    }

    // Compresses the bitmap as JPEG with the given quality.
    public static byte[] _getbytefrombitmap(CanvasWrapper.BitmapWrapper bitmap, int quality) throws Exception {
        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        // The byte stream starts with a capacity of 1 and grows as the JPEG data is written.
        output.InitializeToBytesArray(1);
        // Quality follows Android's JPEG compression scale of 0 to 100.
        bitmap.WriteToStream(output.getObject(), quality, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        // The bytes are taken before the stream is closed.
        byte[] bytes = output.ToBytesArray();
        output.Close();
        return bytes;
    }

/*
 * Holds the state and click handlers for a screen that lists pets and owners, offers search
 * filters and a user profile, and switches between menu sections. Session, search and patient data
 * live in static fields, so every instance shares them; view wrappers live on the instance that
 * mostCurrent points to. _globals resets all of this to defaults and creates fresh wrappers, so it
 * has to run before any handler reads those fields. The click handlers focus one of the search
 * boxes, slide the filter panel out of view, open another activity or a picker, or switch to the
 * profile section through _sbcambiar_menu.
 */


/**
 * An Android Activity that also implements B4AActivity, which lets the framework route lifecycle
 * events and view events to the static handler methods below.
 */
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

/*
 * Runs a tablet screen with a side menu that swaps content inside _pnlcontainer: pet search,
 * patient registration, cuts and profile, or a jump to the appointments activity. Click handlers
 * run as static methods and reach the live screen's views through mostCurrent, while session data
 * such as user, company, push payload and patient images lives in static process globals.
 * _process_globals resets that shared state, _sbcambiar_menu routes menu choices, and
 * _sbajustarbusqueda computes the search bar and filter row geometry from the container size.
 * _savebitmap writes a bitmap to disk and keeps a Base64 copy in _deco.
 */
/**
 * Resets the process-wide session fields and creates a new content chooser and an empty patient
 * image map; user type codes are fixed as 1, 2 and 3 (the third named for both). Fields not listed
 * here keep their declared or Java default values.
 */
public static String  _process_globals() throws Exception{
_empresa = "";
_pais = "";
_correo = "";
_nombre = "";
_apellido = "";
_icodpropietario = "";
_ciudad = "";
_estado = "";
_vchtelefono = "";
_fechanacimiento = "";
_masculino = "";
_vchusuario = "";
_password = "";
_vchcedula = "";
_icodmedico = "";
_brefresh = false;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_brefresh_alta_paciente = false;
_pci_usuario_medico = 1;
_pci_usuario_estilista = 2;
_pci_usuario_ambos = 3;
_icodempresapushclosed = "";
_icodpacientepush = "";
_stitlepush = "";
_sbodypush = "";
_mimgpacientes = new anywheresoftware.b4a.objects.collections.Map();
_bsolo_medico = false;
_bsolo_estilista = false;
_bambos_usuarios = false;
_bpush_recibida = false;
_imedicoresponsable = 0;
_iadmin_medico = 0;
return "";
}
/**
 * Focuses the main search box and opens the keyboard on it.
 */
public static String  _lblfiltrocap_click() throws Exception{
mostCurrent._txtbusqueda.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._txtbusqueda.getObject()));
// move the filter panel below the visible area
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
// Runs only while the panel's top is above the activity's height, so a second tap does not replay
// the animation; the panel moves over 900 ms to the activity bottom plus 10% of the screen height.
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
/**
 * Tapping this label behaves exactly like tapping the user config image.
 */
public static String  _lblip_click() throws Exception{
_imguserconfig_click();
return "";
}
/**
 * Same delegation as _lblip_click.
 */
public static String  _lblnombre_click() throws Exception{
_imguserconfig_click();
return "";
}
public static String  _pnlbarmenu_click() throws Exception{
// Shows the modal only when _lblmsg already holds the inactive-service text, so other messages on
// the bar ignore taps.
if (mostCurrent._lblmsg.getText().contains("Lamentablemente tu servicio")==anywheresoftware.b4a.keywords.Common.True) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Lamentablemente tu servicio PantherPad no esta activo. Puedes comunicarte para reactivar tu servicio."+"\n"+"Cel: 5550000000",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _pnlblur_click() throws Exception{
// Calls the modal routine with False flags and empty text, the opposite of the call in
// _pnlbarmenu_click.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnlmodificarap_click() throws Exception{
PanelWrapper _p = null;
String _aux = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The tapped panel comes from Sender, so one handler serves every edit panel in the list; each
// carries its patient code in its tag.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_aux = BA.ObjectToString(_p.getTag());
// Tags of 20 characters or fewer, including an empty tag, are ignored; longer ones are handed to
// the registration screen in edit mode before it starts.
if (_aux.length()>20) { 
mostCurrent._alta_paciente_ipad._icodpaciente = _aux;
mostCurrent._alta_paciente_ipad._bedicion = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._alta_paciente_ipad.getObject()));
 };
return "";
}
/**
 * Returns True only when the bytes were written and encoded; on failure the exception is recorded
 * and logged, False is returned and _deco keeps its previous value.
 */
public static boolean  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _name,String _dir,int _quality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
boolean _b = false;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened with append set to False, so an existing file of the same name is replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_name,anywheresoftware.b4a.keywords.Common.False);
// The quality value is passed straight to _getbytefrombitmap, which produces the bytes both
// written and encoded.
_data = _getbytefrombitmap(_bmp,_quality);
_b = false;
try { _out.WriteBytes(_data,(int) (0),_data.length);
// Runs only after the write succeeded, so _deco always matches the last file saved by this method.
_deco = new StringUtils().EncodeBase64(_data);
_b = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); anywheresoftware.b4a.keywords.Common.LogImpl("413959179","HAY PEO EN SAVEBITMAP:   "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_out.Close();
return _b;
}
/**
 * Lays out the search view; order matters because later widths and positions read values set by
 * earlier lines.
 */
public static String  _sbajustarbusqueda() throws Exception{
mostCurrent._customlistview1._getbase().setTop((int) (mostCurrent._pnlfiltrosipad.getTop()+mostCurrent._pnlfiltrosipad.getHeight()));
// The list fills the container minus the filter row and twice the search box height, and the inner
// scroll view is matched to it.
mostCurrent._customlistview1._getbase().setHeight((int) (mostCurrent._pnlcontainer.getHeight()-mostCurrent._pnlfiltrosipad.getHeight()-mostCurrent._txtbusqueda.getHeight()*2));
mostCurrent._customlistview1._sv.setHeight(mostCurrent._customlistview1._getbase().getHeight());
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfiltro.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Example with a 1000 px container and 180 dip = 180 px: width 820, then left = 500 - 410 = 90,
// centering it.
mostCurrent._txtbusqueda.setWidth((int) (mostCurrent._pnlcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(180)));
_iwidthtxtbusqueda = (float) (mostCurrent._txtbusqueda.getWidth());
mostCurrent._txtbusqueda.setLeft((int) ((mostCurrent._pnlcontainer.getWidth()/(double)2-mostCurrent._txtbusqueda.getWidth()/(double)2)));
mostCurrent._imgbusqueda.setLeft((int) (mostCurrent._txtbusqueda.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
mostCurrent._lblfiltrocap.setLeft((int) (mostCurrent._imgbusqueda.getLeft()+mostCurrent._imgbusqueda.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
mostCurrent._pnlfiltrosipad.setLeft(mostCurrent._txtbusqueda.getLeft());
mostCurrent._pnlfiltrosipad.setWidth(mostCurrent._txtbusqueda.getWidth());
// Each of the three filter buttons is a third of the box minus 20 dip, e.g. 820/3 - 20 = 253.
mostCurrent._btnfiltromascotasipad.setWidth((int) (mostCurrent._txtbusqueda.getWidth()/(double)3-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
mostCurrent._btnfiltropropietarioipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());
mostCurrent._btnfiltrotelefonoipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());
// Positions for a 820 px row: first button ends at the one-third mark (left 20), second is
// centered (left 283), third starts at two thirds (left 546).
mostCurrent._btnfiltromascotasipad.setLeft((int) (mostCurrent._pnlfiltrosipad.getWidth()/(double)3-mostCurrent._btnfiltromascotasipad.getWidth()));
mostCurrent._btnfiltropropietarioipad.setLeft((int) (mostCurrent._pnlfiltrosipad.getWidth()/(double)2-mostCurrent._btnfiltropropietarioipad.getWidth()/(double)2));
mostCurrent._btnfiltrotelefonoipad.setLeft((int) (mostCurrent._pnlfiltrosipad.getWidth()/(double)3+mostCurrent._pnlfiltrosipad.getWidth()/(double)3));
mostCurrent._imgfiltromascotasipad.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblfiltromascotasipad.setLeft((int) (mostCurrent._imgfiltromascotasipad.getLeft()+mostCurrent._imgfiltromascotasipad.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._imgfiltropropietarioipad.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblfiltropropietarioipad.setLeft((int) (mostCurrent._imgfiltropropietarioipad.getLeft()+mostCurrent._imgfiltropropietarioipad.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._imgfiltrotelefonoipad.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblfiltrotelefonoipad.setLeft((int) (mostCurrent._imgfiltrotelefonoipad.getLeft()+mostCurrent._imgfiltrotelefonoipad.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_iheightpanel = (float) (mostCurrent._customlistview1._getbase().getHeight());
mostCurrent._lblfiltropropietarioipad.setTop(mostCurrent._lblfiltromascotasipad.getTop());
mostCurrent._lblfiltrotelefonoipad.setTop(mostCurrent._lblfiltromascotasipad.getTop());
// Halves the main box after the filter row has used its full width, making room for the owner
// search box to its right.
mostCurrent._txtbusqueda.setWidth((int) (mostCurrent._txtbusqueda.getWidth()/(double)2));
// With the box at 410 and 90 from the left, the owner box is 380 wide at 515 and its caption sits
// at 517.
mostCurrent._txtbusquedaprop.setWidth((int) (mostCurrent._txtbusqueda.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(30)));
mostCurrent._txtbusquedaprop.setLeft((int) ((mostCurrent._txtbusqueda.getLeft()+mostCurrent._txtbusqueda.getWidth())+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
mostCurrent._lblbusquedapropcap.setLeft((int) ((mostCurrent._txtbusquedaprop.getLeft())+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The first call clears the flag without taking focus; later calls move focus to the search box.
if (_bfirst_time) { 
_bfirst_time = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._txtbusqueda.RequestFocus();
 };
return "";
}
/**
 * Starts the resumable routine with these arguments and returns at once with no value, so callers
 * cannot see its outcome.
 */
public static void  _sbbuscardatospaciente_push_medico(String _codemp,boolean _editarap,String _users,String _idcita,String _nombre_notificacion) throws Exception{
ResumableSub_sbBuscarDatosPaciente_Push_MEDICO rsub = new ResumableSub_sbBuscarDatosPaciente_Push_MEDICO(null,_codemp,_editarap,_users,_idcita,_nombre_notificacion);
rsub.resume(processBA, null);
}
/**
 * Switches the content shown in _pnlcontainer for a menu option.
 */
public static String  _sbcambiar_menu(int _imenu_option) throws Exception{
// Choosing the option already shown does nothing, so the container is not cleared and rebuilt.
if (_ilastoption==_imenu_option) { 
if (true) return "";};
// Cleared before the switch, so every branch starts from an empty container; the appointments
// branch leaves it empty when it opens the other activity.
mostCurrent._pnlcontainer.RemoveAllViews();
_sbdesactivar_menu();
// Maps the option to its position among the option constants; positions 0, 1 and 5 also highlight
// their menu item with the same blue and white text.
switch (BA.switchObjectToInt(_imenu_option,_imenu_option_buscar,_imenu_option_alta_paciente,_imenu_option_citas_med,_imenu_option_citas_est,_imenu_option_citas_pend,_imenu_option_cortes,_imenu_option_perfil)) {
case 0: 
mostCurrent._btnmascotas.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lbltitulompv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_sbmostrarbusqueda();
 break;
case 1: 
mostCurrent._btnaltapaciente.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblaltapaciente.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_sbmostraraltapaciente();
 break;
case 2: 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 break;
// Options 3 and 4 only clear the container and reset the menu, yet are still recorded as the last
// option below.
case 3: 
 break;
case 4: 
 break;
case 5: 
_sbmostrarcortes();
mostCurrent._btnmenucorte.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblmenucorte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
 break;
case 6: 
_sbmostrarperfil();
 break;
}
;
// Recorded after the branch runs, so the early return above compares against the option just
// applied.
_ilastoption = _imenu_option;
return "";
}

/*
 * Runs a B4A activity screen that hosts a side menu and a container panel, into which either a
 * search layout or a profile layout is loaded. Static methods work on the live instance through
 * mostCurrent, and static flags hold the session state: the user type, which search mode is
 * active, and whether the search has been set up. Showing the search loads its layout, runs the
 * one-time setup, and then adjusts it. Switching filters restyles three filter buttons, resizes
 * the input fields, and clears the results list. Other methods percent-encode search text, rewrite
 * the stored user JSON with a new image URL, and start other activities.
 */
	public static String  _sbmostraraltapaciente() throws Exception{
		// The flag is cleared before StartActivity, so it is already false by the time the started
		// activity runs.
		alta_paciente_ipad._bedicion = false;
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,
				(Object)(alta_paciente_ipad.getObject()));
		return "";
	}
	public static String  _sbdesactivarbusquedas() throws Exception{
		_bfiltroactivo = anywheresoftware.b4a.keywords.Common.False;
		// Slides the filter panel over 900 ms to a top that is 10% of the screen height below the
		// activity's bottom edge, which moves it off screen. Its left, width and height stay the
		// same.
		mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
		mostCurrent._lblfiltrocap.setVisible(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._imgbusqueda.setVisible(anywheresoftware.b4a.keywords.Common.True);
		// The active filter button gets the highlighted background with white text, and the other
		// two get a black background with grey text. Note that the correo flag drives the phone
		// caption and the phone input type.
		if (_bbuscar_correo) { 
			mostCurrent._lblfiltrocap.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Buscar por teléfono"));
			mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_PHONE);
			mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
			mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
			mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda));
			mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}
		else if(_bbuscar_mascota) { 
			mostCurrent._lblfiltrocap.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Buscar por mascota"));
			mostCurrent._txtbusquedaprop.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""));
			mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_TEXT);
			mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
			mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
			mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			// Pet mode splits the row. For example, with _iwidthtxtbusqueda 600 the main field
			// becomes 300 wide, the second field becomes 300 minus 30dip wide and starts 15dip
			// right of the main field, and its caption sits 2dip inside it.
			mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda/(double)2));
			mostCurrent._txtbusquedaprop.setWidth((int) (mostCurrent._txtbusqueda.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
			mostCurrent._txtbusquedaprop.setLeft((int) (mostCurrent._txtbusqueda.getLeft()+mostCurrent._txtbusqueda.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
			mostCurrent._lblbusquedapropcap.setLeft((int) (mostCurrent._txtbusquedaprop.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
			mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
		}
		else if(_bbuscar_propietario) { 
			mostCurrent._lblfiltrocap.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Buscar por propietario"));
			mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_TEXT);
			mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
			mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
			mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._lblfiltropropietarioipad.BringToFront();
			mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda));
			mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}
		// These steps run in every mode, even when no flag is set: focus and empty the main field,
		// then clear the results list.
		mostCurrent._txtbusqueda.RequestFocus();
		mostCurrent._txtbusqueda.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""));
		mostCurrent._customlistview1._clear();
		return "";
	}
	/**
	 * Builds query text for a request. The input is uppercased, a set of punctuation is removed,
	 * and '@' and the accented capitals are replaced with their UTF-8 percent escapes. For
	 * example, "josé@x" becomes "JOS%C3%89%40X". Spaces and other characters pass through
	 * unchanged.
	 */
	public static String  _sbfiltrarbusqueda_input(String _vchfiltro) throws Exception{
		String _vchsalida = "";
		 
		// Uppercasing comes first so that lowercase accented letters reach the uppercase
		// replacements below.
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
		// '%' is removed before any escapes are added, so user-typed percent signs are dropped
		// while the escapes inserted below survive.
		_vchsalida = _vchsalida.replace("%","");
		_vchsalida = _vchsalida.replace("@","%40");
		_vchsalida = _vchsalida.replace("&","");
		_vchsalida = _vchsalida.replace("=","");
		_vchsalida = _vchsalida.replace("+","");
		_vchsalida = _vchsalida.replace("$","");
		_vchsalida = _vchsalida.replace("?","");
		_vchsalida = _vchsalida.replace("#","");
		_vchsalida = _vchsalida.replace("Á","%C3%81");
		_vchsalida = _vchsalida.replace("É","%C3%89");
		_vchsalida = _vchsalida.replace("Í","%C3%8D");
		_vchsalida = _vchsalida.replace("Ó","%C3%93");
		_vchsalida = _vchsalida.replace("Ú","%C3%9A");
		_vchsalida = _vchsalida.replace("Ñ","%C3%91");
		return _vchsalida;
	}
	/**
	 * One-time setup for the search screen. It initializes the image map and the record map,
	 * initializes the downloader with the affiliate-loading flag set, marks the page as not
	 * loaded, and makes pet search the default mode.
	 */
	public static String  _sbinitializebusqueda() throws Exception{
		 
		_mimgpacientes.Initialize();
		mostCurrent._downloader._initialize(processBA);
		mostCurrent._downloader._bcargarafiliado = anywheresoftware.b4a.keywords.Common.True;
		_bpagecargado = anywheresoftware.b4a.keywords.Common.False;
		mostCurrent._mpmascota.Initialize();
		_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
		return "";
	}
	/**
	 * Rewrites user2.txt as a one-element JSON array whose record carries the given URL under
	 * imgFoto. This requires the file to exist and to contain at least one '['. Without the '[',
	 * index 1 below is out of bounds.
	 */
	public static String  _sbmodificaimg(String _imageurl) throws Exception{
String[] _imagedata = null;
String _jsonsettings = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.List _jsonlist = null;
anywheresoftware.b4a.objects.collections.Map _mrecord = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
 
		_imagedata = new String[(int) (0)];
		java.util.Arrays.fill(_imagedata,"");
		_jsonsettings = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
		// keep only the first JSON array stored in the file
		_imagedata = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_jsonsettings);
		_imagedata[(int) (1)] = "["+_imagedata[(int) (1)];
		_imagedata = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_imagedata[(int) (1)]);
		_imagedata[(int) (0)] = _imagedata[(int) (0)]+"]";
		_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
		_jsonparser.Initialize(_imagedata[(int) (0)]);
		_jsonlist = new anywheresoftware.b4a.objects.collections.List();
		_jsonlist = _jsonparser.NextArray();
		_mrecord = new anywheresoftware.b4a.objects.collections.Map();
		_mrecord.Initialize();
		{
			final int step11 = 1;
			final int limit11 = (int) (_jsonlist.getSize()-1);
			// Each pass replaces _mrecord with a wrapper around the next array element, and only
			// element 0 gets imgFoto. When the loop ends, _mrecord holds the last element. With a
			// one-element array, that is the element that was changed. With an empty array,
			// _mrecord stays the empty map created above.
			for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
				_mrecord = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jsonlist.Get(_i))));
				if (_i==0) { 
					_mrecord.Put((Object)("imgFoto"),(Object)(_imageurl));
				};
			}
		};
		_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_jsongen.Initialize(_mrecord);
		anywheresoftware.b4a.keywords.Common.LogImpl("415663139",_jsongen.ToString(),0);
		// Both branches leave the file holding the generated record wrapped in brackets. When the
		// file exists, it is deleted before it is written.
		if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
			anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt","["+_jsongen.ToString()+"]");
		}
		else {
			anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
			anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt","["+_jsongen.ToString()+"]");
		};
		return "";
	}
	public static void  _sbmostrar_msg_modal(boolean _berror,String _vchmensaje,boolean _bmostrar_asistente) throws Exception{
// Starts the resumable sub right away with the given arguments. Control returns here when the sub
// first pauses or finishes, so callers should not expect the message to be closed when this
// returns.
ResumableSub_sbMostrar_Msg_Modal rsub = new ResumableSub_sbMostrar_Msg_Modal(null,_berror,_vchmensaje,_bmostrar_asistente);
rsub.resume(processBA, null);
	}
/**
 * Sizes the container to the width left of the menu bar and loads the search layout into it. Setup
 * and adjustment come after the load because they use views created by that layout.
 */
public static String  _sbmostrarbusqueda() throws Exception{
		 
		mostCurrent._pnlcontainer.setWidth((int) (mostCurrent._activity.getWidth()-mostCurrent._pnlbarmenu.getWidth()));
		mostCurrent._pnlcontainer.LoadLayout("pacientes_busqueda",mostCurrent.activityBA);
		mostCurrent._pnlfiltrosipad.setVisible(anywheresoftware.b4a.keywords.Common.True);
		if (anywheresoftware.b4a.keywords.Common.Not(_bbuscar_initialized)) { 
			_sbinitializebusqueda();
			_bbuscar_initialized = anywheresoftware.b4a.keywords.Common.True;
		};
		_sbajustarbusqueda();
		return "";
	}
	public static String  _sbmostrarcortes() throws Exception{
		 
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(miscortes.getObject()));
		return "";
	}
	/**
	 * Loads the profile layout into the container at the width left of the menu bar, then fills it
	 * from the static profile fields. The photo reuses the bitmap already shown in _imguserconfig.
	 */
	public static String  _sbmostrarperfil() throws Exception{
		 
		mostCurrent._pnlcontainer.setWidth((int) (mostCurrent._activity.getWidth()-mostCurrent._pnlbarmenu.getWidth()));
		mostCurrent._pnlcontainer.LoadLayout("page_perfil_ipad",mostCurrent.activityBA);
		mostCurrent._lblpicperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_nombre+" "+_apellido));
		// A phone value of length 0 or 1 counts as missing. The same rule applies to the ID value
		// below.
		if (_vchtelefono.length()<2) { 
			mostCurrent._lblcelularperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("No disponible"));
		}
		else {
			mostCurrent._lblcelularperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_vchtelefono));
		};
		if (_vchcedula.length()<2) { 
			mostCurrent._lblcedulaperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("No disponible"));
		}
		else {
			mostCurrent._lblcedulaperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_vchcedula));
		};
		mostCurrent._lblcorreoperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_correo));
		mostCurrent._imgpicperfil.setBitmap(mostCurrent._imguserconfig.getBitmap());
		return "";
	}
	/**
	 * A user type of 0 hides the group label, the menu label, the image and the button for that
	 * menu entry. Any other value, negative ones included, shows all four.
	 */
	public static String  _sbocultarreportesventas(int _iusertype) throws Exception{
		 
		if (_iusertype==0) { 
			mostCurrent._lblgroupcortes.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._lblmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._imgmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._btnmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}
		else {
			mostCurrent._lblgroupcortes.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._lblmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._imgmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._btnmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.True);
		};
		return "";
	}
	public static String  _sbsettipousermed(int _iuser) throws Exception{
		 
		// switchObjectToInt returns the index of the first matching constant, or -1 if none match,
		// which falls to the default case. If two constants were equal, the earlier case would
		// win.
		switch (BA.switchObjectToInt(_iuser,_pci_usuario_medico,_pci_usuario_estilista,_pci_usuario_ambos)) {
		case 0: {
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
			break; }
		case 1: {
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.False;
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
			break; }
		case 2: {
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.False;
			break; }
		// An unrecognized type is handled the same way as the first constant: only the medico flag
		// is set.
		default: {
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
			break; }
		}
;
		anywheresoftware.b4a.keywords.Common.LogImpl("411272211","USER PANTHER: "+BA.NumberToString(_iuser),0);
		return "";
	}

/*
 * Routes an incoming push notification, given as title, body and data strings, to the screen that
 * should show it. The one static method tests the data and then the title against fixed phrases in
 * a set order, so the first match wins. For appointment messages it first writes a group of flags
 * on the miscitas module: which list (pending, medical or grooming) and when (today, past or
 * upcoming). Only then does it ask the framework to start that activity. Other branches write a
 * marker file, show a dialog or flag miscortes, and every branch reaches shared state through
 * mostCurrent and processBA, so both must already be set.
 */

// Sets the appointment-screen flags for a received push and opens the matching activity.
public static String _sbvalidartipopush(String _stitulopush,String _scuerpopush,String _sdatapush) throws Exception{
_bpush_recibida = anywheresoftware.b4a.keywords.Common.False;
// Data is tested before any title, so a push whose data contains the birthday tag never reaches
// the title checks below, even if its title would match one.
if (_sdatapush.contains("birthday")) { 
_sdatapush = _sdatapush.replace("birthday-","");
 }else if (_stitulopush.startsWith("Cita programada") || _stitulopush.startsWith("Cita agendada")) { 
// Loaded from the assets folder on each call; if the file were missing the load would throw out of
// this method, since this line is outside the try blocks.
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
// Any of these words anywhere in the body selects the grooming list; every other body, including
// one with none of them, selects the medical list. Exactly one of the three list flags ends up
// true.
if (_scuerpopush.contains("Estética") || _scuerpopush.contains("Baño") || _scuerpopush.contains("Corte") || _scuerpopush.contains("Corte y Baño") || _scuerpopush.contains("Estetica Otro")) { 
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
 }
try {
// When the body has no "Fecha" label, idxpos is -1, nothing below runs, and the
// today/past/upcoming flags keep whatever values they had from an earlier push.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549012",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
 // the date follows the "Fecha" label as dd-MM-yyyy
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549015",_fechacita,0);
// DateTime's date format is a process-wide setting, so this change stays in effect for any later
// DateParse or Date call elsewhere in the app.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
// Same-day is tested first because DateParse gives the start of the day, which is already earlier
// than now on that same day and would otherwise fall into the past case.
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549020","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549025","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549030","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			// On any parse or substring failure the push is treated as today's appointment. The
			// first flag is set through the class rather than mostCurrent; the other two go
			// through the instance.
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
// Issued only after every list and day flag above has been assigned, so all six values are in
// place when the start request is made.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Cita aprobada")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
if (_scuerpopush.contains("Baño") || _scuerpopush.contains("Corte") || _scuerpopush.contains("Corte y Baño") || _scuerpopush.contains("Estetica Otro")) { 
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
 }
try {
// Same date extraction and three-way day classification as in the scheduled branch, with the same
// fallback to today on failure.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549061",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549064",_fechacita,0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549069","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549074","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549079","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Cita reagendada estética")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.True;
// Body keywords take priority over the date: "Mañana" is checked first, so a body containing both
// words is treated as upcoming, and a date is parsed only when neither word appears.
if (_scuerpopush.contains("Mañana")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }else if (_scuerpopush.contains("Hoy")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else {
try {
// Reached only when the body has neither keyword; the same ten-character extraction after "Fecha"
// applies, with today as the fallback.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549108",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549111",_fechacita,0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549116","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549121","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549126","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
 }
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Cita reagendada")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
if (_scuerpopush.contains("Mañana")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }else if (_scuerpopush.contains("Hoy")) { 
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else {
try {
// Identical date fallback to the grooming reschedule branch above, with today as the fallback on
// failure.
final int _idxpos = _scuerpopush.indexOf("Fecha");
anywheresoftware.b4a.keywords.Common.LogImpl("414549157",BA.NumberToString(_idxpos),0);
if (_idxpos>-1) { 
final String _fechacita = _scuerpopush.substring((int) (_idxpos+7),(int) (_idxpos+7+10));
anywheresoftware.b4a.keywords.Common.LogImpl("414549160",_fechacita,0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
final long _nfechacita = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita);
if (mostCurrent._dateutils._issameday(mostCurrent.activityBA,_nfechacita,anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549165","isSame day",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549170","Cita vencida",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_fechacita)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549175","Cita proxima",0);
mostCurrent._miscitas._bpush_cita_hoy = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.True;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);miscitas._bpush_cita_hoy = true;
mostCurrent._miscitas._bpush_cita_vencida = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_cita_proxima = anywheresoftware.b4a.keywords.Common.False;
 }
 }
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Recordatorio cita")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.contains("Cita rechazada") || _stitulopush.contains("Cita CANCELADA")) { 
mostCurrent._imgmenucitasmed.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_citas_push_on_flat_v1_100.png").getObject()));
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.contains("a vencer")) { 
 // nothing to do for expiring notices
 }else if (_stitulopush.contains("Solicitud de cita")) { 
// Writes an empty file into internal storage, replacing any earlier content; the file's existence
// is the only information it carries.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"solicitud.txt","");
mostCurrent._miscitas._bpush_citas_pend = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._miscitas._bpush_citas_med = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._miscitas._bpush_citas_est = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 }else if (_stitulopush.startsWith("Recordatorio de cita, Pac.:") || _stitulopush.startsWith("Recordatorio hospitalizado")) { 
// Shows the body as the message and the title as the caption without leaving the current screen;
// no flags are written for these reminders.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_scuerpopush),BA.ObjectToCharSequence(_stitulopush),processBA);
 }else if (_stitulopush.contains("SOPORTE")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549220","Soporte recibido",0);
 }else if (_stitulopush.contains("Tu corte")) { 
// Flag is set on the miscortes module before its activity is started.
mostCurrent._miscortes._bpush_corte_caja = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscortes.getObject()));
 }else if (_stitulopush.contains("Documento listo para firmar")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("414549229",_sdatapush,0);
anywheresoftware.b4a.keywords.Common.LogImpl("414549230",_icodpacientepush,0);
 // push data is a dash-separated list of values
final String[] _mydatos = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_sdatapush);
if (_mydatos.length>1) { 
_sbbuscardatospaciente_push_medico(_mydatos[(int) (0)],anywheresoftware.b4a.keywords.Common.True,_mydatos[(int) (1)],(_mydatos.length>2 ? _mydatos[(int) (2)] : ""),(_mydatos.length>3 ? _mydatos[(int) (3)] : ""));
 }else if (_mydatos.length==1) { 
// With a single value, the remaining three arguments get fixed defaults: "0" and two empty
// strings.
_sbbuscardatospaciente_push_medico(_mydatos[(int) (0)],anywheresoftware.b4a.keywords.Common.True,"0","","");
 }
 }else {
// Fallback for every title that matched nothing above; it opens the notifications screen only when
// main's user type equals its patient constant, and otherwise does nothing.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misnotificaciones.getObject()));
 }
 }
// Always returns an empty string; callers get no signal of which branch ran.
return "";
}

/*
 * Runs a patient search screen as a B4A activity, with two search boxes, a sliding filter panel
 * and a profile picture that can be replaced. Its static handlers reach the live instance through
 * mostCurrent. A search from either box goes to _sbcargarpacientes, and rows are later added in
 * blocks from _listabloque by the AddItems resumable sub, which keeps its place in the shared
 * static _iindexlast and _ifilas. The chooser result rounds the picked image into two views, saves
 * it as a JPEG and uploads it, waiting for "jobdone" before finishing. Each resumable sub is a
 * state machine: resume loops over state until a wait returns or state reaches -1.
 */
	/**
	 * Fields keep the sub's locals alive across the wait, because resume returns and is later
	 * called again at a new state.
	 */
	public static class ResumableSub_chooser_Result extends BA.ResumableSub {
		public ResumableSub_chooser_Result(misopciones_ipads parent,boolean _success,String _dir,String _filename) {
			this.parent = parent;
			this._success = _success;
			this._dir = _dir;
			this._filename = _filename;
		}
		misopciones_ipads parent;
		boolean _success;
		String _dir;
		String _filename;
		String _snombrefoto = "";
		B4XViewWrapper _xiv = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgconvertida = null;
		B4XViewWrapper _xiv2 = null;
		httpjob _j = null;
		httpjob._multipartfiledata _mp = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						break;
					case 1:
						state = 12;
						// If the picker reports failure, control jumps to state 12 and the sub
						// ends without showing a dialog or touching the views.
						if (_success) {
							state = 3;
						}
						break;
					case 3:
						state = 4;
						_snombrefoto = "";
						Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
						_xiv = new B4XViewWrapper();
						_xiv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._imgpicperfil.getObject());
						// The name depends only on the medico code, so code 7 always gives
						// "user_7.jpg", and any older copy is deleted before the new one is saved.
						_snombrefoto = "user_" + _icodmedico + ".jpg";
						break;
					case 4:
						state = 7;
						if (Common.File.Exists(Common.File.getDirInternal(), _snombrefoto)) {
							state = 6;
						}
						break;
					case 6:
						state = 7;
						Common.File.Delete(Common.File.getDirInternal(), _snombrefoto);
						break;
					case 7:
						state = 8;
						_imgconvertida = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
						_imgconvertida = Common.LoadBitmap(_dir, _filename);
						// The same loaded bitmap is rounded separately to each view's width, so
						// each of the two image views gets a circle of its own size.
						_xiv.SetBitmap(_createroundbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _imgconvertida.getObject()), _xiv.getWidth()).getObject());
						_xiv2 = new B4XViewWrapper();
						_xiv2 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._imguserconfig.getObject());
						_xiv2.SetBitmap(_createroundbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _imgconvertida.getObject()), _xiv2.getWidth()).getObject());
						// The file must be saved before the upload, because the multipart part
						// below reads it from the internal folder by name.
						_savebitmap(_imgconvertida, _snombrefoto, Common.File.getDirInternal(), 50);
						// Upload the new profile picture
						_j = new httpjob();
						_j._initialize(processBA, "", misopciones_ipads.getObject());
						_mp = new httpjob._multipartfiledata();
						_mp.Initialize();
						_mp.Dir = Common.File.getDirInternal();
						_mp.FileName = _snombrefoto;
						_mp.KeyName = "file";
						_mp.ContentType = "image/jpg";
						// No form fields are sent: the Map wraps Common.Null, and the one file
						// part goes under the key "file".
						_j._postmultipart(main._server_pro + "updateUserImgMedico.php?medico=" + java.net.URLEncoder.encode(_correo, "UTF-8"),
								(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null),
								Common.ArrayToList(new Object[]{_mp}));
						// State 13 is set before returning, so the next resume takes the finished
						// job from result[0] and then continues at state 8.
						Common.WaitFor("jobdone", processBA, this, _j);
						state = 13;
						return;
					case 8:
						state = 11;
						// On success the image change is recorded with _deco and the response is
						// logged; both paths then reach state 11, which releases the job and hides
						// the dialog.
						if (_j._success) {
							state = 10;
						}
						break;
					case 10:
						state = 11;
						parent._sbmodificaimg(parent._deco);
						Common.ProgressDialogHide();
						Common.LogImpl("413893674", _j._getstring(), 0);
						break;
					case 11:
						state = 12;
						_j._release();
						Common.ProgressDialogHide();
						break;
					case 12:
						state = -1;
						;
						break;
					case 13:
						state = 8;
						_j = (httpjob) result[0];;
						break;
				}
			}
		}
	}

	// Adds the next block of patients from _listabloque to the list
	public static class ResumableSub_clvPacientes_AddItems extends BA.ResumableSub {
		public ResumableSub_clvPacientes_AddItems(misopciones_ipads parent) {
			this.parent = parent;
		}
		misopciones_ipads parent;
		int step13;
		int limit13;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						break;
					case 1:
						state = 4;
						// Nothing left to add when the size is at or below _iindexlast; the sub
						// returns at once after flagging _bterminado.
						if (mostCurrent._listabloque.getSize() <= _iindexlast) {
							state = 3;
						}
						break;
					case 3:
						state = 4;
						_bterminado = true;
						return;
					case 4:
						state = 5;
						// Sleep(0) yields to the message queue before rows are built; it resumes
						// at state 15, which sets _ifilas to the number of rows remaining.
						Common.Sleep(mostCurrent.activityBA, this, 0);
						state = 15;
						return;
					case 5:
						state = 10;
						// Blocks hold at most ten rows. With size 45 and index 20, 25 remain, so
						// _ifilas becomes 29 and rows 20 to 29 are added. With size 25 and index
						// 20, 5 remain, so _ifilas becomes 24 and rows 20 to 24 are added.
						if (_ifilas > 9) {
							state = 7;
						} else {
							state = 9;
						}
						break;
					case 7:
						state = 10;
						_ifilas = _iindexlast + 9;
						break;
					case 9:
						state = 10;
						_ifilas = _iindexlast + (_ifilas - 1);
						break;
					case 10:
						state = 11;
						mostCurrent._mpacientes.Initialize();
						break;
					case 11:
						state = 14;
						step13 = 1;
						limit13 = _ifilas;
						_iindexlast = _iindexlast;
						state = 16;
						break;
					case 13:
						state = 17;
						// Each row is a map whose fields are copied into the static fields and
						// passed, with the row index, to _createlistitem.
						mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._listabloque.Get(_iindexlast));
						_icodpropietario = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPropietario"));
						_icodpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPaciente"));
						_vchnombrepropietario = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombre"));
						_vchnombrepaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombrePaciente"));
						_vchpaterno = BA.ObjectToString(mostCurrent._mpmascota.Get("vchPaterno"));
						_vchtelefono = BA.ObjectToString(mostCurrent._mpmascota.Get("vchTelefono"));
						_vchcorreo = BA.ObjectToString(mostCurrent._mpmascota.Get("vchCorreoPaciente"));
						_vchraza = BA.ObjectToString(mostCurrent._mpmascota.Get("vchRaza"));
						_dtfechanacpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("dtFecNacimiento"));
						_vchobservaciones = BA.ObjectToString(mostCurrent._mpmascota.Get("vchObservaciones"));
						_iautorizadoapps = (int) BA.ObjectToNumber(mostCurrent._mpmascota.Get("iAutorizadoApps"));
						_createlistitem(_icodpaciente, _icodpropietario, _vchnombrepaciente, _vchnombrepropietario, _vchpaterno,
								_vchtelefono, _vchcorreo, _dtfechanacpaciente, _vchobservaciones, _iautorizadoapps,
								_vchraza, _iindexlast);
						break;
					case 14:
						state = -1;
						break;
					case 15:
						state = 5;
						_ifilas = mostCurrent._listabloque.getSize() - _iindexlast;
						break;
					case 16:
						state = 14;
						// step13 is always 1, so the loop runs while _iindexlast is at most
						// limit13, inclusive; when it exits, _iindexlast is one past the block,
						// ready for the next call.
						if (step13 > 0 && _iindexlast <= limit13 || step13 < 0 && _iindexlast >= limit13) {
							state = 13;
						}
						break;
					case 17:
						state = 16;
						_iindexlast = _iindexlast + 0 + step13;
						break;
				}
			}
		}
	}

/**
 * Calls the Android View.setAlpha method through JavaObject, where 0 is fully transparent and 1 is
 * opaque; it returns "" like the other subs here.
 */
public static String  _setalpha(B4XViewWrapper _v,float _alpha) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_v.getObject()));
_jo.RunMethod("setAlpha",new Object[]{(Object)(_alpha)});
return "";
}
public static String  _txtbusqueda_enterpressed() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// A search runs only when the patient box has more than one character, and both trimmed boxes are
// always passed together.
if (mostCurrent._txtbusqueda.getText().length()>1) {
_sbcargarpacientes(mostCurrent._txtbusqueda.getText().trim(),mostCurrent._txtbusquedaprop.getText().trim());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"),false);
 };
// Hide the filter panel below the screen
if (_bfiltroactivo) {
_bfiltroactivo = false;
// Over 900 ms the panel moves so its top sits 10% of the screen height below the activity's
// bottom; with top 0, height 1000 and 10%y equal to 100, the new top is 1100.
mostCurrent._pnlfiltros.SetLayoutAnimated(900,mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _txtbusqueda_textchanged(String _old,String _new) throws Exception{
// Clearing the patient box empties both the loaded rows and the list view and shows the search
// hint again; any text hides the hint.
if (_new.length()==0) {
mostCurrent._listabloque.Clear();
mostCurrent._customlistview1._clear();
mostCurrent._imgbusqueda.setVisible(true);
mostCurrent._lblfiltrocap.setVisible(true);
 }else {
mostCurrent._imgbusqueda.setVisible(false);
mostCurrent._lblfiltrocap.setVisible(false);
 };
return "";
}
public static String  _txtbusquedaprop_enterpressed() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The owner box is checked first, then the patient box; either one with more than one character
// starts the same search using both boxes.
if (mostCurrent._txtbusquedaprop.getText().length()>1) {
_sbcargarpacientes(mostCurrent._txtbusqueda.getText().trim(),mostCurrent._txtbusquedaprop.getText().trim());
 }else if (mostCurrent._txtbusqueda.getText().length()>1) {
_sbcargarpacientes(mostCurrent._txtbusqueda.getText().trim(),mostCurrent._txtbusquedaprop.getText().trim());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"),false);
 };
// Hide the filter panel below the screen
if (_bfiltroactivo) {
_bfiltroactivo = false;
mostCurrent._pnlfiltros.SetLayoutAnimated(900,mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _txtbusquedaprop_textchanged(String _old,String _new) throws Exception{
// Clearing the owner box also throws away the results, but it shows only the owner caption, not
// the patient hint.
if (_new.length()==0) {
mostCurrent._listabloque.Clear();
mostCurrent._customlistview1._clear();
mostCurrent._lblbusquedapropcap.setVisible(true);
 }else {
mostCurrent._lblbusquedapropcap.setVisible(false);
 };
return "";
}
/**
 * Left empty; the upload result is taken by the chooser sub that waits for "jobdone".
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}

/*
 * Loads patient records into the screen through two resumable routines that share static and
 * instance state. One steps through the list in _listabloque: it shows a loading indicator,
 * pauses, and passes up to ten entries at a time to _createlistitem. It advances _iindexlast so
 * the next call continues where the last one stopped, and reports through _brecargar whether a
 * block was added. The other downloads one patient's data over HTTP, cuts the JSON array out of
 * the response, stores it in _listabloque and hands each entry to
 * _sbcargarpaciente_expediente_medico. Both reach the activity through the static mostCurrent, so
 * an activity instance must be current while they run.
 */



/**
 * Activity whose static string and int fields hold one patient's values as plain scalars; they are
 * overwritten entry by entry while items are added, so afterwards they hold the last entry
 * processed.
 */

    // Adds the next block of up to ten patients from _listabloque to the list view.
    public static class ResumableSub_CustomListView1_AddItems extends BA.ResumableSub {
        /**
         * Bounds of the entry loop; the step is always 1, so the loop runs upward to limit14
         * inclusive.
         */
        int limit14;
        int step14;
        misopciones_ipads parent;

        public ResumableSub_CustomListView1_AddItems(misopciones_ipads parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each case is one step of the routine; resume runs steps until a return, and a later
            // resume continues from the saved state.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // Nothing left to add, e.g. a size of 25 with _iindexlast already 25; the
                        // sub returns without showing the indicator.
                        if (misopciones_ipads.mostCurrent._listabloque.getSize() <= misopciones_ipads._iindexlast) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        misopciones_ipads._brecargar = false;
                        return;
                    case 4:
                        state = 5;
                        misopciones_ipads.mostCurrent._activityindicator1._show();
                        // Sleep returns control so the indicator can appear; the sub resumes at
                        // state 15 after about 100 ms.
                        Common.Sleep(misopciones_ipads.mostCurrent.activityBA, this, 100);
                        state = 15;
                        return;
                    case 5:
                        state = 10;
                        // Example: with 25 entries and _iindexlast 0, _ifilas is 25, so the block
                        // ends at index 9; from 20 it is 5, so the block ends at 20 + 4 = 24.
                        if (misopciones_ipads._ifilas > 9) {
                            state = 7;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 7:
                        state = 10;
                        // Caps the block at ten entries: indexes _iindexlast through _iindexlast +
                        // 9.
                        misopciones_ipads._ifilas = misopciones_ipads._iindexlast + 9;
                        continue;
                    case 9:
                        state = 10;
                        // Fewer than ten remain, so the block ends at the list's last index.
                        misopciones_ipads._ifilas = misopciones_ipads._iindexlast + (misopciones_ipads._ifilas - 1);
                        continue;
                    case 10:
                        state = 11;
                        misopciones_ipads.mostCurrent._mpacientes.Initialize();
                        continue;
                    case 11:
                        state = 14;
                        step14 = 1;
                        // The loop starts from the current _iindexlast rather than from a fresh
                        // counter, so each call picks up where the previous one stopped.
                        limit14 = misopciones_ipads._ifilas;
                        misopciones_ipads._iindexlast = misopciones_ipads._iindexlast;
                        state = 16;
                        continue;
                    case 13:
                        state = 17;
                        // Wraps the raw java.util.Map entry so its keys can be read with Map.Get.
                        misopciones_ipads.mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) misopciones_ipads.mostCurrent._listabloque.Get(misopciones_ipads._iindexlast));
                        misopciones_ipads._icodpropietario = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("iCodPropietario"));
                        misopciones_ipads._icodpaciente = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("iCodPaciente"));
                        misopciones_ipads._vchnombrepropietario = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchNombre"));
                        misopciones_ipads._vchnombrepaciente = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchNombrePaciente"));
                        misopciones_ipads._vchpaterno = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchPaterno"));
                        misopciones_ipads._vchtelefono = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchTelefono"));
                        misopciones_ipads._vchcorreo = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchCorreoPaciente"));
                        misopciones_ipads._dtfechanacpaciente = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("dtFecNacimiento"));
                        misopciones_ipads._vchobservaciones = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchObservaciones"));
                        // The numeric value is converted to double and then truncated to int.
                        misopciones_ipads._iautorizadoapps = (int) BA.ObjectToNumber(misopciones_ipads.mostCurrent._mpmascota.Get("iAutorizadoApps"));
                        misopciones_ipads._vchraza = BA.ObjectToString(misopciones_ipads.mostCurrent._mpmascota.Get("vchRaza"));
                        // The entry's index in _listabloque is passed along with its fields.
                        misopciones_ipads._createlistitem(misopciones_ipads._icodpaciente, misopciones_ipads._icodpropietario,
                                misopciones_ipads._vchnombrepaciente, misopciones_ipads._vchnombrepropietario,
                                misopciones_ipads._vchpaterno, misopciones_ipads._vchtelefono, misopciones_ipads._vchcorreo,
                                misopciones_ipads._dtfechanacpaciente, misopciones_ipads._vchobservaciones,
                                misopciones_ipads._iautorizadoapps, misopciones_ipads._vchraza, misopciones_ipads._iindexlast);
                        continue;
                    case 14:
                        state = -1;
                        misopciones_ipads.mostCurrent._activityindicator1._hide();
                        // Marks that a block was added; a later call with entries remaining will
                        // add the next ten.
                        misopciones_ipads._brecargar = true;
                        continue;
                    case 15:
                        state = 5;
                        // Runs after the pause; counts the entries not yet added.
                        misopciones_ipads._ifilas = misopciones_ipads.mostCurrent._listabloque.getSize()
                                - misopciones_ipads._iindexlast;
                        continue;
                    case 16:
                        state = 14;
                        // Only the upward test can apply because step14 is set to 1.
                        if (step14 > 0 && misopciones_ipads._iindexlast <= limit14
                                || step14 < 0 && misopciones_ipads._iindexlast >= limit14) {
                            state = 13;
                        }
                        continue;
                    case 17:
                        state = 16;
                        // After the last pass this leaves _iindexlast one past limit14, e.g. 10
                        // after indexes 0 through 9.
                        misopciones_ipads._iindexlast = misopciones_ipads._iindexlast + 0 + step14;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Downloads the patient's data and opens the medical record for each returned entry.
    public static class ResumableSub_sbBuscarDatosPaciente_Push_MEDICO extends BA.ResumableSub {
        int limit25;
        int step25;
        /**
         * Job created fresh per call; it is replaced by the finished job delivered with the
         * jobdone event.
         */
        httpjob _j = null;
        String _link = "";
        String _res = "";
        String _res1 = "";
        String _res2 = "";
        String[] _strsplit = null;
        JSONParser _parsejson = null;
        String _icodpropietariotmp = "";
        String _spropietariotmp = "";
        String _spaternotmp = "";
        String _stelefonotmp = "";
        String _scorreopactmp = "";
        String _sfecnac = "";
        String _sobservacionestmp = "";
        String _snombrepacientetmp = "";
        String _srazatmp = "";
        int _iautorizadoappstmp = 0;
        int _i = 0;
        misopciones_ipads parent;
        /**
         * Patient code sent as the id parameter and forwarded unchanged for every entry in the
         * response.
         */
        String _icodpacientetmp;
        boolean _babrirpush;
        String _sdatoauxpush;
        String _sdatoauxpush2;
        String _sdatoauxpush3;

        public ResumableSub_sbBuscarDatosPaciente_Push_MEDICO(misopciones_ipads parent, String icodpacientetmp,
                boolean babrirpush, String sdatoauxpush, String sdatoauxpush2, String sdatoauxpush3) {
            this.parent = parent;
            _icodpacientetmp = icodpacientetmp;
            _babrirpush = babrirpush;
            _sdatoauxpush = sdatoauxpush;
            _sdatoauxpush2 = sdatoauxpush2;
            _sdatoauxpush3 = sdatoauxpush3;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _j = new httpjob();
                        // Replaces the list AddItems reads, so that list afterwards holds only
                        // this response's entries.
                        misopciones_ipads.mostCurrent._listabloque = new List();
                        misopciones_ipads.mostCurrent._listabloque.Initialize();
                        _j._initialize(misopciones_ipads.processBA, "", misopciones_ipads.getObject());
                        // The query combines main's server base, the consult operation code and
                        // the patient code.
                        _link = main._server_pro + "WS_TranAfiliado_Datos.php?iOperacion="
                                + BA.NumberToString(main._pci_consultar) + "&id=" + _icodpacientetmp;
                        // Encodes only spaces; other characters in the id are sent as they are.
                        _link = _link.replace(" ", "%20");
                        Common.LogImpl("415269894", _link, 0);
                        _j._download(_link);
                        // Suspends until jobdone is raised for _j; the sub then resumes at state
                        // 15 with the finished job in os[0].
                        Common.WaitFor("jobdone", misopciones_ipads.processBA, this, _j);
                        state = 15;
                        // break leads to the return below, leaving the routine suspended at state
                        // 15.
                        break;
                    case 1:
                        state = 14;
                        // A failed download goes to the connection message; a successful one goes
                        // on to check the body.
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 11;
                        // A body without this key skips to the end silently, with no message and
                        // no change to the list.
                        if (_j._getstring().contains("iCodPropietario")) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _res = "";
                        _res1 = "";
                        _res2 = "";
                        _strsplit = new String[0];
                        Arrays.fill(_strsplit, "");
                        _res1 = _j._getstring();
                        // Keep only the JSON array between the first "[" and the following "]"
                        _strsplit = Regex.Split("\\[", _res1);
                        // Example: body {"d":[{"a":1}]} splits into {"d": and {"a":1}]}; res2
                        // becomes [{"a":1}]}, the next split keeps [{"a":1}, and appending ] gives
                        // [{"a":1}]. A body with no [ yields no element 1, so the index is out of
                        // range.
                        _res2 = "[" + _strsplit[1];
                        _strsplit = Regex.Split("\\]", _res2);
                        _res = _strsplit[0] + "]";
                        _parsejson = new JSONParser();
                        _parsejson.Initialize(_res);
                        // The decoded array of entry maps becomes the shared _listabloque.
                        misopciones_ipads.mostCurrent._listabloque = _parsejson.NextArray();
                        _icodpropietariotmp = "";
                        _spropietariotmp = "";
                        _spaternotmp = "";
                        _stelefonotmp = "";
                        _scorreopactmp = "";
                        _sfecnac = "";
                        _sobservacionestmp = "";
                        _snombrepacientetmp = "";
                        _srazatmp = "";
                        _iautorizadoappstmp = 0;
                        continue;
                    case 7:
                        state = 10;
                        step25 = 1;
                        // An empty array gives a limit of -1, so the entry loop never runs.
                        limit25 = misopciones_ipads.mostCurrent._listabloque.getSize() - 1;
                        _i = 0;
                        state = 16;
                        continue;
                    case 9:
                        state = 17;
                        misopciones_ipads.mostCurrent._m = new Map();
                        misopciones_ipads.mostCurrent._m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) misopciones_ipads.mostCurrent._listabloque.Get(_i));
                        _snombrepacientetmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchNombrePaciente"));
                        _icodpropietariotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("iCodPropietario"));
                        _srazatmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchRaza"));
                        _spropietariotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchNombre"));
                        _spaternotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchPaterno"));
                        _sfecnac = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("dtFecNacimiento"));
                        _stelefonotmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchTelefono"));
                        _scorreopactmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchCorreoPaciente"));
                        _sobservacionestmp = BA.ObjectToString(misopciones_ipads.mostCurrent._m.Get("vchObservaciones"));
                        _iautorizadoappstmp = (int) BA.ObjectToNumber(misopciones_ipads.mostCurrent._m.Get("iAutorizadoApps"));
                        // Owner name and paternal surname are joined with one space; the patient
                        // code comes from the constructor rather than from the entry, and the push
                        // flag and three auxiliary strings are forwarded as received.
                        misopciones_ipads._sbcargarpaciente_expediente_medico(_snombrepacientetmp, _scorreopactmp,
                                _stelefonotmp, _spropietariotmp + " " + _spaternotmp, _sfecnac, _icodpacientetmp,
                                _icodpropietariotmp, _sobservacionestmp, _iautorizadoappstmp, _babrirpush,
                                _sdatoauxpush, _sdatoauxpush2, _sdatoauxpush3, _srazatmp);
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 14;
                        continue;
                    case 13:
                        state = 14;
                        // Reached only when the download did not succeed; the message box is
                        // asynchronous and the routine ends right after it.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexi\u00f3n"),
                                BA.ObjectToCharSequence("Atenci\u00f3n"), misopciones_ipads.processBA);
                        continue;
                    case 14:
                        state = -1;
                        _j._release();
                        continue;
                    case 15:
                        state = 1;
                        // Takes the completed job from the event arguments before checking its
                        // result.
                        _j = (httpjob) os[0];
                        continue;
                    case 16:
                        state = 10;
                        // Upward loop over indexes 0 through limit25 inclusive.
                        if (step25 > 0 && _i <= limit25 || step25 < 0 && _i >= limit25) {
                            state = 9;
                        }
                        continue;
                    case 17:
                        state = 16;
                        _i = _i + 0 + step25;
                        continue;
                    default:
                        continue;
                }
                // Reached only through break, either after starting the wait or at state -1 when
                // the routine is finished.
                return;
            }
        }
    }

/*
 * Searches patients through a web service and fills a custom list view with at most ten results,
 * and asks the user to confirm before logging out. Each ResumableSub is a state machine: `resume`
 * loops over `state`, returns while it waits on `WaitFor`, and is called again with the finished
 * job or the dialog answer in `result`. The static search flags pick the query form. Static row
 * fields carry each record's values into `_createlistitem`. `_iindexlast` and `_brecargar` record
 * where the first page stopped so a later load can go on from there.
 */



// Patient-list loading and logout flow of the misopciones_ipads activity.
   /**
    * Runs a patient search across suspensions, keeping the parent activity and both search strings
    * between calls to `resume`.
    */
   public static class ResumableSub_sbCargarPacientes extends BA.ResumableSub {
    public ResumableSub_sbCargarPacientes(misopciones_ipads parent,String _spaciente,String _sprop) {
            this.parent = parent;
            this._spaciente = _spaciente;
            this._sprop = _sprop;
        }
        misopciones_ipads parent;
        String _spaciente;
        String _sprop;
        httpjob _j = null;
        String _link = "";
        String _res = "";
        String _res1 = "";
        String _res2 = "";
        String[] _strsplit = null;
        anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
        /**
         * Loop bounds live in fields so the for loop survives being split across switch states.
         */
        int limit49;
        int step49;
        int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            switch (state) {
                case -1:
                    return;
                case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// Service disabled for this company
if (_iautorizadocloud==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Shows the modal and returns before any progress dialog or request is made.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"El servicio PantherPad no esta activo"+anywheresoftware.b4a.keywords.Common.CRLF+"Contacta a soporte Panther",anywheresoftware.b4a.keywords.Common.True);
return;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando pacientes..."));
_bterminado = anywheresoftware.b4a.keywords.Common.False;
_j = new httpjob();
_j._initialize(processBA,"job0",misopciones_ipads.getObject());
// Both inputs pass through `_sbfiltrarbusqueda_input` before they go into the URL.
_spaciente = _sbfiltrarbusqueda_input(_spaciente);
_sprop = _sbfiltrarbusqueda_input(_sprop);
break;

case 5:
this.state = 14;
if (_bbuscar_mascota) { 
this.state = 7;
}else if(_bbuscar_propietario) { 
this.state = 9;
}else if(_bbuscar_correo) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 7:
this.state = 14;
_link = main._server_pro+"WS_TranAfiliado_Busqueda_iPad.php?empresa="+_empresa+"&paciente="+_spaciente+"&propietario="+_sprop+"&sucursal=0&filtro=1";
break;

case 9:
this.state = 14;
// Owner and email searches send the search text in the `paciente` parameter and differ only by
// `filtro`.
_link = main._server_pro+"WS_TranAfiliado_Busqueda_iPad.php?empresa="+_empresa+"&paciente="+_spaciente+"&sucursal=0&filtro=2";
break;

case 11:
this.state = 14;
_link = main._server_pro+"WS_TranAfiliado_Busqueda_iPad.php?empresa="+_empresa+"&paciente="+_spaciente+"&sucursal=0&filtro=3";
break;

case 13:
this.state = 14;
_link = main._server_pro+"WS_TranAfiliado_Busqueda_iPad.php?empresa="+_empresa+"&paciente="+_spaciente+"&sucursal=0&filtro=1";
break;

case 14:
this.state = 15;
// Only spaces are percent-encoded here; every other character goes into the query as it stands.
_link = _link.replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("412845081",_link,0);
_j._download(_link);
// Suspends until `jobdone` fires for `_j`; execution resumes at state 40 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 40;
return;
case 40:
this.state = 15;
_j = (httpjob) result[0];
break;

case 15:
this.state = 39;
if (_j._success) { 
this.state = 17;
}else {
this.state = 32;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 30;
// A raw substring check on the body stands in for "at least one row returned".
if (_j._getstring().contains("iCodPaciente")) { 
this.state = 20;
}else {
this.state = 29;
}
break;

case 20:
this.state = 21;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// Keep only the JSON array between the first "[" and the following "]"
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
// Example: body `ok[{"a":1}]x` splits on "[" into `ok` and `{"a":1}]x`. Prefixing "[" and
// splitting on "]" then gives `[{"a":1}`, and appending "]" yields `[{"a":1}]`.
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_brecargar = anywheresoftware.b4a.keywords.Common.False;
// Earlier results are cleared from the list, the blocks and the current row map before the new
// array is parsed.
mostCurrent._listabloque.Clear();
mostCurrent._customlistview1._clear();
mostCurrent._mpmascota.Clear();
mostCurrent._mpacientes.Initialize();
_parsejson.Initialize(_res);
mostCurrent._listabloque = _parsejson.NextArray();
_ifilas = (int) (mostCurrent._listabloque.getSize()-1);
// Sets the process-wide date format before the rows are built, so date handling while items are
// created sees dd-MM-yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
break;

case 21:
this.state = 24;
// Show at most ten rows; the rest are loaded later
if (_ifilas>9) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
// Example: 25 rows give `_ifilas` 24, which is capped to 9, so rows 0..9 are drawn and reloading
// is flagged.
_ifilas = (int) (9);
_brecargar = anywheresoftware.b4a.keywords.Common.True;
break;

case 24:
this.state = 27;
this.step49 = 1;
this.limit49 = _ifilas;
_i = (int) (0) ;
this.state = 41;
break;

case 41:
this.state = 27;
// The test handles either step sign, but the step is always 1 here, so it reads as `_i <=
// _ifilas`.
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 26;
break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step49)) ;
break;

case 26:
this.state = 42;
// Each array element is a JSON object and is wrapped as a Map to read its fields.
mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._listabloque.Get(_i)));
_icodpropietario = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("iCodPropietario")));
_icodpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("iCodPaciente")));
_vchnombrepropietario = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchNombre")));
_vchnombrepaciente = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchNombrePaciente")));
_vchpaterno = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchPaterno")));
_vchtelefono = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchTelefono")));
_vchcorreo = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchCorreoPaciente")));
_vchraza = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchRaza")));
_dtfechanacpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("dtFecNacimiento")));
_vchobservaciones = BA.ObjectToString(mostCurrent._mpmascota.Get((Object)("vchObservaciones")));
_iautorizadoapps = (int) (BA.ObjectToNumber(mostCurrent._mpmascota.Get((Object)("iAutorizadoApps"))));
// Values reach the list item through the shared static fields; `_i` is passed as the item's
// position.
_createlistitem(_icodpaciente,_icodpropietario,_vchnombrepaciente,_vchnombrepropietario,_vchpaterno,_vchtelefono,_vchcorreo,_dtfechanacpaciente,_vchobservaciones,_iautorizadoapps,_vchraza,_i);
break;

case 27:
this.state = 30;
_iindexlast = _i;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The job is released here; the no-match and failure paths release it in their own states.
_j._release();
break;

case 29:
this.state = 30;
mostCurrent._customlistview1._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The body lacked the key: the list is emptied and a short toast is shown.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin pacientes encontrados"),anywheresoftware.b4a.keywords.Common.False);
_j._release();
break;

case 30:
this.state = 39;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 38;
// Opens a try region: an exception thrown in state 35 jumps to state 37.
this.catchState = 37;
this.state = 35;
break;

case 35:
this.state = 38;
this.catchState = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("412845146","AQUI::  "+_j._getstring(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A failed download hides the progress dialog and shows a connection alert without waiting for it
// to close.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexión"),BA.ObjectToCharSequence("Alerta.."),processBA);
break;

case 37:
this.state = 38;
this.catchState = 0;
// Logs the exception that the catch handler stored through `setLastException`.
anywheresoftware.b4a.keywords.Common.LogImpl("412845150",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 38:
this.state = 39;
this.catchState = 0;
_j._release();
break;

case 39:
this.state = -1;
break;
        }
          } catch (Exception e) {
            // Outside a try region (`catchState` 0) the exception propagates; inside one, state
            // moves to the handler and the loop goes on.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
          }
        }
    }
}
/**
 * Confirms logout with an async dialog and, only on a positive answer, closes the session and
 * finishes the activity.
 */
public static class ResumableSub_sbCerrarSesion extends BA.ResumableSub {
    public ResumableSub_sbCerrarSesion(misopciones_ipads parent) {
            this.parent = parent;
        }
        misopciones_ipads parent;
        int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
this.state = 1;
// Buttons are "Sí" (positive) and "No" (negative); the empty middle label leaves no third button.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Está seguro que desea cerrar sesión?"),BA.ObjectToCharSequence("Atención"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png"),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The dialog answer comes back as an Integer in the first resume argument.
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cerrando.."),anywheresoftware.b4a.keywords.Common.False);
// `_cierra` runs before `Finish`, while the activity is still active; the progress dialog is shown
// first and cannot be cancelled.
_cierra();
mostCurrent._activity.Finish();
break;

case 4:
this.state = -1;
break;
        }
    }
}
}

// Cloud authorization lookup and the modal message panel, written as resumable sub state machines.
public static class ResumableSub_sbConsultarServicioCloudAutorizado extends BA.ResumableSub {
public ResumableSub_sbConsultarServicioCloudAutorizado(com.telvitro.misopciones_ipads parent) {
this.parent = parent;
}
com.telvitro.misopciones_ipads parent;
BA.IterableList quotesIterable;
int quotesIndex;
int quotesCount;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
anywheresoftware.b4a.objects.collections.Map _quot = null;

// Each case is one step of the sub; state selects the next step to run.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando..."));
_j._initialize(processBA,"",misopciones_ipads.getObject());
_j._download2(parent.mostCurrent._main._server_pro+"WS_AcmeTranEmpresas.php",new String[]{"icodempresa",_empresa});
anywheresoftware.b4a.keywords.Common.LogImpl("414417925",parent.mostCurrent._main._server_pro+"WS_AcmeTranEmpresas.php?icodempresa="+_empresa,0);
anywheresoftware.b4a.keywords.Common.LogImpl("414417926",BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetSecond(DateTime.getNow())),0);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 30;
return;
case 30:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 29;
if (_j._success) { 
this.state = 3;
}else {
this.state = 28;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("414417929",BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetSecond(DateTime.getNow())),0);
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_quotes = new anywheresoftware.b4a.objects.collections.List();
_quotes = _jp.NextArray();
if (true) break;

case 4:
this.state = 26;
if (_j._getstring().length()>2) { 
this.state = 6;
}else {
this.state = 25;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
_quot = new anywheresoftware.b4a.objects.collections.Map();
BA.IterableList group12 = _quotes;
this.quotesIterable = group12;
this.quotesIndex = 0;
this.quotesCount = group12.getSize();
this.state = 31;
if (true) break;

case 31:
this.state = 10;
if (this.quotesIndex < this.quotesCount){
this.state = 9;
_quot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(this.quotesIterable.Get(this.quotesIndex))));}
if (true) break;

case 32:
this.state = 31;
this.quotesIndex = this.quotesIndex + 1 ;
if (true) break;

case 9:
this.state = 32;
_iautorizadocloud = (int) (BA.ObjectToNumber(_quot.Get((Object)("iAutorizadoCloud"))));
if (true) break;

case 10:
this.state = 23;
if (_iautorizadocloud==1) { 
this.state = 12;
}else if(_iautorizadocloud==0) { 
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
parent._sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 13:
this.state = 16;
if (_bpush_recibida) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._sbvalidartipopush(_stitlepush,_sbodypush,_icodpacientepush);
if (true) break;

case 16:
this.state = 23;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 19:
this.state = 22;
if ((parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,("El servicio AcmePad no esta activo"+anywheresoftware.b4a.keywords.Common.CRLF+"Contacta a soporte Acme"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 22:
this.state = 23;
parent._sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_iautorizadocloud = (int) (1);
if (true) break;

case 26:
this.state = 29;
if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión y vuelve a intentar"),BA.ObjectToCharSequence(""),processBA);
if (true) break;

case 29:
this.state = -1;
_j._release();
if (true) break;

            }
        }
    }
}
public static class ResumableSub_sbMostrar_Msg_Modal extends BA.ResumableSub {
public ResumableSub_sbMostrar_Msg_Modal(com.telvitro.misopciones_ipads parent,boolean _bvisible,String _smsg,boolean _bsingleoption) {
this.parent = parent;
this._bvisible = _bvisible;
this._smsg = _smsg;
this._bsingleoption = _bsingleoption;
}
com.telvitro.misopciones_ipads parent;
boolean _bvisible;
String _smsg;
boolean _bsingleoption;

// Each case is one step of the sub; state selects the next step to run.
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
this.state = 12;
if (_bvisible) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (_bsingleoption) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cerrar"));
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Atrás"));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
parent.mostCurrent._btnokmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2+parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btnokmsg.getWidth()/(double)2));
if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 12;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()/(double)2-parent.mostCurrent._pnlmessage.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlblur.BringToFront();
parent.mostCurrent._pnlmessage.BringToFront();
if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Loads the menu layout, reads the session that inicio_claves saved in user2.txt (the JSON array
 * part, as _sbmodificaimg reads it) and shows the doctor, then opens the patient search and checks
 * the clinic's cloud service.
 */
public static String  _sbcargarpantallacompleta() throws Exception{
String _suserlog = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _lista = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _xiv = null;
mostCurrent._activity.LoadLayout("page_opciones_ipad",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
_cc.Initialize("chooser");
mostCurrent._listabloque.Initialize();
_suserlog = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
_suserlog = "["+anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_suserlog)[(int) (1)];
_suserlog = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_suserlog)[(int) (0)]+"]";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_suserlog);
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista = _parser.NextArray();
{
final int step12 = 1;
final int limit12 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lista.Get(_i))));
_icodmedico = BA.ObjectToString(_item.Get((Object)("iCodMedico")));
_empresa = BA.ObjectToString(_item.Get((Object)("iCodEmpresa")));
_nombre = BA.ObjectToString(_item.Get((Object)("vchNombre")));
_apellido = BA.ObjectToString(_item.Get((Object)("vchPaterno")));
_correo = BA.ObjectToString(_item.Get((Object)("vchCorreoMedico")));
_vchtelefono = BA.ObjectToString(_item.Get((Object)("vchTelefono")));
_vchcedula = BA.ObjectToString(_item.Get((Object)("vchCedula")));
_deco = BA.ObjectToString(_item.Get((Object)("imgFoto")));
_vchusuario = BA.ObjectToString(_item.Get((Object)("vchUsuario")));
_password = BA.ObjectToString(_item.Get((Object)("vchPassword")));
_itipousuariopanther = (int) (BA.ObjectToNumber(_item.Get((Object)("iTipoUsuario"))));
_imedicoresponsable = (int) (BA.ObjectToNumber(_item.Get((Object)("bMedicoResponsable"))));
_iadmin_medico = (int) (BA.ObjectToNumber(_item.Get((Object)("iCodResponsable"))));
 }
};
// As on the phone, a user type of 0 falls back to type 1.
if (_itipousuariopanther==0) { 
_itipousuariopanther = (int) (1);
 };
_sbsettipousermed(_itipousuariopanther);
// The terminal's users are the clinic's doctors (inicio_claves lists MEDICO); the session holds no
// vchTipoUsuario, so the user type that the phone menu reads from it is set here.
mostCurrent._main._pstipo_usuario = mostCurrent._main._suser_medico;
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(_nombre+" "+_apellido));
mostCurrent._lblip.setText(BA.ObjectToCharSequence(_correo));
// The photo is stored as Base64 in imgFoto; _base64stringtoimage falls back to icon_round.png.
_xiv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xiv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imguserconfig.getObject());
_xiv.SetBitmap(_createroundbitmap((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_base64stringtoimage(_deco).getObject())),_xiv.getWidth()).getObject());
_bfirst_time = anywheresoftware.b4a.keywords.Common.True;
_sbcambiar_menu(_imenu_option_buscar);
_sbconsultarserviciocloudautorizado();
return "";
}
public static void  _sbconsultarserviciocloudautorizado() throws Exception{
ResumableSub_sbConsultarServicioCloudAutorizado rsub = new ResumableSub_sbConsultarServicioCloudAutorizado(null);
rsub.resume(processBA, null);
}
public static void  _sbcerrarsesion() throws Exception{
ResumableSub_sbCerrarSesion rsub = new ResumableSub_sbCerrarSesion(null);
rsub.resume(processBA, null);
}
public static void  _sbcargarpacientes(String _spaciente,String _sprop) throws Exception{
ResumableSub_sbCargarPacientes rsub = new ResumableSub_sbCargarPacientes(null,_spaciente,_sprop);
rsub.resume(processBA, null);
}
/**
 * Clears the highlight of every side menu item; _sbcambiar_menu then highlights the chosen one.
 */
public static String  _sbdesactivar_menu() throws Exception{
mostCurrent._btnmascotas.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltitulompv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._btnaltapaciente.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblaltapaciente.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._btnmenucitasmed.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblmenucitasmed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
mostCurrent._btnmenucorte.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblmenucorte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
return "";
}
/**
 * Enables or disables the side menu entries that need the cloud service (search, new patient,
 * appointments, cortes); the profile and the logout stay usable.
 */
public static String  _sbcambiarestatusmenu(boolean _bactivo) throws Exception{
mostCurrent._btnmascotas.setEnabled(_bactivo);
mostCurrent._btnaltapaciente.setEnabled(_bactivo);
mostCurrent._btnmenucitasmed.setEnabled(_bactivo);
mostCurrent._btnmenucorte.setEnabled(_bactivo);
return "";
}
/**
 * Opens the patient panel for a patient found by a push lookup, with the statics that
 * _customlistview1_itemclick sets for a tapped row. A document push also leaves its document code
 * for documentosvisor, which opens that document when the panel's documents are listed.
 */
public static String  _sbcargarpaciente_expediente_medico(String _snombrepaciente,String _scorreo,String _stelefono,String _snombrepropietario,String _sedad,String _icodpacientetmp,String _icodpropietariotmp,String _sobservaciones,int _iautorizadoapps,boolean _babrirpush,String _sdatoauxpush,String _sdatoauxpush2,String _sdatoauxpush3,String _sraza) throws Exception{
mostCurrent._panelcontrol_ipad._icodpaciente = _icodpacientetmp;
mostCurrent._panelcontrol_ipad._icodpropietario = _icodpropietariotmp;
mostCurrent._panelcontrol_ipad._snombrepropietario = _snombrepropietario;
mostCurrent._panelcontrol_ipad._snombrepaciente = _snombrepaciente;
mostCurrent._panelcontrol_ipad._scorreo = _scorreo;
mostCurrent._panelcontrol_ipad._sraza = _sraza;
mostCurrent._panelcontrol_ipad._stelefono = _stelefono;
mostCurrent._panelcontrol_ipad._sedad = _sedad;
mostCurrent._panelcontrol_ipad._sobservaciones = _sobservaciones;
mostCurrent._panelcontrol_ipad._iautorizadoapps = _iautorizadoapps;
mostCurrent._panelcontrol_ipad._imgpaciente = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_babrirpush) { 
mostCurrent._documentosvisor._sdatoauxpush = _sdatoauxpush;
mostCurrent._documentosvisor._sdatoauxpush2 = _sdatoauxpush2;
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._panelcontrol_ipad.getObject()));
return "";
}
}
