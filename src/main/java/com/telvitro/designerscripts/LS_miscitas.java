/*
 * Places the named views of one screen by setting top, left, width and height on each entry of the
 * views map, mostly as fractions of the parent's width and height. The layout has a header row,
 * three content panels side by side, a bottom menu bar and overlay panels. Statements run in order
 * and many read geometry set earlier, so moving a line can change what a later view receives. If
 * the map has no entry for a name, get returns null and the following .vw access throws.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_miscitas {
public static void LS_general(BA ba, View parent, LayoutValues _values, 
         Map _actual, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Set before any view is placed; every assignment below runs after it.
LayoutBuilder.setScaleRate(.3);
// The header top is a fixed 20 units times scale, for example 40 pixels at scale 2, not a fraction
// of height.
views.get("lblback").vw.setTop((int)((20)*scale));

views.get("lblback").vw.setLeft((int)(0*width));
views.get("lblback").vw.setWidth((int)(0.17*width));
views.get("lblback").vw.setHeight((int)(0.1*height));
// lbladd shares lblback's top, so lblback must be placed first.
views.get("lbladd").vw.setTop(views.get("lblback").vw.getTop());

// Its left of 0.83 plus width of 0.17 puts the right edge exactly at the parent's width; at width
// 1000 that is 830 plus 170.
views.get("lbladd").vw.setLeft((int)(0.83*width));
views.get("lbladd").vw.setWidth((int)(0.17*width));
views.get("lbladd").vw.setHeight((int)(0.1*height));
// Centres the title vertically on lblback, using the title's height as it stands before its height
// is set below. With lblback at top 40 and height 200 and a title height of 120: 40 + 100 - 60 =
// 80.
views.get("lbltitulo").vw.setTop((int)((views.get("lblback").vw.getTop()+(views.get("lblback").vw.getHeight())*0.5-(views.get("lbltitulo").vw.getHeight())*0.5)));

views.get("lbltitulo").vw.setLeft((int)(0*width));
views.get("lbltitulo").vw.setWidth((int)((1)*width));
views.get("lbltitulo").vw.setHeight((int)(0.06*height));
// The approved panel begins just under the header row, at lbladd's bottom edge.
views.get("panelaprobadas").vw.setTop(views.get("lbladd").vw.getTop()+views.get("lbladd").vw.getHeight());

views.get("panelaprobadas").vw.setLeft((int)(0*width));
views.get("panelaprobadas").vw.setWidth((int)((1)*width));
// Fills the space between the header bottom and the bottom menu, reading lblfondomenu's height as
// it is before that label is sized further down.
views.get("panelaprobadas").vw.setHeight((int)((1)*height-(views.get("lblfondomenu").vw.getHeight())-(views.get("lbladd").vw.getTop()+views.get("lbladd").vw.getHeight())));
views.get("panelpendientes").vw.setTop(views.get("panelaprobadas").vw.getTop());

// With pnlesteticas at one width and this panel at two widths, the three content panels sit in a
// row, and only the one at left 0 falls inside the parent.
views.get("panelpendientes").vw.setLeft((int)((2)*width));
views.get("panelpendientes").vw.setWidth((int)((1)*width));
views.get("panelpendientes").vw.setHeight((views.get("panelaprobadas").vw.getHeight()));
views.get("clvmedicas").vw.setTop((int)((0.1*height))-(0*height));
views.get("clvmedicas").vw.setLeft((int)(0*width));
views.get("clvmedicas").vw.setWidth((int)((1)*width));
// Takes the approved panel's height minus dtfechacita's height, so it depends on both being set
// first. dtfechacita's height is not assigned in this method.
views.get("clvmedicas").vw.setHeight((int)(views.get("panelaprobadas").vw.getHeight()-(views.get("dtfechacita").vw.getHeight())));
views.get("clvpendiente").vw.setTop((int)((0)*height));
views.get("clvpendiente").vw.setLeft((int)(0*width));
views.get("clvpendiente").vw.setWidth((int)((1)*width));
views.get("clvpendiente").vw.setHeight((views.get("panelpendientes").vw.getHeight()));
views.get("clvest").vw.setTop((int)((0.1*height))-(0*height));
views.get("clvest").vw.setLeft((int)(0*width));
views.get("clvest").vw.setWidth((int)((1)*width));
// The lists below copy clvmedicas' height, so clvmedicas must be sized before them.
views.get("clvest").vw.setHeight((views.get("clvmedicas").vw.getHeight()));
views.get("clvpendientes_med").vw.setTop((int)((0.22*height)));
views.get("clvpendientes_med").vw.setLeft((int)(0*width));
views.get("clvpendientes_med").vw.setWidth((int)((1)*width));
views.get("clvpendientes_med").vw.setHeight((views.get("clvmedicas").vw.getHeight()));
views.get("clvesteticas_med").vw.setTop((int)((0.22*height)));
views.get("clvesteticas_med").vw.setLeft((int)(0*width));
views.get("clvesteticas_med").vw.setWidth((int)((1)*width));
views.get("clvesteticas_med").vw.setHeight((views.get("clvmedicas").vw.getHeight()));
views.get("clvmedicas_med").vw.setTop((int)((0.22*height)));
views.get("clvmedicas_med").vw.setLeft((int)(0*width));
views.get("clvmedicas_med").vw.setWidth((int)((1)*width));
views.get("clvmedicas_med").vw.setHeight((views.get("clvmedicas").vw.getHeight()));
// The menu background starts at 0.89 of height with height 0.115, so its bottom sits at 1.005 of
// height, slightly past the parent.
views.get("lblfondomenu").vw.setTop((int)(0.89*height));

views.get("lblfondomenu").vw.setLeft((int)((0)*width));
views.get("lblfondomenu").vw.setWidth((int)(1*width));
views.get("lblfondomenu").vw.setHeight((int)((0.115)*height));
views.get("imgaprobadasmenu").vw.setTop((int)(0.909*height));

views.get("imgaprobadasmenu").vw.setLeft((int)(0.125*width));
views.get("lblaprobadasmenu").vw.setTop((int)(0.9640000000000001*height));

views.get("lblaprobadasmenu").vw.setLeft((int)(0.01*width));
views.get("lblaprobadasmenu").vw.setWidth((int)(0.3*width));
views.get("lblaprobadasmenu").vw.setHeight((int)(0.035*height));
views.get("lblseparador").vw.setTop((int)((0.91*height)));

// The two thin separators at 0.326 and 0.669 of width fall in the gaps between the three menu
// buttons.
views.get("lblseparador").vw.setLeft((int)(0.326*width));
views.get("lblseparador").vw.setWidth((int)((0.002)*width));
views.get("lblseparador").vw.setHeight((int)((0.08)*height));
views.get("lblseparador2").vw.setTop((int)((0.91*height)));

views.get("lblseparador2").vw.setLeft((int)(0.669*width));
views.get("lblseparador2").vw.setWidth((int)((0.002)*width));
views.get("lblseparador2").vw.setHeight((int)((0.08)*height));
views.get("imgpendientesmenu").vw.setTop((int)((0.9059999999999999)*height)-(0*height));

views.get("imgpendientesmenu").vw.setLeft((int)(0.81*width));
views.get("lblpendientesmenu").vw.setTop((int)(0.9640000000000001*height));

views.get("lblpendientesmenu").vw.setLeft((int)(0.7*width));
views.get("lblpendientesmenu").vw.setWidth((int)(0.28*width));
views.get("lblpendientesmenu").vw.setHeight((int)(0.035*height));
views.get("btnmenumedicas").vw.setTop((int)((0.895)*height));

// The three menu buttons are each 0.32 of width, at lefts 0, 0.34 and 0.68. That leaves 0.02 gaps
// and ends exactly at the right edge.
views.get("btnmenumedicas").vw.setLeft((int)((0)*width));
views.get("btnmenumedicas").vw.setWidth((int)(0.32*width));
views.get("btnmenumedicas").vw.setHeight((int)((0.11)*height));
views.get("btnmenupendientes").vw.setTop((int)((0.895)*height));

views.get("btnmenupendientes").vw.setLeft((int)(0.68*width));
views.get("btnmenupendientes").vw.setWidth((int)(0.32*width));
views.get("btnmenupendientes").vw.setHeight((int)((0.11)*height));
views.get("btnmenucitasesteticas").vw.setTop((int)((0.895)*height));

views.get("btnmenucitasesteticas").vw.setLeft((int)(0.34*width));
views.get("btnmenucitasesteticas").vw.setWidth((int)(0.32*width));
views.get("btnmenucitasesteticas").vw.setHeight((int)((0.11)*height));
views.get("pnlesteticas").vw.setTop(views.get("panelaprobadas").vw.getTop());

// Sits one full width to the right of the approved panel, with the same top and height.
views.get("pnlesteticas").vw.setLeft((int)((1)*width));
views.get("pnlesteticas").vw.setWidth((int)((1)*width));
views.get("pnlesteticas").vw.setHeight((views.get("panelaprobadas").vw.getHeight()));
views.get("imgaprobadasesteticasmenu").vw.setTop((int)(0.9059999999999999 *height));

views.get("imgaprobadasesteticasmenu").vw.setLeft((int)(0.47*width));
views.get("lblaprobadasesteticas").vw.setTop((int)(0.9640000000000001*height));

views.get("lblaprobadasesteticas").vw.setLeft((int)(0.34299999999999997*width));
views.get("lblaprobadasesteticas").vw.setWidth((int)(0.312*width));
views.get("lblaprobadasesteticas").vw.setHeight((int)(0.035*height));
views.get("pnlreagendar").vw.setTop((int)((0.087)*height));

views.get("pnlreagendar").vw.setLeft((int)(0.05*width));
views.get("pnlreagendar").vw.setWidth((int)(0.9*width));
views.get("pnlreagendar").vw.setHeight((int)((0.7)*height));
views.get("btnreagendar").vw.setTop((int)((0.52)*height));

views.get("btnreagendar").vw.setLeft((int)(0.25*width));
views.get("btnreagendar").vw.setWidth((int)(0.4*width));
views.get("btnreagendar").vw.setHeight((int)((0.1)*height));
// The date picker shares the approved panel's top, so only its position and width are set here.
views.get("dtfechacita").vw.setTop(views.get("panelaprobadas").vw.getTop());

views.get("dtfechacita").vw.setLeft((int)(0.15*width));
views.get("dtfechacita").vw.setWidth((int)((0.7)*width));
views.get("lblfondomenucitas").vw.setLeft((int)(0.26*width));
views.get("lblfondomenucitas").vw.setWidth((int)(0.5*width));
views.get("lblfondomenucitas").vw.setTop((int)((0.08)*height));
views.get("lblseleccioncita").vw.setTop((int)((0.08)*height));
views.get("lblseleccioncita").vw.setLeft((int)(0.26*width));
views.get("lblseleccioncita").vw.setWidth((int)(0.25*width));
views.get("lblfechacap").vw.setLeft((int)(0*width));
views.get("lblfechacap").vw.setWidth((int)(1*width));
views.get("lblfechacap").vw.setTop((int)((0.16)*height));
views.get("lblagendatodos").vw.setWidth((int)(0.12*width));
// The vertical offset is one percent of the width, not the height.
views.get("lblagendatodos").vw.setTop((int)(views.get("lbltitulo").vw.getTop()+(0.01*width)));

// Right-aligned against lbladd's left edge, using the width just set: at width 1000, 830 - 120 =
// 710.
views.get("lblagendatodos").vw.setLeft((int)((views.get("lbladd").vw.getLeft()-(views.get("lblagendatodos").vw.getWidth()))));
// The image is centred vertically on lblagendatodos and placed directly to its left, using the
// image's own current width and height.
views.get("imgagendatodas").vw.setTop((int)((views.get("lblagendatodos").vw.getTop()+(views.get("lblagendatodos").vw.getHeight())*0.5-(views.get("imgagendatodas").vw.getHeight())*0.5)));

views.get("imgagendatodas").vw.setLeft((int)((views.get("lblagendatodos").vw.getLeft()-(views.get("imgagendatodas").vw.getWidth()))));
// The sub-menu panel hangs directly under the header row, inset 0.1 of width on each side.
views.get("pnlmenucitas").vw.setTop((views.get("lbladd").vw.getTop()+views.get("lbladd").vw.getHeight()));

views.get("pnlmenucitas").vw.setLeft((int)((0.1)*width));
views.get("pnlmenucitas").vw.setWidth((int)((0.8)*width));
// Three tab backgrounds, each 0.25 of width, start at 0.01, 0.27 and 0.53 of width and run to
// 0.78.
views.get("lblfondomenuanteriores").vw.setLeft((int)(0.01*width));
views.get("lblfondomenuanteriores").vw.setWidth((int)(0.25*width));
views.get("lblfondomenuanteriores").vw.setTop((int)(0));
views.get("lblfondomenuhoy").vw.setLeft((int)(0.27*width));
views.get("lblfondomenuhoy").vw.setWidth((int)(0.25*width));
views.get("lblfondomenuhoy").vw.setTop((int)(0));
views.get("lblfondomenuproximas").vw.setLeft((int)(0.53*width));
views.get("lblfondomenuproximas").vw.setWidth((int)(0.25*width));
views.get("lblfondomenuproximas").vw.setTop((int)(0));
// The selection marker copies the middle tab's left, so it starts over the middle tab.
views.get("lblseleccioncitapac").vw.setLeft((views.get("lblfondomenuhoy").vw.getLeft()));
views.get("lblseleccioncitapac").vw.setWidth((int)(0.25*width));
// A top of 1.285 of height puts this panel below the parent's bottom edge.
views.get("pnlvisor").vw.setTop((int)((1.285)*height));

views.get("pnlvisor").vw.setLeft((int)(0));
views.get("pnlvisor").vw.setWidth((int)(1*width));
views.get("pnlvisor").vw.setHeight((int)((0.8)*height));
// Covers the whole parent from its origin.
views.get("pnlblur").vw.setTop((int)(0));

views.get("pnlblur").vw.setLeft((int)(0));
views.get("pnlblur").vw.setWidth((int)((1)*width));
views.get("pnlblur").vw.setHeight((int)((1)*height));
}
}
