/*
 * Lays out a list row made of a full-width background label, a button with the same bounds, two
 * images and several labels, each looked up by name in the views map. Two alternative methods do
 * this. The first sizes every box as a fraction of width. The second mixes fixed sizes multiplied
 * by scale with positions taken from views it has already placed, so its statements must run in
 * order. A name absent from the map would make views.get return null and the .vw access throw
 * NullPointerException, and every int cast truncates toward zero.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listademiscitaspendientes {


/**
 * Every box here is a fraction of width and height is never read; at width 320 the background and
 * the button both get left 9, top 9, width 300 (300.8 truncated) and height 64, so the button
 * covers the background exactly.
 */
public static void LS_320x480_1(BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondopendientes").vw.setTop((int)(0.03 * width));
views.get("lblfondopendientes").vw.setLeft((int)(0.03 * width));
views.get("lblfondopendientes").vw.setWidth((int)(0.94 * width));
views.get("lblfondopendientes").vw.setHeight((int)(0.2 * width));
views.get("btnactioncitapendiente").vw.setTop((int)(0.03 * width));
views.get("btnactioncitapendiente").vw.setLeft((int)(0.03 * width));
views.get("btnactioncitapendiente").vw.setWidth((int)(0.94 * width));
views.get("btnactioncitapendiente").vw.setHeight((int)(0.2 * width));
// Only the image's position is set; its width and height keep whatever values the view already
// had.
views.get("imgmascotapendientes").vw.setTop((int)(0.06 * width));
views.get("imgmascotapendientes").vw.setLeft((int)(0.06 * width));
views.get("lblnombrependientes").vw.setTop((int)(0.055 * width));
views.get("lblnombrependientes").vw.setLeft((int)(0.22 * width));
views.get("lblnombrependientes").vw.setWidth((int)(0.53 * width));
views.get("lblnombrependientes").vw.setHeight((int)(0.06 * width));
views.get("imgmotivopendientes").vw.setTop((int)(0.13 * width));
views.get("imgmotivopendientes").vw.setLeft((int)(0.21 * width));
views.get("imgmotivopendientes").vw.setWidth((int)(0.08 * width));
views.get("imgmotivopendientes").vw.setHeight((int)(0.08 * width));
views.get("lblmotivopendientes").vw.setTop((int)(0.13 * width));
views.get("lblmotivopendientes").vw.setLeft((int)(0.305 * width));
views.get("lblmotivopendientes").vw.setWidth((int)(0.49 * width));
views.get("lblmotivopendientes").vw.setHeight((int)(0.10 * width));
views.get("lblhorapendientes").vw.setTop((int)(0.08 * width));
views.get("lblhorapendientes").vw.setLeft((int)(0.81 * width));
views.get("lblhorapendientes").vw.setWidth((int)(0.14 * width));
views.get("lblhorapendientes").vw.setHeight((int)(0.09 * width));
// Like the image, this label is only moved; its size is left unchanged.
views.get("lblcodmedico").vw.setTop((int)(0.165 * width));
views.get("lblcodmedico").vw.setLeft((int)(0.75 * width));
}


/**
 * Sizes here are fixed amounts times scale, and later views are placed relative to earlier ones by
 * reading back bounds just written, so reordering these statements would make a view read stale
 * values.
 */
