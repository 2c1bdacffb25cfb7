/*
 * Drives the screen that shows the signed-in user's profile, their pet list and a bottom bar of
 * shortcut buttons that open other screens. The Android lifecycle methods forward to one
 * process-wide BA: onCreate waits for the first measured layout, then afterFirstLayout initialises
 * the globals and raises activity_create and activity_resume, which run the static _ methods, and
 * those reach views through mostCurrent. _activity_create reads the session file user2.txt into
 * static user fields and takes a patient or a medic path, then queues sbCargarEmpresas, whose
 * cloud check enables the menu and, for patients, starts the pet load. Network steps run as
 * ResumableSub state machines that return on WaitFor or Sleep and resume on the UI thread, and a
 * stored push is routed through _sbvalidartipopush once those loads finish.
 */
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
import anywheresoftware.b4a.keywords.DateTime;
import b4a.example3.customlistview;
import java.util.Arrays;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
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
import anywheresoftware.b4a.keywords.Regex;
import b4a.example.dateutils;


/*
 * The misopciones activity. It covers the activity lifecycle, the options menu
 * and key handling, the permission result callback, and the shared global state
 * used by the activity.
 */
public class misopciones extends Activity implements B4AActivity{

	// Waits until the root layout has been measured before finishing the creation.
	static class WaitForLayout implements Runnable {
		/**
		 * Polls until the root view has a real size, then hands over to afterFirstLayout exactly
		 * once per creation. The first posting is done in onCreate and every retry reposts this
		 * same object.
		 */
		@Override
		public void run() {
			// Only the first completed run may proceed. Once the flag is set, any copy that is
			// still posted returns at once, so afterFirstLayout is not run twice for one creation.
			if (misopciones.afterFirstLayout) {
				return;
			}
			// A null mostCurrent means the instance was paused before its layout was measured. The
			// waiter then stops and does not repost itself.
			if (misopciones.mostCurrent == null) {
				return;
			}
			// A width of 0 means the root has not been laid out yet. The check is retried every 5
			// ms on the shared handler until the root has a size.
			if (misopciones.mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// The measured height and width are written into the layout params, so the root keeps
			// the size it had at its first measurement in later layout passes.
			misopciones.mostCurrent.layout.getLayoutParams().height = misopciones.mostCurrent.layout.getHeight();
			misopciones.mostCurrent.layout.getLayoutParams().width = misopciones.mostCurrent.layout.getWidth();
			misopciones.afterFirstLayout = true;
			misopciones.mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * One listener is created for each menu item in onCreateOptionsMenu. It holds the event name,
	 * already lower-cased there, and raises '<name>_click' with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			misopciones.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true consumes the click, so Android does not also pass the item to
			// onOptionsItemSelected.
			return true;
		}
	}

	/**
	 * Carries a key code into the activity_keypress event. onKeyDown posts it for the back key on
	 * API 18 and up, and calls runDirectly for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int i) {
			// raiseEvent2 returns the handler's boolean result. Only an explicit false counts as
			// not handled, so a null result leaves the key consumed.
			Boolean b = (Boolean) misopciones.processBA.raiseEvent2(misopciones.this._activity, false,
					"activity_keypress", false, i);
			if (b != null && !b) {
				// Back key not handled by the event: close the activity.
				if (i == 4) {
					misopciones.this.finish();
					return true;
				}
				// Any other key that the event did not handle returns false, and onKeyDown then
				// hands it to the default Activity handling in super.
				return false;
			}
			// Reached for a handled key and for a null result. With this class's
			// _activity_keypress the back key always returns true, so it never reaches the finish
			// above.
			return true;
		}
	}

	/**
	 * onResume posts this message for an instance whose activity BA already exists. The weak
	 * reference lets a finished activity be collected before the message runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			misopciones mostCurrent = misopciones.mostCurrent;
			// The resume is skipped when another instance became current between the posting and
			// the run. That way activity_resume fires only for the instance that is showing.
			if (mostCurrent != null && mostCurrent == activity.get()) {
				misopciones.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (misopciones) Resume **");
				// The static is compared again before the event is raised, as afterFirstLayout
				// does after activity_create, so the event is not raised for an instance that has
				// stopped being current.
				if (mostCurrent != misopciones.mostCurrent) {
					return;
				}
				misopciones.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
			}
		}
	}

		/**
		 * The instance whose views the static _ methods use. It is set in onCreate and onResume
		 * and cleared in onPause unless dontPause is set. Every view access below goes through it,
		 * so those methods must run only while an instance is current.
		 */
		public static misopciones mostCurrent;
	/**
	 * False from onCreate until WaitForLayout has seen a measured root. It keeps afterFirstLayout
	 * from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument and cleared right after that event, so
	 * only the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
		/**
		 * Process-wide BA created by the first onCreate and reused by every later instance. It
		 * holds the subs loaded from this class and raises them as events.
		 */
		public static BA processBA;
        /**
         * Per-instance BA bound to this activity's layout and created in afterFirstLayout. It
         * stays null before then, and onResume uses that to skip the resume message.
         */
        BA activityBA;
        ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing, so that the next onCreate can finish this
     * older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process BA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. It stays null until the first key
     * press, which looks it up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * The static profile fields below survive a new instance of the activity, and _activity_create
 * refills them from the session file on every creation.
 */
public static String _apellido = "";
/**
 * When true, activity_resume reloads the pet list and _createlistitem downloads pictures instead
 * of reading cached files. The pet load clears it after all rows are built.
 */
public static boolean _bactualizamascotas = false;
public static boolean _bambos_usuarios = false;
/**
 * When true, a patient's _password is taken from _spasswordingreso instead of from the session
 * entry.
 */
public static boolean _bprimer_ingreso = false;
/**
 * Marks a push waiting in _stitlepush, _sbodypush and _icodpacientepush. This class only reads it,
 * and clears it in _sbvalidartipopush.
 */
public static boolean _bpush_recibida = false;
/**
 * Set by activity_pause and cleared by activity_create. activity_resume looks for a pending push
 * only while it is true, which means only after a pause.
 */
public static boolean _brefresh = false;
/**
 * Set by pull-to-refresh. It forces picture downloads for every row, and it makes the pet load end
 * the refresh animation before clearing it.
 */
public static boolean _brefreshmascotas = false;
/**
 * _sbsettipousermed sets exactly one of _bsolo_medico, _bsolo_estilista and _bambos_usuarios to
 * true and the other two to false.
 */
public static boolean _bsolo_estilista = false;
public static boolean _bsolo_medico = false;
public static com.telvitro.cfunciones _base64con = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public static String _ciudad = "";
public static String _correo = "";
/**
 * Base address of the picture files. Paths are built as base + company code + '/Afiliados/' +
 * owner code + '/' + file name.
 */
public static String _csruta_ftp_afiliado = "";
/**
 * Base64 text of a medic's photo, read from the session entry and decoded into the round profile
 * picture in _activity_create.
 */
public static String _deco = "";
public static String _dtfechnac = "";
public static String _empresa = "";
public static String _estado = "";
public static String _fechanacimiento = "";
public static int _iadmin_medico = 0;
/**
 * 1 when the company reply marks it as authorized for the cloud service, or when the server
 * returns no company row; 0 otherwise.
 */
public static int _iautorizadocloud = 0;
public static String _icodempresapushclosed = "";
public static String _icodmedico = "";
public static String _icodpaciente = "";
/**
 * Patient code of the pending push. It is passed to _sbvalidartipopush as that method's payload
 * argument.
 */
public static String _icodpacientepush = "";
public static String _icodpropietario = "";
public static int _imedicoresponsable = 0;
/**
 * Numeric medic type from the session entry. A 0 left by _globals or by a missing field is turned
 * into 1 in _activity_create.
 */
public static int _itipousuariopanther = 0;
public static String _masculino = "";
public static String _nombre = "";
public static String _pais = "";
public static String _password = "";
/**
 * The three _pci_usuario_ values are set to 1, 2 and 3 in _process_globals, and they are the
 * values that _sbsettipousermed matches.
 */
public static int _pci_usuario_ambos = 0;
public static int _pci_usuario_estilista = 0;
public static int _pci_usuario_medico = 0;
public static String _sbodypush = "";
public static String _simgempresa = "";
public static String _spasswordingreso = "";
public static String _stitlepush = "";
/**
 * A token longer than 10 characters is passed to _sbactualizartoken when a patient starts this
 * screen.
 */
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
/**
 * Maps each pet ImageView to the address of its picture and is handed to the downloader. It is
 * reinitialised at the start of every pet load.
 */
public anywheresoftware.b4a.objects.collections.Map _mpacientes = null;
public anywheresoftware.b4a.objects.collections.Map _mimgpacientes = null;
/**
 * Caption of the pull-to-refresh header loaded from the 'pullrefresh' layout. The pet load resets
 * its text when a refresh ends.
 */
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
    // Each creation reuses the process BA when it exists. Otherwise the BA is built and the subs
    // of this class are loaded through loadHtSubs.
    super.onCreate(bundle);
    mostCurrent = this;
    if (processBA == null) {
        (processBA = new BA(getApplicationContext(), null, null, "com.telvitro",
                "com.telvitro.misopciones")).loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else {
        // A second instance can be created while an older one is only paused. The older one is
        // finished, so that a single instance owns the static view fields.
        WeakReference<Activity> previousOne = misopciones.previousOne;
        if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (misopciones).");
                activity.finish();
            }
        }
    }
    // Marked paused until afterFirstLayout raises the create and resume events.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Window feature 1 is Window.FEATURE_NO_TITLE, which matches includeTitle = false. It has to
    // be requested before setContentView.
    getWindow().requestFeature(1);
    // The old activity BA is dropped, so nothing reaches the views of a previous instance until
    // afterFirstLayout installs the new one.
    processBA.sharedProcessBA.activityBA = null;
    setContentView(this.layout = new BALayout(this));
    afterFirstLayout = false;
    WaitForLayout layout = new WaitForLayout();
    // The waiter is posted here only when the starter helper returns true. Either way, the
    // creation goes on only through WaitForLayout.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
        BA.handler.postDelayed(layout, 5L);
    }
}

