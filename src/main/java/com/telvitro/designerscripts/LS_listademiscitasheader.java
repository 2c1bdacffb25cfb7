/*
 * Two variant methods lay out the same seven views, and the caller picks which one runs. Each
 * first sets LayoutBuilder's scale rate, then sizes views from width. Some views are then centered
 * on others by reading back geometry already set, so statement order matters: a view that is read
 * for centering must be placed before the read.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listademiscitasheader{

/**
 * Every size here comes from width, so the height of the block also grows with screen width.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map touchListeners, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwis, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
vwis.get("lblfondocitasmed").vw.setTop((int)(0.03d * width));
vwis.get("lblfondocitasmed").vw.setLeft((int)(0.03d * width));
vwis.get("lblfondocitasmed").vw.setWidth((int)(0.94d * width));
vwis.get("lblfondocitasmed").vw.setHeight((int)(0.22d * width));
vwis.get("btnactioncitacitasmed").vw.setTop((int)(0.03d * width));
vwis.get("btnactioncitacitasmed").vw.setLeft((int)(0.03d * width));
vwis.get("btnactioncitacitasmed").vw.setWidth((int)(0.94d * width));
vwis.get("btnactioncitacitasmed").vw.setHeight((int)(0.22d * width));
// Centers the image vertically on lblfondocitasmed using the image's current height, which this
// method never sets; at width 320 the background has top 9 and height 70, so an image 60 high gets
// top 9 + 35 - 30 = 14.
vwis.get("imgmascotacitasmed").vw.setTop((int)((vwis.get("lblfondocitasmed").vw.getTop() + vwis.get("lblfondocitasmed").vw.getHeight() / 2.0) - vwis.get("imgmascotacitasmed").vw.getHeight() / 2.0));
vwis.get("imgmascotacitasmed").vw.setLeft((int)(0.05d * width));
vwis.get("lblnombrecitasmed").vw.setTop((int)(0.04d * width));
vwis.get("lblnombrecitasmed").vw.setLeft((int)(0.22d * width));
vwis.get("lblnombrecitasmed").vw.setHeight((int)(0.06d * width));
vwis.get("imgmotivocitasmed").vw.setTop((int)(0.12d * width));
vwis.get("imgmotivocitasmed").vw.setLeft((int)(0.22d * width));
vwis.get("imgmotivocitasmed").vw.setWidth((int)(0.08d * width));
vwis.get("imgmotivocitasmed").vw.setHeight((int)(0.08d * width));
vwis.get("lblmotivocitasmed").vw.setTop((int)(0.135d * width));
vwis.get("lblmotivocitasmed").vw.setLeft((int)(0.31d * width));
vwis.get("lblmotivocitasmed").vw.setWidth((int)(0.48d * width));
vwis.get("lblmotivocitasmed").vw.setHeight((int)(0.06d * width));
// Centers on the image top set above, but reads lblhoracitasmed's height before the next lines set
// it, so the incoming height is used.
vwis.get("lblhoracitasmed").vw.setTop((int)((vwis.get("imgmascotacitasmed").vw.getTop() + vwis.get("imgmascotacitasmed").vw.getHeight() / 2.0) - vwis.get("lblhoracitasmed").vw.getHeight() / 2.0));
vwis.get("lblhoracitasmed").vw.setLeft((int)(0.81d * width));
vwis.get("lblhoracitasmed").vw.setWidth((int)(0.14d * width));
vwis.get("lblhoracitasmed").vw.setHeight((int)(0.09d * width));

}
/**
 * Here the background height is 125 times scale rather than a width fraction, and the button
 * copies the background's size by reading it back.
 */
public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map touchListeners, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwis, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
vwis.get("lblfondocitasmed").vw.setTop((int)(0.0d * width));
vwis.get("lblfondocitasmed").vw.setLeft((int)(0.03d * width));
vwis.get("lblfondocitasmed").vw.setWidth((int)(0.94d * width));
vwis.get("lblfondocitasmed").vw.setHeight((int)(125d * scale));
vwis.get("btnactioncitacitasmed").vw.setTop((int)(0.0d * width));
vwis.get("btnactioncitacitasmed").vw.setLeft((int)(0.03d * width));
vwis.get("btnactioncitacitasmed").vw.setWidth(vwis.get("lblfondocitasmed").vw.getWidth());
vwis.get("btnactioncitacitasmed").vw.setHeight(vwis.get("lblfondocitasmed").vw.getHeight());
vwis.get("imgmascotacitasmed").vw.setTop((int)((vwis.get("lblfondocitasmed").vw.getTop() + vwis.get("lblfondocitasmed").vw.getHeight() / 2.0) - vwis.get("imgmascotacitasmed").vw.getHeight() / 2.0));
vwis.get("imgmascotacitasmed").vw.setLeft((int)(0.05d * width));
vwis.get("lblnombrecitasmed").vw.setTop((int)(0.01d * width));
vwis.get("lblnombrecitasmed").vw.setLeft((int)(0.22d * width));
vwis.get("lblnombrecitasmed").vw.setWidth((int)(0.53d * width));
vwis.get("lblnombrecitasmed").vw.setHeight((int)(0.04d * width));
// Stacks lblmotivocitasmed 10 times scale below lblnombrecitasmed; at width 1280 and scale 1 the
// name has top 12 and height 51, so this top is 73.
vwis.get("lblmotivocitasmed").vw.setTop((int)(vwis.get("lblnombrecitasmed").vw.getTop() + vwis.get("lblnombrecitasmed").vw.getHeight() + (10d * scale)));
vwis.get("lblmotivocitasmed").vw.setLeft(vwis.get("lblnombrecitasmed").vw.getLeft());
vwis.get("lblmotivocitasmed").vw.setWidth((int)(0.48d * width));
vwis.get("imgmotivocitasmed").vw.setTop((int)((vwis.get("lblmotivocitasmed").vw.getTop() + vwis.get("lblmotivocitasmed").vw.getHeight() / 2.0) - vwis.get("imgmotivocitasmed").vw.getHeight() / 2.0));
// Places the icon left of lblmotivocitasmed with a gap of 0.02 of width: at width 1280, with label
// left 281 and icon width 40, (int)(281 - 40 - 25.6) = 215.
vwis.get("imgmotivocitasmed").vw.setLeft((int)((vwis.get("lblmotivocitasmed").vw.getLeft() - vwis.get("imgmotivocitasmed").vw.getWidth()) - (0.02d * width)));
// Height is set before the centering below, so this is the value the centering uses.
vwis.get("lblhoracitasmed").vw.setHeight((int)(0.09d * width));
vwis.get("lblhoracitasmed").vw.setTop((int)((vwis.get("lblfondocitasmed").vw.getTop() + vwis.get("lblfondocitasmed").vw.getHeight() / 2.0) - vwis.get("lblhoracitasmed").vw.getHeight() / 2.0));
vwis.get("lblhoracitasmed").vw.setLeft((int)(0.81d * width));
vwis.get("lblhoracitasmed").vw.setWidth((int)(0.14d * width));

}
}
