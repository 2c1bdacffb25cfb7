/*
 * Stretches a row's background and two text labels horizontally by width and centers an image
 * vertically on the background, leaving every height except the background's as found.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listaexamenes {


public static void LS_general (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondoexam").vw.setLeft((int)(0.03 * width));
views.get("lblfondoexam").vw.setWidth((int)(0.94 * width));
views.get("lblfondoexam").vw.setHeight((int)(0.272 * width));
views.get("imgexamen").vw.setLeft((int)(0.05 * width));
// Top = bgTop + bgHeight/2 - imgHeight/2, using the background height just set and the image's
// existing height; at width 320 a 60-high image on a background at top 0 gets 43.5 - 30, truncated
// to 13.
views.get("imgexamen").vw.setTop((int)(views.get("lblfondoexam").vw.getTop() + views.get("lblfondoexam").vw.getHeight()/ 2.0d- views.get("imgexamen").vw.getHeight()/ 2.0d));
views.get("lbldescripcionexam").vw.setWidth((int)(0.71 * width));
views.get("lblobservacionesexam").vw.setWidth((int)(0.32 * width));
}
}
