/*
 * Positions the views of one layout for the width, height and scale passed in, in a single pass
 * where later placements read the left, top, width or height that earlier lines just wrote. The
 * full-size panel is set first. Two date fields follow, each centered in one half of it with its
 * label centered on it, then a row of label and checkbox pairs, a selector with its list, an
 * overlay matching the panel, and a message box with two buttons. Tops and heights not set here
 * keep the values the layout already holds. A name missing from views makes get return null, so
 * the call throws NullPointerException.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_informe_datos_ipad {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywords, final java.util.Map styles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// The panel fills the whole area, and later lines read its width, so these calls must come first.
views.get("pnlinformeipad").vw.setLeft((int)(0d));
views.get("pnlinformeipad").vw.setTop((int)(0d));
views.get("pnlinformeipad").vw.setWidth((int)((1d) * width));
views.get("pnlinformeipad").vw.setHeight((int)((1d) * height));
// Centers the field on the panel's quarter mark: with a panel width of 1000 and a field width of
// 200, left = 250 - 100 = 150.
views.get("dtfechainformeipad").vw.setLeft((int)(0d + 0d + (views.get("pnlinformeipad").vw.getWidth()) / (double)4 - views.get("dtfechainformeipad").vw.getWidth() / (double)2));
// Centers on the three-quarter mark: with the same sizes, 500 + 250 - 100 = 650.
views.get("dtfechasintomasipad").vw.setLeft((int)(0d + 0d + (views.get("pnlinformeipad").vw.getWidth()) / (double)2 + views.get("pnlinformeipad").vw.getWidth() / (double)4 - views.get("dtfechasintomasipad").vw.getWidth() / (double)2));
// Each label is centered on its date field, so these lines must run after the fields' lefts are
// set.
views.get("lblfechainformeipad").vw.setLeft((int)(0d + views.get("dtfechainformeipad").vw.getLeft() + views.get("dtfechainformeipad").vw.getWidth() / (double)2 - views.get("lblfechainformeipad").vw.getWidth() / (double)2));
views.get("lblsintomasipad").vw.setLeft((int)(0d + views.get("dtfechasintomasipad").vw.getLeft() + views.get("dtfechasintomasipad").vw.getWidth() / (double)2 - views.get("lblsintomasipad").vw.getWidth() / (double)2));
// The label's top is not set here, so the field lands 10 scaled units below the label's existing
// bottom; the second field then copies this top.
views.get("dtfechainformeipad").vw.setTop((int)(0d + views.get("lblfechainformeipad").vw.getTop() + views.get("lblfechainformeipad").vw.getHeight() + (10d) * scale));
views.get("dtfechasintomasipad").vw.setTop((int)(0d + views.get("dtfechainformeipad").vw.getTop()));
// The row sits 30 scaled units under the first date field. Each checkbox goes 5 units right of its
// label and 2 units higher.
views.get("lblatencionclinicaipad").vw.setTop((int)(0d + views.get("dtfechainformeipad").vw.getTop() + views.get("dtfechainformeipad").vw.getHeight() + (30d) * scale));
views.get("lblatencionclinicaipad").vw.setLeft((int)(0d + views.get("lblfechainformeipad").vw.getLeft() + views.get("lblfechainformeipad").vw.getWidth() / (double)2 - views.get("lblatencionclinicaipad").vw.getWidth() / (double)2));
views.get("chkatencionclinicaipad").vw.setLeft((int)(0d + views.get("lblatencionclinicaipad").vw.getLeft() + views.get("lblatencionclinicaipad").vw.getWidth() + (5d) * scale));
views.get("chkatencionclinicaipad").vw.setTop((int)(0d + views.get("lblatencionclinicaipad").vw.getTop() - (2d) * scale));
views.get("lblpadecimientoipad").vw.setTop((int)(0d + views.get("lblatencionclinicaipad").vw.getTop()));
// Left is the right edge of lblsintomasipad minus both widths, so the 5 unit gap added next pushes
// the checkbox 5 units past that edge.
views.get("lblpadecimientoipad").vw.setLeft((int)(0d + views.get("lblsintomasipad").vw.getLeft() + views.get("lblsintomasipad").vw.getWidth() - views.get("chkpadecimientoipad").vw.getWidth() - views.get("lblpadecimientoipad").vw.getWidth()));
views.get("chkpadecimientoipad").vw.setLeft((int)(0d + views.get("lblpadecimientoipad").vw.getLeft() + views.get("lblpadecimientoipad").vw.getWidth() + (5d) * scale));
views.get("chkpadecimientoipad").vw.setTop((int)(0d + views.get("lblpadecimientoipad").vw.getTop() - (2d) * scale));
// The list panel spans 25% to 75% of the width and half the height; its top is left unchanged.
views.get("pnlserviciolist").vw.setLeft((int)((0.25d) * width));
views.get("pnlserviciolist").vw.setWidth((int)((0.5d) * width));
views.get("pnlserviciolist").vw.setHeight((int)((0.5d) * height));
views.get("pnlservicioipad").vw.setWidth((int)((0.4d) * width));
// getWidth() / 2 is integer division: with width 1000 the panel is 400 wide, so left = 500 - 200 =
// 300.
views.get("pnlservicioipad").vw.setLeft((int)((0.5d) * width - views.get("pnlservicioipad").vw.getWidth() / 2));
views.get("pnlservicioipad").vw.setTop((int)(0d + views.get("lblatencionclinicaipad").vw.getTop() + (120d) * scale));
views.get("lblservicioipad").vw.setLeft((int)((0.01d) * width));
// The arrow's width must already be final here, because the label takes the panel width minus the
// arrow and a 2% margin, and the arrow is then placed flush after the label.
views.get("lblservicioipad").vw.setWidth((int)(views.get("pnlservicioipad").vw.getWidth() - views.get("lblservicioarrow").vw.getWidth() - (0.02d) * width));
views.get("lblservicioipad").vw.setTop((int)(0d + views.get("pnlservicioipad").vw.getHeight() / (double)2 - views.get("lblservicioipad").vw.getHeight() / (double)2));
views.get("lblservicioarrow").vw.setLeft((int)(0d + views.get("lblservicioipad").vw.getLeft() + views.get("lblservicioipad").vw.getWidth()));
views.get("lblservicioarrow").vw.setTop((int)(0d + views.get("lblservicioipad").vw.getTop()));
// Insets 5 scaled units on each side relative to the list panel's size, so it must follow that
// panel's width and height.
views.get("clvservicios").vw.setTop((int)((5d) * scale));
views.get("clvservicios").vw.setLeft((int)((5d) * scale));
views.get("clvservicios").vw.setWidth((int)(views.get("pnlserviciolist").vw.getWidth() - (10d) * scale));
views.get("clvservicios").vw.setHeight((int)(views.get("pnlserviciolist").vw.getHeight() - (10d) * scale));
views.get("pnlblur").vw.setLeft((int)(0d + views.get("pnlinformeipad").vw.getLeft()));
views.get("pnlblur").vw.setWidth((int)(0d + views.get("pnlinformeipad").vw.getWidth()));
views.get("pnlblur").vw.setTop((int)(0d + views.get("pnlinformeipad").vw.getTop()));
views.get("pnlblur").vw.setHeight((int)(0d + views.get("pnlinformeipad").vw.getHeight()));
views.get("pnlmessage").vw.setWidth((int)((0.5d) * width));
views.get("pnlmessage").vw.setLeft((int)((0.5d) * width - views.get("pnlmessage").vw.getWidth() / 2));
// The box's top equals the full height, so it starts at the bottom edge of the given area.
views.get("pnlmessage").vw.setTop((int)((1d) * height));
views.get("lblmsg").vw.setLeft((int)((0.02d) * width));
views.get("lblmsg").vw.setWidth((int)((0.46d) * width));
// Both buttons share a row 30 scaled units under the text, centered on the box's quarter and
// three-quarter marks.
views.get("btncerrarmsg").vw.setTop((int)(0d + views.get("lblmsg").vw.getTop() + views.get("lblmsg").vw.getHeight() + (30d) * scale));
views.get("btnokmsg").vw.setTop((int)(0d + views.get("btncerrarmsg").vw.getTop()));
views.get("btncerrarmsg").vw.setLeft((int)(0d + views.get("pnlmessage").vw.getWidth() / (double)4 - views.get("btncerrarmsg").vw.getWidth() / (double)2));
views.get("btnokmsg").vw.setLeft((int)(0d + views.get("pnlmessage").vw.getWidth() / (double)2 + views.get("pnlmessage").vw.getWidth() / (double)4 - views.get("btnokmsg").vw.getWidth() / (double)2));
}
}
