/*
 * Positions and sizes the views of one layout for a given screen width, height and scale. It
 * writes left, top, width and height straight onto each view wrapper, looking each one up by name
 * in the views map. Statements run top to bottom, and many read a value that an earlier statement
 * has just set, so the order is part of the logic: containers are mostly sized first, then
 * children are placed relative to them and to their siblings. Fixed gaps are multiples of scale,
 * while most widths are fractions of width. Nothing is returned; the only effects are on the views
 * and on the library's scale rate.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static layout routine and no fields, so each call depends only on its arguments
 * and the current state of the views.
 */
public class LS_page_panel_control_desp_ipad {
/**
 * Every lookup in views must find its key; otherwise the chained .vw access throws a
 * NullPointerException and the remaining statements are skipped, leaving the layout half applied.
 * Each computed value is cast with (int), which truncates toward zero, so fractional pixels are
 * dropped rather than rounded.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map sv, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Sets LayoutBuilder's scale rate before any view is touched; the value is not used in the
 // arithmetic below.
 LayoutBuilder.setScaleRate(0.3);
views.get("pnlcontainer").vw.setWidth((int)(width*1));
// Centering reads back the width set on the line above, so these two lines must keep this order.
// getWidth()/2 is integer division. With width 1024 the container is 1024 wide and its left is 512
// - 512 = 0.
views.get("pnlcontainer").vw.setLeft((int)(width*0.5-views.get("pnlcontainer").vw.getWidth()/2));
views.get("pnlcontainer").vw.setTop((int)(20.0*scale));
// The height fills the space from the top set above down to the bottom edge: with scale 2 and
// height 768, top is 40 and height is 768 - 40 = 728.
views.get("pnlcontainer").vw.setHeight((int)(height*1-views.get("pnlcontainer").vw.getTop()));
views.get("pnldatos").vw.setWidth((int)(width*0.95));
views.get("pnldatos").vw.setLeft((int)(width*0.025));
views.get("pnldatos").vw.setHeight((int)(height*0.1));
views.get("pnldatos").vw.setTop((int)(views.get("pnlcontainer").vw.getTop()));
// The centering uses only pnldatos' height, not its top, so the result is an offset within a box
// of that height; the same half-height formula recurs below for every vertically centered child.
views.get("pictitle").vw.setTop((int)(views.get("pnldatos").vw.getHeight()/(double)2-views.get("pictitle").vw.getHeight()/(double)2));
views.get("lbltitle").vw.setTop((int)(views.get("pnldatos").vw.getHeight()/(double)2-views.get("lbltitle").vw.getHeight()/(double)2));
// Chains views left to right, each starting after the previous one's right edge plus a scaled gap,
// so a later view must be placed after the one it follows.
views.get("lbltitle").vw.setLeft((int)(views.get("pictitle").vw.getLeft()+views.get("pictitle").vw.getWidth()+8.0*scale));
views.get("lblpaciente").vw.setLeft((int)(views.get("lbltitle").vw.getLeft()+views.get("lbltitle").vw.getWidth()+50.0*scale));
views.get("lblraza").vw.setLeft((int)(views.get("lblpaciente").vw.getLeft()+views.get("lblpaciente").vw.getWidth()+8.0*scale));
views.get("lblpaciente").vw.setTop(views.get("lbltitle").vw.getTop());
views.get("lblraza").vw.setTop(views.get("lbltitle").vw.getTop());
// cmdaceptar is pinned at 83 percent of width and cmdsalir follows it by 30*scale; with width 1024
// and scale 2, cmdaceptar starts at 849 and cmdsalir at 849 plus cmdaceptar's width plus 60.
views.get("cmdaceptar").vw.setLeft((int)(width*0.83));
views.get("cmdsalir").vw.setLeft((int)(views.get("cmdaceptar").vw.getLeft()+views.get("cmdaceptar").vw.getWidth()+30.0*scale));
views.get("cmdaceptar").vw.setTop(views.get("pictitle").vw.getTop());
views.get("cmdsalir").vw.setTop(views.get("pictitle").vw.getTop());
// pnlaplicar begins 15*scale below pnldatos' bottom edge and shares its left margin.
views.get("pnlaplicar").vw.setTop((int)(views.get("pnldatos").vw.getTop()+views.get("pnldatos").vw.getHeight()+15.0*scale));
views.get("pnlaplicar").vw.setLeft(views.get("pnldatos").vw.getLeft());
// Divides the container width by 1.8, giving about 56 percent: 1024 / 1.8 = 568.9, stored as 568.
views.get("pnlaplicar").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth()/(double)1.8));
// Height is the container height minus pnldatos' height minus 40*scale; with the numbers above,
// 728 - 76 - 80 = 572.
views.get("pnlaplicar").vw.setHeight((int)(views.get("pnlcontainer").vw.getHeight()-views.get("pnldatos").vw.getHeight()-40.0*scale));
// pnlagendar fills the rest of pnldatos' width after pnlaplicar and a 15*scale gap, so its right
// edge lines up with pnldatos': left 25 + 568 + 30 = 623, width 972 - 568 - 30 = 374, ending at
// 997 = 25 + 972. This holds only while this line and the next use the same gap.
views.get("pnlagendar").vw.setLeft((int)(views.get("pnlaplicar").vw.getLeft()+views.get("pnlaplicar").vw.getWidth()+15.0*scale));
views.get("pnlagendar").vw.setWidth((int)(views.get("pnldatos").vw.getWidth()-views.get("pnlaplicar").vw.getWidth()-15.0*scale));
// Both side panels share top and height, forming two columns of equal height.
views.get("pnlagendar").vw.setTop(views.get("pnlaplicar").vw.getTop());
views.get("pnlagendar").vw.setHeight(views.get("pnlaplicar").vw.getHeight());
// The two blur panels are placed at 0,0 with the same width and height as pnlaplicar and
// pnlagendar respectively; the sizes are copied once and do not follow later resizes.
views.get("pnlbluraplicar").vw.setLeft((int)(0));
views.get("pnlbluraplicar").vw.setWidth((int)(views.get("pnlaplicar").vw.getWidth()));
views.get("pnlbluraplicar").vw.setTop((int)(0));
views.get("pnlbluraplicar").vw.setHeight((int)(views.get("pnlaplicar").vw.getHeight()));
views.get("pnlbluragenda").vw.setLeft((int)(0));
views.get("pnlbluragenda").vw.setWidth((int)(views.get("pnlagendar").vw.getWidth()));
views.get("pnlbluragenda").vw.setTop((int)(0));
views.get("pnlbluragenda").vw.setHeight((int)(views.get("pnlagendar").vw.getHeight()));
// lblaplicar takes chkaplicar's top here and lblfecha copies it on the next line. lblaplicar's top
// is set again further down, after chkaplicar is positioned, while lblfecha keeps the value taken
// here.
views.get("lblaplicar").vw.setTop(views.get("chkaplicar").vw.getTop());
views.get("lblfecha").vw.setTop(views.get("lblaplicar").vw.getTop());
// Vertically centers dtpickeraplicar on lblfecha: lblfecha's top plus half its height is the
// shared center line, minus half the picker's height.
views.get("dtpickeraplicar").vw.setTop((int)(views.get("lblfecha").vw.getTop()+views.get("lblfecha").vw.getHeight()/(double)2-views.get("dtpickeraplicar").vw.getHeight()/(double)2));
views.get("dtpickeraplicar").vw.setLeft((int)(views.get("lblfecha").vw.getLeft()+views.get("lblfecha").vw.getWidth()));
// pnldespserv is 45 percent of the full width but is centered in pnlaplicar's width, not the
// screen's; with 460 and 568, its left is 284 - 230 = 54.
views.get("pnldespserv").vw.setWidth((int)(width*0.45));
views.get("pnldespserv").vw.setLeft((int)(views.get("pnlaplicar").vw.getWidth()/(double)2-views.get("pnldespserv").vw.getWidth()/(double)2));
// pnldespprod, pnllote, dtpickercaducidad and pnlprecio each stack below the previous row with a
// scaled gap, so all of them depend on the top computed here.
views.get("pnldespserv").vw.setTop((int)(views.get("dtpickeraplicar").vw.getTop()+views.get("dtpickeraplicar").vw.getHeight()+25.0*scale));
// The checkbox label is placed right after the box and raised 2*scale; lbldespanterior, lblagenda
// and lbltododia get the same 2*scale lift.
views.get("chkaplicar").vw.setLeft(views.get("pnldespserv").vw.getLeft());
views.get("lblaplicar").vw.setLeft((int)(views.get("chkaplicar").vw.getLeft()+views.get("chkaplicar").vw.getWidth()));
views.get("lblaplicar").vw.setTop((int)(views.get("chkaplicar").vw.getTop()-2.0*scale));
views.get("lbldespserv").vw.setLeft((int)(width*0.01));
// The text width leaves room for the arrow and a 0.01*width margin on each side. With pnldespserv
// 460 wide, an arrow 40 wide and width 1024: 460 - 40 - 20.48 = 399.52 gives 399, the label starts
// at 10, and the arrow starts at 409 and ends at 449.
views.get("lbldespserv").vw.setWidth((int)(views.get("pnldespserv").vw.getWidth()-views.get("lbldespservarrow").vw.getWidth()-width*0.02));
views.get("lbldespserv").vw.setTop((int)(views.get("pnldespserv").vw.getHeight()/(double)2-views.get("lbldespserv").vw.getHeight()/(double)2));
views.get("lbldespservarrow").vw.setLeft((int)(views.get("lbldespserv").vw.getLeft()+views.get("lbldespserv").vw.getWidth()));
views.get("lbldespservarrow").vw.setTop((int)(views.get("pnldespserv").vw.getHeight()/(double)2-views.get("lbldespservarrow").vw.getHeight()/(double)2));
// pnldespprod and pnllote copy pnldespserv's left and width, and their labels and arrows copy
// lbldespserv's and lbldespservarrow's positions, so the three rows share one shape. The centering
// of lbldespprod and lbllote reads pnldespserv's and lbldespserv's heights.
views.get("pnldespprod").vw.setLeft(views.get("pnldespserv").vw.getLeft());
views.get("pnldespprod").vw.setWidth(views.get("pnldespserv").vw.getWidth());
views.get("pnldespprod").vw.setTop((int)(views.get("pnldespserv").vw.getTop()+views.get("pnldespserv").vw.getHeight()+20.0*scale));
views.get("lbldespprod").vw.setLeft(views.get("lbldespserv").vw.getLeft());
views.get("lbldespprod").vw.setWidth(views.get("lbldespserv").vw.getWidth());
views.get("lbldespprod").vw.setTop((int)(views.get("pnldespserv").vw.getHeight()/(double)2-views.get("lbldespserv").vw.getHeight()/(double)2));
views.get("lbldespprodarrow").vw.setLeft(views.get("lbldespservarrow").vw.getLeft());
views.get("lbldespprodarrow").vw.setTop((int)(views.get("pnldespserv").vw.getHeight()/(double)2-views.get("lbldespprodarrow").vw.getHeight()/(double)2));
views.get("pnllote").vw.setLeft(views.get("pnldespserv").vw.getLeft());
views.get("pnllote").vw.setWidth(views.get("pnldespserv").vw.getWidth());
views.get("pnllote").vw.setTop((int)(views.get("pnldespprod").vw.getTop()+views.get("pnldespprod").vw.getHeight()+20.0*scale));
views.get("lbllote").vw.setLeft(views.get("lbldespserv").vw.getLeft());
views.get("lbllote").vw.setWidth(views.get("lbldespserv").vw.getWidth());
views.get("lbllote").vw.setTop((int)(views.get("pnldespserv").vw.getHeight()/(double)2-views.get("lbldespserv").vw.getHeight()/(double)2));
views.get("lbllotearrow").vw.setLeft(views.get("lbldespservarrow").vw.getLeft());
views.get("lbllotearrow").vw.setTop((int)(views.get("pnllote").vw.getHeight()/(double)2-views.get("lbllotearrow").vw.getHeight()/(double)2));
// dtpickercaducidad's top is set first because lblfechacaducidad is centered on it; the picker's
// left then depends on the label's width.
views.get("dtpickercaducidad").vw.setTop((int)(views.get("pnllote").vw.getTop()+views.get("pnllote").vw.getHeight()+10.0*scale));
views.get("lblfechacaducidad").vw.setLeft(views.get("pnldespserv").vw.getLeft());
views.get("lblfechacaducidad").vw.setTop((int)(views.get("dtpickercaducidad").vw.getTop()+views.get("dtpickercaducidad").vw.getHeight()/(double)2-views.get("lblfechacaducidad").vw.getHeight()/(double)2));
views.get("dtpickercaducidad").vw.setLeft((int)(views.get("lblfechacaducidad").vw.getLeft()+views.get("lblfechacaducidad").vw.getWidth()+10.0*scale));
views.get("pnlprecio").vw.setLeft(views.get("pnldespserv").vw.getLeft());
views.get("pnlprecio").vw.setTop((int)(views.get("dtpickercaducidad").vw.getTop()+views.get("dtpickercaducidad").vw.getHeight()+20.0*scale));
// pnlprecio and pnlpeso split pnldespserv around its center with a 0.04*width gap on either side.
// With 460 and 1024, pnlprecio is 230 - 40.96 = 189 wide, and pnlpeso starts 230 + 40.96 past
// pnldespserv's left.
views.get("pnlprecio").vw.setWidth((int)(views.get("pnldespserv").vw.getWidth()/(double)2-width*0.04));
views.get("txtprecio").vw.setTop((int)(views.get("pnlprecio").vw.getHeight()/(double)2-views.get("txtprecio").vw.getHeight()/(double)2));
// txtprecio is narrower than pnlprecio by 0.02*width and is centered in it.
views.get("txtprecio").vw.setWidth((int)(views.get("pnldespserv").vw.getWidth()/(double)2-width*0.06));
views.get("txtprecio").vw.setLeft((int)(views.get("pnlprecio").vw.getWidth()/(double)2-views.get("txtprecio").vw.getWidth()/(double)2));
views.get("lblcantidad").vw.setTop(views.get("lblfechacaducidad").vw.getTop());
views.get("lblcantidad").vw.setLeft((int)(views.get("dtpickercaducidad").vw.getLeft()+views.get("dtpickercaducidad").vw.getWidth()+45.0*scale));
// lblcantidad, pnlcantidad and txtcantidad form a row on lblfechacaducidad's line, beside
// dtpickercaducidad; their widths are halves of pnlprecio's and txtprecio's, so they shrink with
// those.
views.get("lblcantidad").vw.setWidth((int)(views.get("pnlprecio").vw.getWidth()/(double)2-18.0*scale));
views.get("pnlcantidad").vw.setTop((int)(views.get("lblfechacaducidad").vw.getTop()+views.get("lblfechacaducidad").vw.getHeight()/(double)2-views.get("pnlcantidad").vw.getHeight()/(double)2));
views.get("pnlcantidad").vw.setLeft((int)(views.get("lblcantidad").vw.getLeft()+views.get("lblcantidad").vw.getWidth()));
views.get("pnlcantidad").vw.setWidth((int)(views.get("pnlprecio").vw.getWidth()/(double)2));
views.get("txtcantidad").vw.setTop((int)(views.get("pnlcantidad").vw.getHeight()/(double)2-views.get("txtcantidad").vw.getHeight()/(double)2));
views.get("txtcantidad").vw.setWidth((int)(views.get("txtprecio").vw.getWidth()/(double)2));
views.get("txtcantidad").vw.setLeft((int)(views.get("pnlcantidad").vw.getWidth()/(double)2-views.get("txtcantidad").vw.getWidth()/(double)2));
// pnlpeso copies pnlprecio's top and width so the two sit side by side. txtpeso centers using
// txtprecio's width, which equals its own after the copy two lines down.
views.get("pnlpeso").vw.setLeft((int)(views.get("pnldespserv").vw.getLeft()+views.get("pnldespserv").vw.getWidth()/(double)2+width*0.04));
views.get("pnlpeso").vw.setTop(views.get("pnlprecio").vw.getTop());
views.get("pnlpeso").vw.setWidth(views.get("pnlprecio").vw.getWidth());
views.get("txtpeso").vw.setTop((int)(views.get("pnlpeso").vw.getHeight()/(double)2-views.get("txtpeso").vw.getHeight()/(double)2));
views.get("txtpeso").vw.setWidth(views.get("txtprecio").vw.getWidth());
views.get("txtpeso").vw.setLeft((int)(views.get("pnlpeso").vw.getWidth()/(double)2-views.get("txtprecio").vw.getWidth()/(double)2));
// chkdespanterior sits 55*scale below pnlprecio, aligned to pnlprecio's right edge, and its label
// continues past that edge.
views.get("chkdespanterior").vw.setTop((int)(views.get("pnlprecio").vw.getTop()+views.get("pnlprecio").vw.getHeight()+55.0*scale));
views.get("chkdespanterior").vw.setLeft((int)(views.get("pnlprecio").vw.getLeft()+views.get("pnlprecio").vw.getWidth()-views.get("chkdespanterior").vw.getWidth()));
views.get("lbldespanterior").vw.setLeft((int)(views.get("chkdespanterior").vw.getLeft()+views.get("chkdespanterior").vw.getWidth()));
views.get("lbldespanterior").vw.setTop((int)(views.get("chkdespanterior").vw.getTop()-2.0*scale));
// lblagenda and chkagenda are centered as a pair: the label shifts right by half the box width and
// the box sits just left of it. With pnlagendar 374, label 100 and box 40, the label starts at 187
// - 50 + 20 = 157 and the box at 117, so the pair spans 117 to 257 around 187.
views.get("lblagenda").vw.setLeft((int)(views.get("pnlagendar").vw.getWidth()/(double)2-views.get("lblagenda").vw.getWidth()/(double)2+views.get("chkagenda").vw.getWidth()/(double)2));
views.get("chkagenda").vw.setLeft((int)(views.get("lblagenda").vw.getLeft()-views.get("chkagenda").vw.getWidth()));
views.get("lblagenda").vw.setTop((int)(views.get("chkagenda").vw.getTop()-2.0*scale));
// pnlproximacita is 30 percent of width, centered in pnlagendar and placed 5*scale under
// chkagenda; lblhora, lblmedicotag and pnlmedico reuse its left.
views.get("pnlproximacita").vw.setWidth((int)(width*0.3));
views.get("pnlproximacita").vw.setLeft((int)(views.get("pnlagendar").vw.getWidth()/(double)2-views.get("pnlproximacita").vw.getWidth()/(double)2));
views.get("pnlproximacita").vw.setTop((int)(views.get("chkagenda").vw.getTop()+views.get("chkagenda").vw.getHeight()+5.0*scale));
views.get("txtproximacita").vw.setLeft((int)(width*0.01));
// txtproximacita's width subtracts the arrow width plus 0.04*width. Its vertical centering uses
// lblproximacita's height, and the arrow starts after lblproximacita's right edge.
views.get("txtproximacita").vw.setWidth((int)(views.get("pnlproximacita").vw.getWidth()-views.get("lblproximacitaarrow").vw.getWidth()-width*0.04));
views.get("txtproximacita").vw.setTop((int)(views.get("pnlproximacita").vw.getHeight()/(double)2-views.get("lblproximacita").vw.getHeight()/(double)2));
views.get("lblproximacitaarrow").vw.setLeft((int)(views.get("lblproximacita").vw.getLeft()+views.get("lblproximacita").vw.getWidth()));
views.get("lblproximacitaarrow").vw.setTop((int)(views.get("pnlproximacita").vw.getHeight()/(double)2-views.get("lblproximacitaarrow").vw.getHeight()/(double)2));
views.get("dtpickeragenda").vw.setWidth((int)(views.get("pnlagendar").vw.getWidth()-width*0.02));
views.get("dtpickeragenda").vw.setTop((int)(views.get("pnlproximacita").vw.getTop()+views.get("pnlproximacita").vw.getHeight()+10.0*scale));
// A fixed height of 250*scale, independent of screen height; every view stacked below the calendar
// moves with it.
views.get("dtpickeragenda").vw.setHeight((int)(250.0*scale));
// dthora aligns to dtpickeragenda's top. lblhora's top is set again from btnhora's top a few lines
// down, and that later value is the one kept.
views.get("dthora").vw.setTop(views.get("dtpickeragenda").vw.getTop());
views.get("lblhora").vw.setTop((int)(views.get("dthora").vw.getTop()+views.get("dthora").vw.getHeight()/(double)2-views.get("lblhora").vw.getHeight()/(double)2));
views.get("lblhora").vw.setLeft(views.get("pnlproximacita").vw.getLeft());
views.get("dthora").vw.setLeft((int)(views.get("lblhora").vw.getLeft()+views.get("lblhora").vw.getWidth()));
views.get("btnhora").vw.setLeft((int)(views.get("lblhora").vw.getLeft()+views.get("lblhora").vw.getWidth()));
// btnhora goes 10*scale below the calendar and starts where lblhora ends, the same left as dthora.
views.get("btnhora").vw.setTop((int)(views.get("dtpickeragenda").vw.getTop()+views.get("dtpickeragenda").vw.getHeight()+10.0*scale));
views.get("lblhora").vw.setTop(views.get("btnhora").vw.getTop());
views.get("lbltododia").vw.setLeft((int)(views.get("btnhora").vw.getLeft()+views.get("btnhora").vw.getWidth()+18.0*scale));
views.get("chktododia").vw.setLeft((int)(views.get("lbltododia").vw.getLeft()+views.get("lbltododia").vw.getWidth()));
// chktododia is centered on btnhora's height, and lbltododia is lifted 2*scale from the box's top.
views.get("chktododia").vw.setTop((int)(views.get("btnhora").vw.getTop()+views.get("btnhora").vw.getHeight()/(double)2-views.get("chktododia").vw.getHeight()/(double)2));
views.get("lbltododia").vw.setTop((int)(views.get("chktododia").vw.getTop()-2.0*scale));
// lblmedicotag sits 3*scale below btnhora, and pnlmedico follows directly under it with no gap.
views.get("lblmedicotag").vw.setTop((int)(views.get("btnhora").vw.getTop()+views.get("btnhora").vw.getHeight()+3.0*scale));
views.get("lblmedicotag").vw.setLeft(views.get("pnlproximacita").vw.getLeft());
views.get("pnlmedico").vw.setTop((int)(views.get("lblmedicotag").vw.getTop()+views.get("lblmedicotag").vw.getHeight()));
views.get("pnlmedico").vw.setLeft(views.get("pnlproximacita").vw.getLeft());
views.get("pnlmedico").vw.setWidth(views.get("pnlproximacita").vw.getWidth());
views.get("lblmedico").vw.setLeft(views.get("txtproximacita").vw.getLeft());
// Subtracting lblmedicoarrow's width makes the arrow end exactly at txtproximacita's right edge.
views.get("lblmedico").vw.setWidth((int)(views.get("txtproximacita").vw.getWidth()-views.get("lblmedicoarrow").vw.getWidth()));
views.get("lblmedico").vw.setTop((int)(views.get("pnlmedico").vw.getHeight()/(double)2-views.get("lblmedico").vw.getHeight()/(double)2));
views.get("lblmedicoarrow").vw.setLeft((int)(views.get("lblmedico").vw.getLeft()+views.get("lblmedico").vw.getWidth()));
views.get("lblmedicoarrow").vw.setTop((int)(views.get("pnlmedico").vw.getHeight()/(double)2-views.get("lblmedicoarrow").vw.getHeight()/(double)2));
views.get("pnlblur").vw.setTop((int)(height*0));
views.get("pnlblur").vw.setLeft((int)(width*0));
views.get("pnlblur").vw.setWidth((int)(width*1));
views.get("pnlblur").vw.setHeight((int)(height*1));
// pnllist matches pnldespserv's left and width and is half the screen height. Its top comes from
// width, not height, so whenever width exceeds height it starts below the bottom edge; pnllist2,
// pnlmessage and pnllotemanual use the same top.
views.get("pnllist").vw.setWidth(views.get("pnldespserv").vw.getWidth());
views.get("pnllist").vw.setLeft(views.get("pnldespserv").vw.getLeft());
views.get("pnllist").vw.setHeight((int)(height*0.5));
views.get("pnllist").vw.setTop((int)(width*1));
views.get("pnllist2").vw.setWidth(views.get("pnlproximacita").vw.getWidth());
// Adds three left offsets: with pnlagendar at 623, pnlproximacita at 33 and lblproximacita at 10,
// it lands at 666.
views.get("pnllist2").vw.setLeft((int)(views.get("pnlagendar").vw.getLeft()+views.get("pnlproximacita").vw.getLeft()+views.get("lblproximacita").vw.getLeft()));
views.get("pnllist2").vw.setHeight((int)(height*0.5));
views.get("pnllist2").vw.setTop((int)(width*1));
// Each list starts at 0.01*height and is 0.48*height tall, leaving 0.01*height below it in a
// 0.5*height panel. Widths are pnllist's or pnllist2's minus 0.04*width, with 0.02*width on each
// side.
views.get("clvdespserv").vw.setTop((int)(height*0.01));
views.get("clvdespserv").vw.setLeft((int)(width*0.02));
views.get("clvdespserv").vw.setWidth((int)(views.get("pnllist").vw.getWidth()-width*0.04));
views.get("clvdespserv").vw.setHeight((int)(height*0.48));
views.get("clvdespprod").vw.setTop((int)(height*0.01));
views.get("clvdespprod").vw.setLeft(views.get("clvdespserv").vw.getLeft());
views.get("clvdespprod").vw.setWidth(views.get("clvdespserv").vw.getWidth());
views.get("clvdespprod").vw.setHeight(views.get("clvdespserv").vw.getHeight());
views.get("clvlotes").vw.setTop((int)(height*0.01));
views.get("clvlotes").vw.setLeft(views.get("clvdespserv").vw.getLeft());
views.get("clvlotes").vw.setWidth(views.get("clvdespserv").vw.getWidth());
views.get("clvlotes").vw.setHeight(views.get("clvdespserv").vw.getHeight());
views.get("clvproxima").vw.setTop((int)(height*0.01));
views.get("clvproxima").vw.setLeft(views.get("clvdespserv").vw.getLeft());
views.get("clvproxima").vw.setWidth((int)(views.get("pnllist2").vw.getWidth()-width*0.04));
views.get("clvproxima").vw.setHeight(views.get("clvdespserv").vw.getHeight());
views.get("clvmedicos").vw.setTop((int)(height*0.01));
views.get("clvmedicos").vw.setLeft(views.get("clvdespserv").vw.getLeft());
views.get("clvmedicos").vw.setWidth(views.get("clvproxima").vw.getWidth());
views.get("clvmedicos").vw.setHeight(views.get("clvdespserv").vw.getHeight());
// pnlmessage is half the width and centered; lblmsg spans from 0.02*width to 0.48*width, leaving
// 0.02*width on each side.
views.get("pnlmessage").vw.setWidth((int)(width*0.5));
views.get("pnlmessage").vw.setLeft((int)(width*0.5-views.get("pnlmessage").vw.getWidth()/2));
views.get("pnlmessage").vw.setTop((int)(width*1));
views.get("lblmsg").vw.setLeft((int)(width*0.02));
views.get("lblmsg").vw.setWidth((int)(width*0.46));
// Both buttons share a top 30*scale under lblmsg, centered on the first and third quarters of
// pnlmessage: with 512 width, the centers are at 128 and 384.
views.get("btncerrarmsg").vw.setTop((int)(views.get("lblmsg").vw.getTop()+views.get("lblmsg").vw.getHeight()+30.0*scale));
views.get("btnokmsg").vw.setTop(views.get("btncerrarmsg").vw.getTop());
views.get("btncerrarmsg").vw.setLeft((int)(views.get("pnlmessage").vw.getWidth()/(double)4-views.get("btncerrarmsg").vw.getWidth()/(double)2));
views.get("btnokmsg").vw.setLeft((int)(views.get("pnlmessage").vw.getWidth()/(double)2+views.get("pnlmessage").vw.getWidth()/(double)4-views.get("btnokmsg").vw.getWidth()/(double)2));
views.get("pnllotemanual").vw.setWidth((int)(width*0.4));
views.get("pnllotemanual").vw.setLeft((int)(width*0.5-views.get("pnllotemanual").vw.getWidth()/2));
views.get("pnllotemanual").vw.setTop(views.get("pnlmessage").vw.getTop());
views.get("txtlotemanual").vw.setTop((int)(views.get("pnllotemanual").vw.getHeight()/(double)4));
views.get("txtlotemanual").vw.setWidth((int)(width*0.3));
views.get("txtlotemanual").vw.setLeft((int)(width*0.05));
views.get("btnlote").vw.setWidth((int)(width*0.2));
views.get("btnlote").vw.setLeft((int)(width*0.1));
views.get("lblseparador").vw.setLeft(views.get("txtlotemanual").vw.getLeft());
views.get("lblseparador").vw.setWidth(views.get("txtlotemanual").vw.getWidth());
// lblseparador copies txtlotemanual's left and width and sits 3*scale under it, so it must follow
// the line that sets the text field's top.
views.get("lblseparador").vw.setTop((int)(views.get("txtlotemanual").vw.getTop()+views.get("txtlotemanual").vw.getHeight()+3.0*scale));
}
}
