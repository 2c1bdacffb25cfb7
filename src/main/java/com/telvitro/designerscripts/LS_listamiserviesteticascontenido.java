/*
 * Sets left edges and widths, as fractions of width, for a background, an icon, a text label and a
 * price label; tops and heights stay as they were.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listamiserviesteticascontenido {


public static void LS_general (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondocontenido").vw.setLeft((int)(0.03 * width));
views.get("lblfondocontenido").vw.setWidth((int)(0.937 * width));
views.get("imgiconcontenido").vw.setLeft((int)(0.05 * width));
views.get("imgiconcontenido").vw.setWidth((int)(0.08 * width));
views.get("lbltextocontenido").vw.setLeft((int)(0.18 * width));
views.get("lbltextocontenido").vw.setWidth((int)(0.79 * width));
// The price label's span of 0.76 to 0.96 of width lies within the text label's span of 0.18 to
// 0.97, and this method sets no vertical bounds for either.
views.get("lblpreciocontenido").vw.setLeft((int)(0.76 * width));
views.get("lblpreciocontenido").vw.setWidth((int)(0.2 * width));
}
}
