/*
 * Lays out a list row in two variants that share the same background and separator bounds; the
 * second also places a panel near the right edge and centers an image inside it. The separator
 * takes its left edge from the name label, which neither method moves, so it follows wherever that
 * label already sits.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listapacientes {


public static void LS_320x480_1 (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondo").vw.setLeft((int)(0.03 * width));
views.get("lblfondo").vw.setWidth((int)(0.94 * width));
views.get("lblseparador").vw.setLeft(views.get("lblnombrepaciente").vw.getLeft());
views.get("lblseparador").vw.setWidth((int)(0.75 * width));
}


/**
 * Order matters here: the panel reads the background's height, and the image reads the panel's
 * size.
 */
public static void LS_1280x800_1 (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondo").vw.setLeft((int)(0.03 * width));
views.get("lblfondo").vw.setWidth((int)(0.94 * width));
views.get("lblseparador").vw.setLeft(views.get("lblnombrepaciente").vw.getLeft());
views.get("lblseparador").vw.setWidth((int)(0.75 * width));
views.get("pnlmodificarap").vw.setLeft((int)(0.75 * width));
// Centers the panel vertically on the background with bgTop + bgHeight/2 - panelHeight/2, so a
// 100-high background at top 0 and a 40-high panel give 30.
views.get("pnlmodificarap").vw.setTop((int)(views.get("lblfondo").vw.getTop() + views.get("lblfondo").vw.getHeight()/ 2.0d- views.get("pnlmodificarap").vw.getHeight()/ 2.0d));
// These two steps use only the panel's width and height with no panel offset, so the image is
// centered in the panel's own coordinates; a 40 by 40 panel and a 24 by 24 image give top and left
// 8.
views.get("imgmodificarap").vw.setTop((int)((views.get("pnlmodificarap").vw.getHeight())/ 2.0d- views.get("imgmodificarap").vw.getHeight()/ 2.0d));
views.get("imgmodificarap").vw.setLeft((int)((views.get("pnlmodificarap").vw.getWidth())/ 2.0d- views.get("imgmodificarap").vw.getWidth()/ 2.0d));
}
}
