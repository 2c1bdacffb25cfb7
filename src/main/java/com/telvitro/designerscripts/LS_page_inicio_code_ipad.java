/*
 * Lays out a code-entry screen with a full-screen panel, a centred title, a text box, an activate
 * button at 60% of the height, and a tag label centred over the text box. Both methods run
 * identical statements, so editing one leaves the other unchanged.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_page_inicio_code_ipad {

	public static void LS_1280x800_1(BA ba, View view, LayoutValues lv, Map screenSize, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		{
		LayoutBuilder.setScaleRate(0.3d);
views.get("pnlinicio").vw.setLeft(((int)(0 + 0 * width)));
views.get("pnlinicio").vw.setTop(((int)(0 + 0 * height)));
views.get("pnlinicio").vw.setWidth((int)(100d/100*width));
views.get("pnlinicio").vw.setHeight((int)(100d/100*height));
views.get("lbltitle").vw.setWidth((int)(50d/100*width));
// The title is half the screen width and centred: for width 1280 it is 640 wide at left 640 - 320
// = 320.
views.get("lbltitle").vw.setLeft((int)(50d/100*width-(views.get("lbltitle").vw.getWidth()/2)));
views.get("txtcode").vw.setWidth((int)(50d/100*width));
// A left of 25% with a 50% width also centres the text box, without subtracting half its width.
views.get("txtcode").vw.setLeft((int)(25d/100*width));
views.get("btnactivar").vw.setWidth((int)(30d/100*width));
// The button is 30% wide and centred, so at 1280x800 it is 384 wide at left 448 and top 480.
views.get("btnactivar").vw.setLeft((int)(50d/100*width-(views.get("btnactivar").vw.getWidth()/2)));
views.get("btnactivar").vw.setTop((int)(60d/100*height));
// Centres the tag label vertically on txtcode's top and height, neither of which this method sets.
// At scale 1 it is 10 narrower than the box, so for width 1280 it is 630 wide at left 320 + 320 -
// 315 = 325.
views.get("lblcodetag").vw.setTop((int)(views.get("txtcode").vw.getTop()+(views.get("txtcode").vw.getHeight()/(double)2)-(views.get("lblcodetag").vw.getHeight()/(double)2)));
views.get("lblcodetag").vw.setWidth((int)((views.get("txtcode").vw.getWidth()-(10d*scale))));
views.get("lblcodetag").vw.setLeft((int)(views.get("txtcode").vw.getLeft()+(views.get("txtcode").vw.getWidth()/(double)2)-(views.get("lblcodetag").vw.getWidth()/(double)2)));
		}
	}

	/**
	 * Repeats LS_1280x800_1 statement for statement.
	 */
	public static void LS_general(BA ba, View view, LayoutValues lv, Map screenSize, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		{
		LayoutBuilder.setScaleRate(0.3d);
views.get("pnlinicio").vw.setLeft(((int)(0 + 0 * width)));
views.get("pnlinicio").vw.setTop(((int)(0 + 0 * height)));
views.get("pnlinicio").vw.setWidth((int)(100d/100*width));
views.get("pnlinicio").vw.setHeight((int)(100d/100*height));
views.get("lbltitle").vw.setWidth((int)(50d/100*width));
views.get("lbltitle").vw.setLeft((int)(50d/100*width-(views.get("lbltitle").vw.getWidth()/2)));
views.get("txtcode").vw.setWidth((int)(50d/100*width));
views.get("txtcode").vw.setLeft((int)(25d/100*width));
views.get("btnactivar").vw.setWidth((int)(30d/100*width));
views.get("btnactivar").vw.setLeft((int)(50d/100*width-(views.get("btnactivar").vw.getWidth()/2)));
views.get("btnactivar").vw.setTop((int)(60d/100*height));
views.get("lblcodetag").vw.setTop((int)(views.get("txtcode").vw.getTop()+(views.get("txtcode").vw.getHeight()/(double)2)-(views.get("lblcodetag").vw.getHeight()/(double)2)));
views.get("lblcodetag").vw.setWidth((int)((views.get("txtcode").vw.getWidth()-(10d*scale))));
views.get("lblcodetag").vw.setLeft((int)(views.get("txtcode").vw.getLeft()+(views.get("txtcode").vw.getWidth()/(double)2)-(views.get("lblcodetag").vw.getWidth()/(double)2)));
		}
	}
}
