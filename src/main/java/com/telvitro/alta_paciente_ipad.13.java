package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;
import java.util.Arrays;

/**
 * State lives in static fields and in the instance reached through mostCurrent. The resumable subs
 * update the UI through mostCurrent and wait for jobs on processBA.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity {
	/**
	 * Search mode flags read by sbCargarPacientes to choose the filtro value.
	 */
	public static boolean _bbuscar_correo;
	public static boolean _bbuscar_mascota;
	public static boolean _bbuscar_propietario;
	public static boolean _bterminado;
	public static int _iautorizadoapptmp;
	/**
	 * Per-row scratch values. Each row overwrites them before _createlistitem, so after a search
	 * they hold the last row drawn.
	 */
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
	public static alta_paciente_ipad mostCurrent;
	public static BA processBA;
	BA activityBA;
	public ImageViewWrapper _imgpic = null;
	public Map _mpacientes = null;
	public Map _mpmascota = null;
	public List _listabloque = null;
	public customlistview _customlistview1 = null;
	public main _main = null;
	public misopciones_ipads _misopciones_ipads = null;

	// Downloads the patient's profile picture; falls back to the asset placeholder on failure.
	public static class ResumableSub_sbCargarImg_Paciente extends BA.ResumableSub {
		httpjob _j = null;
		CanvasWrapper.BitmapWrapper _bmp = null;
		alta_paciente_ipad parent;
		String _srutaperfil;

		public ResumableSub_sbCargarImg_Paciente(alta_paciente_ipad parent, String sRutaPerfil) {
			this.parent = parent;
			_srutaperfil = sRutaPerfil;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								state = 1;
								continue;
							case 1:
								state = 12;
								catchState = 11;
								// State 12 is the exit after the try block. catchState 11 sends
								// any exception in the download or bitmap steps to the placeholder
								// handler.
								state = 3;
								continue;
							case 3: {
								state = 4;
								catchState = 11;
								Common.ProgressDialogShow(alta_paciente_ipad.mostCurrent.activityBA,
										BA.ObjectToCharSequence(""));
								_j = new httpjob();
								Common.LogImpl("486245380", _srutaperfil, 0);
								_j._initialize(alta_paciente_ipad.processBA, _srutaperfil,
										alta_paciente_ipad.getObject());
								_j._download(_srutaperfil);
								// resume returns here and runs again when JobDone fires. State 13
								// takes the finished job from result[0] and moves to state 4.
								Common.WaitFor("jobdone", alta_paciente_ipad.processBA, this, _j);
								state = 13;
								return;
							}
							case 4:
								state = 9;
								if (_j._success) {
									state = 6;
									continue;
								}
								state = 8;
								continue;
							case 6: {
								state = 9;
								Common.ProgressDialogHide();
								_bmp = new CanvasWrapper.BitmapWrapper();
								_bmp = _j._getbitmap();
								alta_paciente_ipad.mostCurrent._imgpic.setBitmap(_bmp.getObject());
								alta_paciente_ipad._roundimageview(_bmp, false);
								continue;
							}
							case 8: {
								state = 9;
								Common.ProgressDialogHide();
								alta_paciente_ipad.mostCurrent._imgpic.setBitmap(
										Common.LoadBitmap(File.getDirAssets(), "icon_sin_imagen_ap.png").getObject());
								continue;
							}
							case 9:
								state = 12;
								continue;
							case 11: {
								state = 12;
								catchState = 0;
								alta_paciente_ipad.mostCurrent._imgpic.setBitmap(
										Common.LoadBitmap(File.getDirAssets(), "icon_sin_imagen_ap.png").getObject());
								// Every path hides the progress dialog shown in case 3, including
								// this exception handler.
								Common.ProgressDialogHide();
								Common.LogImpl("486245397",
										BA.ObjectToString(Common.LastException(alta_paciente_ipad.mostCurrent.activityBA)),
										0);
								continue;
							}
							case 12:
								state = -1;
								catchState = 0;
								continue;
							case 13:
								state = 4;
								_j = (httpjob) result[0];
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					// With catchState 0 the exception reaches the caller. Inside a guarded section
					// it jumps to the handler state and is kept for LastException.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					alta_paciente_ipad.processBA.setLastException(e);
				}
			}
		}
	}

	// Searches patients on the server and fills the list with at most ten results.
	public static class ResumableSub_sbCargarPacientes extends BA.ResumableSub {
		int limit43;
		int step43;
		httpjob _j = null;
		String _link = "";
		String _res = "";
		String _res1 = "";
		String _res2 = "";
		String[] _strsplit = null;
		JSONParser _parsejson = null;
		int _i = 0;
		alta_paciente_ipad parent;
		String _spaciente;
		String _sprop;

		public ResumableSub_sbCargarPacientes(alta_paciente_ipad parent, String sPaciente, String sProp) {
			this.parent = parent;
			_spaciente = sPaciente;
			_sprop = sProp;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0: {
								state = 1;
								Common.ProgressDialogShow(alta_paciente_ipad.mostCurrent.activityBA,
										BA.ObjectToCharSequence("Cargando pacientes..."));
								alta_paciente_ipad._bterminado = false;
								_j = new httpjob();
								_j._initialize(alta_paciente_ipad.processBA, "job0", alta_paciente_ipad.getObject());
								_spaciente = alta_paciente_ipad._sbfiltrarbusqueda_input(_spaciente);
								_sprop = alta_paciente_ipad._sbfiltrarbusqueda_input(_sprop);
								continue;
							}
							case 1:
								state = 10;
								// The flags are checked in this order, so pet search wins over
								// owner, and owner over email. With none set it falls back to
								// filtro=1 without the propietario parameter, which only the pet
								// search sends.
								if (alta_paciente_ipad._bbuscar_mascota) {
									state = 3;
									continue;
								}
								if (alta_paciente_ipad._bbuscar_propietario) {
									state = 5;
									continue;
								}
								if (alta_paciente_ipad._bbuscar_correo) {
									state = 7;
									continue;
								}
								state = 9;
								continue;
							case 3: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente + "&propietario="
										+ _sprop + "&sucursal=0&filtro=1";
								continue;
							}
							case 5: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente
										+ "&sucursal=0&filtro=2";
								continue;
							}
							case 7: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente
										+ "&sucursal=0&filtro=3";
								continue;
							}
							case 9: {
								state = 10;
								_link = main._server_pro + "WS_TranAfiliado_Busqueda_iPad.php?empresa="
										+ misopciones_ipads._empresa + "&paciente=" + _spaciente
										+ "&sucursal=0&filtro=1";
								continue;
							}
							case 10: {
								state = 11;
								// Only spaces are escaped; any other character in the filtered
								// search terms goes into the query string as it is.
								_link = _link.replace(" ", "%20");
								Common.LogImpl("483099669", _link, 0);
								_j._download(_link);
								// resume returns here and is called again when the job's JobDone
								// fires. State 36 then takes the finished job from result[0] and
								// moves to state 11.
								Common.WaitFor("jobdone", alta_paciente_ipad.processBA, this, _j);
								state = 36;
								return;
							}
							case 11:
								state = 35;
								if (_j._success) {
									state = 13;
									continue;
								}
								state = 28;
								continue;
							case 13:
								state = 14;
								continue;
							case 14:
								state = 26;
								// A successful reply without "iCodPaciente" counts as no results:
								// the list is emptied and a toast is shown instead of parsing.
								if (_j._getstring().contains("iCodPaciente")) {
									state = 16;
									continue;
								}
								state = 25;
								continue;
							case 16: {
								state = 17;
								_res = "";
								_res1 = "";
								_res2 = "";
								Arrays.fill(_strsplit = new String[0], "");
								_res1 = _j._getstring();
								// Keep only the JSON array between the first '[' and the following ']'
								_strsplit = Regex.Split("\\[", _res1);
								// Relies on the body holding a '['. The text from the first '[' to
								// the next ']' is parsed, so a body like {"rows":[{...}]} yields
								// [{...}]. Without a '[' the split has one element and index 1
								// throws.
								_res2 = "[" + _strsplit[1];
								_strsplit = Regex.Split("\\]", _res2);
								_res = _strsplit[0] + "]";
								_parsejson = new JSONParser();
								// Clears the previous results before parsing, so rows from an
								// earlier search never mix with this one.
								alta_paciente_ipad.mostCurrent._listabloque.Clear();
								alta_paciente_ipad.mostCurrent._customlistview1._clear();
								alta_paciente_ipad.mostCurrent._mpmascota.Clear();
								alta_paciente_ipad.mostCurrent._mpacientes.Initialize();
								_parsejson.Initialize(_res);
								alta_paciente_ipad.mostCurrent._listabloque = _parsejson.NextArray();
								// This is the highest row index, not a count. Three rows give 2,
								// and an empty array gives -1, so the loop below never runs.
								alta_paciente_ipad._ifilas = alta_paciente_ipad.mostCurrent._listabloque.getSize() - 1;
								// DateTime.DateFormat is process-wide, so this changes date
								// parsing and formatting everywhere in the app once a search
								// returns rows.
								DateTime.setDateFormat("dd-MM-yyyy");
								continue;
							}
							case 17:
								state = 20;
								// Caps the last index at 9, so at most ten rows (0..9) are drawn
								// even when the server returns more.
								if (alta_paciente_ipad._ifilas > 9) {
									state = 19;
								}
								continue;
							case 19:
								state = 20;
								alta_paciente_ipad._ifilas = 9;
								continue;
							case 20:
								state = 23;
								this.step43 = 1;
								limit43 = alta_paciente_ipad._ifilas;
								_i = 0;
								state = 37;
								continue;
							case 22: {
								state = 38;
								alta_paciente_ipad.mostCurrent._mpmascota = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
										(java.util.Map) alta_paciente_ipad.mostCurrent._listabloque.Get(_i));
								alta_paciente_ipad._icodpropietariotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPropietario"));
								alta_paciente_ipad._icodpacientetmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPaciente"));
								alta_paciente_ipad._icodpropietariotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPropietario"));
								alta_paciente_ipad._icodpacientetmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("iCodPaciente"));
								alta_paciente_ipad._vchnombrepropietariotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchNombre"));
								alta_paciente_ipad._vchnombrepacientetmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchNombrePaciente"));
								alta_paciente_ipad._vchpaternotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchPaterno"));
								alta_paciente_ipad._vchmaternotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchMaterno"));
								alta_paciente_ipad._vchtelefonotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchTelefono"));
								alta_paciente_ipad._vchtelefono2tmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchTelefono2"));
								alta_paciente_ipad._vchcorreotmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchCorreoPaciente"));
								alta_paciente_ipad._vchdirecciontmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchDireccion"));
								alta_paciente_ipad._vchcoloniatmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchColonia"));
								alta_paciente_ipad._vchcptmp = BA.ObjectToString(alta_paciente_ipad.mostCurrent._mpmascota.Get("vchCP"));
								// iAutorizadoApps must convert to a number; a non-numeric value
								// throws here.
								alta_paciente_ipad._iautorizadoapptmp = (int) BA.ObjectToNumber(alta_paciente_ipad.mostCurrent._mpmascota.Get("iAutorizadoApps"));
								alta_paciente_ipad._createlistitem(alta_paciente_ipad._icodpacientetmp,
										alta_paciente_ipad._icodpropietariotmp, alta_paciente_ipad._vchnombrepacientetmp,
										alta_paciente_ipad._vchnombrepropietariotmp, alta_paciente_ipad._vchpaternotmp,
										alta_paciente_ipad._vchtelefonotmp, alta_paciente_ipad._vchcorreotmp,
										alta_paciente_ipad._iautorizadoapptmp, alta_paciente_ipad._vchmaternotmp,
										alta_paciente_ipad._vchtelefono2tmp, alta_paciente_ipad._vchcoloniatmp,
										alta_paciente_ipad._vchdirecciontmp, alta_paciente_ipad._vchcptmp, _i);
								continue;
							}
							case 23: {
								state = 26;
								// After the loop _i is one past the last row drawn, so this equals
								// the number of items added. Three rows give 3; none give 0.
								alta_paciente_ipad._iindexlast = _i;
								Common.ProgressDialogHide();
								_j._release();
								continue;
							}
							case 25: {
								state = 26;
								alta_paciente_ipad.mostCurrent._customlistview1._clear();
								Common.ProgressDialogHide();
								Common.ToastMessageShow(BA.ObjectToCharSequence("Sin pacientes encontrados"), false);
								continue;
							}
							case 26:
								state = 35;
								continue;
							case 28:
								state = 29;
								continue;
							case 29:
								state = 34;
								// Only the failure branch is guarded. If the log or message box
								// throws, case 33 logs it and still hides the dialog.
								catchState = 33;
								state = 31;
								continue;
							case 31:
								state = 34;
								catchState = 33;
								Common.LogImpl("483099733", "AQUI::  " + _j._getstring(), 0);
								Common.ProgressDialogHide();
								Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor cheque su conexi\u00f3n"),
										BA.ObjectToCharSequence("Alerta.."), alta_paciente_ipad.processBA);
								continue;
							case 33:
								state = 34;
								catchState = 0;
								Common.LogImpl("483099737",
										BA.ObjectToString(Common.LastException(alta_paciente_ipad.mostCurrent.activityBA)),
										0);
								Common.ProgressDialogHide();
								continue;
							case 34:
								state = 35;
								catchState = 0;
								continue;
							case 35:
								state = -1;
								continue;
							case 36:
								state = 11;
								_j = (httpjob) result[0];
								continue;
							case 37: {
								state = 23;
								int step = this.step43;
								// The bound is inclusive because limit43 is the last index, not a
								// row count.
								if (step > 0 && _i <= limit43 || step < 0 && _i >= limit43) {
									state = 22;
								}
								continue;
							}
							case 38:
								state = 37;
								_i = _i + this.step43;
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					alta_paciente_ipad.processBA.setLastException(e);
				}
			}
		}
	}
}
