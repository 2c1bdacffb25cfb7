/*
 * Shows a patient's signature documents and lets the user view, sign and upload a signature for
 * them. The list is fetched from a web service and drawn as rows grouped under date headers. A
 * tapped row's tag is decoded into the shared static fields _sfilenamefirma, _icodtiporeporte and
 * _itipofirma, and the download, viewer and upload routines read those fields. Downloads are
 * opened in an external PDF viewer. A signature is drawn in a dialog, saved as a JPEG and posted
 * to the server, and the list is then reloaded. The Android lifecycle methods create one runtime
 * context per process, wait for the first layout, and then raise globals, activity_create and
 * activity_resume in that order, so _setcodpaciente and _settiporeporte must be called before the
 * screen is created.
 */
package com.telvitro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity behind one screen, reached by the static event subs through mostCurrent rather than
 * through an instance reference.
 */
public class documentosvisor extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the activity marked as running and
	 * keeps mostCurrent set.
	 */
	public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
     * sub below reads and writes views through it, so it always acts on the instance that is
     * current.
     */
    public static documentosvisor mostCurrent;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so event
	 * subs and hooks are registered only once.
	 */
	public static BA processBA;
	/**
	 * Stops WaitForLayout after it has run setup once; onCreate resets it so each new instance
	 * gets its own first-layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun;
    BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem; null means no items were added, and onCreateOptionsMenu then
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA, loads its subs and records the
		// display density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telvitro", "com.telvitro.documentosvisor");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A prior instance still held by previousOne, and not this one, is finished so that
			// two copies of the screen never run together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (documentosvisor).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout, or a later ResumeMessage, clears
        // the flag after creation is complete.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before content is added, so this has to come
        	// before setContentView.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
        // Drops the shared reference to the previous activity context; afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; otherwise this
        // method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, pins its layout params to the
	 * measured size, and then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused between polls, which leaves mostCurrent null, and the
			// poll then stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's layout params to its measured height and width before any layout is
			// loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level context, initializes process globals and then the activity
	 * globals, and raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting, and then the
        // older one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telvitro", "com.telvitro.documentosvisor");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before activity_create creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL (first run only) and CREATE raised with the context
        // objects, after which the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.documentosvisor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from main's initializeProcessGlobals, then the "globals" event runs
        // _globals, so the view fields exist before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (documentosvisor) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code, during which this instance can stop being current; in
		// that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (documentosvisor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so Android calls
        // onCreateOptionsMenu again with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items, for example those added by activity_create; they become real menu entries
	 * only in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", Boolean.TYPE)
                .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // When the hook reports that it handled the menu, the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that it matches the sub lookup, and a
			// click then raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and is consumed; every other id goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * activity_windowfocuschanged is raised only when that sub exists, with the new focus state as its
 * argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the item's "<event>_click" with the item title as sender, and always reports the
	 * click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned class is passed to each httpjob as the owner of its jobdone event.
     */
    public static Class<?> getObject() {
		return documentosvisor.class;
	}
    /**
     * Null until the first key event checks whether activity_keypress exists, after which the
     * result is cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {        
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A queued BACK is consumed immediately, whatever the event later returns, and
			// runDirectly decides on a later turn of the message loop whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code so that a queued key can be handled by runDirectly later.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * The event's result decides the outcome: true or null consumes the key; false on BACK
		 * finishes the activity and consumes it; false on any other key returns false, so
		 * onKeyDown falls back to the default.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (documentosvisor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (documentosvisor) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // queued resume messages and layout polls for it stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity that pauses without finishing is kept in previousOne so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
       // Clears previousOne whichever instance it points at.
       previousOne = null;
       processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity weakly and runs only if that activity is still
     * mostCurrent, so a resume queued before a pause or replacement is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            documentosvisor current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (documentosvisor) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Forwards the result to the runtime before the hook sees the request and result codes;
		// the data intent is not passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals on the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with the permission name and true
     * when its grant result is 0, or false otherwise.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the class named after the package plus ".main" through
     * reflection, and wraps any failure in a RuntimeException so that creation stops.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrar = null;
/**
 * Document list; each document row's value is its iCodTranFirma, and header rows use "" as their
 * value.
 */
public b4a.example3.customlistview _clvdocumentos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfirmar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfirmar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldocumentos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfirmar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public b4xdialog _dialog = null;
public b4xsignaturetemplate _signaturetemplate = null;
/**
 * Transaction code from a push notification, compared with each listed code; "0" means nothing is
 * pending, and it is set to "0" after the list load acts on it.
 */
public static String  _sdatoauxpush = "";
public static String  _sdatoauxpush2 = "";
public static String  _csruta_ftp_docs = "";
/**
 * Patient code set by _setcodpaciente; it goes into the list request, the download path and the
 * upload query.
 */
public static String  _icodpaciente = "";
/**
 * Current report type, set by _settiporeporte and overwritten by _sbdecoruta on a tap or by a push
 * match; it selects the download folder and is sent with the upload.
 */
