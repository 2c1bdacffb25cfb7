/*
 * Gives two views the same horizontal span, from 2% to 98% of the given width, leaving their
 * vertical geometry to the layout.
 */
package com.telvitro.designerscripts;

public class LS_mis_notificaciones_med {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
  , java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Matching left and width keep the two views aligned horizontally. At width 1080 both start at 21
// and are 1036 wide.
views.get("btnclicknotificacion").vw.setLeft((int)((2d / 100 * width)));
views.get("btnclicknotificacion").vw.setWidth((int)((96d / 100 * width)));
views.get("lblfondonotificacion").vw.setLeft((int)((2d / 100 * width)));
views.get("lblfondonotificacion").vw.setWidth((int)((96d / 100 * width)));
}
}
