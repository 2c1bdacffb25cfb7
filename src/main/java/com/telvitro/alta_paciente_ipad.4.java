package com.telvitro;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	BA activityBA;
	public static BA processBA;
public static int _ii = 0;
public static String _sbusqueda = "";
public static String _spropietariocompleto = "";
public static boolean _bbuscar_mascota = false;
public static String _vchnombrepropietariotmp = "";
public static String _vchpaternotmp = "";
public static String _vchmaternotmp = "";
public static String _icodpropietariotmp = "";
public static String _vchcorreotmp = "";
public static String _vchdirecciontmp = "";
public static String _vchcoloniatmp = "";
public static String _vchcptmp = "";
public static String _vchtelefonotmp = "";
public static String _vchtelefono2tmp = "";
public static int _iautorizadoapptmp = 0;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_correo = false;
public static String _csruta_ftp_afiliado = "";
public cimagedownloader _downloader = null;
public RichStringBuilder.RichString _rs = null;
public Map _mpacientes = null;
public static int _iindexlast = 0;
public static boolean _bterminado = false;
public static String _icodpaciente = "";
public b4a.example3.customlistview _customlistview1 = null;
public EditTextWrapper _txtbusqueda = null;
public ImageViewWrapper _imgpaciente = null;
public LabelWrapper _lblcorreopaciente = null;
public LabelWrapper _lblfechanacpaciente = null;
public LabelWrapper _lblfondo = null;
public LabelWrapper _lblnombrepaciente = null;
public LabelWrapper _lblpropietario = null;
public LabelWrapper _lblsexo = null;
public LabelWrapper _lbltelefono = null;
public EditTextWrapper _txtbusquedaprop = null;
public b4a.example.dateutils _dateutils = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
/**
 * Fills one row of the list from the layout "listapacientes". After LoadLayout, the activity's
 * label and image fields point at this row's new views, so every setText and setTag below writes
 * to this row only.
 */
public static String  _createlistitem(String _spath,String _scodpropietario,String _vchnombrepaciente,String _vchnombre,String _vchpaterno,String _vchcorreo,String _vchtelefono,int _irowcount,String _vchmaterno,String _telefono2,String _colonia,String _direccion,String _cp,int _sexo) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._customlistview1._getbase().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pnl.LoadLayout("listapacientes",mostCurrent.activityBA);
// The item click handler splits this tag on "&" to recover the owner's names. A name that itself
// contains "&" yields more than three parts.
mostCurrent._lblnombrepaciente.setTag((Object)(_vchnombre+"&"+_vchpaterno+"&"+_vchmaterno));
mostCurrent._lblpropietario.setTag((Object)(_scodpropietario));
mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(_vchnombre+" "+_vchpaterno));
mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(_vchnombrepaciente));
// The label that shows the phone keeps the address in its tag, and the next label shows the email
// while its tag keeps the second phone. Keep the item click handler's reads in step with this
// mapping.
mostCurrent._lblcorreopaciente.setText(BA.ObjectToCharSequence(_vchtelefono));
mostCurrent._lblcorreopaciente.setTag((Object)(_direccion));
mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(_vchcorreo));
mostCurrent._lbltelefono.setTag((Object)(_telefono2));
mostCurrent._lblfechanacpaciente.setTag((Object)(_colonia));
mostCurrent._lblfondo.setTag((Object)(_cp));
_sbusqueda = mostCurrent._txtbusqueda.getText().trim();
_sbusqueda = _sbusqueda.toUpperCase();
if (_bbuscar_mascota==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(mostCurrent._lblnombrepaciente.getText()));
// The search text is upper-cased, but indexOf is case-sensitive, so it highlights only where the
// stored name has the same case. For example, "luna" becomes "LUNA" and colours characters 0–4 of
// "LUNA BLANCA".
_ii = _vchnombrepaciente.indexOf(_sbusqueda);
if (_ii>=0) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lblnombrepaciente.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
// With owner text also entered, _sbusqueda is overwritten here, so any later use of it holds the
// owner search, not the pet search.
if (mostCurrent._txtbusquedaprop.getText().length()>0) { 
_sbusqueda = mostCurrent._txtbusquedaprop.getText().trim();
_sbusqueda = _sbusqueda.toUpperCase();
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchnombre+" "+_vchpaterno));
_spropietariocompleto = _vchnombre+" "+_vchpaterno;
_ii = _spropietariocompleto.indexOf(_sbusqueda);
if (_ii>=0) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
 };
 }else if(_bbuscar_propietario == anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchnombre+" "+_vchpaterno));
