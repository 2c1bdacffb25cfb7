/*
 * Sets LayoutBuilder's scale rate, then sets only the left and width of each view, as fractions of
 * width, so tops and heights stay as the layout loaded them. The five text labels share one column
 * from 0.25 to 0.85 of width.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listademascotas{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map touchListeners, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwis, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
vwis.get("lblfondo").vw.setLeft((int)(0.03d * width));
vwis.get("lblfondo").vw.setWidth((int)(0.94d * width));
// The delete button starts at 0.86, right of the label column; at width 500 the labels run from
// 125 to 425 and the button starts at 430 with width 60.
vwis.get("btneliminarpaciente").vw.setLeft((int)(0.86d * width));
vwis.get("btneliminarpaciente").vw.setWidth((int)(0.12d * width));
vwis.get("imgmascota").vw.setLeft((int)(0.05d * width));
vwis.get("lblnombre").vw.setLeft((int)(0.25d * width));
vwis.get("lblnombre").vw.setWidth((int)(0.6d * width));
vwis.get("lblraza").vw.setLeft((int)(0.25d * width));
vwis.get("lblraza").vw.setWidth((int)(0.6d * width));
vwis.get("lblnombrepropietario").vw.setLeft((int)(0.25d * width));
vwis.get("lblnombrepropietario").vw.setWidth((int)(0.6d * width));
vwis.get("lbltelefono").vw.setLeft((int)(0.25d * width));
vwis.get("lbltelefono").vw.setWidth((int)(0.6d * width));
vwis.get("lblcorreo").vw.setLeft((int)(0.25d * width));
vwis.get("lblcorreo").vw.setWidth((int)(0.6d * width));
vwis.get("lblseparador").vw.setLeft((int)(0.05d * width));
vwis.get("lblseparador").vw.setWidth((int)(0.9d * width));

}
}