private void afterFirstLayout() {
    // Finishes the creation once the root has a size: it builds the activity BA, runs both globals
    // steps, raises activity_create and then activity_resume. It returns at once if another
    // instance became current while this one waited.
    if (this != mostCurrent) {
        return;
    }
    activityBA = new BA(this, layout, misopciones.processBA, "com.telvitro", "com.telvitro.misopciones");
    misopciones.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
    // View ids restart at 0 for the layouts built by this instance.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Runs only when the BA reports shell mode. It sends the create data to the shell and rebinds
    // the activity wrapper.
    if (BA.isShellModeRuntimeCheck(misopciones.processBA)) {
        if (isFirst) {
            misopciones.processBA.raiseEvent2(null, true, "SHELL", false);
        }
        BA processBA = misopciones.processBA;
        processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.misopciones", processBA, activityBA,
                _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are set before the activity's own globals, and both before activity_create,
    // which reads statics such as the user type constants.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo(new StringBuilder().append("** Activity (misopciones) Create ").append(isFirst ? "(first time)" : "")
            .append(" **").toString());
    // Raised with the current isFirst. _activity_create loads the layout, so the view fields are
    // bound to real views only after this line.
    misopciones.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // activity_create may start another activity or finish this one, so the resume step is skipped
    // when this instance is no longer current.
    if (this != mostCurrent) {
        return;
    }
    misopciones.processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (misopciones) Resume **");
    misopciones.processBA.raiseEvent(null, "activity_resume");
    // On API 11 and up the options menu is rebuilt through reflection, so that items added during
    // activity_create appear.
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

@Override
public void addMenuItem(B4AMenuItem item) {
    // Collects the items added before the menu exists. onCreateOptionsMenu turns each one into a
    // MenuItem.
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
        // exists. The call goes through reflection, and a failure is printed and skipped.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A hook that returns true takes over menu creation entirely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
        return true;
    }
    ArrayList<B4AMenuItem> menuItems = this.menuItems;
    // No items means no menu is shown.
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
                    // Show-as-action 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set only for
                    // items marked addToBar.
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
    }
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar home button. A tap on it raises
    // activity_actionbarhomeclick and is consumed.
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
    // Guarded with subExists, so nothing is raised when the sub is missing.
    if (processBA.subExists("activity_windowfocuschanged")) {
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, z);
    }
}

/**
 * Returns the class object that StartActivity and CallSubDelayed use to address this activity.
 */
public static Class<?> getObject() {
    return misopciones.class;
}

@Override
public boolean onKeyDown(int kc, KeyEvent event) {
    // A hook may consume the key before any event is raised.
    if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
        return true;
    }
    if (onKeySubExist == null) {
        onKeySubExist = processBA.subExists("activity_keypress");
    }
    if (onKeySubExist) {
        // The back key (4) on API 18 and up is posted and consumed at once. The event, and any
        // finish, happen on a later turn of the handler.
        if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed delayed = new HandleKeyDelayed();
            delayed.kc = kc;
            BA.handler.post(delayed);
            return true;
        }
        // Other keys run synchronously, so the event's result decides whether the default handling
        // in super still runs.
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
        // A null or true result consumes the key-up; only an explicit false lets super handle it.
        Boolean b = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, i);
        if (b == null || b) {
            return true;
        }
    }
    return super.onKeyUp(i, event);
}

@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes getIntent return the newest intent for the hook and for later code.
    setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[]{intent});
}

@Override
public void onPause() {
    super.onPause();
    // No _activity means afterFirstLayout never ran for this instance, so no pause event is
    // raised.
    if (_activity == null) {
        return;
    }
    if (this != mostCurrent) {
        return;
    }
    // Open message boxes are dismissed before the pause event is raised.
    Msgbox.dismiss(true);
    if (!dontPause) {
        BA.LogInfo("** Activity (misopciones) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    } else {
        BA.LogInfo("** Activity (misopciones) Pause event (activity is not paused). **");
    }
    if (mostCurrent != null) {
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    }
    // A real pause marks the process BA paused and clears mostCurrent. The _ methods reach views
    // through mostCurrent, so they must not run until an instance resumes.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // Only a pause that is not finishing is remembered, so the next onCreate can finish this
    // instance.
    if (!activityBA.activity.isFinishing()) {
        previousOne = new WeakReference<>(this);
    }
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Destroying any instance clears the remembered previous one.
    previousOne = null;
    processBA.runHook("ondestroy", this, null);
}

@Override
public void onResume() {
    super.onResume();
    // mostCurrent is set even before the first layout. ResumeMessage is posted only once
    // activityBA exists, because the first resume event is raised by afterFirstLayout instead.
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) {
        ResumeMessage message = new ResumeMessage(mostCurrent);
        BA.handler.post(message);
    }
    processBA.runHook("onresume", this, null);
}

@Override
protected void onActivityResult(int i, int i1, Intent intent) {
    // The BA processes the result first; the hook then receives only the request and result codes.
    processBA.onActivityResult(i, i1, intent);
    processBA.runHook("onactivityresult", this, new Object[]{i, i1});
}

private static void initializeGlobals() {
    // The 'globals' event runs _globals, which recreates every view wrapper of this instance.
    processBA.raiseEvent2(null, true, "globals", false, null);
}

@Override
public void onRequestPermissionsResult(int i, String[] ss, int[] is) {
    // One activity_permissionresult event is raised per permission. A grant result of 0
    // (PERMISSION_GRANTED) is passed as true.
    for (int i1 = 0; i1 < ss.length; i1++) {
        Object[] os = {ss[i1], is[i1] == 0};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, os);
    }
}

public static void initializeProcessGlobals() {
    try {
        // The package's main class provides initializeProcessGlobals. Any reflection failure is
        // rethrown unchecked, so a missing method stops the creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                .invoke(null, null);
        return;
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public static String  _activity_click() throws Exception{
// A tap on the activity background hides the soft keyboard.
misopciones mostCurrent = misopciones.mostCurrent;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Builds the screen from the session file user2.txt. The last JSON entry sets the user fields,
// then the patient or medic path is applied. Patients with a short user name are logged out, and
// every other run queues sbCargarEmpresas with CallSubDelayed, so the clinic check starts after
// this event has returned.
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.List _listapacientes = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _dummypanel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _src = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _suserlog = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// Loading 'MisOpciones' binds the view fields created in _globals to real views. Everything below
// depends on it.
mostCurrent._activity.LoadLayout("MisOpciones",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
_base64con._initialize(processBA);
mostCurrent._ime.Initialize("");
// The swipe helper attaches to the list and raises Swipe_ events on this class, for example
// Swipe_RefreshRequested.
mostCurrent._swipe._initialize(mostCurrent.activityBA,mostCurrent._customlistview1,getObject(),"Swipe");
_dummypanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dummypanel = mostCurrent._xui.CreatePanel(processBA,"");
// The refresh header is a panel as wide as the screen and 60 dip high.
_dummypanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_dummypanel.LoadLayout("pullrefresh",mostCurrent.activityBA);
mostCurrent._swipe._setpulltorefreshpanel(_dummypanel);
mostCurrent._customlistview1._clear();
// The chooser raises chooser_Result when the user picks an image.
_cc.Initialize("chooser");
mostCurrent._spnempresa.Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("4108003349","CREATE MISOPCIONES",0);
mostCurrent._downloader._initialize(processBA);
mostCurrent._downloader._bcargarafiliado = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mimgpacientes.Initialize();
// Cleared so the first resume after creation does not look for a pending push. activity_pause sets
// it again.
_brefresh = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnempresa.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sbcentrarimg();
Arrays.fill(new String[0], "");
// user2.txt has to exist in the internal folder, and its text must hold a '[' so that index 1 of
// the split below exists.
_suserlog = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
// keep only the JSON array part of the stored login data
_suserlog = "["+anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_suserlog)[(int) (1)];
// Worked example: 'x[{a},{b}]y' splits into 'x' and '{a},{b}]y'. The second part becomes
// '[{a},{b}]y', its split on ']' keeps '[{a},{b}', and appending ']' gives '[{a},{b}]'.
_suserlog = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_suserlog)[(int) (0)]+"]";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_suserlog);
_listapacientes = new anywheresoftware.b4a.objects.collections.List();
_listapacientes = _parser.NextArray();
{
final int step97 = 1;
final int limit97 = (int) (_listapacientes.getSize()-1);
_i = (int) (0) ;
// Each entry overwrites the same statics, so with several entries the last one decides. _item is
// left on the last entry and is later given to _sbactualizartoken.
for (;_i <= limit97 ;_i = _i + step97 ) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listapacientes.Get(_i))));
// Sets the global DateTime format for later parsing. The birth date itself is kept as text.
DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._main._pstipo_usuario = BA.ObjectToString(_item.Get((Object)("vchTipoUsuario")));
// Patient entries fill the owner fields. Country, city and state always get '-'.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
_nombre = BA.ObjectToString(_item.Get((Object)("vchNombre")));
_apellido = BA.ObjectToString(_item.Get((Object)("vchPaterno")));
_empresa = BA.ObjectToString(_item.Get((Object)("iCodEmpresa")));
_pais = "-";
_correo = BA.ObjectToString(_item.Get((Object)("vchCorreoPaciente")));
_ciudad = "-";
_estado = "-";
_vchtelefono = BA.ObjectToString(_item.Get((Object)("vchTelefono")));
_icodpropietario = BA.ObjectToString(_item.Get((Object)("iCodPropietario")));
_fechanacimiento = BA.ObjectToString(_item.Get((Object)("dtFechaNacUsuario")));
_masculino = BA.ObjectToString(_item.Get((Object)("bSexoMasculino")));
if (_bprimer_ingreso) { 
_password = _spasswordingreso;
 }else {
_password = BA.ObjectToString(_item.Get((Object)("vchPassword")));
 };
// A patient's user name is the patient's e-mail address, and the length check further down uses
// it.
_vchusuario = _correo;
 }else if((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_medico)) { 
_icodmedico = BA.ObjectToString(_item.Get((Object)("iCodMedico")));
_empresa = BA.ObjectToString(_item.Get((Object)("iCodEmpresa")));
_nombre = BA.ObjectToString(_item.Get((Object)("vchNombre")));
_apellido = BA.ObjectToString(_item.Get((Object)("vchPaterno")));
_correo = BA.ObjectToString(_item.Get((Object)("vchCorreoMedico")));
_vchprofesion = BA.ObjectToString(_item.Get((Object)("vchProfesion")));
_vchtelefono = BA.ObjectToString(_item.Get((Object)("vchTelefono")));
_deco = BA.ObjectToString(_item.Get((Object)("imgFoto")));
_masculino = BA.ObjectToString(_item.Get((Object)("bSexo")));
_vchusuario = BA.ObjectToString(_item.Get((Object)("vchUsuario")));
_password = BA.ObjectToString(_item.Get((Object)("vchPassword")));
_itipousuariopanther = (int) (BA.ObjectToNumber(_item.Get((Object)("iTipoUsuario"))));
_imedicoresponsable = (int) (BA.ObjectToNumber(_item.Get((Object)("bMedicoResponsable"))));
_iadmin_medico = (int) (BA.ObjectToNumber(_item.Get((Object)("iCodResponsable"))));
 };
 }
};
// A missing or zero type is treated as 1, which _sbsettipousermed maps to medic only.
if (_itipousuariopanther==0) { 
_itipousuariopanther = (int) (1);
 };