public static int _icodtiporeporte = 0;
/**
 * Report type the list was opened with; only _settiporeporte sets it, so reloading after a
 * signature asks for the same list.
 */
public static int _icodtiporeportelista = 0;
/**
 * Signature type of the tapped document: patients are offered signing for 0 and 1, and doctors for
 * 2.
 */
public static int _itipofirma = 0;
public static String  _pcscarpetareportes = "";
/**
 * Transaction code of the selected document, sent as "cod" when the signature is uploaded.
 */
public static int _icodtranfirma = 0;
/**
 * File name of the selected document; it is used for the download and also names the signature
 * JPEG.
 */
public static String  _sfilenamefirma = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcorte = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescripcioncorte = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechacorte = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondocorte = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmedicocorte = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechaheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfondoheader = null;
public b4a.tinyfileprovider.igolub.TinyFileProvider _tfp = null;
/**
 * Set after a download of an unsigned document the current user may sign, so that the next
 * activity_resume, when the user comes back from the viewer, opens the signature dialog.
 */
public static boolean _bshow_firma = false;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Path of the row matching _sdatoauxpush, with _iestatuspush holding its status, both kept for
 * opening after the list is built.
 */
public static String  _srutaopenpush = "";
public static int _iestatuspush = 0;
public b4a.example.dateutils _dateutils = null;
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
public alta_paciente_ipad _alta_paciente_ipad = null;
public citas _citas = null;
public documentosfolders _documentosfolders = null;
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
 * Loads the layout, wraps the activity as the dialog's base panel and initializes the dialog and
 * signature template before the list request starts, so _pnlfirmar_click can show the dialog
 * later.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mis_documentos_visor",mostCurrent.activityBA);
mdlorientation._sbcheckorientation(mostCurrent.activityBA);
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject());
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "Firma";
mostCurrent._signaturetemplate._initialize(mostCurrent.activityBA);
_sbcargarresponsivas();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The flag is cleared before the dialog opens so that a later resume does not open it again.
 */
