/*
 * Sizes and positions a screen's views from the parent's pixel width and height and a scale
 * factor. Each view is looked up by key in the views map and its left, top, width or height is
 * set. Statements run top to bottom, and many read sizes set by earlier lines, so changing their
 * order changes the result. A key missing from the map makes get return null, and reading vw then
 * throws a NullPointerException. A view placed twice keeps its last values, as pnlblur does.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_page_panel_control_lab_item_ipad {

/**
 * Percentages are taken of width or height. Fixed offsets such as 20d*scale are multiplied by
 * scale. The library scale rate is set first, before any view is placed.
 */
public static void LS_general (BA ba,View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("pnlcontainer").vw.setWidth((int)((1)*width));
// Centers the container horizontally. Its width equals the full width, so the left edge is always
// 0: with width 1000, 500 - 500 = 0.
views.get("pnlcontainer").vw.setLeft((int)((50d / 100 * width) - ((views.get("pnlcontainer").vw.getWidth() / 2))));
views.get("pnlcontainer").vw.setTop((int)(20d*scale));
// Fills the height left below the top offset. For example, height 800 with scale 2 gives top 40
// and height 760.
views.get("pnlcontainer").vw.setHeight((int)((1)*height - (views.get("pnlcontainer").vw.getTop())));
views.get("pnldatos").vw.setWidth((int)((95d / 100 * width)));
views.get("pnldatos").vw.setLeft((int)((2.5d / 100 * width)));
views.get("pnldatos").vw.setHeight((int)((10d / 100 * height)));
views.get("pnldatos").vw.setTop((int)((views.get("pnlcontainer").vw.getTop())));
// Centers vertically against pnldatos height rather than the screen. If pnldatos is 80 and
// pictitle is 40, the top is 20.
views.get("pictitle").vw.setTop((int)(((views.get("pnldatos").vw.getHeight())/2d)-((views.get("pictitle").vw.getHeight())/2d)));
views.get("lbltitle").vw.setTop((int)(((views.get("pnldatos").vw.getHeight())/2d)-((views.get("lbltitle").vw.getHeight())/2d)));
// Lays a row out left to right. Each view reads the left and width of the one before it, so
// pictitle must already be placed.
views.get("lbltitle").vw.setLeft((int)((views.get("pictitle").vw.getLeft())+(views.get("pictitle").vw.getWidth())+8d*scale));
views.get("lblpaciente").vw.setLeft((int)((views.get("lbltitle").vw.getLeft())+(views.get("lbltitle").vw.getWidth())+50d*scale));
views.get("lblraza").vw.setLeft((int)((views.get("lblpaciente").vw.getLeft())+(views.get("lblpaciente").vw.getWidth())+8d*scale));
views.get("lblpaciente").vw.setTop((int)((views.get("lbltitle").vw.getTop())));
views.get("lblraza").vw.setTop((int)((views.get("lbltitle").vw.getTop())));
// The accept button starts at 83% of the width, and the exit button follows it after a 30*scale
// gap.
views.get("cmdaceptar").vw.setLeft((int)((83d / 100 * width)));
views.get("cmdsalir").vw.setLeft((int)((views.get("cmdaceptar").vw.getLeft())+(views.get("cmdaceptar").vw.getWidth())+30d*scale));
views.get("cmdaceptar").vw.setTop((int)((views.get("pictitle").vw.getTop())));
views.get("cmdsalir").vw.setTop((int)((views.get("pictitle").vw.getTop())));
// Sits below pnldatos with a 15*scale gap and copies its left and width.
views.get("pnlpdfview").vw.setTop((int)((views.get("pnldatos").vw.getTop())+(views.get("pnldatos").vw.getHeight())+15d*scale));
views.get("pnlpdfview").vw.setLeft((int)((views.get("pnldatos").vw.getLeft())));
views.get("pnlpdfview").vw.setWidth((int)((views.get("pnldatos").vw.getWidth())));
// Takes the container height, subtracts the header band and a 50*scale margin.
views.get("pnlpdfview").vw.setHeight((int)((views.get("pnlcontainer").vw.getHeight())-(views.get("pnldatos").vw.getHeight())-50d*scale));
// Sized to pnlpdfview here, then overwritten by the container-sized values set further down.
views.get("pnlblur").vw.setLeft((int)((0)));
views.get("pnlblur").vw.setWidth((int)((views.get("pnlpdfview").vw.getWidth())));
views.get("pnlblur").vw.setTop((int)((0)));
views.get("pnlblur").vw.setHeight((int)((views.get("pnlpdfview").vw.getHeight())));
views.get("dtpickerlab").vw.setLeft((int)((views.get("lbltitle").vw.getLeft())));
views.get("pnlservicios").vw.setTop((int)((1d / 100 * height)));
views.get("pnlservicios").vw.setWidth((int)((40d / 100 * width)));
// Depends on dtpickerlab's left and width. The next line then copies this panel's top back onto
// dtpickerlab.
views.get("pnlservicios").vw.setLeft((int)((views.get("dtpickerlab").vw.getLeft())+(views.get("dtpickerlab").vw.getWidth())+40d*scale));
views.get("dtpickerlab").vw.setTop((int)((views.get("pnlservicios").vw.getTop())));
views.get("lblservicios").vw.setLeft((int)((1d / 100 * width)));
views.get("lblservicios").vw.setTop((int)(((views.get("pnlservicios").vw.getHeight())/2d)-((views.get("lblservicios").vw.getHeight())/2d)));
// Leaves room for the arrow plus a 2% margin. With width 1000, panel 400 and arrow 30: 400 - 30 -
// 20 = 350, so the arrow lands at 10 + 350 = 360.
views.get("lblservicios").vw.setWidth((int)((views.get("pnlservicios").vw.getWidth())-(views.get("lblserviciosarrow").vw.getWidth())-2d / 100 * width));
views.get("lblserviciosarrow").vw.setLeft((int)((views.get("lblservicios").vw.getLeft())+(views.get("lblservicios").vw.getWidth())));
views.get("lblserviciosarrow").vw.setTop((int)(((views.get("pnlservicios").vw.getHeight())/2d)-((views.get("lblserviciosarrow").vw.getHeight())/2d)));
views.get("pnlprecio").vw.setTop((int)((views.get("pnlservicios").vw.getTop())));
views.get("pnlprecio").vw.setLeft((int)((views.get("pnlservicios").vw.getLeft())+(views.get("pnlservicios").vw.getWidth())+50d*scale));
int _txtprecio_left = (int) (5d*scale);views.get("txtprecio").vw.setLeft(_txtprecio_left);
views.get("txtprecio").vw.setTop((int)(((views.get("pnlprecio").vw.getHeight())/2d)-((views.get("txtprecio").vw.getHeight())/2d)));
views.get("pnllist").vw.setWidth((int)((views.get("pnlservicios").vw.getWidth())));
// Adds the two lefts together, so the list is offset by pnlpdfview's left as well as pnlservicios'
// left.
views.get("pnllist").vw.setLeft((int)((views.get("pnlpdfview").vw.getLeft())+(views.get("pnlservicios").vw.getLeft())));
views.get("pnllist").vw.setHeight((int)((60d / 100 * height)));
// Top equals the full width. When the width exceeds the height, this starts below the visible
// height.
views.get("pnllist").vw.setTop((int)((1)*width));
int _clvservicios_left = (int) (5d*scale);views.get("clvservicios").vw.setLeft(_clvservicios_left);
int _clvservicios_top = (int) (5d*scale);views.get("clvservicios").vw.setTop(_clvservicios_top);
// Insets the list by 5*scale on every side: the left and top come from the lines above, and the
// width and height each lose 10*scale.
views.get("clvservicios").vw.setWidth((int)((views.get("pnllist").vw.getWidth())-10d*scale));
views.get("clvservicios").vw.setHeight((int)((views.get("pnllist").vw.getHeight())-10d*scale));
// Centers the button on the pnlservicios row by adding that panel's top to its half height.
views.get("btnaddfile").vw.setTop((int)((views.get("pnlservicios").vw.getTop())+((views.get("pnlservicios").vw.getHeight())/2d)-((views.get("btnaddfile").vw.getHeight())/2d)));
views.get("btnaddfile").vw.setLeft((int)((views.get("pnlprecio").vw.getLeft())+(views.get("pnlprecio").vw.getWidth())+25d*scale));
views.get("pnlmessage").vw.setWidth((int)((50d / 100 * width)));
// Half-width panel centered: 50% minus 25% puts its left at a quarter of the width.
views.get("pnlmessage").vw.setLeft((int)((50d / 100 * width)-((views.get("pnlmessage").vw.getWidth()/2))));
views.get("pnlmessage").vw.setTop((int)((1)*width));
views.get("lblmsg").vw.setLeft((int)((2d / 100 * width)));
views.get("lblmsg").vw.setWidth((int)((46d / 100 * width)));
// Both buttons share a row 30*scale below the message label.
views.get("btncerrarmsg").vw.setTop((int)((views.get("lblmsg").vw.getTop())+(views.get("lblmsg").vw.getHeight())+30d*scale));
views.get("btnokmsg").vw.setTop((int)((views.get("btncerrarmsg").vw.getTop())));
// Centers each button on a quarter point of the panel. With a 500 panel and 100 buttons, the first
// is at 125 - 50 = 75 and the second at 250 + 125 - 50 = 325.
views.get("btncerrarmsg").vw.setLeft((int)((views.get("pnlmessage").vw.getWidth())/4d-((views.get("btncerrarmsg").vw.getWidth())/2d)));
views.get("btnokmsg").vw.setLeft((int)((views.get("pnlmessage").vw.getWidth())/2d+(views.get("pnlmessage").vw.getWidth())/4d-((views.get("btnokmsg").vw.getWidth())/2d)));
// Replaces the earlier pnlpdfview-based size so the blur covers the whole container.
views.get("pnlblur").vw.setWidth((int)((views.get("pnlcontainer").vw.getWidth())));
views.get("pnlblur").vw.setLeft((int)((0)));
views.get("pnlblur").vw.setTop((int)((0)));
views.get("pnlblur").vw.setHeight((int)((views.get("pnlcontainer").vw.getHeight())));
views.get("webview1").vw.setTop((int)((views.get("pnlservicios").vw.getTop())+(views.get("pnlservicios").vw.getHeight())+30d*scale));
views.get("webview1").vw.setLeft((int)((0)));
views.get("webview1").vw.setWidth((int)((views.get("pnlpdfview").vw.getWidth())));
// Fills pnlpdfview from this view's own top to its bottom edge.
views.get("webview1").vw.setHeight((int)((views.get("pnlpdfview").vw.getHeight())-(views.get("webview1").vw.getTop())));
// Overlays imageview1 exactly on webview1's bounds.
views.get("imageview1").vw.setLeft((int)((views.get("webview1").vw.getLeft())));
views.get("imageview1").vw.setTop((int)((views.get("webview1").vw.getTop())));
views.get("imageview1").vw.setWidth((int)((views.get("webview1").vw.getWidth())));
views.get("imageview1").vw.setHeight((int)((views.get("webview1").vw.getHeight())));
views.get("pnltipofile").vw.setWidth((int)(240d*scale));
views.get("pnltipofile").vw.setHeight((int)(200d*scale));
// The right edge meets the add-file button's left edge, and the panel hangs 10*scale below that
// button.
views.get("pnltipofile").vw.setLeft((int)((views.get("btnaddfile").vw.getLeft())-(views.get("pnltipofile").vw.getWidth())));
views.get("pnltipofile").vw.setTop((int)((views.get("btnaddfile").vw.getTop())+(views.get("btnaddfile").vw.getHeight())+10d*scale));
views.get("pnltipopdf").vw.setWidth((int)((views.get("pnltipofile").vw.getWidth())));
// Splits pnltipofile into halves. At scale 1 the height is 200, so the PDF half is 0–100 and the
// image half starts at 100.
views.get("pnltipopdf").vw.setHeight((int)((views.get("pnltipofile").vw.getHeight())/2d));
views.get("pnltipopdf").vw.setTop((int)((0)));
views.get("pnltipopdf").vw.setLeft((int)((0)));
views.get("pnltipoimage").vw.setWidth((int)((views.get("pnltipofile").vw.getWidth())));
views.get("pnltipoimage").vw.setHeight((int)((views.get("pnltipofile").vw.getHeight())/2d));
views.get("pnltipoimage").vw.setTop((int)((views.get("pnltipofile").vw.getHeight())/2d));
views.get("pnltipoimage").vw.setLeft((int)((0)));
int _lblseparadortipo_left = (int) (5d*scale);views.get("lblseparadortipo").vw.setLeft(_lblseparadortipo_left);
views.get("lblseparadortipo").vw.setWidth((int)((views.get("pnltipofile").vw.getWidth())-10d*scale));
// Puts the separator on the midline between the two halves.
views.get("lblseparadortipo").vw.setTop((int)((views.get("pnltipofile").vw.getHeight())/2d));
views.get("imgpdf").vw.setLeft((int)((2d / 100 * width)));
views.get("imgpdf").vw.setTop((int)((views.get("pnltipopdf").vw.getHeight())/2d-((views.get("imgpdf").vw.getHeight())/2d)));
views.get("lblpdf").vw.setLeft((int)((views.get("imgpdf").vw.getLeft())+(views.get("imgpdf").vw.getWidth())+10d*scale));
views.get("lblpdf").vw.setTop((int)((views.get("pnltipopdf").vw.getHeight())/2d-((views.get("lblpdf").vw.getHeight())/2d)));
views.get("lblpdf").vw.setWidth((int)(140d*scale));
// Copies the PDF row's positions so the image row lines up with it.
views.get("imgimage").vw.setLeft((int)((views.get("imgpdf").vw.getLeft())));
views.get("imgimage").vw.setTop((int)((views.get("imgpdf").vw.getTop())));
views.get("lblimage").vw.setLeft((int)((views.get("lblpdf").vw.getLeft())));
views.get("lblimage").vw.setTop((int)((views.get("lblpdf").vw.getTop())));
views.get("lblimage").vw.setWidth((int)((views.get("lblpdf").vw.getWidth())));
// Centers the upload panel using pnlpdfview's width and height.
views.get("pnlpdf_upload").vw.setTop((int)((views.get("pnlpdfview").vw.getHeight())/2d-((views.get("pnlpdf_upload").vw.getHeight())/2d)));
views.get("pnlpdf_upload").vw.setLeft((int)((views.get("pnlpdfview").vw.getWidth())/2d-((views.get("pnlpdf_upload").vw.getWidth())/2d)));
views.get("imgpdf_upload").vw.setTop((int)((views.get("pnlpdf_upload").vw.getHeight())/2d-((views.get("imgpdf_upload").vw.getHeight())/2d)));
views.get("imgpdf_upload").vw.setLeft((int)((views.get("pnlpdf_upload").vw.getWidth())/2d-((views.get("imgpdf_upload").vw.getWidth())/2d)));
views.get("lblpdf_upload").vw.setWidth((int)(180d*scale));
// Centers the label under the icon's midpoint. It needs the label width set just above.
views.get("lblpdf_upload").vw.setLeft((int)((views.get("imgpdf_upload").vw.getLeft()+(((views.get("imgpdf_upload").vw.getWidth())/2d))-((views.get("lblpdf_upload").vw.getWidth())/2d))));
// Adds the progress bar's height so the label sits below the bar. The bar itself goes directly
// under the icon and takes the label's width and left.
views.get("lblpdf_upload").vw.setTop((int)((views.get("imgpdf_upload").vw.getTop())+(views.get("imgpdf_upload").vw.getHeight())+views.get("anotherprogressbar1").vw.getHeight()));
views.get("anotherprogressbar1").vw.setWidth((int)((views.get("lblpdf_upload").vw.getWidth())));
views.get("anotherprogressbar1").vw.setTop((int)((views.get("imgpdf_upload").vw.getTop())+(views.get("imgpdf_upload").vw.getHeight())));
views.get("anotherprogressbar1").vw.setLeft((int)((views.get("lblpdf_upload").vw.getLeft())));
return;
}
}
