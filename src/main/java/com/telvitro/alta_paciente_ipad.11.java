package com.telvitro;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Activity holding the new-patient screen. Its static fields outlive any single instance, so the
 * batch position (_iindexlast) and the finished flag carry over between calls and screen
 * rotations.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static boolean _bfirst_time_color;
	public static boolean _bterminado;
	public static int _iautorizadoapptmp;
	public static String _icodpacientetmp = "";
	public static String _icodpropietariotmp = "";
	public static int _ifilas;
	public static int _iindexlast;
	public static String _vchcoloniatmp = "";
	public static String _vchcorreotmp = "";
	public static String _vchcptmp = "";
	public static String _vchdirecciontmp = "";
	public static String _vchmaternotmp = "";
	public static String _vchnombrepacientetmp = "";
	public static String _vchnombrepropietariotmp = "";
	public static String _vchpaternotmp = "";
	public static String _vchtelefono2tmp = "";
	public static String _vchtelefonotmp = "";
	static boolean afterFirstLayout;
	public static alta_paciente_ipad mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	public customlistview _clvcolor = null;
	public swiftbutton _dtpickerfechanac = null;
	public Map _mpacientes = null;
	public Map _mpmascota = null;
	public List _listabloque = null;
	public b4xloadingindicator _activityindicator1 = null;
	public b4xdialog _dialogfechanac = null;
	public b4xdatetemplate _datetemplatefecnac = null;
	public B4XViewWrapper.XUI _xui = null;
	public main _main = null;
	public misopciones_ipads _misopciones_ipads = null;

	public static void _jobdone(httpjob httpjob1) throws Exception {
	}

	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width stays 0 until the first layout pass, so this re-polls every 5 ms instead of
			// sizing from zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size once. The afterFirstLayout flag keeps
			// this and afterFirstLayout() to a single run.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key. Only an unhandled Back key
			// closes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			alta_paciente_ipad current = mostCurrent;
			// A queued resume for an instance that has since been replaced is dropped. The weak
			// reference keeps the message from holding that instance alive.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (alta_paciente_ipad) Resume **");
			// Checked again because unpausing may itself swap mostCurrent.
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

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
						// _iindexlast is one past the last row already added, so reaching the list
						// size means nothing is left.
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
						// Sleep(0) yields once so the indicator can draw before rows are built.
						// Processing resumes at state 15.
						Common.Sleep(mostCurrent.activityBA, this, 0);
						state = 15;
						return;
					case 5:
						state = 10;
						// Batches are at most 10 rows, and _ifilas becomes an inclusive end index.
						// Example with 25 rows: 0..9, then 10..19, then 20..24 (25-20-1 added to
						// 20). A fourth call sets _bterminado.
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
						_ifilas = _iindexlast + (_ifilas - 1);
						continue;
					case 10:
						state = 11;
						// Reinitialized on every batch, so it never keeps rows from an earlier
						// batch.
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
						// Number of rows still to add, used as a count before cases 7 and 9 turn
						// it into an index.
						_ifilas = mostCurrent._listabloque.getSize() - _iindexlast;
						continue;
					case 16:
						state = 14;
						if (step14 > 0 && _iindexlast <= limit14 || step14 < 0 && _iindexlast >= limit14) {
							state = 13;
						}
						continue;
					case 17:
						state = 16;
						// After the loop, _iindexlast is left at limit + 1, which is where the
						// next batch starts.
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
						// Execution resumes at state 5 with the dialog result in os[0].
						Common.WaitFor("complete", processBA, this,
								mostCurrent._dialogfechanac._showtemplate(mostCurrent._datetemplatefecnac, "", "", "CANCEL"));
						state = 5;
						return;
					case 1:
						state = 4;
						// -1 is the positive dialog response
						if (_result == -1) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						// DateFormat is process-wide, so every later DateTime.Date call also uses
						// dd-MM-yyyy.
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
						// WaitFor resumes at state 19, which takes the finished job from os[0].
						_j._initialize(processBA, "job0", getObject());
						_link = main._server_pro + "WS_CatColor.php?iOperacion=" + BA.NumberToString(main._pci_consultar)
								+ "&empresa=" + misopciones_ipads._empresa;
						_link = _link.replace(" ", "%20");
						_j._download(_link);
						Common.WaitFor("jobdone", processBA, this, _j);
						state = 19;
						break;
					case 1:
						state = 18;
						// A failed job skips straight to state 18, so the job is released on every
						// path.
						if (_j._success) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 17;
						// A reply without "iCodColor" is treated as an empty catalogue and only
						// shows a toast.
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
						// Example: {"d":[{"iCodColor":1,"vchColor":"Red"}]} yields
						// [{"iCodColor":1,"vchColor":"Red"}]. This relies on the first '[' opening
						// the array and on no item containing a ']'.
						_strsplit = Regex.Split("\\[", _res1);
						_res2 = "[" + _strsplit[1];
						_strsplit = Regex.Split("\\]", _res2);
						_res = _strsplit[0] + "]";
						_parsejson = new JSONParser();
						_parsejson.Initialize(_res);
						continue;
					case 7:
						state = 10;
						// The static flag means the catalogue is written to CatColor.txt only on
						// the first successful load in the process.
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
						// The bound is inclusive, so an empty array gives -1 and adds no rows.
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
						// Each row stores iCodColor as its value, so a selection gives back the
						// code, not the text.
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
						_j._release();
						continue;
					case 19:
						state = 1;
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
}