public static String  _activity_resume() throws Exception{
if (_bshow_firma==anywheresoftware.b4a.keywords.Common.True) { 
_bshow_firma = anywheresoftware.b4a.keywords.Common.False;
_pnlfirmar_click();
 };
return "";
}
public static String  _btncerrar_click() throws Exception{
// Hides the document list panel by fading it out and sliding it past the right edge.
_sbmostrardoclist(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the tap handler, which runs up to its first wait and returns; the message box result
 * resumes it later.
 */
public static void  _clvdocumentos_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvDocumentos_ItemClick rsub = new ResumableSub_clvDocumentos_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * State machine for a row tap: header rows are ignored, the row's code and tags are read and
 * decoded, and then the document is either downloaded or, when it is unsigned and signable by this
 * user, a View/Close/Sign choice is shown.
 */
public static class ResumableSub_clvDocumentos_ItemClick extends BA.ResumableSub {
public ResumableSub_clvDocumentos_ItemClick(documentosvisor parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
documentosvisor parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _iestatusdoc = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblruta = null;
anywheresoftware.b4a.objects.LabelWrapper _lblest = null;
int _result = 0;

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
this.state = 40;
// header rows carry an empty value
if (_value.equals((Object)(""))==false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_iestatusdoc = (int) (0);
// Relies on the row layout placing the label tagged with the encoded path at child 1 and the
// status label at child 2, matching the tags set in _createlistitem_firma.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvdocumentos._getpanel(_index).getObject()));
_lblruta = new anywheresoftware.b4a.objects.LabelWrapper();
_lblruta = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_lblest = new anywheresoftware.b4a.objects.LabelWrapper();
_lblest = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
// The row value given to _add in the list load is the transaction code, so it becomes the code
// used later by the upload.
_icodtranfirma = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_value));
_iestatusdoc = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lblest.getTag()));
if (true) break;

case 4:
this.state = 39;
// A successful decode sets _sfilenamefirma, _icodtiporeporte and _itipofirma, which the branches
// below read.
if (_sbdecoruta(BA.ObjectToString(_lblruta.getTag()))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 38;
// patients sign types 0 and 1, doctors sign type 2
if ((main._pstipo_usuario.equals(main._suser_paciente) && (_itipofirma==1 || _itipofirma==0))) { 
this.state = 9;
}else if ((main._pstipo_usuario.equals(main._suser_medico) && _itipofirma==2)) { 
this.state = 23;
}else {
this.state = 37;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 21;
// Status 0 is unsigned and offers the choice; statuses 1 and 2 download straight away.
if (_iestatusdoc==0) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
// The buttons are given in the order positive "Ver", cancel "Cerrar", negative "Firmar", so
// POSITIVE means view and NEGATIVE means sign.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Seleccione una acci\u00f3n para este documento"),BA.ObjectToCharSequence("Documentos"),"Ver","Cerrar","Firmar",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends here; the msgbox_result event resumes the routine at state 41 with the pressed button
// in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 41;
return;
case 41:
this.state = 13;
_result = (Integer) result[0];
;
if (true) break;

case 13:
this.state = 18;
// Cancel matches neither branch, so the box closes without further action.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 15;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// Viewing downloads the decoded file; _sbdownload_doc then sets _bshow_firma, so the signature
// dialog opens when the user returns from the viewer.
_sbdownload_doc(_sfilenamefirma,_iestatusdoc,_gettiporeporte(),_itipofirma);
 if (true) break;

case 17:
this.state = 18;
// Choosing to sign opens the signature dialog without downloading the document first.
_pnlfirmar_click();
 if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
_sbdownload_doc(_sfilenamefirma,_iestatusdoc,_gettiporeporte(),_itipofirma);
 if (true) break;

case 21:
this.state = 38;
;
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 35;
// The doctor branch repeats the patient flow: the choice for status 0 and a plain download
// otherwise.
if (_iestatusdoc==0) { 
this.state = 26;
}else {
this.state = 34;
}if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Seleccione una acci\u00f3n para este documento"),BA.ObjectToCharSequence("Documentos"),"Ver","Cerrar","Firmar",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"emoji_pregunta.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 42;
return;
case 42:
this.state = 27;
_result = (Integer) result[0];
;
if (true) break;

case 27:
this.state = 32;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 29;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
_sbdownload_doc(_sfilenamefirma,_iestatusdoc,_gettiporeporte(),_itipofirma);
 if (true) break;

case 31:
this.state = 32;
_pnlfirmar_click();
 if (true) break;

case 32:
this.state = 35;
;
 if (true) break;

case 34:
this.state = 35;
_sbdownload_doc(_sfilenamefirma,_iestatusdoc,_gettiporeporte(),_itipofirma);
 if (true) break;

case 35:
this.state = 38;
;
 if (true) break;

case 37:
this.state = 38;
_sbdownload_doc(_sfilenamefirma,_iestatusdoc,_gettiporeporte(),_itipofirma);
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = -1;
;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public static void  _complete(int _result) throws Exception{
}
/**
 * Builds a date header panel of the given size, starting 10% of the screen height above the top,
 * and puts the date text on it.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _creaheaderhora(String _fecha,int _wpanel,int _hpanel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),_wpanel,_hpanel);
_p.LoadLayout("listacitaheaderhora",mostCurrent.activityBA);
// Loading the layout binds its views to the activity fields, so _lblfechaheader here refers to
// this header's own label.
mostCurrent._lblfechaheader.setText(BA.ObjectToCharSequence(_fecha));
return _p;
}
/**
 * Builds a 120 dip row and stores the data a tap needs in view tags: the encoded path on the
 * description label and the status on the date label; status 0, 1 and 2 each get their own text
 * and colour, and any other status leaves the status label unchanged.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem_firma(int _scodserviciodoc,String _scodpaciente,String _scodpropietariodoc,String _sfechadoc,String _snombredoc,String _sruta,int _iestatusdoc,int _tiporeporte,int _tipofirma) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _rutaconespaccios = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setWidth(mostCurrent._activity.getWidth());
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
_p.LoadLayout("listacortecaja",mostCurrent.activityBA);
mostCurrent._lblfondocorte.setTag((Object)(_scodserviciodoc));
mostCurrent._imgcorte.setTag((Object)(_scodpaciente));
mostCurrent._lblmedicocorte.setTag((Object)(_scodpropietariodoc));
mostCurrent._lbldescripcioncorte.setText(BA.ObjectToCharSequence(_snombredoc));
// Spaces become %20 before the name is stored. Example: tiporeporte 3, ruta "Informe 1.pdf" and
// tipofirma 1 give the tag "3&Informe%201.pdf&1".
_rutaconespaccios = _sruta.replace(" ","%20");
// decoded later by _sbdecoruta as tiporeporte&ruta&tipofirma
mostCurrent._lbldescripcioncorte.setTag((Object)(BA.NumberToString(_tiporeporte)+"&"+_rutaconespaccios+"&"+BA.NumberToString(_tipofirma)));
mostCurrent._lblfechacorte.setTag((Object)(_iestatusdoc));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._lblfechacorte.setText(BA.ObjectToCharSequence(_sfechadoc));
if (_iestatusdoc==0) { 
mostCurrent._lblmedicocorte.setText(BA.ObjectToCharSequence("Documento sin firmar"));
mostCurrent._lblmedicocorte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)));
 }else if(_iestatusdoc==1) { 
mostCurrent._lblmedicocorte.setText(BA.ObjectToCharSequence("Documento firmado"));
mostCurrent._lblmedicocorte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (88),(int) (214),(int) (141)));
 }else if(_iestatusdoc==2) { 
mostCurrent._lblmedicocorte.setText(BA.ObjectToCharSequence("Documento firmado en proceso"));
mostCurrent._lblmedicocorte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (229),(int) (152),(int) (102)));
 };
return _p;
}
/**
 * Compresses the bitmap as JPEG at the given quality into an in-memory stream, which starts at 1
 * byte and grows, and returns the bytes.
 */
public static byte[]  _getbytefrombitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _iquality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (1));
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),_iquality,BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_data = _out.ToBytesArray();
_out.Close();
return _data;
}
public static String  _getcodpaciente() throws Exception{
return _icodpaciente;
}
public static int  _gettiporeporte() throws Exception{
return _icodtiporeporte;
}
/**
 * Runs on each activity creation: new view wrappers, the download base URL and folder, and a reset
 * of the selection, push path and signature flag; the values reset by _process_globals are not
 * touched here.
 */
