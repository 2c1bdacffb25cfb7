/*
 * Lays out a start screen of six user tiles over a full-screen background, plus a message box
 * placed off screen. Each view is looked up by name in the views map and given pixel bounds. Most
 * views copy their size or position from one set earlier (pnluser1, imguser1, lbluser1,
 * pnlmessage), so a view must be sized before another reads its getWidth or getHeight. A name
 * missing from the map makes views.get return null and the call throws a NullPointerException.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_page_inicio_claves_ipad {

	/**
	 * Takes screen width and height in pixels; scale multiplies every fixed size, so 50d*scale is
	 * 50 at scale 1 and 100 at scale 2.
	 */
	public static void LS_general(BA ba, View view, LayoutValues lv, Map screenSize, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		{
		LayoutBuilder.setScaleRate(0.3d);
// The scroll container, start panel and background image each cover the whole screen from the
// top-left corner.
views.get("scvcontainerusers").vw.setLeft(((int)(0 + 0 * width)));
views.get("scvcontainerusers").vw.setWidth(((int)(0 + 1 * width)));
views.get("scvcontainerusers").vw.setTop(((int)(0 + 0 * height)));
views.get("scvcontainerusers").vw.setHeight(((int)(0 + 1 * height)));
views.get("pnlinicio").vw.setLeft(((int)(0 + 0 * width)));
views.get("pnlinicio").vw.setTop(((int)(0 + 0 * height)));
views.get("pnlinicio").vw.setWidth(((int)(0 + 1 * width)));
views.get("pnlinicio").vw.setHeight(((int)(0 + 1 * height)));
views.get("imgfondo").vw.setLeft(((int)(0 + 0 * width)));
views.get("imgfondo").vw.setTop(((int)(0 + 0 * height)));
views.get("imgfondo").vw.setWidth(((int)(0 + 1 * width)));
views.get("imgfondo").vw.setHeight(((int)(0 + 1 * height)));
// The first tile sits 50*scale from the top and spans a third of pnlinicio, which is already set
// to the full width above. It is half as tall as it is wide, so a width of 1280 gives 426 by 213.
views.get("pnluser1").vw.setTop((int)((50d*scale)));
views.get("pnluser1").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()/(double)3));
views.get("pnluser1").vw.setLeft(((int)(0 + 0 * width)));
views.get("pnluser1").vw.setHeight((int)(views.get("pnluser1").vw.getWidth()/(double)2));
// Tiles 2 and 3 copy tile 1's size and top and sit right after the previous tile, so their lefts
// run 0, 426, 852 for width 1280.
views.get("pnluser2").vw.setTop((int)(views.get("pnluser1").vw.getTop()));
views.get("pnluser2").vw.setWidth((int)(views.get("pnluser1").vw.getWidth()));
views.get("pnluser2").vw.setHeight((int)(views.get("pnluser1").vw.getHeight()));
views.get("pnluser2").vw.setLeft((int)(views.get("pnluser1").vw.getLeft()+views.get("pnluser1").vw.getWidth()));
views.get("pnluser3").vw.setTop((int)(views.get("pnluser1").vw.getTop()));
views.get("pnluser3").vw.setWidth((int)(views.get("pnluser1").vw.getWidth()));
views.get("pnluser3").vw.setHeight((int)(views.get("pnluser1").vw.getHeight()));
views.get("pnluser3").vw.setLeft((int)(views.get("pnluser2").vw.getLeft()+views.get("pnluser2").vw.getWidth()));
// The second row starts two tile heights below the first, leaving one empty tile height between
// the rows. At scale 1 and width 1280 its top is 50 + 426 = 476, and tiles 4 to 6 reuse the lefts
// of tiles 1 to 3.
views.get("pnluser4").vw.setTop((int)(views.get("pnluser1").vw.getTop()+(views.get("pnluser1").vw.getHeight()*2)));
views.get("pnluser4").vw.setWidth((int)(views.get("pnluser1").vw.getWidth()));
views.get("pnluser4").vw.setHeight((int)(views.get("pnluser1").vw.getHeight()));
views.get("pnluser4").vw.setLeft((int)(views.get("pnluser1").vw.getLeft()));
views.get("pnluser5").vw.setTop((int)(views.get("pnluser4").vw.getTop()));
views.get("pnluser5").vw.setWidth((int)(views.get("pnluser1").vw.getWidth()));
views.get("pnluser5").vw.setHeight((int)(views.get("pnluser1").vw.getHeight()));
views.get("pnluser5").vw.setLeft((int)(views.get("pnluser2").vw.getLeft()));
views.get("pnluser6").vw.setTop((int)(views.get("pnluser4").vw.getTop()));
views.get("pnluser6").vw.setWidth((int)(views.get("pnluser1").vw.getWidth()));
views.get("pnluser6").vw.setHeight((int)(views.get("pnluser1").vw.getHeight()));
views.get("pnluser6").vw.setLeft((int)(views.get("pnluser3").vw.getLeft()));
// Every user image is a 120*scale square copied from imguser1, so resizing imguser1 resizes all
// six.
views.get("imguser1").vw.setWidth((int)((120d*scale)));
views.get("imguser2").vw.setWidth((int)(views.get("imguser1").vw.getWidth()));
views.get("imguser3").vw.setWidth((int)(views.get("imguser1").vw.getWidth()));
views.get("imguser4").vw.setWidth((int)(views.get("imguser1").vw.getWidth()));
views.get("imguser5").vw.setWidth((int)(views.get("imguser1").vw.getWidth()));
views.get("imguser6").vw.setWidth((int)(views.get("imguser1").vw.getWidth()));
views.get("imguser1").vw.setHeight((int)((120d*scale)));
views.get("imguser2").vw.setHeight((int)(views.get("imguser1").vw.getHeight()));
views.get("imguser3").vw.setHeight((int)(views.get("imguser1").vw.getHeight()));
views.get("imguser4").vw.setHeight((int)(views.get("imguser1").vw.getHeight()));
views.get("imguser5").vw.setHeight((int)(views.get("imguser1").vw.getHeight()));
views.get("imguser6").vw.setHeight((int)(views.get("imguser1").vw.getHeight()));
views.get("imguser1").vw.setTop(((int)(0 + 0 * height)));
views.get("imguser2").vw.setTop((int)(views.get("imguser1").vw.getTop()));
views.get("imguser3").vw.setTop((int)(views.get("imguser1").vw.getTop()));
views.get("imguser4").vw.setTop((int)(views.get("imguser1").vw.getTop()));
views.get("imguser5").vw.setTop((int)(views.get("imguser1").vw.getTop()));
views.get("imguser6").vw.setTop((int)(views.get("imguser1").vw.getTop()));
// Centres the image against pnluser1's left and width: 0 + 213 - 60 = 153 at scale 1 and width
// 1280. The other five images copy this left rather than computing one from their own tile.
views.get("imguser1").vw.setLeft((int)(views.get("pnluser1").vw.getLeft()+(views.get("pnluser1").vw.getWidth()/(double)2)-(views.get("imguser1").vw.getWidth()/(double)2)));
views.get("imguser2").vw.setLeft((int)(views.get("imguser1").vw.getLeft()));
views.get("imguser3").vw.setLeft((int)(views.get("imguser1").vw.getLeft()));
views.get("imguser4").vw.setLeft((int)(views.get("imguser1").vw.getLeft()));
views.get("imguser5").vw.setLeft((int)(views.get("imguser1").vw.getLeft()));
views.get("imguser6").vw.setLeft((int)(views.get("imguser1").vw.getLeft()));
// Labels are 10*scale narrower than a tile and start 5*scale in, leaving equal margins on both
// sides, for example 416 wide at left 5.
views.get("lbluser1").vw.setWidth((int)((views.get("pnluser1").vw.getWidth()-(10d*scale))));
views.get("lbluser1").vw.setLeft((int)((5d*scale)));
// The label top is the image bottom (120*scale), so each label sits directly under its picture.
views.get("lbluser1").vw.setTop((int)(views.get("imguser1").vw.getTop()+views.get("imguser1").vw.getHeight()));
views.get("lbluser2").vw.setWidth((int)(views.get("lbluser1").vw.getWidth()));
views.get("lbluser2").vw.setLeft((int)(views.get("lbluser1").vw.getLeft()));
views.get("lbluser2").vw.setTop((int)(views.get("lbluser1").vw.getTop()));
views.get("lbluser3").vw.setWidth((int)(views.get("lbluser1").vw.getWidth()));
views.get("lbluser3").vw.setLeft((int)(views.get("lbluser1").vw.getLeft()));
views.get("lbluser3").vw.setTop((int)(views.get("lbluser1").vw.getTop()));
views.get("lbluser4").vw.setWidth((int)(views.get("lbluser1").vw.getWidth()));
views.get("lbluser4").vw.setLeft((int)(views.get("lbluser1").vw.getLeft()));
views.get("lbluser4").vw.setTop((int)(views.get("lbluser1").vw.getTop()));
views.get("lbluser5").vw.setWidth((int)(views.get("lbluser1").vw.getWidth()));
views.get("lbluser5").vw.setLeft((int)(views.get("lbluser1").vw.getLeft()));
views.get("lbluser5").vw.setTop((int)(views.get("lbluser1").vw.getTop()));
views.get("lbluser6").vw.setWidth((int)(views.get("lbluser1").vw.getWidth()));
views.get("lbluser6").vw.setLeft((int)(views.get("lbluser1").vw.getLeft()));
views.get("lbluser6").vw.setTop((int)(views.get("lbluser1").vw.getTop()));
// the message panel starts below the visible area
views.get("pnlmessage").vw.setTop((int)(height*2));
// The message box is 60% of the width and centred: for width 1280 it is 768 wide at left 640 - 384
// = 256. The halving uses integer division, so an odd width rounds down.
views.get("pnlmessage").vw.setWidth((int)(60d/100*width));
views.get("pnlmessage").vw.setLeft((int)(50d/100*width-(views.get("pnlmessage").vw.getWidth()/2)));
views.get("lblmensaje").vw.setLeft(((int)(0 + 0 * width)));
views.get("lblmensaje").vw.setWidth((int)(views.get("pnlmessage").vw.getWidth()));
views.get("lbltitlemsg").vw.setWidth((int)(views.get("pnlmessage").vw.getWidth()));
views.get("lbltitlemsg").vw.setLeft(((int)(0 + 0 * width)));
// Centres the emoji using its own current width, which this method never sets.
views.get("imgemoji").vw.setLeft((int)((views.get("pnlmessage").vw.getWidth()/(double)2)-(views.get("imgemoji").vw.getWidth()/(double)2)));
		}
	}
}
