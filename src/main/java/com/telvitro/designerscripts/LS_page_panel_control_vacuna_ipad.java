/*
 * Positions and sizes the views of one screen from the available width and height in pixels and a
 * scale factor. Each view is fetched from views2 by its key, and its wrapper's vw is moved and
 * resized in place; nothing is returned. Later steps read the left, top, width and height that
 * earlier steps wrote, so statement order is dependency order: containers such as pnlcontainer,
 * pnldatos and pnlaplicar are placed before the views measured against them. Sizes not set here,
 * such as most label and button heights, are read as the views already hold them.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields; all state lives in the views reached through views2.
 */
public class LS_page_panel_control_vacuna_ipad {
    /**
     * Every key looked up must be present: Map.get returns null for a missing key, and the
     * following .vw access then throws NullPointerException, leaving the views already moved in
     * their new places. ba, view, LV and props are not read.
     */
    public static void LS_general(BA ba, android.view.View view, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views2, int width, int height, float scale) throws Exception{
        // Fixed offsets below are multiplied by the scale argument directly, e.g. 20d * scale is
        // 30 pixels at scale 1.5.
        LayoutBuilder.setScaleRate(0.3);
views2.get("pnlcontainer").vw.setWidth((int)((1d * width)));
// Centers pnlcontainer as half the width minus half its own width, with integer division on
// getWidth(). Because its width was just set to the full width, left is 0 (500 - 500 for width
// 1000).
views2.get("pnlcontainer").vw.setLeft((int)(((50d * width)/(double)100) - (views2.get("pnlcontainer").vw.getWidth() / 2)));
views2.get("pnlcontainer").vw.setTop((int)((20d * scale)));
// Fills from the top offset to the bottom: with height 700 and scale 1.5, top is 30 and height 700
// - 30 = 670. This relies on the top set just above.
views2.get("pnlcontainer").vw.setHeight((int)(((100d * height)/(double)100 - views2.get("pnlcontainer").vw.getTop())));
// 95% of the width with 2.5% margins: for width 1000, left 25 and width 950, right edge 975.
// Height is a tenth of height, 70 for 700.
views2.get("pnldatos").vw.setWidth((int)((width * 0.95)));
views2.get("pnldatos").vw.setLeft((int)((width * 0.025)));
views2.get("pnldatos").vw.setHeight((int)((height * 0.1)));
views2.get("pnldatos").vw.setTop(views2.get("pnlcontainer").vw.getTop());
// Centers pictitle vertically within pnldatos's height, measured from 0; the 0d * scale term adds
// nothing. With pnldatos 70 high and a 40-high image, top is 35 - 20 = 15.
views2.get("pictitle").vw.setTop((int)((0d * scale) + (views2.get("pnldatos").vw.getHeight() / (double)2) - (views2.get("pictitle").vw.getHeight() / (double)2)));
views2.get("lbltitle").vw.setTop((int)((0d * scale) + (views2.get("pnldatos").vw.getHeight() / (double)2) - (views2.get("lbltitle").vw.getHeight() / (double)2)));
// Chains the header row left to right: 8*scale after pictitle, then 50*scale, then 8*scale, so
// each label is placed after the one it follows.
views2.get("lbltitle").vw.setLeft((int)(views2.get("pictitle").vw.getLeft() + views2.get("pictitle").vw.getWidth() + (8d * scale)));
views2.get("lblpaciente").vw.setLeft((int)(views2.get("lbltitle").vw.getLeft() + views2.get("lbltitle").vw.getWidth() + (50d * scale)));
views2.get("lblraza").vw.setLeft((int)(views2.get("lblpaciente").vw.getLeft() + views2.get("lblpaciente").vw.getWidth() + (8d * scale)));
views2.get("lblpaciente").vw.setTop(views2.get("lbltitle").vw.getTop());
views2.get("lblraza").vw.setTop(views2.get("lbltitle").vw.getTop());
// cmdaceptar is pinned at 83% of width (830 for 1000) and cmdsalir follows 30*scale later; both
// take pictitle's top, computed above.
views2.get("cmdaceptar").vw.setLeft((int)((width * 0.83)));
views2.get("cmdsalir").vw.setLeft((int)(views2.get("cmdaceptar").vw.getLeft() + views2.get("cmdaceptar").vw.getWidth() + (30d * scale)));
views2.get("cmdaceptar").vw.setTop(views2.get("pictitle").vw.getTop());
views2.get("cmdsalir").vw.setTop(views2.get("pictitle").vw.getTop());
// 15*scale below pnldatos's bottom: 30 + 70 + 22.5 = 122.5, truncated to 122 for height 700, scale
// 1.5.
views2.get("pnlaplicar").vw.setTop((int)(views2.get("pnldatos").vw.getTop() + views2.get("pnldatos").vw.getHeight() + (15d * scale)));
views2.get("pnlaplicar").vw.setLeft(views2.get("pnldatos").vw.getLeft());
views2.get("pnlaplicar").vw.setWidth((int)((views2.get("pnlcontainer").vw.getWidth() / 1.8)));
// Takes what remains of the container after pnldatos and 40*scale: 670 - 70 - 60 = 540. The width
// just above is 1000 / 1.8 = 555.
views2.get("pnlaplicar").vw.setHeight((int)((views2.get("pnlcontainer").vw.getHeight() - views2.get("pnldatos").vw.getHeight() - 40d * scale)));
// pnlagendar fills the rest of pnldatos's width with a 15*scale gap: left 25 + 555 + 22.5 = 602,
// width 950 - 555 - 22.5 = 372 after truncation. Top and height then copy pnlaplicar.
views2.get("pnlagendar").vw.setLeft((int)(views2.get("pnlaplicar").vw.getLeft() + views2.get("pnlaplicar").vw.getWidth() + (15d * scale)));
views2.get("pnlagendar").vw.setWidth((int)((views2.get("pnldatos").vw.getWidth() - views2.get("pnlaplicar").vw.getWidth() - (15d * scale))));
views2.get("pnlagendar").vw.setTop(views2.get("pnlaplicar").vw.getTop());
views2.get("pnlagendar").vw.setHeight(views2.get("pnlaplicar").vw.getHeight());
// Each blur panel starts at (0, 0) and takes its panel's full size, rather than its panel's left
// and top.
views2.get("pnlbluraplicar").vw.setLeft((int)(0));
views2.get("pnlbluraplicar").vw.setWidth(views2.get("pnlaplicar").vw.getWidth());
views2.get("pnlbluraplicar").vw.setTop((int)(0));
views2.get("pnlbluraplicar").vw.setHeight(views2.get("pnlaplicar").vw.getHeight());
views2.get("pnlbluragenda").vw.setLeft((int)(0));
views2.get("pnlbluragenda").vw.setWidth(views2.get("pnlagendar").vw.getWidth());
views2.get("pnlbluragenda").vw.setTop((int)(0));
views2.get("pnlbluragenda").vw.setHeight(views2.get("pnlagendar").vw.getHeight());
// lblfecha copies this top next. lblaplicar's top is overwritten further down with a 2*scale lift,
// but lblfecha keeps the unlifted value.
views2.get("lblaplicar").vw.setTop(views2.get("chkaplicar").vw.getTop());
views2.get("lblfecha").vw.setTop(views2.get("lblaplicar").vw.getTop());
views2.get("dtpickeraplicar").vw.setTop((int)(views2.get("lblfecha").vw.getTop() + views2.get("lblfecha").vw.getHeight() / (double)2 - views2.get("dtpickeraplicar").vw.getHeight() / (double)2));
views2.get("dtpickeraplicar").vw.setLeft((int)(views2.get("lblfecha").vw.getLeft() + views2.get("lblfecha").vw.getWidth()));
views2.get("pnllaboratorio").vw.setWidth((int)((width * 0.45)));
// Centered within pnlaplicar's width measured from 0: 555/2 - 450/2 = 52.5, truncated to 52. Its
// top is 25*scale below dtpickeraplicar, so the picker must be placed first.
views2.get("pnllaboratorio").vw.setLeft((int)((views2.get("pnlaplicar").vw.getWidth() / (double)2 - views2.get("pnllaboratorio").vw.getWidth() / (double)2)));
views2.get("pnllaboratorio").vw.setTop((int)(views2.get("dtpickeraplicar").vw.getTop() + views2.get("dtpickeraplicar").vw.getHeight() + (25d * scale)));
views2.get("chkaplicar").vw.setLeft(views2.get("pnllaboratorio").vw.getLeft());
views2.get("lblaplicar").vw.setLeft((int)(views2.get("chkaplicar").vw.getLeft() + views2.get("chkaplicar").vw.getWidth()));
views2.get("lblaplicar").vw.setTop((int)(views2.get("chkaplicar").vw.getTop() - (2d * scale)));
views2.get("lbllaboratorio").vw.setLeft((int)((width * 0.01)));
// Label and arrow share pnllaboratorio's width. With width 1000 and a 30-wide arrow, the label
// width is 450 - 30 - 20 = 400, spanning 10..410, and the arrow spans 410..440.
views2.get("lbllaboratorio").vw.setWidth((int)((views2.get("pnllaboratorio").vw.getWidth() - views2.get("lbllaboratorioarrow").vw.getWidth() - (width * 0.02))));
views2.get("lbllaboratorio").vw.setTop((int)((0d * scale) + (views2.get("pnllaboratorio").vw.getHeight() / (double)2) - (views2.get("lbllaboratorio").vw.getHeight() / (double)2)));
views2.get("lbllaboratorioarrow").vw.setLeft((int)(views2.get("lbllaboratorio").vw.getLeft() + views2.get("lbllaboratorio").vw.getWidth()));
views2.get("lbllaboratorioarrow").vw.setTop((int)((0d * scale) + (views2.get("pnllaboratorio").vw.getHeight() / (double)2) - (views2.get("lbllaboratorioarrow").vw.getHeight() / (double)2)));
views2.get("pnlvacuna").vw.setLeft(views2.get("pnllaboratorio").vw.getLeft());
views2.get("pnlvacuna").vw.setWidth(views2.get("pnllaboratorio").vw.getWidth());
views2.get("pnlvacuna").vw.setTop((int)(views2.get("pnllaboratorio").vw.getTop() + views2.get("pnllaboratorio").vw.getHeight() + (20d * scale)));
views2.get("lblvacuna").vw.setLeft(views2.get("lbllaboratorio").vw.getLeft());
views2.get("lblvacuna").vw.setWidth(views2.get("lbllaboratorio").vw.getWidth());
// The offset comes from pnllaboratorio's and lbllaboratorio's heights, not pnlvacuna's or its own,
// so lblvacuna gets lbllaboratorio's vertical offset. lbllote below does the same.
views2.get("lblvacuna").vw.setTop((int)((0d * scale) + (views2.get("pnllaboratorio").vw.getHeight() / (double)2) - (views2.get("lbllaboratorio").vw.getHeight() / (double)2)));
views2.get("lblvacunaarrow").vw.setLeft(views2.get("lbllaboratorioarrow").vw.getLeft());
views2.get("lblvacunaarrow").vw.setTop((int)((0d * scale) + (views2.get("pnllaboratorio").vw.getHeight() / (double)2) - (views2.get("lblvacunaarrow").vw.getHeight() / (double)2)));
views2.get("pnllote").vw.setLeft(views2.get("pnllaboratorio").vw.getLeft());
views2.get("pnllote").vw.setWidth(views2.get("pnllaboratorio").vw.getWidth());
views2.get("pnllote").vw.setTop((int)(views2.get("pnlvacuna").vw.getTop() + views2.get("pnlvacuna").vw.getHeight() + (20d * scale)));
views2.get("lbllote").vw.setLeft(views2.get("lbllaboratorio").vw.getLeft());
views2.get("lbllote").vw.setWidth(views2.get("lbllaboratorio").vw.getWidth());
views2.get("lbllote").vw.setTop((int)((0d * scale) + (views2.get("pnllaboratorio").vw.getHeight() / (double)2) - (views2.get("lbllaboratorio").vw.getHeight() / (double)2)));
views2.get("lbllotearrow").vw.setLeft(views2.get("lbllaboratorioarrow").vw.getLeft());
views2.get("lbllotearrow").vw.setTop((int)((0d * scale) + (views2.get("pnllote").vw.getHeight() / (double)2) - (views2.get("lbllotearrow").vw.getHeight() / (double)2)));
// The picker's top is set first because lblfechacaducidad is centered on it; the picker's left is
// set only afterwards, 10*scale past the label.
views2.get("dtpickercaducidad").vw.setTop((int)(views2.get("pnllote").vw.getTop() + views2.get("pnllote").vw.getHeight() + (10d * scale)));
views2.get("lblfechacaducidad").vw.setLeft(views2.get("pnllaboratorio").vw.getLeft());
views2.get("lblfechacaducidad").vw.setTop((int)(views2.get("dtpickercaducidad").vw.getTop() + (views2.get("dtpickercaducidad").vw.getHeight() / (double)2) - (views2.get("lblfechacaducidad").vw.getHeight() / (double)2)));
views2.get("dtpickercaducidad").vw.setLeft((int)(views2.get("lblfechacaducidad").vw.getLeft() + views2.get("lblfechacaducidad").vw.getWidth() + (10d * scale)));
views2.get("pnlprecio").vw.setLeft(views2.get("pnllaboratorio").vw.getLeft());
views2.get("pnlprecio").vw.setTop((int)(views2.get("dtpickercaducidad").vw.getTop() + views2.get("dtpickercaducidad").vw.getHeight() + (20d * scale)));
// Half of pnllaboratorio less 4% of width: 225 - 40 = 185, so pnlprecio spans 52..237. pnlpeso
// starts at 52 + 225 + 40 = 317 and ends at 502, pnllaboratorio's right edge.
views2.get("pnlprecio").vw.setWidth((int)((views2.get("pnllaboratorio").vw.getWidth() / (double)2 - (width * 0.04))));
views2.get("txtprecio").vw.setTop((int)((0d * scale) + (views2.get("pnlprecio").vw.getHeight() / (double)2) - (views2.get("txtprecio").vw.getHeight() / (double)2)));
// 225 - 60 = 165 wide, centered in pnlprecio from 0: 92.5 - 82.5 = 10. txtpeso copies this width,
// so its centering uses txtprecio's width with the same result.
views2.get("txtprecio").vw.setWidth((int)((views2.get("pnllaboratorio").vw.getWidth() / (double)2 - (width * 0.06))));
views2.get("txtprecio").vw.setLeft((int)((views2.get("pnlprecio").vw.getWidth() / (double)2 - views2.get("txtprecio").vw.getWidth() / (double)2)));
views2.get("pnlpeso").vw.setLeft((int)(views2.get("pnllaboratorio").vw.getLeft() + views2.get("pnllaboratorio").vw.getWidth() / (double)2 + (width * 0.04)));
views2.get("pnlpeso").vw.setTop(views2.get("pnlprecio").vw.getTop());
views2.get("pnlpeso").vw.setWidth(views2.get("pnlprecio").vw.getWidth());
views2.get("txtpeso").vw.setTop((int)((0d * scale) + (views2.get("pnlpeso").vw.getHeight() / (double)2) - (views2.get("txtpeso").vw.getHeight() / (double)2)));
views2.get("txtpeso").vw.setWidth(views2.get("txtprecio").vw.getWidth());
views2.get("txtpeso").vw.setLeft((int)((views2.get("pnlpeso").vw.getWidth() / (double)2 - views2.get("txtprecio").vw.getWidth() / (double)2)));
views2.get("chkvacunaanterior").vw.setTop((int)(views2.get("pnlprecio").vw.getTop() + views2.get("pnlprecio").vw.getHeight() + (55d * scale)));
// Right edge aligned with pnlprecio's right edge: 237 minus the checkbox width when pnlprecio
// spans 52..237.
views2.get("chkvacunaanterior").vw.setLeft((int)((views2.get("pnlprecio").vw.getLeft() + views2.get("pnlprecio").vw.getWidth() - views2.get("chkvacunaanterior").vw.getWidth())));
views2.get("lblvacunaanterior").vw.setLeft((int)(views2.get("chkvacunaanterior").vw.getLeft() + views2.get("chkvacunaanterior").vw.getWidth()));
views2.get("lblvacunaanterior").vw.setTop((int)(views2.get("chkvacunaanterior").vw.getTop() - (2d * scale)));
// Centers the checkbox and label pair. With a 372-wide pnlagendar, a 100-wide label and a 40-wide
// checkbox, the label left is 186 - 50 + 20 = 156, and the checkbox left is 116, so the pair spans
// 116..256 around 186.
views2.get("lblagenda").vw.setLeft((int)((views2.get("pnlagendar").vw.getWidth() / (double)2 - views2.get("lblagenda").vw.getWidth() / (double)2 + views2.get("chkagenda").vw.getWidth() / (double)2)));
views2.get("chkagenda").vw.setLeft((int)(views2.get("lblagenda").vw.getLeft() - views2.get("chkagenda").vw.getWidth()));
views2.get("lblagenda").vw.setTop((int)(views2.get("chkagenda").vw.getTop() - (2d * scale)));
// 30% of width, centered in pnlagendar's width from 0: 186 - 150 = 36. It sits 5*scale below
// chkagenda, whose top is not changed here.
views2.get("pnlproximacita").vw.setWidth((int)((width * 0.3)));
views2.get("pnlproximacita").vw.setLeft((int)((views2.get("pnlagendar").vw.getWidth() / (double)2 - views2.get("pnlproximacita").vw.getWidth() / (double)2)));
views2.get("pnlproximacita").vw.setTop((int)(views2.get("chkagenda").vw.getTop() + views2.get("chkagenda").vw.getHeight() + (5d * scale)));
views2.get("lblproximacita").vw.setLeft((int)((width * 0.01)));
views2.get("lblproximacita").vw.setWidth((int)((views2.get("pnlproximacita").vw.getWidth() - views2.get("lblproximacitaarrow").vw.getWidth() - (width * 0.02))));
views2.get("lblproximacita").vw.setTop((int)((0d * scale) + (views2.get("pnlproximacita").vw.getHeight() / (double)2) - (views2.get("lblproximacita").vw.getHeight() / (double)2)));
views2.get("lblproximacitaarrow").vw.setLeft((int)(views2.get("lblproximacita").vw.getLeft() + views2.get("lblproximacita").vw.getWidth()));
views2.get("lblproximacitaarrow").vw.setTop((int)((0d * scale) + (views2.get("pnlproximacita").vw.getHeight() / (double)2) - (views2.get("lblproximacitaarrow").vw.getHeight() / (double)2)));
// 372 - 20 = 352 wide, left 186 - 176 = 10, with a fixed height of 250*scale (375 at scale 1.5).
views2.get("dtpickeragenda").vw.setWidth((int)((views2.get("pnlagendar").vw.getWidth() - (width * 0.02))));
views2.get("dtpickeragenda").vw.setLeft((int)((views2.get("pnlagendar").vw.getWidth() / (double)2 - views2.get("dtpickeragenda").vw.getWidth() / (double)2)));
views2.get("dtpickeragenda").vw.setTop((int)(views2.get("pnlproximacita").vw.getTop() + views2.get("pnlproximacita").vw.getHeight() + (10d * scale)));
views2.get("dtpickeragenda").vw.setHeight((int)((250d * scale)));
// lblhora is centered on dthora here, but its top is later replaced by btnhora's top, 10*scale
// below the picker; dthora keeps the picker's top.
views2.get("dthora").vw.setTop(views2.get("dtpickeragenda").vw.getTop());
views2.get("lblhora").vw.setTop((int)(views2.get("dthora").vw.getTop() + (views2.get("dthora").vw.getHeight() / (double)2) - (views2.get("lblhora").vw.getHeight() / (double)2)));
views2.get("lblhora").vw.setLeft(views2.get("pnlproximacita").vw.getLeft());
views2.get("dthora").vw.setLeft((int)(views2.get("lblhora").vw.getLeft() + views2.get("lblhora").vw.getWidth()));
views2.get("btnhora").vw.setLeft((int)(views2.get("lblhora").vw.getLeft() + views2.get("lblhora").vw.getWidth()));
views2.get("btnhora").vw.setTop((int)(views2.get("dtpickeragenda").vw.getTop() + views2.get("dtpickeragenda").vw.getHeight() + (10d * scale)));
views2.get("lblhora").vw.setTop(views2.get("btnhora").vw.getTop());
views2.get("lbltododia").vw.setLeft((int)(views2.get("btnhora").vw.getLeft() + views2.get("btnhora").vw.getWidth() + (18d * scale)));
views2.get("chktododia").vw.setLeft((int)(views2.get("lbltododia").vw.getLeft() + views2.get("lbltododia").vw.getWidth()));
// The checkbox is centered on btnhora first, because the label's top is then derived from it with
// a 2*scale lift.
views2.get("chktododia").vw.setTop((int)(views2.get("btnhora").vw.getTop() + (views2.get("btnhora").vw.getHeight() / (double)2) - (views2.get("chktododia").vw.getHeight() / (double)2)));
views2.get("lbltododia").vw.setTop((int)(views2.get("chktododia").vw.getTop() - (2d * scale)));
views2.get("lblmedicotag").vw.setTop((int)(views2.get("btnhora").vw.getTop() + views2.get("btnhora").vw.getHeight() + (3d * scale)));
views2.get("lblmedicotag").vw.setLeft(views2.get("pnlproximacita").vw.getLeft());
// pnlmedico follows lblmedicotag with no gap and copies pnlproximacita's and lblproximacita's
// geometry.
views2.get("pnlmedico").vw.setTop((int)(views2.get("lblmedicotag").vw.getTop() + views2.get("lblmedicotag").vw.getHeight()));
views2.get("pnlmedico").vw.setLeft(views2.get("pnlproximacita").vw.getLeft());
views2.get("pnlmedico").vw.setWidth(views2.get("pnlproximacita").vw.getWidth());
views2.get("lblmedico").vw.setLeft(views2.get("lblproximacita").vw.getLeft());
views2.get("lblmedico").vw.setWidth(views2.get("lblproximacita").vw.getWidth());
views2.get("lblmedico").vw.setTop((int)((0d * scale) + (views2.get("pnlmedico").vw.getHeight() / (double)2) - (views2.get("lblmedico").vw.getHeight() / (double)2)));
views2.get("lblmedicoarrow").vw.setLeft((int)(views2.get("lblmedico").vw.getLeft() + views2.get("lblmedico").vw.getWidth()));
views2.get("lblmedicoarrow").vw.setTop((int)((0d * scale) + (views2.get("pnlmedico").vw.getHeight() / (double)2) - (views2.get("lblmedicoarrow").vw.getHeight() / (double)2)));
// height * 0 and width * 0 evaluate to 0, so pnlblur covers the whole area.
views2.get("pnlblur").vw.setTop((int)((height * 0)));
views2.get("pnlblur").vw.setLeft((int)((width * 0)));
views2.get("pnlblur").vw.setWidth((int)(width));
views2.get("pnlblur").vw.setHeight((int)(height));
// the list and dialog panels start at Top = width
views2.get("pnllist").vw.setWidth(views2.get("pnllaboratorio").vw.getWidth());
views2.get("pnllist").vw.setLeft(views2.get("pnllaboratorio").vw.getLeft());
// Half the height tall, 350 for 700. With width 1000 and height 700, the top of 1000 lies past the
// bottom of the area.
views2.get("pnllist").vw.setHeight((int)((height * 0.5)));
views2.get("pnllist").vw.setTop((int)(width));
views2.get("pnllist2").vw.setWidth(views2.get("pnlproximacita").vw.getWidth());
// Adds three offsets, pnlagendar's, pnlproximacita's and lblproximacita's lefts, e.g. 602 + 36 +
// 10 = 648.
views2.get("pnllist2").vw.setLeft((int)(views2.get("pnlagendar").vw.getLeft() + views2.get("pnlproximacita").vw.getLeft() + views2.get("lblproximacita").vw.getLeft()));
views2.get("pnllist2").vw.setHeight((int)((height * 0.5)));
views2.get("pnllist2").vw.setTop((int)(width));
// Each list view gets a top of 1% and a height of 48% of height (7 and 336 for 700), ending at
// 343, within the 350 given to pnllist and pnllist2.
views2.get("clvlaboratorios").vw.setTop((int)((height * 0.01)));
views2.get("clvlaboratorios").vw.setLeft((int)((width * 0.02)));
// Inset 2% of width and 4% narrower than pnllist: 410 wide, spanning 20..430. clvvacunas and
// clvlotes copy this geometry.
views2.get("clvlaboratorios").vw.setWidth((int)((views2.get("pnllist").vw.getWidth() - (width * 0.04))));
views2.get("clvlaboratorios").vw.setHeight((int)((height * 0.48)));
views2.get("clvvacunas").vw.setTop((int)((height * 0.01)));
views2.get("clvvacunas").vw.setLeft(views2.get("clvlaboratorios").vw.getLeft());
views2.get("clvvacunas").vw.setWidth(views2.get("clvlaboratorios").vw.getWidth());
views2.get("clvvacunas").vw.setHeight(views2.get("clvlaboratorios").vw.getHeight());
views2.get("clvlotes").vw.setTop((int)((height * 0.01)));
views2.get("clvlotes").vw.setLeft(views2.get("clvlaboratorios").vw.getLeft());
views2.get("clvlotes").vw.setWidth(views2.get("clvlaboratorios").vw.getWidth());
views2.get("clvlotes").vw.setHeight(views2.get("clvlaboratorios").vw.getHeight());
views2.get("clvproxima").vw.setTop((int)((height * 0.01)));
views2.get("clvproxima").vw.setLeft(views2.get("clvlaboratorios").vw.getLeft());
// Sized from pnllist2 instead: 300 - 40 = 260.
views2.get("clvproxima").vw.setWidth((int)((views2.get("pnllist2").vw.getWidth() - (width * 0.04))));
views2.get("clvproxima").vw.setHeight(views2.get("clvlaboratorios").vw.getHeight());
views2.get("clvmedicos").vw.setTop((int)((height * 0.01)));
views2.get("clvmedicos").vw.setLeft(views2.get("clvlaboratorios").vw.getLeft());
views2.get("clvmedicos").vw.setWidth(views2.get("clvproxima").vw.getWidth());
views2.get("clvmedicos").vw.setHeight(views2.get("clvlaboratorios").vw.getHeight());
views2.get("pnlmessage").vw.setWidth((int)((width * 0.5)));
// Half the width, centered: 500 - 500/2 = 250 for width 1000, using integer division on the width
// read back.
views2.get("pnlmessage").vw.setLeft((int)((width * 0.5) - views2.get("pnlmessage").vw.getWidth() / 2));
views2.get("pnlmessage").vw.setTop((int)(width));
views2.get("lblmsg").vw.setLeft((int)((width * 0.02)));
views2.get("lblmsg").vw.setWidth((int)((width * 0.46)));
// lblmsg's top and height are not set here. btnokmsg copies this top.
views2.get("btncerrarmsg").vw.setTop((int)(views2.get("lblmsg").vw.getTop() + views2.get("lblmsg").vw.getHeight() + (30d * scale)));
views2.get("btnokmsg").vw.setTop(views2.get("btncerrarmsg").vw.getTop());
// Centers the buttons on the quarter and three-quarter points of the panel: 125 and 375 for 500
// wide, each minus half the button's width.
views2.get("btncerrarmsg").vw.setLeft((int)((views2.get("pnlmessage").vw.getWidth() / (double)4 - views2.get("btncerrarmsg").vw.getWidth() / (double)2)));
views2.get("btnokmsg").vw.setLeft((int)((views2.get("pnlmessage").vw.getWidth() / (double)2 + (views2.get("pnlmessage").vw.getWidth() / (double)4) - views2.get("btnokmsg").vw.getWidth() / (double)2)));
views2.get("pnllotemanual").vw.setWidth((int)((width * 0.4)));
// 40% of width, left 500 - 200 = 300. It shares pnlmessage's top, so pnlmessage must be placed
// first.
views2.get("pnllotemanual").vw.setLeft((int)((width * 0.5) - views2.get("pnllotemanual").vw.getWidth() / 2));
views2.get("pnllotemanual").vw.setTop(views2.get("pnlmessage").vw.getTop());
// A quarter of pnllotemanual's height, which is not set here. Left 5% and width 30% span 50..350,
// with equal 50 margins in the 400-wide panel.
views2.get("txtlotemanual").vw.setTop((int)((views2.get("pnllotemanual").vw.getHeight() / (double)4)));
views2.get("txtlotemanual").vw.setWidth((int)((width * 0.3)));
views2.get("txtlotemanual").vw.setLeft((int)((width * 0.05)));
// Spans 100..300 for width 1000, also centered in the 400-wide panel.
views2.get("btnlote").vw.setWidth((int)((width * 0.2)));
views2.get("btnlote").vw.setLeft((int)((width * 0.1)));
views2.get("lblseparador").vw.setLeft(views2.get("txtlotemanual").vw.getLeft());
views2.get("lblseparador").vw.setWidth(views2.get("txtlotemanual").vw.getWidth());
// Matches txtlotemanual's span and sits 3*scale below it, so the text field's top must be set
// first.
views2.get("lblseparador").vw.setTop((int)(views2.get("txtlotemanual").vw.getTop() + views2.get("txtlotemanual").vw.getHeight() + (3d * scale)));
}
}
