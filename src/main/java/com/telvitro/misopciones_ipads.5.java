/*
 * Runs a tablet screen with a side menu that swaps content inside _pnlcontainer: pet search,
 * patient registration, cuts and profile, or a jump to the appointments activity. Click handlers
 * run as static methods and reach the live screen's views through mostCurrent, while session data
 * such as user, company, push payload and patient images lives in static process globals.
 * _process_globals resets that shared state, _sbcambiar_menu routes menu choices, and
 * _sbajustarbusqueda computes the search bar and filter row geometry from the container size.
 * _savebitmap writes a bitmap to disk and keeps a Base64 copy in _deco.
 */
package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

public class misopciones_ipads extends Activity implements B4AActivity{
	/**
	 * The screen instance that static handlers use to reach views; every handler here dereferences
	 * it, so it must be set before any of them runs.
	 */
	public static misopciones_ipads mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public IME _ime = null;
public PanelWrapper _btnmascotas = null;
public PanelWrapper _btnmenucorte = null;
public LabelWrapper _lblmenucorte = null;
public LabelWrapper _lbltitulompv = null;
public PanelWrapper _pnlcontainer = null;
public PanelWrapper _btnfiltromascotasipad = null;
public PanelWrapper _btnfiltropropietarioipad = null;
public PanelWrapper _btnfiltrotelefonoipad = null;
public customlistview _customlistview1 = null;
public ImageViewWrapper _imgback = null;
public ImageViewWrapper _imgbusqueda = null;
public ImageViewWrapper _imgfiltromascotasipad = null;
public ImageViewWrapper _imgfiltropropietarioipad = null;
public ImageViewWrapper _imgfiltrotelefonoipad = null;
public LabelWrapper _lblback = null;
public LabelWrapper _lblfiltro = null;
public LabelWrapper _lblfiltrocap = null;
public LabelWrapper _lblfiltromascotasipad = null;
public LabelWrapper _lblfiltropropietarioipad = null;
public LabelWrapper _lblfiltrotelefonoipad = null;
public PanelWrapper _pnlfiltros = null;
public PanelWrapper _pnlfiltrosipad = null;
public EditTextWrapper _txtbusqueda = null;
public PanelWrapper _btnaltapaciente = null;
public LabelWrapper _lblaltapaciente = null;
public EditTextWrapper _txtbusquedaprop = null;
public LabelWrapper _lblbusquedapropcap = null;
public alta_paciente_ipad _alta_paciente_ipad = null;
public miscitas _miscitas = null;
public static String _empresa = "";
public static String _pais = "";
public static String _correo = "";
public static String _nombre = "";
public static String _apellido = "";
public static String _icodpropietario = "";
public static String _ciudad = "";
public static String _estado = "";
public static String _vchtelefono = "";
/**
 * Height of the list base as last set by _sbajustarbusqueda.
 */
public static float _iheightpanel;
/**
 * Search box width captured in _sbajustarbusqueda before it is halved, e.g. 820 rather than 410.
 */
public static float _iwidthtxtbusqueda;
/**
 * Menu option currently shown; as a static int it starts at 0 until _sbcambiar_menu records a
 * choice.
 */
public static int _ilastoption;
public static int _imenu_option_buscar;
public static int _imenu_option_alta_paciente;
public static int _imenu_option_citas_med;
public static int _imenu_option_citas_est;
public static int _imenu_option_citas_pend;
public static int _imenu_option_cortes;
public static int _imenu_option_perfil;
/**
 * Base64 text of the last bitmap written successfully by _savebitmap.
 */
public static String _deco = "";
public static boolean _bfirst_time;
public static String _fechanacimiento = "";
public static String _masculino = "";
public static String _vchusuario = "";
public static String _password = "";
public static String _vchcedula = "";
public static String _icodmedico = "";
public static String _icodpaciente = "";
public static boolean _brefresh;
public static Phone.ContentChooser _cc;
public static boolean _brefresh_alta_paciente;
public static int _pci_usuario_medico;
public static int _pci_usuario_estilista;
public static int _pci_usuario_ambos;
public static String _icodempresapushclosed = "";
public static String _icodpacientepush = "";
public static String _stitlepush = "";
public static String _sbodypush = "";
public static Map _mimgpacientes;
public static boolean _bsolo_medico;
public static boolean _bsolo_estilista;
public static boolean _bambos_usuarios;
public static boolean _bpush_recibida;
public static int _imedicoresponsable;
public static int _iadmin_medico;
/**
 * Resets the process-wide session fields and creates a new content chooser and an empty patient
 * image map; user type codes are fixed as 1, 2 and 3 (the third named for both). Fields not listed
 * here keep their declared or Java default values.
 */
public static String  _process_globals() throws Exception{
_empresa = "";
_pais = "";
_correo = "";
_nombre = "";
_apellido = "";
_icodpropietario = "";
_ciudad = "";
_estado = "";
_vchtelefono = "";
_fechanacimiento = "";
_masculino = "";
_vchusuario = "";
_password = "";
_vchcedula = "";
_icodmedico = "";
_brefresh = false;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_brefresh_alta_paciente = false;
_pci_usuario_medico = 1;
_pci_usuario_estilista = 2;
_pci_usuario_ambos = 3;
_icodempresapushclosed = "";
_icodpacientepush = "";
_stitlepush = "";
_sbodypush = "";
_mimgpacientes = new anywheresoftware.b4a.objects.collections.Map();
_bsolo_medico = false;
_bsolo_estilista = false;
_bambos_usuarios = false;
_bpush_recibida = false;
_imedicoresponsable = 0;
_iadmin_medico = 0;
return "";
}
/**
 * Focuses the main search box and opens the keyboard on it.
 */
public static String  _lblfiltrocap_click() throws Exception{
mostCurrent._txtbusqueda.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._txtbusqueda.getObject()));
// move the filter panel below the visible area
if (mostCurrent._pnlfiltros.getTop()<mostCurrent._activity.getHeight()) { 
// Runs only while the panel's top is above the activity's height, so a second tap does not replay
// the animation; the panel moves over 900 ms to the activity bottom plus 10% of the screen height.
mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
 };
