/*
 * Positions each named view by setting its edges and size as percentages of the width and height
 * passed in, so the screen stretches to any size. Each name is looked up in views; a missing entry
 * makes get return null and the call on it throws.
 */
package com.telvitro.designerscripts;

public class LS_mis_documentos_folders {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
  , java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblback").vw.setTop((int)((0d / 100 * height)));
views.get("lblback").vw.setLeft((int)((0d / 100 * width)));
views.get("lblback").vw.setWidth((int)((17d / 100 * width)));
views.get("lblback").vw.setHeight((int)((10d / 100 * height)));
views.get("lbltitulo").vw.setTop((int)((1.5d / 100 * height)));
views.get("lbltitulo").vw.setLeft((int)((0d / 100 * width)));
views.get("lbltitulo").vw.setWidth((int)((100d / 100 * width)));
views.get("lbltitulo").vw.setHeight((int)((7d / 100 * height)));
// The scroll view starts just below the 10% band used by lblback and fills the other 90%: at
// height 1920 that is top 192 and height 1728.
views.get("scvcontainerfolders").vw.setLeft((int)(0d));
views.get("scvcontainerfolders").vw.setWidth((int)((100d / 100 * width)));
views.get("scvcontainerfolders").vw.setTop((int)((10d / 100 * height)));
views.get("scvcontainerfolders").vw.setHeight((int)((90d / 100 * height)));
views.get("pnlcontainer").vw.setLeft((int)(0d));
views.get("pnlcontainer").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlcontainer").vw.setTop((int)(0d));
views.get("pnlcontainer").vw.setHeight((int)((100d / 100 * height)));
}
}
