/*
 * Lays out a user tile: a panel a third of the width wide and height/3.5 high at the top-left, an
 * image centred horizontally in it, and a label below the image with 5*scale margins.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_list_user_item_ipad 
{
public static void LS_general(BA ba, View rootObject, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map tags,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
map.get("pnluseraux").vw.setTop((int)(0d));
map.get("pnluseraux").vw.setWidth((int)(width*1d / 3d));
map.get("pnluseraux").vw.setLeft((int)(0d));
map.get("pnluseraux").vw.setHeight((int)(height*1d / 3.5d));
// Horizontal centring is panel left + half its width - half the image's width; a 300-wide panel at
// 0 with a 100-wide image gives 100.
map.get("imguseraux").vw.setLeft((int)((map.get("pnluseraux").vw.getLeft())+(map.get("pnluseraux").vw.getWidth())/2d-(map.get("imguseraux").vw.getWidth())/2d));
// Width minus 10*scale, together with a left of 5*scale, leaves equal margins on both sides
// because the panel starts at 0.
map.get("lbluseraux").vw.setWidth((int)(map.get("pnluseraux").vw.getWidth()-(scale*(10d))));
map.get("lbluseraux").vw.setLeft((int)(scale*(5d)));
// The label's own height is added after the image's bottom, which leaves a gap as tall as the
// label.
map.get("lbluseraux").vw.setTop((int)(((map.get("imguseraux").vw.getTop())+(map.get("imguseraux").vw.getHeight()))+(map.get("lbluseraux").vw.getHeight())));

}
}
