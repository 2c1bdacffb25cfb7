/*
 * Centers a password field inside a panel one third of the screen wide, with a label and a login
 * button placed over the field and aligned to its vertical center.
 */
package com.telvitro.designerscripts;

public class LS_page_password_ipad{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv , java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int w, int h, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("pnlpassword").vw.setWidth((int)(1d*w/3));
views.get("pnlpassword").vw.setLeft((int)(0d));
views.get("pnlpassword").vw.setTop((int)(0d));
views.get("txtpassword1").vw.setWidth((int)(views.get("pnlpassword").vw.getWidth()-80d*scale));
// Centering leaves 40*scale on each side; at w = 1280 and scale 1 the panel is 426 wide, the field
// 346 and its left 40.
views.get("txtpassword1").vw.setLeft((int)(0+((views.get("pnlpassword").vw.getWidth()/(double)2-views.get("txtpassword1").vw.getWidth()/(double)2))));
// Uses the panel's existing height, which is not changed here.
views.get("txtpassword1").vw.setTop((int)(0+((views.get("pnlpassword").vw.getHeight()/(double)2-views.get("txtpassword1").vw.getHeight()/(double)2))));
views.get("lblpassword").vw.setLeft((int)((views.get("txtpassword1").vw.getLeft()+10d*scale)));
views.get("lblpassword").vw.setTop((int)((views.get("txtpassword1").vw.getTop()+(views.get("txtpassword1").vw.getHeight()/(double)2-views.get("lblpassword").vw.getHeight()/(double)2))));
views.get("lblpassword").vw.setWidth((int)(views.get("txtpassword1").vw.getWidth()));
views.get("btnlogin1").vw.setTop((int)((views.get("txtpassword1").vw.getTop()+(views.get("txtpassword1").vw.getHeight()/(double)2-views.get("btnlogin1").vw.getHeight()/(double)2))));
// Right-aligns the button 3*scale inside the panel's right edge.
views.get("btnlogin1").vw.setLeft((int)((views.get("pnlpassword").vw.getLeft()+views.get("pnlpassword").vw.getWidth()-views.get("btnlogin1").vw.getWidth()-3d*scale)));
return;
}
}
