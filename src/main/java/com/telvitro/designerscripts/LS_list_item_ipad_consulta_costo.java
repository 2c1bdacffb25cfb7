/*
 * Lays out one cost-list row: a text label 5% in from the left edge and 70% of the width wide,
 * then a price label 20% wide placed right after it, so the row ends at 95% of the width. Both
 * methods have identical bodies and take the width as a parameter.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_list_item_ipad_consulta_costo 
{
public static void LS_320x480_1(BA ba, View rootObject, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map tags,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(.3);
map.get("lbltextitemcosto").vw.setLeft((int)(width*(.05d)));
map.get("lbltextitemcosto").vw.setWidth((int)(width*(.7d)));
map.get("lblprecioitemcosto").vw.setWidth((int)(width*(.2d)));
// This reads the text label's final left and width, so it must run after that label is placed; for
// width 1000 the text sits at 50 and is 700 wide, so the price starts at 750 and ends at 950.
map.get("lblprecioitemcosto").vw.setLeft(map.get("lbltextitemcosto").vw.getLeft()+ map.get("lbltextitemcosto").vw.getWidth());
}

public static void LS_general(BA ba, View rootObject, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map tags,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(.3);
map.get("lbltextitemcosto").vw.setLeft((int)(width*(.05d)));
map.get("lbltextitemcosto").vw.setWidth((int)(width*(.7d)));
map.get("lblprecioitemcosto").vw.setWidth((int)(width*(.2d)));
// The same chaining applies here: the price label depends on the text label already being placed.
map.get("lblprecioitemcosto").vw.setLeft(map.get("lbltextitemcosto").vw.getLeft()+ map.get("lbltextitemcosto").vw.getWidth());
}

}
