package com.telvitro;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import java.util.Arrays;

/**
 * Activity for registering a patient. The static fields live at process level, so they can outlive
 * a single activity instance; handlers reach the views through mostCurrent.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	BA activityBA;
public static BA processBA;

public CompoundButtonWrapper.CheckBoxWrapper _chkautorizarapps = null;
public static String _icodpropietariotmp = "";
public static String _vchnombrepropietariotmp = "";
public static String _vchpaternotmp = "";
public static String _vchmaternotmp = "";
public static String _vchcorreotmp = "";
public static String _vchdirecciontmp = "";
public static String _vchcoloniatmp = "";
public static String _vchcptmp = "";
public static String _vchtelefonotmp = "";
public static String _vchtelefono2tmp = "";
public static String _scolor = "";
public static String _sespecie = "";
public static String _sraza = "";
public static int _icodespecie = 0;
public static int _icodcolor = 0;
public static int _iautorizadoapptmp = 0;
public PanelWrapper _pnldatospropietario = null;
public EditTextWrapper _txtcolonia = null;
public EditTextWrapper _txtcorreo = null;
public EditTextWrapper _txtcp = null;
public EditTextWrapper _txtdireccion = null;
public EditTextWrapper _txtmaterno = null;
public EditTextWrapper _txtpaterno = null;
public EditTextWrapper _txtpropietario = null;
public EditTextWrapper _txttelefono = null;
public EditTextWrapper _txttelefono2 = null;
public static int _icodraza = 0;
public static boolean _bbuscar_propietario = false;
public static boolean _bbuscar_correo = false;
public static boolean _bbuscar_mascota = false;
public static boolean _bimage_avatar = false;
public static boolean _bfirst_time_razas = false;
public static boolean _bcatrazas = false;
public static boolean _bcatcolores = false;
public IME _ime = null;
public static String  _btnclickpaciente_click() throws Exception{
ButtonWrapper _btn = null;
JavaObject _jo = null;
PanelWrapper _parentpnl = null;
LabelWrapper _lblcp = null;
ImageViewWrapper _imgautoriza = null;
LabelWrapper _lblnombre = null;
LabelWrapper _lbltelefono = null;
LabelWrapper _lblcorreo = null;
LabelWrapper _lblcolonia = null;
LabelWrapper _lblpropietario = null;
String[] _arr = null;
_btn = new ButtonWrapper();
// Valid only when a Button raises this handler; any other sender fails the cast.
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _btn.getObject());
_parentpnl = new PanelWrapper();
// The clicked button's parent is the result row whose children hold the owner's data.
_parentpnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_jo.RunMethod("getParent",(Object[])(Common.Null))));
 // The child views of the selected row carry the owner's data in their text and tags.
_lblcp = new LabelWrapper();
// Child indexes are fixed: 0 postal code, 1 name, 2 email, 3 phone, 5 colonia, 7 authorization
// image, 8 owner code. Reordering the row's views breaks every read below.
_lblcp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (0)).getObject()));
_imgautoriza = new ImageViewWrapper();
_imgautoriza = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_parentpnl.GetView((int) (7)).getObject()));
_lblnombre = new LabelWrapper();
_lblnombre = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (1)).getObject()));
_lbltelefono = new LabelWrapper();
_lbltelefono = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (3)).getObject()));
_lblcorreo = new LabelWrapper();
_lblcorreo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (2)).getObject()));
_lblcolonia = new LabelWrapper();
_lblcolonia = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (5)).getObject()));
_lblpropietario = new LabelWrapper();
_lblpropietario = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parentpnl.GetView((int) (8)).getObject()));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
// The name tag holds up to three parts joined by "&", for example "Ana&López" giving name "Ana",
// paternal "López" and the "A. Materno" placeholder. Any other part count leaves the previous
// values in place.
_arr = Regex.Split("&",BA.ObjectToString(_lblnombre.getTag()));
if (_arr.length==3) { 
_vchnombrepropietariotmp = _arr[(int) (0)];
_vchpaternotmp = _arr[(int) (1)];
_vchmaternotmp = _arr[(int) (2)];
 }else if(_arr.length==2) { 
_vchnombrepropietariotmp = _arr[(int) (0)];
_vchpaternotmp = _arr[(int) (1)];
_vchmaternotmp = "A. Materno";
 }else if(_arr.length==1) { 
_vchnombrepropietariotmp = _arr[(int) (0)];
_vchpaternotmp = "A. Paterno";
_vchmaternotmp = "A. Materno";
 };
_icodpropietariotmp = BA.ObjectToString(_lblpropietario.getTag());
_vchcorreotmp = _lblcorreo.getText();
// Address, second phone, colonia and postal code come from the tags, not the visible text, of the
// labels.
_vchdirecciontmp = BA.ObjectToString(_lblcorreo.getTag());
_vchtelefonotmp = _lbltelefono.getText();
_vchtelefono2tmp = BA.ObjectToString(_lbltelefono.getTag());
_vchcoloniatmp = BA.ObjectToString(_lblcolonia.getTag());
_vchcptmp = BA.ObjectToString(_lblcp.getTag());
// Any nonzero tag value counts as authorized.
_iautorizadoapptmp = (int) (BA.ObjectToNumber(_imgautoriza.getTag()));
// An owner code shorter than 20 characters is treated as a failed load. The temp fields above have
// already been overwritten when this returns.
if (_icodpropietariotmp.length()<20) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión"),BA.ObjectToCharSequence("Algo salió mal"),processBA);
if (true) return "";
 };
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence(_vchnombrepropietariotmp));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence(_vchpaternotmp));
// A value of one character or less counts as empty and shows the placeholder; trimming applies
// only to what is displayed.
if (_vchmaternotmp.length()>1) { 
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence(_vchmaternotmp.trim()));
 }else {
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
 };
// The literal placeholder text "correo" or "Correo" also counts as no email.
if (_vchcorreotmp.length()>1 && _vchcorreotmp.equals("correo") == false && _vchcorreotmp.equals("Correo") == false) { 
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
if (_iautorizadoapptmp==0) { 
mostCurrent._chkautorizarapps.setChecked(false);
 }else {
mostCurrent._chkautorizarapps.setChecked(true);
 };
// The loaded owner's panel becomes read-only. ARGB(100,...) is a grey overlay at about 39% opacity
// (100/255).
mostCurrent._pnldatospropietario.setEnabled(false);
mostCurrent._pnldatospropietario.setColor(Colors.ARGB((int) (100),(int) (128),(int) (128),(int) (128)));
_sbmostrar_panel_busqueda(false);
return "";
}
public static String  _btnfiltromascotasipad_click() throws Exception{
// The three search flags are exclusive; all are set before _sbdesactivarbusquedas reads them.
_bbuscar_propietario = false;
_bbuscar_correo = false;
_bbuscar_mascota = true;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltropropietarioipad_click() throws Exception{
_bbuscar_mascota = false;
_bbuscar_correo = false;
_bbuscar_propietario = true;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnfiltrotelefonoipad_click() throws Exception{
_bbuscar_mascota = false;
_bbuscar_propietario = false;
_bbuscar_correo = true;
_sbdesactivarbusquedas();
return "";
}
public static String  _btnokmsg_click() throws Exception{
// This relies on the exit prompt text set in _cmdsalir_click. Changing that wording makes OK only
// close the message.
if (mostCurrent._lblmsg.getText().contains("¿Estás seguro")) { 
mostCurrent._activity.Finish();
 }else {
_sbmostrar_msg_modal(false,"",false,false);
 };
return "";
}
/**
 * Filters the list into the breed view or the color view, whichever flag is set; breeds win if
 * both are set. With neither set, nothing is cleared or added.
 */
