/*
 * Sets LayoutBuilder's scale rate, then places imgaviso1 horizontally as fractions of width,
 * leaving its vertical placement as loaded.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listadeavisos{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map touchListeners, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwis, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
vwis.get("imgaviso1").vw.setLeft((int)(0.25d * width));
// Width 400 gives left 100 and width 192.
vwis.get("imgaviso1").vw.setWidth((int)(0.48d * width));

}
}
