/*
 * Stacks three views of one list item over pnlfolder. The image and lblexamen are centred
 * horizontally on the panel, lblfechaexamen goes under the image, and lblexamen then goes under
 * lblfechaexamen.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_list_examen_item {
public static void LS_general (BA ba, View view, LayoutValues lv, Map otherViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    {
        final int left = 0;
        // Panel left plus half its width minus half the image width. A panel at 0 that is 200 wide
        // and a 100-wide image give 50.
        views.get("imgfolderexam").vw.setLeft(left + (int)(((views.get("pnlfolder").vw.getLeft()) + (views.get("pnlfolder").vw.getWidth())/2d) - (views.get("imgfolderexam").vw.getWidth()/2d)));
    }
    {
        final int left = 0;
        views.get("lblexamen").vw.setLeft(left + (int)(((views.get("pnlfolder").vw.getLeft()) + (views.get("pnlfolder").vw.getWidth())/2d) - (views.get("lblexamen").vw.getWidth()/2d)));
    }
    {
        final int left = 0,top = 0;
        // Reads lblexamen's left, so the block that centres lblexamen must run first. Its top is
        // the image's bottom edge.
        views.get("lblfechaexamen").vw.setLeft(left + views.get("lblexamen").vw.getLeft());
        views.get("lblfechaexamen").vw.setTop(top + views.get("imgfolderexam").vw.getTop() + views.get("imgfolderexam").vw.getHeight());
    }
    {
        final int top = 0;
        views.get("lblexamen").vw.setTop(top + views.get("lblfechaexamen").vw.getTop() + views.get("lblfechaexamen").vw.getHeight());
    }

}
}
