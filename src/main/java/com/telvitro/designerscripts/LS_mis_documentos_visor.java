/*
 * Lays out a screen as fractions of the given width and height. A back label and a title sit
 * across the top, a panel holding a list covers the lower 90%, and a small panel is centred
 * horizontally at 80% down. Assignments run in order, so a view set twice keeps its last values.
 * Some positions are computed by reading back sizes set earlier in the same method.
 */
package com.telvitro.designerscripts;

public class LS_mis_documentos_visor {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
  , java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblback").vw.setTop((int)((1.5d / 100 * height)));
views.get("lblback").vw.setLeft((int)((3d / 100 * width)));
views.get("lblback").vw.setWidth((int)((8.5d / 100 * width)));
views.get("lblback").vw.setHeight((int)((6.5d / 100 * height)));
// These settings run after the previous four, so lblback ends at 0,0 with 17% width and 10%
// height.
views.get("lblback").vw.setTop((int)((0d / 100 * height)));
views.get("lblback").vw.setLeft((int)((0d / 100 * width)));
views.get("lblback").vw.setWidth((int)((17d / 100 * width)));
views.get("lblback").vw.setHeight((int)((10d / 100 * height)));
views.get("lbltitulo").vw.setTop((int)((1.5d / 100 * height)));
views.get("lbltitulo").vw.setLeft((int)((0d / 100 * width)));
views.get("lbltitulo").vw.setWidth((int)((100d / 100 * width)));
views.get("lbltitulo").vw.setHeight((int)((7d / 100 * height)));
views.get("btncerrar").vw.setTop((int)((2.5d / 100 * height)));
views.get("btncerrar").vw.setLeft((int)((88d / 100 * width)));
views.get("pnldocumentos").vw.setLeft((int)((0d / 100 * width)));
views.get("pnldocumentos").vw.setTop((int)((10d / 100 * height)));
views.get("pnldocumentos").vw.setWidth((int)((100d / 100 * width)));
views.get("pnldocumentos").vw.setHeight((int)((90d / 100 * height)));
views.get("clvdocumentos").vw.setTop((int)((0d / 100 * height)));
views.get("clvdocumentos").vw.setLeft((int)((0d / 100 * width)));
views.get("clvdocumentos").vw.setWidth((int)((100d / 100 * width)));
views.get("clvdocumentos").vw.setHeight((int)((90d / 100 * height)));
// Width is set before left because the left edge reads it back. At width 1080 the panel is 648
// wide and its left is 540 - 324 = 216, which centres it. The integer halving drops half a pixel
// on odd widths.
views.get("pnlfirmar").vw.setWidth((int)((60d / 100 * width)));
views.get("pnlfirmar").vw.setLeft((int)((50d / 100 * width)-(double)(views.get("pnlfirmar").vw.getWidth()/2)));
views.get("pnlfirmar").vw.setTop((int)((80d / 100 * height)));
views.get("imgfirmar").vw.setLeft((int)((5d / 100 * width)));
// lblfirmar starts 10 times scale after imgfirmar's right edge. With imgfirmar left at 5% of 1080
// (54), a width of 100 and scale 2, it lands at 174. imgfirmar's width is not set here, so it
// comes from the layout.
views.get("lblfirmar").vw.setLeft((int)((views.get("imgfirmar").vw.getLeft()+views.get("imgfirmar").vw.getWidth())+10d*scale));
views.get("lblfirmar").vw.setWidth((int)((38d / 100 * width)));
}
}
