/*
 * Lays out one screen by setting the position and size of each named view as a fraction of the
 * available width and height, truncated to whole pixels. A single static method does all the work,
 * looking up each view by its lowercase name and writing its top, left, width and height in a
 * fixed sequence. The layout has a title bar, four equal-height content panels, and a four-cell
 * bottom menu. Every view it names must be present in the map, or the lookup returns null and the
 * setter call throws.
 */
package com.telvitro.designerscripts;

public class LS_mispromociones{
/**
 * MaxWidth and MaxHeight are the only inputs used for geometry; the other parameters are passed in
 * by the layout runner but not read here. Each result is cast with (int), which truncates, so with
 * MaxHeight 1280 a height of 0.066 gives 84.48 and becomes 84.
 */
public static void LS_general (anywheresoftware.b4a.BA superBA, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues width_height, java.util.Map IndexRegProp, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> nameToView, int MaxWidth, int MaxHeight, float scale) throws Exception{
// The scale rate is set before any view is positioned.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (((double)0.30)));
// Back label and title share the top strip from 0.02 to roughly 0.09 of the height, so the content
// panels below start right where this strip ends.
nameToView.get("lblback").vw.setTop((int) (0.02*MaxHeight));
nameToView.get("lblback").vw.setLeft((int) (0.03*MaxWidth));
nameToView.get("lblback").vw.setWidth((int) (0.09*MaxWidth));
nameToView.get("lblback").vw.setHeight((int) (0.066*MaxHeight));
nameToView.get("lbltitulo").vw.setTop((int) (0.02*MaxHeight));
nameToView.get("lbltitulo").vw.setLeft((int) (0*MaxWidth));
nameToView.get("lbltitulo").vw.setWidth((int) (1*MaxWidth));
nameToView.get("lbltitulo").vw.setHeight((int) (0.07*MaxHeight));
// Content panels span 0.09 to 0.91 of the height (0.82 tall), ending exactly where the bottom menu
// at 0.91 begins.
nameToView.get("panelhoy").vw.setTop((int) (0.09*MaxHeight));
nameToView.get("panelhoy").vw.setLeft((int) (0*MaxWidth));
nameToView.get("panelhoy").vw.setWidth((int) (1*MaxWidth));
nameToView.get("panelhoy").vw.setHeight((int) (0.82*MaxHeight));
// These two labels take their top and height from MaxWidth rather than MaxHeight, so their
// vertical spacing follows screen width. With MaxWidth 720, lblpromociones sits at top 2 with
// height 62, and lbldisponibilidad at top 66 with height 41.
nameToView.get("lblpromociones").vw.setTop((int) (0.003*MaxWidth));
nameToView.get("lblpromociones").vw.setLeft((int) (0.1*MaxWidth));
nameToView.get("lblpromociones").vw.setWidth((int) (0.8*MaxWidth));
nameToView.get("lblpromociones").vw.setHeight((int) (0.087*MaxWidth));
nameToView.get("lbldisponibilidad").vw.setTop((int) (0.092*MaxWidth));
nameToView.get("lbldisponibilidad").vw.setLeft((int) (0.1*MaxWidth));
nameToView.get("lbldisponibilidad").vw.setWidth((int) (0.8*MaxWidth));
nameToView.get("lbldisponibilidad").vw.setHeight((int) (0.057999999999999996*MaxWidth));
// The image and the web view get identical rectangles, so they occupy the same spot and overlap.
nameToView.get("imgpromocion").vw.setTop((int) (0.1* MaxHeight));
nameToView.get("imgpromocion").vw.setLeft((int) (0.1* MaxWidth));
nameToView.get("imgpromocion").vw.setWidth((int) (0.8* MaxWidth));
nameToView.get("imgpromocion").vw.setHeight((int) (0.62* MaxHeight));
nameToView.get("webview1").vw.setTop((int) (0.1* MaxHeight));
nameToView.get("webview1").vw.setLeft((int) (0.1* MaxWidth));
nameToView.get("webview1").vw.setWidth((int) (0.8* MaxWidth));
nameToView.get("webview1").vw.setHeight((int) (0.62* MaxHeight));
// The quantity row shares one top (0.73) and height (0.08). Left to right: lblminus spans 0.03 to
// 0.18, lblcantidad 0.18 to 0.38, lblmore 0.385 to 0.535, and btnapartar 0.58 to 0.98.
nameToView.get("btnapartar").vw.setTop((int) (0.73*MaxHeight));
nameToView.get("btnapartar").vw.setLeft((int) (0.58*MaxWidth));
nameToView.get("btnapartar").vw.setWidth((int) (0.4*MaxWidth));
nameToView.get("btnapartar").vw.setHeight((int) (0.08 * MaxHeight));
nameToView.get("lblminus").vw.setTop((int) (0.73*MaxHeight));
nameToView.get("lblminus").vw.setLeft((int) (0.03*MaxWidth));
nameToView.get("lblminus").vw.setWidth((int) (0.15*MaxWidth));
nameToView.get("lblminus").vw.setHeight((int) (0.08 * MaxHeight));
nameToView.get("lblcantidad").vw.setTop((int) (0.73*MaxHeight));
nameToView.get("lblcantidad").vw.setLeft((int) (0.18 * MaxWidth));
nameToView.get("lblcantidad").vw.setWidth((int) (0.2 *MaxWidth));
nameToView.get("lblcantidad").vw.setHeight((int) (0.08 *MaxHeight));
nameToView.get("lblmore").vw.setTop((int) (0.73 * MaxHeight));
nameToView.get("lblmore").vw.setLeft((int) (0.385* MaxWidth));
nameToView.get("lblmore").vw.setWidth((int) (0.15*MaxWidth));
nameToView.get("lblmore").vw.setHeight((int) (0.08*MaxHeight));
// The four content panels are placed one screen width apart horizontally: panelhoy at 0,
// paneltodas at MaxWidth, panelcompras at 2×MaxWidth and panelavisos at 3×MaxWidth. Only panelhoy
// starts inside the visible width.
nameToView.get("paneltodas").vw.setTop((int) (0.09*MaxHeight));
nameToView.get("paneltodas").vw.setLeft((int) (MaxWidth));
nameToView.get("paneltodas").vw.setWidth((int) (MaxWidth));
nameToView.get("paneltodas").vw.setHeight((int) (0.82*MaxHeight));
nameToView.get("lblpromocionestodos").vw.setTop((int) (0.03*MaxHeight));
nameToView.get("lblpromocionestodos").vw.setLeft((int) (0.1*MaxWidth));
nameToView.get("lblpromocionestodos").vw.setWidth((int) (0.8*MaxWidth));
nameToView.get("lblpromocionestodos").vw.setHeight((int) (0.06*MaxHeight));
// The bottom menu background fills 0.91 to 1.0 of the height. The menu is split into four cells
// 0.25 wide, starting at 0, 0.25, 0.5 and 0.75.
nameToView.get("lblfondomenu").vw.setTop((int) (0.91*MaxHeight));
nameToView.get("lblfondomenu").vw.setLeft((int) (0*MaxWidth));
nameToView.get("lblfondomenu").vw.setWidth((int) (1*MaxWidth));
nameToView.get("lblfondomenu").vw.setHeight((int) (0.09*MaxHeight));
// Only top and left are set for each menu icon, so its size comes from elsewhere in the layout.
// Each icon is inset 0.085 of the width from the start of its cell, so 0.085, 0.335, 0.585 and
// 0.835.
nameToView.get("imghoymenu").vw.setTop((int) (0.92*MaxHeight));
nameToView.get("imghoymenu").vw.setLeft((int) (0.085*MaxWidth));
// Each caption sits in the last 0.03 of the height (0.97 to 1.0), directly under its icon, and
// spans the full cell width.
nameToView.get("lblhoymenu").vw.setTop((int) (0.97*MaxHeight));
nameToView.get("lblhoymenu").vw.setLeft((int) (0*MaxWidth));
nameToView.get("lblhoymenu").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("lblhoymenu").vw.setHeight((int) (0.03*MaxHeight));
// Each menu button covers its whole cell (0.25 wide, 0.91 to 1.0 tall), so it overlaps the icon
// and caption in that cell.
nameToView.get("btnmenuhoy").vw.setTop((int) (0.91*MaxHeight));
nameToView.get("btnmenuhoy").vw.setLeft((int) (0*MaxWidth));
nameToView.get("btnmenuhoy").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("btnmenuhoy").vw.setHeight((int) (0.09*MaxHeight));
nameToView.get("imgtodosmenu").vw.setTop((int) (0.92*MaxHeight));
nameToView.get("imgtodosmenu").vw.setLeft((int) (0.335*MaxWidth));
nameToView.get("lbltodosmenu").vw.setTop((int) (0.97*MaxHeight));
nameToView.get("lbltodosmenu").vw.setLeft((int) (0.25*MaxWidth));
nameToView.get("lbltodosmenu").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("lbltodosmenu").vw.setHeight((int) (0.03*MaxHeight));
nameToView.get("btnmenutodos").vw.setTop((int) (0.91*MaxHeight));
nameToView.get("btnmenutodos").vw.setLeft((int) (0.25*MaxWidth));
nameToView.get("btnmenutodos").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("btnmenutodos").vw.setHeight((int) (0.09*MaxHeight));
nameToView.get("imgcompras").vw.setTop((int) (0.92*MaxHeight));
nameToView.get("imgcompras").vw.setLeft((int) (0.585*MaxWidth));
nameToView.get("lbltitulocompras").vw.setTop((int) (0.97*MaxHeight));
nameToView.get("lbltitulocompras").vw.setLeft((int) (0.5*MaxWidth));
nameToView.get("lbltitulocompras").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("lbltitulocompras").vw.setHeight((int) (0.03*MaxHeight));
nameToView.get("btncompras").vw.setTop((int) (0.91*MaxHeight));
nameToView.get("btncompras").vw.setLeft((int) (0.5*MaxWidth));
nameToView.get("btncompras").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("btncompras").vw.setHeight((int) (0.09*MaxHeight));
nameToView.get("imgavisos").vw.setTop((int) (0.92*MaxHeight));
nameToView.get("imgavisos").vw.setLeft((int) (0.835*MaxWidth));
nameToView.get("lbltituloavisos").vw.setTop((int) (0.97*MaxHeight));
nameToView.get("lbltituloavisos").vw.setLeft((int) (0.75*MaxWidth));
nameToView.get("lbltituloavisos").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("lbltituloavisos").vw.setHeight((int) (0.03*MaxHeight));
nameToView.get("btnavisos").vw.setTop((int) (0.91*MaxHeight));
nameToView.get("btnavisos").vw.setLeft((int) (0.75*MaxWidth));
nameToView.get("btnavisos").vw.setWidth((int) (0.25*MaxWidth));
nameToView.get("btnavisos").vw.setHeight((int) (0.09*MaxHeight));
nameToView.get("panelavisos").vw.setTop((int) (0.09*MaxHeight));
nameToView.get("panelavisos").vw.setLeft((int) (3*MaxWidth));
nameToView.get("panelavisos").vw.setWidth((int) (MaxWidth));
nameToView.get("panelavisos").vw.setHeight((int) (0.82*MaxHeight));
nameToView.get("lblavisos").vw.setTop((int) (0.03*MaxHeight));
nameToView.get("lblavisos").vw.setLeft((int) (0.1*MaxWidth));
nameToView.get("lblavisos").vw.setWidth((int) (0.8*MaxWidth));
nameToView.get("lblavisos").vw.setHeight((int) (0.06*MaxHeight));
nameToView.get("panelcompras").vw.setTop((int) (0.09*MaxHeight));
nameToView.get("panelcompras").vw.setLeft((int) (2*MaxWidth));
nameToView.get("panelcompras").vw.setWidth((int) (MaxWidth));
nameToView.get("panelcompras").vw.setHeight((int) (0.82*MaxHeight));
// lblagotado fills the full panel area from the origin, at the same size as the panels themselves.
nameToView.get("lblagotado").vw.setTop((int) (0*MaxHeight));
nameToView.get("lblagotado").vw.setLeft((int) (0*MaxWidth));
nameToView.get("lblagotado").vw.setWidth((int) (MaxWidth));
nameToView.get("lblagotado").vw.setHeight((int) (0.82*MaxHeight));
nameToView.get("lblcompras").vw.setTop((int) (0.03*MaxHeight));
nameToView.get("lblcompras").vw.setLeft((int) (0.1*MaxWidth));
nameToView.get("lblcompras").vw.setWidth((int) (0.8*MaxWidth));
nameToView.get("lblcompras").vw.setHeight((int) (0.06*MaxHeight));
// Both detail images also fill a full panel-sized rectangle at the origin.
nameToView.get("imgdetallecompra").vw.setTop((int) (0*MaxHeight));
nameToView.get("imgdetallecompra").vw.setLeft((int) (0*MaxWidth));
nameToView.get("imgdetallecompra").vw.setWidth((int) (MaxWidth));
nameToView.get("imgdetallecompra").vw.setHeight((int) (0.82*MaxHeight));
nameToView.get("imgdetalleaviso").vw.setTop((int) (0*MaxHeight));
nameToView.get("imgdetalleaviso").vw.setLeft((int) (0*MaxWidth));
nameToView.get("imgdetalleaviso").vw.setWidth((int) (MaxWidth));
nameToView.get("imgdetalleaviso").vw.setHeight((int) (0.82*MaxHeight));
// The three clv views are given literal zero offsets with full width and 0.82 of the height,
// matching the panel dimensions exactly.
nameToView.get("clvpromo").vw.setTop((int) (0));
nameToView.get("clvpromo").vw.setLeft((int) (0));
nameToView.get("clvpromo").vw.setWidth((int) (MaxWidth));
nameToView.get("clvpromo").vw.setHeight((int) (0.82* MaxHeight));
nameToView.get("clvcompra").vw.setTop((int) (0));
nameToView.get("clvcompra").vw.setLeft((int) (0));
nameToView.get("clvcompra").vw.setWidth((int) (MaxWidth));
nameToView.get("clvcompra").vw.setHeight((int) (0.82* MaxHeight));
nameToView.get("clvaviso").vw.setTop((int) (0));
nameToView.get("clvaviso").vw.setLeft((int) (0));
nameToView.get("clvaviso").vw.setWidth((int) (MaxWidth));
nameToView.get("clvaviso").vw.setHeight((int) (0.82* MaxHeight));
}
}
