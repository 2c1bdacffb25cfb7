/*
 * Implements a patient search screen. The user picks one of three filter modes (pet name, owner
 * name, or the correo mode that matches phone numbers), then types at least three characters. The
 * query goes into a URL whose JSON array response is parsed into _listabloque. Results reach
 * customlistview1 in batches of up to ten rows: sbCargarPacientes adds the first batch and records
 * the next index in _iindexlast, and each scroll to the bottom runs CustomListView1_AddItems for
 * the following batch until the array is exhausted. Tapping a row copies its data into the static
 * fields of misserviconsultas or citas, chosen by _bconsultas and _bcitas_add, and starts that
 * activity.
 */
package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class busquedapacientes extends Activity implements B4AActivity {
    /**
     * The three _bbuscar_ flags pick the search mode, and each filter button sets exactly one of
     * them true. sbCargarPacientes maps mascota, propietario and correo to filtro 1, 2 and 3 in
     * the URL, and _createlistitem uses the same flag to choose which label gets highlighted.
     */
    public static boolean _bbuscar_correo;
    public static boolean _bbuscar_mascota;
    public static boolean _bbuscar_propietario;
    /**
     * _bcitas_add and _bconsultas are reset in _process_globals and are not set anywhere in this
     * class. _customlistview1_itemclick tests _bconsultas first, so when both are true a tap opens
     * misserviconsultas.
     */
    public static boolean _bcitas_add;
    public static boolean _bconsultas;
    public static boolean _bfiltroactivo;
    /**
     * True while scroll loading may add rows. CustomListView1_AddItems clears it once _iindexlast
     * reaches the end of _listabloque, and each completed batch or new search sets it again.
     */
    public static boolean _brecargar;
    /**
     * Set when _ime_heightchanged sees the reported height grow and cleared when it shrinks.
     * _activity_resume reads it to choose between refocusing the search box and restoring the list
     * height.
     */
    public static boolean _btecladoshow;
    public static String _csruta_ftp_afiliado = "";
    public static String _dtfechanacpaciente = "";
    public static int _iautorizadoapps;
    public static String _icodpaciente = "";
    public static String _icodpropietario = "";
    /**
     * Scratch row count for batching. It first holds a total or remaining count and is then
     * rewritten as the inclusive last index of the batch being added.
     */
    public static int _ifilas;
    /**
     * List height taken right after the layout loads. It is used to give the list back its full
     * height when the keyboard goes away.
     */
    public static float _iheightpanel;
    public static int _ii;
    /**
     * Index in _listabloque of the next row to add. Every batch loop leaves it one past the last
     * row it added.
     */
    public static int _iindexlast;
    /**
     * Time of the last scroll-triggered load. Bottom-of-list scroll events within 200 ms of it are
     * ignored.
     */
    public static long _lastadditemstime;
    public static Map _mimgpacientes;
    public static String _sbusqueda = "";
    public static String _spropietariocompleto = "";
    public static String _vchcorreo = "";
    public static String _vchnombrepaciente = "";
    public static String _vchnombrepropietario = "";
    public static String _vchobservaciones = "";
    public static String _vchpaterno = "";
    public static String _vchtelefono = "";
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    static boolean isFirst = true;
    public static busquedapacientes mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _lblback = null;
    public LabelWrapper _lblbusquedamascota = null;
    public LabelWrapper _lblbusquedapaterno = null;
    public LabelWrapper _lblbusquedapropietario = null;
    public LabelWrapper _lblseparador = null;
    public PanelWrapper _pnlfiltros = null;
    public EditTextWrapper _txtbusqueda = null;
    public ImageViewWrapper _imgpaciente = null;
    public LabelWrapper _lblcorreopaciente = null;
    public LabelWrapper _lblfechanacpaciente = null;
    public LabelWrapper _lblfondo = null;
    public LabelWrapper _lblnombrepaciente = null;
    public LabelWrapper _lblpropietario = null;
    public LabelWrapper _lblsexo = null;
    public LabelWrapper _lbltelefono = null;
    public B4XViewWrapper.XUI _xui = null;
    public IME _ime = null;
    public Map _mpmascota = null;
    /**
     * Maps each row's ImageView to its photo URL. It is reset at the start of each search and each
     * scroll batch, so it holds only the current batch when handed to the downloader.
     */
    public Map _mpacientes = null;
    /**
     * Parsed JSON array of the last search. Each element is read as a map with keys such as
     * iCodPaciente, vchNombre and vchTelefono.
     */
    public List _listabloque = null;
    public LabelWrapper _lbltoken = null;
    public customlistview _customlistview1 = null;
    public ImageViewWrapper _imgback = null;
    public ImageViewWrapper _imgfiltro = null;
    public ImageViewWrapper _imgfiltromascota = null;
    public ImageViewWrapper _imgfiltropaterno = null;
    public ImageViewWrapper _imgfiltropropietario = null;
    public LabelWrapper _lblfiltro = null;
    public ButtonWrapper _btnfiltrocorreo = null;
    public ButtonWrapper _btnfiltromascota = null;
    public ButtonWrapper _btnfiltropropietario = null;
    public ImageViewWrapper _imgbusqueda = null;
    public LabelWrapper _lblfiltrocap = null;
    public LabelWrapper _lblfiltrotitulo = null;
    public LabelWrapper _lblfondofiltro1 = null;
    public LabelWrapper _lblfondofiltro2 = null;
    public LabelWrapper _lblfondofiltro3 = null;
    public LabelWrapper _lblmenufiltro = null;
    /**
     * Shared builder for highlighted label text, reinitialized for every row.
     */
    public RichStringBuilder.RichString _rs = null;
    public cimagedownloader _downloader = null;
    public b4xloadingindicator _activityindicator1 = null;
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
    public agendacitas _agendacitas = null;
    public ajustes _ajustes = null;
    public alta_paciente_ipad _alta_paciente_ipad = null;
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

    /**
     * Runs for each new instance. The first time in the process it builds processBA and loads the
     * event subs; otherwise it finishes the earlier instance kept in previousOne, so only one
     * search screen stays alive. The real setup waits until the BALayout has a size, which
     * WaitForLayout polls for.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.telvitro",
                    "com.telvitro.busquedapacientes")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = busquedapacientes.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (busquedapacientes).");
                    activity.finish();
                }
            }
        }
        // Stays marked paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(1);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that WaitForLayout runs afterFirstLayout once for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The same runnable is handed to the starter helper. When the helper returns true, polling
        // also starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the activity-level BA and wrapper, runs process and activity globals, then raises
     * activity_create followed by activity_resume. The mostCurrent checks keep an instance that
     * has been replaced from raising these events, both on entry and again after the create event.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.busquedapacientes");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event also goes to the shell runtime, and the activity wrapper
        // is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.busquedapacientes", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, through main by reflection. Activity globals come next,
        // through the globals event that runs _globals. Both must finish before activity_create,
        // because the create sub uses the wrappers _globals allocates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (busquedapacientes) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Later creations in the same process see isFirst false, so activity_create receives
        // FirstTime = true only once.
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (busquedapacientes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu by reflection, so items added during
        // activity_create are picked up.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by the event code. onCreateOptionsMenu turns them into Android
     * menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when activity_actionbarhomeclick exists, and lets a
     * hook take over the whole menu. Otherwise it adds each stored item with its icon and a click
     * listener. Returning false when no items were added means no options menu is shown.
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
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased to match the lowercase sub names used throughout, such
            // as activity_keypress.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed here.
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class handle passed to CallSubNew, to the httpjob initialization and to StartActivity to
     * refer to this activity.
     */
    public static Class<?> getObject() {
        return busquedapacientes.class;
    }

    /**
     * Key presses go to hooks first, then to activity_keypress if that sub exists. Whether the sub
     * exists is looked up once and cached in onKeySubExist.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled asynchronously on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled synchronously, so the event's result can tell Android whether
            // the key was consumed.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the onKeyDown pattern for activity_keyup, with the lookup cached in onKeyUpSubExist.
     * A null result from the event counts as handled.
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
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one after the activity is
        // reused.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Ignores pauses that come before afterFirstLayout created _activity, and pauses of an
     * instance that is no longer current. activity_pause receives UserClosed = isFinishing. Unless
     * dontPause is set, the process is marked paused and mostCurrent is cleared, so a later
     * ResumeMessage or WaitForLayout run does nothing for this instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (busquedapacientes) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (busquedapacientes) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * The resume event is posted rather than raised directly, and only once activityBA exists. On
     * the first start, afterFirstLayout raises activity_resume itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    /**
     * Each permission is reported as its own activity_permissionresult event. A grant result of 0
     * is PackageManager.PERMISSION_GRANTED, so the second argument is true for granted
     * permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Runs main's process globals by reflection. Any failure is rethrown as an unchecked
     * exception.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the resumable create sub. The call returns at the sub's first Sleep, before the
     * keyboard is shown.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * With the keyboard hidden, the list gets back its initial height. With the keyboard up, focus
     * returns to the search box.
     */
    public static String _activity_resume() throws Exception {
        if (!_btecladoshow) {
            mostCurrent._customlistview1._getbase().setHeight((int) _iheightpanel);
        } else {
            mostCurrent._txtbusqueda.RequestFocus();
        }
        return "";
    }

    /**
     * The correo filter switches to phone search. _sbdesactivarbusquedas sets the phone caption
     * and input type, and _createlistitem highlights matches in the phone label.
     */
    public static String _btnfiltrocorreo_click() throws Exception {
        _bbuscar_mascota = false;
        _bbuscar_propietario = false;
        _bbuscar_correo = true;
        _sbdesactivarbusquedas();
        return "";
    }

    /**
     * Pet-name filter. The shared reset shows the keyboard and clears the current text and
     * results.
     */
    public static String _btnfiltromascota_click() throws Exception {
        _bbuscar_mascota = true;
        _bbuscar_propietario = false;
        _bbuscar_correo = false;
        _sbdesactivarbusquedas();
        return "";
    }

    /**
     * Owner filter. Matches are highlighted in the owner label, which joins the first name and the
     * paternal surname.
     */
    public static String _btnfiltropropietario_click() throws Exception {
        _bbuscar_mascota = false;
        _bbuscar_propietario = true;
        _bbuscar_correo = false;
        _sbdesactivarbusquedas();
        return "";
    }

    /**
     * Builds one result row: a panel 88% of the screen wide and 90 dip high, loaded with the
     * listapacientes layout. Loading the layout binds the activity's row label and image fields to
     * the new views, so the setters below fill only this row, and the next call rebinds them.
     * Extra data travels in tags, which _customlistview1_itemclick reads back: the owner code on
     * the owner label, the index on _lblsexo, the notes on _lblfondo and the authorization flag on
     * the image.
     */
    public static PanelWrapper _createlistitem(String _iCodPaciente, String _icodpropietario,
            String _vchnombrepaciente, String _vchnombrepropietario, String _vchpaterno, String _vchtelefono,
            String _vchcorreo, String _dtfechanacimiento, String _vchobservaciones, int _iautorizadoapps,
            int _index) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        _p.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(88.0F, mostCurrent.activityBA), Common.DipToCurrent(90));
        _p.LoadLayout("listapacientes", mostCurrent.activityBA);
        mostCurrent._lblpropietario.setTag(_icodpropietario);
        mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(_vchnombrepropietario + " " + _vchpaterno));
        mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(_vchnombrepaciente));
        mostCurrent._lblcorreopaciente.setText(BA.ObjectToCharSequence(_vchcorreo));
        mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(_vchtelefono));
        // The search text is read again from the box here, trimmed and uppercased. Highlighting
        // therefore uses what the box holds when the row is built.
        _sbusqueda = mostCurrent._txtbusqueda.getText();
        _sbusqueda = _sbusqueda.trim();
        _sbusqueda = _sbusqueda.toUpperCase();
        // Highlight the searched text inside the matching field
        if (_bbuscar_mascota) {
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(mostCurrent._lblnombrepaciente.getText()));
            // Example: the search "lu" becomes "LU". In "LUNA", indexOf gives 0, so characters 0
            // to 2 are colored. A result of -1 leaves the plain text in place.
            _ii = _vchnombrepaciente.indexOf(_sbusqueda);
            if (_ii >= 0) {
                mostCurrent._rs.Color(Colors.ARGB(255, 241, 148, 138), _ii, _ii + _sbusqueda.length());
                mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        } else if (_bbuscar_propietario) {
            // The owner text is the first name, a space and the paternal surname, so a match can
            // span both, as "ANA LO" does in "ANA LOPEZ".
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchnombrepropietario + " " + _vchpaterno));
            _spropietariocompleto = _vchnombrepropietario + " " + _vchpaterno;
            _ii = _spropietariocompleto.indexOf(_sbusqueda);
            if (_ii >= 0) {
                mostCurrent._rs.Color(Colors.ARGB(255, 241, 148, 138), _ii, _ii + _sbusqueda.length());
                mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        } else if (_bbuscar_correo) {
            // In this mode the search text is lowercased and matched against the phone number.
            // Digits are unaffected by the case change.
            _sbusqueda = _sbusqueda.toLowerCase();
            mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchtelefono));
            _ii = _vchtelefono.indexOf(_sbusqueda);
            if (_ii >= 0) {
                mostCurrent._rs.Color(Colors.ARGB(255, 241, 148, 138), _ii, _ii + _sbusqueda.length());
                mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
            }
        }
        mostCurrent._lblsexo.setTag(_index);
        mostCurrent._lblfechanacpaciente.setText(BA.ObjectToCharSequence(_dtfechanacimiento));
        mostCurrent._lblfondo.setTag(_vchobservaciones);
        mostCurrent._imgpaciente.setTag(_iautorizadoapps);
        // Each row adds its image view and photo URL to _mpacientes. The URL joins the base path,
        // the company from misopciones, the owner code and the patient code with .jpg. The whole
        // map for the current batch is passed to the downloader after every row.
        mostCurrent._mpacientes.Put(mostCurrent._imgpaciente.getObject(),
                _csruta_ftp_afiliado + misopciones._empresa + "/Afiliados/" + _icodpropietario + "/" + _iCodPaciente
                + ".jpg");
        mostCurrent._downloader._download(mostCurrent._mpacientes);
        return _p;
    }

    /**
     * Queues the next batch. The resumable sub returns at its first Sleep, so the caller does not
     * wait for the rows.
     */
    public static void _customlistview1_additems() throws Exception {
        new ResumableSub_CustomListView1_AddItems(null).resume(processBA, null);
    }

    /**
     * Rebuilds the tapped row's data from its panel's child views by position: 0 notes label, 1
     * photo, 2 pet name, 3 owner, 4 phone, 5 e-mail, 7 birth date. The listapacientes layout must
     * keep that child order. _value is the patient code that was given to _add.
     */
    public static String _customlistview1_itemclick(int _index, Object _value) throws Exception {
        Common.LogImpl("474055681", BA.NumberToString(_index) + " " + BA.ObjectToString(_value), 0);
        PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._customlistview1._getpanel(_index).getObject());
        LabelWrapper _lblobservaciones = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(0).getObject());
        ImageViewWrapper _imgpaciente = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _p.GetView(1).getObject());
        LabelWrapper _lblnombre = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(2).getObject());
        LabelWrapper _lbltelefono = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(4).getObject());
        LabelWrapper _lblcorreo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(5).getObject());
        LabelWrapper _lblfechanac = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(7).getObject());
        LabelWrapper _lblpropietario = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(3).getObject());
        // Consultation mode copies every field, including the tag values, into misserviconsultas
        // statics before starting it, and sets the three push fields to "0".
        if (_bconsultas) {
            misserviconsultas._snombrepaciente = _lblnombre.getText();
            misserviconsultas._scorreo = _lblcorreo.getText();
            misserviconsultas._stelefono = _lbltelefono.getText();
            misserviconsultas._sedad = _lblfechanac.getText();
            misserviconsultas._img = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CanvasWrapper.BitmapWrapper(), _imgpaciente.getBitmap());
            misserviconsultas._icodpaciente = BA.ObjectToString(_value);
            misserviconsultas._icodpropietario = BA.ObjectToString(_lblpropietario.getTag());
            misserviconsultas._sobservaciones = BA.ObjectToString(_lblobservaciones.getTag());
            misserviconsultas._iautorizadoapps = (int) BA.ObjectToNumber(_imgpaciente.getTag());
            misserviconsultas._sdatoauxpush = "0";
            misserviconsultas._sdatoauxpush2 = "0";
            misserviconsultas._sdatoauxpush3 = "0";
            Common.StartActivity(processBA, misserviconsultas.getObject());
        } else if (_bcitas_add) {
            citas._snombrepaciente = _lblnombre.getText();
            citas._icodpaciente = BA.ObjectToString(_value);
            agendacitas._imgmascota = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CanvasWrapper.BitmapWrapper(), _imgpaciente.getBitmap());
            agendacitas._icodpaciente = BA.ObjectToString(_value);
            Common.StartActivity(processBA, citas.getObject());
        }
        return "";
    }

    /**
     * A load fires when the offset plus the visible height reaches the content height. Example:
     * with content 2000 and a view of 800, offset 1200 gives 2000 and triggers; offset 1100 does
     * not. Nothing loads once _brecargar has been cleared after the last row, or when the previous
     * load was less than 200 ms ago.
     */
    public static String _customlistview1_scrollchanged(int _offset) throws Exception {
        // Load more items when the list is scrolled to the bottom
        if (_brecargar && _offset + mostCurrent._customlistview1._sv.getHeight()
                >= mostCurrent._customlistview1._sv.getScrollViewContentHeight()) {
            if (DateTime.getNow() > _lastadditemstime + 200L) {
                _lastadditemstime = DateTime.getNow();
                Common.CallSubNew(processBA, getObject(), "CustomListView1_AddItems");
            }
        }
        return "";
    }

    /**
     * Runs through the globals event from afterFirstLayout for each new instance. It gives the
     * instance fresh, uninitialized wrappers and resets the search state. The lists, maps and the
     * IME are initialized later, in the create sub.
     */
    public static String _globals() throws Exception {
        mostCurrent._lblback = new LabelWrapper();
        mostCurrent._lblbusquedamascota = new LabelWrapper();
        mostCurrent._lblbusquedapaterno = new LabelWrapper();
        mostCurrent._lblbusquedapropietario = new LabelWrapper();
        mostCurrent._lblseparador = new LabelWrapper();
        mostCurrent._pnlfiltros = new PanelWrapper();
        mostCurrent._txtbusqueda = new EditTextWrapper();
        mostCurrent._imgpaciente = new ImageViewWrapper();
        mostCurrent._lblcorreopaciente = new LabelWrapper();
        mostCurrent._lblfechanacpaciente = new LabelWrapper();
        mostCurrent._lblfondo = new LabelWrapper();
        mostCurrent._lblnombrepaciente = new LabelWrapper();
        mostCurrent._lblpropietario = new LabelWrapper();
        mostCurrent._lblsexo = new LabelWrapper();
        mostCurrent._lbltelefono = new LabelWrapper();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._ime = new IME();
        _iautorizadoapps = 0;
        _icodpropietario = "";
        _icodpaciente = "";
        _vchnombrepaciente = "";
        _vchnombrepropietario = "";
        _vchpaterno = "";
        _vchtelefono = "";
        _vchcorreo = "";
        _dtfechanacpaciente = "";
        _vchobservaciones = "";
        _iheightpanel = 0.0F;
        mostCurrent._mpmascota = new Map();
        mostCurrent._mpacientes = new Map();
        mostCurrent._listabloque = new List();
        _bbuscar_mascota = false;
        _bbuscar_correo = false;
        _bbuscar_propietario = false;
        _sbusqueda = "";
        _spropietariocompleto = "";
        mostCurrent._lbltoken = new LabelWrapper();
        mostCurrent._customlistview1 = new customlistview();
        mostCurrent._imgback = new ImageViewWrapper();
        mostCurrent._imgfiltro = new ImageViewWrapper();
        mostCurrent._imgfiltromascota = new ImageViewWrapper();
        mostCurrent._imgfiltropaterno = new ImageViewWrapper();
        mostCurrent._imgfiltropropietario = new ImageViewWrapper();
        mostCurrent._lblfiltro = new LabelWrapper();
        _btecladoshow = false;
        _bfiltroactivo = false;
        mostCurrent._btnfiltrocorreo = new ButtonWrapper();
        mostCurrent._btnfiltromascota = new ButtonWrapper();
        mostCurrent._btnfiltropropietario = new ButtonWrapper();
        mostCurrent._imgbusqueda = new ImageViewWrapper();
        mostCurrent._lblfiltrocap = new LabelWrapper();
        mostCurrent._lblfiltrotitulo = new LabelWrapper();
        mostCurrent._lblfondofiltro1 = new LabelWrapper();
        mostCurrent._lblfondofiltro2 = new LabelWrapper();
        mostCurrent._lblfondofiltro3 = new LabelWrapper();
        mostCurrent._lblmenufiltro = new LabelWrapper();
        _csruta_ftp_afiliado = "https://www.afiliados.example/Mascotas/Empresas/";
        _ii = 0;
        mostCurrent._rs = new RichStringBuilder.RichString();
        _iindexlast = 0;
        _ifilas = 0;
        mostCurrent._downloader = new cimagedownloader();
        _lastadditemstime = 0L;
        // Starts true, so the first bottom-reached scroll after a search can load more rows.
        _brecargar = true;
        mostCurrent._activityindicator1 = new b4xloadingindicator();
        return "";
    }

    /**
     * Reacts to IME height changes. Growth sets _btecladoshow; if the growth exceeds 120 px, the
     * list shrinks to the activity height minus the change and the search box. Example: activity
     * 1800, old 1000, new 1300, box 120 gives 1800 − 300 − 120 = 1380. A drop clears _btecladoshow
     * and, when it is 120 or more, restores _iheightpanel. Smaller drops leave the list as it is.
     */
    public static String _ime_heightchanged(int _oldheight, int _newheight) throws Exception {
        int _diff = _newheight - _oldheight;
        Common.LogImpl("474186754", BA.NumberToString(_diff), 0);
        if (_newheight > _oldheight) {
            _btecladoshow = true;
            _bfiltroactivo = false;
            if (_diff > 120) {
                mostCurrent._customlistview1._getbase()
                        .setHeight(mostCurrent._activity.getHeight() - _diff - mostCurrent._txtbusqueda.getHeight());
                mostCurrent._customlistview1._sv
                        .setHeight(mostCurrent._activity.getHeight() - _diff - mostCurrent._txtbusqueda.getHeight());
            }
        } else if (_oldheight > _newheight) {
            _btecladoshow = false;
            // diff is negative in this branch, so only the diff <= -120 side can hold.
            if (_diff >= 0 || _diff <= -120) {
                mostCurrent._customlistview1._getbase().setHeight((int) _iheightpanel);
                mostCurrent._customlistview1._sv.setHeight((int) _iheightpanel);
            }
        }
        return "";
    }

    /**
     * Shows the keyboard for the search box. If the filter panel's top is still on screen, the
     * panel slides over 900 ms to 10% of the activity height below the bottom edge.
     */
    public static String _imgbusqueda_click() throws Exception {
        mostCurrent._txtbusqueda.RequestFocus();
        mostCurrent._ime.ShowKeyboard(mostCurrent._txtbusqueda.getObject());
        if (mostCurrent._pnlfiltros.getTop() < mostCurrent._activity.getHeight()) {
            mostCurrent._pnlfiltros.SetLayoutAnimated(900, mostCurrent._pnlfiltros.getLeft(),
                    mostCurrent._activity.getTop() + mostCurrent._activity.getHeight()
                    + Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                    mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    /**
     * Hides the keyboard before finishing, so it does not stay up over the screen underneath.
     */
    public static String _lblback_click() throws Exception {
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _lblfiltro_click() throws Exception {
        _sbocultarpanelfiltros(true);
        return "";
    }

    /**
     * Handles taps on the caption label the same way _imgbusqueda_click does, except that the
     * keyboard is requested before the focus.
     */
    public static String _lblfiltrocap_click() throws Exception {
        mostCurrent._ime.ShowKeyboard(mostCurrent._txtbusqueda.getObject());
        mostCurrent._txtbusqueda.RequestFocus();
        if (mostCurrent._pnlfiltros.getTop() < mostCurrent._activity.getHeight()) {
            mostCurrent._pnlfiltros.SetLayoutAnimated(900, mostCurrent._pnlfiltros.getLeft(),
                    mostCurrent._activity.getTop() + mostCurrent._activity.getHeight()
                    + Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                    mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    /**
     * A touch-down (action 0) on the panel slides it off screen if it is showing. Other actions
     * are ignored.
     */
    public static String _pnlfiltros_touch(int _action, float _x, float _y) throws Exception {
        if (_action == 0) {
            Common.LogImpl("474711042", "Ocultar pnlFiltros", 0);
            if (mostCurrent._pnlfiltros.getTop() < mostCurrent._activity.getHeight()) {
                mostCurrent._pnlfiltros.SetLayoutAnimated(900, mostCurrent._pnlfiltros.getLeft(),
                        mostCurrent._activity.getTop() + mostCurrent._activity.getHeight()
                        + Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                        mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
            }
        }
        return "";
    }

    /**
     * Process globals are reset through main's process initialization, not by each instance's
     * _globals.
     */
    public static String _process_globals() throws Exception {
        _bconsultas = false;
        _bcitas_add = false;
        _mimgpacientes = new Map();
        return "";
    }

    /**
     * Starts the search. The call returns as soon as the sub waits for the HTTP job.
     */
    public static void _sbcargarpacientes(String _spaciente) throws Exception {
        new ResumableSub_sbCargarPacientes(null, _spaciente).resume(processBA, null);
    }

    /**
     * Common reset after a filter change. It hides the filter panel, shows the caption and the
     * search icon, and sets the caption and input type for the chosen mode. It then focuses the
     * box with the keyboard and clears both the text and the list.
     */
    public static String _sbdesactivarbusquedas() throws Exception {
        _bfiltroactivo = false;
        mostCurrent._lblfiltrocap.setVisible(true);
        mostCurrent._imgbusqueda.setVisible(true);
        mostCurrent._pnlfiltros.SetLayoutAnimated(900, mostCurrent._pnlfiltros.getLeft(),
                mostCurrent._activity.getTop() + mostCurrent._activity.getHeight()
                + Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
        if (_bbuscar_correo) {
            mostCurrent._lblfiltrocap.setText(BA.ObjectToCharSequence("Buscar por tel\u00e9fono"));
            // Phone keyboard
            mostCurrent._txtbusqueda.setInputType(3);
        } else if (_bbuscar_mascota) {
            mostCurrent._lblfiltrocap.setText(BA.ObjectToCharSequence("Buscar por mascota"));
            // Pet and owner modes share the same non-phone input type.
            mostCurrent._txtbusqueda.setInputType(1);
        } else if (_bbuscar_propietario) {
            mostCurrent._lblfiltrocap.setText(BA.ObjectToCharSequence("Buscar por propietario"));
            mostCurrent._txtbusqueda.setInputType(1);
        }
        mostCurrent._txtbusqueda.RequestFocus();
        mostCurrent._ime.ShowKeyboard(mostCurrent._txtbusqueda.getObject());
        mostCurrent._txtbusqueda.setText(BA.ObjectToCharSequence(""));
        mostCurrent._customlistview1._clear();
        return "";
    }

    /**
     * With true, the panel toggles. A top below the activity's bottom means hidden, so the panel
     * slides up flush with the bottom and the keyboard is hidden; otherwise it slides off. With
     * false, it always slides off, to the activity height plus the panel height plus 10%. Example
     * with the activity top at 0, height 1000 and a panel of 300: shown top 700, toggled-off top
     * 1100, forced-off top 1400. Both hidden tops exceed 1000, so the next toggle shows the panel.
     */
    public static String _sbocultarpanelfiltros(boolean _bmostrarpnl) throws Exception {
        if (_bmostrarpnl) {
            if (mostCurrent._pnlfiltros.getTop() > mostCurrent._activity.getHeight()) {
                _bfiltroactivo = true;
                mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                mostCurrent._pnlfiltros.SetLayoutAnimated(700, mostCurrent._pnlfiltros.getLeft(),
                        mostCurrent._activity.getHeight() - mostCurrent._pnlfiltros.getHeight(),
                        mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
            } else {
                _bfiltroactivo = false;
                mostCurrent._pnlfiltros.SetLayoutAnimated(700, mostCurrent._pnlfiltros.getLeft(),
                        mostCurrent._activity.getTop() + mostCurrent._activity.getHeight()
                        + Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                        mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
            }
        } else {
            _bfiltroactivo = false;
            mostCurrent._pnlfiltros.SetLayoutAnimated(700, mostCurrent._pnlfiltros.getLeft(),
                    mostCurrent._activity.getHeight() + mostCurrent._pnlfiltros.getHeight()
                    + Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                    mostCurrent._pnlfiltros.getWidth(), mostCurrent._pnlfiltros.getHeight());
        }
        return "";
    }

    /**
     * Searches only when the raw text has more than two characters. The text is trimmed after that
     * check, so " ab" passes and "ab" is sent. The filter panel is forced off screen before the
     * search starts.
     */
    public static String _txtbusqueda_enterpressed() throws Exception {
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        if (mostCurrent._txtbusqueda.getText().length() > 2) {
            _sbocultarpanelfiltros(false);
            _sbcargarpacientes(mostCurrent._txtbusqueda.getText().trim());
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Escribe m\u00ednimo 3 caracteres"), false);
        }
        return "";
    }

    /**
     * Emptying the box clears the results and brings back the caption. Any text hides the caption.
     */
    public static String _txtbusqueda_textchanged(String _old, String _new) throws Exception {
        if (_new.length() == 0) {
            mostCurrent._customlistview1._clear();
            mostCurrent._lblfiltrocap.setVisible(true);
        } else {
            mostCurrent._lblfiltrocap.setVisible(false);
        }
        return "";
    }

    public static void _jobdone(httpjob _job) throws Exception {}

    /**
     * Polls every 5 ms until the layout has a width, then fixes its layout params to the measured
     * size and runs afterFirstLayout. It stops early if afterFirstLayout already ran or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Turns a menu tap into the item's eventName_click event, with the item title as the sender.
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
     * Raises activity_keypress for a key code, either from a posted run (the back key) or from a
     * direct call. A false result for the back key finishes the activity. A false result for any
     * other key returns false, so onKeyDown passes the key on. True or null counts as consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(busquedapacientes.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    busquedapacientes.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises activity_resume after onResume, but only if the instance it was made for is still
     * mostCurrent when it runs. Holding that instance weakly keeps a destroyed activity from being
     * retained.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            busquedapacientes current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (busquedapacientes) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }

    /**
     * State machine for activity_create. State 0 loads pacientes_busqueda, checks orientation,
     * registers the IME height event, records the list's initial height, initializes the
     * collections and the downloader, selects pet search and sleeps for 0 ms. State 1 then runs
     * from a later message: it shows the keyboard and clears the box.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        busquedapacientes parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(busquedapacientes parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        mostCurrent._activity.LoadLayout("pacientes_busqueda", mostCurrent.activityBA);
                        mdlorientation._sbcheckorientation(mostCurrent.activityBA);
                        mostCurrent._ime.Initialize("IME");
                        mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
                        // Must come after LoadLayout, because the list base only gets its height
                        // from the layout.
                        _iheightpanel = mostCurrent._customlistview1._getbase().getHeight();
                        mostCurrent._listabloque.Initialize();
                        mostCurrent._mpmascota.Initialize();
                        mostCurrent._downloader._initialize(processBA);
                        mostCurrent._downloader._bcargarafiliado = true;
                        _mimgpacientes.Initialize();
                        // Pet-name search is the default mode until a filter button is used.
                        _bbuscar_mascota = true;
                        mostCurrent._txtbusqueda.RequestFocus();
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        mostCurrent._ime.ShowKeyboard(mostCurrent._txtbusqueda.getObject());
                        mostCurrent._txtbusqueda.setText(BA.ObjectToCharSequence(""));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Adds the next batch of up to ten rows from _listabloque, starting at _iindexlast. If no rows
     * remain, it clears _brecargar and stops. Otherwise it shows the indicator, sleeps 100 ms,
     * computes the batch end, adds rows _iindexlast to _ifilas inclusive, hides the indicator and
     * sets _brecargar. Example with 25 results after a first batch of 10: 15 remain, so the end is
     * 19 and rows 10–19 are added. Next, 5 remain, so the end is 20 + 4 = 24. The call after that
     * finds 25 <= 25 and stops.
     */
    public static class ResumableSub_CustomListView1_AddItems extends BA.ResumableSub {
        int limit;
        int step;
        busquedapacientes parent;

        public ResumableSub_CustomListView1_AddItems(busquedapacientes parent) {
            this.parent = parent;
        }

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
                        // A size at or below _iindexlast means every row has already been added.
                        if (mostCurrent._listabloque.getSize() <= _iindexlast) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // Cleared so that further scrolls to the bottom do nothing until the next
                        // search sets it again.
                        _brecargar = false;
                        return;
                    case 4:
                        state = 5;
                        mostCurrent._activityindicator1._show();
                        // On wake-up the sub continues in state 15, which computes how many rows
                        // remain.
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        state = 15;
                        return;
                    case 5:
                        state = 10;
                        // With more than nine rows remaining, the end is the start plus 9 (ten
                        // rows). Otherwise the end is the last row: start + remaining − 1.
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
                        // A fresh map, so the downloader receives only this batch's images.
                        mostCurrent._mpacientes.Initialize();
                        break;
                    case 11:
                        // The loop variable is _iindexlast itself, up to _ifilas inclusive
                        state = 14;
                        step = 1;
                        limit = _ifilas;
                        _iindexlast = _iindexlast;
                        state = 16;
                        break;
                    case 13:
                        state = 17;
                        mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) mostCurrent._listabloque.Get(_iindexlast));
                        // Fields are copied into the shared statics and passed to _createlistitem,
                        // using the same keys as sbCargarPacientes.
                        _icodpropietario = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPropietario"));
                        _icodpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPaciente"));
                        _vchnombrepropietario = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombre"));
                        _vchnombrepaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombrePaciente"));
                        _vchpaterno = BA.ObjectToString(mostCurrent._mpmascota.Get("vchPaterno"));
                        _vchtelefono = BA.ObjectToString(mostCurrent._mpmascota.Get("vchTelefono"));
                        _vchcorreo = BA.ObjectToString(mostCurrent._mpmascota.Get("vchCorreoPaciente"));
                        _dtfechanacpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("dtFecNacimiento"));
                        _vchobservaciones = BA.ObjectToString(mostCurrent._mpmascota.Get("vchObservaciones"));
                        _iautorizadoapps = (int) BA.ObjectToNumber(mostCurrent._mpmascota.Get("iAutorizadoApps"));
                        mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new B4XViewWrapper(),
                                _createlistitem(_icodpaciente, _icodpropietario, _vchnombrepaciente,
                                        _vchnombrepropietario, _vchpaterno, _vchtelefono, _vchcorreo,
                                        _dtfechanacpaciente, _vchobservaciones, _iautorizadoapps, _iindexlast)
                                        .getObject()),
                                _icodpaciente);
                        break;
                    case 14:
                        state = -1;
                        mostCurrent._activityindicator1._hide();
                        _brecargar = true;
                        break;
                    case 15:
                        state = 5;
                        _ifilas = mostCurrent._listabloque.getSize() - _iindexlast;
                        break;
                    case 16:
                        state = 14;
                        // Standard loop test. With step 1 it runs while _iindexlast <= limit.
                        if (step > 0 && _iindexlast <= limit || step < 0 && _iindexlast >= limit) {
                            state = 13;
                        }
                        break;
                    case 17:
                        state = 16;
                        // When the loop exits, this increment leaves _iindexlast one past the
                        // batch end, which is where the next batch starts.
                        _iindexlast = _iindexlast + step;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs one search. It builds the URL from the typed text and the active mode, downloads it
     * with an httpjob and waits for jobdone. It then fills _listabloque and adds up to the first
     * ten rows. A body without iCodPaciente gives a toast, a failed job gives an alert, and an
     * exception on the failure path is logged. The progress dialog shown at the start is hidden on
     * each of these paths.
     */
    public static class ResumableSub_sbCargarPacientes extends BA.ResumableSub {
        int limit;
        int step;
        httpjob _j = null;
        String _link = "";
        String _res = "";
        String _res1 = "";
        String _res2 = "";
        String[] _strsplit = null;
        JSONParser _parsejson = null;
        int _i = 0;
        busquedapacientes parent;
        String _spaciente;

        public ResumableSub_sbCargarPacientes(busquedapacientes parent, String _spaciente) {
            this.parent = parent;
            this._spaciente = _spaciente;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Cargando.."),
                                    false);
                            // The WaitFor below resumes only when this job raises jobdone.
                            _j = new httpjob();
                            _j._initialize(processBA, "job0", busquedapacientes.getObject());
                            // Strip characters that would break the query string and escape accented letters
                            _spaciente = _spaciente.toUpperCase();
                            _spaciente = _spaciente.replace("!", "");
                            _spaciente = _spaciente.replace("*", "");
                            _spaciente = _spaciente.replace("'", "");
                            _spaciente = _spaciente.replace("(", "");
                            _spaciente = _spaciente.replace(")", "");
                            _spaciente = _spaciente.replace(";", "");
                            _spaciente = _spaciente.replace(":", "");
                            _spaciente = _spaciente.replace("@", "%40");
                            _spaciente = _spaciente.replace("&", "");
                            _spaciente = _spaciente.replace("=", "");
                            _spaciente = _spaciente.replace("+", "");
                            _spaciente = _spaciente.replace("$", "");
                            _spaciente = _spaciente.replace("?", "");
                            _spaciente = _spaciente.replace("%", "");
                            _spaciente = _spaciente.replace("#", "");
                            // Accented capitals are escaped as UTF-8 percent codes after '%' has
                            // been stripped, so their own '%' signs survive. Example: "lópez"
                            // becomes "LÓPEZ", then "L%C3%93PEZ".
                            _spaciente = _spaciente.replace("\u00c1", "%C3%81");
                            _spaciente = _spaciente.replace("\u00c9", "%C3%89");
                            _spaciente = _spaciente.replace("\u00cd", "%C3%8D");
                            _spaciente = _spaciente.replace("\u00d3", "%C3%93");
                            _spaciente = _spaciente.replace("\u00da", "%C3%9A");
                            _spaciente = _spaciente.replace("\u00d1", "%C3%91");
                            break;
                        case 1:
                            state = 10;
                            // The mode sets the filtro parameter: mascota 1, propietario 2, correo
                            // 3. With no mode set, it falls back to 1.
                            if (_bbuscar_mascota) {
                                state = 3;
                            } else if (_bbuscar_propietario) {
                                state = 5;
                            } else if (_bbuscar_correo) {
                                state = 7;
                            } else {
                                state = 9;
                            }
                            break;
                        case 3:
                            state = 10;
                            _link = main._server_pro + "WS_TranAfiliado_BusquedaV2.php?empresa=" + misopciones._empresa
                                    + "&paciente=" + _spaciente + "&sucursal=0&filtro=1";
                            break;
                        case 5:
                            state = 10;
                            _link = main._server_pro + "WS_TranAfiliado_BusquedaV2.php?empresa=" + misopciones._empresa
                                    + "&paciente=" + _spaciente + "&sucursal=0&filtro=2";
                            break;
                        case 7:
                            state = 10;
                            _link = main._server_pro + "WS_TranAfiliado_BusquedaV2.php?empresa=" + misopciones._empresa
                                    + "&paciente=" + _spaciente + "&sucursal=0&filtro=3";
                            break;
                        case 9:
                            state = 10;
                            _link = main._server_pro + "WS_TranAfiliado_BusquedaV2.php?empresa=" + misopciones._empresa
                                    + "&paciente=" + _spaciente + "&sucursal=0&filtro=1";
                            break;
                        case 10:
                            state = 11;
                            // Spaces are encoded last, over the whole URL. Example: "ANA LÓPEZ" is
                            // sent as "ANA%20L%C3%93PEZ".
                            _link = _link.replace(" ", "%20");
                            Common.LogImpl("473728041", _link, 0);
                            _j._download(_link);
                            // The sub returns here. When the job finishes it resumes in state 36,
                            // which takes the finished job from the event result before checking
                            // _success.
                            Common.WaitFor("jobdone", processBA, this, _j);
                            state = 36;
                            return;
                        case 11:
                            state = 35;
                            if (_j._success) {
                                state = 13;
                            } else {
                                state = 28;
                            }
                            break;
                        case 13:
                            state = 14;
                            break;
                        case 14:
                            state = 26;
                            // A body without iCodPaciente counts as no results, even when the
                            // request itself succeeded.
                            if (_j._getstring().contains("iCodPaciente")) {
                                state = 16;
                            } else {
                                state = 25;
                            }
                            break;
                        case 16:
                            state = 17;
                            _res = "";
                            _res1 = "";
                            _res2 = "";
                            _strsplit = new String[0];
                            Arrays.fill(_strsplit, "");
                            _res1 = _j._getstring();
                            // Keep only the JSON array from the response
                            _strsplit = Regex.Split("\\[", _res1);
                            // Example: for {"data":[{"a":1},{"a":2}]}, splitting on '[' keeps the
                            // text after the first bracket and '[' is put back. Splitting on ']'
                            // keeps what precedes the first closing bracket, and ']' is appended,
                            // giving [{"a":1},{"a":2}].
                            _res2 = "[" + _strsplit[1];
                            _strsplit = Regex.Split("\\]", _res2);
                            _res = _strsplit[0] + "]";
                            _parsejson = new JSONParser();
                            // Old results, rows and the image map are cleared before the new array
                            // replaces _listabloque.
                            mostCurrent._listabloque.Clear();
                            mostCurrent._customlistview1._clear();
                            mostCurrent._mpmascota.Clear();
                            mostCurrent._mpacientes.Initialize();
                            _parsejson.Initialize(_res);
                            mostCurrent._listabloque = _parsejson.NextArray();
                            // Last index of the first batch: size − 1, capped at 9 below, so at
                            // most ten rows (0–9) are added here.
                            _ifilas = mostCurrent._listabloque.getSize() - 1;
                            break;
                        case 17:
                            state = 20;
                            if (_ifilas > 9) {
                                state = 19;
                            }
                            break;
                        case 19:
                            state = 20;
                            _ifilas = 9;
                            break;
                        case 20:
                            state = 23;
                            step = 1;
                            limit = _ifilas;
                            _i = 0;
                            state = 37;
                            break;
                        case 22:
                            state = 38;
                            mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) mostCurrent._listabloque.Get(_i));
                            _icodpropietario = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPropietario"));
                            _icodpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("iCodPaciente"));
                            _vchnombrepropietario = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombre"));
                            _vchnombrepaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("vchNombrePaciente"));
                            _vchpaterno = BA.ObjectToString(mostCurrent._mpmascota.Get("vchPaterno"));
                            _vchtelefono = BA.ObjectToString(mostCurrent._mpmascota.Get("vchTelefono"));
                            _vchcorreo = BA.ObjectToString(mostCurrent._mpmascota.Get("vchCorreoPaciente"));
                            _dtfechanacpaciente = BA.ObjectToString(mostCurrent._mpmascota.Get("dtFecNacimiento"));
                            _vchobservaciones = BA.ObjectToString(mostCurrent._mpmascota.Get("vchObservaciones"));
                            _iautorizadoapps = (int) BA.ObjectToNumber(mostCurrent._mpmascota.Get("iAutorizadoApps"));
                            mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new B4XViewWrapper(),
                                    _createlistitem(_icodpaciente, _icodpropietario, _vchnombrepaciente,
                                            _vchnombrepropietario, _vchpaterno, _vchtelefono, _vchcorreo,
                                            _dtfechanacpaciente, _vchobservaciones, _iautorizadoapps, _i)
                                            .getObject()),
                                    _icodpaciente);
                            break;
                        case 23:
                            state = 26;
                            // The loop exits with _i one past the last added row, which becomes
                            // the start of the first scroll batch. Example: 25 results add rows
                            // 0–9 and leave 10.
                            _iindexlast = _i;
                            _brecargar = true;
                            Common.ProgressDialogHide();
                            _j._release();
                            break;
                        case 25:
                            state = 26;
                            mostCurrent._customlistview1._clear();
                            Common.ProgressDialogHide();
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Sin pacientes encontrados"), false);
                            break;
                        case 26:
                            state = 35;
                            break;
                        case 28:
                            state = 29;
                            break;
                        case 29:
                            state = 34;
                            // From here on, exceptions jump to state 33 instead of leaving the
                            // sub.
                            catchState = 33;
                            state = 31;
                            break;
                        case 31:
                            state = 34;
                            catchState = 33;
                            // Logs the body of the failed job before hiding the dialog and showing
                            // the connection alert.
                            Common.LogImpl("473728101", "AQUI::  " + _j._getstring(), 0);
                            Common.ProgressDialogHide();
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexi\u00f3n"),
                                    BA.ObjectToCharSequence("Alerta.."), processBA);
                            break;
                        case 33:
                            state = 34;
                            catchState = 0;
                            Common.LogImpl("473728105",
                                    BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            Common.ProgressDialogHide();
                            break;
                        case 34:
                            state = 35;
                            catchState = 0;
                            break;
                        case 35:
                            state = -1;
                            break;
                        case 36:
                            state = 11;
                            _j = (httpjob) result[0];
                            break;
                        case 37:
                            state = 23;
                            if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                state = 22;
                            }
                            break;
                        case 38:
                            state = 37;
                            _i = _i + step;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With no catch state active, the exception propagates. Otherwise it is stored
                    // as the last exception, and the state named by catchState runs next.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}