public static String  _buscarcoincidencias(String _texto,List _lista) throws Exception{
Map _mapcurrent = null;
int _id = 0;
String _descripcion = "";
double _tmpid = 0;
int _i = 0;
if (_bcatrazas) { 
mostCurrent._clvraza._clear();
 }else if(_bcatcolores) { 
mostCurrent._clvcolor._clear();
 };
// An uninitialized list still clears the target view before the toast.
if (_lista.IsInitialized()==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("No se encontraron resultados"),false);
if (true) return "";
 };
_mapcurrent = new Map();
_id = 0;
_descripcion = "";
_tmpid = 0;
{
final int step1 = 1;
// An empty list gives limit -1, so the loop body never runs.
final int limit1 = (int) (_lista.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_mapcurrent = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_lista.Get(_i)));
if (_bcatrazas) { 
_descripcion = BA.ObjectToString(_mapcurrent.Get((Object)("vchRaza")));
_tmpid = BA.ObjectToNumber(_mapcurrent.Get((Object)("iCodRaza")));
// The numeric code is truncated to int.
_id = (int) (_tmpid);
 }else if(_bcatcolores) { 
_descripcion = BA.ObjectToString(_mapcurrent.Get((Object)("vchColor")));
_tmpid = BA.ObjectToNumber(_mapcurrent.Get((Object)("iCodColor")));
_id = (int) (_tmpid);
 };
 // Case-insensitive match; the item keeps its original text.
if (_descripcion.toLowerCase().contains(_texto.toLowerCase())) { 
if (_bcatrazas) { 
mostCurrent._clvraza._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_sbcreateitem(_descripcion,mostCurrent._clvraza._getbase().getWidth()).getObject())),_id);
 }else if(_bcatcolores) { 
mostCurrent._clvcolor._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_sbcreateitem(_descripcion,mostCurrent._clvcolor._getbase().getWidth()).getObject())),_id);
 };
Common.LogImpl("485917724","Coincidencia: "+_descripcion,0);
 };
 }
};
return "";
}
public static String  _chkagregarfamila_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Any open message is closed before the search panel appears.
if (mostCurrent._pnlmessage.getVisible()) { 
_sbmostrar_msg_modal(false,"",false,false);
 };
