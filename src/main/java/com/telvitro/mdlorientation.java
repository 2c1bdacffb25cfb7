package com.telvitro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Code module shared by the screens: keeps each screen in the orientation main chose for the device
 * (landscape on a tablet, portrait on a phone) and makes round profile pictures.
 */
public class mdlorientation {
private static mdlorientation mostCurrent = new mdlorientation();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.telvitro.main _main = null;
public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _sbcheckorientation(anywheresoftware.b4a.BA _ba) throws Exception{
if (mostCurrent._main._bis_ipad_device) { 
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(_ba,mostCurrent._main._iorientation_landscape);
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(_ba,mostCurrent._main._iorientation_portrait);
 };
return "";
}
// Crops the bitmap to a square and returns it clipped to a circle of the given size
public static B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _source,int _size) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
int _offset = 0;
if (_source.getWidth()!=_source.getHeight()) { 
_offset = (int) (anywheresoftware.b4a.keywords.Common.Min(_source.getWidth(),_source.getHeight()));
_source = _source.Crop((int) (_source.getWidth()/(double)2-_offset/(double)2),(int) (_source.getHeight()/(double)2-_offset/(double)2),_offset,_offset);
 };
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = _xui.CreatePanel(_ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_cvs.Initialize(_p);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeOval(_cvs.getTargetRect());
_cvs.ClipPath(_path);
_cvs.DrawBitmap((android.graphics.Bitmap)(_source.getObject()),_cvs.getTargetRect());
_cvs.RemoveClip();
_cvs.Invalidate();
_b = _cvs.CreateBitmap();
_cvs.Release();
return _b;
}
}
