/*
 * Runs a B4A activity screen that hosts a side menu and a container panel, into which either a
 * search layout or a profile layout is loaded. Static methods work on the live instance through
 * mostCurrent, and static flags hold the session state: the user type, which search mode is
 * active, and whether the search has been set up. Showing the search loads its layout, runs the
 * one-time setup, and then adjusts it. Switching filters restyles three filter buttons, resizes
 * the input fields, and clears the results list. Other methods percent-encode search text, rewrite
 * the stored user JSON with a new image URL, and start other activities.
 */
package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class misopciones_ipads extends Activity implements B4AActivity {
	/**
	 * The instance most recently set as current. Every static method below reaches views through
	 * it, so those views must already exist from a loaded layout before any of them runs.
	 */
	public static misopciones_ipads mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;
	public static BA processBA;

	/**
	 * Profile values shown by _sbmostrarperfil. For the phone and ID values, any text shorter than
	 * 2 characters is shown as "No disponible".
	 */
	public static String _nombre = "";
	public static String _apellido = "";
	public static String _correo = "";
	public static String _vchtelefono = "";
	public static String _vchcedula = "";
	/**
	 * User type codes that _sbsettipousermed compares against, in this order.
	 */
	public static int _pci_usuario_medico;
	public static int _pci_usuario_estilista;
	public static int _pci_usuario_ambos;
	/**
	 * Exactly one of these three is true after _sbsettipousermed runs.
	 */
	public static boolean _bsolo_medico;
	public static boolean _bsolo_estilista;
	public static boolean _bambos_usuarios;
	public static boolean _bfiltroactivo;
	public static anywheresoftware.b4a.objects.collections.Map _mimgpacientes;
	public static boolean _bpagecargado;
	/**
	 * Search mode flags. _sbdesactivarbusquedas checks _bbuscar_correo first, then
	 * _bbuscar_mascota, then _bbuscar_propietario, so if several are true the earliest one wins.
	 */
	public static boolean _bbuscar_mascota;
	public static boolean _bbuscar_propietario;
	public static boolean _bbuscar_correo;
	/**
	 * Guards _sbinitializebusqueda so it runs only on the first call of _sbmostrarbusqueda.
	 */
	public static boolean _bbuscar_initialized;
	/**
	 * Full width of the main search field. The phone and owner modes use the full width, and the
	 * pet mode uses half of it.
	 */
	public static float _iwidthtxtbusqueda;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imguserconfig = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbarmenu = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnfiltromascotasipad = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnfiltropropietarioipad = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnfiltrotelefonoipad = null;
	public b4a.example3.customlistview _customlistview1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgbusqueda = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltrocap = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltromascotasipad = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltropropietarioipad = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfiltrotelefonoipad = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfiltros = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfiltrosipad = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtbusqueda = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgpicperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcedulaperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcelularperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcorreoperfil = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpicperfil = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtbusquedaprop = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbusquedapropcap = null;
	public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
	public com.telvitro.miscortes _miscortes = null;
	public static String  _sbmostraraltapaciente() throws Exception{
		// The flag is cleared before StartActivity, so it is already false by the time the started
		// activity runs.
		alta_paciente_ipad._bedicion = false;
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,
				(Object)(alta_paciente_ipad.getObject()));
		return "";
	}
	public static String  _sbdesactivarbusquedas() throws Exception{
		_bfiltroactivo = anywheresoftware.b4a.keywords.Common.False;
		// Slides the filter panel over 900 ms to a top that is 10% of the screen height below the
		// activity's bottom edge, which moves it off screen. Its left, width and height stay the
		// same.
		mostCurrent._pnlfiltros.SetLayoutAnimated((int) (900),mostCurrent._pnlfiltros.getLeft(),(int) (mostCurrent._activity.getTop()+mostCurrent._activity.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent._pnlfiltros.getWidth(),mostCurrent._pnlfiltros.getHeight());
		mostCurrent._lblfiltrocap.setVisible(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._imgbusqueda.setVisible(anywheresoftware.b4a.keywords.Common.True);
		// The active filter button gets the highlighted background with white text, and the other
		// two get a black background with grey text. Note that the correo flag drives the phone
		// caption and the phone input type.
		if (_bbuscar_correo) { 
			mostCurrent._lblfiltrocap.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Buscar por teléfono"));
			mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_PHONE);
			mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
			mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
			mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda));
			mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}
		else if(_bbuscar_mascota) { 
			mostCurrent._lblfiltrocap.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Buscar por mascota"));
			mostCurrent._txtbusquedaprop.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""));
			mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_TEXT);
			mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
			mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
			mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			// Pet mode splits the row. For example, with _iwidthtxtbusqueda 600 the main field
			// becomes 300 wide, the second field becomes 300 minus 30dip wide and starts 15dip
			// right of the main field, and its caption sits 2dip inside it.
			mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda/(double)2));
			mostCurrent._txtbusquedaprop.setWidth((int) (mostCurrent._txtbusqueda.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
			mostCurrent._txtbusquedaprop.setLeft((int) (mostCurrent._txtbusqueda.getLeft()+mostCurrent._txtbusqueda.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
			mostCurrent._lblbusquedapropcap.setLeft((int) (mostCurrent._txtbusquedaprop.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
			mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
		}
		else if(_bbuscar_propietario) { 
			mostCurrent._lblfiltrocap.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("Buscar por propietario"));
			mostCurrent._txtbusqueda.setInputType(mostCurrent._txtbusqueda.INPUT_TYPE_TEXT);
			mostCurrent._btnfiltropropietarioipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (90),(int) (120)));
			mostCurrent._lblfiltropropietarioipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
			mostCurrent._btnfiltrotelefonoipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltrotelefonoipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._btnfiltromascotasipad.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
			mostCurrent._lblfiltromascotasipad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (95),(int) (95),(int) (95)));
			mostCurrent._lblfiltropropietarioipad.BringToFront();
			mostCurrent._txtbusqueda.setWidth((int) (_iwidthtxtbusqueda));
			mostCurrent._txtbusquedaprop.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._lblbusquedapropcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}
		// These steps run in every mode, even when no flag is set: focus and empty the main field,
		// then clear the results list.
		mostCurrent._txtbusqueda.RequestFocus();
		mostCurrent._txtbusqueda.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""));
		mostCurrent._customlistview1._clear();
		return "";
	}
	/**
	 * Builds query text for a request. The input is uppercased, a set of punctuation is removed,
	 * and '@' and the accented capitals are replaced with their UTF-8 percent escapes. For
	 * example, "josé@x" becomes "JOS%C3%89%40X". Spaces and other characters pass through
	 * unchanged.
	 */
	public static String  _sbfiltrarbusqueda_input(String _vchfiltro) throws Exception{
		String _vchsalida = "";
		 
		// Uppercasing comes first so that lowercase accented letters reach the uppercase
		// replacements below.
		_vchsalida = _vchfiltro.toUpperCase();
		_vchsalida = _vchsalida.replace("!","");
		_vchsalida = _vchsalida.replace("¡","");
		_vchsalida = _vchsalida.replace("*","");
		_vchsalida = _vchsalida.replace("'","");
		_vchsalida = _vchsalida.replace("(","");
		_vchsalida = _vchsalida.replace(")","");
		_vchsalida = _vchsalida.replace("[","");
		_vchsalida = _vchsalida.replace("]","");
		_vchsalida = _vchsalida.replace(";","");
		_vchsalida = _vchsalida.replace(":","");
		// '%' is removed before any escapes are added, so user-typed percent signs are dropped
		// while the escapes inserted below survive.
		_vchsalida = _vchsalida.replace("%","");
		_vchsalida = _vchsalida.replace("@","%40");
		_vchsalida = _vchsalida.replace("&","");
		_vchsalida = _vchsalida.replace("=","");
		_vchsalida = _vchsalida.replace("+","");
		_vchsalida = _vchsalida.replace("$","");
		_vchsalida = _vchsalida.replace("?","");
		_vchsalida = _vchsalida.replace("#","");
		_vchsalida = _vchsalida.replace("Á","%C3%81");
		_vchsalida = _vchsalida.replace("É","%C3%89");
		_vchsalida = _vchsalida.replace("Í","%C3%8D");
		_vchsalida = _vchsalida.replace("Ó","%C3%93");
		_vchsalida = _vchsalida.replace("Ú","%C3%9A");
		_vchsalida = _vchsalida.replace("Ñ","%C3%91");
		return _vchsalida;
	}
	/**
	 * One-time setup for the search screen. It initializes the image map and the record map,
	 * initializes the downloader with the affiliate-loading flag set, marks the page as not
	 * loaded, and makes pet search the default mode.
	 */
	public static String  _sbinitializebusqueda() throws Exception{
		 
		_mimgpacientes.Initialize();
		mostCurrent._downloader._initialize(processBA);
		mostCurrent._downloader._bcargarafiliado = anywheresoftware.b4a.keywords.Common.True;
		_bpagecargado = anywheresoftware.b4a.keywords.Common.False;
		mostCurrent._mpmascota.Initialize();
		_bbuscar_mascota = anywheresoftware.b4a.keywords.Common.True;
		return "";
	}
	/**
	 * Rewrites user2.txt as a one-element JSON array whose record carries the given URL under
	 * imgFoto. This requires the file to exist and to contain at least one '['. Without the '[',
	 * index 1 below is out of bounds.
	 */
	public static String  _sbmodificaimg(String _imageurl) throws Exception{
String[] _imagedata = null;
String _jsonsettings = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.List _jsonlist = null;
anywheresoftware.b4a.objects.collections.Map _mrecord = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
 
		_imagedata = new String[(int) (0)];
		java.util.Arrays.fill(_imagedata,"");
		_jsonsettings = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
		// keep only the first JSON array stored in the file
		_imagedata = anywheresoftware.b4a.keywords.Common.Regex.Split("\\[",_jsonsettings);
		_imagedata[(int) (1)] = "["+_imagedata[(int) (1)];
		_imagedata = anywheresoftware.b4a.keywords.Common.Regex.Split("\\]",_imagedata[(int) (1)]);
		_imagedata[(int) (0)] = _imagedata[(int) (0)]+"]";
		_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
		_jsonparser.Initialize(_imagedata[(int) (0)]);
		_jsonlist = new anywheresoftware.b4a.objects.collections.List();
		_jsonlist = _jsonparser.NextArray();
		_mrecord = new anywheresoftware.b4a.objects.collections.Map();
		_mrecord.Initialize();
		{
			final int step11 = 1;
			final int limit11 = (int) (_jsonlist.getSize()-1);
			// Each pass replaces _mrecord with a wrapper around the next array element, and only
			// element 0 gets imgFoto. When the loop ends, _mrecord holds the last element. With a
			// one-element array, that is the element that was changed. With an empty array,
			// _mrecord stays the empty map created above.
			for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
				_mrecord = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jsonlist.Get(_i))));
				if (_i==0) { 
					_mrecord.Put((Object)("imgFoto"),(Object)(_imageurl));
				};
			}
		};
		_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_jsongen.Initialize(_mrecord);
		anywheresoftware.b4a.keywords.Common.LogImpl("415663139",_jsongen.ToString(),0);
		// Both branches leave the file holding the generated record wrapped in brackets. When the
		// file exists, it is deleted before it is written.
		if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
			anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt","["+_jsongen.ToString()+"]");
		}
		else {
			anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt");
			anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt","["+_jsongen.ToString()+"]");
		};
		return "";
	}
	public static void  _sbmostrar_msg_modal(boolean _berror,String _vchmensaje,boolean _bmostrar_asistente) throws Exception{
// Starts the resumable sub right away with the given arguments. Control returns here when the sub
// first pauses or finishes, so callers should not expect the message to be closed when this
// returns.
ResumableSub_sbMostrar_Msg_Modal rsub = new ResumableSub_sbMostrar_Msg_Modal(null,_berror,_vchmensaje,_bmostrar_asistente);
rsub.resume(processBA, null);
	}
