/*
 * Sets the top, left and size of the views on another screen from fractions of the parent's width
 * and height, in one pass over the views map. A title and back control form the header, a list
 * panel sits below it, and a web view and a two-tab menu panel are placed near the top. The
 * lookups throw if a name has no entry in the map.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_miscortes {
public static void LS_general(BA ba, View parent, LayoutValues _values, 
         Map _actual, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(.3);
views.get("lbltitulo").vw.setTop((int)((0.015*height)));

views.get("lbltitulo").vw.setLeft((int)((0*width)));
views.get("lbltitulo").vw.setWidth((int)((1)*width));
views.get("lbltitulo").vw.setHeight((int)((0.06)*height));
views.get("lblback").vw.setTop((int)((0)*height));

views.get("lblback").vw.setLeft((int)(0*width));
views.get("lblback").vw.setWidth((int)(0.17*width));
views.get("lblback").vw.setHeight((int)((0.1)*height));
// Only the close label's position is set, so it keeps whatever size it already has.
views.get("lblcerrar").vw.setTop((int)(0.022000000000000002*height));

views.get("lblcerrar").vw.setLeft((int)(0.9*width));
// Starting at 0.18 with height 0.82 makes the panel end exactly at the parent's bottom.
views.get("pnlcortes").vw.setTop((int)((0.18*height)));

views.get("pnlcortes").vw.setLeft((int)(0));
views.get("pnlcortes").vw.setWidth((int)(1*width));
views.get("pnlcortes").vw.setHeight((int)((0.82)*height));
// Its height matches pnlcortes.
views.get("clvcortes").vw.setTop((int)((0)*height));

views.get("clvcortes").vw.setLeft((int)(0*width));
views.get("clvcortes").vw.setWidth((int)((1)*width));
views.get("clvcortes").vw.setHeight((int)((0.82)*height));
// Spans from 0.087 to 0.997 of height.
views.get("webview1").vw.setTop((int)(0.087*height));

views.get("webview1").vw.setLeft((int)(0));
views.get("webview1").vw.setWidth((int)(1*width));
views.get("webview1").vw.setHeight((int)((0.91)*height));
views.get("pnlmenucortes").vw.setTop((int)((0.09*height)));

views.get("pnlmenucortes").vw.setLeft((int)(0.2*width));
views.get("pnlmenucortes").vw.setWidth((int)(0.6*width));
// The two tab backgrounds, each 0.3 of width at lefts 0 and 0.3, together match the menu panel's
// 0.6 width.
views.get("lblfondomenucortes").vw.setLeft((int)(0));
views.get("lblfondomenucortes").vw.setWidth((int)(0.3*width));
views.get("lblfondomenucortes").vw.setTop((int)(0));
views.get("lblfondomenuventas").vw.setLeft((int)(0.3*width));
views.get("lblfondomenuventas").vw.setWidth((int)(0.3*width));
views.get("lblfondomenuventas").vw.setTop((int)(0));
// The selection marker starts over the first tab with the same 0.3 width.
views.get("lblseleccioncorte").vw.setTop((int)((0)*height));

views.get("lblseleccioncorte").vw.setLeft((int)((0)*width));
views.get("lblseleccioncorte").vw.setWidth((int)(0.3*width));
}
}
