package com.telvitro;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/*
 * The misopciones activity. It covers the activity lifecycle, the options menu
 * and key handling, the permission result callback, and the shared global state
 * used by the activity.
 */
public class misopciones extends Activity implements B4AActivity{

	// Waits until the root layout has been measured before finishing the creation.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Creation finishes at most once per onCreate, even if this runnable is reached more
			// than once.
			if (misopciones.afterFirstLayout) {
				return;
			}
			// onPause clears mostCurrent. If it is cleared before layout, polling stops here and
			// creation is not finished.
			if (misopciones.mostCurrent == null) {
				return;
			}
			// A width of 0 means the root has not been laid out yet. Poll again every 5 ms until
			// it has.
			if (misopciones.mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Pins the root to its first measured size by writing the measured height and width
			// into its layout params, so later content does not resize the root.
			misopciones.mostCurrent.layout.getLayoutParams().height = misopciones.mostCurrent.layout.getHeight();
			misopciones.mostCurrent.layout.getLayoutParams().width = misopciones.mostCurrent.layout.getWidth();
			misopciones.afterFirstLayout = true;
			misopciones.mostCurrent.afterFirstLayout();
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender. Returning true marks the click as
			// consumed.
			misopciones.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int i) {
			Boolean b = (Boolean) misopciones.processBA.raiseEvent2(misopciones.this._activity, false,
					"activity_keypress", false, i);
			// A null result counts as handled. Only an explicit false lets the key through, and
			// for the back key that closes the activity.
			if (b != null && !b) {
				// Back key not handled by the event: close the activity.
				if (i == 4) {
					misopciones.this.finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			misopciones mostCurrent = misopciones.mostCurrent;
			// The message only acts if its activity is still the current one. The weak reference
			// keeps a queued message from holding a replaced activity.
			if (mostCurrent != null && mostCurrent == activity.get()) {
				misopciones.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (misopciones) Resume **");
				if (mostCurrent != misopciones.mostCurrent) {
					return;
				}
				misopciones.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
			}
		}
	}

	public static misopciones mostCurrent;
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

public static String _apellido = "";
public static boolean _bactualizamascotas = false;
public static boolean _bambos_usuarios = false;
public static boolean _bprimer_ingreso = false;
public static boolean _bpush_recibida = false;
public static boolean _brefresh = false;
public static boolean _brefreshmascotas = false;
public static boolean _bsolo_estilista = false;
public static boolean _bsolo_medico = false;
public static com.simplysoftware.base64convert.base64convert _base64con = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public static String _ciudad = "";
public static String _correo = "";
public static String _csruta_ftp_afiliado = "";
public static String _deco = "";
public static String _dtfechnac = "";
public static String _empresa = "";
public static String _estado = "";
public static String _fechanacimiento = "";
public static int _iadmin_medico = 0;
public static int _iautorizadocloud = 0;
public static String _icodempresapushclosed = "";
public static String _icodmedico = "";
public static String _icodpaciente = "";
public static String _icodpacientepush = "";
public static String _icodpropietario = "";
public static int _imedicoresponsable = 0;
public static int _itipousuariopanther = 0;
public static String _masculino = "";
public static String _nombre = "";
public static String _pais = "";
public static String _password = "";
public static int _pci_usuario_ambos = 0;
public static int _pci_usuario_estilista = 0;
public static int _pci_usuario_medico = 0;
public static String _sbodypush = "";
public static String _simgempresa = "";
public static String _spasswordingreso = "";
public static String _stitlepush = "";
public static String _stokenmain = "";
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static String _vchnombrepaciente = "";
public static String _vchprofesion = "";
public static String _vchraza = "";
public static String _vchsexo = "";
public static String _vchtelefono = "";
public static String _vchusuario = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncitaspv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninformacionpv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmascotapv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpromocionespv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldatos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.collections.List _lspickempresanombre = null;
public anywheresoftware.b4a.objects.collections.List _lspickempresaid = null;
public anywheresoftware.b4a.objects.collections.List _lspickempresapropietario = null;
public anywheresoftware.b4a.objects.collections.List _lspickempresaimg = null;
public anywheresoftware.b4a.objects.collections.List _lspicktipouser = null;
public anywheresoftware.b4a.objects.collections.List _lsresponsable = null;
public anywheresoftware.b4a.objects.collections.List _listmedadmin = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnempresa = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlautorizado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcloudmensaje = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcloudempresa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcloudtelefonos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcloudautorizado = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpush = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgempresa = null;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btneliminarpaciente = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmascota = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcodpaciente = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcorreo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrepropietario = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblraza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltelefono = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcitascap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmascotascap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpromoscap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendpushcap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettingscap = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlempresas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcitaspv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgconfiguraciones = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgenviopush = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmascotaspv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpromocionespv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondobotonesinferiores = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrep = null;
public com.telvitro.cimagedownloader _downloader = null;
public com.telvitro.clvswipe _swipe = null;
public anywheresoftware.b4a.objects.collections.Map _mpacientes = null;
public anywheresoftware.b4a.objects.collections.Map _mimgpacientes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpulltorefresh = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.firebasemessaging _firebasemessaging = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public com.telvitro.informemedico _informemedico = null;
public com.telvitro.starter _starter = null;
public com.telvitro.updatetoken _updatetoken = null;
public com.telvitro.busquedapacientes _busquedapacientes = null;
public com.telvitro.agendacitas _agendacitas = null;
public com.telvitro.ajustes _ajustes = null;
public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
public com.telvitro.citas _citas = null;
public com.telvitro.documentosfolders _documentosfolders = null;
public com.telvitro.documentosvisor _documentosvisor = null;
public com.telvitro.elejirfechacita _elejirfechacita = null;
public com.telvitro.informacion _informacion = null;
public com.telvitro.inicio_code _inicio_code = null;
public com.telvitro.listademascotas _listademascotas = null;
public com.telvitro.mascotas _mascotas = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public com.telvitro.midetalledeconsulta _midetalledeconsulta = null;
public com.telvitro.miscitas _miscitas = null;
public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;
public com.telvitro.misnotificacionesenvio _misnotificacionesenvio = null;
public com.telvitro.mispromociones _mispromociones = null;
public com.telvitro.misservicios _misservicios = null;
public com.telvitro.misserviconsultas _misserviconsultas = null;
public com.telvitro.panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public com.telvitro.panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public com.telvitro.httputils2service _httputils2service = null;
public com.telvitro.xuiviewsutils _xuiviewsutils = null;

@Override
public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Set first, so WaitForLayout and afterFirstLayout can check that they belong to the live
    // instance.
    mostCurrent = this;
    // The first creation in the process builds the shared processBA and the device scale. Later
    // creations finish an older instance that onPause recorded in previousOne.
    if (processBA == null) {
        (processBA = new BA(getApplicationContext(), null, null, "com.telvitro",
                "com.telvitro.misopciones")).loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else {
        WeakReference<Activity> previousOne = misopciones.previousOne;
        if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (misopciones).");
                activity.finish();
            }
        }
    }
    // The activity stays marked paused until afterFirstLayout raises activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // requestFeature must come before setContentView. 1 is Window.FEATURE_NO_TITLE.
    getWindow().requestFeature(1);
    // The shared activity reference stays empty until afterFirstLayout builds the new activityBA.
    processBA.sharedProcessBA.activityBA = null;
    setContentView(this.layout = new BALayout(this));
    afterFirstLayout = false;
    WaitForLayout layout = new WaitForLayout();
    // The layout wait is posted only when the starter helper returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
        BA.handler.postDelayed(layout, 5L);
    }
}

