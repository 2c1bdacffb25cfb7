package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import b4a.example3.customlistview;

import java.util.Arrays;

/**
 * Menu screen for the logged-in user. It builds the profile from the login data saved in
 * user2.txt. Patients and doctors get different captions, icons and button animations.
 */
public class misopciones extends Activity implements B4AActivity{
	public static misopciones mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static String _csruta_ftp_afiliado = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btncitaspv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninformacionpv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmascotapv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpromocionespv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imguser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldatos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnempresa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpush = null;
/**
 * When true, the profile keeps the password typed at login (_spasswordingreso) instead of the one
 * stored in user2.txt.
 */
public static boolean _bprimer_ingreso = false;
public customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcitascap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmascotascap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpromoscap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendpushcap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettingscap = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgconfiguraciones = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmascotaspv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpromocionespv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombrep = null;
public com.telvitro.cimagedownloader _downloader = null;
public com.telvitro.clvswipe _swipe = null;
public anywheresoftware.b4a.objects.collections.Map _mimgpacientes = null;
/**
 * Profile fields are static, so they outlive this activity instance and keep values from an
 * earlier run until the loop below overwrites them.
 */
public static String _fechanacimiento = "";
public static String _masculino = "";
public static String _empresa = "";
public static String _pais = "";
public static String _correo = "";
public static String _ciudad = "";
public static String _estado = "";
public static String _vchtelefono = "";
public static String _icodpropietario = "";
public static String _icodmedico = "";
public static String _password = "";
public static String _deco = "";
public static String _stokenmain = "";
public static String _vchusuario = "";
public static String _vchprofesion = "";
public static String _apellido = "";
public static int _itipousuariopanther = 0;
public static int _imedicoresponsable = 0;
public static int _iadmin_medico = 0;
public static String _spasswordingreso = "";
public static String _nombre = "";
public static com.simplysoftware.base64convert.base64convert _base64con = null;
public com.telvitro.main _main = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public static boolean _brefresh = false;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
/**
 * Loads the layout and the stored login entries, fills the static profile, then sets up the screen
 * for the patient or the doctor role.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.List _listapacientes = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _dummypanel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _src = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _suserlog = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// The layout must load first because every view used below comes from it.
mostCurrent._activity.LoadLayout("MisOpciones",mostCurrent.activityBA);
mostCurrent._mdlorientation._sbcheckorientation(mostCurrent.activityBA);
_base64con._initialize(processBA);
mostCurrent._ime.Initialize("");
mostCurrent._swipe._initialize(mostCurrent.activityBA,mostCurrent._customlistview1,getObject(),"Swipe");
// Pull-to-refresh header is the full screen width and 60 dip tall, handed to the swipe helper for
// the list.
_dummypanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_dummypanel = mostCurrent._xui.CreatePanel(processBA,"");
_dummypanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_dummypanel.LoadLayout("pullrefresh",mostCurrent.activityBA);
mostCurrent._swipe._setpulltorefreshpanel(_dummypanel);
mostCurrent._customlistview1._clear();
_cc.Initialize("chooser");
mostCurrent._spnempresa.Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("4108003349","CREATE MISOPCIONES",0);
mostCurrent._downloader._initialize(processBA);
mostCurrent._downloader._bcargarafiliado = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mimgpacientes.Initialize();
_brefresh = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnempresa.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sbcentrarimg();
Arrays.fill(new String[0], "");
// Reading throws if user2.txt is absent, so this screen needs a saved login first.
_suserlog = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
// keep only the JSON array part of the stored login data
_suserlog = "["+anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_suserlog)[(int) (1)];
// Cuts at the first ']', so a nested array inside an entry would end the text early. For example,
// {"data":[{"a":1}]} gives [{"a":1}]. With no '[' in the file, index 1 does not exist and the
// split above throws.
_suserlog = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_suserlog)[(int) (0)]+"]";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_suserlog);
_listapacientes = new anywheresoftware.b4a.objects.collections.List();
_listapacientes = _parser.NextArray();
{
final int step97 = 1;
// An empty array gives a limit of -1, so the loop is skipped and _item stays null.
final int limit97 = (int) (_listapacientes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit97 ;_i = _i + step97 ) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listapacientes.Get(_i))));
// Sets the process-wide date format on every pass.
DateTime.setDateFormat("dd/MM/yyyy");
// Overwritten on each entry, so after the loop the last entry's type decides which branch runs
// further down.
mostCurrent._main._pstipo_usuario = BA.ObjectToString(_item.Get((Object)("vchTipoUsuario")));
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
// Later entries of the same type overwrite earlier ones, so the last match wins.
if (_bprimer_ingreso) { 
_password = _spasswordingreso;
 }else {
_password = BA.ObjectToString(_item.Get((Object)("vchPassword")));
 };
// A patient's user name is their email.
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
// Only the doctor branch sets this. Zero falls back to type 1 before it is applied.
if (_itipousuariopanther==0) { 
_itipousuariopanther = (int) (1);
 };
_sbsettipousermed(_itipousuariopanther);
if (_imedicoresponsable==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4108003420","MEDICO RESPONSABLE",0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("4108003424","TIPO DE USER:"+mostCurrent._main._pstipo_usuario+"  USER PANTHER: "+BA.NumberToString(_itipousuariopanther),0);
mostCurrent._lblnombrep.setText(BA.ObjectToCharSequence(_nombre+" "+_apellido));
if ((mostCurrent._main._pstipo_usuario).equals(mostCurrent._main._suser_paciente)) { 
// Example path: prefix + "12/Afiliados/345/user_345.jpg" for company 12 and owner 345.
_sbcargarimg_perfiluser(_csruta_ftp_afiliado+_empresa+"/Afiliados/"+_icodpropietario+"/user_"+_icodpropietario+".jpg");
if (_vchtelefono.length()>4) { 
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(_vchtelefono+", "));
 };
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(_vchusuario));
// Each patient button fades in over 1000 ms. Two layout calls in a row move it to 83.5% and then
// 88.5% of the screen height.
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
// Only a token longer than 10 characters is sent. It goes with the last parsed entry, which is
// null when the array was empty.
if (_stokenmain.length()>10) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4108003458","Token actualizar",0);
_sbactualizartoken(_stokenmain,_item);
 };
// A user name of 9 or more characters counts as a usable login. Anything shorter removes the
// stored login data and the cached picture named after the user, then closes this screen.
if (_vchusuario.length()>8) { 
// Delayed, so the companies load only after this create method has returned.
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
// Any non-patient type lands here and gets the doctor captions and icons.
mostCurrent._lblmascotascap.setText(BA.ObjectToCharSequence("Búsqueda"));
mostCurrent._lblcitascap.setText(BA.ObjectToCharSequence("Agenda"));
mostCurrent._lblsettingscap.setText(BA.ObjectToCharSequence("Cerrar sesión"));
mostCurrent._lblpromoscap.setText(BA.ObjectToCharSequence("Cortes"));
mostCurrent._lblsendpushcap.setText(BA.ObjectToCharSequence("Push"));
mostCurrent._imgmascotaspv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_buscar_flat_100.png").getObject()));
mostCurrent._imgconfiguraciones.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_salir_flat_100.png").getObject()));
mostCurrent._imgpromocionespv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_corte_caja_flat.png").getObject()));
// A photo that cannot be decoded is only logged, and the image view keeps its layout picture.
try {
if (_deco.equals("")==anywheresoftware.b4a.keywords.Common.False && _deco!= null) { 
_src = new anywheresoftware.b4a.objects.B4XViewWrapper();
_src = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imguser.getObject());
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Decodes the base64 photo and fits it into 300x300 dip with its aspect ratio kept. It is then
// made round at the image view's width.
_bm = _base64con._v5(_deco).Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.True);
_src.SetBitmap(mostCurrent._mdlorientation._createroundbitmap(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bm.getObject())),_src.getWidth()).getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("4108003498",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._lblnombrep.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbldatos.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblnombrep.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lbldatos.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Places the name just below the photo: title height + photo top + photo height + 1% of the screen
// height.
mostCurrent._lblnombrep.setTop(mostCurrent._lbltitulo.getHeight()+mostCurrent._imguser.getTop()+mostCurrent._imguser.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblnombrep.setLeft((int) (0));
mostCurrent._lbldatos.setLeft((int) (0));
// Places the data line directly under the name label.
mostCurrent._lbldatos.setTop(mostCurrent._lbltitulo.getHeight()+mostCurrent._imguser.getTop()+mostCurrent._imguser.getHeight()+mostCurrent._lblnombrep.getHeight());
// Width and height both use 30% of the screen width, so the photo stays square on any screen.
mostCurrent._imguser.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._imguser.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
// Centered again because the photo size has just changed.
_sbcentrarimg();
mostCurrent._lblnombrep.setTextSize((float) (20));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"sbCargarEmpresas");
mostCurrent._btnmascotapv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
// Doctor buttons slide to 90% of the screen height, with staggered durations of 1500 and 2000 ms.
mostCurrent._btnmascotapv.SetLayoutAnimated((int) (1500),mostCurrent._btnmascotapv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._btnmascotapv.getWidth(),mostCurrent._btnmascotapv.getHeight());
mostCurrent._btncitaspv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncitaspv.SetLayoutAnimated((int) (2000),mostCurrent._btncitaspv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._btncitaspv.getWidth(),mostCurrent._btncitaspv.getHeight());
mostCurrent._btninformacionpv.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btninformacionpv.SetLayoutAnimated((int) (2000),mostCurrent._btninformacionpv.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),mostCurrent._btninformacionpv.getWidth(),mostCurrent._btninformacionpv.getHeight());
if (_vchtelefono.length()>4) { 
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(_vchtelefono+", "));
 }else {
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._lbldatos.setText(BA.ObjectToCharSequence(mostCurrent._lbldatos.getText()+_correo));
 };
return "";
}
}
