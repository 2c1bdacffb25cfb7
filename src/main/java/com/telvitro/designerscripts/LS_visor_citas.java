/*
 * Lays out a filter panel with two alternative methods over the same views. The views form a first
 * box (lblfondofiltro1) cut into three bands by two separators, with an icon in each band and a
 * label centred on that icon. A second box holds an icon and two stacked labels, and two buttons
 * sit below it. LS_general builds everything from fractions of width and height. LS_1280x800_1
 * sizes the second box in scale units and reads the panel width, the first box and the separators
 * without setting them, so it depends on whatever geometry those views already hold.
 */
package com.telvitro.designerscripts;

public class LS_visor_citas {
    /**
     * Statements run in order, and later ones read positions written by earlier ones, so
     * reordering them changes the result.
     */
    public static void LS_1280x800_1(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Height and gap come from scale rather than screen size, so scale 2 gives a 150-pixel box
		// 160 pixels below the first box's bottom.
		views.get("lblfondofiltro2").vw.setHeight((int) (75d * scale));
		views.get("lblfondofiltro2").vw.setTop((int) ((views.get("lblfondofiltro1").vw.getTop() + views.get("lblfondofiltro1").vw.getHeight()) + (80d * scale)));
		views.get("imgdatosmascota").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.03d * width))));
		views.get("imgdatosservicio").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.03d * width))));
		views.get("imgdatosfecha").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.03d * width))));
		views.get("imgdatosmedico").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.04d * width))));
		views.get("lbldatosmascota").vw.setWidth((int) (0.65d * width));
		// This copies the width just set on lbldatosmascota, so that line must run first.
		views.get("lbldatosservicio").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		views.get("lbldatosfecha").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		views.get("lbldatosmedico").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		// Only the mascota label takes its left from an icon, at 0.10 of width past it; the other
		// labels copy that left, so all four share one column.
		views.get("lbldatosmascota").vw.setLeft((int) ((views.get("imgdatosmascota").vw.getLeft() + (0.10d * width))));
		views.get("lbldatosservicio").vw.setLeft((int) ((views.get("lbldatosmascota").vw.getLeft())));
		views.get("lbldatosfecha").vw.setLeft((int) ((views.get("lbldatosmascota").vw.getLeft())));
		views.get("lbldatosmedico").vw.setLeft((int) ((views.get("lbldatosmascota").vw.getLeft())));
		views.get("lbldatosmedicocap").vw.setLeft((int) ((views.get("lbldatosmascota").vw.getLeft())));
		views.get("lbldatosmedicocap").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		// Icon tops are offsets from the first box top and from each separator, so each icon
		// starts just inside its band.
		views.get("imgdatosmascota").vw.setTop((int) (views.get("lblfondofiltro1").vw.getTop() + (0.01d * height)));
		views.get("imgdatosservicio").vw.setTop((int) (views.get("lblseparador1").vw.getTop() + (0.015d * height)));
		views.get("imgdatosfecha").vw.setTop((int) (views.get("lblseparador2").vw.getTop() + (0.01d * height)));
		// Vertical centring: box top + box height/2 - icon height/2. A box at 600, 150 high, and
		// an icon 40 high give 600 + 75 - 20 = 655.
		views.get("imgdatosmedico").vw.setTop((int) ((views.get("lblfondofiltro2").vw.getTop() + (views.get("lblfondofiltro2").vw.getHeight() / (double)2) - (views.get("imgdatosmedico").vw.getHeight() / (double)2))));
		// Same centring, against the icon: icon top 100, icon height 60 and label height 40 give
		// 100 + 30 - 20 = 110.
		views.get("lbldatosmascota").vw.setTop((int) ((views.get("imgdatosmascota").vw.getTop() + (views.get("imgdatosmascota").vw.getHeight() / (double)2) - (views.get("lbldatosmascota").vw.getHeight() / (double)2))));
		views.get("lbldatosservicio").vw.setTop((int) ((views.get("imgdatosservicio").vw.getTop() + (views.get("imgdatosservicio").vw.getHeight() / (double)2) - (views.get("lbldatosservicio").vw.getHeight() / (double)2))));
		views.get("lbldatosfecha").vw.setTop((int) ((views.get("imgdatosfecha").vw.getTop() + (views.get("imgdatosfecha").vw.getHeight() / (double)2) - (views.get("lbldatosfecha").vw.getHeight() / (double)2))));
		// This subtracts the whole icon height, not half, so the bottom of the caption label sits
		// about one icon height above the box centre when the two heights are equal.
		views.get("lbldatosmedicocap").vw.setTop((int) ((views.get("lblfondofiltro2").vw.getTop() + (views.get("lblfondofiltro2").vw.getHeight() / (double)2) - (views.get("imgdatosmedico").vw.getHeight()))));
		// The value label starts 5*scale below the box centre, so it stacks under the caption
		// label.
		views.get("lbldatosmedico").vw.setTop((int) ((views.get("lblfondofiltro2").vw.getTop() + (views.get("lblfondofiltro2").vw.getHeight() / (double)2) + (5d * scale))));
		// Centres the cancel button on the first quarter of the panel: panel 800 and button 200
		// give 200 - 100 = 100.
		views.get("btncancelar").vw.setLeft((int) (((views.get("pnlfiltros2").vw.getWidth()) / (double)4 - (views.get("btncancelar").vw.getWidth() / (double)2))));
		// Centres the accept button on the three-quarter mark: 400 + 200 - 100 = 500 for the same
		// sizes.
		views.get("btnaceptar").vw.setLeft((int) ((((views.get("pnlfiltros2").vw.getWidth()) / (double)2) + ((views.get("pnlfiltros2").vw.getWidth()) / (double)4) - (views.get("btnaceptar").vw.getWidth() / (double)2))));
		// The gap below the second box scales with width rather than height: 0.05 * 800 = 40.
		views.get("btncancelar").vw.setTop((int) ((views.get("lblfondofiltro2").vw.getTop() + (views.get("lblfondofiltro2").vw.getHeight()) + (0.05d * width))));
		// Copies the cancel button's top, which must already be set, so both buttons share one
		// row.
		views.get("btnaceptar").vw.setTop((int) (views.get("btncancelar").vw.getTop()));
    }
    /**
     * Sets the panel, title and boxes first, because the later lines read their left, top, width
     * and height.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refs, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("pnlfiltros2").vw.setTop((int) (0));
		views.get("pnlfiltros2").vw.setLeft((int) (0 * width));
		views.get("pnlfiltros2").vw.setWidth((int) (1 * width));
		// Covers the top 80 percent of the screen; its width, set to the full width just above,
		// feeds the centring of the menu label and the buttons.
		views.get("pnlfiltros2").vw.setHeight((int) (0.80d * height));
		views.get("lblfiltrotitulo").vw.setTop((int) (0.04d * height));
		views.get("lblfiltrotitulo").vw.setLeft((int) (0 * width));
		views.get("lblfiltrotitulo").vw.setWidth((int) (1 * width));
		views.get("lblmenufiltro").vw.setTop((int) (0.04d * height));
		views.get("lblmenufiltro").vw.setWidth((int) (0.2d * width));
		// pnlfiltros2 width was just set to the full width, so width 800 and a 160-wide label give
		// 400 - 80 = 320.
		views.get("lblmenufiltro").vw.setLeft((int) (((views.get("pnlfiltros2").vw.getWidth()) / (double)2 - (views.get("lblmenufiltro").vw.getWidth() / (double)2))));
		views.get("lblfondofiltro1").vw.setLeft((int) (0.08d * width));
		views.get("lblfondofiltro1").vw.setWidth((int) (0.84d * width));
		views.get("lblfondofiltro1").vw.setTop((int) (0.14d * height));
		// Adds a third of the first box height to its top; for a box at 200 that is 300 high, the
		// separator sits at 300.
		views.get("lblseparador1").vw.setTop((int) ((views.get("lblfondofiltro1").vw.getTop() + ((views.get("lblfondofiltro1").vw.getHeight()) / (double)3))));
		views.get("lblseparador1").vw.setWidth((int) (0.84d * width));
		views.get("lblseparador1").vw.setLeft((int) (0.08d * width));
		// Adds another third to separator 1, giving 400 in the same example, so the box splits
		// into three equal bands as long as the separators are read in this order.
		views.get("lblseparador2").vw.setTop((int) ((views.get("lblseparador1").vw.getTop() + ((views.get("lblfondofiltro1").vw.getHeight()) / (double)3))));
		views.get("lblseparador2").vw.setWidth((int) (0.84d * width));
		views.get("lblseparador2").vw.setLeft((int) (0.08d * width));
		views.get("lblfondofiltro2").vw.setLeft((int) (0.08d * width));
		views.get("lblfondofiltro2").vw.setWidth((int) (0.84d * width));
		// Top is a fraction of width, not height: width 800 gives 600.
		views.get("lblfondofiltro2").vw.setTop((int) (0.75d * width));
		views.get("imgdatosmascota").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.03d * width))));
		views.get("imgdatosservicio").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.03d * width))));
		views.get("imgdatosfecha").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.03d * width))));
		views.get("imgdatosmedico").vw.setLeft((int) ((views.get("lblfondofiltro1").vw.getLeft() + (0.04d * width))));
		views.get("lbldatosmascota").vw.setWidth((int) (0.65d * width));
		views.get("lbldatosservicio").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		views.get("lbldatosfecha").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		views.get("lbldatosmedico").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		// Here each label offsets 0.15 of width from its own icon, in place of the shared 0.10
		// column of the other method.
		views.get("lbldatosmascota").vw.setLeft((int) ((views.get("imgdatosmascota").vw.getLeft() + (0.15d * width))));
		views.get("lbldatosservicio").vw.setLeft((int) ((views.get("imgdatosservicio").vw.getLeft() + (0.15d * width))));
		views.get("lbldatosfecha").vw.setLeft((int) ((views.get("imgdatosfecha").vw.getLeft() + (0.15d * width))));
		// The medico label follows the fecha icon, whose offset is 0.03 rather than the medico
		// icon's 0.04, so it lines up with the other labels.
		views.get("lbldatosmedico").vw.setLeft((int) ((views.get("imgdatosfecha").vw.getLeft() + (0.15d * width))));
		views.get("lbldatosmedicocap").vw.setLeft((int) ((views.get("lbldatosmascota").vw.getLeft())));
		views.get("lbldatosmedicocap").vw.setWidth((int) (views.get("lbldatosmascota").vw.getWidth()));
		views.get("imgdatosmascota").vw.setTop((int) (views.get("lblfondofiltro1").vw.getTop() + (0.01d * height)));
		views.get("imgdatosservicio").vw.setTop((int) (views.get("lblseparador1").vw.getTop() + (0.015d * height)));
		views.get("imgdatosfecha").vw.setTop((int) (views.get("lblseparador2").vw.getTop() + (0.01d * height)));
		// Unlike the other method, this puts the medico icon near the box top rather than centring
		// it in the box.
		views.get("imgdatosmedico").vw.setTop((int) ((views.get("lblfondofiltro2").vw.getTop() + (0.01d * height))));
		views.get("lbldatosmascota").vw.setTop((int) ((views.get("imgdatosmascota").vw.getTop() + (views.get("imgdatosmascota").vw.getHeight() / (double)2) - (views.get("lbldatosmascota").vw.getHeight() / (double)2))));
		views.get("lbldatosservicio").vw.setTop((int) ((views.get("imgdatosservicio").vw.getTop() + (views.get("imgdatosservicio").vw.getHeight() / (double)2) - (views.get("lbldatosservicio").vw.getHeight() / (double)2))));
		views.get("lbldatosfecha").vw.setTop((int) ((views.get("imgdatosfecha").vw.getTop() + (views.get("imgdatosfecha").vw.getHeight() / (double)2) - (views.get("lbldatosfecha").vw.getHeight() / (double)2))));
		// Centres the caption label on the medico icon, whose top is set just above, using the
		// same half-height formula.
		views.get("lbldatosmedicocap").vw.setTop((int) ((views.get("imgdatosmedico").vw.getTop() + (views.get("imgdatosmedico").vw.getHeight() / (double)2) - (views.get("lbldatosmedicocap").vw.getHeight() / (double)2))));
		// The value label sits 0.05 of height below the caption label's top, so height 1280 gives
		// 64 pixels.
		views.get("lbldatosmedico").vw.setTop((int) ((views.get("lbldatosmedicocap").vw.getTop() + (0.05d * height))));
		views.get("btncancelar").vw.setLeft((int) (((views.get("pnlfiltros2").vw.getWidth()) / (double)4 - (views.get("btncancelar").vw.getWidth() / (double)2))));
		views.get("btnaceptar").vw.setLeft((int) ((((views.get("pnlfiltros2").vw.getWidth()) / (double)2) + ((views.get("pnlfiltros2").vw.getWidth()) / (double)4) - (views.get("btnaceptar").vw.getWidth() / (double)2))));
		// Buttons go below the bottom of the second box, whose top comes from width, so the row
		// position depends on width alone.
		views.get("btncancelar").vw.setTop((int) ((views.get("lblfondofiltro2").vw.getTop() + (views.get("lblfondofiltro2").vw.getHeight()) + (0.05d * width))));
		views.get("btnaceptar").vw.setTop((int) (views.get("btncancelar").vw.getTop()));
    }
}
