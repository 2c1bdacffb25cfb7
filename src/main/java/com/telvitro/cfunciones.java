/*
 * Turns a Base64 string into a bitmap and falls back to the bundled logo.png asset when decoding
 * fails. _initialize goes through innerInitialize, which builds the runtime context once per
 * instance and fills the sub table shared by all instances. It then runs _class_globals to create
 * the XUI object. callSub exposes no subs by name. The conversion method records failures on the
 * runtime context, so _initialize has to run before a conversion that can fail.
 */
package com.telvitro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cfunciones extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one table; the first instance to initialize fills it by
     * reflection over this class, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The null check builds the context only on the first call for this instance. Either branch
     * then gives the fields their initial values through _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telvitro.cfunciones");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telvitro.cfunciones.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.firebasemessaging _firebasemessaging = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public com.telvitro.informemedico _informemedico = null;
public com.telvitro.starter _starter = null;
public com.telvitro.updatetoken _updatetoken = null;
public com.telvitro.busquedapacientes _busquedapacientes = null;
public com.telvitro.agendacitas _agendacitas = null;
public com.telvitro.ajustes _ajustes = null;
public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
public com.telvitro.citas _citas = null;
public com.telvitro.documentosfolders _documentosfolders = null;
public com.telvitro.documentosvisor _documentosvisor = null;
public com.telvitro.elejirfechacita _elejirfechacita = null;
public com.telvitro.informacion _informacion = null;
public com.telvitro.inicio_code _inicio_code = null;
public com.telvitro.listademascotas _listademascotas = null;
public com.telvitro.mascotas _mascotas = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public com.telvitro.midetalledeconsulta _midetalledeconsulta = null;
public com.telvitro.miscitas _miscitas = null;
public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;
public com.telvitro.misnotificacionesenvio _misnotificacionesenvio = null;
public com.telvitro.misopciones _misopciones = null;
public com.telvitro.mispromociones _mispromociones = null;
public com.telvitro.misservicios _misservicios = null;
public com.telvitro.misserviconsultas _misserviconsultas = null;
public com.telvitro.panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public com.telvitro.panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public com.telvitro.httputils2service _httputils2service = null;
public com.telvitro.xuiviewsutils _xuiviewsutils = null;
/**
 * Stores the sender for the runtime, then answers SubNotFound for every name, because this class
 * registers no callable subs here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Decodes the Base64 text to bytes, wraps them in an in-memory input stream and decodes that
 * stream as a bitmap. Any exception along the way, such as malformed Base64 or bytes that are not
 * an image, is logged, and the logo asset is returned instead, so callers always receive a bitmap.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _base64string) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
byte[] _mybytes = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
try {
_mybytes = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_base64string);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_mybytes,(int) (0),_mybytes.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
if (true) return _bmp;
 } 
       catch (Exception e) {
			// This needs the context built by _initialize; without it, this line has nothing to
			// record the exception on.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("488604683",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 // Fall back to the bundled logo when the string can't be decoded into a bitmap
if (true) return anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
 }
return null;
}
/**
 * Runs during initialization and creates the XUI instance held in _xui.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