private void afterFirstLayout() {
    if (this != mostCurrent) {
        return;
    }
    activityBA = new BA(this, layout, misopciones.processBA, "com.telvitro", "com.telvitro.misopciones");
    misopciones.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(misopciones.processBA)) {
        if (isFirst) {
            misopciones.processBA.raiseEvent2(null, true, "SHELL", false);
        }
        BA processBA = misopciones.processBA;
        processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.misopciones", processBA, activityBA,
                _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are set up (through main) before this activity's globals, and both before
    // activity_create, so its handlers see initialized fields.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo(new StringBuilder().append("** Activity (misopciones) Create ").append(isFirst ? "(first time)" : "")
            .append(" **").toString());
    misopciones.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    // isFirst is true only for the first create in the process. Later re-creations pass false to
    // activity_create.
    isFirst = false;
    // Handlers of activity_create may replace or finish this instance. In that case this one skips
    // the resume.
    if (this != mostCurrent) {
        return;
    }
    misopciones.processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (misopciones) Resume **");
    misopciones.processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            // invalidateOptionsMenu exists only from API 11, so it is called by reflection. It
            // rebuilds the menu with any items added during activity_create.
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

@Override
public void addMenuItem(B4AMenuItem item) {
    // The list is created lazily. While it is null, onCreateOptionsMenu returns false and no menu
    // is shown.
    if (menuItems == null) {
        menuItems = new ArrayList<>();
    }
    menuItems.add(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    try {
        // The action bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists to receive it.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A hook that returns true takes over menu creation completely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
        return true;
    }
    ArrayList<B4AMenuItem> menuItems = this.menuItems;
    if (menuItems == null) {
        return false;
    }
    for (B4AMenuItem item : menuItems) {
        MenuItem item1 = menu.add(item.title);
        if (item.drawable != null) {
            item1.setIcon(item.drawable);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                if (item.addToBar) {
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event name is lowercased with BA.cul, so the "_click" event name built from it is in
        // lowercase.
        item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
    }
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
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
public void onWindowFocusChanged(boolean z) {
    super.onWindowFocusChanged(z);
    if (processBA.subExists("activity_windowfocuschanged")) {
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, z);
    }
}

public static Class<?> getObject() {
    return misopciones.class;
}

@Override
public boolean onKeyDown(int kc, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
        return true;
    }
    // Whether the sub exists is looked up on the first key press and cached for this instance.
    if (onKeySubExist == null) {
        onKeySubExist = processBA.subExists("activity_keypress");
    }
    if (onKeySubExist) {
        // From SDK 18 on, the back key (4) is always consumed here and handled on a later handler
        // turn. Other keys are handled at once and reach super only if runDirectly returns false.
        if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed delayed = new HandleKeyDelayed();
            delayed.kc = kc;
            BA.handler.post(delayed);
            return true;
        }
        if (new HandleKeyDelayed().runDirectly(kc)) {
            return true;
        }
    }
    return super.onKeyDown(kc, event);
}

@Override
public boolean onKeyUp(int i, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[]{i, event})) {
        return true;
    }
    if (onKeyUpSubExist == null) {
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    }
    if (onKeyUpSubExist) {
        Boolean b = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, i);
        // For key up, null or true consumes the key. Only false falls through to the default
        // handling.
        if (b == null || b) {
            return true;
        }
    }
    return super.onKeyUp(i, event);
}