// Worked example: type 2 matches _pci_usuario_estilista at index 1 and sets _bsolo_estilista; type
// 3 sets _bambos_usuarios; a type such as 9 falls to the default, medic only.
_sbsettipousermed(_itipousuariopanther);
if (_imedicoresponsable==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4108003420","MEDICO RESPONSABLE",0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("4108003424","TIPO DE USER:"+mostCurrent._main._pstipo_usuario+"  USER PANTHER: "+BA.NumberToString(_itipousuariopanther),0);
mostCurrent._lblnombrep.setText(BA.ObjectToCharSequence(_nombre+" "+_apellido));
// Patient path: the profile picture comes from the file server, a contact line is built and the
// full button bar rises into place.
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
// Worked example: company 7 and owner 15 give the base address + '7/Afiliados/15/user_15.jpg'.
_sbcargarimg_perfiluser(_csruta_ftp_afiliado+_empresa+"/Afiliados/"+_icodpropietario+"/user_"+_icodpropietario+".jpg");
// A phone longer than 4 characters comes first, followed by ', '. For example '1234567' gives
// '1234567, ' and then the user name; a 4-character phone is left out.
if (_vchtelefono.length()>4) { 
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(_vchtelefono+", "));
 };
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(mostCurrent._lbldatos.getText()+_vchusuario));
// Each button fades in over 1 s. Two layout animations follow one after the other, towards 83.5%
// and then 88.5% of the screen height.
mostCurrent._btnmascotapv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmascotapv.SetLayoutAnimated((int) (500),mostCurrent._btnmascotapv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.5),mostCurrent.activityBA),mostCurrent._btnmascotapv.getWidth(),mostCurrent._btnmascotapv.getHeight());
mostCurrent._btnmascotapv.SetLayoutAnimated((int) (900),mostCurrent._btnmascotapv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.5),mostCurrent.activityBA),mostCurrent._btnmascotapv.getWidth(),mostCurrent._btnmascotapv.getHeight());
mostCurrent._btncitaspv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncitaspv.SetLayoutAnimated((int) (500),mostCurrent._btncitaspv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.5),mostCurrent.activityBA),mostCurrent._btncitaspv.getWidth(),mostCurrent._btncitaspv.getHeight());
mostCurrent._btncitaspv.SetLayoutAnimated((int) (900),mostCurrent._btncitaspv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.5),mostCurrent.activityBA),mostCurrent._btncitaspv.getWidth(),mostCurrent._btncitaspv.getHeight());
mostCurrent._btnpromocionespv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpromocionespv.SetLayoutAnimated((int) (500),mostCurrent._btnpromocionespv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.5),mostCurrent.activityBA),mostCurrent._btnpromocionespv.getWidth(),mostCurrent._btnpromocionespv.getHeight());
mostCurrent._btnpromocionespv.SetLayoutAnimated((int) (900),mostCurrent._btnpromocionespv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.5),mostCurrent.activityBA),mostCurrent._btnpromocionespv.getWidth(),mostCurrent._btnpromocionespv.getHeight());
mostCurrent._btninformacionpv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btninformacionpv.SetLayoutAnimated((int) (500),mostCurrent._btninformacionpv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.5),mostCurrent.activityBA),mostCurrent._btninformacionpv.getWidth(),mostCurrent._btninformacionpv.getHeight());
mostCurrent._btninformacionpv.SetLayoutAnimated((int) (900),mostCurrent._btninformacionpv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.5),mostCurrent.activityBA),mostCurrent._btninformacionpv.getWidth(),mostCurrent._btninformacionpv.getHeight());
mostCurrent._btnpush.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpush.SetLayoutAnimated((int) (500),mostCurrent._btnpush.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.5),mostCurrent.activityBA),mostCurrent._btnpush.getWidth(),mostCurrent._btnpush.getHeight());
mostCurrent._btnpush.SetLayoutAnimated((int) (900),mostCurrent._btnpush.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.5),mostCurrent.activityBA),mostCurrent._btnpush.getWidth(),mostCurrent._btnpush.getHeight());
if (_stokenmain.length()>10) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4108003458","Token actualizar",0);
_sbactualizartoken(_stokenmain,_item);
 };
// More than 8 characters counts as a usable user name. Otherwise the session file and the cached
// '<name>.jpg' are deleted and _cierra sends the user back to main, so a 6-character name is
// discarded.
if (_vchusuario.length()>8) { 
// Delayed, so the clinic check runs after activity_create has returned and the layout is in place.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"sbCargarEmpresas");
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombre+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_nombre+".jpg");
 };
_cierra();
mostCurrent._activity.Finish();
 };
 }else {
// Medic path: the bottom captions and icons are relabelled as search, agenda, logout, cuts and
// push.
mostCurrent._lblmascotascap.setText(BA.ObjectToCharSequence("Búsqueda"));
mostCurrent._lblcitascap.setText(BA.ObjectToCharSequence("Agenda"));
mostCurrent._lblsettingscap.setText(BA.ObjectToCharSequence("Cerrar sesión"));
mostCurrent._lblpromoscap.setText(BA.ObjectToCharSequence("Cortes"));
mostCurrent._lblsendpushcap.setText(BA.ObjectToCharSequence("Push"));
mostCurrent._imgmascotaspv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_buscar_flat_100.png").getObject()));
mostCurrent._imgconfiguraciones.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_salir_flat_100.png").getObject()));
mostCurrent._imgpromocionespv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_corte_caja_flat.png").getObject()));
try {
if (_deco.equals("")==anywheresoftware.b4a.keywords.Common.False && _deco!= null) { 
_src = new anywheresoftware.b4a.objects.B4XViewWrapper();
_src = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imguser.getObject());
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The Base64 photo is decoded, resized to fit 300 x 300 dip with its aspect kept, and then cut
// round at the image view width.
_bm = _base64con._base64stringtoimage(_deco).Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True);
_src.SetBitmap(mostCurrent._mdlorientation._createroundbitmap(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bm.getObject())),_src.getWidth()).getObject());
 };
 } 
       catch (Exception e) {
			// A bad Base64 string or bitmap is only logged, and the picture from the layout stays
			// in place.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("4108003498",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The name and contact labels span the full width and are centred, stacked under the title and the
// picture.
mostCurrent._lblnombrep.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbldatos.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblnombrep.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lbldatos.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Top = title height + picture top + picture height + 1% of the screen height. The contact label
// below uses the name label's height instead of the 1% gap.
mostCurrent._lblnombrep.setTop(mostCurrent._lbltitulo.getHeight()+mostCurrent._imguser.getTop()+mostCurrent._imguser.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblnombrep.setLeft((int) (0));
mostCurrent._lbldatos.setLeft((int) (0));
mostCurrent._lbldatos.setTop(mostCurrent._lbltitulo.getHeight()+mostCurrent._imguser.getTop()+mostCurrent._imguser.getHeight()+mostCurrent._lblnombrep.getHeight());
// Both sides use 30% of the width, so the picture stays square in any orientation.
mostCurrent._imguser.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._imguser.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
// Centred again because the picture width has just changed.
_sbcentrarimg();
mostCurrent._lblnombrep.setTextSize((float) (20));
// Unlike patients, medics always go on to the clinic check, whatever the length of their user
// name.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"sbCargarEmpresas");
mostCurrent._btnmascotapv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
// Only the search, agenda and settings buttons are animated here: to 90% of the screen height over
// 1.5 s, 2 s and 2 s.
mostCurrent._btnmascotapv.SetLayoutAnimated((int) (1500),mostCurrent._btnmascotapv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._btnmascotapv.getWidth(),mostCurrent._btnmascotapv.getHeight());
mostCurrent._btncitaspv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncitaspv.SetLayoutAnimated((int) (2000),mostCurrent._btncitaspv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._btncitaspv.getWidth(),mostCurrent._btncitaspv.getHeight());
mostCurrent._btninformacionpv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btninformacionpv.SetLayoutAnimated((int) (2000),mostCurrent._btninformacionpv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._btninformacionpv.getWidth(),mostCurrent._btninformacionpv.getHeight());
// The contact line is rebuilt from empty here, so a short phone leaves only the e-mail address.
if (_vchtelefono.length()>4) { 
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(_vchtelefono+", "));
 }else {
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(mostCurrent._lbldatos.getText()+_correo));
 };
