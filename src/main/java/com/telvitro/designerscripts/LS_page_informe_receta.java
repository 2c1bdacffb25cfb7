/*
 * Scales every view at a rate of 0.3, then stretches the text field across 98% of the width with
 * 1% margins; for width 1000 that gives left 10 and width 980.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_informe_receta {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywords, final java.util.Map styles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("txtreceta").vw.setLeft((int)((0.01d) * width));
views.get("txtreceta").vw.setWidth((int)((0.98d) * width));
}
}
