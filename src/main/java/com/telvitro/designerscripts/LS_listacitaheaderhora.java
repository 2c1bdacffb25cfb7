/*
 * Insets two header labels horizontally by fractions of the width, leaving equal margins on both
 * sides.
 */
package com.telvitro.designerscripts;

public class LS_listacitaheaderhora {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map NamesToValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> descriptions, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double PerX;
 double Left;
		Left = 0;
		PerX = 0.03;
		// The 3% left margin plus 94% width leaves 3% on the right. At width 320, left is 9, width
		// is 300 and the right edge is 309.
		Left = Left + (int)(width * PerX);
		descriptions.get("lblfondoheader").vw.setLeft((int)(Left));
		PerX = 0.94;
		descriptions.get("lblfondoheader").vw.setWidth((int)(width * PerX));
		Left = 0;
		PerX = 0.05;
		Left = Left + (int)(width * PerX);
		descriptions.get("lblfechaheader").vw.setLeft((int)(Left));
		PerX = 0.90;
		descriptions.get("lblfechaheader").vw.setWidth((int)(width * PerX));
	}
}
