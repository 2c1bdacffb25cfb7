/*
 * Centers the time picker view and its background panel horizontally within the layout width,
 * after setting the scale rate, and leaves their vertical positions and sizes unchanged.
 */
package com.telvitro.designerscripts;

public class LS_frm_timepickerdialog{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vw,anywheresoftware.b4a.keywords.LayoutValues _lv,java.util.Map _cvs,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vws,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// center the picker and its background horizontally
_vws.get("as_timerpicker1").vw.setLeft((int) ((_width*0.5)-(_vws.get("as_timerpicker1").vw.getWidth()/2)));
// getWidth()/2 is integer division, so a width of 1080 and a view 601 wide give a left of 540 -
// 300 = 240.
_vws.get("xpnl_timepickerbackground").vw.setLeft((int) ((_width*0.5)-(_vws.get("xpnl_timepickerbackground").vw.getWidth()/2)));
return;
}
}