_spropietariocompleto = _vchnombre+" "+_vchpaterno;
// This branch searches with the text from txtbusqueda, not txtbusquedaprop.
_ii = _spropietariocompleto.indexOf(_sbusqueda);
if (_ii!=-1) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lblpropietario.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
 }else if(_bbuscar_correo == anywheresoftware.b4a.keywords.Common.True) { 
// The email search is lower-cased, unlike the name searches.
_sbusqueda = _sbusqueda.toLowerCase();
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_vchcorreo));
_ii = _vchcorreo.indexOf(_sbusqueda);
if (_ii!=-1) { 
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (139),(int) (137)),_ii,_ii+_sbusqueda.length());
mostCurrent._lbltelefono.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
 };
 };
mostCurrent._lblsexo.setTag((Object)(_sexo));
mostCurrent._imgpaciente.setTag((Object)(_irowcount));
// The image view is the key, so each row's picture maps to its own path. For example, owner "ABC"
// and path "123" give "<ruta><empresa>/Afiliados/ABC/123.jpg".
mostCurrent._mpacientes.Put((Object)(mostCurrent._imgpaciente.getObject()),(Object)(_csruta_ftp_afiliado+mostCurrent._misopciones_ipads._empresa+"/Afiliados/"+_scodpropietario+"/"+_spath+".jpg"));
mostCurrent._downloader._download(mostCurrent._mpacientes);
// The item value is the shared _icodpaciente field, not an argument, so it must be set before this
// call.
mostCurrent._customlistview1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl.getObject()),_icodpaciente);
return "";
}
public static void  _customlistview1_additems() throws Exception{
// This starts a resumable sub. The call returns at the sub's first wait, and loading continues
// afterwards.
ResumableSub_CustomListView1_AddItems rsub = new ResumableSub_CustomListView1_AddItems(null);
rsub.resume(processBA, null);
}
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblidpropietario = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgaut = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltelefono = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcorreo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcolonia = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
String[] _nombresplit = null;
anywheresoftware.b4a.keywords.Common.LogImpl("485590017",BA.NumberToString(_index)+" "+BA.ObjectToString(_value),0);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The views are read by child position in "listapacientes" (0 cp, 1 authorisation image, 2 names,
// 3 owner code, 4 phone, 5 email, 7 colonia). Reordering the layout breaks these reads.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._customlistview1._getpanel(_index).getObject()));
_lblidpropietario = new anywheresoftware.b4a.objects.LabelWrapper();
_imgaut = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblcp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltelefono = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcorreo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcolonia = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcp = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
_imgaut = (anywheresoftware.b4a.objects.ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnl.GetView((int) (1)).getObject()));
_lblnombre = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
_lbltelefono = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (4)).getObject()));
_lblcorreo = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (5)).getObject()));
_lblcolonia = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (7)).getObject()));
_lblidpropietario = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
_nombresplit = new String[(int) (0)];
java.util.Arrays.fill(_nombresplit,"");
// The name label's tag holds "nombre&paterno&materno"
_nombresplit = anywheresoftware.b4a.keywords.Common.Regex.Split("&",BA.ObjectToString(_lblnombre.getTag()));
// A tag without "&" gives one part, and the missing surnames get placeholders. Any other count
// leaves the previous values in these fields.
if (_nombresplit.length==3) { 
_vchnombrepropietariotmp = _nombresplit[(int) (0)];
_vchpaternotmp = _nombresplit[(int) (1)];
_vchmaternotmp = _nombresplit[(int) (2)];
 }else if(_nombresplit.length==2) { 
_vchnombrepropietariotmp = _nombresplit[(int) (0)];
_vchpaternotmp = _nombresplit[(int) (1)];
_vchmaternotmp = "A. Materno";
 }else if(_nombresplit.length==1) { 
_vchnombrepropietariotmp = _nombresplit[(int) (0)];
_vchpaternotmp = "A. Paterno";
_vchmaternotmp = "A. Materno";
 };
_icodpropietariotmp = BA.ObjectToString(_lblidpropietario.getTag());
_vchcorreotmp = _lblcorreo.getText();
_vchdirecciontmp = BA.ObjectToString(_lblcorreo.getTag());
_vchtelefonotmp = _lbltelefono.getText();
_vchtelefono2tmp = BA.ObjectToString(_lbltelefono.getTag());
_vchcoloniatmp = BA.ObjectToString(_lblcolonia.getTag());
_vchcptmp = BA.ObjectToString(_lblcp.getTag());
_iautorizadoapptmp = (int)(BA.ObjectToNumber(_imgaut.getTag()));
// An owner code shorter than 20 characters, including an empty one, is treated as a failed load.
// The form is left untouched.
if (_icodpropietariotmp.length()<20) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Algo salió mal"),processBA);
return "";
 };
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence(_vchnombrepropietariotmp));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence(_vchpaternotmp));
// Values of one character or fewer count as empty and show the placeholder text instead.
if (_vchmaternotmp.length()>1) { 
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence(_vchmaternotmp.trim()));
 }else {
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
 };