public static String  _globals() throws Exception{
mostCurrent._btncerrar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clvdocumentos = new b4a.example3.customlistview();
mostCurrent._imgfirmar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfirmar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldocumentos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfirmar = new anywheresoftware.b4a.objects.PanelWrapper();
_csruta_ftp_docs = "https://docs.vetportal.example/Portal/Empresas/";
_pcscarpetareportes = "/Reportes/";
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_icodtranfirma = (int) (0);
_sfilenamefirma = "";
mostCurrent._dialog = new b4xdialog();
mostCurrent._signaturetemplate = new b4xsignaturetemplate();
_srutaopenpush = "";
_iestatuspush = (int) (0);
mostCurrent._imgcorte = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbldescripcioncorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechacorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondocorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmedicocorte = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechaheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfondoheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tfp = new b4a.tinyfileprovider.igolub.TinyFileProvider();
_bshow_firma = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static String  _lblback_click() throws Exception{
// Closes this screen.
mostCurrent._activity.Finish();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _pnlfirmar_click() throws Exception{
// Starts the signature flow, which runs until it waits for the dialog to close.
ResumableSub_pnlFirmar_Click rsub = new ResumableSub_pnlFirmar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows the signature template in the dialog; on confirm it saves the drawing as a JPEG in the
 * internal folder and uploads it, and on cancel it does nothing.
 */
public static class ResumableSub_pnlFirmar_Click extends BA.ResumableSub {
public ResumableSub_pnlFirmar_Click(documentosvisor parent) {
this.parent = parent;
}
documentosvisor parent;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _result = 0;
String _sfirmatmp = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The font is set before _showtemplate so the icon characters passed as button texts are drawn
// with it, and it is reset to bold 15 once the dialog is shown.
mostCurrent._dialog._buttonsfont = mostCurrent._xui.CreateFontAwesome((float) (20));
mostCurrent._dialog._borderwidth = 0;
mostCurrent._dialog._bordercornersradius = 20;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// FontAwesome check and cross glyphs as the dialog buttons
_rs = mostCurrent._dialog._showtemplate(mostCurrent._signaturetemplate,anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)),"",anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00d)));
// Buttons are coloured after _showtemplate, which is when the dialog's buttons exist.
mostCurrent._dialog._getbutton(mostCurrent._xui.DialogResponse_Positive).setTextColor(mostCurrent._xui.Color_Green);
mostCurrent._dialog._getbutton(mostCurrent._xui.DialogResponse_Cancel).setTextColor(mostCurrent._xui.Color_Red);
mostCurrent._dialog._buttonsfont = mostCurrent._xui.CreateDefaultBoldFont((float) (15));
// Waits for the dialog's complete event; the pressed button arrives in result[0] at state 9.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 8;
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The date-and-time flag is set just before the bitmap is read from the template.
mostCurrent._signaturetemplate._adddateandtime = anywheresoftware.b4a.keywords.Common.True;
// Example: "/docs/Consentimiento.pdf" becomes "Consentimiento.jpg", which is saved and then
// uploaded under that name.
_sfirmatmp = new java.io.File(_sfilenamefirma).getName().replace(".pdf",".jpg");
if (true) break;

case 4:
this.state = 7;
// Uploads only when _savebitmap reports that all bytes were written.
if (_savebitmap((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._signaturetemplate._getbitmap().getObject())),_sfirmatmp,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),(int) (100))==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sbsubirfirma(_sfirmatmp);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the push code, patient, report type and signature type survive each
// re-creation of the activity.
_sdatoauxpush = "";
_sdatoauxpush2 = "";
_icodpaciente = "";
_icodtiporeporte = 0;
_itipofirma = 0;
return "";
}
/**
 * Overwrites the file in the given folder with the JPEG bytes and returns true only when the write
 * succeeds; only the write is inside the try, so errors while opening or compressing reach the
 * caller.
 */