return "";
}
/**
 * Tapping this label behaves exactly like tapping the user config image.
 */
public static String  _lblip_click() throws Exception{
_imguserconfig_click();
return "";
}
/**
 * Same delegation as _lblip_click.
 */
public static String  _lblnombre_click() throws Exception{
_imguserconfig_click();
return "";
}
public static String  _pnlbarmenu_click() throws Exception{
// Shows the modal only when _lblmsg already holds the inactive-service text, so other messages on
// the bar ignore taps.
if (mostCurrent._lblmsg.getText().contains("Lamentablemente tu servicio")==anywheresoftware.b4a.keywords.Common.True) { 
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,"Lamentablemente tu servicio PantherPad no esta activo. Puedes comunicarte para reactivar tu servicio."+"\n"+"Cel: 5550000000",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _pnlblur_click() throws Exception{
// Calls the modal routine with False flags and empty text, the opposite of the call in
// _pnlbarmenu_click.
_sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.False,"",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnlmodificarap_click() throws Exception{
PanelWrapper _p = null;
String _aux = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The tapped panel comes from Sender, so one handler serves every edit panel in the list; each
// carries its patient code in its tag.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_aux = BA.ObjectToString(_p.getTag());
// Tags of 20 characters or fewer, including an empty tag, are ignored; longer ones are handed to
// the registration screen in edit mode before it starts.
if (_aux.length()>20) { 
mostCurrent._alta_paciente_ipad._icodpaciente = _aux;
mostCurrent._alta_paciente_ipad._bedicion = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._alta_paciente_ipad.getObject()));
 };
return "";
}
/**
 * Returns True only when the bytes were written and encoded; on failure the exception is recorded
 * and logged, False is returned and _deco keeps its previous value.
 */
public static boolean  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _name,String _dir,int _quality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
boolean _b = false;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened with append set to False, so an existing file of the same name is replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_name,anywheresoftware.b4a.keywords.Common.False);
// The quality value is passed straight to _getbytefrombitmap, which produces the bytes both
// written and encoded.
_data = _getbytefrombitmap(_bmp,_quality);
_b = false;
try { _out.WriteBytes(_data,(int) (0),_data.length);
// Runs only after the write succeeded, so _deco always matches the last file saved by this method.
_deco = new StringUtils().EncodeBase64(_data);
_b = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); anywheresoftware.b4a.keywords.Common.LogImpl("413959179","HAY PEO EN SAVEBITMAP:   "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_out.Close();
return _b;
}
/**
 * Lays out the search view; order matters because later widths and positions read values set by
 * earlier lines.
 */
