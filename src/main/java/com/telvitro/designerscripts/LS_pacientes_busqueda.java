/*
 * Positions and sizes the views of one screen layout, with one static method per screen size. Each
 * method looks up views by name in the supplied map and sets their left, top, width and height.
 * The values come from fractions of width and height, from the density factor scale, or from views
 * already placed. Many values are read from other views, so the order of statements matters: a
 * view moved later no longer matches values copied from it earlier. Both methods set the library
 * scale rate to 0.3 first, but only the 320x480 method then calls scaleAll.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state; both methods work only on the views map and the size arguments passed to them.
 */
public class LS_pacientes_busqueda {

	/**
	 * Every name looked up must be a key of views, otherwise get returns null and the .vw access
	 * throws NullPointerException. scaleAll runs before any placement, so sizes read later, such
	 * as txtbusqueda's height, are the scaled ones.
	 */
	public static void LS_320x480_1(BA ba, android.view.View _view,LayoutValues _lv,Map DefaultScales, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception 
	{
		LayoutBuilder.setScaleRate(0.3);

		LayoutBuilder.scaleAll(views);

		// Fixed offset in scaled units: with scale 1.5 the top is 30 pixels.
		views.get("lblback").vw.setTop((int)((20.0)*scale));

		views.get("imgback").vw.setTop((int)((0.0200000)*height));
		views.get("imgback").vw.setLeft((int)((0.01)*width));

		// Shares lblback's top; lblfiltro, lblfiltrocap and imgbusqueda copy this top in turn, so
		// it must be set before them.
		views.get("txtbusqueda").vw.setTop(views.get("lblback").vw.getTop());
		// The casts truncate: with width 320 the left is (int)70.4 = 70 and the width is
		// (int)211.2 = 211.
		views.get("txtbusqueda").vw.setLeft((int)((0.22)*width));
		views.get("txtbusqueda").vw.setWidth((int)((0.66)*width));

		// Starts directly under the search field and fills the rest of the screen: with field top
		// 20 and height 40 on a 480 high screen, top is 60 and height 480 - 60 = 420.
		views.get("customlistview1").vw.setTop(views.get("txtbusqueda").vw.getTop()+views.get("txtbusqueda").vw.getHeight());
		views.get("customlistview1").vw.setLeft((int)((0)*width));
		views.get("customlistview1").vw.setWidth((int)((1.000)*width));
		views.get("customlistview1").vw.setHeight((int)(height-(views.get("txtbusqueda").vw.getTop()+views.get("txtbusqueda").vw.getHeight())));

		views.get("lblfiltro").vw.setTop(views.get("txtbusqueda").vw.getTop());
		views.get("lblfiltro").vw.setLeft((int)((0.87)*width));
		views.get("lblfiltro").vw.setWidth((int)((0.150)*width));

		views.get("imgfiltro").vw.setLeft((int)((0.87)*width));

		// A top of 1.2 times height, 576 on a 480 high screen, places the filter panel below the
		// visible area; its height is half the screen.
		views.get("pnlfiltros").vw.setTop((int)((1.2)*height));
		views.get("pnlfiltros").vw.setLeft((int)((0)*width));
		views.get("pnlfiltros").vw.setWidth((int)((1.000)*width));
		views.get("pnlfiltros").vw.setHeight((int)((0.5)*height));

		// The three filter columns start at 0.062, 0.372 and 0.684 of the width and are each 0.25
		// wide, leaving gaps of 0.06 and 0.062; each column's background label and button get the
		// same left, width and top.
		views.get("lblfondofiltro1").vw.setLeft((int)((0.0620000)*width));
		views.get("lblfondofiltro1").vw.setWidth((int)((0.2500000)*width));
		views.get("lblfondofiltro1").vw.setTop((int)((0.22)*height));

		views.get("btnfiltromascota").vw.setLeft((int)((0.0620000)*width));
		views.get("btnfiltromascota").vw.setWidth((int)((0.2500000)*width));
		views.get("btnfiltromascota").vw.setTop((int)((0.22)*height));

		views.get("imgfiltromascota").vw.setLeft((int)((0.1400000)*width));
		views.get("imgfiltromascota").vw.setTop((int)((0.26)*height));

		views.get("lblbusquedamascota").vw.setLeft((int)((0.0650000)*width));
		views.get("lblbusquedamascota").vw.setTop((int)((0.363)*height));

		views.get("lblfondofiltro2").vw.setLeft((int)((0.37200000000000005)*width));
		views.get("lblfondofiltro2").vw.setWidth((int)((0.2500000)*width));
		views.get("lblfondofiltro2").vw.setTop((int)((0.22)*height));

		views.get("btnfiltropropietario").vw.setLeft((int)((0.37200000000000005)*width));
		views.get("btnfiltropropietario").vw.setWidth((int)((0.2500000)*width));
		views.get("btnfiltropropietario").vw.setTop((int)((0.22)*height));

		views.get("imgfiltropropietario").vw.setLeft((int)((0.4550000)*width));
		views.get("imgfiltropropietario").vw.setTop((int)((0.26)*height));

		views.get("lblbusquedapropietario").vw.setLeft((int)((0.3600000)*width));
		views.get("lblbusquedapropietario").vw.setTop((int)((0.363)*height));

		views.get("lblfondofiltro3").vw.setLeft((int)((0.6840000)*width));
		views.get("lblfondofiltro3").vw.setWidth((int)((0.2500000)*width));
		views.get("lblfondofiltro3").vw.setTop((int)((0.22)*height));

		views.get("btnfiltrocorreo").vw.setLeft((int)((0.6840000)*width));
		views.get("btnfiltrocorreo").vw.setWidth((int)((0.2500000)*width));
		views.get("btnfiltrocorreo").vw.setTop((int)((0.22)*height));

		views.get("lblbusquedapaterno").vw.setLeft((int)((0.730000)*width));
		views.get("lblbusquedapaterno").vw.setTop((int)((0.363)*height));

		views.get("imgfiltropaterno").vw.setLeft((int)((0.770000)*width));
		views.get("imgfiltropaterno").vw.setTop((int)((0.26)*height));

		views.get("lblfiltrotitulo").vw.setTop((int)((0.1)*height));
		views.get("lblfiltrotitulo").vw.setLeft((int)((0)*width));
		views.get("lblfiltrotitulo").vw.setWidth((int)((1.00)*width));

		views.get("lblmenufiltro").vw.setTop((int)((0.0400000)*height));
		views.get("lblmenufiltro").vw.setLeft((int)((0.3700000)*width));
		views.get("lblmenufiltro").vw.setWidth((int)((0.2500000)*width));

		views.get("lblfiltrocap").vw.setLeft((int)((0.235)*width));
		views.get("lblfiltrocap").vw.setWidth((int)((0.660)*width));
		views.get("lblfiltrocap").vw.setTop(views.get("txtbusqueda").vw.getTop());

		views.get("imgbusqueda").vw.setLeft((int)((0.140)*width));
		// Centres the icon vertically on the search field: field top 20, field height 40 and icon
		// height 24 give 20 + 20 - 12 = 28.
		views.get("imgbusqueda").vw.setTop((int)(views.get("txtbusqueda").vw.getTop() + 0.5*views.get("txtbusqueda").vw.getHeight() - 0.5*views.get("imgbusqueda").vw.getHeight()));

		views.get("activityindicator1").vw.setLeft((int)((0.480000)*width));
		views.get("activityindicator1").vw.setTop((int)((0.920000)*height));


	}
	/**
	 * Does not call scaleAll, so any size read from a view before this method sets it is the size
	 * the view arrived with.
	 */
	public static void LS_1280x800_1(BA ba, android.view.View _view,LayoutValues _lv,Map DefaultScales, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception 
	{
		LayoutBuilder.setScaleRate(0.3);

		views.get("lblback").vw.setTop((int)((0.005)*height));

		// Provisional top; it is replaced further down, once txtbusqueda has its height, by
		// centring on the field.
		views.get("imgback").vw.setTop((int)((0.02)*height));
		views.get("imgback").vw.setLeft((int)((0.01)*width));

		// The left and width set here are overwritten after the search icon is handled below.
		views.get("lblfiltrocap").vw.setLeft((int)(views.get("imgback").vw.getLeft() + views.get("imgback").vw.getWidth()+(5.0)*scale));
		views.get("lblfiltrocap").vw.setWidth((int)((0.85)*width));

		// Fixed at 65 scaled units, 97 pixels at scale 1.5; the four centring steps that follow
		// read this height, so it must come first.
		views.get("txtbusqueda").vw.setHeight((int)((65.0)*scale));
		views.get("txtbusqueda").vw.setLeft((int)(views.get("imgback").vw.getLeft() + views.get("imgback").vw.getWidth()+(5.0)*scale));
		views.get("txtbusqueda").vw.setWidth((int)((0.75)*width));

		// Centres imgback on the field: field top 4, field height 65 and image height 40 give 4 +
		// 32.5 - 20 = 16.5, truncated to 16.
		views.get("imgback").vw.setTop((int)(views.get("txtbusqueda").vw.getTop() + 0.5*views.get("txtbusqueda").vw.getHeight() - 0.5*views.get("imgback").vw.getHeight()));

		views.get("lblfiltro").vw.setTop((int)(views.get("txtbusqueda").vw.getTop() + 0.5*views.get("txtbusqueda").vw.getHeight() - 0.5*views.get("lblfiltro").vw.getHeight()));

		views.get("imgbusqueda").vw.setTop((int)(views.get("txtbusqueda").vw.getTop() + 0.5*views.get("txtbusqueda").vw.getHeight() - 0.5*views.get("imgbusqueda").vw.getHeight()));

		views.get("lblfiltrocap").vw.setTop((int)(views.get("txtbusqueda").vw.getTop() + 0.5*views.get("txtbusqueda").vw.getHeight() - 0.5*views.get("lblfiltrocap").vw.getHeight()));

		// Reads imgbusqueda's left before it is moved just below, so the caption starts 8 scaled
		// units after that earlier position.
		views.get("lblfiltrocap").vw.setLeft((int)(views.get("imgbusqueda").vw.getLeft() + views.get("imgbusqueda").vw.getWidth()+(8.0)*scale));
		views.get("lblfiltrocap").vw.setWidth((int)((0.5)*width));

		// Puts the search icon 8 scaled units inside the field's left edge.
		views.get("imgbusqueda").vw.setLeft((int)(views.get("txtbusqueda").vw.getLeft()+(8.0)*scale));

		// Unlike the 320x480 method, the list uses fixed fractions: with height 800 the top is 88
		// and the height is 712, which together fill the screen.
		views.get("customlistview1").vw.setTop((int)((0.110)*height));
		views.get("customlistview1").vw.setLeft((int)((0)*width));
		views.get("customlistview1").vw.setWidth((int)((1)*width));
		views.get("customlistview1").vw.setHeight((int)((0.890)*height));

		// Puts lblfiltro flush against the field's right edge, at the field's left plus its width.
		views.get("lblfiltro").vw.setLeft((int)(views.get("txtbusqueda").vw.getLeft() + views.get("txtbusqueda").vw.getWidth()));

		// A top of 1.05 times height, 840 on an 800 high screen, keeps the filter panel below the
		// visible area.
		views.get("pnlfiltros").vw.setTop((int)((1.0500)*height));
		views.get("pnlfiltros").vw.setLeft((int)((0)*width));
		views.get("pnlfiltros").vw.setWidth((int)((1.000)*width));
		views.get("pnlfiltros").vw.setHeight((int)((0.5)*height));

		// half widths below use integer division
		views.get("lblfondofiltro1").vw.setLeft((int)((0.210000)*width-(views.get("lblfondofiltro1").vw.getWidth()/2)));
		// Each column is centred on 0.21, 0.52 or 0.83 of the width, but the half width subtracted
		// above comes from the width the view had before this line resizes it. With width 1280 and
		// a prior width of 201, the left is 268.8 - 100 = 168.8, truncated to 168.
		views.get("lblfondofiltro1").vw.setWidth((int)((0.2500000)*width));
		views.get("lblfondofiltro1").vw.setTop((int)((0.22)*height));

		views.get("btnfiltromascota").vw.setLeft((int)((0.210000)*width-(views.get("btnfiltromascota").vw.getWidth()/2)));
		views.get("btnfiltromascota").vw.setWidth((int)((0.2500000)*width));
		views.get("btnfiltromascota").vw.setTop((int)((0.22)*height));

		// Centres the icon horizontally on the button, using the button's left and width as just
		// set.
		views.get("imgfiltromascota").vw.setLeft((int)(views.get("btnfiltromascota").vw.getLeft() + 0.5*views.get("btnfiltromascota").vw.getWidth() - 0.5*views.get("imgfiltromascota").vw.getWidth()));
		views.get("imgfiltromascota").vw.setTop((int)((0.26)*height));

		views.get("lblbusquedamascota").vw.setLeft((int)(views.get("btnfiltromascota").vw.getLeft() + 0.5*views.get("btnfiltromascota").vw.getWidth() - 0.5*views.get("lblbusquedamascota").vw.getWidth()));
		views.get("lblbusquedamascota").vw.setTop((int)((0.38299999999999995)*height));

		views.get("lblfondofiltro2").vw.setLeft((int)((0.520000)*width-(views.get("lblfondofiltro2").vw.getWidth()/2)));
		views.get("lblfondofiltro2").vw.setWidth((int)((0.2500000)*width));
		views.get("lblfondofiltro2").vw.setTop((int)((0.22)*height));

		views.get("btnfiltropropietario").vw.setLeft((int)((0.520000)*width-(views.get("btnfiltropropietario").vw.getWidth()/2)));
		views.get("btnfiltropropietario").vw.setWidth((int)((0.2500000)*width));
		views.get("btnfiltropropietario").vw.setTop((int)((0.22)*height));

		views.get("imgfiltropropietario").vw.setLeft((int)(views.get("btnfiltropropietario").vw.getLeft() + 0.5*views.get("btnfiltropropietario").vw.getWidth() - 0.5*views.get("imgfiltropropietario").vw.getWidth()));
		views.get("imgfiltropropietario").vw.setTop((int)((0.26)*height));

		// Centred on the column's background label rather than the button; the two have equal
		// widths, but their lefts agree only if their earlier widths did.
		views.get("lblbusquedapropietario").vw.setLeft((int)(views.get("lblfondofiltro2").vw.getLeft() + 0.5*views.get("lblfondofiltro2").vw.getWidth() - 0.5*views.get("lblbusquedapropietario").vw.getWidth()));
		views.get("lblbusquedapropietario").vw.setTop((int)((0.38299999999999995)*height));

		views.get("lblfondofiltro3").vw.setLeft((int)((0.830000)*width-(views.get("lblfondofiltro3").vw.getWidth()/2)));
		views.get("lblfondofiltro3").vw.setWidth((int)((0.2500000)*width));
		views.get("lblfondofiltro3").vw.setTop((int)((0.22)*height));

		views.get("btnfiltrocorreo").vw.setLeft((int)((0.830000)*width-(views.get("btnfiltrocorreo").vw.getWidth()/2)));
		views.get("btnfiltrocorreo").vw.setWidth((int)((0.2500000)*width));
		views.get("btnfiltrocorreo").vw.setTop((int)((0.22)*height));

		views.get("lblbusquedapaterno").vw.setLeft((int)(views.get("lblfondofiltro3").vw.getLeft() + 0.5*views.get("lblfondofiltro3").vw.getWidth() - 0.5*views.get("lblbusquedapaterno").vw.getWidth()));
		views.get("lblbusquedapaterno").vw.setTop((int)((0.38299999999999995)*height));

		views.get("imgfiltropaterno").vw.setLeft((int)(views.get("btnfiltrocorreo").vw.getLeft() + 0.5*views.get("btnfiltrocorreo").vw.getWidth() - 0.5*views.get("imgfiltropaterno").vw.getWidth()));
		views.get("imgfiltropaterno").vw.setTop((int)((0.26)*height));

		views.get("lblfiltrotitulo").vw.setTop((int)((0.1)*height));
		views.get("lblfiltrotitulo").vw.setLeft((int)((0)*width));
		views.get("lblfiltrotitulo").vw.setWidth((int)((1.00)*width));

		views.get("lblmenufiltro").vw.setTop((int)((0.0400000)*height));
		views.get("lblmenufiltro").vw.setLeft((int)((0.3700000)*width));
		views.get("lblmenufiltro").vw.setWidth((int)((0.2500000)*width));

		views.get("activityindicator1").vw.setLeft((int)((0.480000)*width));
		views.get("activityindicator1").vw.setTop((int)((0.920000)*height));

		// The filter row takes the search field's width and starts at lblback's right edge. Its
		// height is not set here, so the vertical centring below uses whatever height it already
		// has.
		views.get("pnlfiltrosipad").vw.setWidth(views.get("txtbusqueda").vw.getWidth());
		views.get("pnlfiltrosipad").vw.setLeft(views.get("lblback").vw.getLeft() + views.get("lblback").vw.getWidth());

		// For a row 960 wide, the three buttons are each 240 wide, with lefts at 320 - 240 = 80,
		// 480 - 120 = 360 and 320 + 320 = 640.
		views.get("btnfiltromascotasipad").vw.setWidth((int)(views.get("pnlfiltrosipad").vw.getWidth()/4.0));
		views.get("btnfiltromascotasipad").vw.setLeft((int)(views.get("pnlfiltrosipad").vw.getWidth()/3.0 - views.get("btnfiltromascotasipad").vw.getWidth()));
		views.get("btnfiltromascotasipad").vw.setTop((int)(views.get("pnlfiltrosipad").vw.getHeight()/2.0 - views.get("btnfiltromascotasipad").vw.getHeight()/2.0));

		views.get("imgfiltromascotasipad").vw.setLeft((int)((0.01)*width));
		// The top is derived from the button's height alone and ignores the button's own top; the
		// same pattern repeats for every icon and label of the three buttons.
		views.get("imgfiltromascotasipad").vw.setTop((int)(views.get("btnfiltromascotasipad").vw.getHeight()/2.0 - views.get("imgfiltromascotasipad").vw.getHeight()/2.0));

		views.get("lblfiltromascotasipad").vw.setLeft((int)((views.get("imgfiltromascotasipad").vw.getLeft() + views.get("imgfiltromascotasipad").vw.getWidth())+(0.01)*width));
		views.get("lblfiltromascotasipad").vw.setTop((int)(views.get("btnfiltromascotasipad").vw.getHeight()/2.0 - views.get("lblfiltromascotasipad").vw.getHeight()/2.0));
		// The label fills the button after the icon and two 0.01-width margins: a button of 240,
		// an icon of 40 and width 1280 give 240 - 40 - 25.6 = 174.4, truncated to 174.
		views.get("lblfiltromascotasipad").vw.setWidth((int)((views.get("btnfiltromascotasipad").vw.getWidth() - views.get("imgfiltromascotasipad").vw.getWidth())-(0.02)*width));

		// Copies the first button's width, so this step must follow the sizing of that button.
		views.get("btnfiltropropietarioipad").vw.setWidth(views.get("btnfiltromascotasipad").vw.getWidth());
		views.get("btnfiltropropietarioipad").vw.setLeft((int)(views.get("pnlfiltrosipad").vw.getWidth()/2.0 - views.get("btnfiltropropietarioipad").vw.getWidth()/2.0));
		views.get("btnfiltropropietarioipad").vw.setTop((int)(views.get("pnlfiltrosipad").vw.getHeight()/2.0 - views.get("btnfiltropropietarioipad").vw.getHeight()/2.0));

		views.get("imgfiltropropietarioipad").vw.setLeft((int)((0.01)*width));
		views.get("imgfiltropropietarioipad").vw.setTop((int)(views.get("btnfiltropropietarioipad").vw.getHeight()/2.0 + 0.0 - views.get("imgfiltropropietarioipad").vw.getHeight()/2.0));

		views.get("lblfiltropropietarioipad").vw.setLeft((int)((views.get("imgfiltropropietarioipad").vw.getLeft() + views.get("imgfiltropropietarioipad").vw.getWidth())+(0.01)*width));
		views.get("lblfiltropropietarioipad").vw.setTop((int)(views.get("btnfiltropropietarioipad").vw.getHeight()/2.0 - views.get("lblfiltropropietarioipad").vw.getHeight()/2.0));
		views.get("lblfiltropropietarioipad").vw.setWidth((int)((views.get("btnfiltropropietarioipad").vw.getWidth() - views.get("imgfiltropropietarioipad").vw.getWidth())-(0.02)*width));

		views.get("btnfiltrotelefonoipad").vw.setWidth(views.get("btnfiltromascotasipad").vw.getWidth());
		// Two thirds of the row width; unlike the first button, no button width is subtracted, so
		// the button's left edge sits at that point.
		views.get("btnfiltrotelefonoipad").vw.setLeft((int)(views.get("pnlfiltrosipad").vw.getWidth()/3.0 + views.get("pnlfiltrosipad").vw.getWidth()/3.0));
		views.get("btnfiltrotelefonoipad").vw.setTop((int)(views.get("pnlfiltrosipad").vw.getHeight()/2.0 - views.get("btnfiltrotelefonoipad").vw.getHeight()/2.0));

		views.get("imgfiltrotelefonoipad").vw.setLeft((int)((0.01)*width));
		views.get("imgfiltrotelefonoipad").vw.setTop((int)(views.get("btnfiltrotelefonoipad").vw.getHeight()/2.0 - views.get("imgfiltrotelefonoipad").vw.getHeight()/2.0));

		views.get("lblfiltrotelefonoipad").vw.setLeft((int)((views.get("imgfiltrotelefonoipad").vw.getLeft() + views.get("imgfiltrotelefonoipad").vw.getWidth())+(0.01)*width));
		views.get("lblfiltrotelefonoipad").vw.setTop((int)(views.get("btnfiltrotelefonoipad").vw.getHeight()/2.0 - views.get("lblfiltrotelefonoipad").vw.getHeight()/2.0));
		views.get("lblfiltrotelefonoipad").vw.setWidth((int)((views.get("btnfiltrotelefonoipad").vw.getWidth() - views.get("imgfiltrotelefonoipad").vw.getWidth())-(0.02)*width));

		// Gives the second search field the same height and top as txtbusqueda, so the two occupy
		// the same vertical band.
		views.get("txtbusquedaprop").vw.setHeight(views.get("txtbusqueda").vw.getHeight());
		views.get("txtbusquedaprop").vw.setTop(views.get("txtbusqueda").vw.getTop());

		// Copies the top that lblfiltrocap received from centring on the field.
		views.get("lblbusquedapropcap").vw.setTop(views.get("lblfiltrocap").vw.getTop());


	}

}