return "";
}


    /**
     * The back key runs the resume logic and is consumed, so runDirectly never finishes the
     * activity for it. Every other key returns false and gets the default handling.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        // Back key
        if (keyCode == 4) {
            _activity_resume();
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        // Marks that the activity has been paused, so the next activity_resume checks for a
        // pending push.
        _brefresh = true;
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Shows a non-cancelable progress dialog. sbCargarMascotas hides it on each of its end
        // paths.
        if (_bactualizamascotas) {
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Cargando.."), false);
            _sbcargarmascotas();
        }
        if (_brefresh) {
            // A push that arrived while the screen was paused reloads the clinic, and the clinic
            // check routes the push afterwards.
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
        // Runs the delete flow as a resumable sub. The call returns once the confirmation box is
        // shown.
        new ResumableSub_btnEliminarPaciente_Click(null).resume(processBA, null);
    }

    public static String _btninformacionpv_click() throws Exception {
        String tipoUsuario = main._pstipo_usuario;
        // Patients open settings. Any other user type gets the logout confirmation.
        if (tipoUsuario.equals(main._suser_paciente)) {
            Common.StartActivity(processBA, ajustes.getObject());
        } else {
            _sbcerrarsesion();
        }
        return "";
    }

    public static String _btnmascotapv_click() throws Exception {
        String tipoUsuario = main._pstipo_usuario;
        // Only medics open the patient search, flagged for consultations. For any other user type
        // the button does nothing.
        if (tipoUsuario.equals(main._suser_medico)) {
            busquedapacientes._bconsultas = true;
            Common.StartActivity(processBA, busquedapacientes.getObject());
        }
        return "";
    }

    public static String _btnpromocionespv_click() throws Exception {
        String tipoUsuario = main._pstipo_usuario;
        // Patients open promotions and medics open cuts. Other user types get nothing.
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
        // Receives the gallery result and hands it to a resumable sub, which shows the picture.
        new ResumableSub_chooser_Result(null, success, dir, fileName).resume(processBA, null);
    }

    public static String _cierra() throws Exception {
        // Deletes the cached '<name>.jpg' and the session file, then opens main and finishes, so
        // the next start has no stored session.
        if (File.Exists(File.getDirInternal(), _nombre + ".jpg")) {
            File.Delete(File.getDirInternal(), _nombre + ".jpg");
        }
        // Remove the stored session so the login screen is shown again
        if (File.Exists(File.getDirInternal(), "user2.txt")) {
            File.Delete(File.getDirInternal(), "user2.txt");
            Common.LogImpl("4108396551", "ELIMINADO ARCHIVO DE SESION", 0);
        }
        Common.StartActivity(processBA, main.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static PanelWrapper _createlistitem(String nombre, String raza, String razaTag, String correoTag, int width,
            int height, String codPaciente) throws Exception {
        // Builds one row of the pet list. razaTag and correoTag are kept as tags (sbCargarMascotas
        // passes the sex and the birth date) and are read back by _customlistview1_itemclick;
        // codPaciente becomes the tag of the hidden delete label.
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        panel.SetLayout(0, 0, width, height);
        // LoadLayout rebinds _lblnombre, _lblraza, _imgmascota and the other row fields to this
        // row's views, so the lines below write into the new row only.
        panel.LoadLayout("listademascotas", mostCurrent.activityBA);
        mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(nombre));
        mostCurrent._lblraza.setText(BA.ObjectToCharSequence(raza));
        mostCurrent._lblraza.setTag(razaTag);
        mostCurrent._lblcorreo.setTag(correoTag);
        mostCurrent._btneliminarpaciente.setVisible(false);
        mostCurrent._btneliminarpaciente.setTag(codPaciente);
        // Use the cached picture unless a refresh was requested; otherwise download it
        if (!_bactualizamascotas && !_brefreshmascotas) {
            // A cached '<code>.jpg' in the internal folder is shown round. If it cannot be
            // decoded, icon_round.png from the assets is shown instead and the error is logged.
            if (File.Exists(File.getDirInternal(), codPaciente + ".jpg")) {
                try {
                    ImageViewWrapper imgMascota = mostCurrent._imgmascota;
                    imgMascota.setBitmap(Common.LoadBitmap(File.getDirInternal(), codPaciente + ".jpg").getObject());
                    B4XViewWrapper imgView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                            mostCurrent._imgmascota.getObject());
                    imgView.SetBitmap(mdlorientation._createroundbitmap(mostCurrent.activityBA,
                            (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                            mostCurrent._imgmascota.getBitmap()), imgView.getWidth()).getObject());
                } catch (Exception e) {
                    processBA.setLastException(e);
                    ImageViewWrapper imgMascota = mostCurrent._imgmascota;
                    imgMascota.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icon_round.png").getObject());
                    Common.LogImpl("4109183003",
                            BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            } else {
                // Without a cached file the image view is queued with its address, and the whole
                // map is handed to the downloader.
                mostCurrent._mpacientes.Put(mostCurrent._imgmascota.getObject(),
                        _csruta_ftp_afiliado + _empresa + "/Afiliados/" + _icodpropietario + "/" + _icodpaciente
                        + ".jpg");
                mostCurrent._downloader._download(mostCurrent._mpacientes);
            }
        } else {
            // A requested reload skips the cache check and always queues a download for this row.
            mostCurrent._mpacientes.Put(mostCurrent._imgmascota.getObject(),
                    _csruta_ftp_afiliado + _empresa + "/Afiliados/" + _icodpropietario + "/" + _icodpaciente + ".jpg");
            mostCurrent._downloader._download(mostCurrent._mpacientes);
        }
        return panel;
    }

    public static CanvasWrapper.BitmapWrapper _createscaledbitmap(CanvasWrapper.BitmapWrapper original, int width,
            int height, boolean filter) throws Exception {
        // Calls Bitmap.createScaledBitmap through reflection with the given width, height and
        // filter flag, and wraps the returned bitmap.
        Reflection reflection = new Reflection();
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) reflection.RunStaticMethod("android.graphics.Bitmap", "createScaledBitmap",
                new Object[]{original.getObject(), width, height, filter},
                new String[]{"android.graphics.Bitmap", "java.lang.int", "java.lang.int", "java.lang.boolean"}));
    }

    public static String _customlistview1_itemclick(int index, Object value) throws Exception {
        // The tapped row's labels are read by child index. value is the pet code given when the
        // row was added.
        Common.LogImpl("4109510657", BA.NumberToString(index) + " - " + BA.ObjectToString(value), 0);
        PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._customlistview1._getpanel(index).getObject());
        // The item's labels are read by their position in the "listademascotas" layout
        LabelWrapper lblNombre = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(2).getObject());
        LabelWrapper lblRaza = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(3).getObject());
        LabelWrapper lblCorreo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) panel.GetView(6).getObject());
        // The tags return what _createlistitem stored: the raza tag holds the sex and the correo
        // tag the birth date. The picture is passed as an empty bitmap and the push arguments as
        // false and empty strings.
        _sbcargarpaciente_expediente(lblNombre.getText(), lblRaza.getText(), BA.ObjectToString(lblRaza.getTag()),
                BA.ObjectToString(lblCorreo.getTag()),
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) Common.Null), BA.ObjectToString(value), false, "", "", "");
        return "";
    }

    public static void _customlistview1_itemlongclick(int index, Object value) throws Exception {
        // Shows the row's delete label through a resumable sub that hides it again later.
        new ResumableSub_CustomListView1_ItemLongClick(null, index, value).resume(processBA, null);
    }

    public static byte[] _getbytefrombitmap(CanvasWrapper.BitmapWrapper bitmap, int quality) throws Exception {
        // Compresses the bitmap as JPEG at the given quality (0 to 100) into a byte buffer that
        // starts at 1 byte and grows, then returns its bytes.
        File.OutputStreamWrapper output = new File.OutputStreamWrapper();
        output.InitializeToBytesArray(1);
        bitmap.WriteToStream(output.getObject(), quality, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        byte[] bytes = output.ToBytesArray();
        output.Close();
        return bytes;
    }

    public static String _globals() throws Exception {
        // Recreates every view wrapper and per-instance collection. It runs on each creation
        // before the layout is loaded, and the layout then binds them.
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
        // Statics are reset here as well, so each new instance starts as not authorized and with
        // type 0.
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
        _brefreshmascotas = false;
        mostCurrent._downloader = new cimagedownloader();
        mostCurrent._swipe = new clvswipe();
        mostCurrent._mpacientes = new Map();
        mostCurrent._mimgpacientes = new Map();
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
        // Opens the image chooser for any image type. The pick comes back in chooser_Result.
        _cc.Show(processBA, "image/*", "Seleccione una imagen");
        return "";
    }


	public static String _sbocultarreportesventas(final int _iversentas) throws Exception{
// Lays out the bottom bar. 0 gives three equal buttons with push and promotions hidden; any other
// value gives five buttons with all of them shown.
if (_iversentas==0) { 
 // three buttons across the width; push and promotions hidden
mostCurrent._btnmascotapv.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
mostCurrent._btncitaspv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btninformacionpv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btnmascotapv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// Worked example: a width of 1080 gives 360 per button, with lefts at 0, 360 and 720.
mostCurrent._btncitaspv.setLeft(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btninformacionpv.setLeft((int) (mostCurrent._btnmascotapv.getWidth()*2));
 // centre each icon and caption over its button
mostCurrent._imgmascotaspv.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnmascotapv.getWidth()/(double)2-mostCurrent._imgmascotaspv.getWidth()/(double)2),mostCurrent._imgmascotaspv.getTop(),mostCurrent._imgmascotaspv.getWidth(),mostCurrent._imgmascotaspv.getHeight());
// Centre formula: button left + button width / 2 - icon width / 2. With left 360, width 360 and a
// 100 px icon, the icon left is 490.
mostCurrent._imgcitaspv.SetLayoutAnimated((int) (300),(int) (mostCurrent._btncitaspv.getLeft()+mostCurrent._btncitaspv.getWidth()/(double)2-mostCurrent._imgcitaspv.getWidth()/(double)2),mostCurrent._imgcitaspv.getTop(),mostCurrent._imgcitaspv.getWidth(),mostCurrent._imgcitaspv.getHeight());
mostCurrent._imgconfiguraciones.SetLayoutAnimated((int) (300),(int) (mostCurrent._btninformacionpv.getLeft()+mostCurrent._btninformacionpv.getWidth()/(double)2-mostCurrent._imgconfiguraciones.getWidth()/(double)2),mostCurrent._imgconfiguraciones.getTop(),mostCurrent._imgconfiguraciones.getWidth(),mostCurrent._imgconfiguraciones.getHeight());
mostCurrent._lblmascotascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnmascotapv.getLeft()+mostCurrent._btnmascotapv.getWidth()/(double)2-mostCurrent._lblmascotascap.getWidth()/(double)2),mostCurrent._lblmascotascap.getTop(),mostCurrent._lblmascotascap.getWidth(),mostCurrent._lblmascotascap.getHeight());
mostCurrent._lblcitascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btncitaspv.getLeft()+mostCurrent._btncitaspv.getWidth()/(double)2-mostCurrent._lblcitascap.getWidth()/(double)2),mostCurrent._lblcitascap.getTop(),mostCurrent._lblcitascap.getWidth(),mostCurrent._lblcitascap.getHeight());
mostCurrent._lblsettingscap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btninformacionpv.getLeft()+mostCurrent._btninformacionpv.getWidth()/(double)2-mostCurrent._lblsettingscap.getWidth()/(double)2),mostCurrent._lblsettingscap.getTop(),mostCurrent._lblsettingscap.getWidth(),mostCurrent._lblsettingscap.getHeight());
mostCurrent._btnpush.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgenviopush.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsendpushcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpromoscap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcitascap.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 }else {
 // five buttons across the width, each a fifth of it
mostCurrent._btnmascotapv.setWidth((int) (mostCurrent._activity.getWidth()/(double)5));
mostCurrent._btncitaspv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btnpush.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btninformacionpv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btnmascotapv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// Worked example: a width of 1080 gives 216 per button, and the lefts at 0, 20, 40, 60 and 80% are
// 0, 216, 432, 648 and 864.
mostCurrent._btncitaspv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._btnpromocionespv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._btnpush.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._btninformacionpv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 // centre each icon and caption over its button
mostCurrent._imgmascotaspv.setLeft((int) ((mostCurrent._btnmascotapv.getWidth()/(double)2.0-mostCurrent._imgmascotaspv.getWidth()/(double)2.0)));
mostCurrent._imgcitaspv.setLeft((int) ((mostCurrent._btncitaspv.getLeft()+(mostCurrent._btncitaspv.getWidth()/(double)2.0-mostCurrent._imgcitaspv.getWidth()/(double)2.0))));
mostCurrent._imgenviopush.setLeft((int) ((mostCurrent._btnpush.getLeft()+(mostCurrent._btnpush.getWidth()/(double)2.0-mostCurrent._imgenviopush.getWidth()/(double)2.0))));
mostCurrent._imgpromocionespv.setLeft((int) ((mostCurrent._btnpromocionespv.getLeft()+(mostCurrent._btnpromocionespv.getWidth()/(double)2.0-mostCurrent._imgpromocionespv.getWidth()/(double)2.0))));
mostCurrent._imgconfiguraciones.setLeft((int) ((mostCurrent._btninformacionpv.getLeft()+(mostCurrent._btninformacionpv.getWidth()/(double)2.0-mostCurrent._imgconfiguraciones.getWidth()/(double)2.0))));
mostCurrent._lblmascotascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnmascotapv.getLeft()+mostCurrent._btnmascotapv.getWidth()/(double)2-mostCurrent._lblmascotascap.getWidth()/(double)2),mostCurrent._lblmascotascap.getTop(),mostCurrent._lblmascotascap.getWidth(),mostCurrent._lblmascotascap.getHeight());
mostCurrent._lblcitascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btncitaspv.getLeft()+mostCurrent._btncitaspv.getWidth()/(double)2-mostCurrent._lblcitascap.getWidth()/(double)2),mostCurrent._lblcitascap.getTop(),mostCurrent._lblcitascap.getWidth(),mostCurrent._lblcitascap.getHeight());
mostCurrent._lblsettingscap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btninformacionpv.getLeft()+mostCurrent._btninformacionpv.getWidth()/(double)2-mostCurrent._lblsettingscap.getWidth()/(double)2),mostCurrent._lblsettingscap.getTop(),mostCurrent._lblsettingscap.getWidth(),mostCurrent._lblsettingscap.getHeight());
mostCurrent._lblsendpushcap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnpush.getLeft()+mostCurrent._btnpush.getWidth()/(double)2-mostCurrent._lblsendpushcap.getWidth()/(double)2),mostCurrent._lblsendpushcap.getTop(),mostCurrent._lblsendpushcap.getWidth(),mostCurrent._lblsendpushcap.getHeight());
mostCurrent._lblpromoscap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnpromocionespv.getLeft()+mostCurrent._btnpromocionespv.getWidth()/(double)2-mostCurrent._lblpromoscap.getWidth()/(double)2),mostCurrent._lblpromoscap.getTop(),mostCurrent._lblpromoscap.getWidth(),mostCurrent._lblpromoscap.getHeight());
mostCurrent._btnpush.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgenviopush.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsendpushcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpromoscap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _sbsettipousermed(final int _ipci_usuario) throws Exception{
		// switchObjectToInt returns the position of the matching value in the list, so types 1, 2
		// and 3 give cases 0, 1 and 2, and any other type gives -1 and takes the default.
		switch (BA.switchObjectToInt(_ipci_usuario,_pci_usuario_medico,_pci_usuario_estilista,_pci_usuario_ambos)) {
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
default: {
 // unknown user type falls back to medical only
_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("4109838355","USER PANTHER: "+BA.NumberToString(_ipci_usuario),0);
return "";
}

    // Routes a received push notification to the matching screen.
    public static String _sbvalidartipopush(String title, String body, String message, String payload) throws Exception {
        // Cleared first, so a push is handled only once even when routing starts another screen.
        // The message argument is only logged: callers pass the company code there and the stored
        // patient code as the payload.
        _bpush_recibida = false;
        Common.LogImpl("4109445122", message, 0);
        // Payload tests come before any title test: 'birthday-<code>' opens that patient, and
        // 'LOG' opens the notifications.
        if (payload.contains("birthday")) {
            _sbbuscardatospaciente_push(payload.replace("birthday-", ""), false, "", "", "");
        } else if (payload.contains("LOG")) {
            mostCurrent._misnotificaciones._bpushnotification = true;
            Common.StartActivity(processBA, mostCurrent._misnotificaciones.getObject());
        } else if (!title.startsWith("Cita programada") && !title.startsWith("Cita agendada")) {
            if (title.startsWith("Cita aprobada")) {
                // Words for bath or cut services in the body select the aesthetic appointments
                // list. Any other approved appointment goes to the medical list.
                if (!body.contains("Ba\u00f1o") && !body.contains("Corte") && !body.contains("Corte y Ba\u00f1o")
                        && !body.contains("Estetica Otro")) {
                    mostCurrent._miscitas._bpush_citas_pend = false;
                    mostCurrent._miscitas._bpush_citas_med = true;
                    mostCurrent._miscitas._bpush_citas_est = false;
                } else {
                    mostCurrent._miscitas._bpush_citas_pend = false;
                    mostCurrent._miscitas._bpush_citas_med = false;
                    mostCurrent._miscitas._bpush_citas_est = true;
                }
                try {
                    // Worked example: with 'Fecha' at index 20 the date is read from 27 to 37,
                    // skipping the label and the two characters after it, such as ': '. A body too
                    // short for that throws, and the catch treats the appointment as today.
                    int fechaPos = body.indexOf("Fecha");
                    Common.LogImpl("4109445190", BA.NumberToString(fechaPos), 0);
                    if (fechaPos > -1) {
                        // dd/MM/yyyy date that follows the "Fecha" label
                        String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                        Common.LogImpl("4109445193", fecha, 0);
                        DateTime.setDateFormat("dd/MM/yyyy");
                        long fechaCita = DateTime.DateParse(fecha);
                        // When a date is found, the same day sets today, an earlier time sets
                        // overdue and a later time sets upcoming. The other two flags are set
                        // false.
                        if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                            Common.LogImpl("4109445198", "isSame day", 0);
                            mostCurrent._miscitas._bpush_cita_hoy = true;
                            mostCurrent._miscitas._bpush_cita_vencida = false;
                            mostCurrent._miscitas._bpush_cita_proxima = false;
                        } else if (fechaCita < DateTime.getNow()) {
                            Common.LogImpl("4109445203", "Cita vencida", 0);
                            mostCurrent._miscitas._bpush_cita_hoy = false;
                            mostCurrent._miscitas._bpush_cita_vencida = true;
                            mostCurrent._miscitas._bpush_cita_proxima = false;
                        } else if (fechaCita > DateTime.getNow()) {
                            Common.LogImpl("4109445208", "Cita proxima", 0);
                            mostCurrent._miscitas._bpush_cita_hoy = false;
                            mostCurrent._miscitas._bpush_cita_vencida = false;
                            mostCurrent._miscitas._bpush_cita_proxima = true;
                        }
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    mostCurrent._miscitas._bpush_cita_hoy = true;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = false;
                }
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (title.startsWith("Cita reagendada est\u00e9tica")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = false;
                mostCurrent._miscitas._bpush_citas_est = true;
                // 'Mañana' or 'Hoy' in the body decides the day without any parsing. Only
                // otherwise is the date after 'Fecha' read.
                if (body.contains("Ma\u00f1ana")) {
                    mostCurrent._miscitas._bpush_cita_hoy = false;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = true;
                } else if (body.contains("Hoy")) {
                    mostCurrent._miscitas._bpush_cita_hoy = true;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = false;
                } else {
                    try {
                        int fechaPos = body.indexOf("Fecha");
                        Common.LogImpl("4109445236", BA.NumberToString(fechaPos), 0);
                        if (fechaPos > -1) {
                            String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                            Common.LogImpl("4109445239", fecha, 0);
                            DateTime.setDateFormat("dd/MM/yyyy");
                            long fechaCita = DateTime.DateParse(fecha);
                            if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                                Common.LogImpl("4109445244", "isSame day", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = true;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita < DateTime.getNow()) {
                                Common.LogImpl("4109445249", "Cita vencida", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = true;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita > DateTime.getNow()) {
                                Common.LogImpl("4109445254", "Cita proxima", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = true;
                            }
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        mostCurrent._miscitas._bpush_cita_hoy = true;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    }
                }
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (title.startsWith("Cita reagendada")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = true;
                mostCurrent._miscitas._bpush_citas_est = false;
                if (body.contains("Ma\u00f1ana")) {
                    mostCurrent._miscitas._bpush_cita_hoy = false;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = true;
                } else if (body.contains("Hoy")) {
                    mostCurrent._miscitas._bpush_cita_hoy = true;
                    mostCurrent._miscitas._bpush_cita_vencida = false;
                    mostCurrent._miscitas._bpush_cita_proxima = false;
                } else {
                    try {
                        int fechaPos = body.indexOf("Fecha");
                        Common.LogImpl("4109445285", BA.NumberToString(fechaPos), 0);
                        if (fechaPos > -1) {
                            String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                            Common.LogImpl("4109445288", fecha, 0);
                            DateTime.setDateFormat("dd/MM/yyyy");
                            long fechaCita = DateTime.DateParse(fecha);
                            if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                                Common.LogImpl("4109445293", "isSame day", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = true;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita < DateTime.getNow()) {
                                Common.LogImpl("4109445298", "Cita vencida", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = true;
                                mostCurrent._miscitas._bpush_cita_proxima = false;
                            } else if (fechaCita > DateTime.getNow()) {
                                Common.LogImpl("4109445303", "Cita proxima", 0);
                                mostCurrent._miscitas._bpush_cita_hoy = false;
                                mostCurrent._miscitas._bpush_cita_vencida = false;
                                mostCurrent._miscitas._bpush_cita_proxima = true;
                            }
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        mostCurrent._miscitas._bpush_cita_hoy = true;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    }
                }
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (title.startsWith("Recordatorio cita")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = true;
                mostCurrent._miscitas._bpush_citas_est = false;
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            } else if (!title.contains("Cita rechazada") && !title.contains("Cita CANCELADA")) {
                if (title.contains("Promo")) {
                    mostCurrent._mispromociones._bpush_aviso = false;
                    Common.StartActivity(processBA, mostCurrent._mispromociones.getObject());
                } else if (title.contains("Aviso")) {
                    mostCurrent._mispromociones._bpush_aviso = true;
                    Common.StartActivity(processBA, mostCurrent._mispromociones.getObject());
                } else if (title.contains("Tu consulta ya est\u00e1 disponible en tu app")) {
                    mostCurrent._misservicios._bpush_consulta = true;
                    mostCurrent._misservicios._bpush_estetica = false;
                    mostCurrent._misservicios._bpush_examen = false;
                    _sbbuscardatospaciente_push(_icodpacientepush, false, "", "", "");
                } else if (title.contains("Tu mascota ya est\u00e1 reflejada en tu app")) {
                    mostCurrent._imgmascotaspv.setBitmap(
                            Common.LoadBitmap(File.getDirAssets(), "menu_home_push_on_flat_v1_100.png").getObject());
                } else if (title.contains("Servicio Terminado")) {
                    mostCurrent._misservicios._bpush_consulta = false;
                    mostCurrent._misservicios._bpush_estetica = true;
                    mostCurrent._misservicios._bpush_examen = false;
                    _sbbuscardatospaciente_push(_icodpacientepush, false, "", "", "");
                } else if (title.contains("Tu ex\u00e1men cl\u00ednico ya est\u00e1 disponible en tu App")) {
                    mostCurrent._misservicios._bpush_consulta = false;
                    mostCurrent._misservicios._bpush_estetica = false;
                    mostCurrent._misservicios._bpush_examen = true;
                    _sbbuscardatospaciente_push(_icodpacientepush, false, "", "", "");
                } else if (!title.contains("a vencer")) {
                    if (title.contains("Solicitud de cita")) {
                        mostCurrent._miscitas._bpush_citas_pend = true;
                        mostCurrent._miscitas._bpush_citas_med = false;
                        mostCurrent._miscitas._bpush_citas_est = false;
                        Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
                    } else if (!title.startsWith("Recordatorio de cita, Pac.:")
                            && !title.startsWith("Recordatorio hospitalizado")) {
                        if (title.contains("Tu corte")) {
                            mostCurrent._miscortes._bpush_corte_caja = true;
                            Common.StartActivity(processBA, mostCurrent._miscortes.getObject());
                        } else if (title.contains("Documento listo para firmar")) {
                            Common.LogImpl("4109445381", payload, 0);
                            Common.LogImpl("4109445382", _icodpacientepush, 0);
                            // The payload is read as code-part1-part2-part3. When there is more
                            // than one field, any missing trailing field is passed as an empty
                            // string.
                            String[] parts = Regex.Split("-", payload);
                            if (parts.length > 1) {
                                // Worked example: '12-3-4' gives the code '12' and the parts '3',
                                // '4' and ''. A payload with no '-', such as '12', goes to the
                                // next branch and uses '0' as its first part.
                                String codPaciente = parts[0];
                                String part1 = parts[1];
                                String part2 = parts.length > 2 ? parts[2] : "";
                                String part3 = parts.length > 3 ? parts[3] : "";
                                // Patients and other users go to separate lookup entry points. On
                                // this screen the medic one calls the patient lookup.
                                if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) {
                                    _sbbuscardatospaciente_push(codPaciente, true, part1, part2, part3);
                                } else {
                                    _sbbuscardatospaciente_push_medico(codPaciente, true, part1, part2, part3);
                                }
                            } else if (parts.length == 1) {
                                String codPaciente = parts[0];
                                if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) {
                                    _sbbuscardatospaciente_push(codPaciente, true, "0", "", "");
                                } else {
                                    _sbbuscardatospaciente_push_medico(codPaciente, true, "0", "", "");
                                }
                            }
                        } else {
                            // Any other title opens the notifications for patients only. Other
                            // users get nothing.
                            if (mostCurrent._main._pstipo_usuario.equals(mostCurrent._main._suser_paciente)) {
                                mostCurrent._misnotificaciones._bpushnotification = true;
                                Common.StartActivity(processBA, mostCurrent._misnotificaciones.getObject());
                            }
                        }
                    } else {
                        // Patient and hospitalisation reminders are shown as a message box with
                        // the push body and title.
                        Common.MsgboxAsync(BA.ObjectToCharSequence(body), BA.ObjectToCharSequence(title),
                                processBA);
                    }
                }
            } else {
                mostCurrent._miscitas._bpush_citas_pend = true;
                mostCurrent._miscitas._bpush_citas_med = false;
                mostCurrent._miscitas._bpush_citas_est = false;
                Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
            }
        } else {
            // A scheduled appointment counts as aesthetic when the body names Estética, baño or
            // corte services. Otherwise it goes to the medical list.
            if (!body.contains("Est\u00e9tica") && !body.contains("Ba\u00f1o") && !body.contains("Corte")
                    && !body.contains("Corte y Ba\u00f1o") && !body.contains("Estetica Otro")) {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = true;
                mostCurrent._miscitas._bpush_citas_est = false;
            } else {
                mostCurrent._miscitas._bpush_citas_pend = false;
                mostCurrent._miscitas._bpush_citas_med = false;
                mostCurrent._miscitas._bpush_citas_est = true;
            }
            try {
                int fechaPos = body.indexOf("Fecha");
                Common.LogImpl("4109445144", BA.NumberToString(fechaPos), 0);
                if (fechaPos > -1) {
                    String fecha = body.substring(fechaPos + 7, fechaPos + 17);
                    Common.LogImpl("4109445147", fecha, 0);
                    DateTime.setDateFormat("dd/MM/yyyy");
                    long fechaCita = DateTime.DateParse(fecha);
                    if (dateutils._issameday(mostCurrent.activityBA, fechaCita, DateTime.getNow())) {
                        Common.LogImpl("4109445152", "isSame day", 0);
                        mostCurrent._miscitas._bpush_cita_hoy = true;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    } else if (fechaCita < DateTime.getNow()) {
                        Common.LogImpl("4109445157", "Cita vencida", 0);
                        mostCurrent._miscitas._bpush_cita_hoy = false;
                        mostCurrent._miscitas._bpush_cita_vencida = true;
                        mostCurrent._miscitas._bpush_cita_proxima = false;
                    } else if (fechaCita > DateTime.getNow()) {
                        Common.LogImpl("4109445162", "Cita proxima", 0);
                        mostCurrent._miscitas._bpush_cita_hoy = false;
                        mostCurrent._miscitas._bpush_cita_vencida = false;
                        mostCurrent._miscitas._bpush_cita_proxima = true;
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                mostCurrent._miscitas._bpush_cita_hoy = true;
                mostCurrent._miscitas._bpush_cita_vencida = false;
                mostCurrent._miscitas._bpush_cita_proxima = false;
            }
            Common.StartActivity(processBA, mostCurrent._miscitas.getObject());
        }
        return "";
    }
// Downloads the owner's pets and fills the list with one item per pet.
public static class ResumableSub_sbCargarMascotas extends BA.ResumableSub {
/**
 * Built with a null parent by _sbcargarmascotas, which calls resume right away. A new instance is
 * made for each load.
 */
