/*
 * Scales every view at a rate of 0.3, then overrides a few: the text field gets 98% of the width
 * with 1% margins, and the button is placed at 8% of the height, 70% wide and centered.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_informe_motivo {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywords, final java.util.Map styles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("txtmotivoconsulta").vw.setLeft((int)((0.01d) * width));
views.get("txtmotivoconsulta").vw.setWidth((int)((0.98d) * width));
views.get("btndateinformes").vw.setTop((int)((0.08d) * height));
views.get("btndateinformes").vw.setWidth((int)((0.7d) * width));
// The button is centered using the width just set: with width 1000 it is 700 wide, so left = 500 -
// 350 = 150.
views.get("btndateinformes").vw.setLeft((int)((0.5d) * width - views.get("btndateinformes").vw.getWidth() / 2));
views.get("lblfechainforme").vw.setLeft((int)((0.2d) * width));
}
}