public static boolean  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _savefile,String _dir,int _iquality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
boolean _resulttmp = false;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_savefile,anywheresoftware.b4a.keywords.Common.False);
_data = _getbytefrombitmap(_bmp,_iquality);
_resulttmp = anywheresoftware.b4a.keywords.Common.False;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("492995590","LONGITUD IMAGE: "+BA.NumberToString(_data.length),0);
_out.WriteBytes(_data,(int) (0),_data.length);
_resulttmp = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e8) {
			// Recorded so LastException can report it in the log line below; the method then
			// returns false.
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("492995594","HAY PEO EN SAVEBITMAP:   "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_out.Close();
return _resulttmp;
}
/**
 * Keeps only the last path segment of the name, copies the stream into the internal folder and
 * then into the provider's folder, and starts a VIEW intent typed application/pdf that points at
 * the provider URI.
 */
public static String  _sbabrirpdf(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in1,String _sfilename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out1 = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_sfilename = new java.io.File(_sfilename).getName();
_out1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out1 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in1.getObject()),(java.io.OutputStream)(_out1.getObject()));
_out1.Close();
// the viewer app reads the file through the provider's shared folder
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilename,mostCurrent._tfp.SharedFolder,_sfilename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"");
mostCurrent._tfp.SetFileUriAsIntentData((android.content.Intent)(_in.getObject()),_sfilename);
_in.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Starts the list load, which runs until its HTTP wait and then continues when the job finishes.
 */
public static void  _sbcargarresponsivas() throws Exception{
ResumableSub_sbCargarResponsivas rsub = new ResumableSub_sbCargarResponsivas(null);
rsub.resume(processBA, null);
}
/**
 * Posts the list request, parses the JSON array into rows with date headers, shows the list, and
 * then opens the push-selected document when one matched; a failed request shows a connection
 * alert.
 */
public static class ResumableSub_sbCargarResponsivas extends BA.ResumableSub {
public ResumableSub_sbCargarResponsivas(documentosvisor parent) {
this.parent = parent;
}
documentosvisor parent;
int limit34;
int step34;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
anywheresoftware.b4a.objects.collections.JSONParser _parsejson = null;
anywheresoftware.b4a.objects.collections.List _listabloque = null;
int _icodtranfirmatmp = 0;
int _iestatusfirma = 0;
int _icodserviciodoc = 0;
int _icodtiporeportetmp = 0;
int _itipofirmatmp = 0;
String _icodpacientefirma = "";
String _icodpropietariofirma = "";
String _dtfechafirma = "";
String _snombredoc = "";
String _srutafirma = "";
int _i = 0;
long _sometime = 0L;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _fechatem = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(""));
_j = new httpjob();
_j._initialize(processBA,"",documentosvisor.getObject());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The operation code comes from main; the company code below comes from misopciones_ipads when
// main._bis_ipad_device is set and the user is a doctor, and from misopciones otherwise.
_m.Put((Object)("iOperacion"),(Object)(main._pci_consultar));
if (true) break;

case 1:
this.state = 6;
if (main._bis_ipad_device && main._pstipo_usuario.equals(main._suser_medico)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_m.Put((Object)("icemp"),(Object)(misopciones_ipads._empresa));
 if (true) break;

case 5:
this.state = 6;
_m.Put((Object)("icemp"),(Object)(misopciones._empresa));
 if (true) break;

case 6:
this.state = 7;
;
_m.Put((Object)("codpaciente"),(Object)(_getcodpaciente()));
// The list keeps the report type it was opened with; a tapped row only changes _icodtiporeporte.
_m.Put((Object)("codreport"),(Object)(_icodtiporeportelista));
// Multipart post with the map as form fields and a null file list.
_j._postmultipart(main._server_pro+"WS_TranFirmasDigitales.php",_m,(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
// Suspends until jobdone for this job; resume restarts at state 53 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 53;
return;
case 53:
this.state = 7;
_j = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 52;
if (_j._success) { 
this.state = 9;
}else {
this.state = 45;
}if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 43;
// A body without "iCodTranFirma" counts as an empty folder and shows a toast instead of a list.
if (_j._getstring().contains("iCodTranFirma")) { 
this.state = 12;
}else {
this.state = 42;
}if (true) break;

case 12:
this.state = 13;
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
java.util.Arrays.fill(_strsplit,"");
// cut the JSON array out of the response text
_res1 = _j._getstring();
// Example: a body such as {"data":[{"a":1}]} splits on "[" into {"data": and {"a":1}]}, becomes
// [{"a":1}]} and then, split on "]", becomes [{"a":1}]. No value may contain "[" or "]", because
// only the text up to the first "]" is kept.
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new anywheresoftware.b4a.objects.collections.JSONParser();
_parsejson.Initialize(_res);
_listabloque = new anywheresoftware.b4a.objects.collections.List();
_listabloque = _parsejson.NextArray();
_icodtranfirmatmp = (int) (0);
_iestatusfirma = (int) (0);
_icodserviciodoc = (int) (0);
_icodtiporeportetmp = (int) (0);
_itipofirmatmp = (int) (0);
_icodpacientefirma = "";
_icodpropietariofirma = "";
_dtfechafirma = "";
_snombredoc = "";
_srutafirma = "";
// The list is cleared first, so a reload after an upload replaces the rows rather than adding to
// them.
mostCurrent._clvdocumentos._clear();
if (true) break;

case 13:
this.state = 32;
// States 54 and 55 form the loop from 0 to size-1; an empty array gives a limit of -1, and the
// loop goes straight to state 32.
this.step34 = 1;
this.limit34 = (int) (_listabloque.getSize()-1);
_i = (int) (0) ;
this.state = 54;
if (true) break;

case 54:
this.state = 32;
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 15;
if (true) break;

case 55:
this.state = 54;
_i = ((int)(0 + _i + step34)) ;
if (true) break;

case 15:
this.state = 16;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
_icodtranfirmatmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodTranFirma"))));
_icodpacientefirma = BA.ObjectToString(_m.Get((Object)("iCodPaciente")));
_icodpropietariofirma = BA.ObjectToString(_m.Get((Object)("iCodPropietario")));
_dtfechafirma = BA.ObjectToString(_m.Get((Object)("dtFecha")));
_snombredoc = BA.ObjectToString(_m.Get((Object)("vchNombreReporte")));
_srutafirma = BA.ObjectToString(_m.Get((Object)("vchRuta")));
_iestatusfirma = (int) (BA.ObjectToNumber(_m.Get((Object)("iEstatus"))));
_icodserviciodoc = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodServicio"))));
_icodtiporeportetmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodTipoReporte"))));
_itipofirmatmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iTipoFirma"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The first 10 characters of dtFecha are parsed as yyyy-MM-dd, so shorter values fail here; the
// format is then switched so that DateTime.Date renders the header text.
_sometime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtfechafirma.substring((int) (0),(int) (10)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEE, d MMM , yyyy");
if (true) break;

case 16:
this.state = 19;
// remember the document opened from a push notification
if (BA.NumberToString(_icodtranfirmatmp).equals(_sdatoauxpush)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_srutaopenpush = _srutafirma;
_icodtranfirma = _icodtranfirmatmp;
_icodtiporeporte = _icodtiporeportetmp;
_iestatuspush = _iestatusfirma;
 if (true) break;

case 19:
this.state = 22;
// The first entry always gets a header before its row.
if (_i==0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
mostCurrent._clvdocumentos._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))).getObject()),"");
// The transaction code is the row value that _clvdocumentos_itemclick reads back on a tap.
mostCurrent._clvdocumentos._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem_firma(_icodserviciodoc,_icodpacientefirma,_icodpropietariofirma,_dtfechafirma,_snombredoc,_srutafirma,_iestatusfirma,_icodtiporeportetmp,_itipofirmatmp).getObject()),_icodtranfirmatmp);
 if (true) break;

