/*
 * Lays out a medication list row as a caption panel and an item panel, both full width at the top,
 * with a separator label on the bottom edge of each and nine column tags chained left to right.
 * Each tag starts where the previous one ends, and its width is a fixed fraction of the total.
 * Every value label copies its tag's left and width, and all value labels finally take the top of
 * the description label, which is centred vertically in the item panel. The steps must run in
 * order because each one reads positions set just before it.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_list_item_medicacion_ipad 
{
public static void LS_general(BA ba, View rootObject, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map tags,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(.3);
map.get("pnlcaptionmedicacion").vw.setLeft((int)(0d));
map.get("pnlcaptionmedicacion").vw.setWidth((int)(width*(1d)));
map.get("pnlcaptionmedicacion").vw.setTop((int)(0d));

map.get("pnlcaptionmedicacionitem").vw.setLeft((int)(0d));
map.get("pnlcaptionmedicacionitem").vw.setWidth((int)(width*(1d)));
// The item panel overlays the caption panel by sharing its top, which is 0 here.
map.get("pnlcaptionmedicacionitem").vw.setTop((int)(map.get("pnlcaptionmedicacion").vw.getTop()));



map.get("lblseparadortag").vw.setLeft((int)(width*(0d)));
map.get("lblseparadortag").vw.setWidth((int)(width*(1d)));
// Top = 0 + caption panel height - separator height, so the separator's bottom meets the panel's
// bottom; a 60-high panel and a 2-high separator give 58. The leading 0 is the panel's top.
map.get("lblseparadortag").vw.setTop((int)((0d)+Double.valueOf(map.get("pnlcaptionmedicacion").vw.getHeight()) -Double.valueOf(map.get("lblseparadortag").vw.getHeight())));


map.get("lblseparador").vw.setLeft((int)(width*(0d)));
map.get("lblseparador").vw.setWidth((int)(width*(1d)));
// This uses the same bottom alignment against the item panel, which also starts at 0.
map.get("lblseparador").vw.setTop((int)((0d)+Double.valueOf(map.get("pnlcaptionmedicacionitem").vw.getHeight()) -Double.valueOf(map.get("lblseparador").vw.getHeight())));



map.get("lbldescripciontag").vw.setLeft((int)(0d));
map.get("lbldescripciontag").vw.setWidth((int)(width*(.28d)));

map.get("lbldescripcion").vw.setLeft((int)(0d));
map.get("lbldescripcion").vw.setWidth((int)(map.get("lbldescripciontag").vw.getWidth()));
// This centres the description vertically in the item panel with top + height/2 - own height/2; a
// panel at 0 with height 80 and a 30-high label gives 0 + 40 - 15 = 25.
map.get("lbldescripcion").vw.setTop((int)(((Double.valueOf(map.get("pnlcaptionmedicacionitem").vw.getTop())+Double.valueOf(map.get("pnlcaptionmedicacionitem").vw.getHeight())/2)) -Double.valueOf(map.get("lbldescripcion").vw.getHeight())/2));


// Each tag's left is the previous tag's left plus its width, and the (int) casts truncate. With
// width 1024 the description tag is 286 wide (286.72 truncated), so this tag starts at 286 and is
// 71 wide.
map.get("lbllotetag").vw.setLeft((int)(map.get("lbldescripciontag").vw.getLeft()+ map.get("lbldescripciontag").vw.getWidth()));
map.get("lbllotetag").vw.setWidth((int)(width*(.07d)));

map.get("lbllote").vw.setLeft((int)(map.get("lbllotetag").vw.getLeft()));
map.get("lbllote").vw.setWidth((int)(map.get("lbllotetag").vw.getWidth()));
map.get("lbllote").vw.setTop((int)(map.get("lbllotetag").vw.getTop()));



map.get("lblfechacadtag").vw.setLeft((int)(map.get("lbllotetag").vw.getLeft()+ map.get("lbllotetag").vw.getWidth()));
map.get("lblfechacadtag").vw.setWidth((int)(width*(.08d)));

map.get("lblfechacad").vw.setLeft((int)(map.get("lblfechacadtag").vw.getLeft()));
map.get("lblfechacad").vw.setWidth((int)(map.get("lblfechacadtag").vw.getWidth()));
map.get("lblfechacad").vw.setTop((int)(map.get("lblfechacadtag").vw.getTop()));



map.get("lblstockpzatag").vw.setLeft((int)(map.get("lblfechacadtag").vw.getLeft()+ map.get("lblfechacadtag").vw.getWidth()));
map.get("lblstockpzatag").vw.setWidth((int)(width*(.09d)));

map.get("lblstockpza").vw.setLeft((int)(map.get("lblstockpzatag").vw.getLeft()));
map.get("lblstockpza").vw.setWidth((int)(map.get("lblstockpzatag").vw.getWidth()));
map.get("lblstockpza").vw.setTop((int)(map.get("lblstockpzatag").vw.getTop()));

map.get("lblcontxpzatag").vw.setLeft((int)(map.get("lblstockpzatag").vw.getLeft()+ map.get("lblstockpzatag").vw.getWidth()));
map.get("lblcontxpzatag").vw.setWidth((int)(width*(.12d)));

map.get("lblcontxpza").vw.setLeft((int)(map.get("lblcontxpzatag").vw.getLeft()));
map.get("lblcontxpza").vw.setWidth((int)(map.get("lblcontxpzatag").vw.getWidth()));
map.get("lblcontxpza").vw.setTop((int)(map.get("lblcontxpzatag").vw.getTop()));



map.get("lblstockmedidatag").vw.setLeft((int)(map.get("lblcontxpzatag").vw.getLeft()+ map.get("lblcontxpzatag").vw.getWidth()));
map.get("lblstockmedidatag").vw.setWidth((int)(width*(.1d)));

map.get("lblstockmedida").vw.setLeft((int)(map.get("lblstockmedidatag").vw.getLeft()));
map.get("lblstockmedida").vw.setWidth((int)(map.get("lblstockmedidatag").vw.getWidth()));
map.get("lblstockmedida").vw.setTop((int)(map.get("lblstockmedidatag").vw.getTop()));



map.get("lblcantpzatag").vw.setLeft((int)(map.get("lblstockmedidatag").vw.getLeft()+ map.get("lblstockmedidatag").vw.getWidth()));
map.get("lblcantpzatag").vw.setWidth((int)(width*(.08d)));

map.get("lblcantpza").vw.setLeft((int)(map.get("lblcantpzatag").vw.getLeft()));
map.get("lblcantpza").vw.setWidth((int)(map.get("lblcantpzatag").vw.getWidth()));
map.get("lblcantpza").vw.setTop((int)(map.get("lblcantpzatag").vw.getTop()));



map.get("lblcantmedidatag").vw.setLeft((int)(map.get("lblcantpzatag").vw.getLeft()+ map.get("lblcantpzatag").vw.getWidth()));
map.get("lblcantmedidatag").vw.setWidth((int)(width*(.08d)));

map.get("lblcantmedida").vw.setLeft((int)(map.get("lblcantmedidatag").vw.getLeft()));
map.get("lblcantmedida").vw.setWidth((int)(map.get("lblcantmedidatag").vw.getWidth()));
map.get("lblcantmedida").vw.setTop((int)(map.get("lblcantmedidatag").vw.getTop()));



// This is the last column. The fractions 0.28, 0.07, 0.08, 0.09, 0.12, 0.10 and three 0.08s add up
// to 0.98, leaving about 2% of the width, plus any truncation losses, free at the right.
map.get("lblagregartag").vw.setLeft((int)(map.get("lblcantmedidatag").vw.getLeft()+ map.get("lblcantmedidatag").vw.getWidth()));
map.get("lblagregartag").vw.setWidth((int)(width*(.08d)));

map.get("lblagregar").vw.setLeft((int)(map.get("lblagregartag").vw.getLeft()));
map.get("lblagregar").vw.setWidth((int)(map.get("lblagregartag").vw.getWidth()));
map.get("lblagregar").vw.setTop((int)(map.get("lblagregartag").vw.getTop()));




// This runs after each value label has copied its tag's top. The final top of all eight value
// labels is therefore the description's centred top, and the values sit on one line.
map.get("lbllote").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblfechacad").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblstockpza").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblstockmedida").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblcontxpza").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblcantpza").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblcantmedida").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));
map.get("lblagregar").vw.setTop((int)(map.get("lbldescripcion").vw.getTop()));

}
}
