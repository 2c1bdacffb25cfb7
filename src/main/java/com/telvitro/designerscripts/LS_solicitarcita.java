/*
 * Places the views of one screen as fractions of the given width and height: a full-width title
 * and date strip near the top, back and home labels in the corners, a button below them, and a
 * list over the lower part. A key missing from views gives a null entry and a
 * NullPointerException.
 */
package com.telvitro.designerscripts;

public class LS_solicitarcita {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("lbltitulo").vw.setTop((int) (0.02d * height));
		views.get("lbltitulo").vw.setLeft((int) (0.0d * width));
		views.get("lbltitulo").vw.setWidth((int) (1.0d * width));
		views.get("lbltitulo").vw.setHeight((int) (0.06d * height));
		views.get("lblfechatag").vw.setTop((int) (0.10d * height));
		views.get("lblfechatag").vw.setLeft((int) (0.0d * width));
		views.get("lblfechatag").vw.setWidth((int) (1.0d * width));
		views.get("lblfechatag").vw.setHeight((int) (0.06d * height));
		views.get("lblback").vw.setTop((int) (0.0d * height));
		views.get("lblback").vw.setLeft((int) (0.0d * width));
		views.get("lblback").vw.setWidth((int) (0.17d * width));
		views.get("lblback").vw.setHeight((int) (0.10d * height));
		// Top is minus half a percent of height, so height 800 gives -4, lifting lblhome just
		// above the panel edge.
		views.get("lblhome").vw.setTop((int) (0.0d - (0.005d * height)));
		// Left 0.85 plus width 0.17 ends at 1.02 of width, so lblhome reaches past the right edge.
		views.get("lblhome").vw.setLeft((int) (0.85d * width));
		views.get("lblhome").vw.setWidth((int) (0.17d * width));
		views.get("lblhome").vw.setHeight((int) (0.10d * height));
		// Only the position is set; btndatesintomas keeps the width and height it already has.
		views.get("btndatesintomas").vw.setTop((int) (0.17800000000000002d * height));
		views.get("btndatesintomas").vw.setLeft((int) (0.11d * width));
		// A top near 0.357 plus a height of 0.65 puts the list bottom near 1.007 of height, just
		// below the panel.
		views.get("lv1").vw.setTop((int) (0.35700000000000004d * height));
		views.get("lv1").vw.setLeft((int) (0 * width));
		views.get("lv1").vw.setWidth((int) (1 * width));
		views.get("lv1").vw.setHeight((int) (0.65d * height));
    }
}
