package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

import com.inforpires.RoundedImageViewWrapper;

public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static boolean _bkeyboardhide = false;
    public static boolean _bedicion = false;
    public static boolean _bcatcolores = false;
    public static boolean _bcatrazas = false;
    public static boolean _bimage_avatar = false;
    public static int _isexo = 0;
    public static int _icodespecie = 0;
    public static String _icodpaciente = "";
    public static Phone.ContentChooser _cc = null;
    public static Object _ion = null;
    public static String _tempimagefile = "";
    public static CanvasWrapper.BitmapWrapper _lastpicture = null;
    public static Timer _timer = null;
public customlistview _clvcolor = null;
public customlistview _clvespecie = null;
public customlistview _clvraza = null;
public ImageViewWrapper _imgpic = null;
public LabelWrapper _lblmsg = null;
public PanelWrapper _pnlcontainer = null;
public PanelWrapper _pnldatospaciente = null;
public PanelWrapper _pnllist = null;
public PanelWrapper _pnlmessage = null;
public PanelWrapper _pnlpaciente = null;
public IME _ime = null;
public PanelWrapper _pnlfiltros = null;
public EditTextWrapper _txtbusqueda = null;
public RoundedImageViewWrapper _riv1 = null;
public EditTextWrapper _txtbusquedaprop = null;
public static String  _imgbusqueda_click() throws Exception{
mostCurrent._txtbusqueda.RequestFocus();
 // Move the filter panel below the visible area of the activity
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
// The target top is the activity's bottom edge plus 10% of its height, so the panel ends fully off
// screen. With top 0 and height 1000 px it lands at 0 + 1000 + 100 = 1100 over 900 ms. The guard
// skips the animation when the panel already sits at or below the bottom.
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _imgclearavatar_click() throws Exception{
// Resets to the bundled placeholder asset and hides the clear button, since there is no picture
// left to clear.
mostCurrent._imgpic.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"icon_add_image_ap.png").getObject());
_roundimageview((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._imgpic.getBitmap())),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgclearavatar.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imghembratag_click() throws Exception{
_lblhembra_click();
return "";
}
public static String  _imgmachotag_click() throws Exception{
_lblmacho_click();
return "";
}
public static String  _imgpic_click() throws Exception{
// Each tap toggles the picture-options panel.
if (mostCurrent._pnlpictureoptions.getVisible()) { 
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
 }else {
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
 // -1 is RESULT_OK
if ((int)(BA.ObjectToNumber(_args[(int) (0)]))==-1) { 
try { 
final IntentWrapper _intentdata = new IntentWrapper();
_intentdata.setObject((android.content.Intent)(_args[(int) (1)]));
// A file in the shared folder takes precedence over the "data" extra, which is used only when the
// file is absent.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fp.SharedFolder,_tempimagefile)) { 
// LoadBitmapSample reads the file sampled down toward imgPic's width and height instead of at full
// size.
_lastpicture = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(mostCurrent._fp.SharedFolder,_tempimagefile,mostCurrent._imgpic.getWidth(),mostCurrent._imgpic.getHeight());
mostCurrent._imgpic.setBitmap(_lastpicture.getObject());
_roundimageview(_lastpicture,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgclearavatar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_intentdata.HasExtra("data")) { 
final JavaObject _intent = new JavaObject();
_intent.setObject((android.content.Intent)(_intentdata.getObject()));
 // Thumbnail returned in the "data" extra
_lastpicture = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_intent.RunMethodJO("getExtras",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("get",new Object[]{(Object)("data")}))));
 };
 } 
       catch (Exception e0) {
			// Any failure while reading the result is logged and swallowed; execution still
			// reaches the check below and the method returns Null.
			processBA.setLastException(e0);Common.LogImpl("487031822",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// Runs whether or not the result was OK. _lastpicture starts as an uninitialized wrapper, so
// nothing is applied until a picture has loaded; after that, a cancelled pick re-shows the
// previous picture. This line is also what displays the "data" thumbnail, since that branch only
// assigns _lastpicture.
if (_lastpicture.IsInitialized()) { 
mostCurrent._imgpic.setBitmap(_lastpicture.getObject());
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _iv_click() throws Exception{
_imgpic_click();
return "";
}
public static String  _lblagregarfamilia_click() throws Exception{
// Checking opens the search panel. Unchecking runs _sblimpiarprop before hiding the panel.
if (mostCurrent._chkagregarfamila.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._chkagregarfamila.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sbmostrar_panel_busqueda(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chkagregarfamila.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sblimpiarprop();
_sbmostrar_panel_busqueda(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _lblbusquedapropcap_click() throws Exception{
mostCurrent._txtbusquedaprop.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._txtbusquedaprop.getObject()));
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _lblfiltrocap_click() throws Exception{
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._txtbusqueda.getObject()));
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
public static String  _lblhembra_click() throws Exception{
// _isexo is 0 after this handler and 1 after _lblmacho_click.
_isexo = (int) (0);
 // Icon-font glyphs: 0xE837 marks the selected sex, 0xE836 the other one
mostCurrent._imgmachotag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe836))));
mostCurrent._imghembratag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe837))));
return "";
}
public static String  _lblmacho_click() throws Exception{
_isexo = (int) (1);
mostCurrent._imgmachotag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe837))));
mostCurrent._imghembratag.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe836))));
return "";
}
public static String  _pnlavataritem_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpic = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // The avatar image is the first child of the clicked item
_imgpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpic.setObject((android.widget.ImageView)(_pnl.GetView((int) (0)).getObject()));
mostCurrent._imgpic.setBitmap(_imgpic.getBitmap());
_roundimageview((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _imgpic.getBitmap())),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgclearavatar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sbmostrar_panel_avatar(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnlblurpaciente_click() throws Exception{
// An open list closes first, then an open message; the text modal is closed only if neither is
// visible. The keyboard is hidden in every case.
if (mostCurrent._pnllist.getVisible()) { 
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.False,(b4a.example3.customlistview)(anywheresoftware.b4a.keywords.Common.Null),(float) (0));
 }else if(mostCurrent._pnlmessage.getVisible()) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// The activity closes only when the dismissed message contains "Paciente guardado"; any other
// message just closes.
if (mostCurrent._lblmsg.getText().contains("Paciente guardado")) { 
mostCurrent._activity.Finish();
 };
 }else {
_sbmostrar_txt_modal_paciente(anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Null))));
 };
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _pnlblurpropietario_click() throws Exception{
_pnlblurpaciente_click();
return "";
}
public static String  _pnlcolor_click() throws Exception{
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The two catalog flags record which list is open: colors is true/false, breeds false/true,
// species both false.
_bcatcolores = anywheresoftware.b4a.keywords.Common.True;
_bcatrazas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clvespecie._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvraza._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list's y offset is the sum of the three nested tops, giving pnlPaciente's position in
// activity coordinates. Tops of 50, 120 and 30 give 200.
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvcolor,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
return "";
}
public static String  _pnlespecie_click() throws Exception{
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// With an empty species list the click only hides the keyboard.
if (mostCurrent._clvespecie._getsize()>0) { 
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_bcatrazas = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clvraza._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvcolor._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvespecie,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
 };
return "";
}
public static String  _pnlpicavatar_click() throws Exception{
// _bimage_avatar is true only when the avatar gallery is chosen; the camera and photo choices set
// it to false.
_bimage_avatar = anywheresoftware.b4a.keywords.Common.True;
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
_sbcargaravatares();
return "";
}
public static String  _pnlpiccamera_click() throws Exception{
_bimage_avatar = anywheresoftware.b4a.keywords.Common.False;
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
_takepicture();
return "";
}
public static String  _pnlpicfotos_click() throws Exception{
_bimage_avatar = anywheresoftware.b4a.keywords.Common.False;
_sbmostrar_optionspicture(anywheresoftware.b4a.keywords.Common.False);
_cc.Show(processBA,"image/*","Seleccione una imagen");
return "";
}
public static String  _pnlraza_click() throws Exception{
_bkeyboardhide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 // No species selected yet
if (_icodespecie==0) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Selecciona una especie",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._clvraza._getsize()>0) { 
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_bcatrazas = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clvespecie._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvcolor._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvraza,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
 }else if(mostCurrent._clvraza._getsize()==0) { 
_bcatcolores = anywheresoftware.b4a.keywords.Common.False;
_bcatrazas = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clvespecie._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvcolor._getbase().setVisible(anywheresoftware.b4a.keywords.Common.False);
_sbmostrar_modal_clv(anywheresoftware.b4a.keywords.Common.True,mostCurrent._clvraza,(float) (mostCurrent._pnlcontainer.getTop()+mostCurrent._pnldatospaciente.getTop()+mostCurrent._pnlpaciente.getTop()));
 };