public ResumableSub_sbCargarMascotas(com.telvitro.misopciones parent) {
this.parent = parent;
}
com.telvitro.misopciones parent;
/**
 * The loop bounds and the index are fields, so the loop survives the returns between states.
 */
int limit26;
int step26;
String _link = "";
com.telvitro.httpjob _j = null;
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Runs as a state machine: each case does one step and sets the next state. WaitFor or
        // Sleep records the state to come back to and returns, and resume is called again with the
        // result in result[0]. 'if (true) break' leaves the switch so the loop enters the next
        // state.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The mail is URL-encoded; in the id and company only spaces are escaped, and any other reserved
// character goes into the query string as is.
_link = (mostCurrent._main._server_pro /*String*/ +"WS_TranAfiliado_PacientesV2.php?id="+_icodpropietario+"&ice="+_empresa+"&correo="+java.net.URLEncoder.encode(_correo,"UTF-8")).replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("4109117446",_link,0);
_j = new com.telvitro.httpjob();
// WaitFor('jobdone', ..., _j) below resumes this sub once this job completes.
_j._initialize(processBA,"",misopciones.getObject());
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 25;
return;
case 25:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 1:
this.state = 24;
// A failed request goes straight to state 24, which only hides the progress dialog.
if (_j._success /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 23;
// A reply without 'iCodPropietario' is taken as no pets. State 22 disables the menu and clears the
// list.
if (_j._getstring /*String*/ ().contains("iCodPropietario")) { 
this.state = 6;
}else {
this.state = 22;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
_res1 = _j._getstring /*String*/ ();
// keep only the JSON array between the first '[' and the following ']'
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
// The list and the picture map are emptied before rows are added, so a reload replaces the rows
// instead of appending.
mostCurrent._customlistview1._clear /*String*/ ();
mostCurrent._mpacientes.Initialize();
mostCurrent._mpacientes.Clear();
if (true) break;

case 7:
this.state = 10;
step26 = 1;
// An empty array gives a limit of -1, so no row is added.
limit26 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 26;
if (true) break;

case 26:
this.state = 10;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 9;
if (true) break;

case 27:
this.state = 26;
_i = ((int)(0 + _i + step26)) ;
if (true) break;

case 9:
this.state = 27;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._icodpaciente = BA.ObjectToString(_m.Get((Object)("iCodPaciente")));
mostCurrent._vchnombrepaciente = BA.ObjectToString(_m.Get((Object)("vchNombrePaciente")));
mostCurrent._vchraza = BA.ObjectToString(_m.Get((Object)("vchRaza")));
mostCurrent._vchsexo = BA.ObjectToString(_m.Get((Object)("vchSexo")));
mostCurrent._dtfechnac = BA.ObjectToString(_m.Get((Object)("dtFecNacimiento")));
// Each row is 12% of the screen height and as wide as the list. The pet code is the row value that
// item clicks receive.
mostCurrent._customlistview1._add /*String*/ ((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem(mostCurrent._vchnombrepaciente,mostCurrent._vchraza,mostCurrent._vchsexo,mostCurrent._dtfechnac,mostCurrent._customlistview1._asview /*anywheresoftware.b4a.objects.B4XViewWrapper*/ ().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._icodpaciente).getObject()),mostCurrent._icodpaciente);
 if (true) break;

case 10:
this.state = 13;
// The flags that force picture downloads are cleared only after all rows are built, since
// _createlistitem reads them for each row.
if (_bactualizamascotas) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_bactualizamascotas = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 16;
if (_brefreshmascotas) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_brefreshmascotas = anywheresoftware.b4a.keywords.Common.False;
// Ends the pull-to-refresh animation, resets the header text and hides the bar.
mostCurrent._swipe._refreshcompleted /*String*/ ();
mostCurrent._lblpulltorefresh.setText(BA.ObjectToCharSequence("Desliza para actualizar"));
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_bactualizamascotas = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Loaded pets enable the menu and hide the cloud panel.
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 17:
this.state = 20;
if (_bpush_recibida==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Waits 500 ms before the stored push is routed.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 28;
return;
case 28:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("4109117499","load pets and validate push",0);
// Routes the stored push with the company code as the message and the stored patient code as the
// payload.
_sbvalidartipopush(_stitlepush,_sbodypush,_empresa,_icodpacientepush);
 if (true) break;

case 20:
this.state = 23;
 if (true) break;

case 22:
this.state = 23;
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._customlistview1._clear /*String*/ ();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 23:
this.state = 24;
// Reached on both the pets path and the no-pets path.
_j._release /*String*/ ();
 if (true) break;

case 24:
this.state = -1;
// Final state on every path, including a failed request; it hides any progress dialog still shown.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

            }
        }
}
}
// Asks the server whether the company is authorized for the cloud service and shows the menu or the contact data.
public static class ResumableSub_sbConsultarServicioCloudAutorizado extends BA.ResumableSub {
/**
 * Built with a null parent by _sbconsultarserviciocloudautorizado, which calls resume at once.
 */
public ResumableSub_sbConsultarServicioCloudAutorizado(com.telvitro.misopciones parent) {
this.parent = parent;
}
com.telvitro.misopciones parent;
com.telvitro.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
anywheresoftware.b4a.objects.collections.Map _quot = null;
anywheresoftware.b4a.BA.IterableList group37;
int index37;
int groupLen37;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.telvitro.httpjob();
// Non-cancelable progress dialog. It is hidden in the authorized and not-authorized branches, or
// by sbCargarMascotas when a patient continues to the pet load.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
_j._initialize(processBA,"",misopciones.getObject());
// Download2 sends icodempresa as an encoded query parameter.
_j._download2 /*String*/ (mostCurrent._main._server_pro /*String*/ +"WS_PantherTranEmpresas.php",new String[]{"icodempresa",_empresa});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 36;
return;
case 36:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 1:
this.state = 35;
if (_j._success /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring /*String*/ ());
_quotes = new anywheresoftware.b4a.objects.collections.List();
_quotes = _jp.NextArray();
if (true) break;

case 4:
this.state = 34;
// A reply of 2 characters or fewer, such as '[]', means no company row. The list is then shown and
// the company treated as authorized (state 27).
if (_j._getstring /*String*/ ().length()>2) { 
this.state = 6;
}else {
this.state = 27;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
_quot = new anywheresoftware.b4a.objects.collections.Map();
group37 = _quotes;
index37 = 0;
groupLen37 = group37.getSize();
this.state = 37;
if (true) break;

case 37:
this.state = 10;
// When several rows come back, the last row's iAutorizadoCloud decides.
if (index37 < groupLen37) {
this.state = 9;
_quot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group37.Get(index37)));}
if (true) break;

