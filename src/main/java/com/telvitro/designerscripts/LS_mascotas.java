/*
 * Lays out three views by looking each up by key in vw and setting its position and size as
 * fractions of the given width w and height h, so the layout scales with the screen.
 */
package com.telvitro.designerscripts;

public class LS_mascotas {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int w, int h, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The int cast truncates each value: with h = 800 the title sits at 16 with height 48.
vw.get("lbltitulo").vw.setTop((int)((((0.02d * h)))));
;
vw.get("lbltitulo").vw.setLeft((int)((((0.0d * w)))));
vw.get("lbltitulo").vw.setWidth((int)((((1.0d * w)))));
vw.get("lbltitulo").vw.setHeight((int)((((0.06d * h)))));
;
// Spans the top tenth of the height and overlaps the title's leftmost 17% of the width.
vw.get("lblback").vw.setTop((int)((((0.0d * h)))));
vw.get("lblback").vw.setLeft((int)((((0.0d * w)))));
vw.get("lblback").vw.setWidth((int)((((0.17d * w)))));
vw.get("lblback").vw.setHeight((int)((((0.1d * h)))));
;
// Starts at 0.1*h, where lblback ends, and fills the remaining 90% of the height; for h = 800 that
// is 80 to 800.
vw.get("customlistview1").vw.setTop((int)((((0.1d * h)))));
vw.get("customlistview1").vw.setLeft((int)((((0.0d * w)))));
vw.get("customlistview1").vw.setWidth((int)((((1.0d * w)))));
vw.get("customlistview1").vw.setHeight((int)((((0.9d * h)))));
;
}
}
