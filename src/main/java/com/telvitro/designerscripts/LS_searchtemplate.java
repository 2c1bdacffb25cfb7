/*
 * Scales every view of a layout at rate 0.3 and makes no other change to positions or sizes.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate{
/**
 * setScaleRate is called first so that scaleAll applies the 0.3 rate.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues lv,
		Map additionalRate, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
 //SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
 //ScaleAll
LayoutBuilder.scaleAll(views);
}
}
