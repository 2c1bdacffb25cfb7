/*
 * Loads images for a batch of image views and paints each view when its download finishes.
 * _download receives a map from views to URLs and keeps it in _tasks. It starts one httpjob per
 * URL that is not already in flight and passes this object as the job's target. The runtime later
 * calls JOBDONE through callSub, which runs _jobdone. _jobdone clears the URL from _ongoingtasks,
 * caches the bitmap and finds every view in _tasks whose URL matches the job name. It then paints
 * that view and, depending on _bcargarafiliado and the user type in main, also saves the bitmap or
 * shares it with busquedapacientes. The maps are only usable after _initialize.
 */
package com.telvitro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cimagedownloader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telvitro.cimagedownloader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telvitro.cimagedownloader.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps each image view to its URL for the latest _download call only, since each call clears it
 * first.
 */
public anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Holds the URLs with a job in flight; the value is always an empty string, and only the key
 * matters.
 */
public anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
/**
 * Maps job name to bitmap; written once for each successful job.
 */
public anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Only ever set to false in this class. When true, _jobdone also saves the bitmap or shares it,
 * depending on the user type.
 */
public boolean _bcargarafiliado = false;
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
 * Lets the runtime call DOWNLOAD and JOBDONE by name, casting the first argument. Any other name
 * gets SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD"))
	return _download((anywheresoftware.b4a.objects.collections.Map) args[0]);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((com.telvitro.httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
_cache = new anywheresoftware.b4a.objects.collections.Map();
_bcargarafiliado = false;
return "";
}
/**
 * Copies the entries in index order and starts a job only for a URL not yet in _ongoingtasks. For
 * example, two views that point to the same URL both go into _tasks, but only one job is created,
 * and when it finishes _jobdone paints both views. An empty map just clears _tasks, because the
 * limit is -1 and the loop never runs.
 */
public String  _download(anywheresoftware.b4a.objects.collections.Map _tasks1) throws Exception{
int _i = 0;
String _url = "";
com.telvitro.httpjob _job = null;
// Views from an earlier call that are still waiting are dropped here, so a job finishing later
// will no longer paint them.
_tasks.Clear();
{
final int step = 1;
final int limit = (int) (_tasks1.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_tasks.Put(_tasks1.GetKeyAt(_i),_tasks1.GetValueAt(_i));
_url = BA.ObjectToString(_tasks1.GetValueAt(_i));
 // A URL that is already being downloaded is not requested again
if (_ongoingtasks.ContainsKey((Object)(_url))) { 
 }else {
_ongoingtasks.Put((Object)(_url),(Object)(""));
_job = new com.telvitro.httpjob();
// _jobdone matches the job's _jobname against the URLs in _tasks and _ongoingtasks, so the
// matching relies on the job name being this URL.
_job._initialize(ba,_url,cimagedownloader.this);
_job._download(_url);
 };
 }
};
return "";
}
/**
 * Compresses the bitmap as JPEG at the given quality, which is 0 to 100 for Android's compressor,
 * into an in-memory stream that starts at 1 byte and grows as needed. It returns the bytes.
 */
public byte[]  _getbytefrombitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _quality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _b = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (1));
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),_quality,BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_b = _out.ToBytesArray();
_out.Close();
if (true) return _b;
return null;
}
/**
 * innerInitialize runs _class_globals, which creates the three maps, and they are then initialized
 * here. _download and _jobdone both need this done first.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_tasks.Initialize();
_ongoingtasks.Initialize();
_cache.Initialize();
return "";
}
public String  _jobdone(com.telvitro.httpjob _job1) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _i = 0;
String _filename = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdef = null;
anywheresoftware.b4a.objects.B4XViewWrapper _imageview = null;
anywheresoftware.b4a.objects.ImageViewWrapper _k = null;
// The URL is removed before the success check, so a failed URL can be requested again by a later
// _download.
_ongoingtasks.Remove((Object)(_job1._jobname));
if (_job1._success) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
try {
// If the data cannot be decoded, the icon_round.png asset is used instead. That fallback is then
// cached and painted like a real download.
_bmp = _job1._getbitmap();
 } 
       catch (Exception e) {
			ba.setLastException(e);
 // Fall back to the default icon when the downloaded data isn't a valid bitmap
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png");
anywheresoftware.b4a.keywords.Common.LogImpl("488866823","Error en bitmap paciente",0);
anywheresoftware.b4a.keywords.Common.LogImpl("488866824",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
_cache.Put((Object)(_job1._jobname),(Object)(_bmp.getObject()));
// Scans every entry, so each view mapped to this URL is painted, not just the first one.
if (_tasks.IsInitialized()) { 
{
final int step = 1;
final int limit = (int) (_tasks.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
_filename = BA.ObjectToString(_tasks.GetValueAt(_i));
if (_filename.equals(_job1._jobname)) { 
_iv.setObject((android.widget.ImageView)(_tasks.GetKeyAt(_i)));
// Sets the plain bitmap as the view's background. The branches below may add a round version of it
// sized to the view.
_iv.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_iv.Invalidate();
 // The file name is the last path segment of the URL
_filename = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_job1._jobname)[(int) (anywheresoftware.b4a.keywords.Common.Regex.Split("/",_job1._jobname).length-1)];
// With the flag set, a paciente user saves the image to internal storage at quality 100. A medico
// user shares it through busquedapacientes._mimgpacientes, and only when that map is initialized;
// otherwise nothing more is done for that view. When the flag is off, or for any other user type,
// only the round bitmap is applied.
if (_bcargarafiliado && (_main._pstipo_usuario.equals(_main._suser_paciente))) { 
_savebitmap(_bmp,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),(int) (100));
_imageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
// The round bitmap's size comes from the view's current width.
_imageview.SetBitmap(_mdlorientation._createroundbitmap(getActivityBA(),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()))),_imageview.getWidth()).getObject());
 }else if(_bcargarafiliado && (_main._pstipo_usuario.equals(_main._suser_medico))) { 
if (_busquedapacientes._mimgpacientes.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_busquedapacientes._mimgpacientes.Put((Object)(_filename),(Object)(_bmp.getObject()));
_imageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_imageview.SetBitmap(_mdlorientation._createroundbitmap(getActivityBA(),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()))),_imageview.getWidth()).getObject());
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("488866851","Load Img Push",0);
_imageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_imageview.SetBitmap(_mdlorientation._createroundbitmap(getActivityBA(),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()))),_imageview.getWidth()).getObject());
 };
 };
 }
};
 };
 };
 }else {
// On failure only the flagged paciente case acts, giving each view mapped to this URL the round
// default icon. Views in every other case are left as they are.
anywheresoftware.b4a.keywords.Common.LogImpl("488866861","Error downloading image: "+_job1._jobname+anywheresoftware.b4a.keywords.Common.CRLF+_job1._errormessage,0);
if (_bcargarafiliado && (_main._pstipo_usuario.equals(_main._suser_paciente))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("488866863","Catch try put img default",0);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_k = new anywheresoftware.b4a.objects.ImageViewWrapper();
{
final BA.IterableList keys = _tasks.Keys();
final int count = keys.getSize()
;int index = 0;
;
for (; index < count;index++){
_k.setObject((android.widget.ImageView)(keys.Get(index)));
_iv.setObject((android.widget.ImageView)(_k.getObject()));
// Matches the views by looking up each key's URL in _tasks and comparing it with the job name.
if (BA.ObjectToString(_tasks.Get(_iv.getObject())).equals(_job1._jobname)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("488866867","load img default",0);
_bmpdef = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpdef = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_round.png");
_imageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_imageview.SetBitmap(_mdlorientation._createroundbitmap(getActivityBA(),(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmpdef.getObject()))),_imageview.getWidth()).getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("488866872","put img in image view default",0);
 };
 }
};
 };
 };
// Runs on both success and failure, after all views have been handled.
_job1._release();
return "";
}
/**
 * Opens the file without appending, so an existing file of the same name is overwritten. It writes
 * the JPEG bytes from _getbytefrombitmap and returns true only when the write succeeds. Errors
 * while opening or compressing happen outside the try and reach the caller, while write errors are
 * logged and give false.
 */
public boolean  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _filename,String _dir,int _quality) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _b = null;
boolean _saved = false;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_b = new byte[(int) (0)];
;
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_b = _getbytefrombitmap(_bmp,_quality);
try {
anywheresoftware.b4a.keywords.Common.LogImpl("488932358","LONGITUD IMAGE: "+BA.NumberToString(_b.length),0);
_out.WriteBytes(_b,(int) (0),_b.length);
_saved = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("488932362","HAY PEO EN SAVEBITMAP:   "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
// Reached whether the write succeeded or failed, so the file is always closed once opened.
_out.Close();
return _saved;
}
}
