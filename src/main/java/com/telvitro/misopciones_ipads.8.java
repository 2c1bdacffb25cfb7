/*
 * Runs a patient search screen as a B4A activity, with two search boxes, a sliding filter panel
 * and a profile picture that can be replaced. Its static handlers reach the live instance through
 * mostCurrent. A search from either box goes to _sbcargarpacientes, and rows are later added in
 * blocks from _listabloque by the AddItems resumable sub, which keeps its place in the shared
 * static _iindexlast and _ifilas. The chooser result rounds the picked image into two views, saves
 * it as a JPEG and uploads it, waiting for "jobdone" before finishing. Each resumable sub is a
 * state machine: resume loops over state until a wait returns or state reaches -1.
 */
package com.telvitro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class misopciones_ipads extends Activity implements B4AActivity{

	/**
	 * True while the filter panel is on screen; both enter handlers clear it when they slide the
	 * panel away.
	 */
	public static boolean _bfiltroactivo;
	/**
	 * Set by AddItems once _iindexlast has reached the end of _listabloque, so no rows are left to
	 * add.
	 */
	public static boolean _bterminado;
	public static String _correo = "";
	public static String _deco = "";
	public static String _dtfechanacpaciente = "";
	public static int _iautorizadoapps;
	public static String _icodmedico = "";
	public static String _icodpaciente = "";
	public static String _icodpropietario = "";
	/**
	 * First holds how many rows remain, then is reused as the inclusive last index of the current
	 * block.
	 */
	public static int _ifilas;
	/**
	 * Index of the next row of _listabloque to add; it persists across AddItems calls, so each
	 * call continues where the previous block stopped.
	 */
	public static int _iindexlast;
	public static String _vchcorreo = "";
	public static String _vchnombrepaciente = "";
	public static String _vchnombrepropietario = "";
	public static String _vchobservaciones = "";
	public static String _vchpaterno = "";
	public static String _vchraza = "";
	public static String _vchtelefono = "";
	static boolean afterFirstLayout;
	/**
	 * Instance currently in front; the runnables below compare against it so that work queued for
	 * an older instance is dropped.
	 */
	public static misopciones_ipads mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	public IME _ime = null;
	public Map _mpacientes = null;
	public Map _mpmascota = null;
	public List _listabloque = null;
	public ImageViewWrapper _imguserconfig = null;
	public PanelWrapper _pnlfiltros = null;
	public EditTextWrapper _txtbusqueda = null;
	public ImageViewWrapper _imgpicperfil = null;
	public EditTextWrapper _txtbusquedaprop = null;
	public main _main = null;

	/**
	 * Holds the activity only weakly so a queued message does not keep a finished activity alive;
	 * activity_resume is raised only if that activity is still mostCurrent.
	 */
	static private class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			misopciones_ipads mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (misopciones_ipads) Resume **");
			
		    if (mc != mostCurrent)
                return;
		processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			
	        // The menu item's title is passed as the sender and the event name gets the "_click"
	        // suffix, so a name of "mnu" raises "mnu_click".
	        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled in the same way as true, so the key goes no further.
			if (res == null || res == true)
				return true;
			// Back key closes the activity when the event was not consumed
			else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
	}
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
						_j._postmultipart(main._server_pro + "updateUserImgMedico.php?medico=" + _correo,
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
	 * Polls every 5 ms until the layout has a nonzero width, then fixes its layout params to the
	 * measured size and calls afterFirstLayout; the static flag stops it from running twice.
	 */
	static class WaitForLayout implements Runnable {

		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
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
}