_sbmostrar_panel_busqueda(true);
 }else {
_sblimpiarprop();
_sbmostrar_panel_busqueda(false);
 };
return "";
}
public static String  _chkautorizarapps_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Only checking the box triggers verification; unchecking changes nothing here.
_fnverificarautorizacionapps();
 };
return "";
}
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
if (_success) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = Common.LoadBitmap(_dir,_filename);
mostCurrent._imgpic.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_roundimageview(_bmp,false);
mostCurrent._imgclearavatar.setVisible(true);
Common.ProgressDialogHide();
 };
return "";
}
public static String  _clvcolor_itemclick(int _index,Object _value) throws Exception{
String _color = "";
// Any item click clears both catalog flags, so a later search does nothing until one is set again.
_bcatcolores = false;
_bcatrazas = false;
// An empty value is the "none" entry and resets the color code to 0.
if ((_value).equals("") == false) { 
_icodcolor = (int) (BA.ObjectToNumber(_value));
_color = mostCurrent._clvcolor._getpanel(_index).GetView((int) (0)).getText();
_scolor = _color;
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence(_color));
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
_sbcargar_color();
 }else {
_icodcolor = (int) (0);
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
 };
return "";
}
public static String  _clvespecie_itemclick(int _index,Object _value) throws Exception{
String _especie = "";
if ((_value).equals("") == false) { 
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
 // A different species resets the breed selection.
if (_icodespecie!=(int) (BA.ObjectToNumber(_value))) { 
// The avatar is reset only when an avatar image is in use. The picture is rounded again either
// way.
if (_bimage_avatar) { 
mostCurrent._imgpic.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"icon_add_image_ap.png").getObject()));
 };
_roundimageview((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._imgpic.getBitmap())),false);
mostCurrent._lblraza.setText(BA.ObjectToCharSequence("Raza"));
_icodraza = (int) (0);
_bfirst_time_razas = true;
mostCurrent._txtbusquedaap.setText(BA.ObjectToCharSequence(""));
 };
// This must come after the comparison above, or a species change would never be detected.
_icodespecie = (int) (BA.ObjectToNumber(_value));
_especie = mostCurrent._clvespecie._getpanel(_index).GetView((int) (0)).getText();
_sespecie = _especie;
mostCurrent._lblespecie.setText(BA.ObjectToCharSequence(_especie));
_sbcargar_razas(_icodespecie);
 };
return "";
}
public static String  _clvraza_itemclick(int _index,Object _value) throws Exception{
String _raza = "";
_bcatcolores = false;
_bcatrazas = false;
if ((_value).equals("") == false) { 
_icodraza = (int) (BA.ObjectToNumber(_value));
_raza = mostCurrent._clvraza._getpanel(_index).GetView((int) (0)).getText();
_sraza = _raza;
mostCurrent._lblraza.setText(BA.ObjectToCharSequence(_raza));
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
// Breeds are reloaded with the search text cleared, but only when a species is chosen.
if (_icodespecie!=0) { 
mostCurrent._txtbusquedaap.setText(BA.ObjectToCharSequence(""));
_sbcargar_razas(_icodespecie);
 };
 }else {
_icodraza = (int) (0);
_sbmostrar_modal_clv(false,(customlistview)(Common.Null),(float) (0));
 };
return "";
}
public static String  _cmdaceptar_click() throws Exception{
// An open blur panel is closed first. Only then are the search panel, the avatar panel and finally
// saving considered, in that order.
if (mostCurrent._pnlblurpaciente.getVisible() || mostCurrent._pnlblurpropietario.getVisible()) { 
_pnlblurpaciente_click();
if (true) return "";
 };
if (mostCurrent._pnlbusqueda.getVisible()) { 
// The box is unchecked and the owner data cleared together, so the form never keeps a half-loaded
// owner.
mostCurrent._chkagregarfamila.setChecked(false);
_sblimpiarprop();
_sbmostrar_panel_busqueda(false);
 }else if(mostCurrent._pnlavatars.getVisible()) { 
_sbmostrar_panel_avatar(false);
 }else {
if (_fnvalidarvalores()) { 
_sbguardarpaciente();
 };
 };
return "";
}
public static String  _cmdsalir_click() throws Exception{
if (mostCurrent._pnlbusqueda.getVisible()) { 
mostCurrent._chkagregarfamila.setChecked(false);
_sblimpiarprop();
_sbmostrar_panel_busqueda(false);
 }else if(mostCurrent._pnlavatars.getVisible()) { 
_sbmostrar_panel_avatar(false);
 }else {
// The text must keep "¿Estás seguro", which _btnokmsg_click checks before finishing the activity.
_sbmostrar_msg_modal(true,"¿Estás seguro de salir?"+Common.CRLF+"No se guardará la información ingresada",false,true);
 };
return "";
}
}
