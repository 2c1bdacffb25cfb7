/*
 * Searches patients through a web service and fills a custom list view with at most ten results,
 * and asks the user to confirm before logging out. Each ResumableSub is a state machine: `resume`
 * loops over `state`, returns while it waits on `WaitFor`, and is called again with the finished
 * job or the dialog answer in `result`. The static search flags pick the query form. Static row
 * fields carry each record's values into `_createlistitem`. `_iindexlast` and `_brecargar` record
 * where the first page stopped so a later load can go on from there.
 */
package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Patient-list loading and logout flow of the misopciones_ipads activity.
public class misopciones_ipads extends Activity implements B4AActivity{
	/**
	 * Instance whose list view and maps the static code and the resumable subs read and clear.
	 */
	public static misopciones_ipads mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
/**
 * The three search flags are tested in this order (mascota, propietario, correo); if none is set,
 * the request falls back to `filtro=1` without a propietario parameter.
 */
public static boolean _bbuscar_mascota = false;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_correo = false;
public static String _dtfechanacpaciente = "";
public static String _vchraza = "";
/**
 * Holds the last row index to draw, not a count: the result size minus one, capped at 9.
 */
public static int _ifilas = 0;
public static String _icodpaciente = "";
public static String _icodpropietario = "";
public static String _vchnombrepaciente = "";
public static String _vchnombrepropietario = "";
public static String _vchpaterno = "";
public static String _vchtelefono = "";
public static String _vchcorreo = "";
public static String _vchobservaciones = "";
public static int _iautorizadoapps = 0;
public static int _iautorizadocloud = 0;
public static boolean _bterminado = false;
/**
 * Set to the loop counter after the loop ends, which is one past the last drawn index. With 25
 * results the loop runs 0..9 and this becomes 10.
 */
public static int _iindexlast = 0;
/**
 * True only when more than ten rows came back and the rest were left undrawn.
 */
public static boolean _brecargar = false;
public static String _empresa = "";
public b4a.example3.customlistview _customlistview1 = null;
public Map _mpacientes = null;
public Map _mpmascota = null;
public List _listabloque = null;
public main _main = null;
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
// The job is released only on this path; the no-match and failure paths leave it unreleased.
_j._release();
break;

case 29:
this.state = 30;
mostCurrent._customlistview1._clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The body lacked the key: the list is emptied and a short toast is shown.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sin pacientes encontrados"),anywheresoftware.b4a.keywords.Common.False);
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
}