case 38:
this.state = 37;
index37++;
if (true) break;

case 9:
this.state = 38;
_iautorizadocloud = (int) (BA.ObjectToNumber(_quot.Get((Object)("iAutorizadoCloud"))));
 if (true) break;

case 10:
this.state = 25;
if (_iautorizadocloud==1) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._customlistview1._getbase /*anywheresoftware.b4a.objects.B4XViewWrapper*/ ().setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 13:
this.state = 22;
// Patients go on to the pet load, which routes any push. Other users get the push routed right
// here.
if ((mostCurrent._main._pstipo_usuario /*String*/ ).equals(mostCurrent._main._suser_paciente /*String*/ )) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,misopciones.getObject(),"sbCargarMascotas");
 if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (_bpush_recibida==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_sbvalidartipopush(_stitlepush,_sbodypush,_empresa,_icodpacientepush);
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.False);
// Not authorized: the cloud panel shows the company name and both phones of the last row, as
// 'Tels:. <phone 1> , <phone 2>'.
mostCurrent._lblcloudempresa.setText(BA.ObjectToCharSequence(_quot.Get((Object)("vchEmpresa"))));
mostCurrent._lblcloudtelefonos.setText(BA.ObjectToCharSequence("Tels:. "+BA.ObjectToString(_quot.Get((Object)("vchTelefono")))+" , "+BA.ObjectToString(_quot.Get((Object)("vchTelefono2")))));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 25:
this.state = 34;
 if (true) break;

