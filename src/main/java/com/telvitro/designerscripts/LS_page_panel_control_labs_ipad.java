/*
 * Positions the views of an exam screen from the screen width w, height h and scale. Each step
 * reads back sizes or positions set by earlier steps, so the order of the statements matters. A
 * top row of back control, title and image sits above a scroll container and a panel that share
 * one area. A second panel of the same size is placed one screen width to the right, with a label
 * over a web view.
 */
package com.telvitro.designerscripts;

public class LS_page_panel_control_labs_ipad{

public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv , java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int w, int h, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("lblback").vw.setTop((int)(15d*scale));
views.get("lblback").vw.setLeft((int)(0.01*w));
// Copies the back label's position so the button lies over it.
views.get("btnback").vw.setTop((int)((views.get("lblback").vw.getTop())));
views.get("btnback").vw.setLeft((int)((views.get("lblback").vw.getLeft())));
views.get("lbltituloexam").vw.setLeft((int)((views.get("btnback").vw.getLeft()+views.get("btnback").vw.getWidth())));
views.get("lbltituloexam").vw.setTop((int)(15d*scale));
// The title fills the 98% of the width left over after the button and image; at w = 1280 with
// widths 100 and 60 that is 1254.4 - 160 = 1094 after truncation.
views.get("lbltituloexam").vw.setWidth((int)(0.98*w-views.get("btnback").vw.getWidth()-views.get("imgadexamen").vw.getWidth()));
// Centers the image vertically on the title row.
views.get("imgadexamen").vw.setTop((int)((views.get("lbltituloexam").vw.getTop()+(views.get("lbltituloexam").vw.getHeight()/(double)2-views.get("imgadexamen").vw.getHeight()/(double)2))));
views.get("imgadexamen").vw.setLeft((int)((views.get("lbltituloexam").vw.getLeft()+views.get("lbltituloexam").vw.getWidth())));
views.get("scvcontainerexam").vw.setLeft((int)(0));
views.get("scvcontainerexam").vw.setWidth((int)(1d*w));
views.get("scvcontainerexam").vw.setHeight((int)(0.9*h));
views.get("scvcontainerexam").vw.setTop((int)((views.get("lbltituloexam").vw.getTop()+views.get("lbltituloexam").vw.getHeight()+10d*scale)));
views.get("pnlcontainerexams").vw.setLeft((int)(0));
views.get("pnlcontainerexams").vw.setWidth((int)(1d*w));
views.get("pnlcontainerexams").vw.setTop((int)((views.get("scvcontainerexam").vw.getTop())));
views.get("pnlcontainerexams").vw.setHeight((int)(views.get("scvcontainerexam").vw.getHeight()));
// A left of w puts this panel just past the right screen edge, beside the container.
views.get("pnlviewexam").vw.setLeft((int)(1d*w));
views.get("pnlviewexam").vw.setTop((int)((views.get("scvcontainerexam").vw.getTop())));
views.get("pnlviewexam").vw.setWidth((int)(1d*w));
views.get("pnlviewexam").vw.setHeight((int)(views.get("scvcontainerexam").vw.getHeight()));
views.get("lblobservacionexam").vw.setLeft((int)(0));
views.get("lblobservacionexam").vw.setTop((int)(0));
views.get("lblobservacionexam").vw.setWidth((int)(1d*w));
views.get("webview1").vw.setLeft((int)(0));
views.get("webview1").vw.setTop((int)((views.get("lblobservacionexam").vw.getTop()+views.get("lblobservacionexam").vw.getHeight())));
views.get("webview1").vw.setWidth((int)(views.get("pnlviewexam").vw.getWidth()));
// The web view takes the panel's height minus the label above it.
views.get("webview1").vw.setHeight((int)(views.get("pnlviewexam").vw.getHeight()-views.get("lblobservacionexam").vw.getHeight()));
return;
}
}