@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[]{intent});
}

@Override
public void onPause() {
    super.onPause();
    // A pause before afterFirstLayout has run has no _activity, so there is nothing to report.
    if (_activity == null) {
        return;
    }
    if (this != mostCurrent) {
        return;
    }
    Msgbox.dismiss(true);
    // With dontPause set, activity_pause is still raised, but the activity stays marked running
    // and mostCurrent is kept.
    if (!dontPause) {
        BA.LogInfo("** Activity (misopciones) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    } else {
        BA.LogInfo("** Activity (misopciones) Pause event (activity is not paused). **");
    }
    if (mostCurrent != null) {
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    }
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // Only a pause that is not finishing records previousOne, so the next onCreate can finish this
    // instance. onDestroy clears it.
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

@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    // A null activityBA means afterFirstLayout has not run yet. That method raises the resume
    // event itself, so posting here as well would raise it twice.
    if (activityBA != null) {
        ResumeMessage message = new ResumeMessage(mostCurrent);
        BA.handler.post(message);
    }
    processBA.runHook("onresume", this, null);
}

@Override
protected void onActivityResult(int i, int i1, Intent intent) {
    processBA.onActivityResult(i, i1, intent);
    processBA.runHook("onactivityresult", this, new Object[]{i, i1});
}

private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, null);
}

@Override
public void onRequestPermissionsResult(int i, String[] ss, int[] is) {
    for (int i1 = 0; i1 < ss.length; i1++) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
        // permission, and both arrays are indexed together.
        Object[] os = {ss[i1], is[i1] == 0};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, os);
    }
}

public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                .invoke(null, null);
        return;
    } catch (Exception e) {
		// Any failure to find or run main.initializeProcessGlobals is rethrown unchecked and
		// aborts the creation.
		throw new RuntimeException(e);
	}
}
public static String  _activity_click() throws Exception{
misopciones mostCurrent = misopciones.mostCurrent;
// Clicking the activity hides the soft keyboard. The sub result is an empty string.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
}