// The placeholder words "correo" and "Correo" also count as empty.
if (_vchcorreotmp.length()>1 && _vchcorreotmp.equals("correo")==anywheresoftware.b4a.keywords.Common.False && _vchcorreotmp.equals("Correo")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence(_vchcorreotmp.trim()));
 }else {
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
 };
if (_vchtelefonotmp.length()>1) { 
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence(_vchtelefonotmp.trim()));
 }else {
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Teléfono"));
 };
if (_vchtelefono2tmp.length()>1) { 
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence(_vchtelefono2tmp.trim()));
 }else {
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Teléfono 2"));
 };
if (_vchdirecciontmp.length()>1) { 
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence(_vchdirecciontmp.trim()));
 }else {
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Dirección"));
 };
if (_vchcoloniatmp.length()>1) { 
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence(_vchcoloniatmp.trim()));
 }else {
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
 };
if (_vchcptmp.length()>1) { 
mostCurrent._txtcp.setText(BA.ObjectToCharSequence(_vchcptmp.trim()));
 }else {
mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
 };
// Any non-zero tag value counts as authorised.
if (_iautorizadoapptmp==0) { 
mostCurrent._chkautorizarapps.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._chkautorizarapps.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_sbbloquearpropietario(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldatospropietario.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (128),(int) (128),(int) (128)));
_sbmostrar_panel_busqueda(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _visiblecount) throws Exception{
int _i = 0;
// Once _bterminado is set, scrolling never loads more rows.
if (_bterminado) { 
return "";};
{
final int step2 = 1;
// For example, firstindex 25, visiblecount 8 and size 40 give a range of 15 to 18. An empty list
// gives a limit of -1, so the loop doesn't run.
final int limit2 = (int) (anywheresoftware.b4a.keywords.Common.Min(_visiblecount+10,mostCurrent._customlistview1._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-10)) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The test doesn't use _i and every branch returns, so the first pass decides the outcome. The
// next block loads only when _iindexlast equals visiblecount+1 and is within _listabloque.
if (_iindexlast==_visiblecount+1) { 
if (_iindexlast<=mostCurrent._listabloque.getSize()) { 
_customlistview1_additems();
return "";
 }else {
return "";
 }
 };
 }
};
return "";
}
public static void  _dtpickerfechanac_click() throws Exception{
ResumableSub_dtPickerFechaNac_Click rsub = new ResumableSub_dtPickerFechaNac_Click(null);
rsub.resume(processBA, null);
}
// Builds a 27-character id from the given numbers, the owner's name and the current date and time
public static String  _fngenerarid(long _ibarranum,int _iasci1,int _iasci2,int _iasci3,String _stipo,String _vchnombrepropietario) throws Exception{
String _shoratmp = "";
String _sminutostmp = "";
String _ssegundostmp = "";
String _saschemp = "";
String _copiaid = "";
String _serie = "";
int _irandom = 0;
String _sdiadelmestmp = "";
String _ssemanatmp = "";
String _sdiaddelaniotmp = "";
String _scompletaid = "";
try {
// Hour, minute and second are not zero-padded, so 9:05:07 adds "957". The id's length therefore
// varies with the time.
_shoratmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sminutostmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ssegundostmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_saschemp = _sbgenerarascpaciente(_vchnombrepropietario);
_copiaid = BA.NumberToString(_ibarranum)+_saschemp+BA.NumberToString(_iasci1)+BA.NumberToString(_iasci2)+BA.NumberToString(_iasci3)+_stipo+_shoratmp+_sminutostmp+_ssegundostmp;
// When the fixed part already exceeds 27 characters, it is cut and returned without the random and
// date parts.
if (_copiaid.length()>27) { 
_copiaid = _copiaid.substring((int) (0),(int) (27));
return _copiaid;
 };
_serie = dateutils._tickstostring(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Rnd's upper bound is exclusive, so this gives 0 to 998.
_irandom = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (999));
_sdiadelmestmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ssemanatmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sdiaddelaniotmp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sdiadelmestmp = _sdiadelmestmp+_ssemanatmp+_sdiaddelaniotmp;
_scompletaid = _copiaid+BA.NumberToString(_irandom)+_sdiadelmestmp+_serie;
// The total length isn't checked beforehand. If it is under 27, substring throws and the catch
// returns "Fail".
return _scompletaid.substring((int) (0),(int) (27));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return "Fail";
 }
}
public static boolean  _fnvalidarmail(String _correo) throws Exception{
boolean _bisvalid = false;
String _regex = "";
_regex = "[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?";
// Trimming and lower-casing first lets upper-case addresses pass the lower-case-only pattern. A
// null argument throws here.
_correo = _correo.trim().toLowerCase();
_bisvalid = anywheresoftware.b4a.keywords.Common.Regex.IsMatch(_regex,_correo);
if (_bisvalid) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
}
