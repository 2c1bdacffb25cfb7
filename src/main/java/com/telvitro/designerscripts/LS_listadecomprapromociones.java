/*
 * Sets LayoutBuilder's scale rate, then gives six views in vwis their top, left, width and height,
 * all as fractions of width, heights included, so the block keeps its proportions at any width. A
 * name missing from vwis makes get return null and the call throw.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listadecomprapromociones{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map touchListeners, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwis, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
vwis.get("lblfondo1").vw.setTop((int)(0.03d * width));
vwis.get("lblfondo1").vw.setLeft((int)(0.03d * width));
vwis.get("lblfondo1").vw.setWidth((int)(0.94d * width));
vwis.get("lblfondo1").vw.setHeight((int)(0.282d * width));
vwis.get("btneliminarcompra").vw.setTop((int)(0.03d * width));
// The button spans nearly the full width over lblfondo1: at width 480, left is (int)3.36 = 3 and
// width is (int)475.2 = 475.
vwis.get("btneliminarcompra").vw.setLeft((int)(0.006999999999999999d * width));
vwis.get("btneliminarcompra").vw.setWidth((int)(0.99d * width));
vwis.get("btneliminarcompra").vw.setHeight((int)(0.282d * width));
vwis.get("imgpromo1").vw.setTop((int)(0.055999999999999994d * width));
vwis.get("imgpromo1").vw.setLeft((int)(0.045d * width));
vwis.get("imgpromo1").vw.setWidth((int)(0.18d * width));
vwis.get("imgpromo1").vw.setHeight((int)(0.23d * width));
vwis.get("lbldescripcion1").vw.setTop((int)(0.036000000000000004d * width));
vwis.get("lbldescripcion1").vw.setLeft((int)(0.235d * width));
vwis.get("lbldescripcion1").vw.setWidth((int)(0.43d * width));
vwis.get("lbldescripcion1").vw.setHeight((int)(0.15d * width));
vwis.get("lblfecha1").vw.setTop((int)(0.09d * width));
vwis.get("lblfecha1").vw.setLeft((int)(0.66d * width));
vwis.get("lblfecha1").vw.setWidth((int)(0.3d * width));
vwis.get("lblfecha1").vw.setHeight((int)(0.17d * width));
// Top 0.19 sits just below lbldescripcion1, which ends at 0.036 + 0.15 = 0.186 of width.
vwis.get("lblcantidadrel").vw.setTop((int)(0.19d * width));
vwis.get("lblcantidadrel").vw.setLeft((int)(0.235d * width));
vwis.get("lblcantidadrel").vw.setWidth((int)(0.43d * width));
vwis.get("lblcantidadrel").vw.setHeight((int)(0.12d * width));

}
}
