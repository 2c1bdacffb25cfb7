/*
 * Splits the screen into a top band and a list. The title starts 2% down and is 6% high across the
 * full width, the back label covers the top-left 17% by 10%, and the list fills the remaining 90%
 * below.
 */
package com.telvitro.designerscripts;

public class LS_pagelistademascotas{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv , java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int w, int h, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("lbltitulo").vw.setTop((int)(0.02*h));
views.get("lbltitulo").vw.setLeft((int)(0*w));
views.get("lbltitulo").vw.setWidth((int)(1d*w));
views.get("lbltitulo").vw.setHeight((int)(0.06*h));
views.get("lblback").vw.setTop((int)(0*h));
views.get("lblback").vw.setLeft((int)(0*w));
views.get("lblback").vw.setWidth((int)(0.17*w));
views.get("lblback").vw.setHeight((int)(0.1*h));
// A top of 0.1h plus a height of 0.9h reaches exactly the bottom of the screen.
views.get("clvmascotas").vw.setTop((int)(0.1*h));
views.get("clvmascotas").vw.setLeft((int)(0*w));
views.get("clvmascotas").vw.setWidth((int)(1d*w));
views.get("clvmascotas").vw.setHeight((int)(0.9*h));
return;
}
}
