/*
 * Places a text label across the row and a centred separator just below it, both sized from the
 * row width.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_list_item_ipad {
public static void LS_general (BA ba, View view, LayoutValues lv, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    {
        final int left = 0;
        views.get("lbltextitem").vw.setLeft(left + (int)(0.05 * width));
        views.get("lbltextitem").vw.setWidth((int) (0.9 * width));
    }
    {
        final int top = 0;
        // Label bottom plus 6 times scale, truncated. A label at 10 with height 50 and scale 2
        // gives 72.
        views.get("lblseparador").vw.setTop(top + (int)(0.0 + views.get("lbltextitem").vw.getTop() +views.get("lbltextitem").vw.getHeight() +scale * 6.0));
        views.get("lblseparador").vw.setWidth((int) (0.85 * width));
        // Centres the separator: at width 800 its width is 680 and left is 400 - 340 = 60.
        // getWidth()/2 is integer division.
        views.get("lblseparador").vw.setLeft((int)(0.5 * width -(views.get("lblseparador").vw.getWidth()/2)));
    }


}
}