case 22:
this.state = 31;
if (_i>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// Only the previous entry's date is compared, so a day appears under a single header only when the
// server returns its entries next to each other.
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get((int) (_i-1))));
_fechatem = BA.ObjectToString(_m1.Get((Object)("dtFecha")));
if (true) break;

case 25:
this.state = 30;
// a new date header only when the day changes
if (_dtfechafirma.substring((int) (0),(int) (10)).equals(_fechatem.substring((int) (0),(int) (10)))) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
mostCurrent._clvdocumentos._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem_firma(_icodserviciodoc,_icodpacientefirma,_icodpropietariofirma,_dtfechafirma,_snombredoc,_srutafirma,_iestatusfirma,_icodtiporeportetmp,_itipofirmatmp).getObject()),_icodtranfirmatmp);
 if (true) break;

case 29:
this.state = 30;
mostCurrent._clvdocumentos._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _creaheaderhora(anywheresoftware.b4a.keywords.Common.DateTime.Date(_sometime),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))).getObject()),"");
mostCurrent._clvdocumentos._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem_firma(_icodserviciodoc,_icodpacientefirma,_icodpropietariofirma,_dtfechafirma,_snombredoc,_srutafirma,_iestatusfirma,_icodtiporeportetmp,_itipofirmatmp).getObject()),_icodtranfirmatmp);
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
this.state = 55;
;
 if (true) break;

case 32:
this.state = 33;
;
// Once all rows are added, the list panel slides in and the progress dialog is hidden.
_sbmostrardoclist(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
if (true) break;

case 33:
this.state = 40;
// Any push code other than "0", including the "" set at process start, is consumed here and reset
// to "0" so that the next reload does not reopen it.
if (_sdatoauxpush.equals("0")==false) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_sdatoauxpush = "0";
if (true) break;

case 36:
this.state = 39;
// A path shorter than 27 characters, such as the "" left when no row matched, ends the routine
// without opening anything.
if (_srutaopenpush.length()<27) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
return;

case 39:
this.state = 40;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando..."));
// The push path becomes the selected file name, so a signature made after viewing is named after
// it.
_sfilenamefirma = _srutaopenpush;
_sbdownload_doc(_srutaopenpush,_iestatuspush,_gettiporeporte(),_itipofirma);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 40:
this.state = 43;
;
 if (true) break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin reportes en esta carpeta"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 43:
this.state = 52;
;
 if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 51;
// catchState 50 makes any exception in state 48 jump to state 50 through the catch block at the
// end of resume.
this.catchState = 50;
this.state = 48;
if (true) break;

case 48:
this.state = 51;
this.catchState = 50;
anywheresoftware.b4a.keywords.Common.LogImpl("493454440","AQUI::  "+_j._getstring(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexi\u00f3n"),BA.ObjectToCharSequence("Alerta.."),processBA);
 if (true) break;

case 50:
this.state = 51;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("493454444",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
;
 if (true) break;

case 52:
this.state = -1;
;
_j._release();
if (true) break;

default:
if (true) break;
            }
        } 
           catch (Exception e) {
			// catchState 0 means no handler is active, so the exception propagates; otherwise it
			// is recorded for LastException and the loop continues at the handler state.
			if (this.catchState == 0)
			    throw e;
			this.state = this.catchState;
			processBA.setLastException(e);}
    }
}
}
/**
 * Splits the tag on "&": field 0 is the report type, field 1 the file name and field 2 the
 * signature type, and the numbers are parsed as doubles. Example: "3&Informe%201.pdf&1" gives file
 * "Informe%201.pdf", type 3 and signature type 1. A file name containing "&" would shift the
 * fields.
 */
