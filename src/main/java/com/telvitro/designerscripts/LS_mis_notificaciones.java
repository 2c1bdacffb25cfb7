/*
 * Lays out a title, a back label and a list view as percentages of the given width and height.
 */
package com.telvitro.designerscripts;

public class LS_mis_notificaciones {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
  , java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbltitulo").vw.setTop((int)((2d / 100 * height)));
views.get("lbltitulo").vw.setLeft((int)((0d / 100 * width)));
views.get("lbltitulo").vw.setWidth((int)((100d / 100 * width)));
views.get("lbltitulo").vw.setHeight((int)((6d / 100 * height)));
// lblback covers the top-left 17% by 10% area, overlapping the title band that runs from 2% to 8%
// down.
views.get("lblback").vw.setTop((int)((0d / 100 * height)));
views.get("lblback").vw.setLeft((int)((0d / 100 * width)));
views.get("lblback").vw.setWidth((int)((17d / 100 * width)));
views.get("lblback").vw.setHeight((int)((10d / 100 * height)));
// The list starts at 9% and is 90% tall, so it ends at 99% of the height. At 1920 that is top 172
// and height 1728.
views.get("clvnotificacion").vw.setTop((int)((9d / 100 * height)));
views.get("clvnotificacion").vw.setLeft((int)((0d / 100 * width)));
views.get("clvnotificacion").vw.setWidth((int)((100d / 100 * width)));
views.get("clvnotificacion").vw.setHeight((int)((90d / 100 * height)));
}
}
