/*
 * Lays out a two-column form of labelled input fields, each with a same-sized overlay label and an
 * icon, plus a centred panel, a full-screen overlay panel and a panel held below the screen that
 * contains a list. Positions come from percentages of the given width and height, with small gaps
 * scaled by the float scale. LS_1280x800_1 places each view explicitly, and later statements read
 * positions and sizes written by earlier ones, so statement order matters. LS_general only sets a
 * scale rate and scales the views. Both methods change the wrapped View objects in the shared
 * views map in place.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_page_informe_signos_ipad {
/**
 * Each lookup uses a fixed lower-case key. A key missing from the map makes get return null, and
 * the following .vw access then throws. Heights of the text fields, labels and icons are never set
 * here, so the stacking depends on the heights the views already have.
 */
public static void LS_1280x800_1(BA ba, View view, LayoutValues values, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The left column starts at 10% of the width and is 30% wide. For a width of 1280 that is left 128
// and width 384, so the column ends at 512.
views.get("lblsignosfc").vw.setTop((int)((0d / 100 * _height)));
views.get("lblsignosfc").vw.setLeft((int)((10d / 100 * _width)));
views.get("lblsignosfc").vw.setWidth((int)((30d / 100 * _width)));
// Fields sit directly under their caption: top plus height, with no gap.
views.get("txtfc").vw.setTop((int)((views.get("lblsignosfc").vw.getTop())+(views.get("lblsignosfc").vw.getHeight())));
views.get("txtfc").vw.setLeft((int)((10d / 100 * _width)));
views.get("txtfc").vw.setWidth((int)((30d / 100 * _width)));
// The focus label copies the field's full bounds, so it must follow the field's placement to see
// its final values.
views.get("lblfc_focus").vw.setLeft((int)((views.get("txtfc").vw.getLeft())));
views.get("lblfc_focus").vw.setTop((int)((views.get("txtfc").vw.getTop())));
views.get("lblfc_focus").vw.setWidth((int)((views.get("txtfc").vw.getWidth())));
views.get("lblfc_focus").vw.setHeight((int)((views.get("txtfc").vw.getHeight())));
// A gap of 2 times the scale separates the icon from the field above it.
views.get("imgsignosfc").vw.setTop((int)((views.get("txtfc").vw.getTop())+(views.get("txtfc").vw.getHeight())+(2d*_scale)));
// centre the icon below its text field
views.get("imgsignosfc").vw.setLeft((int)((views.get("txtfc").vw.getLeft())+(views.get("txtfc").vw.getWidth())/(double)2-(views.get("imgsignosfc").vw.getWidth())/(double)2));
// The right column starts at 60% of the width. For a width of 1280 that is 768, so with the same
// 384 width it ends at 1152, mirroring the left column's 128 margin.
views.get("lblsignosfr").vw.setTop((int)((views.get("lblsignosfc").vw.getTop())));
views.get("lblsignosfr").vw.setLeft((int)((60d / 100 * _width)));
views.get("lblsignosfr").vw.setWidth((int)((30d / 100 * _width)));
views.get("txtfr").vw.setTop((int)((views.get("txtfc").vw.getTop())));
views.get("txtfr").vw.setLeft((int)((60d / 100 * _width)));
views.get("txtfr").vw.setWidth((int)((30d / 100 * _width)));
views.get("lblfr_focus").vw.setLeft((int)((views.get("txtfr").vw.getLeft())));
views.get("lblfr_focus").vw.setTop((int)((views.get("txtfr").vw.getTop())));
views.get("lblfr_focus").vw.setWidth((int)((views.get("txtfr").vw.getWidth())));
views.get("lblfr_focus").vw.setHeight((int)((views.get("txtfr").vw.getHeight())));
// Right-column tops are copied from their left-column partners, so both rows stay level whatever
// height each view has.
views.get("imgsignosfr").vw.setTop((int)((views.get("imgsignosfc").vw.getTop())));
// For a width of 1280 the field spans 768 to 1152, so the icon is centred on 960.
views.get("imgsignosfr").vw.setLeft((int)((views.get("txtfr").vw.getLeft())+(views.get("txtfr").vw.getWidth())/(double)2-(views.get("imgsignosfr").vw.getWidth())/(double)2));
// The next row starts 25 times the scale below the bottom of the first row's icon.
views.get("lblsignospa").vw.setTop((int)((views.get("imgsignosfc").vw.getTop())+(views.get("imgsignosfc").vw.getHeight())+(25d*_scale)));
views.get("lblsignospa").vw.setLeft((int)((10d / 100 * _width)));
views.get("lblsignospa").vw.setWidth((int)((30d / 100 * _width)));
views.get("txtpa").vw.setTop((int)((views.get("lblsignospa").vw.getTop())+(views.get("lblsignospa").vw.getHeight())));
views.get("txtpa").vw.setLeft((int)((10d / 100 * _width)));
views.get("txtpa").vw.setWidth((int)((30d / 100 * _width)));
views.get("lblpa_focus").vw.setLeft((int)((views.get("txtpa").vw.getLeft())));
views.get("lblpa_focus").vw.setTop((int)((views.get("txtpa").vw.getTop())));
views.get("lblpa_focus").vw.setWidth((int)((views.get("txtpa").vw.getWidth())));
views.get("lblpa_focus").vw.setHeight((int)((views.get("txtpa").vw.getHeight())));
views.get("imgsignospa").vw.setTop((int)((views.get("txtpa").vw.getTop())+(views.get("txtpa").vw.getHeight())+(2d*_scale)));
// The icon reuses the first icon's left instead of re-centring, which matches only while the two
// fields and icons have equal widths.
views.get("imgsignospa").vw.setLeft((int)((views.get("imgsignosfc").vw.getLeft())));
views.get("lblsignostemp").vw.setTop((int)((views.get("lblsignospa").vw.getTop())));
views.get("lblsignostemp").vw.setLeft((int)((60d / 100 * _width)));
views.get("lblsignostemp").vw.setWidth((int)((30d / 100 * _width)));
views.get("txttemp").vw.setTop((int)((views.get("txtpa").vw.getTop())));
views.get("txttemp").vw.setLeft((int)((60d / 100 * _width)));
views.get("txttemp").vw.setWidth((int)((30d / 100 * _width)));
views.get("lbltemp_focus").vw.setLeft((int)((views.get("txttemp").vw.getLeft())));
views.get("lbltemp_focus").vw.setTop((int)((views.get("txttemp").vw.getTop())));
views.get("lbltemp_focus").vw.setWidth((int)((views.get("txttemp").vw.getWidth())));
views.get("lbltemp_focus").vw.setHeight((int)((views.get("txttemp").vw.getHeight())));
views.get("imgsignostemp").vw.setTop((int)((views.get("imgsignospa").vw.getTop())));
views.get("imgsignostemp").vw.setLeft((int)((views.get("imgsignosfr").vw.getLeft())));
// The third row is placed relative to the second row's icon, with a larger gap of 30 times the
// scale, and copies its horizontal bounds from the first row's views.
views.get("lblsignospeso").vw.setTop((int)((views.get("imgsignospa").vw.getTop())+(views.get("imgsignospa").vw.getHeight())+(30d*_scale)));
views.get("lblsignospeso").vw.setLeft((int)((views.get("lblsignosfc").vw.getLeft())));
views.get("lblsignospeso").vw.setWidth((int)((views.get("lblsignosfc").vw.getWidth())));
views.get("txtpeso").vw.setTop((int)((views.get("lblsignospeso").vw.getTop())+(views.get("lblsignospeso").vw.getHeight())));
views.get("txtpeso").vw.setLeft((int)((views.get("txtpa").vw.getLeft())));
views.get("txtpeso").vw.setWidth((int)((views.get("txtpa").vw.getWidth())));
views.get("lblpeso_focus").vw.setLeft((int)((views.get("txtpeso").vw.getLeft())));
views.get("lblpeso_focus").vw.setTop((int)((views.get("txtpeso").vw.getTop())));
views.get("lblpeso_focus").vw.setWidth((int)((views.get("txtpeso").vw.getWidth())));
views.get("lblpeso_focus").vw.setHeight((int)((views.get("txtpeso").vw.getHeight())));
views.get("imgsignospeso").vw.setTop((int)((views.get("txtpeso").vw.getTop())+(views.get("txtpeso").vw.getHeight())+(2d*_scale)));
views.get("imgsignospeso").vw.setLeft((int)((views.get("imgsignosfc").vw.getLeft())));
views.get("lbltllc").vw.setTop((int)((views.get("lblsignospeso").vw.getTop())));
views.get("lbltllc").vw.setLeft((int)((views.get("lblsignosfr").vw.getLeft())));
views.get("lbltllc").vw.setWidth((int)((views.get("lblsignosfr").vw.getWidth())));
views.get("txttllc").vw.setTop((int)((views.get("txtpeso").vw.getTop())));
views.get("txttllc").vw.setLeft((int)((views.get("txtfr").vw.getLeft())));
views.get("txttllc").vw.setWidth((int)((views.get("txtfr").vw.getWidth())));
views.get("lbltllc_focus").vw.setLeft((int)((views.get("txttllc").vw.getLeft())));
views.get("lbltllc_focus").vw.setTop((int)((views.get("txttllc").vw.getTop())));
views.get("lbltllc_focus").vw.setWidth((int)((views.get("txttllc").vw.getWidth())));
views.get("lbltllc_focus").vw.setHeight((int)((views.get("txttllc").vw.getHeight())));
views.get("imgtllc").vw.setTop((int)((views.get("imgsignospeso").vw.getTop())));
views.get("imgtllc").vw.setLeft((int)((views.get("imgsignosfr").vw.getLeft())));
// The panel goes 20 times the scale below the last icon, which is the right-column copy of the
// third row's icon top.
views.get("pnlmucosas").vw.setTop((int)((views.get("imgtllc").vw.getTop())+(views.get("imgtllc").vw.getHeight())+(20d*_scale)));
views.get("pnlmucosas").vw.setWidth((int)((35d / 100 * _width)));
// getWidth()/2 is integer division. For a width of 1280 the panel is 448 wide, so its left is 640
// - 224 = 416.
views.get("pnlmucosas").vw.setLeft((int)((50d / 100 * _width)-(views.get("pnlmucosas").vw.getWidth())/2));
views.get("lblmucosas").vw.setLeft((int)((2d / 100 * _width)));
views.get("lblmucosas").vw.setWidth((int)((30d / 100 * _width)));
// The arrow starts exactly at the label's right edge. The label's own top is not set here, so the
// arrow follows whatever top the label has.
views.get("lblmucosasarrow").vw.setLeft((int)((views.get("lblmucosas").vw.getLeft())+(views.get("lblmucosas").vw.getWidth())));
// vertically centre the arrow on its label
views.get("lblmucosasarrow").vw.setTop((int)((views.get("lblmucosas").vw.getTop())+(views.get("lblmucosas").vw.getHeight())/(double)2-(views.get("lblmucosasarrow").vw.getHeight())/(double)2));
// This panel covers the whole width and height, so it can lie over every other view.
views.get("pnlblursignos").vw.setTop((int)((0d / 100 * _height)));
views.get("pnlblursignos").vw.setLeft((int)((0d / 100 * _width)));
views.get("pnlblursignos").vw.setWidth((int)((100d / 100 * _width)));
views.get("pnlblursignos").vw.setHeight((int)((100d / 100 * _height)));
views.get("pnlmucosascat").vw.setLeft((int)((10d / 100 * _width)));
views.get("pnlmucosascat").vw.setWidth((int)((80d / 100 * _width)));
views.get("pnlmucosascat").vw.setHeight((int)((75d / 100 * _height)));
// place the panel just below the visible area
views.get("pnlmucosascat").vw.setTop((int)((100d / 100 * _height)));
views.get("lblmucosascap").vw.setLeft((int)((0)));
// The caption spans the panel's full width, so it must follow the panel's width assignment.
views.get("lblmucosascap").vw.setWidth((int)((views.get("pnlmucosascat").vw.getWidth())));
views.get("clvmucosas").vw.setLeft((int)((2d*_scale)));
// There is a 2-times-scale margin on each side. For a width of 1280 and a scale of 1, the panel is
// 1024 wide, so the list is 1020 wide at left 2.
views.get("clvmucosas").vw.setWidth((int)((views.get("pnlmucosascat").vw.getWidth())-4d*_scale));
views.get("clvmucosas").vw.setHeight((int)((60d / 100 * _height)));
// The list sits under the caption with a gap of 2% of the height, which is 16 for a height of 800.
views.get("clvmucosas").vw.setTop((int)((views.get("lblmucosascap").vw.getTop())+(views.get("lblmucosascap").vw.getHeight())+2d/100*_height));
return;
}
/**
 * Unlike LS_1280x800_1, no view is positioned explicitly. Every view in the map is only rescaled.
 */
public static void LS_general(BA ba, View view, LayoutValues values, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs after setScaleRate, so the 0.3 rate is in effect when the views are scaled.
LayoutBuilder.scaleAll(views);
return;
}
}
