/*
 * Lays out one list row with two panels that share the top edge, each with a full-width separator
 * on its bottom. A row of value labels is centred on the second panel and a row of heading labels
 * on the first. The value row is built first from fractions of width, each label starting at the
 * previous one's right edge. The heading row then copies those lefts and widths, so every heading
 * sits over its column. Because the heading blocks read the value labels' final geometry, the
 * value blocks must run first.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_list_estetica_item {
/**
 * Each key read from views must be present. Widths come from width, while heights are taken from
 * the views as they stand.
 */
public static void LS_general (BA ba, View view, LayoutValues lv, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    {
        final int left = 0,top = 0;
        views.get("pnlcaptionestetica").vw.setLeft(left);
        views.get("pnlcaptionestetica").vw.setWidth((int) (1.0 * width));
        views.get("pnlcaptionestetica").vw.setTop(top);
    }
    {
        final int left = 0;
        views.get("pnlcaptionestetica2").vw.setLeft(left);
        views.get("pnlcaptionestetica2").vw.setWidth((int) (1.0 * width));
        views.get("pnlcaptionestetica2").vw.setTop(views.get("pnlcaptionestetica").vw.getTop());
    }
    {
        final int left = 0,top = 0;
        views.get("lblseparadorestetica_tag").vw.setLeft(left);
        views.get("lblseparadorestetica_tag").vw.setWidth(((width-left)) - (int) (0.0 * width));
        // The first panel's top is 0, so panel height minus separator height puts the separator's
        // bottom edge on the panel's bottom.
        views.get("lblseparadorestetica_tag").vw.setTop(top + (int)(0.0 + views.get("pnlcaptionestetica").vw.getHeight() -views.get("lblseparadorestetica_tag").vw.getHeight()));
    }
    {
        final int left = 0,top = 0;
        views.get("lblseparador_estetica").vw.setLeft(left);
        views.get("lblseparador_estetica").vw.setWidth(((width-left)) - (int) (0.0 * width));
        views.get("lblseparador_estetica").vw.setTop(top + (int)(0.0 + views.get("pnlcaptionestetica2").vw.getHeight() -views.get("lblseparador_estetica").vw.getHeight()));
    }
    {
        final int left = 0,top = 0;
        // At width 1280 the value columns come out as left/width 25/166, 191/358, 549/102,
        // 651/102, 753/230 and 983/192. The six fractions sum to 0.90, so after the 0.02 margin
        // the row ends at 1175, where the check box starts.
        views.get("lblfechaestetica").vw.setLeft(left + (int)(0.02 * width));
        views.get("lblfechaestetica").vw.setWidth((int) (0.13 * width));
        // Centred vertically as panel top plus half its height minus half the label's height,
        // truncated. A 60-high panel at 0 with a 40-high label gives 10.
        views.get("lblfechaestetica").vw.setTop(top + (int)(views.get("pnlcaptionestetica2").vw.getTop() + (views.get("pnlcaptionestetica2").vw.getHeight()/2d) -(views.get("lblfechaestetica").vw.getHeight()/2d)));
    }
    {
        final int left = 0;
        views.get("lbldescripcionestetica").vw.setLeft(left + views.get("lblfechaestetica").vw.getLeft() + views.get("lblfechaestetica").vw.getWidth());
        views.get("lbldescripcionestetica").vw.setWidth((int) (0.28 * width));
        views.get("lbldescripcionestetica").vw.setTop(views.get("lblfechaestetica").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblhoraestetica").vw.setLeft(left + views.get("lbldescripcionestetica").vw.getLeft() + views.get("lbldescripcionestetica").vw.getWidth());
        views.get("lblhoraestetica").vw.setWidth((int) (0.08 * width));
        views.get("lblhoraestetica").vw.setTop(views.get("lblfechaestetica").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblprecioestetica").vw.setLeft(left + views.get("lblhoraestetica").vw.getLeft() + views.get("lblhoraestetica").vw.getWidth());
        views.get("lblprecioestetica").vw.setWidth((int) (0.08 * width));
        views.get("lblprecioestetica").vw.setTop(views.get("lblfechaestetica").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblnotasestetica").vw.setLeft(left + views.get("lblprecioestetica").vw.getLeft() + views.get("lblprecioestetica").vw.getWidth());
        views.get("lblnotasestetica").vw.setWidth((int) (0.18 * width));
        views.get("lblnotasestetica").vw.setTop(views.get("lblfechaestetica").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblestatusestetica").vw.setLeft(left + views.get("lblnotasestetica").vw.getLeft() + views.get("lblnotasestetica").vw.getWidth());
        views.get("lblestatusestetica").vw.setWidth((int) (0.15 * width));
        views.get("lblestatusestetica").vw.setTop(views.get("lblfechaestetica").vw.getTop());
    }
    {
        final int left = 0,top = 0;
        views.get("chkestatusestetica").vw.setLeft(left + views.get("lblestatusestetica").vw.getLeft() + views.get("lblestatusestetica").vw.getWidth());
        // Only position is set, so the check box keeps its own size. It is centred on
        // lblestatusestetica rather than on the panel.
        views.get("chkestatusestetica").vw.setTop(top + (int)(views.get("lblestatusestetica").vw.getTop() + (views.get("lblestatusestetica").vw.getHeight()/2d) -(views.get("chkestatusestetica").vw.getHeight()/2d)));
    }
    {
        final int left = 0,top = 0;
        // From here on, each heading copies its width from the matching value label, so heading
        // and value columns cover the same x ranges.
        views.get("lblfechaesteticatag").vw.setLeft(left + views.get("lblfechaestetica").vw.getLeft());
        views.get("lblfechaesteticatag").vw.setWidth(views.get("lblfechaestetica").vw.getWidth());
        views.get("lblfechaesteticatag").vw.setTop(top + (int)(views.get("pnlcaptionestetica").vw.getTop() + (views.get("pnlcaptionestetica").vw.getHeight()/2d) -(views.get("lblfechaesteticatag").vw.getHeight()/2d)));
    }
    {
        final int left = 0;
        views.get("lbldescripcionesteticatag").vw.setLeft(left + views.get("lblfechaesteticatag").vw.getLeft() + views.get("lblfechaesteticatag").vw.getWidth());
        views.get("lbldescripcionesteticatag").vw.setWidth(views.get("lbldescripcionestetica").vw.getWidth());
        views.get("lbldescripcionesteticatag").vw.setTop(views.get("lblfechaesteticatag").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblhoraesteticatag").vw.setLeft(left + views.get("lbldescripcionesteticatag").vw.getLeft() + views.get("lbldescripcionesteticatag").vw.getWidth());
        views.get("lblhoraesteticatag").vw.setWidth(views.get("lblhoraestetica").vw.getWidth());
        views.get("lblhoraesteticatag").vw.setTop(views.get("lblfechaesteticatag").vw.getTop());
    }
    {
        final int left = 0;
        views.get("lblprecioesteticatag").vw.setLeft(left + views.get("lblhoraesteticatag").vw.getLeft() + views.get("lblhoraesteticatag").vw.getWidth());
        views.get("lblprecioesteticatag").vw.setWidth(views.get("lblprecioestetica").vw.getWidth());
        views.get("lblprecioesteticatag").vw.setTop(views.get("lblfechaesteticatag").vw.getTop());
    }
    {
        final int left = 0;
        // Its left is read from lblprecioestetica's right edge. That gives 753 at width 1280, the
        // same as lblprecioesteticatag's right edge, because the heading widths were copied.
        views.get("lblnotasesteticatag").vw.setLeft(left + views.get("lblprecioestetica").vw.getLeft() + views.get("lblprecioestetica").vw.getWidth());
        views.get("lblnotasesteticatag").vw.setWidth(views.get("lblnotasestetica").vw.getWidth());
        views.get("lblnotasesteticatag").vw.setTop(views.get("lblfechaesteticatag").vw.getTop());
    }
    {
        final int left = 0;
        // At width 1280 this left is 753 + 230 = 983, matching lblestatusestetica.
        views.get("lblestatusesteticatag").vw.setLeft(left + views.get("lblnotasesteticatag").vw.getLeft() + views.get("lblnotasesteticatag").vw.getWidth());
        views.get("lblestatusesteticatag").vw.setWidth(views.get("lblestatusestetica").vw.getWidth());
        views.get("lblestatusesteticatag").vw.setTop(views.get("lblfechaesteticatag").vw.getTop());
    }
}
}
