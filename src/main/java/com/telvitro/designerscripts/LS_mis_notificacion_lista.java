/*
 * Sets only horizontal geometry for four views as percentages of the given width; their tops and
 * heights stay as the layout defines them.
 */
package com.telvitro.designerscripts;

public class LS_mis_notificacion_lista {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
  , java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The background spans 2% to 98% of the width, a 2% margin on each side.
views.get("lblfondopush").vw.setLeft((int)((2d / 100 * width)));
views.get("lblfondopush").vw.setWidth((int)((96d / 100 * width)));
views.get("lbltitulopush").vw.setWidth((int)((70d / 100 * width)));
views.get("lblmensajepush").vw.setWidth((int)((53d / 100 * width)));
}
}
