/*
 * Sets only horizontal bounds, as fractions of width, for a background and a description label
 * inset within it.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listamiserviconsultas {


public static void LS_general (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondo").vw.setLeft((int)(0.03 * width));
views.get("lblfondo").vw.setWidth((int)(0.94 * width));
// The label is inset by 0.03 of width on each side; at width 320 the background spans 9 to 309 and
// the label 19 to 300.
views.get("lbldescripcion").vw.setLeft((int)(0.06 * width));
views.get("lbldescripcion").vw.setWidth((int)(0.88 * width));
}
}
