/*
 * Places a full-screen panel, a back button and a title along the top, two text fields, a button
 * and four labels, each as a percentage of the given width and height. Only some views get a width
 * or height. The rest keep the size they already have in the layout, so changing those sizes means
 * editing the layout rather than this method.
 */
package com.telvitro.designerscripts;

public class LS_mis_notificacion_envio {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
  , java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlnotificacion").vw.setTop((int)((0d / 100 * height)));
views.get("pnlnotificacion").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlnotificacion").vw.setLeft((int)((0d / 100 * width)));
views.get("pnlnotificacion").vw.setHeight((int)((100d / 100 * height)));
views.get("btnback").vw.setTop((int)((2d / 100 * height)));
views.get("btnback").vw.setLeft((int)((1d / 100 * width)));
views.get("btnback").vw.setWidth((int)((13d / 100 * width)));
views.get("btnback").vw.setHeight((int)((7d / 100 * height)));
views.get("lbltitulo").vw.setTop((int)((1.5d / 100 * height)));
views.get("lbltitulo").vw.setLeft((int)((0d / 100 * width)));
views.get("lbltitulo").vw.setWidth((int)((100d / 100 * width)));
views.get("lbltitulo").vw.setHeight((int)((6.3d / 100 * height)));
// btnenviar gets only a position, 85% across and 38% down, so its size comes from the layout and a
// wide button may run past the right edge.
views.get("btnenviar").vw.setTop((int)((38d / 100 * height)));
views.get("btnenviar").vw.setLeft((int)((85d / 100 * width)));
// Both text fields share a 3.5% left margin and a 93% width. On a 1080-pixel screen they start at
// 37 and are 1004 wide, leaving 39 pixels on the right after truncation.
views.get("txttitulo").vw.setTop((int)((12d / 100 * height)));
views.get("txttitulo").vw.setLeft((int)((3.5d / 100 * width)));
views.get("txttitulo").vw.setWidth((int)((93d / 100 * width)));
views.get("txtmensaje").vw.setTop((int)((24d / 100 * height)));
views.get("txtmensaje").vw.setLeft((int)((3.5d / 100 * width)));
views.get("txtmensaje").vw.setWidth((int)((93d / 100 * width)));
// The four labels are 12% apart but not in name order: lblopcionpush2 is at 50%, then 1 at 62%, 3
// at 74% and 4 at 86%.
views.get("lblopcionpush1").vw.setTop((int)((62d / 100 * height)));
views.get("lblopcionpush1").vw.setLeft((int)((3.5d / 100 * width)));
views.get("lblopcionpush1").vw.setWidth((int)((93d / 100 * width)));
views.get("lblopcionpush2").vw.setTop((int)((50d / 100 * height)));
views.get("lblopcionpush2").vw.setLeft((int)((3.5d / 100 * width)));
views.get("lblopcionpush2").vw.setWidth((int)((93d / 100 * width)));
views.get("lblopcionpush3").vw.setTop((int)((74d / 100 * height)));
views.get("lblopcionpush3").vw.setLeft((int)((3.5d / 100 * width)));
views.get("lblopcionpush3").vw.setWidth((int)((93d / 100 * width)));
views.get("lblopcionpush4").vw.setTop((int)((86d / 100 * height)));
views.get("lblopcionpush4").vw.setLeft((int)((3.5d / 100 * width)));
views.get("lblopcionpush4").vw.setWidth((int)((93d / 100 * width)));
}
}
