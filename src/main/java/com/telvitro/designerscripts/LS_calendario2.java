/*
 * Lays out one calendar row of an hour icon, hour label, status label and background label, with
 * every height it sets taken from the width w, so the labels are 0.12*w tall.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_calendario2 {
    public static void LS_general (BA ba, android.view.View vees, LayoutValues lv, Map changes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
 LayoutBuilder.setScaleRate(0.3);
views.get("imghora").vw.setLeft((int) (w*0.05));
// The icon's top depends on lblhoratv's height as it stands before that height is set below;
// heights of 120 and 90 give a top of 60-30=30.
views.get("imghora").vw.setTop((int) (views.get("lblhoratv").vw.getHeight()/2.0 - views.get("imghora").vw.getHeight()/3.0));

views.get("lblhoratv").vw.setLeft((int) (w*0.14));
views.get("lblhoratv").vw.setWidth((int) (w*0.15));
views.get("lblhoratv").vw.setHeight((int) (w*0.12));

views.get("lblstatustv").vw.setLeft((int) (w*0.35));
views.get("lblstatustv").vw.setWidth((int) (w*0.62));
views.get("lblstatustv").vw.setHeight((int) (w*0.12));

views.get("lblfondo").vw.setTop((int) (w*0));
views.get("lblfondo").vw.setLeft((int) (w*0.03));
views.get("lblfondo").vw.setWidth((int) (w*0.94));
views.get("lblfondo").vw.setHeight((int) (w*0.12));

    }
}
