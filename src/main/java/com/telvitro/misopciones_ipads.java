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
	public static BA processBA;
	/**
	 * Created per instance in `afterFirstLayout`; the process `BA` holds only a weak reference to
	 * it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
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
    public static WeakReference<Activity> previousOne;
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
public static int _imenu_option_alta_paciente = 0;
public static int _imenu_option_perfil = 0;
public static int _imenu_option_buscar = 0;
public static int _itipousuariopanther = 0;
public static int _pci_usuario_estilista = 0;
public static int _imenu_option_cortes = 0;
public static float _iheightpanel = 0f;
public static int _imenu_option_citas_est = 0;
public static int _pci_usuario_medico = 0;
public static int _imenu_option_citas_med = 0;
public static int _iautorizadocloud = 0;
public static int _pci_usuario_ambos = 0;
public static int _iadmin_medico = 0;
public static int _ilastoption = 0;
public static int _iindexlast = 0;
public static int _imedicoresponsable = 0;
public static String _sbusqueda = "";
public static int _imenu_option_citas_pend = 0;
public static boolean _brecargar = false;
public static String _sbodypush = "";
public static String _stitlepush = "";
public static int _ifilas = 0;
public static boolean _brefresh = false;
public static boolean _brefresh_alta_paciente = false;
public static boolean _bbuscar_mascota = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_correo = false;
public static boolean _bpagecargado = false;
public static float _iwidthtxtbusqueda = 0f;
public static boolean _bbuscar_initialized = false;
public static boolean _bsolo_estilista = false;
public static boolean _bsolo_medico = false;
public static boolean _bambos_usuarios = false;
public static String _icodpacientepush = "";
public static boolean _bterminado = false;
public static String _icodempresapushclosed = "";
public static boolean _bpush_recibida = false;
public static String _dtfechanacpaciente = "";
public static String _vchpaterno = "";
public static String _vchnombrepropietario = "";
public static String _vchcedula = "";
public static String _vchobservaciones = "";
public static String _vchtelefono = "";
public static String _vchnombrepaciente = "";
public static String _vchraza = "";
public static Map _mimgpacientes = null;
public static String _deco = "";
public static String _spropietariocompleto = "";
public static long _lastadditemstime = 0L;
public static boolean _bfirst_time = false;
public static boolean _bfiltroactivo = false;
public static String _csruta_ftp_afiliado = "";
public static String _empresa = "";
public static String _icodmedico = "";
public static String _icodpaciente = "";
public static String _icodpropietario = "";
public static int _ii = 0;
public static String _ciudad = "";
public static String _correo = "";
public static String _estado = "";
public static String _fechanacimiento = "";
public static String _masculino = "";
public static String _nombre = "";
public static String _pais = "";
public static String _apellido = "";
/**
 * Instance fields start as null for each new activity object, so a recreated activity starts again
 * with no views or module references.
 */
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public IME _ime = null;
public Map _m = null;
public cimagedownloader _downloader = null;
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
public PanelWrapper _btnaltapaciente = null;
public ButtonWrapper _btncerrarmsg = null;
public ButtonWrapper _btnokmsg = null;
public ImageViewWrapper _imgaltapaciente = null;
public LabelWrapper _lblaltapaciente = null;
public LabelWrapper _lblmsg = null;
public PanelWrapper _pnlblur = null;
public PanelWrapper _pnlmessage = null;
public ButtonWrapper _btncerrarsesion = null;
public ImageViewWrapper _imgcedulaperfil = null;
public ImageViewWrapper _imgcelularperfil = null;
public ImageViewWrapper _imgcorreoperfil = null;
public ImageViewWrapper _imgpicperfil = null;
public LabelWrapper _lblcedulaperfil = null;
public LabelWrapper _lblcelularperfil = null;
public LabelWrapper _lblcorreoperfil = null;
public LabelWrapper _lblpicperfil = null;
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
public EditTextWrapper _txtbusquedaprop = null;
public LabelWrapper _lblbusquedapropcap = null;
public dateutils _dateutils = null;
public main _main = null;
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
public miscortes _miscortes = null;
public misnotificaciones _misnotificaciones = null;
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
}
