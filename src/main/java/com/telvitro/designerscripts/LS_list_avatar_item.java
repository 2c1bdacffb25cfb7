/*
 * Stacks an avatar image and its label, each centered horizontally on the panel pnlavataritem,
 * with the label placed directly under the image.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_list_avatar_item {

    public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues drawable, Map drawablesRects,
        Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int Width, int Height, float Scale) throws Exception { 
        LayoutBuilder.setScaleRate(0.3);
        /* Main layout - pnlavataritem, imgavataritem, lblavataritem */
            views.get("imgavataritem").vw.setLeft((int)(views.get("pnlavataritem").vw.getLeft() + views.get("pnlavataritem").vw.getWidth() /2d  - views.get("imgavataritem").vw.getWidth() /2d));
            views.get("imgavataritem").vw.setTop((int)(0));
        
            views.get("lblavataritem").vw.setLeft((int)(views.get("pnlavataritem").vw.getLeft() + views.get("pnlavataritem").vw.getWidth() /2d  - views.get("lblavataritem").vw.getWidth() /2d));
            // Reads the image's top and height, so the image block must run first.
            views.get("lblavataritem").vw.setTop((int)(views.get("imgavataritem").vw.getTop() + views.get("imgavataritem").vw.getHeight()));
        
    }
}
