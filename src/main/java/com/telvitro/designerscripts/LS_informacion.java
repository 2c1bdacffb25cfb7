/*
 * Lays out the views of an information screen by setting each view's position, and usually its
 * size, as a fraction of the layout's _width or _height, with the product truncated to int. Views
 * are looked up by name in _vws, so a name missing from the map returns null and the following .vw
 * access throws a NullPointerException. The views are placed in order: a top strip, a heading and
 * an image, then a panel in the lower part of the screen.
 */
package com.telvitro.designerscripts;

public class LS_informacion{


public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vw,anywheresoftware.b4a.keywords.LayoutValues _lv,java.util.Map _cvs,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vws,int _width,int _height,float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The cast truncates toward zero, so a height of 1920 gives a top of 0.02*1920 = 38.4, which
// becomes 38.
_vws.get("lbltitulo").vw.setTop((int) (0.02*_height));
_vws.get("lbltitulo").vw.setLeft((int) (0*_width));
_vws.get("lbltitulo").vw.setWidth((int) (1*_width));
_vws.get("lbltitulo").vw.setHeight((int) (0.06*_height));
_vws.get("lblback").vw.setTop((int) (0*_height));
_vws.get("lblback").vw.setLeft((int) (0*_width));
_vws.get("lblback").vw.setWidth((int) (0.17*_width));
_vws.get("lblback").vw.setHeight((int) (0.1*_height));
_vws.get("lbltituloinfo").vw.setTop((int) (0.1*_height));
_vws.get("lbltituloinfo").vw.setLeft((int) (0.05*_width));
_vws.get("lbltituloinfo").vw.setWidth((int) (0.9*_width));
_vws.get("lbltituloinfo").vw.setHeight((int) (0.07*_height));
// Only the image's position is set here, so it keeps the width and height it has in the layout.
_vws.get("imgveterinaria").vw.setTop((int) (0.14*_height));
_vws.get("imgveterinaria").vw.setLeft((int) (0.24*_width));
// The panel spans heights 0.56 to 0.99, with 0.03 margins on each side around its 0.94 width.
_vws.get("panelinfo").vw.setTop((int) (0.56*_height));
_vws.get("panelinfo").vw.setLeft((int) (0.03*_width));
_vws.get("panelinfo").vw.setWidth((int) (0.94*_width));
_vws.get("panelinfo").vw.setHeight((int) (0.43*_height));
// These offsets are still fractions of the full layout _height, not of the panel's height.
_vws.get("lblnombreveterinaria").vw.setTop((int) (0.01*_height));
_vws.get("lblnombreveterinaria").vw.setLeft((int) (0*_width));
_vws.get("lblnombreveterinaria").vw.setWidth((int) (0.94*_width));
_vws.get("lblnombreveterinaria").vw.setHeight((int) (0.1*_height));
_vws.get("lblnombreveterinario").vw.setTop((int) (0.1*_height));
_vws.get("lblnombreveterinario").vw.setLeft((int) (0.06*_width));
_vws.get("lblnombreveterinario").vw.setWidth((int) (0.85*_width));
_vws.get("lblnombreveterinario").vw.setHeight((int) (0.06*_height));
// This view shares the 0.1 top and the geometry of lblnombreveterinario, so the two occupy the
// same rectangle.
_vws.get("lbldireccion1").vw.setTop((int) (0.1*_height));
_vws.get("lbldireccion1").vw.setLeft((int) (0.06*_width));
_vws.get("lbldireccion1").vw.setWidth((int) (0.85*_width));
_vws.get("lbldireccion1").vw.setHeight((int) (0.06*_height));
_vws.get("lbldireccion2").vw.setTop((int) (0.16*_height));
_vws.get("lbldireccion2").vw.setLeft((int) (0.06*_width));
_vws.get("lbldireccion2").vw.setWidth((int) (0.85*_width));
_vws.get("lbldireccion2").vw.setHeight((int) (0.06*_height));
_vws.get("lblicontel").vw.setTop((int) (0.28*_height));
_vws.get("lblicontel").vw.setLeft((int) (0.06*_width));
_vws.get("lblicontel").vw.setWidth((int) (0.08*_width));
_vws.get("lblicontel").vw.setHeight((int) (0.06*_height));
_vws.get("lbltelefono").vw.setTop((int) (0.28*_height));
_vws.get("lbltelefono").vw.setLeft((int) (0.16*_width));
_vws.get("lbltelefono").vw.setWidth((int) (0.77*_width));
_vws.get("lbltelefono").vw.setHeight((int) (0.06*_height));
_vws.get("lbliconemail").vw.setTop((int) (0.34*_height));
_vws.get("lbliconemail").vw.setLeft((int) (0.06*_width));
_vws.get("lbliconemail").vw.setWidth((int) (0.08*_width));
_vws.get("lbliconemail").vw.setHeight((int) (0.06*_height));
_vws.get("lblcorreo").vw.setTop((int) (0.34*_height));
_vws.get("lblcorreo").vw.setLeft((int) (0.16*_width));
_vws.get("lblcorreo").vw.setWidth((int) (0.77*_width));
_vws.get("lblcorreo").vw.setHeight((int) (0.06*_height));
// This view covers the same 0.28 row as lblicontel and lbltelefono and spans both, and
// lblenviaremail does the same on the 0.34 row.
_vws.get("lblllamar").vw.setTop((int) (0.28*_height));
_vws.get("lblllamar").vw.setLeft((int) (0.06*_width));
_vws.get("lblllamar").vw.setWidth((int) (0.85*_width));
_vws.get("lblllamar").vw.setHeight((int) (0.06*_height));
_vws.get("lblenviaremail").vw.setTop((int) (0.34*_height));
_vws.get("lblenviaremail").vw.setLeft((int) (0.06*_width));
_vws.get("lblenviaremail").vw.setWidth((int) (0.85*_width));
_vws.get("lblenviaremail").vw.setHeight((int) (0.06*_height));
// Only position is set for these two views, and lblwhatscap sits 0.003 of the height lower than
// lblwhats.
_vws.get("lblwhatscap").vw.setTop((int) (0.243*_height));
_vws.get("lblwhatscap").vw.setLeft((int) (0.07*_width));
_vws.get("lblwhats").vw.setTop((int) (0.24*_height));
_vws.get("lblwhats").vw.setLeft((int) (0.16*_width));
return;
}
}
