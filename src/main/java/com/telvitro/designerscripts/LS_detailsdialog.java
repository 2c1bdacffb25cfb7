/*
 * Applies a single uniform scaling pass to all views of this layout, with no per-view positions.
 */
package com.telvitro.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_detailsdialog {

public static void LS_general (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map allViewsLV, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViews, int OriginalWidth, int OriginalHeight, float scale) throws Exception {
	// The rate must be set before scaleAll runs, because scaleAll resizes every entry in allViews
	// using the current rate.
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(allViews);
}
}