public static boolean  _sbdecoruta(String _ruta) throws Exception{
String[] _res = null;
_res = new String[(int) (0)];
java.util.Arrays.fill(_res,"");
// ruta has the form tiporeporte&filename&tipofirma
_res = anywheresoftware.b4a.keywords.Common.Regex.Split("&",_ruta);
if (_res.length>0) { 
_sfilenamefirma = _res[(int) (1)];
_icodtiporeporte = (int) (Double.parseDouble(_res[(int) (0)]));
_itipofirma = (int) (Double.parseDouble(_res[(int) (2)]));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Starts the download, which runs until it waits on the HTTP job.
 */
public static void  _sbdownload_doc(String _sfilenametmp,int _iestatustmp,int _icodtiporeport,int _itipofirmatmp) throws Exception{
ResumableSub_sbDownload_Doc rsub = new ResumableSub_sbDownload_Doc(null,_sfilenametmp,_iestatustmp,_icodtiporeport,_itipofirmatmp);
rsub.resume(processBA, null);
}
/**
 * Downloads the document and opens it in a PDF viewer, then sets _bshow_firma so that signing
 * starts when the user comes back, but only for unsigned documents this user type may sign.
 */
public static class ResumableSub_sbDownload_Doc extends BA.ResumableSub {
public ResumableSub_sbDownload_Doc(documentosvisor parent,String _sfilenametmp,int _iestatustmp,int _icodtiporeport,int _itipofirmatmp) {
this.parent = parent;
this._sfilenametmp = _sfilenametmp;
this._iestatustmp = _iestatustmp;
this._icodtiporeport = _icodtiporeport;
this._itipofirmatmp = _itipofirmatmp;
}
documentosvisor parent;
String _sfilenametmp;
int _iestatustmp;
int _icodtiporeport;
int _itipofirmatmp;
httpjob _j = null;
String _link = "";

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
_j._initialize(processBA,"",documentosvisor.getObject());
if (true) break;

case 1:
this.state = 6;
if (main._bis_ipad_device && main._pstipo_usuario.equals(main._suser_medico)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Example: company "12", patient "345", type 3 and file "Informe%201.pdf" give base +
// "12/Laboratorios/345/Reportes/3/Informe%201.pdf".
_link = _csruta_ftp_docs+misopciones_ipads._empresa+"/Laboratorios/"+_icodpaciente+_pcscarpetareportes+BA.NumberToString(_icodtiporeport)+"/"+_sfilenametmp;
 if (true) break;

case 5:
this.state = 6;
_link = _csruta_ftp_docs+misopciones._empresa+"/Laboratorios/"+_icodpaciente+_pcscarpetareportes+BA.NumberToString(_icodtiporeport)+"/"+_sfilenametmp;
 if (true) break;

case 6:
this.state = 7;
;
anywheresoftware.b4a.keywords.Common.LogImpl("493847565",_link,0);
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;
case 29:
this.state = 7;
_j = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 28;
// A failed download opens nothing and leaves _bshow_firma as it was; state 28 only hides the
// progress dialog and releases the job.
if (_j._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The viewer opens on top of this activity, so the flag set below is read by activity_resume once
// the user returns.
_sbabrirpdf(_j._getinputstream(),_sfilenametmp);
if (true) break;

case 10:
this.state = 27;
if (main._pstipo_usuario.equals(main._suser_paciente) && (_itipofirmatmp==1 || _itipofirmatmp==0)) { 
this.state = 12;
}else {
// The other branch sets the flag only for a doctor and signature type 2, so only users who may
// sign an unsigned document are prompted on return.
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
// an unsigned document opens the signature dialog on resume
if (_iestatustmp==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_bshow_firma = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 17:
this.state = 18;
_bshow_firma = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 18:
this.state = 27;
;
 if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
// Example: a doctor with type 2 and status 0 sets the flag; a doctor with type 0, or any other
// user type, clears it.
if (_iestatustmp==0 && main._pstipo_usuario.equals(main._suser_medico) && _itipofirmatmp==2) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
_bshow_firma = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 25:
this.state = 26;
_bshow_firma = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 26:
this.state = 27;
;
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * true fades the panel in within 150 ms and slides it to x = 0; false fades it out within 300 ms
 * and slides it to x = activity width, off the right edge, keeping its top and size.
 */
public static String  _sbmostrardoclist(boolean _bvalue) throws Exception{
if (_bvalue==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnldocumentos.SetVisibleAnimated((int) (150),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldocumentos.SetLayoutAnimated((int) (300),(int) (0),mostCurrent._pnldocumentos.getTop(),mostCurrent._pnldocumentos.getWidth(),mostCurrent._pnldocumentos.getHeight());
 }else {
mostCurrent._pnldocumentos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldocumentos.SetLayoutAnimated((int) (300),mostCurrent._activity.getWidth(),mostCurrent._pnldocumentos.getTop(),mostCurrent._pnldocumentos.getWidth(),mostCurrent._pnldocumentos.getHeight());
 };
return "";
}
/**
 * Starts the upload of the named JPEG from the internal folder, which runs until it waits on the
 * HTTP job.
 */
public static void  _sbsubirfirma(String _snamefile) throws Exception{
ResumableSub_sbSubirFirma rsub = new ResumableSub_sbSubirFirma(null,_snamefile);
rsub.resume(processBA, null);
}
/**
 * Posts the signature JPEG as the multipart field "file" to the update service, with status 2 and
 * the selection in the query string. A body containing "OK" reloads the list and hides the signing
 * panel; any other body or a failed request shows an error box.
 */
public static class ResumableSub_sbSubirFirma extends BA.ResumableSub {
public ResumableSub_sbSubirFirma(documentosvisor parent,String _snamefile) {
this.parent = parent;
this._snamefile = _snamefile;
}
documentosvisor parent;
String _snamefile;
httpjob _j = null;
httpjob._multipartfiledata _mp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",documentosvisor.getObject());
_mp = new httpjob._multipartfiledata();
_mp.Initialize();
_mp.Dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_mp.FileName = _snamefile;
_mp.KeyName = "file";
_mp.ContentType = "image/jpg";
if (true) break;

case 1:
this.state = 6;
if (main._bis_ipad_device && main._pstipo_usuario.equals(main._suser_medico)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The query carries the update operation, the selected transaction, a fixed status of 2, the
// company, the patient and the current report type; the company source follows the same device and
// user test as the list load.
_j._postmultipart(main._server_pro+"WS_TranFirmasDigitales_Update.php?iOperacion="+BA.NumberToString(main._pci_actualizar)+"&cod="+BA.NumberToString(_icodtranfirma)+"&estatus=2&empresa="+misopciones_ipads._empresa+"&icp="+_getcodpaciente()+"&codreport="+BA.NumberToString(_gettiporeporte()),(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_mp)}));
 if (true) break;

case 5:
this.state = 6;
_j._postmultipart(main._server_pro+"WS_TranFirmasDigitales_Update.php?iOperacion="+BA.NumberToString(main._pci_actualizar)+"&cod="+BA.NumberToString(_icodtranfirma)+"&estatus=2&empresa="+misopciones._empresa+"&icp="+_getcodpaciente()+"&codreport="+BA.NumberToString(_gettiporeporte()),(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_mp)}));
 if (true) break;

case 6:
this.state = 7;
;
// Suspends until jobdone; resume restarts at state 19 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 19;
return;
case 19:
this.state = 7;
_j = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 18;
if (_j._success) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// Any body that contains "OK" anywhere counts as success.
if (_j._getstring().contains("OK")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// The reload asks for the original list type through _icodtiporeportelista, so the signed row
// comes back with the status the server now holds.
_sbcargarresponsivas();
anywheresoftware.b4a.keywords.Common.LogImpl("493126677","EXito",0);
mostCurrent._pnlfirmar.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Algo fallo, vuelve a intentar"),BA.ObjectToCharSequence("Error"),processBA);
 if (true) break;

case 15:
this.state = 18;
;
// Reached only when the request succeeded, whether or not the body contained "OK"; the
// failed-request path in state 17 does not hide the progress dialog here.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("493126686",_j._getstring(),0);
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Algo fallo, vuelve a intentar"),BA.ObjectToCharSequence("Error"),processBA);
 if (true) break;

case 18:
this.state = -1;
;
_j._release();
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Must be called before the screen is created, since the list request in activity_create reads
 * this value.
 */
public static String  _setcodpaciente(String _codpaciente) throws Exception{
_icodpaciente = _codpaciente;
return "";
}
/**
 * Sets both the current and the list report type, so they start equal until a tap or a push match
 * changes only the current one.
 */
public static String  _settiporeporte(int _codreport) throws Exception{
_icodtiporeporte = _codreport;
_icodtiporeportelista = _codreport;
return "";
}

}
