/*
 * Positions and sizes the views of one screen for two screen-size variants. Each variant is a
 * static method that receives the views by name, the available width and height, and a scale
 * factor. Each method is a straight run of assignments in which later statements read bounds that
 * earlier ones wrote, so the statement order is the layout's dependency order; moving a line can
 * leave a dependent view using an old value. Fixed distances are written as a constant times
 * scale, proportional ones as a fraction of width or height, and each result is cast to int, which
 * truncates toward zero.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only static layout methods and no state; the two variants share view names but not
 * formulas, so a change to one variant does not carry over to the other.
 */
public class LS_page_informe_main
{
// Designer script for the 320x480 layout variant.
public static void LS_320x480_1 (BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues sv, java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception
{
// Every name looked up must be a key of views; Map.get returns null for a missing key, and the
// following .vw then throws a NullPointerException that ends the layout pass. The scale rate is
// set before any view is placed.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	views.get("lblback").vw.setTop((int)(20d*scale));
	// This uses the observations label's bounds before the header chain below moves it; the
	// container's height and width are set again once that chain is placed.
	views.get("pnlcontainer").vw.setHeight((int)((height*1)-(views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
	views.get("pnlcontainer").vw.setWidth((int)((width*1)));
	// The five menu icons share one row at 93% of the height (480 gives 446.4, truncated to 446),
	// and their lefts step by 19% of the width: 6, 25, 44, 63 and 82%.
	views.get("imgmenudatos").vw.setTop((int)(height*0.93));
	views.get("imgmenudatos").vw.setLeft((int)(width*0.25));
	views.get("imgmenumotivo").vw.setTop((int)(height*0.93));
	views.get("imgmenumotivo").vw.setLeft((int)(width*0.44));
	views.get("imgmenuexploracion").vw.setTop((int)(height*0.93));
	views.get("imgmenuexploracion").vw.setLeft((int)(width*0.63));
	views.get("imgmenureceta").vw.setTop((int)(height*0.93));
	views.get("imgmenureceta").vw.setLeft((int)(width*0.82));
	views.get("imgmenusignos").vw.setTop((int)(height*0.93));
	views.get("imgmenusignos").vw.setLeft((int)(width*0.06));
	views.get("lbltitulocontener").vw.setTop(views.get("lblback").vw.getTop());
	views.get("lbltitulocontener").vw.setWidth((int)(width*0.35));
	// Centers the title: half the width minus half the title's width. With width 320 the title is
	// 112 wide, so left = 160 - 56 = 104; getWidth()/2 is integer division.
	views.get("lbltitulocontener").vw.setLeft((int)((width*0.5 - views.get("lbltitulocontener").vw.getWidth() / 2)));
	views.get("btnguardar").vw.setHeight((int)(35d*scale));
	// Right-aligns the button 5*scale from the right edge, using whatever width the button already
	// has, since no width is set here.
	views.get("btnguardar").vw.setLeft((int)((width)-views.get("btnguardar").vw.getWidth()-(5d*scale)));
	views.get("btnguardar").vw.setTop((int)(25d*scale));
	// Stacks four labels under the title, each top being the previous label's top plus its height,
	// so these four lines must run in this order.
	views.get("lblnombrecontener").vw.setTop(views.get("lbltitulocontener").vw.getTop() + views.get("lbltitulocontener").vw.getHeight());
	views.get("lbltelefonocontener").vw.setTop(views.get("lblnombrecontener").vw.getTop() + views.get("lblnombrecontener").vw.getHeight());
	views.get("lblcorreocontener").vw.setTop(views.get("lbltelefonocontener").vw.getTop() + views.get("lbltelefonocontener").vw.getHeight());
	views.get("lblobservacionescontener").vw.setTop(views.get("lblcorreocontener").vw.getTop() + views.get("lblcorreocontener").vw.getHeight());
	views.get("imgpacientecontener").vw.setTop((int)((views.get("lblnombrecontener").vw.getTop())+(5d*scale)));
	views.get("pnlcontainer").vw.setHeight((int)((height*1)-(views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
	views.get("pnlcontainer").vw.setWidth((int)((width*1)));
	// The container starts at the bottom of the observations label and its height is the height
	// minus that bottom, so together they fill the rest of the screen: a bottom of 200 with height
	// 480 gives top 200 and height 280.
	views.get("pnlcontainer").vw.setTop((int)((views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
	views.get("tabstrip1").vw.setLeft((int)(0));
	views.get("tabstrip1").vw.setTop((int)(0));
	// Subtracting (0)*2 leaves the container's width unchanged, and the height below uses the same
	// formula as the container's, so the tab strip gets the container's size.
	views.get("tabstrip1").vw.setWidth((int)((views.get("pnlcontainer").vw.getWidth())-((0)*2)));
	views.get("tabstrip1").vw.setHeight((int)((height*1)-(views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
}
// Designer script for the 1280x800 layout variant.
public static void LS_1280x800_1 (BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues sv, java.util.Map props,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception
{
// Starts the same way as the smaller variant, then also lays out the cost, medication and
// diagnosis panels, the diagnosis and medication editors, and a cost view above the top edge.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	views.get("lblback").vw.setTop((int)(25d*scale));
	// The title spans the full width, since width*0 is 0.
	views.get("lbltitulocontener").vw.setLeft((int)(width*0));
	views.get("lbltitulocontener").vw.setWidth((int)((width*1)-((width*0))));
	views.get("lbltitulocontener").vw.setTop(views.get("lblback").vw.getTop());
	views.get("lblnombrecontener").vw.setTop(views.get("lbltitulocontener").vw.getTop() + views.get("lbltitulocontener").vw.getHeight());
	// The contact labels share 40% of the width, and the observations label below gets 50%; their
	// tops are chained the same way as in the smaller variant.
	views.get("lblnombrecontener").vw.setWidth((int)(width*0.4));
	views.get("lbltelefonocontener").vw.setWidth(views.get("lblnombrecontener").vw.getWidth());
	views.get("lbltelefonocontener").vw.setTop(views.get("lblnombrecontener").vw.getTop() + views.get("lblnombrecontener").vw.getHeight());
	views.get("lblcorreocontener").vw.setWidth(views.get("lblnombrecontener").vw.getWidth());
	views.get("lblcorreocontener").vw.setTop(views.get("lbltelefonocontener").vw.getTop() + views.get("lbltelefonocontener").vw.getHeight());
	views.get("lblobservacionescontener").vw.setTop(views.get("lblcorreocontener").vw.getTop() + views.get("lblcorreocontener").vw.getHeight());
	views.get("lblobservacionescontener").vw.setWidth((int)(width*0.5));
	views.get("imgpacientecontener").vw.setTop((int)((views.get("lblnombrecontener").vw.getTop())+(5d*scale)));
	// Same fill-the-rest rule as before: the top is the observations label's bottom, and the
	// height is the remaining height.
	views.get("pnlcontainer").vw.setHeight((int)((height*1)-(views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
	views.get("pnlcontainer").vw.setWidth((int)((width*1)-((width*0))));
	views.get("pnlcontainer").vw.setTop((int)((views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
	views.get("imgmenudatos").vw.setTop((int)(height*0.93));
	views.get("imgmenudatos").vw.setLeft((int)(width*0.25));
	views.get("imgmenumotivo").vw.setTop((int)(height*0.93));
	views.get("imgmenumotivo").vw.setLeft((int)(width*0.44));
	views.get("imgmenuexploracion").vw.setTop((int)(height*0.93));
	views.get("imgmenuexploracion").vw.setLeft((int)(width*0.63));
	views.get("imgmenureceta").vw.setTop((int)(height*0.93));
	views.get("imgmenureceta").vw.setLeft((int)(width*0.82));
	views.get("imgmenusignos").vw.setTop((int)(height*0.93));
	views.get("imgmenusignos").vw.setLeft((int)(width*0.06));
	views.get("tabstrip1").vw.setLeft((int)(0));
	views.get("tabstrip1").vw.setTop((int)(0));
	views.get("tabstrip1").vw.setWidth((int)((views.get("pnlcontainer").vw.getWidth())-((0)*2)));
	views.get("tabstrip1").vw.setHeight((int)((height*1)-(views.get("lblobservacionescontener").vw.getTop() + views.get("lblobservacionescontener").vw.getHeight())));
	// The costs panel is 120*scale wide and right-aligned with a 5*scale margin; at scale 2 on
	// width 1280 it is 240 wide with left 1280 - 240 - 10 = 1030.
	views.get("pnlcostos").vw.setTop((int)((views.get("lblnombrecontener").vw.getTop())+(10d*scale)));
	views.get("pnlcostos").vw.setWidth((int)(120d*scale));
	views.get("pnlcostos").vw.setLeft((int)((width*1)-views.get("pnlcostos").vw.getWidth()-(5d*scale)));
	views.get("btnguardar").vw.setWidth((int)((views.get("pnlcostos").vw.getWidth())));
	views.get("btnguardar").vw.setLeft((int)((width*1)-views.get("btnguardar").vw.getWidth()-(15d*scale)));
	// Vertically centers the save button on the title: title top plus half the title height, minus
	// half the button height.
	views.get("btnguardar").vw.setTop((int)((views.get("lbltitulocontener").vw.getTop() + (views.get("lbltitulocontener").vw.getHeight()/2.0)) - (views.get("btnguardar").vw.getHeight()/2.0)));
	// Medication sits directly left of costs, and diagnoses directly left of medication, all three
	// the costs width; with the numbers above the lefts are 1030, 790 and 550, with no gaps.
	views.get("pnlmedicacion").vw.setTop(views.get("pnlcostos").vw.getTop());
	views.get("pnlmedicacion").vw.setWidth(views.get("pnlcostos").vw.getWidth());
	views.get("pnlmedicacion").vw.setLeft(views.get("pnlcostos").vw.getLeft()-views.get("pnlmedicacion").vw.getWidth());
	views.get("pnldiagnosticos").vw.setWidth(views.get("pnlcostos").vw.getWidth());
	views.get("pnldiagnosticos").vw.setLeft(views.get("pnlmedicacion").vw.getLeft()-views.get("pnldiagnosticos").vw.getWidth());
	views.get("pnldiagnosticos").vw.setTop(views.get("pnlcostos").vw.getTop());
	// imgmedicacion's top is not set in this method, so the label follows that image's current
	// bottom plus 5*scale.
	views.get("lblmedicacion").vw.setTop((int)((views.get("imgmedicacion").vw.getTop()+views.get("imgmedicacion").vw.getHeight())+(5d*scale)));
	views.get("lbldiagnosticos").vw.setTop(views.get("lblmedicacion").vw.getTop());
	// Centers the icon horizontally using pnlmedicacion's width; that matches pnldiagnosticos
	// because both were given the costs panel's width above.
	views.get("imgdiagnosticos").vw.setLeft((int)((views.get("pnlmedicacion").vw.getWidth()/2.0)-(views.get("imgdiagnosticos").vw.getWidth()/2.0)));
	views.get("imgmedicacion").vw.setLeft((int)((views.get("pnlmedicacion").vw.getWidth()/2.0)-(views.get("imgmedicacion").vw.getWidth()/2.0)));
	views.get("imgcostos").vw.setLeft((int)((views.get("pnlcostos").vw.getWidth()/2.0)-(views.get("imgcostos").vw.getWidth()/2.0)));
	// Adding (0)*0 changes nothing: the three caption labels start at 0 and take the full panel
	// width, and the cost caption copies the diagnosis caption's top.
	views.get("lbldiagnosticos").vw.setLeft((int)(0));
	views.get("lbldiagnosticos").vw.setWidth((int)((views.get("pnldiagnosticos").vw.getWidth())+((0)*0)));
	views.get("lblmedicacion").vw.setLeft((int)(views.get("lbldiagnosticos").vw.getLeft()));
	views.get("lblmedicacion").vw.setWidth((int)((views.get("lbldiagnosticos").vw.getWidth())+((0)*0)));
	views.get("lblcostos").vw.setLeft((int)(views.get("lbldiagnosticos").vw.getLeft()));
	views.get("lblcostos").vw.setWidth((int)((views.get("lbldiagnosticos").vw.getWidth())+((0)*0)));
	views.get("lblcostos").vw.setTop((int)(views.get("lbldiagnosticos").vw.getTop()));
	// The diagnosis overlay starts at the name label's top and matches the main container's left
	// and width; its height adds the email label's bottom to the container's height.
	views.get("pnldiagnosticoscontener").vw.setLeft((int)(views.get("pnlcontainer").vw.getLeft()));
	views.get("pnldiagnosticoscontener").vw.setTop((int)(views.get("lblnombrecontener").vw.getTop()));
	views.get("pnldiagnosticoscontener").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth()));
	views.get("pnldiagnosticoscontener").vw.setHeight((int)(views.get("pnlcontainer").vw.getHeight()+(views.get("lblcorreocontener").vw.getTop()+views.get("lblcorreocontener").vw.getHeight())));
	views.get("lbldiagpresuntivo").vw.setWidth((int)(width*0.45));
	// cmdsalirdiag is only placed further down, so this reads that button's earlier top and adds
	// half its height.
	views.get("lbldiagpresuntivo").vw.setTop((int)((views.get("cmdsalirdiag").vw.getTop()+views.get("cmdsalirdiag").vw.getHeight()/2.0)));
	// Left column starts at 2.5% of the width and is 45% wide; with width 1280 that is 32 to 608.
	views.get("lbldiagpresuntivo").vw.setLeft((int)(width*0.025));
	views.get("pnldiagpresuntivo").vw.setLeft((int)(views.get("lbldiagpresuntivo").vw.getLeft()));
	views.get("pnldiagpresuntivo").vw.setTop((int)((views.get("lbldiagpresuntivo").vw.getTop()+views.get("lbldiagpresuntivo").vw.getHeight())+(5d*scale)));
	views.get("pnldiagpresuntivo").vw.setWidth((int)(views.get("lbldiagpresuntivo").vw.getWidth()));
	// Half the overlay height minus the bottoms of both the test-results label and the presumptive
	// label. The test-results label is positioned only after this line, so its current bounds are
	// what gets subtracted.
	views.get("pnldiagpresuntivo").vw.setHeight((int)(views.get("pnldiagnosticoscontener").vw.getHeight()/2.0 - ( (views.get("lbldiagpruebas").vw.getTop()+views.get("lbldiagpruebas").vw.getHeight()) + (views.get("lbldiagpresuntivo").vw.getTop()+views.get("lbldiagpresuntivo").vw.getHeight()) ) ));
	// Insets the text field 2*scale inside its panel on every side, so its width and height are
	// the panel's minus 4*scale.
	views.get("txtdiagpresuntivo").vw.setLeft((int)((2d*scale)));
	views.get("txtdiagpresuntivo").vw.setTop((int)((2d*scale)));
	views.get("txtdiagpresuntivo").vw.setWidth((int)((views.get("pnldiagpresuntivo").vw.getWidth())-((4d*scale))));
	views.get("txtdiagpresuntivo").vw.setHeight((int)((views.get("pnldiagpresuntivo").vw.getHeight())-((4d*scale))));
	// The focus label takes the exact bounds of the text field it sits on; this must follow the
	// field's sizing.
	views.get("lbldiagpresuntivo_focus").vw.setLeft((int)(views.get("txtdiagpresuntivo").vw.getLeft()));
	views.get("lbldiagpresuntivo_focus").vw.setTop((int)(views.get("txtdiagpresuntivo").vw.getTop()));
	views.get("lbldiagpresuntivo_focus").vw.setWidth((int)(views.get("txtdiagpresuntivo").vw.getWidth()));
	views.get("lbldiagpresuntivo_focus").vw.setHeight((int)(views.get("txtdiagpresuntivo").vw.getHeight()));
	views.get("lbldiagpruebas").vw.setLeft((int)(views.get("lbldiagpresuntivo").vw.getLeft()));
	// Places the test-results caption 20*scale below the presumptive panel, which is why the
	// panel's height must be final by this point.
	views.get("lbldiagpruebas").vw.setTop((int)((views.get("pnldiagpresuntivo").vw.getTop()+views.get("pnldiagpresuntivo").vw.getHeight())+(20d*scale)));
	views.get("lbldiagpruebas").vw.setWidth((int)(views.get("lbldiagpresuntivo").vw.getWidth()));
	views.get("pnldiagpruebas").vw.setLeft((int)(views.get("pnldiagpresuntivo").vw.getLeft()));
	views.get("pnldiagpruebas").vw.setWidth((int)(views.get("pnldiagpresuntivo").vw.getWidth()));
	// Copies the presumptive panel's size, so the two left-column editors are equal in size.
	views.get("pnldiagpruebas").vw.setHeight((int)(views.get("pnldiagpresuntivo").vw.getHeight()));
	views.get("pnldiagpruebas").vw.setTop((int)((views.get("lbldiagpruebas").vw.getTop()+views.get("lbldiagpruebas").vw.getHeight())+(5d*scale)));
	views.get("txtdiagpruebas").vw.setLeft((int)((2d*scale)));
	views.get("txtdiagpruebas").vw.setTop((int)((2d*scale)));
	// Sized from pnldiagpresuntivo rather than its own panel; the result is the same because
	// pnldiagpruebas copied that panel's width and height.
	views.get("txtdiagpruebas").vw.setWidth((int)((views.get("pnldiagpresuntivo").vw.getWidth())-((4d*scale))));
	views.get("txtdiagpruebas").vw.setHeight((int)((views.get("pnldiagpresuntivo").vw.getHeight())-((4d*scale))));
	views.get("lbldiagpruebas_focus").vw.setLeft((int)(views.get("txtdiagpruebas").vw.getLeft()));
	views.get("lbldiagpruebas_focus").vw.setTop((int)(views.get("txtdiagpruebas").vw.getTop()));
	views.get("lbldiagpruebas_focus").vw.setWidth((int)(views.get("txtdiagpruebas").vw.getWidth()));
	views.get("lbldiagpruebas_focus").vw.setHeight((int)(views.get("txtdiagpruebas").vw.getHeight()));
	// Right column starts at half the overlay width plus 2.5% of the width: with an overlay 1280
	// wide, 640 + 32 = 672, mirroring the left column's 32 margin and ending at 1248.
	views.get("lbldiagdiferencial").vw.setLeft((int)((views.get("pnldiagnosticoscontener").vw.getWidth()/2.0) + (width*0.025)));
	views.get("lbldiagdiferencial").vw.setWidth((int)(views.get("lbldiagpresuntivo").vw.getWidth()));
	views.get("lbldiagdiferencial").vw.setTop((int)(views.get("lbldiagpresuntivo").vw.getTop()));
	views.get("pnldiagdiferencial").vw.setLeft((int)(views.get("lbldiagdiferencial").vw.getLeft()));
	views.get("pnldiagdiferencial").vw.setWidth((int)(views.get("pnldiagpresuntivo").vw.getWidth()));
	views.get("pnldiagdiferencial").vw.setTop((int)(views.get("pnldiagpresuntivo").vw.getTop()));
	views.get("pnldiagdiferencial").vw.setHeight((int)(views.get("pnldiagpresuntivo").vw.getHeight()));
	views.get("txtdiagdiferencial").vw.setLeft((int)((2d*scale)));
	views.get("txtdiagdiferencial").vw.setTop((int)((2d*scale)));
	views.get("txtdiagdiferencial").vw.setWidth((int)((views.get("pnldiagpresuntivo").vw.getWidth())-((4d*scale))));
	views.get("txtdiagdiferencial").vw.setHeight((int)((views.get("pnldiagpresuntivo").vw.getHeight())-((4d*scale))));
	views.get("lbldiagdiferencial_focus").vw.setLeft((int)(views.get("txtdiagdiferencial").vw.getLeft()));
	views.get("lbldiagdiferencial_focus").vw.setTop((int)(views.get("txtdiagdiferencial").vw.getTop()));
	views.get("lbldiagdiferencial_focus").vw.setWidth((int)(views.get("txtdiagdiferencial").vw.getWidth()));
	views.get("lbldiagdiferencial_focus").vw.setHeight((int)(views.get("txtdiagdiferencial").vw.getHeight()));
	// The definitive caption and panel reuse the test-results row's top and size, so they form the
	// lower right cell.
	views.get("lbldiagdefinitivo").vw.setTop((int)(views.get("lbldiagpruebas").vw.getTop()));
	views.get("lbldiagdefinitivo").vw.setLeft((int)(views.get("lbldiagdiferencial").vw.getLeft()));
	views.get("lbldiagdefinitivo").vw.setWidth((int)(views.get("lbldiagpruebas").vw.getWidth()));
	views.get("pnldiagdefinitivo").vw.setTop((int)(views.get("pnldiagpruebas").vw.getTop()));
	views.get("pnldiagdefinitivo").vw.setLeft((int)(views.get("lbldiagdefinitivo").vw.getLeft()));
	views.get("pnldiagdefinitivo").vw.setWidth((int)(views.get("pnldiagpruebas").vw.getWidth()));
	views.get("pnldiagdefinitivo").vw.setHeight((int)(views.get("pnldiagpruebas").vw.getHeight()));
	views.get("txtdiagdefinitivo").vw.setLeft((int)((2d*scale)));
	views.get("txtdiagdefinitivo").vw.setTop((int)((2d*scale)));
	views.get("txtdiagdefinitivo").vw.setWidth((int)((views.get("pnldiagdefinitivo").vw.getWidth())-((4d*scale))));
	views.get("txtdiagdefinitivo").vw.setHeight((int)((views.get("pnldiagdefinitivo").vw.getHeight())-((4d*scale))));
	views.get("lbldiagdefinitivo_focus").vw.setLeft((int)(views.get("txtdiagdefinitivo").vw.getLeft()));
	views.get("lbldiagdefinitivo_focus").vw.setTop((int)(views.get("txtdiagdefinitivo").vw.getTop()));
	views.get("lbldiagdefinitivo_focus").vw.setWidth((int)(views.get("txtdiagdefinitivo").vw.getWidth()));
	views.get("lbldiagdefinitivo_focus").vw.setHeight((int)(views.get("txtdiagdefinitivo").vw.getHeight()));
	// The medication overlay takes the exact bounds of the diagnosis overlay, so both occupy the
	// same area.
	views.get("pnlmedicacioncontener").vw.setLeft((int)(views.get("pnldiagnosticoscontener").vw.getLeft()));
	views.get("pnlmedicacioncontener").vw.setTop((int)(views.get("pnldiagnosticoscontener").vw.getTop()));
	views.get("pnlmedicacioncontener").vw.setWidth((int)(views.get("pnldiagnosticoscontener").vw.getWidth()));
	views.get("pnlmedicacioncontener").vw.setHeight((int)(views.get("pnldiagnosticoscontener").vw.getHeight()));
	// The search field spans 5% to 80% of the width; its top is not set here.
	views.get("txtbusqueda").vw.setLeft((int)(width*0.05));
	views.get("txtbusqueda").vw.setWidth((int)(width*0.75));
	views.get("imgbusqueda").vw.setLeft((int)((views.get("txtbusqueda").vw.getLeft()) + (width*0.01)));
	// The search icon and the filter label are vertically centered on the search field by
	// subtracting half their own height from the field's middle.
	views.get("imgbusqueda").vw.setTop((int)((views.get("txtbusqueda").vw.getTop()+views.get("txtbusqueda").vw.getHeight()/2.0) - (views.get("imgbusqueda").vw.getHeight()/2.0)));
	views.get("lblfiltrocap").vw.setTop((int)((views.get("txtbusqueda").vw.getTop()+views.get("txtbusqueda").vw.getHeight()/2.0) - (views.get("lblfiltrocap").vw.getHeight()/2.0)));
	views.get("pnlclvmedicacion").vw.setLeft((int)(width*0.02));
	views.get("pnlclvmedicacion").vw.setWidth((int)(width*0.96));
	views.get("pnlclvmedicacion").vw.setTop((int)((views.get("txtbusqueda").vw.getTop() + views.get("txtbusqueda").vw.getHeight())+(10d*scale)));
	// Half of the medication overlay height, using integer division; the list inside is inset
	// 10*scale per side, hence minus 20*scale.
	views.get("pnlclvmedicacion").vw.setHeight((int)(views.get("pnlmedicacioncontener").vw.getHeight()/2));
	views.get("clvmedicacion").vw.setLeft((int)(10d*scale));
	views.get("clvmedicacion").vw.setWidth((int)((views.get("pnlclvmedicacion").vw.getWidth())-((20d*scale))));
	views.get("clvmedicacion").vw.setTop((int)(10d*scale));
	views.get("clvmedicacion").vw.setHeight((int)((views.get("pnlclvmedicacion").vw.getHeight())-((20d*scale))));
	views.get("pnlclvmimedicacion").vw.setLeft((int)(width*0.02));
	views.get("pnlclvmimedicacion").vw.setWidth((int)(width*0.6));
	views.get("pnlclvmimedicacion").vw.setTop((int)((views.get("pnlclvmedicacion").vw.getTop() + views.get("pnlclvmedicacion").vw.getHeight())+(10d*scale)));
	// The second list panel is 60% wide and one third of the overlay height, placed 10*scale below
	// the first.
	views.get("pnlclvmimedicacion").vw.setHeight((int)(views.get("pnlmedicacioncontener").vw.getHeight()/3));
	views.get("clvmimedicacion").vw.setLeft((int)(10d*scale));
	views.get("clvmimedicacion").vw.setWidth((int)((views.get("pnlclvmimedicacion").vw.getWidth())-((20d*scale))));
	views.get("clvmimedicacion").vw.setTop((int)(10d*scale));
	views.get("clvmimedicacion").vw.setHeight((int)((views.get("pnlclvmimedicacion").vw.getHeight())-((20d*scale))));
	// The text panel starts 10*scale right of the second list panel and is 35% wide: 2% + 60% +
	// 35% = 97% of the width, plus the gap.
	views.get("pnltxtmedicacion").vw.setLeft((int)(views.get("pnlclvmimedicacion").vw.getLeft() + views.get("pnlclvmimedicacion").vw.getWidth()+(10d*scale)));
	views.get("pnltxtmedicacion").vw.setWidth((int)(width*0.35));
	views.get("pnltxtmedicacion").vw.setTop(views.get("pnlclvmimedicacion").vw.getTop());
	views.get("pnltxtmedicacion").vw.setHeight(views.get("pnlclvmimedicacion").vw.getHeight());
	views.get("txtmedicacion").vw.setLeft((int)(2d*scale));
	views.get("txtmedicacion").vw.setWidth((int)((views.get("pnltxtmedicacion").vw.getWidth())-((4d*scale))));
	views.get("txtmedicacion").vw.setTop((int)(2d*scale));
	views.get("txtmedicacion").vw.setHeight((int)((views.get("pnltxtmedicacion").vw.getHeight())-((4d*scale))));
	views.get("lblmedicacion_focus").vw.setLeft((int)(views.get("txtmedicacion").vw.getLeft()));
	views.get("lblmedicacion_focus").vw.setTop((int)(views.get("txtmedicacion").vw.getTop()));
	views.get("lblmedicacion_focus").vw.setWidth((int)(views.get("txtmedicacion").vw.getWidth()));
	views.get("lblmedicacion_focus").vw.setHeight((int)(views.get("txtmedicacion").vw.getHeight()));
	// Accept sits at 87% of the width; exit is right-aligned 10*scale inside the medication
	// overlay. Both share the search field's top.
	views.get("cmdaceptarmedicacion").vw.setLeft((int)(width*0.87));
	views.get("cmdsalirmedicacion").vw.setLeft((int)(views.get("pnlmedicacioncontener").vw.getLeft()+views.get("pnlmedicacioncontener").vw.getWidth() - views.get("cmdsalirmedicacion").vw.getWidth()-(10d*scale)));
	views.get("cmdaceptarmedicacion").vw.setTop(views.get("txtbusqueda").vw.getTop());
	views.get("cmdsalirmedicacion").vw.setTop(views.get("txtbusqueda").vw.getTop());
	views.get("cmdsalirdiag").vw.setTop(views.get("cmdsalirmedicacion").vw.getTop());
	// Matches the diagnosis overlay's exit button to the medication exit's top and right margin.
	views.get("cmdsalirdiag").vw.setLeft((int)(views.get("pnldiagnosticoscontener").vw.getLeft()+views.get("pnldiagnosticoscontener").vw.getWidth() - views.get("cmdsalirdiag").vw.getWidth()-(10d*scale)));
	views.get("pnlcantmm").vw.setWidth((int)(width*0.4));
	// Centers the 40%-wide panel: half the width minus half its width.
	views.get("pnlcantmm").vw.setLeft((int)((width*0.5) - (views.get("pnlcantmm").vw.getWidth() / 2)));
	// The top equals the full width, 1280 on this variant, which exceeds its height of 800.
	views.get("pnlcantmm").vw.setTop((int)(width*1));
	views.get("lblmedicacionmanual").vw.setHeight((int)(45d*scale));
	// The manual-entry field goes 20*scale below the caption, whose height is set just above.
	views.get("txtmedicacionmanual").vw.setTop((int)((views.get("lblmedicacionmanual").vw.getTop()+views.get("lblmedicacionmanual").vw.getHeight())+(20d*scale)));
	views.get("txtmedicacionmanual").vw.setWidth((int)(width*0.3));
	views.get("txtmedicacionmanual").vw.setLeft((int)(width*0.05));
	views.get("btnmedicacionmanual").vw.setWidth((int)(width*0.2));
	views.get("btnmedicacionmanual").vw.setLeft((int)(width*0.1));
	views.get("lblseparador").vw.setLeft((int)(views.get("txtmedicacionmanual").vw.getLeft()));
	views.get("lblseparador").vw.setWidth((int)(views.get("txtmedicacionmanual").vw.getWidth()));
	// The separator copies the field's left and width and sits 3*scale under it.
	views.get("lblseparador").vw.setTop((int)((views.get("txtmedicacionmanual").vw.getTop()+views.get("txtmedicacionmanual").vw.getHeight())+(3d*scale)));
	views.get("lblmedicacionmanual").vw.setLeft((int)(0));
	views.get("lblmedicacionmanual").vw.setWidth((int)(views.get("pnlcantmm").vw.getWidth()));
	// The refresh button goes 20*scale right of the search field's right edge and is vertically
	// centered on it.
	views.get("cmdrefreshmed").vw.setLeft((int)((views.get("txtbusqueda").vw.getLeft()+views.get("txtbusqueda").vw.getWidth()) + (20d*scale)));
	views.get("cmdrefreshmed").vw.setTop((int)((views.get("txtbusqueda").vw.getTop()+views.get("txtbusqueda").vw.getHeight()/2.0) - (views.get("cmdrefreshmed").vw.getHeight()/2.0)));
	// The width is the sum of the three row panels and the left matches diagnoses, so it spans 550
	// to 1270 in the example, ending at the costs panel's right edge.
	views.get("pnlcostosview").vw.setWidth((int)(views.get("pnldiagnosticos").vw.getWidth() +views.get("pnlmedicacion").vw.getWidth()+views.get("pnlcostos").vw.getWidth()));
	views.get("pnlcostosview").vw.setHeight(views.get("scvcontainer").vw.getHeight());
	// A top of minus the width puts the cost view above the top edge.
	views.get("pnlcostosview").vw.setTop((int)(0-((width*1))));
	views.get("pnlcostosview").vw.setLeft((int)(views.get("pnldiagnosticos").vw.getLeft()));
	views.get("lblcostostagview").vw.setLeft((int)(0));
	views.get("lblcostostagview").vw.setWidth((int)((views.get("pnlcostosview").vw.getWidth())+((0)*0)));
	views.get("tblcostos").vw.setWidth((int)((views.get("pnlcostosview").vw.getWidth())-((4d*scale))));
	views.get("tblcostos").vw.setLeft((int)((2d*scale)));
	views.get("tblcostos").vw.setTop((int)((views.get("lblcostostagview").vw.getTop() + (views.get("lblcostostagview").vw.getHeight()))+(10d*scale)));
	// The table takes the view's height minus the caption, the button and 90*scale; it starts
	// 10*scale below the caption.
	views.get("tblcostos").vw.setHeight((int)((views.get("pnlcostosview").vw.getHeight() - (views.get("lblcostostagview").vw.getHeight() + views.get("btncostosview").vw.getHeight()))-((90d*scale))));
	views.get("lblseparadorcostosview").vw.setWidth((int)((views.get("pnlcostosview").vw.getWidth())-((20d*scale))));
	views.get("lblseparadorcostosview").vw.setLeft((int)(10d*scale));
	views.get("lblseparadorcostosview").vw.setTop((int)((views.get("tblcostos").vw.getTop()+views.get("tblcostos").vw.getHeight())+(3d*scale)));
	views.get("lbltotalview").vw.setTop((int)((views.get("lblseparadorcostosview").vw.getTop()+views.get("lblseparadorcostosview").vw.getHeight())+(2d*scale)));
	views.get("lbltotalview").vw.setWidth((int)((views.get("lblseparadorcostosview").vw.getWidth())-((30d*scale))));
	// Separator right minus 30*scale minus the label's width; since that width is the separator's
	// width minus 30*scale, the left lands on the separator's left, apart from truncation.
	views.get("lbltotalview").vw.setLeft((int)((views.get("lblseparadorcostosview").vw.getLeft()+views.get("lblseparadorcostosview").vw.getWidth())-((30d*scale))-(views.get("lbltotalview").vw.getWidth())));
	views.get("btncostosview").vw.setLeft((int)((views.get("pnlcostosview").vw.getWidth()/2.0)-(views.get("btncostosview").vw.getWidth()/2.0)));
	// The button is centered horizontally in the cost view and placed 12*scale below the total
	// label.
	views.get("btncostosview").vw.setTop((int)((views.get("lbltotalview").vw.getTop()+views.get("lbltotalview").vw.getHeight()) + (12d*scale)));
	// The blur panel covers the whole width and height starting at 0,0.
	views.get("pnlblurgeneral").vw.setLeft((int)(0));
	views.get("pnlblurgeneral").vw.setWidth((int)((width*1)));
	views.get("pnlblurgeneral").vw.setTop((int)(0));
	views.get("pnlblurgeneral").vw.setHeight((int)((height*1)));
}
}
