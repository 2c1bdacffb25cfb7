package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

/**
 * Form state lives in static fields shared across activity instances. Every static sub works
 * through mostCurrent, so it needs a live instance.
 */
public class alta_paciente_ipad extends Activity implements B4AActivity{
public static boolean _bbuscar_initialized;
public static boolean _bcatcolores;
public static boolean _bcatrazas;
public static boolean _bedicion;
public static boolean _bejecutarrecargaavatar;
/**
 * At most one focus flag is expected to be set while a field is raised.
 */
public static boolean _bfocuschip;
public static boolean _bfocuscolonia;
public static boolean _bfocuscorreo;
public static boolean _bfocuscp;
public static boolean _bfocusdireccion;
public static boolean _bfocusnoexp;
public static boolean _bfocusobservaciones;
public static boolean _bfocustelefono;
public static boolean _bfocustelefono2;
public static boolean _bterminadoavatar;
public static String _icodpropietariotmp = "";
public static int _iindexlast;
public static Object _ion;
/**
 * These are the original tops of the movable fields, used to put a field back after it was raised
 * for editing.
 */
public static float _itopchip;
public static float _itopcolonia;
public static float _itopcorreo;
public static float _itopcp;
public static float _itopdireccion;
public static float _itopnoexp;
public static float _itopobservaciones;
public static float _itoptelefono;
public static String _tempimagefile = "";
	public static alta_paciente_ipad mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
public CompoundButtonWrapper.CheckBoxWrapper _chkautorizarapps = null;
public PanelWrapper _pnlblurpaciente = null;
public PanelWrapper _pnlblurpropietario = null;
public PanelWrapper _pnlbusqueda = null;
public PanelWrapper _pnlchip = null;
public PanelWrapper _pnlcolonia = null;
public PanelWrapper _pnlcorreo = null;
public PanelWrapper _pnlcp = null;
public PanelWrapper _pnldatospropietario = null;
public PanelWrapper _pnlexpediente = null;
public PanelWrapper _pnllist = null;
public PanelWrapper _pnlpaciente = null;
public PanelWrapper _pnlpropietario = null;
public PanelWrapper _pnltelefono = null;
public PanelWrapper _pnltelefono2 = null;
public EditTextWrapper _txtcolonia = null;
public EditTextWrapper _txtcorreo = null;
public EditTextWrapper _txtcp = null;
public EditTextWrapper _txtdireccion = null;
public EditTextWrapper _txtmaterno = null;
public EditTextWrapper _txtobservaciones = null;
public EditTextWrapper _txtpaterno = null;
public EditTextWrapper _txtpropietario = null;
public EditTextWrapper _txttelefono = null;
public EditTextWrapper _txttelefono2 = null;
public IME _ime = null;
public ImageViewWrapper _imgbusquedaap = null;
public LabelWrapper _lblfiltrocapap = null;
public EditTextWrapper _txtbusquedaap = null;

public static String  _sblimpiarprop() throws Exception{
// The owner code is kept as text, and clearing writes the string form of 0, not an empty string.
_icodpropietariotmp = BA.NumberToString(0);
// restore the placeholder texts of the owner fields
mostCurrent._txtpropietario.setText(BA.ObjectToCharSequence("Nombre propietario"));
mostCurrent._txtpaterno.setText(BA.ObjectToCharSequence("A. Paterno"));
mostCurrent._txtmaterno.setText(BA.ObjectToCharSequence("A. Materno"));
mostCurrent._txtcorreo.setText(BA.ObjectToCharSequence("Correo"));
mostCurrent._txttelefono.setText(BA.ObjectToCharSequence("Teléfono"));
mostCurrent._txttelefono2.setText(BA.ObjectToCharSequence("Teléfono 2"));
mostCurrent._txtdireccion.setText(BA.ObjectToCharSequence("Dirección"));
mostCurrent._txtcolonia.setText(BA.ObjectToCharSequence("Colonia"));
mostCurrent._txtcp.setText(BA.ObjectToCharSequence("C.P."));
mostCurrent._chkautorizarapps.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldatospropietario.setColor(Colors.Transparent);
// The owner fields end up locked after the reset.
_sbbloquearpropietario(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * This starts a resumable sub: it runs until its first wait point, then returns, and the rest
 * continues later.
 */
public static void _sbloadimages(String _sfoto) throws Exception{
new ResumableSub_sbLoadImages(null,_sfoto).resume(processBA, null);
}
/**
 * _itop is the top the list slides to when shown. On hide it goes below the activity, so the list
 * is never left half on screen.
 */
public static String  _sbmostrar_modal_clv(boolean _bvisible,customlistview _list,float _itop) throws Exception{
if (_bvisible) { 
_list._getbase().BringToFront();
_list._getbase().setVisible(anywheresoftware.b4a.keywords.Common.True);
// the search box is only offered for the breed and colour catalogs
if (!_bcatrazas && !_bcatcolores) { 
mostCurrent._txtbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfiltrocapap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._txtbusquedaap.getText().length()==0) { 
mostCurrent._txtbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblfiltrocapap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._txtbusquedaap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The fade takes 200 ms and the slide 400 ms, so the list is fully visible before it stops moving.
mostCurrent._pnllist.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllist.SetLayoutAnimated((int) (400),mostCurrent._pnllist.getLeft(),(int) (_itop),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpaciente.BringToFront();
mostCurrent._pnlblurpropietario.BringToFront();
mostCurrent._pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnllist.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// slide the list below the bottom edge of the activity
mostCurrent._pnllist.SetLayoutAnimated((int) (300),mostCurrent._pnllist.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnllist.getWidth(),mostCurrent._pnllist.getHeight());
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * This returns before the modal has finished; the resumable sub completes on its own.
 */
public static void _sbmostrar_msg_modal(boolean _bvisible,String __sifoto,boolean __bavanzapantalla,boolean __bpuedecancelar) throws Exception{
new ResumableSub_sbMostrar_Msg_Modal(null,_bvisible,__sifoto,__bavanzapantalla,__bpuedecancelar).resume(processBA, null);
}
/**
 * The panel opens and closes by height: 180 dip when shown, 0 when hidden. DipToCurrent scales to
 * pixels, e.g. 360 px at density 2.
 */
public static String  _sbmostrar_optionspicture(boolean _bvisible) throws Exception{
if (_bvisible) { 
mostCurrent._pnlpictureoptions.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpictureoptions.SetLayoutAnimated((int) (500),mostCurrent._pnlpictureoptions.getLeft(),mostCurrent._pnlpictureoptions.getTop(),mostCurrent._pnlpictureoptions.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
 }else {
mostCurrent._pnlpictureoptions.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpictureoptions.SetLayoutAnimated((int) (500),mostCurrent._pnlpictureoptions.getLeft(),mostCurrent._pnlpictureoptions.getTop(),mostCurrent._pnlpictureoptions.getWidth(),(int) (0));
 };
return "";
}
/**
 * While avatars are shown the family controls and accept button are hidden. On close, accept
 * always returns, but the family controls return only when not editing.
 */
public static String  _sbmostrar_panel_avatar(boolean _bvisible) throws Exception{
if (_bvisible) { 
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlavatars.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlavatars.SetLayoutAnimated((int) (500),mostCurrent._pnlavatars.getLeft(),mostCurrent._pnldatospaciente.getTop(),mostCurrent._pnlavatars.getWidth(),mostCurrent._pnlavatars.getHeight());
 }else {
mostCurrent._pnlavatars.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlavatars.SetLayoutAnimated((int) (500),mostCurrent._pnlavatars.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnlavatars.getWidth(),mostCurrent._pnlavatars.getHeight());
if (_bedicion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The accept button is hidden for as long as the search panel is shown.
 */
public static String  _sbmostrar_panel_busqueda(boolean _bvisible) throws Exception{
if (_bvisible) { 
// the search layout is loaded on first use
if (mostCurrent._pnlbusqueda.getNumberOfViews()==0) { 
_sbmostrarbusqueda(); }
;
mostCurrent._pnlbusqueda.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlbusqueda.SetLayoutAnimated((int) (500),mostCurrent._pnlbusqueda.getLeft(),mostCurrent._pnldatospaciente.getTop(),mostCurrent._pnlbusqueda.getWidth(),mostCurrent._pnlbusqueda.getHeight());
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlbusqueda.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbusqueda.SetLayoutAnimated((int) (500),mostCurrent._pnlbusqueda.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()),mostCurrent._pnlbusqueda.getWidth(),mostCurrent._pnlbusqueda.getHeight());
mostCurrent._cmdaceptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_bedicion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblagregarfamilia.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkagregarfamila.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Which _bfocus flag is set decides the layout, so set it before calling with true. On close, only
 * the first set flag in the chain below is restored and cleared; any others stay set.
 */
public static String  _sbmostrar_txt_modal_paciente(boolean _bvisible,B4XViewWrapper _objpanel) throws Exception{
if (_bvisible) { 
// move the edited field to the top of the patient panel and blur the rest
_objpanel.SetLayoutAnimated((int) (300),_objpanel.getLeft(),mostCurrent._pnlpaciente.getTop(),_objpanel.getWidth(),_objpanel.getHeight());
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblurpaciente.BringToFront();
mostCurrent._pnlblurpropietario.BringToFront();
// This comes after the blur panels are raised so the edited field sits above them.
_objpanel.BringToFront();
// Expediente, chip and observaciones hide the patient panel; every other field hides the owner
// panel.
if (_bfocusnoexp || _bfocuschip || _bfocusobservaciones) { 
mostCurrent._pnlpaciente.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlpropietario.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Both panels are shown again whichever one was hidden on open.
mostCurrent._pnlpaciente.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpropietario.setVisible(anywheresoftware.b4a.keywords.Common.True);
// return the focused field to its saved top
if (_bfocusnoexp) { 
mostCurrent._pnlexpediente.SetLayoutAnimated((int) (300),mostCurrent._pnlexpediente.getLeft(),(int) (_itopnoexp),mostCurrent._pnlexpediente.getWidth(),mostCurrent._pnlexpediente.getHeight());
_bfocusnoexp = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuschip) { 
mostCurrent._pnlchip.SetLayoutAnimated((int) (300),mostCurrent._pnlchip.getLeft(),(int) (_itopchip),mostCurrent._pnlchip.getWidth(),mostCurrent._pnlchip.getHeight());
_bfocuschip = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocusobservaciones) { 
mostCurrent._txtobservaciones.SetLayoutAnimated((int) (300),mostCurrent._txtobservaciones.getLeft(),(int) (_itopobservaciones),mostCurrent._txtobservaciones.getWidth(),mostCurrent._txtobservaciones.getHeight());
_bfocusobservaciones = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocustelefono) { 
mostCurrent._pnltelefono.SetLayoutAnimated((int) (300),mostCurrent._pnltelefono.getLeft(),(int) (_itoptelefono),mostCurrent._pnltelefono.getWidth(),mostCurrent._pnltelefono.getHeight());
_bfocustelefono = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocustelefono2) { 
mostCurrent._pnltelefono2.SetLayoutAnimated((int) (300),mostCurrent._pnltelefono2.getLeft(),(int) (_itoptelefono),mostCurrent._pnltelefono2.getWidth(),mostCurrent._pnltelefono2.getHeight());
_bfocustelefono2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuscorreo) { 
mostCurrent._pnlcorreo.SetLayoutAnimated((int) (300),mostCurrent._pnlcorreo.getLeft(),(int) (_itopcorreo),mostCurrent._pnlcorreo.getWidth(),mostCurrent._pnlcorreo.getHeight());
_bfocuscorreo = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocusdireccion) { 
mostCurrent._txtdireccion.SetLayoutAnimated((int) (300),mostCurrent._txtdireccion.getLeft(),(int) (_itopdireccion),mostCurrent._txtdireccion.getWidth(),mostCurrent._txtdireccion.getHeight());
_bfocusdireccion = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuscolonia) { 
mostCurrent._pnlcolonia.SetLayoutAnimated((int) (300),mostCurrent._pnlcolonia.getLeft(),(int) (_itopcolonia),mostCurrent._pnlcolonia.getWidth(),mostCurrent._pnlcolonia.getHeight());
_bfocuscolonia = anywheresoftware.b4a.keywords.Common.False;
 }else if(_bfocuscp) { 
mostCurrent._pnlcp.SetLayoutAnimated((int) (300),mostCurrent._pnlcp.getLeft(),(int) (_itopcp),mostCurrent._pnlcp.getWidth(),mostCurrent._pnlcp.getHeight());
_bfocuscp = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pnlblurpaciente.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlblurpropietario.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * The layout loads on every call, but _sbinitializebusqueda runs once per process because the
 * static flag outlives the activity. _sbajustarbusqueda runs every time.
 */
public static String  _sbmostrarbusqueda() throws Exception{
mostCurrent._pnlbusqueda.LoadLayout("pacientes_busqueda",mostCurrent.activityBA);
if (_bbuscar_initialized==anywheresoftware.b4a.keywords.Common.False) { 
_sbinitializebusqueda();
_bbuscar_initialized = anywheresoftware.b4a.keywords.Common.True;
 };
_sbajustarbusqueda();
return "";
}
/**
 * The caller cannot rely on the patient data being loaded when this returns.
 */
public static void _sbobtenerdatospaciente_edicion() throws Exception{
new ResumableSub_sbObtenerDatosPaciente_EDICION(null).resume(processBA, null);
}
/**
 * Only uppercase acute vowels are mapped: "ÁNGEL" becomes "ANGEL", while "ángel", "Ü" and "Ñ" are
 * unchanged.
 */
public static String  _sbremoveracentos(String _text) throws Exception{
return _text.replace("Á","A").replace("É","E").replace("Í","I").replace("Ó","O").replace("Ú","U");
}
/**
 * The file lives in the internal directory. Any existing copy is deleted first, so the file holds
 * only _sresultado afterwards.
 */
public static String  _sbsavefile_search(String _sfile,String _sresultado) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile,_sresultado);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfile,_sresultado);
 };
return "";
}
public static String  _scvcontaineravatar_scrollchanged(int _position) throws Exception{
// load the next block of avatars once the scroll reaches the end
if (_bterminadoavatar==anywheresoftware.b4a.keywords.Common.False && _bejecutarrecargaavatar==anywheresoftware.b4a.keywords.Common.False && _position+mostCurrent._scvcontaineravatar.getHeight()>=mostCurrent._scvcontaineravatar.getPanel().getHeight() && _iindexlast<=mostCurrent._listabloqueavatar.getSize()) { 
// The flag is set before the call so further scroll events are ignored while it stays true.
_bejecutarrecargaavatar = anywheresoftware.b4a.keywords.Common.True;
_sbavatars_additems();
 };
return "";
}
/**
 * The JavaObject proxy implements IOnActivityResult, and the result arrives as the "ion" event.
 * The proxy is kept in _ion.
 */
public static String  _startactivityforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// the result comes back through the "ion" event
_ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,_intent.getObject()});
return "";
}
/**
 * Any earlier temp image is deleted first, so an old capture is not mistaken for the new one.
 */
public static String  _takepicture() throws Exception{
IntentWrapper _parseintent = new IntentWrapper();
_parseintent.Initialize("android.media.action.IMAGE_CAPTURE","");
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._fp.SharedFolder,_tempimagefile);
// The "output" extra tells the camera app to write the full image to this URI instead of returning
// a thumbnail.
_parseintent.PutExtra("output",mostCurrent._fp.GetFileUri(_tempimagefile));
try { 
_startactivityforresult(_parseintent);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Camera is not available."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("486966282",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