case 27:
this.state = 28;
mostCurrent._customlistview1._getbase /*anywheresoftware.b4a.objects.B4XViewWrapper*/ ().setVisible(anywheresoftware.b4a.keywords.Common.True);
_iautorizadocloud = (int) (1);
if (true) break;

case 28:
this.state = 33;
if ((mostCurrent._main._pstipo_usuario /*String*/ ).equals(mostCurrent._main._suser_paciente /*String*/ )) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,misopciones.getObject(),"sbCargarMascotas");
 if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = -1;
// Release happens in this final state, which every path reaches, a failed request included.
_j._release /*String*/ ();
 if (true) break;

            }
        }
}
}
// Asks for confirmation before closing the session and the activity.
public static class ResumableSub_sbCerrarSesion extends BA.ResumableSub {
/**
 * Built with a null parent by _sbcerrarsesion, which calls resume at once.
 */
public ResumableSub_sbCerrarSesion(com.telvitro.misopciones parent) {
this.parent = parent;
}
com.telvitro.misopciones parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Cancelable box (last argument true). Only Sí, the positive answer, logs out; No or a cancel
// leaves the session untouched.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Está seguro que desea cerrar sesión?"),BA.ObjectToCharSequence("Atención"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png"),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The dialog stays up while _cierra deletes the files and opens main.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cerrando.."),anywheresoftware.b4a.keywords.Common.False);
_cierra();
mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
}
}
// Downloads the profile picture and shows it rounded; falls back to the app icon.
public static class ResumableSub_sbCargarImg_PerfilUser extends BA.ResumableSub {
/**
 * Built by _sbcargarimg_perfiluser with the picture address.
 */
public ResumableSub_sbCargarImg_PerfilUser(com.telvitro.misopciones parent,String _srutaperfil) {
this.parent = parent;
this._srutaperfil = _srutaperfil;
}
com.telvitro.misopciones parent;
String _srutaperfil;
com.telvitro.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xiv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// catchState 11 sends any exception in the download or the decoding to the fallback case, which
// shows the bundled icon.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_j = new com.telvitro.httpjob();
// The picture address is used as the job name and as the address downloaded.
_j._initialize /*String*/ (processBA,_srutaperfil,misopciones.getObject());
_j._download /*String*/ (_srutaperfil);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 13;
return;
case 13:
this.state = 4;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
if (_j._success /*boolean*/ ) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_xiv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xiv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imguser.getObject());
// The downloaded bitmap is cut round at the image view's width before it is set.
_xiv.SetBitmap((android.graphics.Bitmap)(mostCurrent._mdlorientation._createroundbitmap /*anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper*/ (mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()))),_xiv.getWidth()).getObject()));
 if (true) break;

case 8:
this.state = 9;
// A failed download shows the bundled round icon.
mostCurrent._imguser.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png").getObject()));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
mostCurrent._imguser.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png").getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("4108068880",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // Outside the try region the exception is rethrown. Inside it, the state jumps to the
            // catch case and the exception is stored for LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
// Pull-to-refresh: reloads the pets for patient users.
public static class ResumableSub_Swipe_RefreshRequested extends BA.ResumableSub {
/**
 * Built by _swipe_refreshrequested each time the list is pulled down.
 */
public ResumableSub_Swipe_RefreshRequested(com.telvitro.misopciones parent) {
this.parent = parent;
}
com.telvitro.misopciones parent;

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
this.state = 4;
// Only patients reload. For other users the pull does nothing.
if ((mostCurrent._main._pstipo_usuario /*String*/ ).equals(mostCurrent._main._suser_paciente /*String*/ )) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Shows the bar and waits 600 ms before the load starts.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,600);
this.state = 5;
return;
case 5:
this.state = 4;
mostCurrent._lblpulltorefresh.setText(BA.ObjectToCharSequence("Cargando..."));
// Set before the load, so every row downloads its picture and the load ends the refresh.
_brefreshmascotas = anywheresoftware.b4a.keywords.Common.True;
_sbcargarmascotas();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
}
}
public static String  _process_globals() throws Exception{
// Resets the process-wide statics and sets the user type constants to 1, 2 and 3.
_apellido = "";
_bactualizamascotas = false;
_bambos_usuarios = false;
_bprimer_ingreso = false;
_bpush_recibida = false;
_brefresh = false;
_bsolo_estilista = false;
_bsolo_medico = false;
_base64con = new com.telvitro.cfunciones();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_ciudad = "";
_correo = "";
_deco = "";
_empresa = "";
_estado = "";
_fechanacimiento = "";
_iadmin_medico = 0;
_icodempresapushclosed = "";
_icodmedico = "";
_icodpacientepush = "";
_icodpropietario = "";
_imedicoresponsable = 0;
_masculino = "";
_nombre = "";
_pais = "";
_password = "";
_pci_usuario_medico = (int) (1);
_pci_usuario_estilista = (int) (2);
_pci_usuario_ambos = (int) (3);
_sbodypush = "";
_spasswordingreso = "";
_stitlepush = "";
_stokenmain = "";
_timer = new anywheresoftware.b4a.objects.Timer();
_vchprofesion = "";
_vchtelefono = "";
_vchusuario = "";
return "";
}
public static void  _sbcargarmascotas() throws Exception{
// Starts a new pet load and returns once the request is sent, so callers go on before any row
// exists.
ResumableSub_sbCargarMascotas rsub = new ResumableSub_sbCargarMascotas(null);
rsub.resume(processBA, null);
}
public static void  _sbconsultarserviciocloudautorizado() throws Exception{
// Starts the cloud check and returns once the request is sent.
ResumableSub_sbConsultarServicioCloudAutorizado rsub = new ResumableSub_sbConsultarServicioCloudAutorizado(null);
rsub.resume(processBA, null);
}
public static void  _sbcerrarsesion() throws Exception{
// Shows the logout confirmation and returns. The logout happens only after Sí is chosen.
ResumableSub_sbCerrarSesion rsub = new ResumableSub_sbCerrarSesion(null);
rsub.resume(processBA, null);
}
public static void  _sbcargarimg_perfiluser(String _srutaperfil) throws Exception{
// Starts the profile picture download for the given address and returns at once.
ResumableSub_sbCargarImg_PerfilUser rsub = new ResumableSub_sbCargarImg_PerfilUser(null,_srutaperfil);
rsub.resume(processBA, null);
}
public static void  _swipe_refreshrequested() throws Exception{
// Raised by the swipe helper when the list is pulled down.
ResumableSub_Swipe_RefreshRequested rsub = new ResumableSub_Swipe_RefreshRequested(null);
rsub.resume(processBA, null);
}
/**
 * The session holds one clinic (_empresa, read from user2.txt by _activity_create); its cloud
 * service is checked, which then enables the menu and loads the pets.
 */
