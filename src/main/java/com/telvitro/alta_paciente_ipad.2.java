package com.telvitro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _bbuscar_correo = false;
public static boolean _bbuscar_mascota = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bcatcolores = false;
public static boolean _bcatrazas = false;
public static boolean _bedicion = false;
public static boolean _bejecutarrecargaavatar = false;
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
public static boolean _bkeyboardhide = false;
public static int _icodcolor = 0;
public static int _icodespecie = 0;
public static int _icodraza = 0;
public static int _isexo = 0;
public static int _isexoavatarlast = 0;
public static float _iheightfolderlast = 0f;
public static float _ileftfolderlast = 0f;
public static float _itopfolderlast = 0f;
public static float _iwidthfolders = 0f;
public static String _spathavatarsearch = "";
public static String _srazaavatarlast = "";
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc;
public static anywheresoftware.b4a.objects.Timer _timer;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkagregarfamila = null;
public swiftbutton _dtpickerfechanac = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblagregarfamilia = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtchip = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcolonia = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdireccion = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmaterno = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtobservaciones = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpaciente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpaterno = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpropietario = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public b4xdialog _dialogfechanac = null;
public b4xdatetemplate _datetemplatefecnac = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _basefecnac = null;
public com.inforpires.RoundedImageViewWrapper _riv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpictureoptions = null;
public mdlorientation _mdlorientation = null;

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

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null result counts as handled; only an explicit false lets the key fall through or
            // close the activity.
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

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // This runs later from the handler, so the instance may no longer be current. The
            // resume event is raised only if mostCurrent is still the activity that posted this
            // message.
            alta_paciente_ipad current = alta_paciente_ipad.mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (alta_paciente_ipad) Resume **");
                // mostCurrent is checked again right before raising activity_resume, so the event
                // is never delivered to an instance that has been replaced.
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
            // The home button is enabled through reflection only when a handler sub exists. A
            // failure is only printed, and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook returns true, the default menu items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> items = this.menuItems;
        if (items == null) {
            // Returning false here means no menu is shown.
            return false;
        }
        for (B4AMenuItem item : items) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // A value of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul, so the raised click event matches regardless
            // of the case the item was given.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return alta_paciente_ipad.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // A null Boolean means the lookup has not happened yet, so the check for the keypress sub
        // runs only on the first key event.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key on API 18 and above is consumed at once and the keypress event is
            // posted to run later; if that event then returns false, HandleKeyDelayed finishes the
            // activity. Other keys are raised synchronously and fall through to the default
            // handling only on an explicit false.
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // As with keypress, a null result is treated as consumed.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // This exits early when the activity was never set up, or when an older instance pauses
        // after a newer one has already become current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised, but the process is not marked as
        // paused and mostCurrent is kept.
        if (!dontPause) {
            BA.LogInfo("** Activity (alta_paciente_ipad) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (alta_paciente_ipad) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A reference is kept only when the activity is pausing without finishing. onDestroy
        // clears it.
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
        // activityBA is null until creation has run, so no resume event is posted before that.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
            // permission, and grantResults is indexed in step with permissions.
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // This resolves the package's main class by name. Any failure in the lookup or the
            // call is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded before any of the view fields below are used.
mostCurrent._activity.LoadLayout("page_alta_paciente_ipad",mostCurrent.activityBA);
mdlorientation._sbcheckorientation(mostCurrent.activityBA);
mostCurrent._ime.Initialize("IME");
// Both first-time flags copy the process-level firsttime value, not this activity's own state.
_bfirst_time_color = _firsttime;
_bfirst_time_razas = _firsttime;
mostCurrent._riv1.Initialize(mostCurrent.activityBA,"iv");
// The timer interval is 600 ms.
_timer.Initialize(processBA,"timer",(long) (600));
_cc.Initialize("chooser");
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
_srazaavatarlast = "";
_bcatrazas = anywheresoftware.b4a.keywords.Common.False;
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_spathavatarsearch = "";
_icodespecie = (int) (0);
_icodcolor = (int) (0);
_icodraza = (int) (0);
// The sex codes for the form and for the last avatar both start at 1, and all other codes start at
// 0.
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
_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
_bbuscar_correo = anywheresoftware.b4a.keywords.Common.False;
_bbuscar_propietario = anywheresoftware.b4a.keywords.Common.False;
 // the date dialog is shown on top of the whole activity
mostCurrent._basefecnac = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialogfechanac._initialize(mostCurrent.activityBA,mostCurrent._basefecnac);
mostCurrent._dialogfechanac._title /*Object*/ = "Fecha";
mostCurrent._datetemplatefecnac._initialize(mostCurrent.activityBA);
// The date template allows only years from 1950 through 2050.
mostCurrent._datetemplatefecnac._minyear /*int*/ = (int) (1950);
mostCurrent._datetemplatefecnac._maxyear /*int*/ = (int) (2050);
// DateTime is static, so this date format applies to all date formatting in the process, not just
// this screen.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd-MM-yyyy");
// The picker label starts with today's date in day-month-year form.
mostCurrent._dtpickerfechanac._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())));
mostCurrent._dtpickerfechanac._mbase.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// Setting the height to 0 keeps the picture options panel collapsed until it is shown.
mostCurrent._pnlpictureoptions.setHeight((int) (0));
_sbcargar_especies();
_sbcargar_color();
// In edit mode the add-to-family controls are hidden, and the existing patient data is loaded
// after the species and color catalogs.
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
mostCurrent._activity.Finish();
 };
// The modal message is hidden in both cases, including after Finish has been called.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
