/*
 * Sizes and places the views of one screen from the available width, height and scale: a left
 * column a quarter of the width wide, a content panel filling the rest, a header of a photo and
 * two labels, a stack of full-width buttons each with a centred icon and label, a centred label
 * over the content panel, a centred half-width message panel and a full-area panel. The one static
 * method looks each view up by its lowercase name and sets its bounds in turn. Many statements
 * read bounds set by earlier ones, so the order of statements is part of the layout; moving a line
 * above one it reads gives it stale values. Every computed value is cast to int, which truncates
 * fractions.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state, so each call works only from its arguments and the views' current bounds.
 */
public class LS_page_panel_control {

/**
 * Every named view must be in views: a missing key makes get return null and the call throws a
 * NullPointerException, leaving later views unplaced. width and height are in pixels, and scale
 * multiplies the fixed offsets, so 25d*scale is 25 px at scale 1 and 50 px at scale 2.
 */
public static void LS_1280x800_1(BA ba, View activity, LayoutValues lv, Map vars,
        final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		final int width, final int height, final float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlbarmenu").vw.setTop((int)(25d*scale));
views.get("pnlbarmenu").vw.setLeft((int)(0*width));
views.get("pnlbarmenu").vw.setWidth((int)(0.25*width));
// Height reads the top set just above, so the column always reaches the bottom edge: at 1280x800
// and scale 1, top 25, width 320 and height 800 - 25 = 775.
views.get("pnlbarmenu").vw.setHeight((int)(1*height - views.get("pnlbarmenu").vw.getTop()));
views.get("pnlcontainer").vw.setTop(views.get("pnlbarmenu").vw.getTop());
// Left is 0 + 320 = 320 and width 0.75*1280 = 960, so the two panels together span the full width;
// the container also copies the column's top and height so both line up.
views.get("pnlcontainer").vw.setLeft((int)(views.get("pnlbarmenu").vw.getLeft() + views.get("pnlbarmenu").vw.getWidth()));
views.get("pnlcontainer").vw.setWidth((int)(0.75*width));
views.get("pnlcontainer").vw.setHeight(views.get("pnlbarmenu").vw.getHeight());
views.get("lblbackpc").vw.setTop((int)(1*scale));
views.get("lblbackpc").vw.setLeft((int)(0));
views.get("btnbackpc").vw.setTop(views.get("lblbackpc").vw.getTop());
views.get("btnbackpc").vw.setLeft(views.get("lblbackpc").vw.getLeft());
// No heights are set here, so imgfoto sits below btnbackpc's existing height, and btnbackpc shares
// lblbackpc's origin.
views.get("imgfoto").vw.setTop((int)(views.get("btnbackpc").vw.getTop() + views.get("btnbackpc").vw.getHeight()));
views.get("imgfoto").vw.setLeft((int)(0.02*width));
views.get("lblnombrepaciente").vw.setTop(views.get("imgfoto").vw.getTop());
views.get("lblraza").vw.setTop((int)(views.get("lblnombrepaciente").vw.getTop() + views.get("lblnombrepaciente").vw.getHeight()));
views.get("lblnombrepaciente").vw.setLeft((int)(views.get("imgfoto").vw.getLeft() + views.get("imgfoto").vw.getWidth()));
// With a 320 column, a 100-wide photo at left 25 and 0.03*1280 = 38.4, the label starts at 125 and
// is 181 wide, so its right edge falls at 306, about 0.01*width short of the column edge.
views.get("lblnombrepaciente").vw.setWidth((int)((views.get("pnlbarmenu").vw.getWidth() - views.get("imgfoto").vw.getWidth()) - 0.03*width));
views.get("lblraza").vw.setLeft(views.get("lblnombrepaciente").vw.getLeft());
views.get("lblraza").vw.setWidth(views.get("lblnombrepaciente").vw.getWidth());
views.get("btnmenucarnet").vw.setLeft((int)(0));
views.get("btnmenucarnet").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
// The first button starts 80*scale below lblraza's bottom; each button stacked after it starts
// 3*scale below the previous button's bottom.
views.get("btnmenucarnet").vw.setTop((int)(views.get("lblraza").vw.getTop() + views.get("lblraza").vw.getHeight() + 80d*scale));
views.get("imgmenucarnet").vw.setLeft((int)(0.02*width));
// Android tops are relative to the parent and this one is measured from 0, so it centres the icon
// only inside a parent of the button's height: a 60-high button and a 40-high icon give top 10.
views.get("imgmenucarnet").vw.setTop((int)(0 + views.get("btnmenucarnet").vw.getHeight()/2d - views.get("imgmenucarnet").vw.getHeight()/2d));
views.get("lblmenucarnet").vw.setTop((int)(0 + views.get("btnmenucarnet").vw.getHeight()/2d - views.get("lblmenucarnet").vw.getHeight()/2d));
views.get("lblmenucarnet").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft() + views.get("imgmenucarnet").vw.getWidth()));
// Left is 25 plus the icon width and width is 320 minus the icon width minus 25.6, so the label's
// right edge lands at about 320 for any icon width. Every later menu label copies this left and
// width, so this line must run before them.
views.get("lblmenucarnet").vw.setWidth((int)((views.get("pnlbarmenu").vw.getWidth() - views.get("imgmenucarnet").vw.getWidth()) - 0.02*width));
views.get("btnmenuconsultas").vw.setLeft((int)(0));
views.get("btnmenuconsultas").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenuconsultas").vw.setTop((int)(views.get("btnmenucarnet").vw.getTop() + views.get("btnmenucarnet").vw.getHeight() + 3d*scale));
views.get("imgmenuconsultas").vw.setTop((int)(0 + views.get("btnmenuconsultas").vw.getHeight()/2d - views.get("imgmenuconsultas").vw.getHeight()/2d));
// Each later icon copies imgmenucarnet's left, keeping all icons in one column.
views.get("imgmenuconsultas").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenuconsultas").vw.setTop((int)(0 + views.get("btnmenuconsultas").vw.getHeight()/2d - views.get("lblmenuconsultas").vw.getHeight()/2d));
views.get("lblmenuconsultas").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenuconsultas").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenucitas").vw.setLeft((int)(0));
views.get("btnmenucitas").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenucitas").vw.setTop((int)(views.get("btnmenuconsultas").vw.getTop() + views.get("btnmenuconsultas").vw.getHeight() + 3d*scale));
views.get("imgmenucitas").vw.setTop((int)(0 + views.get("btnmenucitas").vw.getHeight()/2d - views.get("imgmenucitas").vw.getHeight()/2d));
views.get("imgmenucitas").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenucitas").vw.setTop((int)(0 + views.get("btnmenucitas").vw.getHeight()/2d - views.get("lblmenucitas").vw.getHeight()/2d));
views.get("lblmenucitas").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenucitas").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenualimentos").vw.setLeft((int)(0));
views.get("btnmenualimentos").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenualimentos").vw.setTop((int)(views.get("btnmenucitas").vw.getTop() + views.get("btnmenucitas").vw.getHeight() + 3d*scale));
views.get("imgmenualimentos").vw.setTop((int)(0 + views.get("btnmenualimentos").vw.getHeight()/2d - views.get("imgmenualimentos").vw.getHeight()/2d));
views.get("imgmenualimentos").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenualimentos").vw.setTop((int)(0 + views.get("btnmenualimentos").vw.getHeight()/2d - views.get("lblmenualimentos").vw.getHeight()/2d));
views.get("lblmenualimentos").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenualimentos").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenuesteticas").vw.setLeft((int)(0));
views.get("btnmenuesteticas").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
// Copies btnmenualimentos's top with no gap, so both buttons occupy one slot; btnmenuexamen then
// stacks below this one.
views.get("btnmenuesteticas").vw.setTop(views.get("btnmenualimentos").vw.getTop());
views.get("imgmenuesteticas").vw.setTop((int)(0 + views.get("btnmenuesteticas").vw.getHeight()/2d - views.get("imgmenuesteticas").vw.getHeight()/2d));
views.get("imgmenuesteticas").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenuesteticas").vw.setTop((int)(0 + views.get("btnmenuesteticas").vw.getHeight()/2d - views.get("lblmenuesteticas").vw.getHeight()/2d));
views.get("lblmenuesteticas").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenuesteticas").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenuexamen").vw.setLeft((int)(0));
views.get("btnmenuexamen").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenuexamen").vw.setTop((int)(views.get("btnmenuesteticas").vw.getTop() + views.get("btnmenuesteticas").vw.getHeight() + 3d*scale));
views.get("imgmenuexamen").vw.setTop((int)(0 + views.get("btnmenuexamen").vw.getHeight()/2d - views.get("imgmenuexamen").vw.getHeight()/2d));
views.get("imgmenuexamen").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenuexamen").vw.setTop((int)(0 + views.get("btnmenuexamen").vw.getHeight()/2d - views.get("lblmenuexamen").vw.getHeight()/2d));
views.get("lblmenuexamen").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenuexamen").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenuotros").vw.setLeft((int)(0));
views.get("btnmenuotros").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenuotros").vw.setTop((int)(views.get("btnmenuexamen").vw.getTop() + views.get("btnmenuexamen").vw.getHeight() + 3d*scale));
views.get("imgmenuotros").vw.setTop((int)(0 + views.get("btnmenuotros").vw.getHeight()/2d - views.get("imgmenuotros").vw.getHeight()/2d));
views.get("imgmenuotros").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenuotros").vw.setTop((int)(0 + views.get("btnmenuotros").vw.getHeight()/2d - views.get("lblmenuotros").vw.getHeight()/2d));
views.get("lblmenuotros").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenuotros").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenuhosp").vw.setLeft((int)(0));
views.get("btnmenuhosp").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
// Shares btnmenuotros's slot; btnmenucirugia stacks below it, and btnmenudocumentos later reuses
// this top.
views.get("btnmenuhosp").vw.setTop(views.get("btnmenuotros").vw.getTop());
views.get("imgmenuhosp").vw.setTop((int)(0 + views.get("btnmenuhosp").vw.getHeight()/2d - views.get("imgmenuhosp").vw.getHeight()/2d));
views.get("imgmenuhosp").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenuhosp").vw.setTop((int)(0 + views.get("btnmenuhosp").vw.getHeight()/2d - views.get("lblmenuhosp").vw.getHeight()/2d));
views.get("lblmenuhosp").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenuhosp").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenucirugia").vw.setLeft((int)(0));
views.get("btnmenucirugia").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenucirugia").vw.setTop((int)(views.get("btnmenuhosp").vw.getTop() + views.get("btnmenuhosp").vw.getHeight() + 3d*scale));
views.get("imgmenucirugia").vw.setTop((int)(0 + views.get("btnmenucirugia").vw.getHeight()/2d - views.get("imgmenucirugia").vw.getHeight()/2d));
views.get("imgmenucirugia").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenucirugia").vw.setTop((int)(0 + views.get("btnmenucirugia").vw.getHeight()/2d - views.get("lblmenucirugia").vw.getHeight()/2d));
views.get("lblmenucirugia").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenucirugia").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenupeso").vw.setLeft((int)(0));
views.get("btnmenupeso").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
views.get("btnmenupeso").vw.setTop((int)(views.get("btnmenucirugia").vw.getTop() + views.get("btnmenucirugia").vw.getHeight() + 3d*scale));
views.get("imgmenupeso").vw.setTop((int)(0 + views.get("btnmenupeso").vw.getHeight()/2d - views.get("imgmenupeso").vw.getHeight()/2d));
views.get("imgmenupeso").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenupeso").vw.setTop((int)(0 + views.get("btnmenupeso").vw.getHeight()/2d - views.get("lblmenupeso").vw.getHeight()/2d));
views.get("lblmenupeso").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenupeso").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("btnmenudocumentos").vw.setLeft((int)(0));
views.get("btnmenudocumentos").vw.setWidth(views.get("pnlbarmenu").vw.getWidth());
// Copies btnmenuhosp's top, which already equals btnmenuotros's, so three buttons end up in the
// same slot.
views.get("btnmenudocumentos").vw.setTop(views.get("btnmenuhosp").vw.getTop());
views.get("imgmenudocumentos").vw.setTop((int)(0 + views.get("btnmenudocumentos").vw.getHeight()/2d - views.get("imgmenudocumentos").vw.getHeight()/2d));
views.get("imgmenudocumentos").vw.setLeft((int)(views.get("imgmenucarnet").vw.getLeft()));
views.get("lblmenudocumentos").vw.setTop((int)(0 + views.get("btnmenudocumentos").vw.getHeight()/2d - views.get("lblmenudocumentos").vw.getHeight()/2d));
views.get("lblmenudocumentos").vw.setLeft((int)(views.get("lblmenucarnet").vw.getLeft()));
views.get("lblmenudocumentos").vw.setWidth(views.get("lblmenucarnet").vw.getWidth());
views.get("lblsinresultados").vw.setLeft((int)(views.get("pnlcontainer").vw.getLeft()));
views.get("lblsinresultados").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth()));
// Centred vertically over the container using the container's own bounds: for a 50-high label, 25
// + 775/2 - 25 = 387.
views.get("lblsinresultados").vw.setTop((int)(views.get("pnlcontainer").vw.getTop() + views.get("pnlcontainer").vw.getHeight()/2d - views.get("lblsinresultados").vw.getHeight()/2d));
views.get("pnlmessage").vw.setWidth((int)(0.5*width));
// getWidth()/2 is integer division: 640/2 = 320 and 0.5*1280 - 320 = 320, so the 640-wide panel
// runs from 320 to 960, centred on the screen.
views.get("pnlmessage").vw.setLeft((int)(0.5*width - views.get("pnlmessage").vw.getWidth()/2));
views.get("pnlmessage").vw.setTop((int)(0.1*height));
views.get("lblmsg").vw.setLeft((int)(0.02*width));
// 0.02 + 0.46 = 0.48 of the screen width inside a 0.5-width panel leaves a 0.02*width margin on
// each side: 25 + 588 = 613 of 640.
views.get("lblmsg").vw.setWidth((int)(0.46*width));
// Both buttons sit 30*scale below the bottom of lblmsg; btnokmsg copies this top, so this line
// must come first.
views.get("btncerrarmsg").vw.setTop((int)(views.get("lblmsg").vw.getTop() + views.get("lblmsg").vw.getHeight() + 30d*scale));
views.get("btnokmsg").vw.setTop(views.get("btncerrarmsg").vw.getTop());
// Centres the two buttons on the panel's quarter and three-quarter points: with a 640 panel and
// 100-wide buttons, lefts are 160 - 50 = 110 and 320 + 160 - 50 = 430.
views.get("btncerrarmsg").vw.setLeft((int)(views.get("pnlmessage").vw.getWidth()/4d - views.get("btncerrarmsg").vw.getWidth()/2d));
views.get("btnokmsg").vw.setLeft((int)(views.get("pnlmessage").vw.getWidth()/2d  + views.get("pnlmessage").vw.getWidth()/4d - views.get("btnokmsg").vw.getWidth()/2d));
// Spans the whole area from the origin, using only width and height, so it does not depend on any
// other view's bounds.
views.get("pnlblur").vw.setTop((int)(0*height));
views.get("pnlblur").vw.setLeft((int)(0*width));
views.get("pnlblur").vw.setWidth((int)(1*width));
views.get("pnlblur").vw.setHeight((int)(1*height));

}
}
