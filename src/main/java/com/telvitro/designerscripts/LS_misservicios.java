/*
 * Sizes and places the views of one screen from fractions of the pixel width and height it
 * receives, in a single static pass. Each view is looked up by its lowercase name in the vwa map,
 * and its left, top, width and height are set in turn. Some views are placed from the bounds of
 * views set earlier, so the order of statements matters. Five content panels share one top and
 * size but sit 0 to 4 screen widths to the right, in a horizontal row. A name missing from the map
 * makes get return null, and the exception that follows leaves the method.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_misservicios {

    /**
     * Each double result is cast to int, which truncates toward zero: with height 1000,
     * lbltitulo's top becomes 1000 * 0.02 = 20. Only width, height and sp feed the arithmetic, and
     * sp scales the fixed 10-unit gaps used further down.
     */
    public static void LS_general(final BA ba, View view, LayoutValues originalSize, Map glv, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwa, int width, int height, float sp) throws Exception {
		// Sets the library's scale rate to 0.3 before any view is moved, so it is in force for
		// everything that follows.
		LayoutBuilder.setScaleRate(0.3);
		vwa.get("lbltitulo").vw.setTop((int) (height * 0.02));
		vwa.get("lbltitulo").vw.setLeft((int) (width * 0));
		vwa.get("lbltitulo").vw.setWidth((int) (width * 1));
		vwa.get("lbltitulo").vw.setHeight((int) (height * 0.06));
		vwa.get("lblback").vw.setTop((int) (height * 0));
		vwa.get("lblback").vw.setLeft((int) (width * 0));
		vwa.get("lblback").vw.setWidth((int) (width * 0.17));
		vwa.get("lblback").vw.setHeight((int) (height * 0.1));
		vwa.get("lbladd").vw.setTop((int) (width * 0.01));
		vwa.get("lbladd").vw.setLeft((int) (width * 0.86));
		vwa.get("btncerrar").vw.setTop((int) (height * 0.013999999999999999));
		vwa.get("btncerrar").vw.setLeft((int) (width * 0.9));
		// The subtraction gives a negative top, so this label starts just above the top edge:
		// height 1000 gives -5.
		vwa.get("lblhome").vw.setTop((int) (0 - (height * 0.005)));
		vwa.get("lblhome").vw.setLeft((int) (width * 0.88));
		vwa.get("lblhome").vw.setWidth((int) (width * 0.17));
		vwa.get("lblhome").vw.setHeight((int) (height * 0.1));
		// Only the position is set here; the image keeps its current width and height, which the
		// image-centering steps below read.
		vwa.get("imgmascota").vw.setTop((int) (height * 0.08));
		vwa.get("imgmascota").vw.setLeft((int) (width * 0.355));
		vwa.get("lblnombre").vw.setTop((int) (height * 0.015));
		vwa.get("lblnombre").vw.setLeft((int) (width * 0));
		vwa.get("lblnombre").vw.setWidth((int) (width * 1));
		vwa.get("lblnombre").vw.setHeight((int) (height * 0.055));
		vwa.get("lblrazacientifica").vw.setTop((int) (height * 0.23));
		vwa.get("lblrazacientifica").vw.setLeft((int) (width * 0));
		vwa.get("lblrazacientifica").vw.setWidth((int) (width * 1));
		vwa.get("lblrazacientifica").vw.setHeight((int) (height * 0.03));
		vwa.get("lblraza").vw.setTop((int) (height * 0.26));
		vwa.get("lblraza").vw.setLeft((int) (width * 0));
		vwa.get("lblraza").vw.setWidth((int) (width * 1));
		vwa.get("lblraza").vw.setHeight((int) (height * 0.03));
		vwa.get("lbledad").vw.setTop((int) (height * 0.29));
		vwa.get("lbledad").vw.setLeft((int) (width * 0));
		vwa.get("lbledad").vw.setWidth((int) (width * 1));
		vwa.get("lbledad").vw.setHeight((int) (height * 0.03));
		// The carnet panel covers 0.32 to 0.88 of the height. The bottom menu buttons start at
		// 0.88, so with height 1000 the panel ends at 880, where the buttons begin.
		vwa.get("pnlcarnet").vw.setLeft((int) (width * 0));
		vwa.get("pnlcarnet").vw.setTop((int) (height * 0.32));
		vwa.get("pnlcarnet").vw.setWidth((int) (width * 1));
		vwa.get("pnlcarnet").vw.setHeight((int) (height * 0.56));
		// The top offset of 0.09 plus the height of 0.47 equals the 0.56 panel height, so the list
		// fills the panel below a 0.09 strip.
		vwa.get("clvcarnet").vw.setTop((int) (height * 0.09));
		vwa.get("clvcarnet").vw.setLeft((int) (width * 0));
		vwa.get("clvcarnet").vw.setWidth((int) (width * 1));
		vwa.get("clvcarnet").vw.setHeight((int) (height * 0.47));
		// This panel, like the three that follow, uses the carnet panel's top and size but sits
		// one more screen width to the right. With width 720, the lefts are 720, 1440, 2160 and
		// 2880, all off-screen until moved.
		vwa.get("pnlesteticas").vw.setLeft((int) (width * 1));
		vwa.get("pnlesteticas").vw.setTop((int) (height * 0.32));
		vwa.get("pnlesteticas").vw.setWidth((int) (width * 1));
		vwa.get("pnlesteticas").vw.setHeight((int) (height * 0.56));
		// The list's height of 0.56 matches its panel's height, with no strip at the top, unlike
		// clvcarnet.
		vwa.get("customlistview1").vw.setTop((int) (height * 0));
		vwa.get("customlistview1").vw.setLeft((int) (width * 0));
		vwa.get("customlistview1").vw.setWidth((int) (width * 1));
		vwa.get("customlistview1").vw.setHeight((int) (height * 0.56));
		vwa.get("pnlconsultas").vw.setLeft((int) (width * 2));
		vwa.get("pnlconsultas").vw.setTop((int) (height * 0.32));
		vwa.get("pnlconsultas").vw.setWidth((int) (width * 1));
		vwa.get("pnlconsultas").vw.setHeight((int) (height * 0.56));
		vwa.get("customlistview2").vw.setTop((int) (height * 0));
		vwa.get("customlistview2").vw.setLeft((int) (width * 0));
		vwa.get("customlistview2").vw.setWidth((int) (width * 1));
		vwa.get("customlistview2").vw.setHeight((int) (height * 0.56));
		vwa.get("pnllaboratorios").vw.setLeft((int) (width * 3));
		vwa.get("pnllaboratorios").vw.setTop((int) (height * 0.32));
		vwa.get("pnllaboratorios").vw.setWidth((int) (width * 1));
		vwa.get("pnllaboratorios").vw.setHeight((int) (height * 0.56));
		vwa.get("customlistview3").vw.setTop((int) (height * 0));
		vwa.get("customlistview3").vw.setLeft((int) (width * 0));
		vwa.get("customlistview3").vw.setWidth((int) (width * 1));
		vwa.get("customlistview3").vw.setHeight((int) (height * 0.56));
		vwa.get("pnlcitas").vw.setLeft((int) (width * 4));
		vwa.get("pnlcitas").vw.setTop((int) (height * 0.32));
		vwa.get("pnlcitas").vw.setWidth((int) (width * 1));
		vwa.get("pnlcitas").vw.setHeight((int) (height * 0.56));
		// The three lists named customlistview4, customlistviewpend and customlistviewe receive
		// identical bounds, so they overlap exactly.
		vwa.get("customlistview4").vw.setTop((int) (height * 0.09));
		vwa.get("customlistview4").vw.setLeft((int) (width * 0));
		vwa.get("customlistview4").vw.setWidth((int) (width * 1));
		vwa.get("customlistview4").vw.setHeight((int) (height * 0.47));
		vwa.get("customlistviewpend").vw.setTop((int) (height * 0.09));
		vwa.get("customlistviewpend").vw.setLeft((int) (width * 0));
		vwa.get("customlistviewpend").vw.setWidth((int) (width * 1));
		vwa.get("customlistviewpend").vw.setHeight((int) (height * 0.47));
		vwa.get("customlistviewe").vw.setTop((int) (height * 0.09));
		vwa.get("customlistviewe").vw.setLeft((int) (width * 0));
		vwa.get("customlistviewe").vw.setWidth((int) (width * 1));
		vwa.get("customlistviewe").vw.setHeight((int) (height * 0.47));
		// The menu background's top of 0.875 plus its height of 0.13 reaches 1.005 of the height,
		// so with height 1000 it spans 875 to 1005 and runs 5 pixels past the bottom.
		vwa.get("lblfondomenu").vw.setTop((int) (height * 0.875));
		vwa.get("lblfondomenu").vw.setLeft((int) (width * 0));
		vwa.get("lblfondomenu").vw.setWidth((int) (width * 1));
		vwa.get("lblfondomenu").vw.setHeight((int) (height * 0.13));
		// Five menu buttons, each 0.2 of the width, start at lefts of 0, 0.2, 0.4, 0.6 and 0.8,
		// together spanning the full width.
		vwa.get("btnpreventivo").vw.setTop((int) (height * 0.88));
		vwa.get("btnpreventivo").vw.setLeft((int) (width * 0));
		vwa.get("btnpreventivo").vw.setWidth((int) (width * 0.2));
		vwa.get("btnpreventivo").vw.setHeight((int) (height * 0.12));
		vwa.get("imgpreventivo").vw.setTop((int) (height * 0.905));
		// Centers the icon horizontally on its button: button left + button width / 2 - icon width
		// / 2. With width 720, the button is 144 wide at 0, so a 60-wide icon gets left 72 - 30 =
		// 42. The button must already have been placed above for this to read its new bounds.
		vwa.get("imgpreventivo").vw.setLeft((int) ((vwa.get("btnpreventivo").vw.getLeft())+(vwa.get("btnpreventivo").vw.getWidth())/2d-(vwa.get("imgpreventivo").vw.getWidth())/2d));
		vwa.get("lbltitulopreventivo").vw.setTop((int) (height * 0.95));
		// The caption copies its button's left and width, so it spans the same column; this also
		// depends on the button lines running first.
		vwa.get("lbltitulopreventivo").vw.setLeft((int) (vwa.get("btnpreventivo").vw.getLeft()));
		vwa.get("lbltitulopreventivo").vw.setWidth((int) (vwa.get("btnpreventivo").vw.getWidth()));
		vwa.get("lbltitulopreventivo").vw.setHeight((int) (height * 0.035));
		vwa.get("btnesteticas").vw.setTop((int) (height * 0.88));
		vwa.get("btnesteticas").vw.setLeft((int) ((width * 0.2)));
		vwa.get("btnesteticas").vw.setWidth((int) (width * 0.2));
		vwa.get("btnesteticas").vw.setHeight((int) (height * 0.12));
		vwa.get("imgesteticas").vw.setTop((int) (height * 0.905));
		vwa.get("imgesteticas").vw.setLeft((int) ((vwa.get("btnesteticas").vw.getLeft())+(vwa.get("btnesteticas").vw.getWidth())/2d-(vwa.get("imgesteticas").vw.getWidth())/2d));
		vwa.get("lbltituloesteticas").vw.setTop((int) (height * 0.95));
		vwa.get("lbltituloesteticas").vw.setLeft((int) (vwa.get("btnesteticas").vw.getLeft()));
		vwa.get("lbltituloesteticas").vw.setWidth((int) (vwa.get("btnesteticas").vw.getWidth()));
		// This caption is 0.03 high, while the preventivo caption above is 0.035.
		vwa.get("lbltituloesteticas").vw.setHeight((int) (height * 0.03));
		vwa.get("btnconsulta").vw.setTop((int) (height * 0.88));
		vwa.get("btnconsulta").vw.setLeft((int) ((width * 0.4)));
		vwa.get("btnconsulta").vw.setWidth((int) (width * 0.2));
		vwa.get("btnconsulta").vw.setHeight((int) (height * 0.12));
		vwa.get("imgconsulta").vw.setTop((int) (height * 0.905));
		vwa.get("imgconsulta").vw.setLeft((int) ((vwa.get("btnconsulta").vw.getLeft())+(vwa.get("btnconsulta").vw.getWidth())/2d-(vwa.get("imgconsulta").vw.getWidth())/2d));
		vwa.get("lbltituloconsulta").vw.setTop((int) (height * 0.95));
		vwa.get("lbltituloconsulta").vw.setLeft((int) (vwa.get("btnconsulta").vw.getLeft()));
		vwa.get("lbltituloconsulta").vw.setWidth((int) (vwa.get("btnconsulta").vw.getWidth()));
		vwa.get("lbltituloconsulta").vw.setHeight((int) (height * 0.03));
		vwa.get("btnrecetas").vw.setTop((int) (height * 0.88));
		vwa.get("btnrecetas").vw.setLeft((int) ((width * 0.6)));
		vwa.get("btnrecetas").vw.setWidth((int) (width * 0.2));
		vwa.get("btnrecetas").vw.setHeight((int) (height * 0.12));
		vwa.get("imgrecetas").vw.setTop((int) (height * 0.905));
		vwa.get("imgrecetas").vw.setLeft((int) ((vwa.get("btnrecetas").vw.getLeft())+(vwa.get("btnrecetas").vw.getWidth())/2d-(vwa.get("imgrecetas").vw.getWidth())/2d));
		vwa.get("lbltitulorecetas").vw.setTop((int) (height * 0.95));
		vwa.get("lbltitulorecetas").vw.setLeft((int) (vwa.get("btnrecetas").vw.getLeft()));
		vwa.get("lbltitulorecetas").vw.setWidth((int) (vwa.get("btnrecetas").vw.getWidth()));
		vwa.get("lbltitulorecetas").vw.setHeight((int) (height * 0.03));
		vwa.get("btncitas").vw.setTop((int) (height * 0.88));
		vwa.get("btncitas").vw.setLeft((int) ((width * 0.8)));
		vwa.get("btncitas").vw.setWidth((int) (width * 0.2));
		vwa.get("btncitas").vw.setHeight((int) (height * 0.12));
		vwa.get("imgcitas").vw.setTop((int) (height * 0.905));
		vwa.get("imgcitas").vw.setLeft((int) ((vwa.get("btncitas").vw.getLeft())+(vwa.get("btncitas").vw.getWidth())/2d-(vwa.get("imgcitas").vw.getWidth())/2d));
		vwa.get("lblcitas").vw.setTop((int) (height * 0.95));
		vwa.get("lblcitas").vw.setLeft((int) (vwa.get("btncitas").vw.getLeft()));
		vwa.get("lblcitas").vw.setWidth((int) (vwa.get("btncitas").vw.getWidth()));
		vwa.get("lblcitas").vw.setHeight((int) (height * 0.03));
		// The citas menu spans 0.1 to 0.9 of the width. Its three tabs are each 0.25 wide at 0.01,
		// 0.27 and 0.53, leaving 0.01 gaps, and the last ends at 0.78, inside the menu's 0.8.
		vwa.get("pnlmenucitas").vw.setTop((int) (0));
		vwa.get("pnlmenucitas").vw.setLeft((int) (width * 0.1));
		vwa.get("pnlmenucitas").vw.setWidth((int) (width * 0.8));
		vwa.get("lblfondomenucitasmed").vw.setLeft((int) (width * 0.01));
		vwa.get("lblfondomenucitasmed").vw.setWidth((int) (width * 0.25));
		vwa.get("lblfondomenucitasmed").vw.setTop((int) (0));
		vwa.get("lblfondomenucitasest").vw.setLeft((int) (width * 0.27));
		vwa.get("lblfondomenucitasest").vw.setWidth((int) (width * 0.25));
		vwa.get("lblfondomenucitasest").vw.setTop((int) (0));
		vwa.get("lblfondomenucitaspend").vw.setLeft((int) (width * 0.53));
		vwa.get("lblfondomenucitaspend").vw.setWidth((int) (width * 0.25));
		vwa.get("lblfondomenucitaspend").vw.setTop((int) (0));
		// The selection marker has the same width as a tab and starts at left 0, next to the first
		// tab's 0.01.
		vwa.get("lblseleccioncita").vw.setLeft((int) (width * 0));
		vwa.get("lblseleccioncita").vw.setWidth((int) (width * 0.25));
		vwa.get("pnlmenucarnet").vw.setTop((int) (0));
		vwa.get("pnlmenucarnet").vw.setLeft((int) (width * 0.1));
		vwa.get("pnlmenucarnet").vw.setWidth((int) (width * 0.8));
		vwa.get("lblmenuvacuna").vw.setLeft((int) (width * 0.01));
		vwa.get("lblmenuvacuna").vw.setWidth((int) (width * 0.25));
		vwa.get("lblmenuvacuna").vw.setTop((int) (0));
		vwa.get("lblmenudesp").vw.setLeft((int) (width * 0.27));
		vwa.get("lblmenudesp").vw.setWidth((int) (width * 0.25));
		vwa.get("lblmenudesp").vw.setTop((int) (0));
		vwa.get("lblmenuecto").vw.setLeft((int) (width * 0.53));
		vwa.get("lblmenuecto").vw.setWidth((int) (width * 0.25));
		vwa.get("lblmenuecto").vw.setTop((int) (0));
		// The carnet selection marker follows the same tab geometry as the citas one.
		vwa.get("lblseleccioncarnet").vw.setLeft((int) (width * 0));
		vwa.get("lblseleccioncarnet").vw.setWidth((int) (width * 0.25));
		// Centers the indicator using its current size; getWidth()/2 is integer division. With
		// width 720 and a 101-wide indicator: 360 - 50 = 310.
		vwa.get("pgindicator").vw.setLeft((int) (width*0.5 - vwa.get("pgindicator").vw.getWidth()/2));
		vwa.get("pgindicator").vw.setTop((int) (height*0.5 - vwa.get("pgindicator").vw.getHeight()/2));
		// A top of 1.285 times the height puts this panel below the bottom edge. With height 1000
		// it starts at 1285.
		vwa.get("pnlvisor").vw.setTop((int) (height * 1.285));
		vwa.get("pnlvisor").vw.setLeft((int) (width * 0));
		vwa.get("pnlvisor").vw.setWidth((int) (width * 1));
		vwa.get("pnlvisor").vw.setHeight((int) (height * 0.8));
		// Covers the whole area from 0,0 at full width and height.
		vwa.get("pnlblur").vw.setTop((int) (height * 0));
		vwa.get("pnlblur").vw.setLeft((int) (width * 0));
		vwa.get("pnlblur").vw.setWidth((int) (width * 1));
		vwa.get("pnlblur").vw.setHeight((int) (height * 1));
		vwa.get("pnldocumentos").vw.setLeft((int) (width * 0));
		// Copies imgmascota's top, so it depends on that image being placed first. With a height
		// of 0.8, it ends 0.88 of the height below the image's 0.08 top, at the menu buttons' top.
		vwa.get("pnldocumentos").vw.setTop((int) (vwa.get("imgmascota").vw.getTop()));
		vwa.get("pnldocumentos").vw.setWidth((int) (width * 1));
		vwa.get("pnldocumentos").vw.setHeight((int) (height * 0.8));
		vwa.get("clvdocumentos").vw.setTop((int) (height * 0));
		vwa.get("clvdocumentos").vw.setLeft((int) (width * 0));
		vwa.get("clvdocumentos").vw.setWidth((int) (width * 1));
		vwa.get("clvdocumentos").vw.setHeight((int) (height * 0.78));
		// Width is set before left because the centering on the next line reads the new width.
		// With width 720: width 432, left 360 - 216 = 144.
		vwa.get("pnlverdocumentos").vw.setWidth((int) (width * 0.6));
		vwa.get("pnlverdocumentos").vw.setLeft((int) (width*0.5 - vwa.get("pnlverdocumentos").vw.getWidth()/2));
		// Places the panel fully above the menu background with a 10*sp gap, using its current
		// height: with menu top 875, panel height 100 and sp 2, top = 875 - 100 - 20 = 755.
		vwa.get("pnlverdocumentos").vw.setTop((int) ((vwa.get("lblfondomenu").vw.getTop())-(vwa.get("pnlverdocumentos").vw.getHeight())-(10d*sp)));
		vwa.get("imgverdocumentos").vw.setLeft((int) (width * 0.05));
		// Starts the label 10*sp to the right of the icon's right edge, so the icon's left must be
		// set first, as it is on the previous line.
		vwa.get("lblverdocumentos").vw.setLeft((int) ((vwa.get("imgverdocumentos").vw.getLeft())+(vwa.get("imgverdocumentos").vw.getWidth())+(10d*sp)));
		vwa.get("lblverdocumentos").vw.setWidth((int) (width * 0.32));
		vwa.get("pnlfirmar").vw.setWidth((int) (width * 0.6));
		// The same set-width-then-center order as pnlverdocumentos applies here, giving the same
		// 144 left at width 720.
		vwa.get("pnlfirmar").vw.setLeft((int) (width*0.5 - vwa.get("pnlfirmar").vw.getWidth()/2));
		// Centers the panel vertically on the menu background: menu top + menu height / 2 - panel
		// height / 2. With 875, 130 and a 100-high panel, that gives 875 + 65 - 50 = 890.
		vwa.get("pnlfirmar").vw.setTop((int) ((vwa.get("lblfondomenu").vw.getTop())+(vwa.get("lblfondomenu").vw.getHeight())/2d-(vwa.get("pnlfirmar").vw.getHeight())/2d));
		vwa.get("imgfirmar").vw.setLeft((int) (width * 0.05));
		vwa.get("lblfirmar").vw.setLeft((int) ((vwa.get("imgverdocumentos").vw.getLeft())+(vwa.get("imgverdocumentos").vw.getWidth())+(10d*sp)));
		vwa.get("lblfirmar").vw.setWidth((int) (width * 0.38));
		// The web view spans 0.08 to 0.99 of the height at full width; its top matches
		// imgmascota's top.
		vwa.get("webview1").vw.setTop((int) (height * 0.08));
		vwa.get("webview1").vw.setLeft((int) (width * 0));
		vwa.get("webview1").vw.setWidth((int) (width * 1));
		vwa.get("webview1").vw.setHeight((int) (height * 0.91));
	}
}
