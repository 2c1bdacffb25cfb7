/*
 * Stacks profile views in a column inside a panel with 2% margins on every side: a picture and its
 * caption, then three rows of icon plus text label, each followed by a separator line, then a
 * button. Each row's top is taken from the bottom of the row above, so the statements must run in
 * this order, and the left edges and widths of later rows are copied from the first row.
 */
package com.telvitro.designerscripts;

public class LS_page_perfil_ipad{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv , java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int w, int h, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("pnlcontainerperfil").vw.setLeft((int)(0.02*w));
views.get("pnlcontainerperfil").vw.setWidth((int)(0.96*w));
views.get("pnlcontainerperfil").vw.setTop((int)(0.02*h));
views.get("pnlcontainerperfil").vw.setHeight((int)(0.96*h));
// Centers the picture across the panel's width; its top is left as already set.
views.get("imgpicperfil").vw.setLeft((int)(views.get("pnlcontainerperfil").vw.getWidth()/(double)2-views.get("imgpicperfil").vw.getWidth()/(double)2));
views.get("lblpicperfil").vw.setTop((int)((views.get("imgpicperfil").vw.getTop()+views.get("imgpicperfil").vw.getHeight()+5d*scale)));
views.get("lblpicperfil").vw.setWidth((int)(0.5*w));
// Centers the half-width caption on the picture's horizontal middle.
views.get("lblpicperfil").vw.setLeft((int)((views.get("imgpicperfil").vw.getLeft()+views.get("imgpicperfil").vw.getWidth()/(double)2-views.get("lblpicperfil").vw.getWidth()/(double)2)));
views.get("imgcelularperfil").vw.setTop((int)((views.get("lblpicperfil").vw.getTop()+views.get("lblpicperfil").vw.getHeight()+70d*scale)));
views.get("imgcelularperfil").vw.setLeft((int)(views.get("lblpicperfil").vw.getLeft()));
views.get("lblcelularperfil").vw.setTop((int)(views.get("imgcelularperfil").vw.getTop()));
// The text sits 5*scale to the right of its icon at the same top and is 0.45 of the width wide;
// the two later rows reuse this left and width.
views.get("lblcelularperfil").vw.setLeft((int)((views.get("imgcelularperfil").vw.getLeft()+views.get("imgcelularperfil").vw.getWidth()+5d*scale)));
views.get("lblcelularperfil").vw.setWidth((int)(0.45*w));
views.get("imgcorreoperfil").vw.setLeft((int)(views.get("lblpicperfil").vw.getLeft()));
// Each later icon starts 20*scale below the text label above it.
views.get("imgcorreoperfil").vw.setTop((int)((views.get("lblcelularperfil").vw.getTop()+views.get("lblcelularperfil").vw.getHeight()+20d*scale)));
views.get("lblcorreoperfil").vw.setLeft((int)(views.get("lblcelularperfil").vw.getLeft()));
views.get("lblcorreoperfil").vw.setTop((int)(views.get("imgcorreoperfil").vw.getTop()));
views.get("lblcorreoperfil").vw.setWidth((int)(views.get("lblcelularperfil").vw.getWidth()));
views.get("imgcedulaperfil").vw.setLeft((int)(views.get("lblpicperfil").vw.getLeft()));
views.get("imgcedulaperfil").vw.setTop((int)((views.get("lblcorreoperfil").vw.getTop()+views.get("lblcorreoperfil").vw.getHeight()+20d*scale)));
views.get("lblcedulaperfil").vw.setLeft((int)(views.get("lblcelularperfil").vw.getLeft()));
views.get("lblcedulaperfil").vw.setTop((int)(views.get("imgcedulaperfil").vw.getTop()));
views.get("lblcedulaperfil").vw.setWidth((int)(views.get("lblcelularperfil").vw.getWidth()));
// Separators sit 2*scale under each icon, start at the first icon's left and span half the width.
views.get("lblseparador1").vw.setTop((int)((views.get("imgcelularperfil").vw.getTop()+views.get("imgcelularperfil").vw.getHeight()+2d*scale)));
views.get("lblseparador1").vw.setLeft((int)(views.get("imgcelularperfil").vw.getLeft()));
views.get("lblseparador1").vw.setWidth((int)(0.5*w));
views.get("lblseparador2").vw.setTop((int)((views.get("imgcorreoperfil").vw.getTop()+views.get("imgcorreoperfil").vw.getHeight()+2d*scale)));
views.get("lblseparador2").vw.setLeft((int)(views.get("imgcelularperfil").vw.getLeft()));
views.get("lblseparador2").vw.setWidth((int)(0.5*w));
views.get("lblsepardor3").vw.setTop((int)((views.get("imgcedulaperfil").vw.getTop()+views.get("imgcedulaperfil").vw.getHeight()+2d*scale)));
views.get("lblsepardor3").vw.setLeft((int)(views.get("imgcelularperfil").vw.getLeft()));
views.get("lblsepardor3").vw.setWidth((int)(0.5*w));
// Centers the button on 48% of the width; getWidth()/2 is integer division, so at w = 1280 and a
// button width of 201 the left is 614.4 - 100 = 514.
views.get("btncerrarsesion").vw.setLeft((int)(0.48*w-views.get("btncerrarsesion").vw.getWidth()/2));
// Measured from the third separator's top, not its bottom.
views.get("btncerrarsesion").vw.setTop((int)((views.get("lblsepardor3").vw.getTop()+120d*scale)));
return;
}
}
