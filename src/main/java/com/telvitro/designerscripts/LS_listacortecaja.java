/*
 * Sets the bounds of the views in a list row that has a background label, an image and three text
 * labels, using a large-screen method and a general method. The general method places everything
 * from fractions of the width. The large-screen method scales the background height by scale,
 * centers the image inside it, and aligns the text labels to the description label's left edge.
 */
package com.telvitro.designerscripts;

public class LS_listacortecaja {

public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map props
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This method never sets the background's top, so the centering below uses its designer top.
views.get("lblfondocorte").vw.setLeft((int) (0.03*width));
views.get("lblfondocorte").vw.setWidth((int) (0.94*width));
views.get("lblfondocorte").vw.setHeight((int) (110*(double) scale));
views.get("imgcorte").vw.setLeft((int) (0.065*width));
// Center vertically within the background label
views.get("imgcorte").vw.setTop((int) ((views.get("lblfondocorte").vw.getTop()+views.get("lblfondocorte").vw.getHeight()/(double)2-views.get("imgcorte").vw.getHeight()/(double)2)));
views.get("lbldescripcioncorte").vw.setLeft((int) (0.16*width));
// The date and third label share the description's left edge, which is set on the line above.
views.get("lblfechacorte").vw.setLeft(views.get("lbldescripcioncorte").vw.getLeft());
views.get("lblfechacorte").vw.setWidth((int) (0.65*width));
views.get("lblmedicocorte").vw.setLeft(views.get("lbldescripcioncorte").vw.getLeft());
// The description copies the date label's width, so this line must stay after the date width is
// set.
views.get("lbldescripcioncorte").vw.setWidth(views.get("lblfechacorte").vw.getWidth());
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keyValue, java.util.Map props
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblfondocorte").vw.setLeft((int) (0.03*width));
views.get("lblfondocorte").vw.setWidth((int) (0.94*width));
views.get("lblfondocorte").vw.setHeight((int) (0.23*width));
views.get("imgcorte").vw.setLeft((int) (0.065*width));
// The image top is 0.08*width, which is 25 for a width of 320, placing the image inside a
// background that is 0.23*width tall.
views.get("imgcorte").vw.setTop((int) (0.08*width));
views.get("lbldescripcioncorte").vw.setLeft((int) (0.26*width));
views.get("lbldescripcioncorte").vw.setWidth((int) (0.65*width));
views.get("lblfechacorte").vw.setLeft((int) (0.26*width));
views.get("lblfechacorte").vw.setWidth((int) (0.65*width));
views.get("lblmedicocorte").vw.setLeft((int) (0.26*width));
views.get("lblmedicocorte").vw.setWidth((int) (0.65*width));
}
}
