/*
 * Lays out the vaccination card screen as three stacked, equal-width panels (vaccines, the "desp"
 * group and the "ectos" group), each with an icon, a group label, an add icon and a list. The
 * vaccine panel and its children are placed first from fixed scaled margins and screen size. The
 * other two panels and their children then copy those computed positions and sizes, so the order
 * of these statements matters: reading a vaccine view's bounds before it is set would give stale
 * values.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_panel_control_carnet_ipad {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _croots,
        java.util.Map _customizedviews,java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _w,int _h,float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
_views.get("pnlvacunas").vw.setLeft((int)((10d)*_scale));
_views.get("pnlvacunas").vw.setTop((int)((10d)*_scale));
// Panel spans the width minus 40 scaled units; with _w 1280 and _scale 1 that is 1240, and with _h
// 800 the height is 320.
_views.get("pnlvacunas").vw.setWidth((int)(_w*1-(40d*_scale)));
_views.get("pnlvacunas").vw.setHeight((int)(_h*0.4d));
_views.get("imgvacunas").vw.setTop((int)((10d)*_scale));
_views.get("imgvacunas").vw.setLeft((int)((5d)*_scale));
_views.get("lblgroupvacunas").vw.setTop((int)((10d)*_scale));
// The label starts 20 scaled units right of the icon's width, which assumes the icon sits near the
// panel's left edge.
_views.get("lblgroupvacunas").vw.setLeft((int)(_views.get("imgvacunas").vw.getWidth()+((20d*_scale))));
_views.get("imgaddvacuna").vw.setTop((int)((4d)*_scale));
// The add icon is right-aligned 20 units inside the panel's right edge: 10 + 1240 - 20 - iconWidth
// = 1230 - iconWidth in the example above.
_views.get("imgaddvacuna").vw.setLeft((int)((_views.get("pnlvacunas").vw.getLeft()+_views.get("pnlvacunas").vw.getWidth())-((20d*_scale))-_views.get("imgaddvacuna").vw.getWidth()));
// The list starts 5 units below the label, so the label must already be positioned.
_views.get("clvvacunas").vw.setTop((int)(((_views.get("lblgroupvacunas").vw.getTop()+_views.get("lblgroupvacunas").vw.getHeight())+(5d)*_scale)));
_views.get("clvvacunas").vw.setLeft((int)((2d)*_scale));
_views.get("clvvacunas").vw.setWidth((int)(_views.get("pnlvacunas").vw.getWidth()-((4d)*_scale)));
// 0.305 of the screen height, e.g. 244 for _h 800, fits inside the 0.4 panel height.
_views.get("clvvacunas").vw.setHeight((int)(_h*0.305d));
_views.get("pnldesp").vw.setLeft(_views.get("pnlvacunas").vw.getLeft());
// Stacks below the vaccine panel with a 25-unit gap: 10 + 320 + 25 = 355 in the example.
_views.get("pnldesp").vw.setTop((int)(((_views.get("pnlvacunas").vw.getTop()+_views.get("pnlvacunas").vw.getHeight())+(25d)*_scale)));
_views.get("pnldesp").vw.setWidth((int)(_views.get("pnlvacunas").vw.getWidth()));
_views.get("pnldesp").vw.setHeight((int)(_views.get("pnlvacunas").vw.getHeight()));
_views.get("imgdesp").vw.setTop((int)(_views.get("imgvacunas").vw.getTop()));
_views.get("imgdesp").vw.setLeft((int)(_views.get("imgvacunas").vw.getLeft()));
_views.get("lblgroupdesp").vw.setTop((int)(_views.get("lblgroupvacunas").vw.getTop()));
_views.get("lblgroupdesp").vw.setLeft((int)(_views.get("lblgroupvacunas").vw.getLeft()));
_views.get("imgadddesp").vw.setTop((int)(_views.get("imgaddvacuna").vw.getTop()));
_views.get("imgadddesp").vw.setLeft((int)(_views.get("imgaddvacuna").vw.getLeft()));
_views.get("clvdesp").vw.setTop((int)(_views.get("clvvacunas").vw.getTop()));
_views.get("clvdesp").vw.setLeft((int)(_views.get("clvvacunas").vw.getLeft()));
_views.get("clvdesp").vw.setWidth((int)(_views.get("clvvacunas").vw.getWidth()));
_views.get("clvdesp").vw.setHeight((int)(_views.get("clvvacunas").vw.getHeight()));
_views.get("imgectos").vw.setTop((int)((10d)*_scale));
_views.get("imgectos").vw.setLeft((int)((5d)*_scale));
_views.get("lblgroupectos").vw.setLeft((int)(_views.get("lblgroupvacunas").vw.getLeft()));
_views.get("lblgroupectos").vw.setTop((int)(_views.get("lblgroupvacunas").vw.getTop()));
_views.get("pnlectos").vw.setLeft(_views.get("pnlvacunas").vw.getLeft());
// Stacks below the desp panel with a 30-unit gap (355 + 320 + 30 = 705) and is twice as tall, 640.
_views.get("pnlectos").vw.setTop((int)(((_views.get("pnldesp").vw.getTop()+_views.get("pnldesp").vw.getHeight())+(30d)*_scale)));
_views.get("pnlectos").vw.setWidth((int)(_views.get("pnlvacunas").vw.getWidth()));
_views.get("pnlectos").vw.setHeight((int)(_views.get("pnlvacunas").vw.getHeight()*2));
_views.get("clvectos").vw.setTop((int)(_views.get("clvvacunas").vw.getTop()));
_views.get("clvectos").vw.setLeft((int)((2d)*_scale));
_views.get("clvectos").vw.setWidth((int)(_views.get("pnlectos").vw.getWidth()-((4d)*_scale)));
// The list doubles too, so it fills the taller panel like the vaccine list fills its own.
_views.get("clvectos").vw.setHeight((int)(_views.get("clvvacunas").vw.getHeight()*2));
_views.get("imgaddecto").vw.setTop((int)(_views.get("imgaddvacuna").vw.getTop()));
_views.get("imgaddecto").vw.setLeft((int)(_views.get("imgaddvacuna").vw.getLeft()));
// Centres the arrow vertically on the group label's row; the (int) cast truncates the half-pixel.
_views.get("lblectoarrow").vw.setTop((int)((_views.get("lblgroupectos").vw.getTop())+(_views.get("lblgroupectos").vw.getHeight()/2.0)-(_views.get("lblectoarrow").vw.getHeight()/2.0)));
// Right-aligns the arrow with the label's right edge so the two overlap at the end of the label.
_views.get("lblectoarrow").vw.setLeft((int)((_views.get("lblgroupectos").vw.getLeft())+(_views.get("lblgroupectos").vw.getWidth())-(_views.get("lblectoarrow").vw.getWidth())));
}
}
