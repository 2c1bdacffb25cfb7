/*
 * Holds two layout variants for the medical reports screen. LS_1280x800_1 places a header label
 * and an add icon, a full-width scroll view below them, a container matching that scroll view, and
 * a count label centred over the header row. LS_general only sets the scale rate and hands every
 * view to LayoutBuilder.scaleAll without positioning anything itself.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_panel_control_im_ipad {

public static void LS_1280x800_1(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _croots,
        java.util.Map _customizedviews,java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _w,int _h,float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
_views.get("lblgroupim").vw.setTop((int)((20d)*_scale));
_views.get("lblgroupim").vw.setLeft((int)((20d)*_scale));
_views.get("imgaddim").vw.setTop((int)((20d)*_scale));
_views.get("imgaddim").vw.setLeft((int)(_w*1-((20d)*_scale)-_views.get("imgaddim").vw.getWidth()));
// The top is the label height plus 40 units, matching the label's 20-unit top and a 20-unit gap.
_views.get("scvinformesmedicos").vw.setTop((int)((_views.get("lblgroupim").vw.getHeight())+((20d)*_scale)+((20d)*_scale)));
_views.get("scvinformesmedicos").vw.setLeft((int)((0d)*_scale));
_views.get("scvinformesmedicos").vw.setWidth((int)(_w*1));
// Bottom lands at _h - 20, the same arithmetic as the top offset plus this height.
_views.get("scvinformesmedicos").vw.setHeight((int)((_h*1)-((60d)*_scale)-_views.get("lblgroupim").vw.getHeight()));
// Copying the bounds only after the scroll view is placed keeps the container exactly over it.
_views.get("scvcontainerim").vw.setLeft(_views.get("scvinformesmedicos").vw.getLeft());
_views.get("scvcontainerim").vw.setTop(_views.get("scvinformesmedicos").vw.getTop());
_views.get("scvcontainerim").vw.setWidth(_views.get("scvinformesmedicos").vw.getWidth());
_views.get("scvcontainerim").vw.setHeight(_views.get("scvinformesmedicos").vw.getHeight());
// Centred horizontally within the container's width; since the container's left is 0, this is also
// the screen centre.
_views.get("lblcountim").vw.setLeft((int)((_views.get("scvcontainerim").vw.getWidth())/2.0-(_views.get("lblcountim").vw.getWidth())/2.0));
// Vertically centred on the header label's row, so it lines up between the label and the add icon.
_views.get("lblcountim").vw.setTop((int)((_views.get("lblgroupim").vw.getTop())+(_views.get("lblgroupim").vw.getHeight()/2.0)-(_views.get("lblcountim").vw.getHeight()/2.0)));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _croots,
        java.util.Map _customizedviews,java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _w,int _h,float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(_views);
}
}
