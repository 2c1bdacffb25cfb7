/*
 * Lays out one row using fixed fractions of width for every view: a background, an image on the
 * left, and a description above two caption/value label pairs. Heights are fractions of width too,
 * so the row keeps its proportions as the screen widens, and height and scale are never read.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listadepromociones {


public static void LS_general (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The background's top is left as found and only its horizontal span and height change; at width
// 320 it runs from 9 to 309 with height 87 (87.04 truncated).
views.get("lblfondo").vw.setLeft((int)(0.03 * width));
views.get("lblfondo").vw.setWidth((int)(0.94 * width));
views.get("lblfondo").vw.setHeight((int)( 0.272 * width));
views.get("imgpromo").vw.setLeft((int)(0.05 * width));
views.get("imgpromo").vw.setTop((int)(0.055999999999999994 * width));
views.get("imgpromo").vw.setWidth((int)(0.18 * width));
views.get("imgpromo").vw.setHeight((int)(0.22 * width));
views.get("lbldescripcion").vw.setTop((int)(0.035 * width));
views.get("lbldescripcion").vw.setLeft((int)(0.245 * width));
views.get("lbldescripcion").vw.setWidth((int)(0.72 * width));
views.get("lbldescripcion").vw.setHeight((int)(0.13 * width));
views.get("lblfecha").vw.setTop((int)(0.225 * width));
views.get("lblfecha").vw.setLeft((int)(0.25 * width));
views.get("lblfecha").vw.setWidth((int)(0.30 * width));
views.get("lblfecha").vw.setHeight((int)(0.05 * width));
// Both captions sit at 0.16 of width, above their values at 0.225, with left edges slightly offset
// from those values.
views.get("lblfechainitag").vw.setTop((int)(0.16 * width));
views.get("lblfechainitag").vw.setLeft((int)(0.263 * width));
views.get("lblfechainitag").vw.setWidth((int)(0.30 * width));
views.get("lblfechainitag").vw.setHeight((int)(0.05 * width));
views.get("lblfechafin").vw.setTop((int)(0.225 * width));
views.get("lblfechafin").vw.setLeft((int)(0.635 * width));
views.get("lblfechafin").vw.setWidth((int)(0.30 * width));
views.get("lblfechafin").vw.setHeight((int)(0.05 * width));
views.get("lblfechafintag").vw.setTop((int)(0.16 * width));
views.get("lblfechafintag").vw.setLeft((int)(0.62 * width));
views.get("lblfechafintag").vw.setWidth((int)(0.30 * width));
views.get("lblfechafintag").vw.setHeight((int)(0.055 * width));
}
}
