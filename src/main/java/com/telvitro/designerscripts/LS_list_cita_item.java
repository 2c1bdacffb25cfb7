/*
 * Positions the views of one list row inside a container of the given width, looking each view up
 * by name in the map. Two panels share the top edge, and each has a full-width separator along its
 * bottom. One row of tag labels is centred on the first panel and one row of value labels on the
 * second. Within a row, each label's left is the previous label's right edge. The blocks must
 * therefore run in this order, because each one reads positions set by the blocks above it.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_list_cita_item {
/**
 * Every name looked up in views must be present, because the wrapper's vw is used at once. Widths
 * are fractions of width; heights are read but never set, so each view keeps the height it already
 * has.
 */
public static void LS_1280x800_1 (BA ba, View view, LayoutValues lv, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    {
        final int left = 0,top = 0;
        views.get("pnlcaptioncita").vw.setLeft(left);
        views.get("pnlcaptioncita").vw.setWidth((int) (1.0 * width));
        views.get("pnlcaptioncita").vw.setTop(top);
    }
    {
        final int left = 0;
        views.get("pnlcaptioncita2").vw.setLeft(left);
        views.get("pnlcaptioncita2").vw.setWidth((int) (1.0 * width));
        views.get("pnlcaptioncita2").vw.setTop(views.get("pnlcaptioncita").vw.getTop());
    }
    {
        final int left = 0,top = 0;
        views.get("lblseparadortag_cita").vw.setLeft(left);
        views.get("lblseparadortag_cita").vw.setWidth(((width-left)) - (int) (0.0 * width));
        // Panel height minus separator height puts the separator's bottom edge on the panel's
        // bottom. This holds because the panel's top is 0.
        views.get("lblseparadortag_cita").vw.setTop(top + (int)(0.0 + views.get("pnlcaptioncita").vw.getHeight() -views.get("lblseparadortag_cita").vw.getHeight()));
    }
    {
        final int left = 0,top = 0;
        views.get("lblseparador_cita").vw.setLeft(left);
        views.get("lblseparador_cita").vw.setWidth(((width-left)) - (int) (0.0 * width));
        views.get("lblseparador_cita").vw.setTop(top + (int)(0.0 + views.get("pnlcaptioncita2").vw.getHeight() -views.get("lblseparador_cita").vw.getHeight()));
    }
    {
        final int left = 0,top = 0;
        // At width 1280 this gives left (int)25.6 = 25 and width (int)422.4 = 422. The next value
        // labels then start at 447, 639 and 831.
        views.get("lbldescripcioncita").vw.setLeft(left + (int)(0.02 * width));
        views.get("lbldescripcioncita").vw.setWidth((int) (0.33 * width));
        // Vertical centring is panel top plus half the panel height minus half the label height,
        // truncated. A 60-high panel at 0 and a 40-high label give top 10.
        views.get("lbldescripcioncita").vw.setTop(top + (int)(views.get("pnlcaptioncita2").vw.getTop() + (views.get("pnlcaptioncita2").vw.getHeight()/2d) -(views.get("lbldescripcioncita").vw.getHeight()/2d)));
    }
    {
        final int left = 0;
        views.get("lblfechacita").vw.setLeft(left + views.get("lbldescripcioncita").vw.getLeft() + views.get("lbldescripcioncita").vw.getWidth());
        views.get("lblfechacita").vw.setWidth((int) (0.15 * width));
        views.get("lblfechacita").vw.setTop(views.get("lbldescripcioncita").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblhoracita").vw.setLeft(left + views.get("lblfechacita").vw.getLeft() + views.get("lblfechacita").vw.getWidth());
        views.get("lblhoracita").vw.setWidth((int) (0.15 * width));
        views.get("lblhoracita").vw.setTop(views.get("lbldescripcioncita").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblestatuscita").vw.setLeft(left + views.get("lblhoracita").vw.getLeft() + views.get("lblhoracita").vw.getWidth());
        views.get("lblestatuscita").vw.setWidth((int) (0.18 * width));
        views.get("lblestatuscita").vw.setTop(views.get("lbldescripcioncita").vw.getTop());
    }
    {
        final int left = 0,top = 0;
        views.get("lbldescripcioncitatag").vw.setLeft(left);
        views.get("lbldescripcioncitatag").vw.setWidth((int) (0.35 * width));
        views.get("lbldescripcioncitatag").vw.setTop(top + (int)(views.get("pnlcaptioncita").vw.getTop() + (views.get("pnlcaptioncita").vw.getHeight()/2d) -(views.get("lbldescripcioncitatag").vw.getHeight()/2d)));
    }
    {
        final int left = 0;
        views.get("lblfechacitatag").vw.setLeft(left + views.get("lbldescripcioncitatag").vw.getLeft() + views.get("lbldescripcioncitatag").vw.getWidth());
        views.get("lblfechacitatag").vw.setWidth((int) (0.15 * width));
        views.get("lblfechacitatag").vw.setTop(views.get("lbldescripcioncitatag").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblhoracitatag").vw.setLeft(left + views.get("lblfechacitatag").vw.getLeft() + views.get("lblfechacitatag").vw.getWidth());
        views.get("lblhoracitatag").vw.setWidth((int) (0.15 * width));
        views.get("lblhoracitatag").vw.setTop(views.get("lbldescripcioncitatag").vw.getTop());
    }
    {
        final int left = 0;
        // Starts at the value row's lblhoracita right edge, 831 for width 1280. That is the same x
        // as lblestatuscita, with a width of 0.24 of width instead of 0.18.
        views.get("lblestatuscitatag").vw.setLeft(left + views.get("lblhoracita").vw.getLeft() + views.get("lblhoracita").vw.getWidth());
        views.get("lblestatuscitatag").vw.setWidth((int) (0.24 * width));
        views.get("lblestatuscitatag").vw.setTop(views.get("lbldescripcioncitatag").vw.getTop());
    }
    {
        final int left = 0,top = 0;
        // Only left and top are set here and for lbleliminarcita, so both keep their own size. At
        // width 1280 the check box starts at 831 + 230 = 1061 and is centred on lblestatuscita.
        views.get("chkestatus").vw.setLeft(left + views.get("lblestatuscita").vw.getLeft() + views.get("lblestatuscita").vw.getWidth());
        views.get("chkestatus").vw.setTop(top + (int)(views.get("lblestatuscita").vw.getTop() + (views.get("lblestatuscita").vw.getHeight()/2d) -(views.get("chkestatus").vw.getHeight()/2d)));
    }
    {
        final int left = 0;
        views.get("lbleliminarcita").vw.setLeft(left + views.get("chkestatus").vw.getLeft() + views.get("chkestatus").vw.getWidth());
        // Takes the value row's top rather than being centred like the check box.
        views.get("lbleliminarcita").vw.setTop(views.get("lbldescripcioncita").vw.getTop());
    }
}
}
