/*
 * Lays out a two-column form. The left column runs from 10% to 40% of the width and the right
 * column from 60% to 90%. In each column a label and a text field share the column's bounds, and
 * an image is centered on the field. No scaleAll call runs, so sizes and tops not set here keep
 * the layout's values. A last row is then built beneath imgsignospa by copying the first row's
 * columns, and a picker spans from the left column edge across 80% of the width.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_informe_signos {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywords, final java.util.Map styles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// With width 1000, the left column spans 100 to 400.
views.get("lblsignosfc").vw.setLeft((int)((0.1d) * width));
views.get("lblsignosfc").vw.setWidth((int)((0.3d) * width));
views.get("txtfc").vw.setLeft((int)((0.1d) * width));
views.get("txtfc").vw.setWidth((int)((0.3d) * width));
// Centers the image on the field: for a field at 100 that is 300 wide and an image 60 wide, left =
// 100 + 150 - 30 = 220.
views.get("imgsignosfc").vw.setLeft((int)(0d + views.get("txtfc").vw.getLeft() + views.get("txtfc").vw.getWidth() / (double)2 - views.get("imgsignosfc").vw.getWidth() / (double)2));
views.get("lblsignosfr").vw.setLeft((int)((0.6d) * width));
views.get("lblsignosfr").vw.setWidth((int)((0.3d) * width));
views.get("txtfr").vw.setLeft((int)((0.6d) * width));
views.get("txtfr").vw.setWidth((int)((0.3d) * width));
views.get("imgsignosfr").vw.setLeft((int)(0d + views.get("txtfr").vw.getLeft() + views.get("txtfr").vw.getWidth() / (double)2 - views.get("imgsignosfr").vw.getWidth() / (double)2));
views.get("lblsignospa").vw.setLeft((int)((0.1d) * width));
views.get("lblsignospa").vw.setWidth((int)((0.3d) * width));
// These labels get 5.5% of the height, for example 44 for a height of 800.
views.get("lblsignospa").vw.setHeight((int)((0.055d) * height));
views.get("txtpa").vw.setLeft((int)((0.1d) * width));
views.get("txtpa").vw.setWidth((int)((0.3d) * width));
views.get("imgsignospa").vw.setLeft((int)(0d + views.get("txtpa").vw.getLeft() + views.get("txtpa").vw.getWidth() / (double)2 - views.get("imgsignospa").vw.getWidth() / (double)2));
views.get("lblsignostemp").vw.setLeft((int)((0.6d) * width));
views.get("lblsignostemp").vw.setWidth((int)((0.3d) * width));
views.get("lblsignostemp").vw.setHeight((int)((0.055d) * height));
views.get("txttemp").vw.setLeft((int)((0.6d) * width));
views.get("txttemp").vw.setWidth((int)((0.3d) * width));
views.get("imgsignostemp").vw.setLeft((int)(0d + views.get("txttemp").vw.getLeft() + views.get("txttemp").vw.getWidth() / (double)2 - views.get("imgsignostemp").vw.getWidth() / (double)2));
views.get("lblsignospeso").vw.setLeft((int)((0.345d) * width));
views.get("lblsignospeso").vw.setWidth((int)((0.3d) * width));
views.get("lblsignospeso").vw.setHeight((int)((0.055d) * height));
views.get("txtpeso").vw.setLeft((int)((0.345d) * width));
views.get("txtpeso").vw.setWidth((int)((0.3d) * width));
views.get("imgsignospeso").vw.setLeft((int)(0d + views.get("txtpeso").vw.getLeft() + views.get("txtpeso").vw.getWidth() / (double)2 - views.get("imgsignospeso").vw.getWidth() / (double)2));
// The last row starts 30 scaled units below imgsignospa, whose top comes from the existing layout.
// The row then takes its left and width from the first left-column label.
views.get("lblsignospeso").vw.setTop((int)(0d + views.get("imgsignospa").vw.getTop() + views.get("imgsignospa").vw.getHeight() + (30d) * scale));
views.get("lblsignospeso").vw.setLeft((int)(0d + views.get("lblsignosfc").vw.getLeft()));
views.get("lblsignospeso").vw.setWidth((int)(0d + views.get("lblsignosfc").vw.getWidth()));
// The field goes 3 scaled units under the label and the image 3 units under the field, each
// reading the bottom just written, so these lines must stay in this order.
views.get("txtpeso").vw.setTop((int)(0d + views.get("lblsignospeso").vw.getTop() + views.get("lblsignospeso").vw.getHeight() + (3d) * scale));
views.get("txtpeso").vw.setLeft((int)(0d + views.get("txtfc").vw.getLeft()));
views.get("txtpeso").vw.setWidth((int)(0d + views.get("txtfc").vw.getWidth()));
views.get("imgsignospeso").vw.setTop((int)(0d + views.get("txtpeso").vw.getTop() + views.get("txtpeso").vw.getHeight() + (3d) * scale));
views.get("imgsignospeso").vw.setLeft((int)(0d + views.get("imgsignosfc").vw.getLeft()));
// The right-hand cell copies the tops just computed and the right column's lefts. Its widths come
// from the left column, since both columns are 30% wide.
views.get("lbltllc").vw.setTop((int)(0d + views.get("lblsignospeso").vw.getTop()));
views.get("lbltllc").vw.setLeft((int)(0d + views.get("lblsignosfr").vw.getLeft()));
views.get("lbltllc").vw.setWidth((int)(0d + views.get("lblsignosfc").vw.getWidth()));
views.get("txttllc").vw.setTop((int)(0d + views.get("txtpeso").vw.getTop()));
views.get("txttllc").vw.setLeft((int)(0d + views.get("txtfr").vw.getLeft()));
views.get("txttllc").vw.setWidth((int)(0d + views.get("txtfc").vw.getWidth()));
views.get("imgtllc").vw.setTop((int)(0d + views.get("imgsignospeso").vw.getTop()));
views.get("imgtllc").vw.setLeft((int)(0d + views.get("imgsignosfr").vw.getLeft()));
// The picker starts at the left column edge and is 80% of the width wide, so with width 1000 it
// spans 100 to 900.
views.get("pickcapilares").vw.setLeft((int)(0d + views.get("txtpa").vw.getLeft()));
views.get("pickcapilares").vw.setWidth((int)((0.8d) * width));
}
}