/**
 * Sizes the container to the width left of the menu bar and loads the search layout into it. Setup
 * and adjustment come after the load because they use views created by that layout.
 */
public static String  _sbmostrarbusqueda() throws Exception{
		 
		mostCurrent._pnlcontainer.setWidth((int) (mostCurrent._activity.getWidth()-mostCurrent._pnlbarmenu.getWidth()));
		mostCurrent._pnlcontainer.LoadLayout("pacientes_busqueda",mostCurrent.activityBA);
		mostCurrent._pnlfiltrosipad.setVisible(anywheresoftware.b4a.keywords.Common.True);
		if (anywheresoftware.b4a.keywords.Common.Not(_bbuscar_initialized)) { 
			_sbinitializebusqueda();
			_bbuscar_initialized = anywheresoftware.b4a.keywords.Common.True;
		};
		_sbajustarbusqueda();
		return "";
	}
	public static String  _sbmostrarcortes() throws Exception{
		 
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(miscortes.getObject()));
		return "";
	}
	/**
	 * Loads the profile layout into the container at the width left of the menu bar, then fills it
	 * from the static profile fields. The photo reuses the bitmap already shown in _imguserconfig.
	 */
	public static String  _sbmostrarperfil() throws Exception{
		 
		mostCurrent._pnlcontainer.setWidth((int) (mostCurrent._activity.getWidth()-mostCurrent._pnlbarmenu.getWidth()));
		mostCurrent._pnlcontainer.LoadLayout("page_perfil_ipad",mostCurrent.activityBA);
		mostCurrent._lblpicperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_nombre+" "+_apellido));
		// A phone value of length 0 or 1 counts as missing. The same rule applies to the ID value
		// below.
		if (_vchtelefono.length()<2) { 
			mostCurrent._lblcelularperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("No disponible"));
		}
		else {
			mostCurrent._lblcelularperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_vchtelefono));
		};
		if (_vchcedula.length()<2) { 
			mostCurrent._lblcedulaperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("No disponible"));
		}
		else {
			mostCurrent._lblcedulaperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_vchcedula));
		};
		mostCurrent._lblcorreoperfil.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_correo));
		mostCurrent._imgpicperfil.setBitmap(mostCurrent._imguserconfig.getBitmap());
		return "";
	}
	/**
	 * A user type of 0 hides the group label, the menu label, the image and the button for that
	 * menu entry. Any other value, negative ones included, shows all four.
	 */
	public static String  _sbocultarreportesventas(int _iusertype) throws Exception{
		 
		if (_iusertype==0) { 
			mostCurrent._lblgroupcortes.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._lblmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._imgmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._btnmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}
		else {
			mostCurrent._lblgroupcortes.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._lblmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._imgmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._btnmenucorte.setVisible(anywheresoftware.b4a.keywords.Common.True);
		};
		return "";
	}
	public static String  _sbsettipousermed(int _iuser) throws Exception{
		 
		// switchObjectToInt returns the index of the first matching constant, or -1 if none match,
		// which falls to the default case. If two constants were equal, the earlier case would
		// win.
		switch (BA.switchObjectToInt(_iuser,_pci_usuario_medico,_pci_usuario_estilista,_pci_usuario_ambos)) {
		case 0: {
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
			break; }
		case 1: {
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.False;
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
			break; }
		case 2: {
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.False;
			break; }
		// An unrecognized type is handled the same way as the first constant: only the medico flag
		// is set.
		default: {
			_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
			_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
			_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
			break; }
		}
;
		anywheresoftware.b4a.keywords.Common.LogImpl("411272211","USER PANTHER: "+BA.NumberToString(_iuser),0);
		return "";
	}
}
