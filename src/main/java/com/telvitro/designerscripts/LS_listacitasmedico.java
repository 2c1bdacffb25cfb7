/*
 * Sets the bounds of the views in one medical-appointment list row, with one method for small
 * screens and one for large screens, looking each view up by key in the views map. The
 * small-screen method uses fractions of the width only. The large-screen method builds a chain:
 * the pet image is sized and centered in the background, the patient label is placed from the
 * image, the owner label and reason label are stacked from the patient label, and the time label
 * and reason icon are aligned to those. Each step reads bounds set by earlier steps, so reordering
 * them would let views be placed from stale designer values.
 */
package com.telvitro.designerscripts;

public class LS_listacitasmedico {

public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map props
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblfondomed").vw.setTop((int) (0.03*width));
views.get("lblfondomed").vw.setLeft((int) (0.03*width));
views.get("lblfondomed").vw.setWidth((int) (0.94*width));
views.get("lblfondomed").vw.setHeight((int) (0.22*width));
// The button repeats the background's bounds, so it covers the whole row; with width 320 both are
// 300 by 70 at (9, 9).
views.get("btnclickmed").vw.setTop((int) (0.03*width));
views.get("btnclickmed").vw.setLeft((int) (0.03*width));
views.get("btnclickmed").vw.setWidth((int) (0.94*width));
views.get("btnclickmed").vw.setHeight((int) (0.22*width));
views.get("imgmascotamed").vw.setTop((int) (0.07*width));
views.get("imgmascotamed").vw.setLeft((int) (0.05*width));
views.get("lblpacientemed").vw.setTop((int) (0.05*width));
views.get("lblpacientemed").vw.setLeft((int) (0.22*width));
views.get("lblpacientemed").vw.setWidth((int) (0.53*width));
views.get("lblpacientemed").vw.setHeight((int) (0.11*width));
views.get("lblpropietariomed").vw.setTop((int) (0.1*width));
views.get("lblpropietariomed").vw.setLeft((int) (0.22*width));
views.get("lblpropietariomed").vw.setWidth((int) (0.53*width));
views.get("lblpropietariomed").vw.setHeight((int) (0.06*width));
// The reason icon is a square of 0.08*width in the right column, below the time label.
views.get("imgmotivomed").vw.setTop((int) (0.14*width));
views.get("imgmotivomed").vw.setLeft((int) (0.85*width));
views.get("imgmotivomed").vw.setWidth((int) (0.08*width));
views.get("imgmotivomed").vw.setHeight((int) (0.08*width));
views.get("lblmotivomed").vw.setTop((int) (0.16*width));
views.get("lblmotivomed").vw.setLeft((int) (0.22*width));
views.get("lblmotivomed").vw.setWidth((int) (0.64*width));
views.get("lblmotivomed").vw.setHeight((int) (0.06*width));
views.get("lblhoramed").vw.setTop((int) (0.035*width));
views.get("lblhoramed").vw.setLeft((int) (0.77*width));
views.get("lblhoramed").vw.setWidth((int) (0.175*width));
views.get("lblhoramed").vw.setHeight((int) (0.09*width));
}
public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map props
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblfondomed").vw.setTop((int) (0.01*width));
views.get("lblfondomed").vw.setLeft((int) (0.03*width));
views.get("lblfondomed").vw.setWidth((int) (0.94*width));
// The background height comes from scale rather than width, so the row keeps the same physical
// height on wider screens.
views.get("lblfondomed").vw.setHeight((int) (110*(double) scale));
views.get("btnclickmed").vw.setTop((int) (0.01*width));
views.get("btnclickmed").vw.setLeft((int) (0.03*width));
views.get("btnclickmed").vw.setWidth((int) (0.94*width));
views.get("btnclickmed").vw.setHeight(views.get("lblfondomed").vw.getHeight());
views.get("imgmascotamed").vw.setLeft((int) (0.05*width));
// The image is sized before its top is computed below, because that centering subtracts half of
// the image height.
views.get("imgmascotamed").vw.setWidth((int) (60*(double) scale));
views.get("imgmascotamed").vw.setHeight((int) (60*(double) scale));
// Center vertically within the background label
views.get("imgmascotamed").vw.setTop((int) ((views.get("lblfondomed").vw.getTop()+views.get("lblfondomed").vw.getHeight()/(double)2-views.get("imgmascotamed").vw.getHeight()/(double)2)));
// This top offset uses height rather than width: 0.01 of the screen height below the button.
views.get("lblpacientemed").vw.setTop((int) (views.get("btnclickmed").vw.getTop()+height*0.01));
// The patient label starts 40*scale to the right of the image's right edge; for example, an image
// left of 64 and a width of 60 with scale 1 give 164.
views.get("lblpacientemed").vw.setLeft((int) (views.get("imgmascotamed").vw.getLeft()+views.get("imgmascotamed").vw.getWidth()+(double) scale*40));
views.get("lblpacientemed").vw.setWidth((int) (0.53*width));
views.get("lblpacientemed").vw.setHeight((int) (35*(double) scale));
// The owner label begins exactly at the patient label's bottom edge, with no gap.
views.get("lblpropietariomed").vw.setTop((int) ((views.get("lblpacientemed").vw.getTop()+views.get("lblpacientemed").vw.getHeight())));
views.get("lblpropietariomed").vw.setLeft(views.get("lblpacientemed").vw.getLeft());
views.get("lblpropietariomed").vw.setWidth((int) (0.53*width));
views.get("lblpropietariomed").vw.setHeight(views.get("lblpacientemed").vw.getHeight());
views.get("lblmotivomed").vw.setLeft(views.get("lblpacientemed").vw.getLeft());
views.get("lblmotivomed").vw.setWidth((int) (0.64*width));
views.get("lblmotivomed").vw.setHeight(views.get("lblpacientemed").vw.getHeight());
// The reason label's top is the owner label's vertical midpoint, so the two labels overlap by half
// a label height.
views.get("lblmotivomed").vw.setTop((int) ((views.get("lblpropietariomed").vw.getTop()+views.get("lblpropietariomed").vw.getHeight()/(double)2)));
// The time label takes the patient label's height and top, so both sit on the same line.
views.get("lblhoramed").vw.setWidth((int) (0.175*width));
views.get("lblhoramed").vw.setHeight(views.get("lblpacientemed").vw.getHeight());
views.get("lblhoramed").vw.setTop(views.get("lblpacientemed").vw.getTop());
views.get("lblhoramed").vw.setLeft((int) (0.77*width));
// The icon is sized before the two centering steps below, which both subtract half of its size.
views.get("imgmotivomed").vw.setWidth((int) (45*(double) scale));
views.get("imgmotivomed").vw.setHeight((int) (45*(double) scale));
// Centers the icon vertically on the reason label, whose top must already be set above.
views.get("imgmotivomed").vw.setTop((int) ((views.get("lblmotivomed").vw.getTop()+views.get("lblmotivomed").vw.getHeight()/(double)2-views.get("imgmotivomed").vw.getHeight()/(double)2)));
// Center horizontally under the time label
views.get("imgmotivomed").vw.setLeft((int) ((views.get("lblhoramed").vw.getLeft()+views.get("lblhoramed").vw.getWidth()/(double)2-views.get("imgmotivomed").vw.getWidth()/(double)2)));
}
}
