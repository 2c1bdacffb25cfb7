package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import b4a.example3.customlistview;

public class misopciones extends Activity implements B4AActivity{
	public static misopciones mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static String _icodpropietario = "";
    public static String _correo = "";
    public static String _empresa = "";
    /**
     * Cleared by sbCargarMascotas after each load.
     */
    public static boolean _bactualizamascotas = false;
    /**
     * True while a pull-to-refresh is waiting for sbCargarMascotas to finish.
     */
    public static boolean _brefreshmascotas = false;
    public static String _icodpacientepush = "";
    public static String _stitlepush = "";
    public static String _sbodypush = "";
    /**
     * When true, the stored push title, body and patient are handled once the menu is ready.
     */
    public static boolean _bpush_recibida = false;
    public static String _icodpaciente = "";
    public static String _vchnombrepaciente = "";
    public static String _dtfechnac = "";
    public static String _vchraza = "";
    public static String _vchsexo = "";
    /**
     * Set to 1 when the company is authorized for the cloud service.
     */
    public static int _iautorizadocloud = 0;
    public ImageViewWrapper _imguser = null;
    public LabelWrapper _lblcloudempresa = null;
    public LabelWrapper _lblcloudtelefonos = null;
    public customlistview _customlistview1 = null;
    public clvswipe _swipe = null;
    public anywheresoftware.b4a.objects.collections.Map _mpacientes = null;
    public LabelWrapper _lblpulltorefresh = null;
    public ProgressBarWrapper _progressbar1 = null;
    public com.telvitro.main _main = null;
    public com.telvitro.mdlorientation _mdlorientation = null;
// Downloads the owner's pets and fills the list with one item per pet.
public static class ResumableSub_sbCargarMascotas extends BA.ResumableSub {
public ResumableSub_sbCargarMascotas(com.telvitro.misopciones parent) {
this.parent = parent;
}
com.telvitro.misopciones parent;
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
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Only spaces are escaped; any other reserved character in the id, company or mail goes into the
// query string as is.
_link = (mostCurrent._main._server_pro /*String*/ +"WS_TranAfiliado_PacientesV2.php?id="+_icodpropietario+"&ice="+_empresa+"&correo="+_correo).replace(" ","%20");
anywheresoftware.b4a.keywords.Common.LogImpl("4109117446",_link,0);
_j = new com.telvitro.httpjob();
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
if (_j._success /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 23;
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
mostCurrent._customlistview1._clear /*String*/ ();
mostCurrent._mpacientes.Initialize();
mostCurrent._mpacientes.Clear();
if (true) break;

case 7:
this.state = 10;
step26 = 1;
// An empty array gives a limit of -1, so the loop body never runs and the list simply stays
// cleared.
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
// Each array element must be a JSON object, or this cast fails.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listabloque.Get(_i)));
// DateTime's format is process-wide, so this changes date parsing and formatting for every caller,
// not only this list.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM/yyyy");
// These fields are overwritten on every pass, so after the loop they hold the last pet's data.
mostCurrent._icodpaciente = BA.ObjectToString(_m.Get((Object)("iCodPaciente")));
mostCurrent._vchnombrepaciente = BA.ObjectToString(_m.Get((Object)("vchNombrePaciente")));
mostCurrent._vchraza = BA.ObjectToString(_m.Get((Object)("vchRaza")));
mostCurrent._vchsexo = BA.ObjectToString(_m.Get((Object)("vchSexo")));
mostCurrent._dtfechnac = BA.ObjectToString(_m.Get((Object)("dtFecNacimiento")));
// Each item is 12% of the screen height and carries the pet's iCodPaciente as its value.
mostCurrent._customlistview1._add /*String*/ ((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem(mostCurrent._vchnombrepaciente,mostCurrent._vchraza,mostCurrent._vchsexo,mostCurrent._dtfechnac,mostCurrent._customlistview1._asview /*anywheresoftware.b4a.objects.B4XViewWrapper*/ ().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._icodpaciente).getObject()),mostCurrent._icodpaciente);
 if (true) break;

case 10:
this.state = 13;
if (_bactualizamascotas) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_bactualizamascotas = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 16;
// Set by a pull-to-refresh: end the swipe animation and restore the label and progress bar it
// changed.
if (_brefreshmascotas) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_brefreshmascotas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._swipe._refreshcompleted /*String*/ ();
mostCurrent._lblpulltorefresh.setText(BA.ObjectToCharSequence("Desliza para actualizar"));
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_bactualizamascotas = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 17:
this.state = 20;
// A push that arrived before the list was built is handled only after the pets are shown, with a
// 500 ms pause first.
if (_bpush_recibida==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 28;
return;
case 28:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("4109117499","load pets and validate push",0);
_sbvalidartipopush(_stitlepush,_sbodypush,_empresa,_icodpacientepush);
 if (true) break;

case 20:
this.state = 23;
 if (true) break;

// A body without "iCodPropietario" disables the menu and leaves the list empty.
case 22:
this.state = 23;
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._customlistview1._clear /*String*/ ();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 23:
this.state = 24;
_j._release /*String*/ ();
 if (true) break;

case 24:
this.state = -1;
// Every path ends here, so the dialog is hidden even when the download failed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

            }
        }
}
}
// Asks the server whether the company is authorized for the cloud service and shows the menu or the contact data.
public static class ResumableSub_sbConsultarServicioCloudAutorizado extends BA.ResumableSub {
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
// The dialog cannot be cancelled by the user; each branch below hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando.."),anywheresoftware.b4a.keywords.Common.False);
_j._initialize(processBA,"",misopciones.getObject());
// Download2 sends icodempresa as an escaped query parameter.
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
// A body of two characters or less, such as "[]", takes the else branch, which treats the company
// as authorized and still loads the pets.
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
// With several records, the last one's iAutorizadoCloud wins, and _quot keeps the last record for
// the contact labels below.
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
if ((mostCurrent._main._pstipo_usuario /*String*/ ).equals(mostCurrent._main._suser_paciente /*String*/ )) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 22;
// Called delayed so the pet load runs as a separate event; the progress dialog stays up until
// sbCargarMascotas hides it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,misopciones.getObject(),"sbCargarMascotas");
 if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
// Users who are not patients get no pet list, so a pending push is handled right away.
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
// Not authorized: the menu is disabled and the company's contact data is shown instead.
_sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.False);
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
_j._release /*String*/ ();
 if (true) break;

            }
        }
}
}
// Asks for confirmation before closing the session and the activity.
public static class ResumableSub_sbCerrarSesion extends BA.ResumableSub {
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
// Only "Sí" and "No" are shown; the dialog can be dismissed, which counts as not positive.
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
// "No" or a dismissal leaves the session open.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cerrando.."),anywheresoftware.b4a.keywords.Common.False);
// The session is closed before the activity finishes.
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
// Any exception in the download or in building the bitmap jumps to state 11, which shows the
// default icon.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_j = new com.telvitro.httpjob();
// The job name is the image path itself.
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
// The bitmap is rounded to the width of the image view.
_xiv.SetBitmap((android.graphics.Bitmap)(mostCurrent._mdlorientation._createroundbitmap /*anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper*/ (mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()))),_xiv.getWidth()).getObject()));
 if (true) break;

case 8:
this.state = 9;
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
            // Outside the try region the exception propagates; inside it, execution resumes at the
            // catch state with the exception recorded.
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
// Only patient users reload on a swipe.
if ((mostCurrent._main._pstipo_usuario /*String*/ ).equals(mostCurrent._main._suser_paciente /*String*/ )) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The progress bar is shown for 600 ms before the request starts.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,600);
this.state = 5;
return;
case 5:
this.state = 4;
mostCurrent._lblpulltorefresh.setText(BA.ObjectToCharSequence("Cargando..."));
// This flag makes sbCargarMascotas finish the swipe and reset the label when the data arrives.
_brefreshmascotas = anywheresoftware.b4a.keywords.Common.True;
// The load is started but not awaited; this sub ends right away.
_sbcargarmascotas();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
}
}
}
