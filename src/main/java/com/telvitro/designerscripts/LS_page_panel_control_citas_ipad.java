/*
 * Lays out the appointments screen: a group label at the top left, an add icon at the top right,
 * and below them a panel that fills the remaining space with an inset list. The panel's size comes
 * from the screen size and the label's height, and the list's size comes from the panel.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_panel_control_citas_ipad {

public static void LS_1280x800_1(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _croots,
        java.util.Map _customizedviews,java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _w,int _h,float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
_views.get("lblgroupcitas").vw.setLeft((int)((20d)*_scale));
_views.get("lblgroupcitas").vw.setTop((int)((20d)*_scale));
_views.get("imgaddcita").vw.setTop((int)((20d)*_scale));
_views.get("imgaddcita").vw.setLeft((int)(((_w*1)-((20d)*_scale)-_views.get("imgaddcita").vw.getWidth())));
// Top sits 40 units below the label's height; with a 20-unit label top this leaves a 20-unit gap.
_views.get("pnlcitaspc").vw.setTop((int)((_views.get("lblgroupcitas").vw.getHeight())+((40d)*_scale)));
_views.get("pnlcitaspc").vw.setLeft((int)((20d)*_scale));
_views.get("pnlcitaspc").vw.setWidth((int)(((_w*1)-((40d)*_scale))));
// Bottom lands at labelHeight + 40 + (_h - 60 - labelHeight) = _h - 20, a 20-unit bottom margin.
_views.get("pnlcitaspc").vw.setHeight((int)(((_h*1)-((60d)*_scale)-_views.get("lblgroupcitas").vw.getHeight())));
_views.get("clvcitas").vw.setTop((int)((8d)*_scale));
_views.get("clvcitas").vw.setLeft((int)((8d)*_scale));
// An 8-unit inset on both sides takes 16 off the panel width; the height below gets the same
// inset.
_views.get("clvcitas").vw.setWidth((int)((_views.get("pnlcitaspc").vw.getWidth())-((16d)*_scale)));
_views.get("clvcitas").vw.setHeight((int)((_views.get("pnlcitaspc").vw.getHeight())-((16d)*_scale)));
}
}
