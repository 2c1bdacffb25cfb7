/*
 * Positions the views of a settings screen by setting each one's top, left, width and height as
 * fractions of the layout width w and height h, truncated to int. Views are looked up by name in
 * views, so every name used here must be present there. Most placements are independent, but the
 * month and year background labels copy the left edge of their spinners, so those spinners must be
 * placed first.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_ajustes {
    /**
     * Example with w=1080 and h=1920: lbltitulo gets top 38, left 0, width 1080 and height 115,
     * since the int cast truncates each product toward zero.
     */
    public static void LS_general (BA ba, android.view.View vees, LayoutValues lv, Map changes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
 LayoutBuilder.setScaleRate(0.3);
views.get("lbltitulo").vw.setTop((int) (h*0.02));
views.get("lbltitulo").vw.setLeft((int) (w*0));
views.get("lbltitulo").vw.setWidth((int) (w*1));
views.get("lbltitulo").vw.setHeight((int) (h*0.06));

views.get("lblback").vw.setTop((int) (h*0));
views.get("lblback").vw.setLeft((int) (w*0));
views.get("lblback").vw.setWidth((int) (w*0.17));
views.get("lblback").vw.setHeight((int) (h*0.1));

views.get("lbltituloajustes").vw.setTop((int) (h*0.15));
views.get("lbltituloajustes").vw.setLeft((int) (w*0.05));
views.get("lbltituloajustes").vw.setWidth((int) (w*0.9));
views.get("lbltituloajustes").vw.setHeight((int) (h*0.07));

// The sex row sits at 0.2*h, with title, female label, first radio button, male label and second
// radio button placed left to right at lefts 0, 0.19, 0.31, 0.58 and 0.7 of w.
views.get("lbltitulosexo").vw.setTop((int) (h*0.2));
views.get("lbltitulosexo").vw.setLeft((int) (w*0));
views.get("lbltitulosexo").vw.setWidth((int) (w*0.17));
views.get("lbltitulosexo").vw.setHeight((int) (h*0.07));

views.get("lblfemale").vw.setTop((int) (h*0.2));
views.get("lblfemale").vw.setLeft((int) (w*0.19));
views.get("lblfemale").vw.setWidth((int) (w*0.12));
views.get("lblfemale").vw.setHeight((int) (h*0.07));

views.get("radiobutton1").vw.setTop((int) (h*0.2));
views.get("radiobutton1").vw.setLeft((int) (w*0.31));
views.get("radiobutton1").vw.setWidth((int) (w*0));
views.get("radiobutton1").vw.setHeight((int) (h*0.07));

views.get("lblmale").vw.setTop((int) (h*0.2));
views.get("lblmale").vw.setLeft((int) (w*0.58));
views.get("lblmale").vw.setWidth((int) (w*0.12));
views.get("lblmale").vw.setHeight((int) (h*0.07));

views.get("radiobutton2").vw.setTop((int) (h*0.2));
views.get("radiobutton2").vw.setLeft((int) (w*0.7));
views.get("radiobutton2").vw.setWidth((int) (w*0));
views.get("radiobutton2").vw.setHeight((int) (h*0.07));

// The password row at 0.35*h places the lock and view labels, then the background label and text
// field share the left edge 0.29*w, so the field spans from 0.29*w to about 0.97*w.
views.get("lblcandado").vw.setTop((int) (h*0.35));
views.get("lblcandado").vw.setLeft((int) (w*0.05));
views.get("lblcandado").vw.setWidth((int) (w*0.12));
views.get("lblcandado").vw.setHeight((int) (h*0.07));

views.get("lblver").vw.setTop((int) (h*0.35));
views.get("lblver").vw.setLeft((int) (w*0.17));
views.get("lblver").vw.setWidth((int) (w*0.12));
views.get("lblver").vw.setHeight((int) (h*0.07));

views.get("lblfondoeditext1").vw.setTop((int) (h*0.35));
views.get("lblfondoeditext1").vw.setLeft((int) (w*0.29));
views.get("lblfondoeditext1").vw.setWidth((int) (w*0));
views.get("lblfondoeditext1").vw.setHeight((int) (h*0.07));

views.get("txtpassword").vw.setTop((int) (h*0.35));
views.get("txtpassword").vw.setLeft((int) (w*0.29));
views.get("txtpassword").vw.setWidth((int) (w*0.68));
views.get("txtpassword").vw.setHeight((int) (h*0.07));

views.get("lblfechanacimiento").vw.setTop((int) (h*0.49));
views.get("lblfechanacimiento").vw.setLeft((int) (w*0));
views.get("lblfechanacimiento").vw.setWidth((int) (w*1));
views.get("lblfechanacimiento").vw.setHeight((int) (h*0.07));

views.get("lblguardar").vw.setTop((int) (h*0.77));
views.get("lblguardar").vw.setLeft((int) (w*0));
views.get("lblguardar").vw.setWidth((int) (w*1));
views.get("lblguardar").vw.setHeight((int) (h*0.07));

views.get("lblcerrarsesion").vw.setTop((int) (h*0.75));
views.get("lblcerrarsesion").vw.setLeft((int) (w*0.1));
views.get("lblcerrarsesion").vw.setWidth((int) (w*0.8));
views.get("lblcerrarsesion").vw.setHeight((int) (h*0.08));

views.get("lblreset").vw.setTop((int) (h*0.87));
views.get("lblreset").vw.setLeft((int) (w*0.1));
views.get("lblreset").vw.setWidth((int) (w*0.8));
views.get("lblreset").vw.setHeight((int) (h*0.07));

// The three date spinners share the row at 0.6*h; day and year are 0.25*w wide and month 0.3*w.
views.get("spdia").vw.setTop((int) (h*0.6));
views.get("spdia").vw.setLeft((int) (w*0.05));
views.get("spdia").vw.setWidth((int) (w*0.25));
views.get("spdia").vw.setHeight((int) (h*0.07));

views.get("spmes").vw.setTop((int) (h*0.6));
// The left edge is 0.455*w minus half the width spmes has at this moment, read before the next
// line resizes it, and getWidth()/2 is integer division; with w=1000 and a current width of 301,
// left is 455-150=305.
views.get("spmes").vw.setLeft((int) (w*0.455 - views.get("spmes").vw.getWidth()/2));
views.get("spmes").vw.setWidth((int) (w*0.3));
views.get("spmes").vw.setHeight((int) (h*0.07));

views.get("spano").vw.setTop((int) (h*0.6));
views.get("spano").vw.setLeft((int) (w*0.7));
views.get("spano").vw.setWidth((int) (w*0.25));
views.get("spano").vw.setHeight((int) (h*0.07));

// lblfondodia gets exactly the same rectangle as spdia.
views.get("lblfondodia").vw.setTop((int) (h*0.6));
views.get("lblfondodia").vw.setLeft((int) (w*0.05));
views.get("lblfondodia").vw.setWidth((int) (w*0.25));
views.get("lblfondodia").vw.setHeight((int) (h*0.07));

views.get("lblfondomes").vw.setTop((int) (h*0.6));
// This copies the left edge spmes was given above, so it must stay after spmes is positioned; its
// width matches the spinner's 0.3*w.
views.get("lblfondomes").vw.setLeft((views.get("spmes").vw.getLeft()));
views.get("lblfondomes").vw.setWidth((int) (w*0.3));
views.get("lblfondomes").vw.setHeight((int) (h*0.07));

views.get("lblfondoanio").vw.setTop((int) (h*0.6));
// The year background follows the same pattern and takes spano's left of 0.7*w as already set.
views.get("lblfondoanio").vw.setLeft((views.get("spano").vw.getLeft()));
views.get("lblfondoanio").vw.setWidth((int) (w*0.25));
views.get("lblfondoanio").vw.setHeight((int) (h*0.07));

    }
}