public static void LS_1280x800_1 (BA ba, View rootView, LayoutValues LV, Map scripts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("lblfondopendientes").vw.setTop((int)(width * 0.01));
views.get("lblfondopendientes").vw.setLeft((int)(0.03 * width));
views.get("lblfondopendientes").vw.setWidth((int)(0.94 * width));
// The background height is fixed at 110 times scale rather than tied to width; the button and both
// centering steps read it back through getHeight.
views.get("lblfondopendientes").vw.setHeight((int)(110.0 * scale));
views.get("btnactioncitapendiente").vw.setTop((int)(width * 0.01));
views.get("btnactioncitapendiente").vw.setLeft((int)(0.03 * width));
views.get("btnactioncitapendiente").vw.setWidth((int)(0.94 * width));
// Copying the background's height keeps the button the same height, which only works because the
// background height is assigned first.
views.get("btnactioncitapendiente").vw.setHeight((views.get("lblfondopendientes").vw.getHeight()));
views.get("imgmascotapendientes").vw.setLeft((int)(0.05 * width));
views.get("imgmascotapendientes").vw.setWidth((int)(60.0 * scale));
views.get("imgmascotapendientes").vw.setHeight((int)(60.0 * scale));
// Centers the image vertically on the background: top = bgTop + bgHeight/2 - imgHeight/2; with
// width 1280 and scale 2 that is 12 + 110 - 60 = 62, which relies on the image size being set just
// above.
views.get("imgmascotapendientes").vw.setTop((int)(views.get("lblfondopendientes").vw.getTop() + views.get("lblfondopendientes").vw.getHeight()/ 2.0d- views.get("imgmascotapendientes").vw.getHeight()/ 2.0d));
// The only use of height in this file: the name label sits one percent of height below the
// button's top.
views.get("lblnombrependientes").vw.setTop((int)(views.get("btnactioncitapendiente").vw.getTop() + 0.01*height));
// Leaves a gap of 40 times scale right of the image; at width 1280 and scale 2 the image spans 64
// to 184, so the label starts at 264.
views.get("lblnombrependientes").vw.setLeft((int)(views.get("imgmascotapendientes").vw.getLeft() + views.get("imgmascotapendientes").vw.getWidth() + 40.0*scale));
views.get("lblnombrependientes").vw.setWidth((int)(0.53 * width));
views.get("lblnombrependientes").vw.setHeight((int)(35.0 * scale));
// The reason label stacks directly under the name label and copies its left edge and height.
views.get("lblmotivopendientes").vw.setTop((int)(views.get("lblnombrependientes").vw.getTop() + views.get("lblnombrependientes").vw.getHeight()));
views.get("lblmotivopendientes").vw.setLeft(views.get("lblnombrependientes").vw.getLeft());
views.get("lblmotivopendientes").vw.setWidth((int)(0.64 * width));
views.get("lblmotivopendientes").vw.setHeight(views.get("lblnombrependientes").vw.getHeight());
// The time label copies the name label's top and height so both line up on one row.
views.get("lblhorapendientes").vw.setTop(views.get("lblnombrependientes").vw.getTop());
views.get("lblhorapendientes").vw.setLeft((int)(0.77 * width));
views.get("lblhorapendientes").vw.setWidth((int)(0.175* width));
views.get("lblhorapendientes").vw.setHeight(views.get("lblnombrependientes").vw.getHeight());
views.get("imgmotivopendientes").vw.setWidth((int)(40.0 * scale));
views.get("imgmotivopendientes").vw.setHeight((int)(40.0 * scale));
// The two half-height terms of the reason label add up to its full height, so the icon is centered
// on that label's bottom edge: top = motivoTop + motivoHeight - iconHeight/2; at scale 2, 70 and
// 80 give motivoTop + 30.
views.get("imgmotivopendientes").vw.setTop((int)(views.get("lblmotivopendientes").vw.getTop() + views.get("lblmotivopendientes").vw.getHeight()/ 2.0d- views.get("imgmotivopendientes").vw.getHeight()/ 2.0d + views.get("lblmotivopendientes").vw.getHeight()/ 2.0d));
// Centers the icon horizontally under the time label; at width 1280 and scale 2 that is 985 + 112
// - 40 = 1057.
views.get("imgmotivopendientes").vw.setLeft((int)(views.get("lblhorapendientes").vw.getLeft()  + views.get("lblhorapendientes").vw.getWidth()/ 2.0d- views.get("imgmotivopendientes").vw.getWidth()/ 2.0d));
}
}