public static String  _sbajustarbusqueda() throws Exception{
mostCurrent._customlistview1._getbase().setTop((int) (mostCurrent._pnlfiltrosipad.getTop()+mostCurrent._pnlfiltrosipad.getHeight()));
// The list fills the container minus the filter row and twice the search box height, and the inner
// scroll view is matched to it.
mostCurrent._customlistview1._getbase().setHeight((int) (mostCurrent._pnlcontainer.getHeight()-mostCurrent._pnlfiltrosipad.getHeight()-mostCurrent._txtbusqueda.getHeight()*2));
mostCurrent._customlistview1._sv.setHeight(mostCurrent._customlistview1._getbase().getHeight());
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfiltro.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Example with a 1000 px container and 180 dip = 180 px: width 820, then left = 500 - 410 = 90,
// centering it.
mostCurrent._txtbusqueda.setWidth((int) (mostCurrent._pnlcontainer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(180)));
_iwidthtxtbusqueda = (float) (mostCurrent._txtbusqueda.getWidth());
mostCurrent._txtbusqueda.setLeft((int) ((mostCurrent._pnlcontainer.getWidth()/(double)2-mostCurrent._txtbusqueda.getWidth()/(double)2)));
mostCurrent._imgbusqueda.setLeft((int) (mostCurrent._txtbusqueda.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
mostCurrent._lblfiltrocap.setLeft((int) (mostCurrent._imgbusqueda.getLeft()+mostCurrent._imgbusqueda.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
mostCurrent._pnlfiltrosipad.setLeft(mostCurrent._txtbusqueda.getLeft());
mostCurrent._pnlfiltrosipad.setWidth(mostCurrent._txtbusqueda.getWidth());
// Each of the three filter buttons is a third of the box minus 20 dip, e.g. 820/3 - 20 = 253.
mostCurrent._btnfiltromascotasipad.setWidth((int) (mostCurrent._txtbusqueda.getWidth()/(double)3-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
mostCurrent._btnfiltropropietarioipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());
mostCurrent._btnfiltrotelefonoipad.setWidth(mostCurrent._btnfiltromascotasipad.getWidth());
// Positions for a 820 px row: first button ends at the one-third mark (left 20), second is
// centered (left 283), third starts at two thirds (left 546).
mostCurrent._btnfiltromascotasipad.setLeft((int) (mostCurrent._pnlfiltrosipad.getWidth()/(double)3-mostCurrent._btnfiltromascotasipad.getWidth()));
mostCurrent._btnfiltropropietarioipad.setLeft((int) (mostCurrent._pnlfiltrosipad.getWidth()/(double)2-mostCurrent._btnfiltropropietarioipad.getWidth()/(double)2));
mostCurrent._btnfiltrotelefonoipad.setLeft((int) (mostCurrent._pnlfiltrosipad.getWidth()/(double)3+mostCurrent._pnlfiltrosipad.getWidth()/(double)3));
mostCurrent._imgfiltromascotasipad.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblfiltromascotasipad.setLeft((int) (mostCurrent._imgfiltromascotasipad.getLeft()+mostCurrent._imgfiltromascotasipad.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._imgfiltropropietarioipad.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblfiltropropietarioipad.setLeft((int) (mostCurrent._imgfiltropropietarioipad.getLeft()+mostCurrent._imgfiltropropietarioipad.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._imgfiltrotelefonoipad.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._lblfiltrotelefonoipad.setLeft((int) (mostCurrent._imgfiltrotelefonoipad.getLeft()+mostCurrent._imgfiltrotelefonoipad.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_iheightpanel = (float) (mostCurrent._customlistview1._getbase().getHeight());
mostCurrent._lblfiltropropietarioipad.setTop(mostCurrent._lblfiltromascotasipad.getTop());
mostCurrent._lblfiltrotelefonoipad.setTop(mostCurrent._lblfiltromascotasipad.getTop());
// Halves the main box after the filter row has used its full width, making room for the owner
// search box to its right.
mostCurrent._txtbusqueda.setWidth((int) (mostCurrent._txtbusqueda.getWidth()/(double)2));
// With the box at 410 and 90 from the left, the owner box is 380 wide at 515 and its caption sits
// at 517.
mostCurrent._txtbusquedaprop.setWidth((int) (mostCurrent._txtbusqueda.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(30)));
mostCurrent._txtbusquedaprop.setLeft((int) ((mostCurrent._txtbusqueda.getLeft()+mostCurrent._txtbusqueda.getWidth())+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
mostCurrent._lblbusquedapropcap.setLeft((int) ((mostCurrent._txtbusquedaprop.getLeft())+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The first call clears the flag without taking focus; later calls move focus to the search box.
if (_bfirst_time) { 
_bfirst_time = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._txtbusqueda.RequestFocus();
 };
return "";
}
/**
 * Starts the resumable routine with these arguments and returns at once with no value, so callers
 * cannot see its outcome.
 */
public static void  _sbbuscardatospaciente_push_medico(String _codemp,boolean _editarap,String _users,String _idcita,String _nombre_notificacion) throws Exception{
ResumableSub_sbBuscarDatosPaciente_Push_MEDICO rsub = new ResumableSub_sbBuscarDatosPaciente_Push_MEDICO(null,_codemp,_editarap,_users,_idcita,_nombre_notificacion);
rsub.resume(processBA, null);
}
/**
 * Switches the content shown in _pnlcontainer for a menu option.
 */
public static String  _sbcambiar_menu(int _imenu_option) throws Exception{
// Choosing the option already shown does nothing, so the container is not cleared and rebuilt.
if (_ilastoption==_imenu_option) { 
if (true) return "";};
// Cleared before the switch, so every branch starts from an empty container; the appointments
// branch leaves it empty when it opens the other activity.
mostCurrent._pnlcontainer.RemoveAllViews();
_sbdesactivar_menu();
// Maps the option to its position among the option constants; positions 0, 1 and 5 also highlight
// their menu item with the same blue and white text.
switch (BA.switchObjectToInt(_imenu_option,_imenu_option_buscar,_imenu_option_alta_paciente,_imenu_option_citas_med,_imenu_option_citas_est,_imenu_option_citas_pend,_imenu_option_cortes,_imenu_option_perfil)) {
case 0: 
mostCurrent._btnmascotas.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lbltitulompv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_sbmostrarbusqueda();
 break;
case 1: 
mostCurrent._btnaltapaciente.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblaltapaciente.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_sbmostraraltapaciente();
 break;
case 2: 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._miscitas.getObject()));
 break;
// Options 3 and 4 only clear the container and reset the menu, yet are still recorded as the last
// option below.
case 3: 
 break;
case 4: 
 break;
case 5: 
_sbmostrarcortes();
mostCurrent._btnmenucorte.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
mostCurrent._lblmenucorte.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
 break;
case 6: 
_sbmostrarperfil();
 break;
}
;
// Recorded after the branch runs, so the early return above compares against the option just
// applied.
_ilastoption = _imenu_option;
return "";
}
}
