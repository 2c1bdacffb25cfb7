/*
 * Positions a fixed set of named views for one screen layout by setting left, top, width and
 * height on each. Every value comes from the screen width and height, a scale factor, and sizes or
 * positions already in the map. Statements run strictly in order, and many read a value that an
 * earlier statement just set, so moving a line can shift every view placed after it. A header
 * strip across the top holds an image with two labels, a row of five value labels with tag labels
 * sharing their lefts, and a row of five action labels. Those action labels are 6.5% of the width
 * each; their lefts are set twice, and the later pass leaves the order preview, recetaimprimir,
 * enviar, editar, eliminar, starting 30 scaled past the last tag with gaps of 5, 5, 15 and 35
 * scaled, after which each image is recentred on its label. Below the strip a container holds a
 * two-by-two grid of panels, each with an inner label and a tag label.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static layout method and no fields.
 */
public class LS_page_panel_control_im_item {
/**
 * Every key read here must be in views, because each lookup is dereferenced at once. Coordinates
 * are pixels truncated toward zero by the int casts. Fixed margins are multiplied by scale, while
 * fractional widths follow the width alone.
 */
public static void LS_1280x800_1 (BA ba, View rootPane, LayoutValues newSize, Map oldChanges, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Called first, before any view is measured or moved.
LayoutBuilder.setScaleRate(0.3d);
// With width 1280 and scale 1, the strip gets left 20 and width 1240 on the next line, leaving a
// 20 margin on both sides.
views.get("pnlim_options").vw.setLeft((int)((20d * scale)));
views.get("pnlim_options").vw.setWidth((int)(1d * width - 40d * scale));
views.get("pnlim_options").vw.setTop((int)(0d + 20d * scale));
// At scale 1 this height is 100; both the image top below and the container top further down read
// it.
views.get("pnlim_options").vw.setHeight((int)(100d * scale));
//Panel_Options
views.get("imgmedico_im").vw.setLeft((int)((0d)));
// The top is half the strip height plus 20 scaled, less the image's own height, so the image's
// bottom edge sits 20 scaled below the strip's middle. At scale 1 with a 40-high image this is 50
// + 20 - 40 = 30. The image's height is read here, never set.
views.get("imgmedico_im").vw.setTop((int)((0d) + views.get("pnlim_options").vw.getHeight() / 2d + 20d * scale - (views.get("imgmedico_im").vw.getHeight())));
// A fifth of the screen width, so 256 at width 1280.
views.get("lblmedico_im").vw.setWidth((int)((1d * width) * 0.2d));
// Starts 1 scaled unit to the right of the image's right edge.
views.get("lblmedico_im").vw.setLeft((int)((views.get("imgmedico_im").vw.getLeft() + views.get("imgmedico_im").vw.getWidth()) + 1d * scale));
// Subtracting half the label's own height centres it vertically on the image's top edge.
views.get("lblmedico_im").vw.setTop((int)((views.get("imgmedico_im").vw.getTop()) - views.get("lblmedico_im").vw.getHeight() / 2d));
//label
views.get("lblfecha_im").vw.setWidth((int)((1d * width) * 0.2d));
// Shares the left of the label above, so the two labels line up in one column beside the image.
views.get("lblfecha_im").vw.setLeft((int)((views.get("lblmedico_im").vw.getLeft())));
// This label is centred on the image's bottom edge, so the pair straddles the image. After this,
// the five tag labels and five value labels all take the lbltemp_im_tag width of 5.5% of the
// screen, which is 70 at 1280. The value labels are chained left to right with 3 scaled between
// them, starting 25 scaled past lblmedico_im. Each tag copies its value label's left, and every
// value label takes lblmedico_im's top.
views.get("lblfecha_im").vw.setTop((int)((views.get("imgmedico_im").vw.getTop() + views.get("imgmedico_im").vw.getHeight()) - views.get("lblfecha_im").vw.getHeight() / 2d));
//label
views.get("lbltemp_im_tag").vw.setWidth((int)((1d * width) * 0.055d));
//label
views.get("lblfc_im_tag").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblfr_im_tag").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblpa_im_tag").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblpeso_im_tag").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lbltemp_im").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblfc_im").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblfr_im").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblpa_im").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lblpeso_im").vw.setWidth((int)((views.get("lbltemp_im_tag").vw.getWidth())));
//label
views.get("lbltemp_im").vw.setLeft((int)((views.get("lblmedico_im").vw.getLeft() + views.get("lblmedico_im").vw.getWidth()) + 25d * scale));
//label
views.get("lblfc_im").vw.setLeft((int)((views.get("lbltemp_im").vw.getLeft() + views.get("lbltemp_im").vw.getWidth()) + 3d * scale));
//label
views.get("lblfr_im").vw.setLeft((int)((views.get("lblfc_im").vw.getLeft() + views.get("lblfc_im").vw.getWidth()) + 3d * scale));
//label
views.get("lblpa_im").vw.setLeft((int)((views.get("lblfr_im").vw.getLeft() + views.get("lblfr_im").vw.getWidth()) + 3d * scale));
//label
views.get("lblpeso_im").vw.setLeft((int)((views.get("lblpa_im").vw.getLeft() + views.get("lblpa_im").vw.getWidth()) + 3d * scale));
//label
views.get("lbltemp_im").vw.setTop((int)((views.get("lblmedico_im").vw.getTop())));
//label
views.get("lblfc_im").vw.setTop((int)((views.get("lblmedico_im").vw.getTop())));
//label
views.get("lblfr_im").vw.setTop((int)((views.get("lblmedico_im").vw.getTop())));
//label
views.get("lblpa_im").vw.setTop((int)((views.get("lblmedico_im").vw.getTop())));
//label
views.get("lblpeso_im").vw.setTop((int)((views.get("lblmedico_im").vw.getTop())));
//label
views.get("lbltemp_im_tag").vw.setLeft((int)((views.get("lbltemp_im").vw.getLeft())));
//label
views.get("lblfc_im_tag").vw.setLeft((int)((views.get("lblfc_im").vw.getLeft())));
//label
views.get("lblfr_im_tag").vw.setLeft((int)((views.get("lblfr_im").vw.getLeft())));
//label
views.get("lblpa_im_tag").vw.setLeft((int)((views.get("lblpa_im").vw.getLeft())));
//label
views.get("lblpeso_im_tag").vw.setLeft((int)((views.get("lblpeso_im").vw.getLeft())));
//label
views.get("lblpreview_im").vw.setWidth((int)((1d * width) * 0.065d));
//label
views.get("lbleditar_im").vw.setWidth((int)((views.get("lblpreview_im").vw.getWidth())));
//label
views.get("lblenviar_im").vw.setWidth((int)((views.get("lblpreview_im").vw.getWidth())));
//label
views.get("lblrecetaimprimir_im").vw.setWidth((int)((views.get("lblpreview_im").vw.getWidth())));
//label
views.get("lbleliminar_im").vw.setWidth((int)((views.get("lblpreview_im").vw.getWidth())));
//label
views.get("lblpreview_im").vw.setLeft((int)((views.get("lblpeso_im_tag").vw.getLeft() + views.get("lblpeso_im_tag").vw.getWidth()) + 50d * scale));
//label
views.get("lbleditar_im").vw.setLeft((int)((views.get("lblpreview_im").vw.getLeft() + views.get("lblpreview_im").vw.getWidth()) + 5d * scale));
//label
views.get("lblenviar_im").vw.setLeft((int)((views.get("lbleditar_im").vw.getLeft() + views.get("lbleditar_im").vw.getWidth()) + 5d * scale));
//label
views.get("lblrecetaimprimir_im").vw.setLeft((int)((views.get("lblenviar_im").vw.getLeft() + views.get("lblenviar_im").vw.getWidth()) + 5d * scale));
//label
views.get("lbleliminar_im").vw.setLeft((int)((views.get("lblrecetaimprimir_im").vw.getLeft() + views.get("lblrecetaimprimir_im").vw.getWidth()) + 5d * scale));
//image
views.get("imgpreview_im").vw.setTop((int)((0d) + 15d * scale));
//image
views.get("imgeditar_im").vw.setTop((int)((0d) + 15d * scale));
//image
views.get("imgenviar_im").vw.setTop((int)((0d) + 15d * scale));
//image
views.get("imgrecetaimprimir_im").vw.setTop((int)((0d) + 15d * scale));
//image
views.get("imgeliminar_im").vw.setTop((int)((0d) + 15d * scale));
//image
views.get("imgpreview_im").vw.setLeft((int)((views.get("lblpreview_im").vw.getLeft()) + views.get("lblpreview_im").vw.getWidth() / 2d - (views.get("imgpreview_im").vw.getWidth() / 2d)));
//image
views.get("imgeditar_im").vw.setLeft((int)((views.get("lbleditar_im").vw.getLeft()) + views.get("lbleditar_im").vw.getWidth() / 2d - (views.get("imgeditar_im").vw.getWidth() / 2d)));
//image
views.get("imgenviar_im").vw.setLeft((int)((views.get("lblenviar_im").vw.getLeft()) + views.get("lblenviar_im").vw.getWidth() / 2d - (views.get("imgenviar_im").vw.getWidth() / 2d)));
//image
views.get("imgrecetaimprimir_im").vw.setLeft((int)((views.get("lblrecetaimprimir_im").vw.getLeft()) + views.get("lblrecetaimprimir_im").vw.getWidth() / 2d - (views.get("imgrecetaimprimir_im").vw.getWidth() / 2d)));
//image
views.get("imgeliminar_im").vw.setLeft((int)((views.get("lbleliminar_im").vw.getLeft()) + views.get("lbleliminar_im").vw.getWidth() / 2d - (views.get("imgeliminar_im").vw.getWidth() / 2d)));
//label
views.get("lblpreview_im").vw.setLeft((int)((views.get("lblpeso_im_tag").vw.getLeft() + views.get("lblpeso_im_tag").vw.getWidth()) + 30d * scale));
//label
views.get("lblrecetaimprimir_im").vw.setLeft((int)((views.get("lblpreview_im").vw.getLeft() + views.get("lblpreview_im").vw.getWidth()) + 5d * scale));
//label
views.get("lblenviar_im").vw.setLeft((int)((views.get("lblrecetaimprimir_im").vw.getLeft() + views.get("lblrecetaimprimir_im").vw.getWidth()) + 5d * scale));
//label
views.get("lbleditar_im").vw.setLeft((int)((views.get("lblenviar_im").vw.getLeft() + views.get("lblenviar_im").vw.getWidth()) + 15d * scale));
//label
views.get("lbleliminar_im").vw.setLeft((int)((views.get("lbleditar_im").vw.getLeft() + views.get("lbleditar_im").vw.getWidth()) + 35d * scale));
//image
views.get("imgpreview_im").vw.setLeft((int)((views.get("lblpreview_im").vw.getLeft()) + views.get("lblpreview_im").vw.getWidth() / 2d - (views.get("imgpreview_im").vw.getWidth() / 2d)));
//image
views.get("imgeditar_im").vw.setLeft((int)((views.get("lbleditar_im").vw.getLeft()) + views.get("lbleditar_im").vw.getWidth() / 2d - (views.get("imgeditar_im").vw.getWidth() / 2d)));
//image
views.get("imgenviar_im").vw.setLeft((int)((views.get("lblenviar_im").vw.getLeft()) + views.get("lblenviar_im").vw.getWidth() / 2d - (views.get("imgenviar_im").vw.getWidth() / 2d)));
//image
views.get("imgrecetaimprimir_im").vw.setLeft((int)((views.get("lblrecetaimprimir_im").vw.getLeft()) + views.get("lblrecetaimprimir_im").vw.getWidth() / 2d - (views.get("imgrecetaimprimir_im").vw.getWidth() / 2d)));
//image
views.get("imgeliminar_im").vw.setLeft((int)((views.get("lbleliminar_im").vw.getLeft()) + views.get("lbleliminar_im").vw.getWidth() / 2d - (views.get("imgeliminar_im").vw.getWidth() / 2d)));
// The container matches the strip's left and width and starts at the strip's bottom edge, which is
// 120 at scale 1.
views.get("pnlimcontainer").vw.setLeft((int)((views.get("pnlim_options").vw.getLeft())));
views.get("pnlimcontainer").vw.setWidth((int)((views.get("pnlim_options").vw.getWidth())));
views.get("pnlimcontainer").vw.setTop((int)((views.get("pnlim_options").vw.getTop() + views.get("pnlim_options").vw.getHeight())));
// The full height less 140 scaled, which is the 20 margin plus the 100 strip plus 20 left free
// below. At height 800 and scale 1 this gives 660, ending at 780.
views.get("pnlimcontainer").vw.setHeight((int)(1d * height - 140d * scale));
views.get("pnlmotivo_im").vw.setLeft((int)((0d)));
// Half the container width less 10 scaled: 1240 / 2 - 10 = 610 at scale 1.
views.get("pnlmotivo_im").vw.setWidth((int)((views.get("pnlimcontainer").vw.getWidth()) / 2d - (10d * scale)));
// Half the container height less 60 scaled: 660 / 2 - 60 = 270 at scale 1.
views.get("pnlmotivo_im").vw.setHeight((int)((views.get("pnlimcontainer").vw.getHeight()) / 2d - (60d * scale)));
// The 50-scaled top leaves room above the panel for its tag label.
views.get("pnlmotivo_im").vw.setTop((int)((0d) + 50d * scale + 0d));
// This label and the next three lines give a box 10 scaled in from the left and top and 20 scaled
// smaller than the panel each way, which is 590 by 250 at scale 1.
views.get("lblmotivo_im").vw.setLeft((int)((10d * scale)));
views.get("lblmotivo_im").vw.setWidth((int)((views.get("pnlmotivo_im").vw.getWidth()) - (20d * scale)));
views.get("lblmotivo_im").vw.setHeight((int)((views.get("pnlmotivo_im").vw.getHeight()) - (20d * scale)));
views.get("lblmotivo_im").vw.setTop((int)((10d * scale)));
views.get("lblmotivo_im_tag").vw.setLeft((int)((views.get("pnlmotivo_im").vw.getLeft())));
views.get("lblmotivo_im_tag").vw.setWidth((int)((views.get("pnlmotivo_im").vw.getWidth())));
// Subtracting the tag's own, unchanged height puts its bottom edge exactly on the panel's top
// edge.
views.get("lblmotivo_im_tag").vw.setTop((int)((views.get("pnlmotivo_im").vw.getTop()) - views.get("lblmotivo_im_tag").vw.getHeight()));
// Half the container width plus 10 scaled, which is 630 at scale 1. This leaves a 20-scaled gap
// between the columns, and with the shared width of 610 the right edge lands at 1240, the
// container width.
views.get("pnlreceta_im").vw.setLeft((int)((views.get("pnlimcontainer").vw.getWidth()) / 2d + 10d * scale));
views.get("pnlreceta_im").vw.setWidth((int)((views.get("pnlmotivo_im").vw.getWidth())));
views.get("pnlreceta_im").vw.setTop((int)((views.get("pnlmotivo_im").vw.getTop())));
views.get("pnlreceta_im").vw.setHeight((int)((views.get("pnlmotivo_im").vw.getHeight())));
// The inner label copies lblmotivo_im's box unchanged across these four lines rather than deriving
// one from this panel.
views.get("lblreceta_im").vw.setLeft((int)((views.get("lblmotivo_im").vw.getLeft())));
views.get("lblreceta_im").vw.setWidth((int)((views.get("lblmotivo_im").vw.getWidth())));
views.get("lblreceta_im").vw.setTop((int)((views.get("lblmotivo_im").vw.getTop())));
views.get("lblreceta_im").vw.setHeight((int)((views.get("lblmotivo_im").vw.getHeight())));
views.get("lblreceta_im_tag").vw.setLeft((int)((views.get("pnlreceta_im").vw.getLeft())));
views.get("lblreceta_im_tag").vw.setWidth((int)((views.get("pnlreceta_im").vw.getWidth())));
// Copies the first tag's top, which keeps both tags on one line since the two panels share a top.
views.get("lblreceta_im_tag").vw.setTop((int)((views.get("lblmotivo_im_tag").vw.getTop())));
views.get("pnlexploracion_im").vw.setLeft((int)((0d)));
views.get("pnlexploracion_im").vw.setWidth((int)((views.get("pnlmotivo_im").vw.getWidth())));
views.get("pnlexploracion_im").vw.setHeight((int)((views.get("pnlmotivo_im").vw.getHeight())));
// The second row starts 50 scaled below the first row's bottom, 50 + 270 + 50 = 370 at scale 1. It
// ends at 640 inside the 660-high container.
views.get("pnlexploracion_im").vw.setTop((int)((views.get("pnlmotivo_im").vw.getTop() + views.get("pnlmotivo_im").vw.getHeight()) + 50d * scale));
views.get("lblexploracion_im").vw.setLeft((int)((views.get("lblmotivo_im").vw.getLeft())));
views.get("lblexploracion_im").vw.setWidth((int)((views.get("lblmotivo_im").vw.getWidth())));
views.get("lblexploracion_im").vw.setHeight((int)((views.get("lblmotivo_im").vw.getHeight())));
views.get("lblexploracion_im").vw.setTop((int)((views.get("lblmotivo_im").vw.getTop())));
views.get("lblexploracion_im_tag").vw.setLeft((int)((views.get("pnlexploracion_im").vw.getLeft())));
views.get("lblexploracion_im_tag").vw.setWidth((int)((views.get("pnlexploracion_im").vw.getWidth())));
views.get("lblexploracion_im_tag").vw.setTop((int)((views.get("pnlexploracion_im").vw.getTop()) - views.get("lblexploracion_im_tag").vw.getHeight()));
// Reuses the right column's left and the second row's top so the four panels form an aligned grid.
views.get("pnlmedicacion_im").vw.setLeft((int)((views.get("pnlreceta_im").vw.getLeft())));
views.get("pnlmedicacion_im").vw.setWidth((int)((views.get("pnlmotivo_im").vw.getWidth())));
views.get("pnlmedicacion_im").vw.setHeight((int)((views.get("pnlmotivo_im").vw.getHeight())));
views.get("pnlmedicacion_im").vw.setTop((int)((views.get("pnlexploracion_im").vw.getTop())));
views.get("lblmedicacion_im").vw.setLeft((int)((views.get("lblmotivo_im").vw.getLeft())));
views.get("lblmedicacion_im").vw.setWidth((int)((views.get("lblmotivo_im").vw.getWidth())));
views.get("lblmedicacion_im").vw.setHeight((int)((views.get("lblmotivo_im").vw.getHeight())));
views.get("lblmedicacion_im").vw.setTop((int)((views.get("lblmotivo_im").vw.getTop())));
views.get("lblmedicacion_im_tag").vw.setLeft((int)((views.get("pnlmedicacion_im").vw.getLeft())));
views.get("lblmedicacion_im_tag").vw.setWidth((int)((views.get("pnlmedicacion_im").vw.getWidth())));
// Copies the lower-left tag's top, which already sits just above the second row, so both lower
// tags share one line.
views.get("lblmedicacion_im_tag").vw.setTop((int)((views.get("lblexploracion_im_tag").vw.getTop())));

}
}
