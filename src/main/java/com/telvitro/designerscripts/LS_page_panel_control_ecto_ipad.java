/*
 * Sizes and positions a fixed set of named views for one screen from the available width and
 * height, with scale multiplying every fixed offset. One static method reads each view from the
 * supplied map and assigns its left, top, width or height in sequence. Many assignments read
 * geometry written a few statements earlier, so the statements form a dependency chain whose order
 * cannot be shuffled freely. The method builds a full-width container with a header strip, then
 * two side-by-side panels, pnlaplicar and pnlagendar, and lays out their fields. It ends with a
 * full-screen pnlblur, two list panels with their lists, and two dialog panels, all sharing state
 * only through the views map.
 */
package com.telvitro.designerscripts;

import java.util.Map;

public class LS_page_panel_control_ecto_ipad {

/**
 * Every key read must be present in views: Map.get returns null for a missing name, so reading vw
 * throws NullPointerException and the views after it are not placed. Sizes never assigned here,
 * such as pictitle's height or chkaplicar's top, come from whatever the views already hold. Each
 * computed double is cast to int, which truncates toward zero.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Example with width 1024, height 768 and scale 2: the width becomes 1024, the left 512 - 512 = 0,
// the top 40, and the height 768 - 40 = 728.
views.get("pnlcontainer").vw.setWidth((int)((1d * width)));
// half the current width is taken with integer division
views.get("pnlcontainer").vw.setLeft((int)((0.5d * width) - (views.get("pnlcontainer").vw.getWidth() / 2)));
views.get("pnlcontainer").vw.setTop((int)(0d + 20d * scale));
views.get("pnlcontainer").vw.setHeight((int)((1d * height) - (views.get("pnlcontainer").vw.getTop())));
// pnldatos spans 95 percent of the width with a 2.5 percent margin on each side; for width 1024
// that is 972.8 truncated to 972 and 25.6 truncated to 25.
views.get("pnldatos").vw.setWidth((int)((0d * width) + 0.95d * width));
views.get("pnldatos").vw.setLeft((int)((0d * width) + 0.025d * width));
views.get("pnldatos").vw.setHeight((int)((0d * height) + 0.1d * height));
views.get("pnldatos").vw.setTop((int)(0d + (views.get("pnlcontainer").vw.getTop())));
// The picture and title are centred against half of pnldatos's height using the heights they
// already have; lbltitle's top is then copied to lblpaciente and lblraza.
views.get("pictitle").vw.setTop((int)(0d + ((views.get("pnldatos").vw.getHeight()) / 2d) - ((views.get("pictitle").vw.getHeight()) / 2d)));
views.get("lbltitle").vw.setTop((int)(0d + ((views.get("pnldatos").vw.getHeight()) / 2d) - ((views.get("lbltitle").vw.getHeight()) / 2d)));
// Builds a left-to-right chain in which each view starts at the previous view's right edge plus 8,
// 50 and 8 times scale, so each left must be set before the next view reads it.
views.get("lbltitle").vw.setLeft((int)((views.get("pictitle").vw.getLeft() + views.get("pictitle").vw.getWidth()) + 8d * scale));
views.get("lblpaciente").vw.setLeft((int)((views.get("lbltitle").vw.getLeft() + views.get("lbltitle").vw.getWidth()) + 50d * scale));
views.get("lblraza").vw.setLeft((int)((views.get("lblpaciente").vw.getLeft() + views.get("lblpaciente").vw.getWidth()) + 8d * scale));
views.get("lblpaciente").vw.setTop((int)(views.get("lbltitle").vw.getTop()));
views.get("lblraza").vw.setTop((int)(views.get("lbltitle").vw.getTop()));
// cmdaceptar starts at 83 percent of the width (849 for width 1024) and cmdsalir follows 30*scale
// to its right; both take pictitle's top, which was set above.
views.get("cmdaceptar").vw.setLeft((int)((0d * width) + 0.83d * width));
views.get("cmdsalir").vw.setLeft((int)((views.get("cmdaceptar").vw.getLeft() + views.get("cmdaceptar").vw.getWidth()) + 30d * scale));
views.get("cmdaceptar").vw.setTop((int)(views.get("pictitle").vw.getTop()));
views.get("cmdsalir").vw.setTop((int)(views.get("pictitle").vw.getTop()));
// pnlaplicar sits 15*scale below pnldatos and takes 1/1.8 of the container width; in the 1024 by
// 768 example at scale 2 it is 568 wide and 728 - 76 - 80 = 572 high.
views.get("pnlaplicar").vw.setTop((int)((views.get("pnldatos").vw.getTop() + views.get("pnldatos").vw.getHeight()) + 15d * scale));
views.get("pnlaplicar").vw.setLeft((int)(views.get("pnldatos").vw.getLeft()));
views.get("pnlaplicar").vw.setWidth((int)((views.get("pnlcontainer").vw.getWidth()) / 1.8d));
views.get("pnlaplicar").vw.setHeight((int)((views.get("pnlcontainer").vw.getHeight() - (views.get("pnldatos").vw.getHeight())) - 40d * scale));
// pnlagendar fills the rest of pnldatos's span: left 25 + 568 + 30 = 623 and width 972 - 568 - 30
// = 374, so its right edge, 997, equals pnldatos's right edge, 25 + 972, with a 15*scale gutter
// between the panels.
views.get("pnlagendar").vw.setLeft((int)((views.get("pnlaplicar").vw.getLeft() + views.get("pnlaplicar").vw.getWidth()) + 15d * scale));
views.get("pnlagendar").vw.setWidth((int)((views.get("pnldatos").vw.getWidth() - (views.get("pnlaplicar").vw.getWidth())) - 15d * scale));
views.get("pnlagendar").vw.setTop((int)(views.get("pnlaplicar").vw.getTop()));
views.get("pnlagendar").vw.setHeight((int)(views.get("pnlaplicar").vw.getHeight()));
// Each blur panel gets origin 0,0 and the full size of its panel, so these lines must follow the
// sizing of pnlaplicar and pnlagendar.
views.get("pnlbluraplicar").vw.setLeft((int)(0));
views.get("pnlbluraplicar").vw.setWidth((int)(views.get("pnlaplicar").vw.getWidth()));
views.get("pnlbluraplicar").vw.setTop((int)(0));
views.get("pnlbluraplicar").vw.setHeight((int)(views.get("pnlaplicar").vw.getHeight()));
views.get("pnlbluragenda").vw.setLeft((int)(0));
views.get("pnlbluragenda").vw.setWidth((int)(views.get("pnlagendar").vw.getWidth()));
views.get("pnlbluragenda").vw.setTop((int)(0));
views.get("pnlbluragenda").vw.setHeight((int)(views.get("pnlagendar").vw.getHeight()));
// This top exists so lblfecha can copy it on the next line; lblaplicar's top is later overwritten
// with a 2*scale lift that lblfecha does not get.
views.get("lblaplicar").vw.setTop((int)(views.get("chkaplicar").vw.getTop()));
views.get("lblfecha").vw.setTop((int)(views.get("lblaplicar").vw.getTop()));
// The date picker is centred on lblfecha's vertical midline and starts right at lblfecha's right
// edge.
views.get("dtpickeraplicar").vw.setTop((int)((views.get("lblfecha").vw.getTop() + (views.get("lblfecha").vw.getHeight()) / 2d) - (views.get("dtpickeraplicar").vw.getHeight()) / 2d));
views.get("dtpickeraplicar").vw.setLeft((int)(views.get("lblfecha").vw.getLeft() + views.get("lblfecha").vw.getWidth()));
views.get("pnlectoprod").vw.setWidth((int)((0d * width) + 0.45d * width));
// pnlectoprod is centred across pnlaplicar's width: 0.45 * 1024 truncates to 460, so its left is
// 284 - 230 = 54; its top follows the date picker by 45*scale, so the picker must be placed first.
views.get("pnlectoprod").vw.setLeft((int)((views.get("pnlaplicar").vw.getWidth() / 2d) - (views.get("pnlectoprod").vw.getWidth()) / 2d));
views.get("pnlectoprod").vw.setTop((int)((views.get("dtpickeraplicar").vw.getTop() + views.get("dtpickeraplicar").vw.getHeight()) + 45d * scale));
// chkaplicar aligns with pnlectoprod's left edge, and lblaplicar then starts directly after the
// checkbox.
views.get("chkaplicar").vw.setLeft((int)(views.get("pnlectoprod").vw.getLeft()));
views.get("lblaplicar").vw.setLeft((int)(views.get("chkaplicar").vw.getLeft() + views.get("chkaplicar").vw.getWidth()));
views.get("lblaplicar").vw.setTop((int)(views.get("chkaplicar").vw.getTop() - 2d * scale));
// The label and its arrow share pnlectoprod's width with 0.01*width at each end: the label starts
// at 0.01*width and loses the arrow width plus 0.02*width, and the arrow starts at the label's
// right edge, ending 0.01*width inside the panel.
views.get("lblectoprod").vw.setLeft((int)((0d * width) + 0.01d * width));
views.get("lblectoprod").vw.setWidth((int)((views.get("pnlectoprod").vw.getWidth() - (views.get("lblectoprodarrow").vw.getWidth())) - 0.02d * width));
views.get("lblectoprod").vw.setTop((int)(0d + ((views.get("pnlectoprod").vw.getHeight()) / 2d) - ((views.get("lblectoprod").vw.getHeight()) / 2d)));
views.get("lblectoprodarrow").vw.setLeft((int)(views.get("lblectoprod").vw.getLeft() + views.get("lblectoprod").vw.getWidth()));
views.get("lblectoprodarrow").vw.setTop((int)(0d + ((views.get("pnlectoprod").vw.getHeight()) / 2d) - ((views.get("lblectoprodarrow").vw.getHeight()) / 2d)));
// pnllote copies pnlectoprod's left and width and sits 25*scale below it.
views.get("pnllote").vw.setLeft((int)(views.get("pnlectoprod").vw.getLeft()));
views.get("pnllote").vw.setWidth((int)(views.get("pnlectoprod").vw.getWidth()));
views.get("pnllote").vw.setTop((int)((views.get("pnlectoprod").vw.getTop() + views.get("pnlectoprod").vw.getHeight()) + 25d * scale));
views.get("lbllote").vw.setLeft((int)(views.get("lblectoprod").vw.getLeft()));
views.get("lbllote").vw.setWidth((int)(views.get("lblectoprod").vw.getWidth()));
// lbllote's top is computed from pnlectoprod's and lblectoprod's heights, not pnllote's, so it
// matches lblectoprod's offset; lbllotearrow reuses lblectoprodarrow's left and centres on
// pnllote's height.
views.get("lbllote").vw.setTop((int)(0d + ((views.get("pnlectoprod").vw.getHeight()) / 2d) - ((views.get("lblectoprod").vw.getHeight()) / 2d)));
views.get("lbllotearrow").vw.setLeft((int)(views.get("lblectoprodarrow").vw.getLeft()));
views.get("lbllotearrow").vw.setTop((int)(0d + ((views.get("pnllote").vw.getHeight()) / 2d) - ((views.get("lbllotearrow").vw.getHeight()) / 2d)));
// The added terms give a 20*scale gap below pnllote; lblfechacaducidad is then centred on the
// picker's midline, and the picker is moved to start 10*scale after that label.
views.get("dtpickercaducidad").vw.setTop((int)((views.get("pnllote").vw.getTop() + views.get("pnllote").vw.getHeight()) + 0d * scale + 20d * scale));
views.get("lblfechacaducidad").vw.setLeft((int)(views.get("pnlectoprod").vw.getLeft()));
views.get("lblfechacaducidad").vw.setTop((int)((views.get("dtpickercaducidad").vw.getTop() + (views.get("dtpickercaducidad").vw.getHeight()) / 2d) - (views.get("lblfechacaducidad").vw.getHeight()) / 2d));
views.get("dtpickercaducidad").vw.setLeft((int)((views.get("lblfechacaducidad").vw.getLeft() + views.get("lblfechacaducidad").vw.getWidth()) + 10d * scale));
// pnlprecio takes the left half of pnlectoprod minus 0.04*width: 230 - 40.96 truncates to 189.
// txtprecio, 230 - 61.44 truncated to 168, is centred in it at 94.5 - 84 = 10.5, truncated to 10.
views.get("pnlprecio").vw.setLeft((int)(views.get("pnlectoprod").vw.getLeft()));
views.get("pnlprecio").vw.setTop((int)((views.get("dtpickercaducidad").vw.getTop() + views.get("dtpickercaducidad").vw.getHeight()) + 30d * scale));
views.get("pnlprecio").vw.setWidth((int)((views.get("pnlectoprod").vw.getWidth() / 2d) - 0.04d * width));
views.get("txtprecio").vw.setTop((int)(0d + ((views.get("pnlprecio").vw.getHeight()) / 2d) - ((views.get("txtprecio").vw.getHeight()) / 2d)));
views.get("txtprecio").vw.setWidth((int)((views.get("pnlectoprod").vw.getWidth() / 2d) - 0.06d * width));
views.get("txtprecio").vw.setLeft((int)((views.get("pnlprecio").vw.getWidth() / 2d) - (views.get("txtprecio").vw.getWidth()) / 2d));
// lblcantidad and pnlcantidad sit on lblfechacaducidad's row to the right of dtpickercaducidad;
// their widths read pnlprecio's width, so pnlprecio must be sized first.
views.get("lblcantidad").vw.setTop((int)(views.get("lblfechacaducidad").vw.getTop()));
views.get("lblcantidad").vw.setLeft((int)((views.get("dtpickercaducidad").vw.getLeft() + views.get("dtpickercaducidad").vw.getWidth()) + 45d * scale));
views.get("lblcantidad").vw.setWidth((int)((views.get("pnlprecio").vw.getWidth() / 2d) - 18d * scale));
views.get("pnlcantidad").vw.setTop((int)(views.get("lblfechacaducidad").vw.getTop() + (views.get("lblfechacaducidad").vw.getHeight()) / 2d - (views.get("pnlcantidad").vw.getHeight()) / 2d));
views.get("pnlcantidad").vw.setLeft((int)(views.get("lblcantidad").vw.getLeft() + views.get("lblcantidad").vw.getWidth()));
views.get("pnlcantidad").vw.setWidth((int)((views.get("pnlprecio").vw.getWidth() / 2d)));
views.get("txtcantidad").vw.setTop((int)(0d + ((views.get("pnlcantidad").vw.getHeight()) / 2d) - ((views.get("txtcantidad").vw.getHeight()) / 2d)));
// txtcantidad is half as wide as txtprecio and centred in pnlcantidad.
views.get("txtcantidad").vw.setWidth((int)((views.get("txtprecio").vw.getWidth() / 2d)));
views.get("txtcantidad").vw.setLeft((int)((views.get("pnlcantidad").vw.getWidth() / 2d) - (views.get("txtcantidad").vw.getWidth()) / 2d));
// pnlpeso starts 0.04*width past pnlectoprod's midpoint and copies pnlprecio's top and width; in
// the example it spans 324 to 513, one short of pnlectoprod's right edge at 514 because of
// truncation.
views.get("pnlpeso").vw.setLeft((int)((views.get("pnlectoprod").vw.getLeft() + views.get("pnlectoprod").vw.getWidth() / 2d) + 0.04d * width));
views.get("pnlpeso").vw.setTop((int)(views.get("pnlprecio").vw.getTop()));
views.get("pnlpeso").vw.setWidth((int)(views.get("pnlprecio").vw.getWidth()));
views.get("txtpeso").vw.setTop((int)(0d + ((views.get("pnlpeso").vw.getHeight()) / 2d) - ((views.get("txtpeso").vw.getHeight()) / 2d)));
views.get("txtpeso").vw.setWidth((int)(views.get("txtprecio").vw.getWidth()));
// txtpeso is centred using txtprecio's width, which equals txtpeso's own width set on the line
// before.
views.get("txtpeso").vw.setLeft((int)((views.get("pnlpeso").vw.getWidth() / 2d) - (views.get("txtprecio").vw.getWidth()) / 2d));
// The checkbox is right-aligned to pnlprecio's right edge, 55*scale below it; its label starts at
// the checkbox's right edge and is lifted 2*scale.
views.get("chkectoanterior").vw.setTop((int)((views.get("pnlprecio").vw.getTop() + views.get("pnlprecio").vw.getHeight()) + 55d * scale));
views.get("chkectoanterior").vw.setLeft((int)((views.get("pnlprecio").vw.getLeft() + views.get("pnlprecio").vw.getWidth()) - (views.get("chkectoanterior").vw.getWidth())));
views.get("lblectoanterior").vw.setLeft((int)(views.get("chkectoanterior").vw.getLeft() + views.get("chkectoanterior").vw.getWidth()));
views.get("lblectoanterior").vw.setTop((int)(views.get("chkectoanterior").vw.getTop() - 2d * scale));
// Adding half the checkbox width centres the checkbox and label pair in pnlagendar: for a 374 wide
// panel, a 100 wide label and a 40 wide checkbox, the label starts at 187 - 50 + 20 = 157 and the
// checkbox at 117, so the pair spans 117 to 257 around 187.
views.get("lblagenda").vw.setLeft((int)((views.get("pnlagendar").vw.getWidth() / 2d) - (views.get("lblagenda").vw.getWidth()) / 2d + (views.get("chkagenda").vw.getWidth())/2d));
views.get("chkagenda").vw.setLeft((int)(views.get("lblagenda").vw.getLeft() - views.get("chkagenda").vw.getWidth()));
views.get("lblagenda").vw.setTop((int)(views.get("chkagenda").vw.getTop() - 2d * scale));
// pnlproximacita is 0.3*width (307 for width 1024), centred in pnlagendar at 187 - 153.5,
// truncated to 33; its label and arrow use the same 0.01*width margins as pnlectoprod's row.
views.get("pnlproximacita").vw.setWidth((int)((0d * width) + 0.3d * width));
views.get("pnlproximacita").vw.setLeft((int)((views.get("pnlagendar").vw.getWidth() / 2d) - (views.get("pnlproximacita").vw.getWidth()) / 2d));
views.get("pnlproximacita").vw.setTop((int)((views.get("chkagenda").vw.getTop() + views.get("chkagenda").vw.getHeight()) + 10d * scale));
views.get("lblproximacita").vw.setLeft((int)(0d * width + 0.01d * width));
views.get("lblproximacita").vw.setWidth((int)((views.get("pnlproximacita").vw.getWidth() - (views.get("lblproximacitaarrow").vw.getWidth())) - 0.02d * width));
views.get("lblproximacita").vw.setTop((int)(0d + ((views.get("pnlproximacita").vw.getHeight()) / 2d) - ((views.get("lblproximacita").vw.getHeight()) / 2d)));
views.get("lblproximacitaarrow").vw.setLeft((int)(views.get("lblproximacita").vw.getLeft() + views.get("lblproximacita").vw.getWidth()));
views.get("lblproximacitaarrow").vw.setTop((int)(0d + ((views.get("pnlproximacita").vw.getHeight()) / 2d) - ((views.get("lblproximacitaarrow").vw.getHeight()) / 2d)));
// txtproximacita overlays the label and arrow together, taking the label's position and their
// combined width.
views.get("txtproximacita").vw.setLeft((int)(views.get("lblproximacita").vw.getLeft()));
views.get("txtproximacita").vw.setTop((int)(views.get("lblproximacita").vw.getTop()));
views.get("txtproximacita").vw.setWidth((int)((views.get("lblproximacita").vw.getWidth() + views.get("lblproximacitaarrow").vw.getWidth())));
// The calendar picker is pnlagendar's width minus 0.02*width, with a fixed 250*scale height; its
// left is not changed here.
views.get("dtpickeragenda").vw.setWidth((int)((views.get("pnlagendar").vw.getWidth()) - 0.02d * width));
views.get("dtpickeragenda").vw.setTop((int)((views.get("pnlproximacita").vw.getTop() + views.get("pnlproximacita").vw.getHeight()) + 10d * scale));
views.get("dtpickeragenda").vw.setHeight((int)(250d * scale));
// lblhora is first centred on dthora's midline, but its top is replaced a few lines down with
// btnhora's top, and that later value is the one that stays.
views.get("dthora").vw.setTop((int)(views.get("dtpickeragenda").vw.getTop()));
views.get("lblhora").vw.setTop((int)((views.get("dthora").vw.getTop() + (views.get("dthora").vw.getHeight()) / 2d) - (views.get("lblhora").vw.getHeight()) / 2d));
views.get("lblhora").vw.setLeft((int)(views.get("pnlproximacita").vw.getLeft()));
views.get("dthora").vw.setLeft((int)(views.get("lblhora").vw.getLeft() + views.get("lblhora").vw.getWidth()));
// btnhora shares dthora's left and sits 10*scale below the calendar picker, so it must follow the
// picker's height setting.
views.get("btnhora").vw.setLeft((int)(views.get("lblhora").vw.getLeft() + views.get("lblhora").vw.getWidth()));
views.get("btnhora").vw.setTop((int)((views.get("dtpickeragenda").vw.getTop() + views.get("dtpickeragenda").vw.getHeight()) + 10d * scale));
views.get("lblhora").vw.setTop((int)(views.get("btnhora").vw.getTop()));
// lbltododia starts 18*scale after btnhora; the checkbox follows the label and is centred on
// btnhora's midline, and the label is then set 2*scale above the checkbox.
views.get("lbltododia").vw.setLeft((int)((views.get("btnhora").vw.getLeft() + views.get("btnhora").vw.getWidth()) + 18d * scale));
views.get("chktododia").vw.setLeft((int)(views.get("lbltododia").vw.getLeft() + views.get("lbltododia").vw.getWidth()));
views.get("chktododia").vw.setTop((int)((views.get("btnhora").vw.getTop() + (views.get("btnhora").vw.getHeight()) / 2d) - (views.get("chktododia").vw.getHeight()) / 2d));
views.get("lbltododia").vw.setTop((int)(views.get("chktododia").vw.getTop() - 2d * scale));
// lblmedicotag goes under lblhora using the top copied from btnhora, and pnlmedico goes directly
// under the tag with pnlproximacita's left and width.
views.get("lblmedicotag").vw.setTop((int)((views.get("lblhora").vw.getTop() + views.get("lblhora").vw.getHeight()) + 10d * scale));
views.get("lblmedicotag").vw.setLeft((int)(views.get("pnlproximacita").vw.getLeft()));
views.get("pnlmedico").vw.setTop((int)(views.get("lblmedicotag").vw.getTop() + views.get("lblmedicotag").vw.getHeight()));
views.get("pnlmedico").vw.setLeft((int)(views.get("pnlproximacita").vw.getLeft()));
views.get("pnlmedico").vw.setWidth((int)(views.get("pnlproximacita").vw.getWidth()));
// lblmedico and its arrow together take txtproximacita's left and width with no extra margin, and
// both are centred on pnlmedico's height.
views.get("lblmedico").vw.setLeft((int)(views.get("txtproximacita").vw.getLeft()));
views.get("lblmedico").vw.setWidth((int)((views.get("txtproximacita").vw.getWidth() - (views.get("lblmedicoarrow").vw.getWidth()))));
views.get("lblmedico").vw.setTop((int)(0d + ((views.get("pnlmedico").vw.getHeight()) / 2d) - ((views.get("lblmedico").vw.getHeight()) / 2d)));
views.get("lblmedicoarrow").vw.setLeft((int)(views.get("lblmedico").vw.getLeft() + views.get("lblmedico").vw.getWidth()));
views.get("lblmedicoarrow").vw.setTop((int)(0d + ((views.get("pnlmedico").vw.getHeight()) / 2d) - ((views.get("lblmedicoarrow").vw.getHeight()) / 2d)));
views.get("pnlblur").vw.setTop((int)(0d * height));
views.get("pnlblur").vw.setLeft((int)(0d * width));
views.get("pnlblur").vw.setWidth((int)(1d * width));
views.get("pnlblur").vw.setHeight((int)(height));
// pnllist copies pnlectoprod's left and width and is half the height tall.
views.get("pnllist").vw.setWidth((int)(views.get("pnlectoprod").vw.getWidth()));
views.get("pnllist").vw.setLeft((int)(views.get("pnlectoprod").vw.getLeft()));
views.get("pnllist").vw.setHeight((int)(0.5d * height));
// the lists and dialogs start placed one full width down
views.get("pnllist").vw.setTop((int)(1d * width));
views.get("pnllist2").vw.setWidth((int)(views.get("pnlproximacita").vw.getWidth()));
// pnllist2's left is the sum of three left offsets; with the example values that is 623 + 33 + 10
// = 666.
views.get("pnllist2").vw.setLeft((int)(views.get("pnlagendar").vw.getLeft() + views.get("pnlproximacita").vw.getLeft() + views.get("lblproximacita").vw.getLeft()));
views.get("pnllist2").vw.setHeight((int)(0.5d * height));
views.get("pnllist2").vw.setTop((int)(1d * width));
// clvectoprod leaves 0.01*height above and below in the 0.5*height list panel and 0.02*width on
// each side, since it is pnllist's width minus 0.04*width; clvlotes copies its bounds exactly.
views.get("clvectoprod").vw.setTop((int)(0d * height + 0.01d * height));
views.get("clvectoprod").vw.setLeft((int)(0d * width + 0.02d * width));
views.get("clvectoprod").vw.setWidth((int)((views.get("pnllist").vw.getWidth()) - 0.04d * width));
views.get("clvectoprod").vw.setHeight((int)(0d * height + 0.48d * height));
views.get("clvlotes").vw.setTop((int)(views.get("clvectoprod").vw.getTop()));
views.get("clvlotes").vw.setLeft((int)(views.get("clvectoprod").vw.getLeft()));
views.get("clvlotes").vw.setWidth((int)(views.get("clvectoprod").vw.getWidth()));
views.get("clvlotes").vw.setHeight((int)(views.get("clvectoprod").vw.getHeight()));
// clvproxima and clvmedicos reuse clvectoprod's top, left and height but take their width from
// pnllist2.
views.get("clvproxima").vw.setTop((int)(views.get("clvectoprod").vw.getTop()));
views.get("clvproxima").vw.setLeft((int)(views.get("clvectoprod").vw.getLeft()));
views.get("clvproxima").vw.setWidth((int)((views.get("pnllist2").vw.getWidth()) - 0.04d * width));
views.get("clvproxima").vw.setHeight((int)(views.get("clvectoprod").vw.getHeight()));
views.get("clvmedicos").vw.setTop((int)(views.get("clvectoprod").vw.getTop()));
views.get("clvmedicos").vw.setLeft((int)(views.get("clvectoprod").vw.getLeft()));
views.get("clvmedicos").vw.setWidth((int)(views.get("clvproxima").vw.getWidth()));
views.get("clvmedicos").vw.setHeight((int)(views.get("clvectoprod").vw.getHeight()));
views.get("pnlmessage").vw.setWidth((int)(0.5d * width));
views.get("pnlmessage").vw.setLeft((int)((0d * width + 0.5d * width) - (views.get("pnlmessage").vw.getWidth()) / 2));
views.get("pnlmessage").vw.setTop((int)(1d * width));
// lblmsg, 0.46*width wide from 0.02*width, leaves the same 0.02*width on the right of the
// 0.5*width panel.
views.get("lblmsg").vw.setLeft((int)((0d * width) + 0.02d * width));
views.get("lblmsg").vw.setWidth((int)((0d * width) + 0.46d * width));
// Both buttons sit 30*scale below lblmsg; btncerrarmsg is centred on pnlmessage's quarter point
// and btnokmsg on its three-quarter point, so for a 512 wide panel and 100 wide buttons the lefts
// are 128 - 50 = 78 and 256 + 128 - 50 = 334.
views.get("btncerrarmsg").vw.setTop((int)((views.get("lblmsg").vw.getTop() + views.get("lblmsg").vw.getHeight()) + 30d * scale));
views.get("btnokmsg").vw.setTop((int)(views.get("btncerrarmsg").vw.getTop()));
views.get("btncerrarmsg").vw.setLeft((int)((views.get("pnlmessage").vw.getWidth()) / 4d - (views.get("btncerrarmsg").vw.getWidth()) / 2d));
views.get("btnokmsg").vw.setLeft((int)((views.get("pnlmessage").vw.getWidth()) / 2d + (views.get("pnlmessage").vw.getWidth()) / 4d - (views.get("btnokmsg").vw.getWidth()) / 2d));
// pnllotemanual is 0.4*width, centred, with pnlmessage's top; inside it txtlotemanual (0.3*width
// from 0.05*width) and btnlote (0.2*width from 0.1*width) each leave equal margins on both sides.
views.get("pnllotemanual").vw.setWidth((int)((0d * width + 0.4d * width)));
views.get("pnllotemanual").vw.setLeft((int)((0d * width + 0.5d * width) - (views.get("pnllotemanual").vw.getWidth()) / 2));
views.get("pnllotemanual").vw.setTop((int)(views.get("pnlmessage").vw.getTop()));
// txtlotemanual's top is a quarter of pnllotemanual's existing height.
views.get("txtlotemanual").vw.setTop((int)(0d + ((views.get("pnllotemanual").vw.getHeight()) / 4d)));
views.get("txtlotemanual").vw.setWidth((int)(0.3d * width));
views.get("txtlotemanual").vw.setLeft((int)((0d * width) + 0.05d * width));
views.get("btnlote").vw.setWidth((int)((0d * width) + 0.2d * width));
views.get("btnlote").vw.setLeft((int)((0d * width) + (0d * width) + 0.1d * width));
// lblseparador matches txtlotemanual's left and width and sits 3*scale below it.
views.get("lblseparador").vw.setLeft((int)(views.get("txtlotemanual").vw.getLeft()));
views.get("lblseparador").vw.setWidth((int)(views.get("txtlotemanual").vw.getWidth()));
views.get("lblseparador").vw.setTop((int)((views.get("txtlotemanual").vw.getTop() + views.get("txtlotemanual").vw.getHeight()) + 3d * scale));

}
}
