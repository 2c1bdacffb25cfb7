/*
 * Lays out a second medication list row with the same scheme: full-width caption and item panels
 * at the top, a separator on the bottom edge of each, and six column tags chained left to right
 * whose width fractions add up to exactly 100%. Value labels copy the left and width of their
 * tags, and then all take the top of the description label, which is centred in the item panel.
 * Every placement reads values set before it, so the order of the statements matters.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_list_item_medicacion_mm_ipad 
{
public static void LS_general(BA ba, View rootObject, anywheresoftware.b4a.keywords.LayoutValues lv,
    java.util.Map tags,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(.3);
map.get("pnlcaptionmedicacionmm").vw.setLeft((int)(0d));
map.get("pnlcaptionmedicacionmm").vw.setWidth((int)(width*(1d)));
map.get("pnlcaptionmedicacionmm").vw.setTop((int)(0d));

map.get("pnlcaptionmedicacionitemmm").vw.setLeft((int)(0d));
map.get("pnlcaptionmedicacionitemmm").vw.setWidth((int)(width*(1d)));
map.get("pnlcaptionmedicacionitemmm").vw.setTop((int)(map.get("pnlcaptionmedicacionmm").vw.getTop()));


//Separadores
map.get("lblseparadortagmm").vw.setLeft((int)(width*(.0d)));
map.get("lblseparadortagmm").vw.setWidth((int)(width*(1d)));
// Top = caption panel height - separator height, with the panel sitting at 0, which puts the
// separator on the panel's bottom edge.
map.get("lblseparadortagmm").vw.setTop((int)((0d)+Double.valueOf(map.get("pnlcaptionmedicacionmm").vw.getHeight()) -Double.valueOf(map.get("lblseparadortagmm").vw.getHeight())));

map.get("lblseparadormm").vw.setLeft((int)(width*(.0d)));
map.get("lblseparadormm").vw.setWidth((int)(width*(1d)));
// This is the same bottom-edge placement, measured against the item panel's height.
map.get("lblseparadormm").vw.setTop((int)((0d)+Double.valueOf(map.get("pnlcaptionmedicacionitemmm").vw.getHeight()) -Double.valueOf(map.get("lblseparadormm").vw.getHeight())));


//descripcion
map.get("lbldescripciontagmm").vw.setLeft((int)(0d));
map.get("lbldescripciontagmm").vw.setWidth((int)(width*(.45d)));

map.get("lbldescripcionmm").vw.setLeft((int)(0d));
map.get("lbldescripcionmm").vw.setWidth((int)(map.get("lbldescripciontagmm").vw.getWidth()));
// This centres the label vertically in the item panel: panel top + half its height - half the
// label's height.
map.get("lbldescripcionmm").vw.setTop((int)(((Double.valueOf(map.get("pnlcaptionmedicacionitemmm").vw.getTop())+Double.valueOf(map.get("pnlcaptionmedicacionitemmm").vw.getHeight())/2)) -Double.valueOf(map.get("lbldescripcionmm").vw.getHeight())/2));

//lote
map.get("lbllotetagmm").vw.setLeft((int)(map.get("lbldescripciontagmm").vw.getLeft()+ map.get("lbldescripciontagmm").vw.getWidth()));
// For width 1000 the column lefts work out as 0, 450, 600, 730, 830 and 920, with widths 450, 150,
// 130, 100, 90 and 80, so the last column ends at 1000. Other widths can lose a few pixels at the
// right to the (int) truncation.
map.get("lbllotetagmm").vw.setWidth((int)(width*(.15d)));

// Each value label takes its tag's left and width only after the tag has been sized, so the value
// sits directly under its column.
map.get("lbllotemm").vw.setLeft((int)(map.get("lbllotetagmm").vw.getLeft()));
map.get("lbllotemm").vw.setWidth((int)(map.get("lbllotetagmm").vw.getWidth()));
map.get("lbllotemm").vw.setTop((int)(map.get("lbllotetagmm").vw.getTop()));

map.get("lblfreetagmm").vw.setLeft((int)(map.get("lbllotetagmm").vw.getLeft()+ map.get("lbllotetagmm").vw.getWidth()));
map.get("lblfreetagmm").vw.setWidth((int)(width*(.13d)));

map.get("lblfreemm").vw.setLeft((int)(map.get("lblfreetagmm").vw.getLeft()));
map.get("lblfreemm").vw.setWidth((int)(map.get("lblfreetagmm").vw.getWidth()));
map.get("lblfreemm").vw.setTop((int)(map.get("lblfreetagmm").vw.getTop()));

map.get("lbltotaltagmm").vw.setLeft((int)(map.get("lblfreetagmm").vw.getLeft()+ map.get("lblfreetagmm").vw.getWidth()));
map.get("lbltotaltagmm").vw.setWidth((int)(width*(.1d)));

map.get("lbltotalmm").vw.setLeft((int)(map.get("lbltotaltagmm").vw.getLeft()));
map.get("lbltotalmm").vw.setWidth((int)(map.get("lbltotaltagmm").vw.getWidth()));
map.get("lbltotalmm").vw.setTop((int)(map.get("lbltotaltagmm").vw.getTop()));

map.get("lblcantidadtagmm").vw.setLeft((int)(map.get("lbltotaltagmm").vw.getLeft()+ map.get("lbltotaltagmm").vw.getWidth()));
map.get("lblcantidadtagmm").vw.setWidth((int)(width*(.09d)));

map.get("lblcantidadmm").vw.setLeft((int)(map.get("lblcantidadtagmm").vw.getLeft()));
map.get("lblcantidadmm").vw.setWidth((int)(map.get("lblcantidadtagmm").vw.getWidth()));
map.get("lblcantidadmm").vw.setTop((int)(map.get("lblcantidadtagmm").vw.getTop()));

map.get("lbleliminartagmm").vw.setLeft((int)(map.get("lblcantidadtagmm").vw.getLeft()+ map.get("lblcantidadtagmm").vw.getWidth()));
map.get("lbleliminartagmm").vw.setWidth((int)(width*(.08d)));

map.get("lbleliminarmm").vw.setLeft((int)(map.get("lbleliminartagmm").vw.getLeft()));
map.get("lbleliminarmm").vw.setWidth((int)(map.get("lbleliminartagmm").vw.getWidth()));
map.get("lbleliminarmm").vw.setTop((int)(map.get("lbleliminartagmm").vw.getTop()));


// These lines override the tops copied from the tags earlier, so the five value labels line up
// with the description label.
map.get("lbllotemm").vw.setTop((int)(map.get("lbldescripcionmm").vw.getTop()));
map.get("lblfreemm").vw.setTop((int)(map.get("lbldescripcionmm").vw.getTop()));
map.get("lbltotalmm").vw.setTop((int)(map.get("lbldescripcionmm").vw.getTop()));
map.get("lblcantidadmm").vw.setTop((int)(map.get("lbldescripcionmm").vw.getTop()));
map.get("lbleliminarmm").vw.setTop((int)(map.get("lbldescripcionmm").vw.getTop()));

}
}
