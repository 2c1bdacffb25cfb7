/*
 * Places a text label, a view on its right with the same top and height, and a centred separator
 * below the label.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_list_item_ipad_cita {
public static void LS_general (BA ba, View view, LayoutValues lv, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    {
        final int left = 0;
        views.get("lbltextitemc").vw.setLeft(left + (int)(0.05 * width));
        // Leaves room for lbleliminarmc's current width, which is read before that view is moved.
        // At width 800 with a 60-wide view, the label spans 40 to 700 and the view ends at 760,
        // 0.95 of width.
        views.get("lbltextitemc").vw.setWidth((int) (0.9 * width - views.get("lbleliminarmc").vw.getWidth()));
    }
    {
        final int left = 0;
        views.get("lbleliminarmc").vw.setLeft(left + views.get("lbltextitemc").vw.getLeft() + views.get("lbltextitemc").vw.getWidth());
        views.get("lbleliminarmc").vw.setTop(views.get("lbltextitemc").vw.getTop());
        views.get("lbleliminarmc").vw.setHeight(views.get("lbltextitemc").vw.getHeight());
    }
    {
        final int top = 0;
        // Sits 6 times scale below the label's bottom, then is centred across 0.85 of width.
        views.get("lblseparadorc").vw.setTop(top + (int)(0.0 + views.get("lbltextitemc").vw.getTop() +views.get("lbltextitemc").vw.getHeight() +scale * 6.0));
        views.get("lblseparadorc").vw.setWidth((int) (0.85 * width));
        views.get("lblseparadorc").vw.setLeft((int)(0.5 * width -(views.get("lblseparadorc").vw.getWidth()/2)));
    }
}
}