return "";
}
/**
 * _lastpicture starts uninitialized, so IsInitialized stays false until a picture is loaded.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_bedicion = anywheresoftware.b4a.keywords.Common.False;
_icodpaciente = "";
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_ion = new Object();
_tempimagefile = "tempimage.jpg";
_lastpicture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Shows _bit in riv1 as an oval and hides imgPic. With _redimensiona False, riv1 is only restyled
 * where it already is. With True it is added to pnlDatosPaciente, which Android rejects if riv1
 * already has a parent.
 */
public static String  _roundimageview(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit,boolean _redimensiona) throws Exception{
mostCurrent._riv1.setImageBitmap(_bit.getObject());
mostCurrent._riv1.setScaleType(RoundedImageViewWrapper.SCALETYPE_FIT_XY);
mostCurrent._riv1.setOval(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._riv1.setCornerRadius((float) (90));
 // Place the rounded view over imgPic's bounds
if (_redimensiona) { 
mostCurrent._pnldatospaciente.AddView((android.view.View)(mostCurrent._riv1.getObject()),mostCurrent._imgpic.getLeft(),mostCurrent._imgpic.getTop(),mostCurrent._imgpic.getWidth(),mostCurrent._imgpic.getHeight());
 };
mostCurrent._imgpic.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns true only when every byte was written. The file is opened without append, so an existing
 * file is replaced. Exceptions from OpenOutput or _getbytefrombitmap are outside the try and
 * propagate to the caller.
 */
public static boolean  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit,String _filename,String _dir,int _quality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _imagenuno = null;
boolean _isok = false;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_imagenuno = new byte[(int) (0)];
_imagenuno = _getbytefrombitmap(_bit,_quality);
_isok = anywheresoftware.b4a.keywords.Common.False;
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("484410373",BA.NumberToString(_imagenuno.length),0);
_out.WriteBytes(_imagenuno,(int) (0),_imagenuno.length);
_isok = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.LogImpl("484410377","HAY PEO EN SAVEBITMAP:   " + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_out.Close();
return _isok;
}
}
