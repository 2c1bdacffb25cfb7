/*
 * Positions the appointment date-picking screen by setting each view's edges as fractions of the
 * original layout width and height. Each value is computed in double and truncated to int by the
 * cast. Views are set in order, and later lines read sizes set by earlier ones, so the order of
 * steps matters.
 */
package com.telvitro.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_elejirfechacita {

public static void LS_general (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map allViewsLV, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViews, int OriginalWidth, int OriginalHeight, float scale) throws Exception {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// With OriginalHeight 800, the title starts 16 pixels down and is 48 pixels tall.
allViews.get("lbltitulo").vw.setTop((int)(0.02d*OriginalHeight));
allViews.get("lbltitulo").vw.setLeft((int)(0.0d*OriginalWidth));
allViews.get("lbltitulo").vw.setWidth((int)(1*OriginalWidth));
allViews.get("lbltitulo").vw.setHeight((int)(0.06d*OriginalHeight));
allViews.get("lblback").vw.setTop((int)(0.0d*OriginalHeight));
allViews.get("lblback").vw.setLeft((int)(0.0d*OriginalWidth));
allViews.get("lblback").vw.setWidth((int)(0.17d*OriginalWidth));
allViews.get("lblback").vw.setHeight((int)(0.1d*OriginalHeight));
allViews.get("lblhome").vw.setTop((int)(0.01d*OriginalHeight));
allViews.get("lblhome").vw.setLeft((int)(0.85d*OriginalWidth));
allViews.get("lblhome").vw.setWidth((int)(0.17d*OriginalWidth));
allViews.get("lblhome").vw.setHeight((int)(0.1d*OriginalHeight));
allViews.get("imgmacotatitulo").vw.setTop((int)(0.11d*OriginalHeight));
allViews.get("imgmacotatitulo").vw.setLeft((int)(0.41d*OriginalWidth));
allViews.get("imgmacotatitulo").vw.setWidth((int)(0.19d*OriginalWidth));
// Both width and height come from OriginalWidth, which keeps the image square whatever the
// screen's aspect ratio.
allViews.get("imgmacotatitulo").vw.setHeight((int)(0.19d*OriginalWidth));
allViews.get("lblpaciente2").vw.setTop((int)(0.02d*OriginalHeight));
allViews.get("lblpaciente2").vw.setLeft((int)(0.0d*OriginalWidth));
allViews.get("lblpaciente2").vw.setWidth((int)(1*OriginalWidth));
allViews.get("lblpaciente2").vw.setHeight((int)(0.045d*OriginalHeight));
allViews.get("lblservicio2").vw.setTop((int)(0.07d*OriginalHeight));
allViews.get("lblservicio2").vw.setLeft((int)(0.0d*OriginalWidth));
allViews.get("lblservicio2").vw.setWidth((int)(1*OriginalWidth));
allViews.get("lblservicio2").vw.setHeight((int)(0.045d*OriginalHeight));
allViews.get("lblfecha2").vw.setTop((int)(0.155d*OriginalHeight));
allViews.get("lblfecha2").vw.setLeft((int)(0.63d*OriginalWidth));
allViews.get("lblfecha2").vw.setWidth((int)(0.34d*OriginalWidth));
allViews.get("lblfecha2").vw.setHeight((int)(0.045d*OriginalHeight));
// Only top, left and width are set here, and the dtfechacita lines set only top and left, so any
// other dimensions come from the layout file.
allViews.get("lblfechacaption").vw.setTop((int)(0.22d*OriginalHeight));
allViews.get("lblfechacaption").vw.setLeft((int)(0.0d*OriginalWidth));
allViews.get("lblfechacaption").vw.setWidth((int)(1*OriginalWidth));
allViews.get("dtfechacita").vw.setTop((int)(0.26d*OriginalHeight));
allViews.get("dtfechacita").vw.setLeft((int)(0.15d*OriginalWidth));
allViews.get("spinnerestilistas").vw.setTop((int)(0.345d*OriginalHeight));
allViews.get("spinnerestilistas").vw.setLeft((int)(0.02d*OriginalWidth));
allViews.get("spinnerestilistas").vw.setWidth((int)(0.96d*OriginalWidth));
allViews.get("spinnerestilistas").vw.setHeight((int)(0.1d*OriginalHeight));
allViews.get("clvcitas").vw.setTop((int)(0.45d*OriginalHeight));
allViews.get("clvcitas").vw.setLeft((int)(0.0d*OriginalWidth));
allViews.get("clvcitas").vw.setWidth((int)(1*OriginalWidth));
// The top of 0.45 plus the height of 0.55 makes the list reach exactly the original height; with
// height 800 it runs from 360 to 800.
allViews.get("clvcitas").vw.setHeight((int)(0.55d*OriginalHeight));
// A top of 1.2 times the height puts this panel below the bottom edge of the original layout, so
// it starts outside the visible area.
allViews.get("pnldiainactivo").vw.setTop((int)(1.2d*OriginalHeight));
allViews.get("pnldiainactivo").vw.setLeft((int)(0.1d*OriginalWidth));
allViews.get("pnldiainactivo").vw.setWidth((int)(0.8d*OriginalWidth));
allViews.get("lblmensaje").vw.setWidth((int)(0.7d*OriginalWidth));
// Subtracting half the image's current width centers it on 40 percent of the width. With width 500
// and an image 60 wide, the left edge lands at 170. The half-width uses integer division.
allViews.get("imgemoji").vw.setLeft((int)(0.4d*OriginalWidth-allViews.get("imgemoji").vw.getWidth()/2));
// This reads the panel width assigned a few lines earlier, so it must run after that line to match
// the new width.
allViews.get("lbltitlemsg").vw.setWidth((int)(allViews.get("pnldiainactivo").vw.getWidth()));
allViews.get("lbltitlemsg").vw.setLeft((int)(0.0d*OriginalWidth));
}
}
