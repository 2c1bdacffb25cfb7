/*
 * Horizontally centers the folder image and label on the folder panel, using that panel's current
 * left edge and width.
 */
package com.telvitro.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_folder {

public static void LS_general (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map allViewsLV, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViews, int OriginalWidth, int OriginalHeight, float scale) throws Exception {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
	// Center the folder image and label horizontally within the folder panel
allViews.get("imgfolder").vw.setLeft((int)(allViews.get("pnlfolder").vw.getLeft()+allViews.get("pnlfolder").vw.getWidth()/(double)2-allViews.get("imgfolder").vw.getWidth()/(double)2));
// With the panel at left 10 and width 200 and a label 100 wide, the label's left becomes 10 + 100
// − 50 = 60. The math is done in double and then truncated.
allViews.get("lblfolder").vw.setLeft((int)(allViews.get("pnlfolder").vw.getLeft()+allViews.get("pnlfolder").vw.getWidth()/(double)2-allViews.get("lblfolder").vw.getWidth()/(double)2));
}
}