public static String  _sbcargarempresas() throws Exception{
_sbconsultarserviciocloudautorizado();
return "";
}
/**
 * A push received while the menu was in the background: the clinic is loaded again, and the cloud
 * check (or the pet load that follows it) routes the stored push through _sbvalidartipopush.
 */
public static String  _sbcargarempresa_push() throws Exception{
_sbcargarempresas();
return "";
}
/**
 * No web service takes a patient's token, so the token is only kept with the session entry it
 * belongs to (null when user2.txt held no entry).
 */
public static String  _sbactualizartoken(String _stoken,anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
// Put changes only the in-memory entry; user2.txt is not rewritten here.
if (_item!= null && _item.IsInitialized()) { 
_item.Put((Object)("vchToken"),(Object)(_stoken));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("4108003460","Token: "+_stoken,0);
return "";
}
public static String  _sbcentrarimg() throws Exception{
// Worked example: a 1080 screen and a 324 picture give a left of 540 - 162 = 378.
mostCurrent._imguser.setLeft((int) (mostCurrent._activity.getWidth()/(double)2-mostCurrent._imguser.getWidth()/(double)2));
return "";
}
/**
 * Enables or disables the bottom buttons. A disabled menu shows the cloud panel with the clinic's
 * message and phones instead of the list; the settings/logout button stays usable.
 */
public static String  _sbcambiarestatusmenu(boolean _bactivo) throws Exception{
mostCurrent._btnmascotapv.setEnabled(_bactivo);
mostCurrent._btncitaspv.setEnabled(_bactivo);
mostCurrent._btnpromocionespv.setEnabled(_bactivo);
mostCurrent._btnpush.setEnabled(_bactivo);
mostCurrent._imgempresa.setEnabled(_bactivo);
mostCurrent._pnlautorizado.setVisible(anywheresoftware.b4a.keywords.Common.Not(_bactivo));
if (anywheresoftware.b4a.keywords.Common.Not(_bactivo)) { 
mostCurrent._pnlautorizado.BringToFront();
 };
return "";
}
/**
 * Opens the pet's services screen with the pet's data; the same statics that mascotas sets on an
 * item click. The push arguments are not used by that screen.
 */
public static String  _sbcargarpaciente_expediente(String _snombre,String _sraza,String _ssexo,String _sfecnac,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img,String _icodpacientetmp,boolean _babrirpush,String _sdatoauxpush,String _sdatoauxpush2,String _sdatoauxpush3) throws Exception{
mostCurrent._misservicios._nombremascota = _snombre;
mostCurrent._misservicios._raza = _sraza;
// The sex is stored in _razacientifica and the birth date text in _edad.
mostCurrent._misservicios._razacientifica = _ssexo;
mostCurrent._misservicios._edad = _sfecnac;
mostCurrent._misservicios._img = _img;
mostCurrent._misservicios._icodpaciente = _icodpacientetmp;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._misservicios.getObject()));
return "";
}
public static void  _sbbuscardatospaciente_push(String _icodpacientetmp,boolean _babrirpush,String _sdatoauxpush,String _sdatoauxpush2,String _sdatoauxpush3) throws Exception{
// Looks up the patient by code and opens the record when it is found. The call returns once the
// request is sent.
ResumableSub_sbBuscarDatosPaciente_Push rsub = new ResumableSub_sbBuscarDatosPaciente_Push(null,_icodpacientetmp,_babrirpush,_sdatoauxpush,_sdatoauxpush2,_sdatoauxpush3);
rsub.resume(processBA, null);
}
/**
 * On the phone a doctor's push opens the same patient lookup as an owner's.
 */
public static void  _sbbuscardatospaciente_push_medico(String _icodpacientetmp,boolean _babrirpush,String _sdatoauxpush,String _sdatoauxpush2,String _sdatoauxpush3) throws Exception{
_sbbuscardatospaciente_push(_icodpacientetmp,_babrirpush,_sdatoauxpush,_sdatoauxpush2,_sdatoauxpush3);
}
// Looks up the pushed patient (WS_TranAfiliado_Datos) and opens its record.
public static class ResumableSub_sbBuscarDatosPaciente_Push extends BA.ResumableSub {
/**
 * Holds the patient code and the push arguments between the states.
 */
public ResumableSub_sbBuscarDatosPaciente_Push(com.telvitro.misopciones parent,String _icodpacientetmp,boolean _babrirpush,String _sdatoauxpush,String _sdatoauxpush2,String _sdatoauxpush3) {
this.parent = parent;
this._icodpacientetmp = _icodpacientetmp;
this._babrirpush = _babrirpush;
this._sdatoauxpush = _sdatoauxpush;
this._sdatoauxpush2 = _sdatoauxpush2;
this._sdatoauxpush3 = _sdatoauxpush3;
}
com.telvitro.misopciones parent;
String _icodpacientetmp;
boolean _babrirpush;
String _sdatoauxpush;
String _sdatoauxpush2;
String _sdatoauxpush3;
com.telvitro.httpjob _j = null;
String _link = "";
String _res = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int limit14;
int step14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",misopciones.getObject());
// main's _pci_consultar selects the query operation. Spaces in the code are escaped as %20.
_link = (mostCurrent._main._server_pro+"WS_TranAfiliado_Datos.php?iOperacion="+BA.NumberToString(mostCurrent._main._pci_consultar)+"&id="+_icodpacientetmp).replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("4109641736",_link,0);
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 1;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 1:
this.state = 14;
if (_j._success) { 
this.state = 3;
}else {
// A failed request shows 'Verifica tu conexión'. A reply without iCodPropietario opens nothing.
this.state = 13;
}if (true) break;

case 3:
this.state = 12;
if (_j._getstring().contains("iCodPropietario")) { 
this.state = 5;
}if (true) break;

case 5:
this.state = 6;
// keep only the JSON array between the first '[' and the following ']'
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_j._getstring());
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]","["+_strsplit[(int) (1)]);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
if (true) break;

case 6:
this.state = 12;
step14 = 1;
limit14 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 16:
this.state = 12;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 8;
if (true) break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + step14)) ;
if (true) break;

case 8:
this.state = 17;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
// Each row opens the record, with the push flag and parts passed through unchanged.
_sbcargarpaciente_expediente(BA.ObjectToString(_m.Get((Object)("vchNombrePaciente"))),BA.ObjectToString(_m.Get((Object)("vchRaza"))),BA.ObjectToString(_m.Get((Object)("vchSexo"))),BA.ObjectToString(_m.Get((Object)("dtFecNacimiento"))),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),_icodpacientetmp,_babrirpush,_sdatoauxpush,_sdatoauxpush2,_sdatoauxpush3);
 if (true) break;

case 12:
this.state = 14;
_j._release();
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Alerta.."),processBA);
 if (true) break;

case 14:
this.state = -1;
 if (true) break;

            }
        }
}
}
// Asks before deleting the tapped pet; on success the pet list is loaded again.
public static class ResumableSub_btnEliminarPaciente_Click extends BA.ResumableSub {
/**
 * Built with a null parent by _btneliminarpaciente_click, which calls resume at once.
 */
public ResumableSub_btnEliminarPaciente_Click(com.telvitro.misopciones parent) {
this.parent = parent;
}
com.telvitro.misopciones parent;
int _index = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
String _svalor = "";
int _result = 0;
com.telvitro.httpjob _j = null;
String _link = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sender is the tapped delete label, and its row index gives the panel that holds it.
_index = mostCurrent._customlistview1._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = mostCurrent._customlistview1._getpanel(_index);
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// child 8 of a "listademascotas" item is btneliminarpaciente, whose tag is the pet code
_lbl = _pnl.GetView((int) (8));
_svalor = BA.ObjectToString(_lbl.getTag());
if (true) break;

case 1:
this.state = 12;
// A row with an empty code does nothing.
if ((_svalor).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Not cancelable (last argument false): the user has to choose Sí or No.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("¿Esta seguro de borrar esta mascota?"),BA.ObjectToCharSequence("Borrar Mascota"),"Sí","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png"),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 11;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_j = new com.telvitro.httpjob();
_j._initialize(processBA,"",misopciones.getObject());
// The pet code is sent as icp, with spaces escaped as %20.
_link = (mostCurrent._main._server_pro+"deletemascota.php?icp="+_svalor).replace(" ","%20");
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 14;
return;
case 14:
this.state = 7;
_j = (com.telvitro.httpjob) result[0];
if (true) break;

case 7:
this.state = 10;
if (_j._success) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
// The list reload hides this dialog when it ends.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
_sbcargarmascotas();
 if (true) break;

case 15:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Alerta.."),processBA);
 if (true) break;

case 10:
this.state = 11;
_j._release();
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
 if (true) break;

            }
        }
}
}
// Shows the picture chosen in the gallery as the round profile photo.
public static class ResumableSub_chooser_Result extends BA.ResumableSub {
public ResumableSub_chooser_Result(com.telvitro.misopciones parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.telvitro.misopciones parent;
boolean _success;
String _dir;
String _filename;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xiv = null;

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
this.state = 4;
// A cancelled pick keeps the current photo.
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// LoadBitmap reads the picked file, which is then cut round at the image view width. The file is
// neither copied nor uploaded here.
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
_xiv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xiv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imguser.getObject());
_xiv.SetBitmap((android.graphics.Bitmap)(mostCurrent._mdlorientation._createroundbitmap(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()))),_xiv.getWidth()).getObject()));
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
        }
}
}
// A long press shows the row's delete label for three seconds.
public static class ResumableSub_CustomListView1_ItemLongClick extends BA.ResumableSub {
/**
 * Holds the row index between the fade-in and the fade-out.
 */
public ResumableSub_CustomListView1_ItemLongClick(com.telvitro.misopciones parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
com.telvitro.misopciones parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// child 8 of a "listademascotas" item is btneliminarpaciente, hidden when the item was built
_lbl = mostCurrent._customlistview1._getpanel(_index).GetView((int) (8));
// Fades in over 300 ms. Sleep then returns control to the UI for 3 s, after which the label fades
// out again over 300 ms.
_lbl.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 1;
return;
case 1:
this.state = -1;
_lbl.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

            }
        }
}
}
}
