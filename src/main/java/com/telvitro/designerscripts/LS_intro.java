/*
 * Positions and sizes the named views of one screen by setting each view's top, left, width and
 * height to a fraction of the supplied Width and Height, truncated to whole pixels by the int
 * cast. Two static methods hold separate sets of fractions for the same view names. Each method
 * first sets the builder's scale rate to 0.3 and then writes the views one by one through the
 * shared views map. Besides the map, only Width and Height are read; ba, v, drawable,
 * drawablesRects and Scale are not used. Every looked-up name must be present, since a missing key
 * would make the .vw access throw a NullPointerException.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Holds only static layout methods, with no fields or instance state.
 */
public class LS_intro {

    /**
     * Applies the first set of fractions. No value here reads another view, so the blocks could
     * run in any order with the same result; for example, with Height 480 the title's top is
     * (int)(480 * 0.05) = 24.
     */
    public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues drawable, Map drawablesRects,
        Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int Width, int Height, float Scale) throws Exception { 
        // Sets the scale rate to 0.3 before any view is positioned; the second method uses the
        // same value.
        LayoutBuilder.setScaleRate(0.3);
        /* Main layout - lbltitulo, img1, lblicon1, btningresar, lblpassword, txtusuario, lblicon2, txtpassword, panelintro, imgintro1, lblderechos, imgsoymedico, lblsoymedico, pnlfiltros, lblmenufiltro, lblfiltrotitulo, lblcontacto, lblcontacto2, lblayuda, img2, imgintro2, img3, imgintro3 */
            views.get("lbltitulo").vw.setTop((int)(Height * 0.05));
            views.get("lbltitulo").vw.setLeft((int)(Width * 0));
            views.get("lbltitulo").vw.setWidth((int)(Width * 1));
            views.get("lbltitulo").vw.setHeight((int)(Height * 0.070));
        
            // Only top and left are written for img1, so its width and height keep whatever values
            // the view already had; img2 and img3 below get the same position.
            views.get("img1").vw.setTop((int)(Height * 0.15));
            views.get("img1").vw.setLeft((int)(Width * 0.225));
        
            views.get("lblicon1").vw.setTop((int)(Height * 0.560));
            views.get("lblicon1").vw.setLeft((int)(Width * 0.080));
            views.get("lblicon1").vw.setWidth((int)(Width * 0.110));
            views.get("lblicon1").vw.setHeight((int)(Height * 0.060));
        
            views.get("btningresar").vw.setTop((int)(Height * 0.780));
            views.get("btningresar").vw.setLeft((int)(Width * 0.100));
            views.get("btningresar").vw.setWidth((int)(Width * 0.800));
            views.get("btningresar").vw.setHeight((int)(Height * 0.070));
        
            // Top 0.92 plus height 0.07 reaches 0.99 of the height, so this label ends just inside
            // the bottom edge.
            views.get("lblpassword").vw.setTop((int)(Height * 0.920));
            views.get("lblpassword").vw.setLeft((int)(Width * 0.150));
            views.get("lblpassword").vw.setWidth((int)(Width * 0.700));
            views.get("lblpassword").vw.setHeight((int)(Height * 0.070));
        
            // txtusuario and txtpassword share left 0.19 and width 0.74, so they start where the
            // icons at 0.08 to 0.19 end and reach 0.93 of the width.
            views.get("txtusuario").vw.setTop((int)(Height * 0.550));
            views.get("txtusuario").vw.setLeft((int)(Width * 0.190));
            views.get("txtusuario").vw.setWidth((int)(Width * 0.740));
            views.get("txtusuario").vw.setHeight((int)(Height * 0.075));
        
            // The int cast truncates rather than rounds: with Height 480 this top is 480 * 0.627 =
            // 300.96, stored as 300.
            views.get("lblicon2").vw.setTop((int)(Height * 0.627));
            views.get("lblicon2").vw.setLeft((int)(Width * 0.080));
            views.get("lblicon2").vw.setWidth((int)(Width * 0.110));
            views.get("lblicon2").vw.setHeight((int)(Height * 0.060));
        
            views.get("txtpassword").vw.setTop((int)(Height * 0.620));
            views.get("txtpassword").vw.setLeft((int)(Width * 0.190));
            views.get("txtpassword").vw.setWidth((int)(Width * 0.740));
            views.get("txtpassword").vw.setHeight((int)(Height * 0.075));
        
            // panelintro covers the whole area, from (0, 0) to Width by Height.
            views.get("panelintro").vw.setTop((int)(Height * 0));
            views.get("panelintro").vw.setLeft((int)(Width * 0));
            views.get("panelintro").vw.setWidth((int)(Width * 1));
            views.get("panelintro").vw.setHeight((int)(Height * 1));
        
            // imgintro1, imgintro2 and imgintro3 get identical rectangles in this method, so they
            // overlap exactly; with 320x480 each is at left 44, top 57, 230 wide and 220 tall.
            views.get("imgintro1").vw.setTop((int)(Height * 0.12));
            views.get("imgintro1").vw.setLeft((int)(Width * 0.14));
            views.get("imgintro1").vw.setWidth((int)(Width * 0.72));
            views.get("imgintro1").vw.setHeight((int)(Height * 0.46));
        
            views.get("lblderechos").vw.setTop((int)(Height * 0.650));
            views.get("lblderechos").vw.setLeft((int)(Width * 0.05));
            views.get("lblderechos").vw.setWidth((int)(Width * 0.90));
            views.get("lblderechos").vw.setHeight((int)(Height * 0.15));
        
            views.get("imgsoymedico").vw.setTop((int)(Height * 0.710));
            views.get("imgsoymedico").vw.setLeft((int)(Width * 0.095));
        
            views.get("lblsoymedico").vw.setTop((int)(Height * 0.715));
            views.get("lblsoymedico").vw.setLeft((int)(Width * 0.190));
        
            // A top factor above 1 places pnlfiltros below the bottom edge: with Height 480 its
            // top is 624, past the height of 480.
            views.get("pnlfiltros").vw.setTop((int)(Height * 1.3));
            views.get("pnlfiltros").vw.setLeft((int)(Width * 0));
            views.get("pnlfiltros").vw.setWidth((int)(Width * 1));
            views.get("pnlfiltros").vw.setHeight((int)(Height * 0.9));
        
            // Only top, left and width are set for lblmenufiltro, lblcontacto, lblcontacto2 and
            // lblayuda, so their heights stay as they were.
            views.get("lblmenufiltro").vw.setTop((int)(Height * 0.025));
            views.get("lblmenufiltro").vw.setLeft((int)(Width * 0.37));
            views.get("lblmenufiltro").vw.setWidth((int)(Width * 0.25));
        
            views.get("lblfiltrotitulo").vw.setTop((int)(Height * 0.04));
            views.get("lblfiltrotitulo").vw.setLeft((int)(Width * 0.04));
            views.get("lblfiltrotitulo").vw.setWidth((int)(Width * 0.92));
            views.get("lblfiltrotitulo").vw.setHeight((int)(Height * 0.7));
        
            views.get("lblcontacto").vw.setTop((int)(Height * 0.680));
            views.get("lblcontacto").vw.setLeft((int)(Width * 0.04));
            views.get("lblcontacto").vw.setWidth((int)(Width * 0.92));
        
            views.get("lblcontacto2").vw.setTop((int)(Height * 0.74));
            views.get("lblcontacto2").vw.setLeft((int)(Width * 0.04));
            views.get("lblcontacto2").vw.setWidth((int)(Width * 0.92));
        
            views.get("lblayuda").vw.setTop((int)(Height * 0.870));
            views.get("lblayuda").vw.setLeft((int)(Width * 0));
            views.get("lblayuda").vw.setWidth((int)(Width * 1));
        
        
            views.get("img2").vw.setTop((int)(Height * 0.15));
            views.get("img2").vw.setLeft((int)(Width * 0.225));
        
            views.get("imgintro2").vw.setTop((int)(Height * 0.12));
            views.get("imgintro2").vw.setLeft((int)(Width * 0.14));
            views.get("imgintro2").vw.setWidth((int)(Width * 0.72));
            views.get("imgintro2").vw.setHeight((int)(Height * 0.46));
        
            views.get("img3").vw.setTop((int)(Height * 0.15));
            views.get("img3").vw.setLeft((int)(Width * 0.225));
        
            views.get("imgintro3").vw.setTop((int)(Height * 0.12));
            views.get("imgintro3").vw.setLeft((int)(Width * 0.14));
            views.get("imgintro3").vw.setWidth((int)(Width * 0.72));
            views.get("imgintro3").vw.setHeight((int)(Height * 0.46));
        
        
    }
    /**
     * Applies the second set of fractions to the same view names, in a different order. Unlike the
     * first method, some values here read back from views set earlier in this method, so the order
     * of the blocks matters.
     */
    public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues drawable, Map drawablesRects,
        Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int Width, int Height, float Scale) throws Exception { 
        LayoutBuilder.setScaleRate(0.3);
        /* Main layout - lbltitulo, img1, lblicon1, txtusuario, lblicon2, txtpassword, imgsoymedico, lblsoymedico, btningresar, lblayuda, lblpassword, img2, img3, panelintro, imgintro1, imgintro2, imgintro3, lblderechos, pnlfiltros, lblmenufiltro, lblfiltrotitulo, lblcontacto, lblcontacto2 */
            views.get("lbltitulo").vw.setTop((int)(Height * 0.02));
            views.get("lbltitulo").vw.setLeft((int)(Width * 0.05));
            views.get("lbltitulo").vw.setWidth((int)(Width * 0.9));
            views.get("lbltitulo").vw.setHeight((int)(Height * 0.08));
        
            views.get("img1").vw.setTop((int)(Height * 0.10));
            views.get("img1").vw.setLeft((int)(Width * 0.25));
            views.get("img1").vw.setWidth((int)(Width * 0.5));
            views.get("img1").vw.setHeight((int)(Height * 0.35));
        
            // lblicon1 must be sized before txtusuario below, whose left edge adds this width.
            views.get("lblicon1").vw.setTop((int)(Height * 0.45));
            views.get("lblicon1").vw.setLeft((int)(Width * 0.175));
            views.get("lblicon1").vw.setWidth((int)(Width * 0.05));
            views.get("lblicon1").vw.setHeight((int)(Height * 0.08));

        
            views.get("txtusuario").vw.setTop((int)(Height * 0.45));
            // The text field starts right after its icon: the left is the icon's left fraction
            // plus the icon's width, read after the block above set it. With Width 1280 that is
            // 224 plus the 64 set above, giving 288; moving this block above the icon's would add
            // the width the icon had before.
            views.get("txtusuario").vw.setLeft((int)(Width * 0.175 + views.get("lblicon1").vw.getWidth()));
            views.get("txtusuario").vw.setWidth((int)(Width * 0.6));
            views.get("txtusuario").vw.setHeight((int)(Height * 0.08));

            views.get("lblicon2").vw.setTop((int)(Height * 0.55));
            views.get("lblicon2").vw.setLeft((int)(Width * 0.175));
            views.get("lblicon2").vw.setWidth((int)(Width * 0.05));
            views.get("lblicon2").vw.setHeight((int)(Height * 0.08));

        
            views.get("txtpassword").vw.setTop((int)(Height * 0.55));
            // Same rule as txtusuario, using lblicon2's width, so lblicon2 must stay positioned
            // first.
            views.get("txtpassword").vw.setLeft((int)(Width * 0.175 + views.get("lblicon2").vw.getWidth()));
            views.get("txtpassword").vw.setWidth((int)(Width * 0.6));
            views.get("txtpassword").vw.setHeight((int)(Height * 0.08));

            // Only the position is set for imgsoymedico and lblsoymedico, so their widths are left
            // as they were.
            views.get("imgsoymedico").vw.setTop((int)(Height * 0.65));
            views.get("imgsoymedico").vw.setLeft((int)(Width * 0.185));
         
            views.get("lblsoymedico").vw.setTop((int)(Height * 0.65));
            views.get("lblsoymedico").vw.setLeft((int)(Width * 0.225));

            // lblsoymedico takes imgsoymedico's height as it stands, which this method never sets,
            // so the label matches the image's existing height; both share the top fraction 0.65.
            views.get("lblsoymedico").vw.setHeight(views.get("imgsoymedico").vw.getHeight());
        
            views.get("btningresar").vw.setTop((int)(Height * 0.72));
            views.get("btningresar").vw.setLeft((int)(Width * 0.25));
            views.get("btningresar").vw.setWidth((int)(Width * 0.5));
            views.get("btningresar").vw.setHeight((int)(Height * 0.08));

        
            views.get("lblayuda").vw.setTop((int)(Height * 0.83));
            views.get("lblayuda").vw.setLeft((int)(Width * 0.25));
            views.get("lblayuda").vw.setWidth((int)(Width * 0.5));
            views.get("lblayuda").vw.setHeight((int)(Height * 0.040));

        
            views.get("lblpassword").vw.setTop((int)(Height * 0.88));
            views.get("lblpassword").vw.setLeft((int)(Width * 0.25));
            views.get("lblpassword").vw.setWidth((int)(Width * 0.5));
            views.get("lblpassword").vw.setHeight((int)(Height * 0.040));

        
            views.get("img2").vw.setTop((int)(Height * 0.10));
            views.get("img2").vw.setLeft((int)(Width * 0.25));
            views.get("img2").vw.setWidth((int)(Width * 0.5));
            views.get("img2").vw.setHeight((int)(Height * 0.35));
        
            views.get("img3").vw.setTop((int)(Height * 0.10));
            views.get("img3").vw.setLeft((int)(Width * 0.25));
            views.get("img3").vw.setWidth((int)(Width * 0.5));
            views.get("img3").vw.setHeight((int)(Height * 0.35));
        
            views.get("panelintro").vw.setTop((int)(Height * 0));
            views.get("panelintro").vw.setLeft((int)(Width * 0));
            views.get("panelintro").vw.setWidth((int)(Width * 1));
            views.get("panelintro").vw.setHeight((int)(Height * 1));
        
            views.get("imgintro1").vw.setTop((int)(Height * 0.12));
            views.get("imgintro1").vw.setLeft((int)(Width * 0.25));
            views.get("imgintro1").vw.setWidth((int)(Width * 0.5));
            views.get("imgintro1").vw.setHeight((int)(Height * 0.46));
        
            views.get("imgintro2").vw.setTop((int)(Height * 0.12));
            views.get("imgintro2").vw.setLeft((int)(Width * 0.25));
            views.get("imgintro2").vw.setWidth((int)(Width * 0.5));
            views.get("imgintro2").vw.setHeight((int)(Height * 0.46));
        
            views.get("imgintro3").vw.setTop((int)(Height * 0.12));
            // Unlike imgintro1 and imgintro2, imgintro3 gets a wider and taller rectangle, 0.7 by
            // 0.6 starting at left 0.15.
            views.get("imgintro3").vw.setLeft((int)(Width * 0.15));
            views.get("imgintro3").vw.setWidth((int)(Width * 0.7));
            views.get("imgintro3").vw.setHeight((int)(Height * 0.6));
        
            views.get("lblderechos").vw.setTop((int)(Height * 0.65));
            views.get("lblderechos").vw.setLeft((int)(Width * 0.05));
            views.get("lblderechos").vw.setWidth((int)(Width * 0.9));
            views.get("lblderechos").vw.setHeight((int)(Height * 0.16));
        
            // The 1.3 factor again places pnlfiltros below the visible area; with Height 800 its
            // top is 1040.
            views.get("pnlfiltros").vw.setTop((int)(Height * 1.3));
            views.get("pnlfiltros").vw.setLeft((int)(Width * 0.05));
            views.get("pnlfiltros").vw.setWidth((int)(Width * 0.9));
            views.get("pnlfiltros").vw.setHeight((int)(Height * 0.9));
        
            // lblmenufiltro, lblcontacto and lblcontacto2 share left 0.325 and width 0.25, and
            // none gets a height here.
            views.get("lblmenufiltro").vw.setTop((int)(Height * 0.02));
            views.get("lblmenufiltro").vw.setLeft((int)(Width * 0.325));
            views.get("lblmenufiltro").vw.setWidth((int)(Width * 0.25));

        
            views.get("lblfiltrotitulo").vw.setTop((int)(Height * 0.05));
            views.get("lblfiltrotitulo").vw.setLeft((int)(Width * 0.05));
            views.get("lblfiltrotitulo").vw.setWidth((int)(Width * 0.8));
            views.get("lblfiltrotitulo").vw.setHeight((int)(Height * 0.6));
        
            views.get("lblcontacto").vw.setTop((int)(Height * 0.680));
            views.get("lblcontacto").vw.setLeft((int)(Width * 0.325));
            views.get("lblcontacto").vw.setWidth((int)(Width * 0.25));

        
            views.get("lblcontacto2").vw.setTop((int)(Height * 0.74));
            views.get("lblcontacto2").vw.setLeft((int)(Width * 0.325));
            views.get("lblcontacto2").vw.setWidth((int)(Width * 0.25));
        
        
    }
}
