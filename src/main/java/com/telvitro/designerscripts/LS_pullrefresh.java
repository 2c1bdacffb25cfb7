/*
 * Scales all views in a layout at rate 0.3, then centres progressbar1 horizontally within the
 * given width.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_pullrefresh{
/**
 * Centring uses the bar's width after scaleAll: a width of 1280 and a 60-wide bar give a left of
 * 640-30=610.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues lv,
		Map additionalRate, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
 //SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
 //ScaleAll
LayoutBuilder.scaleAll(views);
 //progressBar1.Left = (width * 0.50) - progressBar1.Width / 2
views.get("progressbar1").vw.setLeft((int)(((width*0.5)-views.get("progressbar1").vw.getWidth()/2)));
}
}
