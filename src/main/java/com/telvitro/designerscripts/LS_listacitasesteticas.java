/*
 * Sets the bounds of the views in one aesthetic-appointment list row, with one method for small
 * screens and one for large screens, looking each view up by key in the views map. The
 * small-screen method places every view from fixed fractions of the width. The large-screen method
 * mixes width fractions with heights scaled by scale, and derives several positions from views it
 * has already placed, so its statements must stay in their current order. A key missing from the
 * map would make views.get return null and throw a NullPointerException.
 */
package com.telvitro.designerscripts;

public class LS_listacitasesteticas {

public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map props
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the layout builder's scale rate to 0.3 before any view is touched; the large-screen method
// does the same.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The background label and the action button get identical bounds, so the button covers the whole
// row as its tap area; with width 320 this gives top 9, left 9, width 300 and height 64, because
// (int) truncates 9.6 and 300.8.
views.get("lblfondoestetica").vw.setTop((int) (0.03*width));
views.get("lblfondoestetica").vw.setLeft((int) (0.03*width));
views.get("lblfondoestetica").vw.setWidth((int) (0.94*width));
views.get("lblfondoestetica").vw.setHeight((int) (0.2*width));
views.get("btnactioncitaestetica").vw.setTop((int) (0.03*width));
views.get("btnactioncitaestetica").vw.setLeft((int) (0.03*width));
views.get("btnactioncitaestetica").vw.setWidth((int) (0.94*width));
views.get("btnactioncitaestetica").vw.setHeight((int) (0.2*width));
// Only the position of the pet image is set, so it keeps the size it has in the designer layout.
views.get("imgmascotaestetica").vw.setTop((int) (0.06*width));
views.get("imgmascotaestetica").vw.setLeft((int) (0.05*width));
views.get("lblnombreestetica").vw.setTop((int) (0.04*width));
views.get("lblnombreestetica").vw.setLeft((int) (0.22*width));
views.get("lblnombreestetica").vw.setWidth((int) (0.53*width));
views.get("lblnombreestetica").vw.setHeight((int) (0.06*width));
views.get("imgmotivoestetica").vw.setTop((int) (0.12*width));
views.get("imgmotivoestetica").vw.setLeft((int) (0.22*width));
views.get("lblmotivoestetica").vw.setTop((int) (0.125*width));
views.get("lblmotivoestetica").vw.setLeft((int) (0.31*width));
views.get("lblmotivoestetica").vw.setWidth((int) (0.48*width));
views.get("lblmotivoestetica").vw.setHeight((int) (0.06*width));
// With width 320, the left edge of 259 plus the width of 47 puts the time label's right edge at
// 306, just inside the background's right edge at 309.
views.get("lblhoraestetica").vw.setTop((int) (0.075*width));
views.get("lblhoraestetica").vw.setLeft((int) (0.81*width));
views.get("lblhoraestetica").vw.setWidth((int) (0.14800000000000002*width));
views.get("lblhoraestetica").vw.setHeight((int) (0.09*width));
}
public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map props
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblfondoestetica").vw.setTop((int) (0*width));
views.get("lblfondoestetica").vw.setLeft((int) (0.03*width));
views.get("lblfondoestetica").vw.setWidth((int) (0.94*width));
// This height follows scale, not width: scale 2 gives 250 pixels on any screen width.
views.get("lblfondoestetica").vw.setHeight((int) (125*(double) scale));
views.get("btnactioncitaestetica").vw.setTop((int) (0*width));
views.get("btnactioncitaestetica").vw.setLeft((int) (0.03*width));
views.get("btnactioncitaestetica").vw.setWidth((int) (0.94*width));
// The button copies the label's height instead of recomputing it, so changing the label's height
// on the line above resizes both.
views.get("btnactioncitaestetica").vw.setHeight(views.get("lblfondoestetica").vw.getHeight());
// Center vertically within the background label
views.get("imgmascotaestetica").vw.setTop((int) ((views.get("lblfondoestetica").vw.getTop()+views.get("lblfondoestetica").vw.getHeight()/(double)2-views.get("imgmascotaestetica").vw.getHeight()/(double)2)));
views.get("imgmascotaestetica").vw.setLeft((int) (0.05*width));
views.get("lblnombreestetica").vw.setTop((int) (0.01*width));
views.get("lblnombreestetica").vw.setLeft((int) (0.22*width));
views.get("lblnombreestetica").vw.setWidth((int) (0.53*width));
views.get("lblnombreestetica").vw.setHeight((int) (0.04*width));
// The reason sits 10*scale below the bottom of the name label; for example, with width 1280 and
// scale 1 that is 12 + 51 + 10 = 73.
views.get("lblmotivoestetica").vw.setTop((int) ((views.get("lblnombreestetica").vw.getTop()+views.get("lblnombreestetica").vw.getHeight()+(double) scale*10)));
// This method never sets the reason label's height, so it keeps its designer height, which the
// centering on the next line reads.
views.get("lblmotivoestetica").vw.setLeft(views.get("lblnombreestetica").vw.getLeft());
views.get("lblmotivoestetica").vw.setWidth((int) (0.48*width));
// This line reads the reason label's final top, so it must run after that top is set above.
views.get("imgmotivoestetica").vw.setTop((int) ((views.get("lblmotivoestetica").vw.getTop()+views.get("lblmotivoestetica").vw.getHeight()/(double)2-views.get("imgmotivoestetica").vw.getHeight()/(double)2)));
// Puts the icon to the left of the reason label with a gap of 0.02*width; for example, a label
// left of 281 and an icon width of 40 give 281 - 40 - 25.6, truncated to 215.
views.get("imgmotivoestetica").vw.setLeft((int) ((views.get("lblmotivoestetica").vw.getLeft()-views.get("imgmotivoestetica").vw.getWidth()-0.02*width)));
// The height is set before the top because the centering on the next line subtracts half of this
// height.
views.get("lblhoraestetica").vw.setHeight((int) (0.09*width));
views.get("lblhoraestetica").vw.setTop((int) ((views.get("lblfondoestetica").vw.getTop()+views.get("lblfondoestetica").vw.getHeight()/(double)2-views.get("lblhoraestetica").vw.getHeight()/(double)2)));
views.get("lblhoraestetica").vw.setLeft((int) (0.81*width));
views.get("lblhoraestetica").vw.setWidth((int) (0.14800000000000002*width));
}
}
