/*
 * Sets the position and size of each view on one screen, as fractions of the `_width` and
 * `_height` passed in, inside a single static method that keeps no state. Each view is looked up
 * by its lowercase name in `views`, and every product is cast to `int`, which truncates. Most
 * placements are independent, but a few are computed from views placed earlier: the `lblnombre` to
 * `lbledad` stack and `btnrecetapdf`. Those lines must stay after the ones they read. Many left
 * offsets fall in bands starting at 0, 1, 2, 3 and 4 widths, which match `panelconsulta` being
 * five widths wide.
 */
package com.telvitro.designerscripts;

/**
 * Holds only the static layout method and no fields.
 */
public class LS_midetalledeconsulta{

/**
 * Every name looked up here must be present in `views`. For a missing name `Map.get` returns null,
 * and the following `.vw` access throws a NullPointerException, which stops the layout partway
 * through.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _general_view, anywheresoftware.b4a.keywords.LayoutValues _la,
          java.util.Map _parts,
          java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
          int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); //overrides the default scale rate for this layout
// Truncation worked through: with `_height` 800 the top is (int)16.0 = 16, while with 799 it is
// (int)15.98 = 15, so odd sizes lose a pixel rather than round.
views.get("lbltitulo").vw.setTop((int)((0.02d)*_height));
views.get("lbltitulo").vw.setLeft((int)((0d)*_width));
views.get("lbltitulo").vw.setWidth((int)((1d)*_width));
views.get("lbltitulo").vw.setHeight((int)((0.06d)*_height));
// With `_width` 480, `lblback` spans 0 to 81 and `lblhome` starts at (int)408.0 = 408 with width
// (int)81.6 = 81.
views.get("lblback").vw.setTop((int)((0d)*_height));
views.get("lblback").vw.setLeft((int)((0d)*_width));
views.get("lblback").vw.setWidth((int)((0.17d)*_width));
views.get("lblback").vw.setHeight((int)((0.1d)*_height));
views.get("lblhome").vw.setTop((int)((0d)*_height));
views.get("lblhome").vw.setLeft((int)((0.85d)*_width));
views.get("lblhome").vw.setWidth((int)((0.17d)*_width));
views.get("lblhome").vw.setHeight((int)((0.10d)*_height));
// Only the top and left of `imgmascota` are set, so its width and height stay at whatever values
// the view already carries.
views.get("imgmascota").vw.setTop((int)((0.13d)*_height));
views.get("imgmascota").vw.setLeft((int)((0.08d)*_width));
// `lblnombre` gets no height here, so the stack below starts from its existing height. The three
// labels that follow use the same left offset, 0.390 of the width.
views.get("lblnombre").vw.setTop((int)((0.125d)*_height));
views.get("lblnombre").vw.setLeft((int)((0.390d)*_width));
// Each label in this stack takes its top from the bottom edge of the one above. For example,
// `lblnombre` at top 100 with height 40 puts `lblrazacientifica` at 140. This is read after
// `lblnombre`'s top has been written, so moving these lines above that one would use a stale top.
views.get("lblrazacientifica").vw.setTop((int)(views.get("lblnombre").vw.getTop()+views.get("lblnombre").vw.getHeight()));
views.get("lblrazacientifica").vw.setLeft((int)((0.390d)*_width));
// Chained the same way, so a change to `lblrazacientifica`'s height moves `lblraza` and `lbledad`
// with it.
views.get("lblraza").vw.setTop((int)(views.get("lblrazacientifica").vw.getTop()+views.get("lblrazacientifica").vw.getHeight()));
views.get("lblraza").vw.setLeft((int)((0.390d)*_width));
views.get("lbledad").vw.setTop((int)(views.get("lblraza").vw.getTop()+views.get("lblraza").vw.getHeight()));
views.get("lbledad").vw.setLeft((int)((0.390d)*_width));
views.get("panelconsulta").vw.setTop((int)((0.33d)*_height));
views.get("panelconsulta").vw.setLeft((int)((0d)*_width));
// Five times the width: with `_width` 480 the panel is 2400 pixels wide, the span that holds the
// left offsets from 0 up to 4.05 widths used further down.
views.get("panelconsulta").vw.setWidth((int)((5d)*_width));
views.get("panelconsulta").vw.setHeight((int)((0.58d)*_height));
views.get("lblfondomenu").vw.setTop((int)((0.915d)*_height));
views.get("lblfondomenu").vw.setLeft((int)((0d)*_width));
views.get("lblfondomenu").vw.setWidth((int)((1d)*_width));
views.get("lblfondomenu").vw.setHeight((int)((0.25d)*_height));
// Five buttons, each 0.2 of the width, at lefts 0, 0.2, 0.4, 0.6 and 0.8, together covering the
// full width. With `_width` 480 they are 96 pixels wide at 0, 96, 192, 288 and 384.
views.get("btnconsultas").vw.setTop((int)((0.91d)*_height));
views.get("btnconsultas").vw.setLeft((int)((0d)*_width));
views.get("btnconsultas").vw.setWidth((int)((0.2d)*_width));
views.get("btnconsultas").vw.setHeight((int)((0.095d)*_height));
views.get("btnmedicacion").vw.setTop((int)((0.91d)*_height));
views.get("btnmedicacion").vw.setLeft((int)((0.2d)*_width));
views.get("btnmedicacion").vw.setWidth((int)((0.2d)*_width));
views.get("btnmedicacion").vw.setHeight((int)((0.095d)*_height));
views.get("btnreceta").vw.setTop((int)((0.91d)*_height));
views.get("btnreceta").vw.setLeft((int)((0.4d)*_width));
views.get("btnreceta").vw.setWidth((int)((0.2d)*_width));
views.get("btnreceta").vw.setHeight((int)((0.095d)*_height));
views.get("btnsignos").vw.setTop((int)((0.91d)*_height));
views.get("btnsignos").vw.setLeft((int)((0.6d)*_width));
views.get("btnsignos").vw.setWidth((int)((0.2d)*_width));
views.get("btnsignos").vw.setHeight((int)((0.095d)*_height));
views.get("btndetalle").vw.setTop((int)((0.91d)*_height));
views.get("btndetalle").vw.setLeft((int)((0.8d)*_width));
views.get("btndetalle").vw.setWidth((int)((0.2d)*_width));
views.get("btndetalle").vw.setHeight((int)((0.095d)*_height));
// Each icon sits 0.06 of the width into its button's column (0.06 + 0.2k). Only the position is
// set, so the icon's own size decides how centred it looks.
views.get("img1").vw.setTop((int)((0.925d)*_height));
views.get("img1").vw.setLeft((int)((0.06d)*_width));
views.get("img2").vw.setTop((int)((0.925d)*_height));
views.get("img2").vw.setLeft((int)((0.26d)*_width));
views.get("img3").vw.setTop((int)((0.925d)*_height));
views.get("img3").vw.setLeft((int)((0.46d)*_width));
views.get("img4").vw.setTop((int)((0.925d)*_height));
views.get("img4").vw.setLeft((int)((0.66d)*_width));
views.get("img5").vw.setTop((int)((0.925d)*_height));
views.get("img5").vw.setLeft((int)((0.86d)*_width));
// These labels reuse the button columns exactly, below the icons, at 0.97 of the height.
views.get("lbl1").vw.setTop((int)((0.97d)*_height));
views.get("lbl1").vw.setLeft((int)((0d)*_width));
views.get("lbl1").vw.setWidth((int)((0.2d)*_width));
views.get("lbl1").vw.setHeight((int)((0.035d)*_height));
views.get("lbl2").vw.setTop((int)((0.97d)*_height));
views.get("lbl2").vw.setLeft((int)((0.2d)*_width));
views.get("lbl2").vw.setWidth((int)((0.2d)*_width));
views.get("lbl2").vw.setHeight((int)((0.035d)*_height));
views.get("lbl3").vw.setTop((int)((0.97d)*_height));
views.get("lbl3").vw.setLeft((int)((0.4d)*_width));
views.get("lbl3").vw.setWidth((int)((0.2d)*_width));
views.get("lbl3").vw.setHeight((int)((0.035d)*_height));
views.get("lbl4").vw.setTop((int)((0.97d)*_height));
views.get("lbl4").vw.setLeft((int)((0.6d)*_width));
views.get("lbl4").vw.setWidth((int)((0.2d)*_width));
views.get("lbl4").vw.setHeight((int)((0.035d)*_height));
views.get("lbl5").vw.setTop((int)((0.97d)*_height));
views.get("lbl5").vw.setLeft((int)((0.8d)*_width));
views.get("lbl5").vw.setWidth((int)((0.2d)*_width));
views.get("lbl5").vw.setHeight((int)((0.035d)*_height));
// First band, left 0 to 1 width. A header at 0.005 is followed by a text label from 0.045 to
// 0.285. A second header at 0.288 is followed by a second text label from 0.329 to 0.569 of the
// height.
views.get("lblpanelconsulta1").vw.setTop((int)((0.005d)*_height));
views.get("lblpanelconsulta1").vw.setLeft((int)((0.08d)*_width));
views.get("lblpanelconsulta1").vw.setWidth((int)((0.85d)*_width));
views.get("lblpanelconsulta1").vw.setHeight((int)((0.04d)*_height));
views.get("lblmotivoconsulta").vw.setTop((int)((0.045d)*_height));
views.get("lblmotivoconsulta").vw.setLeft((int)((0.05d)*_width));
views.get("lblmotivoconsulta").vw.setWidth((int)((0.9d)*_width));
views.get("lblmotivoconsulta").vw.setHeight((int)((0.24d)*_height));
views.get("lblpanelconsulta2").vw.setTop((int)((0.288d)*_height));
views.get("lblpanelconsulta2").vw.setLeft((int)((0.08d)*_width));
views.get("lblpanelconsulta2").vw.setWidth((int)((0.85d)*_width));
views.get("lblpanelconsulta2").vw.setHeight((int)((0.04d)*_height));
views.get("lblexploracionfisica").vw.setTop((int)((0.329d)*_height));
views.get("lblexploracionfisica").vw.setLeft((int)((0.05d)*_width));
views.get("lblexploracionfisica").vw.setWidth((int)((0.9d)*_width));
views.get("lblexploracionfisica").vw.setHeight((int)((0.24d)*_height));
views.get("lblmedicacion").vw.setTop((int)((0.005d)*_height));
// The second band repeats the first band's offsets shifted by one width: header at 1.08 and text
// at 1.05. With `_width` 480 those lefts are 518 and 504.
views.get("lblmedicacion").vw.setLeft((int)((1.08d)*_width));
views.get("lblmedicacion").vw.setWidth((int)((0.85d)*_width));
views.get("lblmedicacion").vw.setHeight((int)((0.04d)*_height));
views.get("lbltextmedicacion").vw.setTop((int)((0.045d)*_height));
views.get("lbltextmedicacion").vw.setLeft((int)((1.05d)*_width));
views.get("lbltextmedicacion").vw.setWidth((int)((0.9d)*_width));
views.get("lbltextmedicacion").vw.setHeight((int)((0.525d)*_height));
views.get("lblreceta").vw.setTop((int)((0.005d)*_height));
// The third band uses the same pattern shifted by two widths. Its text starts slightly lower, at
// 0.055, and is shorter, 0.515, so it still ends at 0.57 of the height.
views.get("lblreceta").vw.setLeft((int)((2.08d)*_width));
views.get("lblreceta").vw.setWidth((int)((0.85d)*_width));
views.get("lblreceta").vw.setHeight((int)((0.04d)*_height));
views.get("lbltextreceta").vw.setTop((int)((0.055d)*_height));
views.get("lbltextreceta").vw.setLeft((int)((2.05d)*_width));
views.get("lbltextreceta").vw.setWidth((int)((0.9d)*_width));
views.get("lbltextreceta").vw.setHeight((int)((0.515d)*_height));
// The fourth band holds five groups, each a label, a text label and an image stacked downward. Two
// columns sit at 3.1 and 3.6 widths, each with rows at 0.015 and 0.22 of the height, and a fifth
// group sits between the columns at 3.35 and 0.38.
views.get("lblsignosfc").vw.setTop((int)((0.015d)*_height));
views.get("lblsignosfc").vw.setLeft((int)((3.1d)*_width));
views.get("lblsignosfc").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignosfc").vw.setHeight((int)((0.05d)*_height));
views.get("lblsignostextfc").vw.setTop((int)((0.065d)*_height));
views.get("lblsignostextfc").vw.setLeft((int)((3.1d)*_width));
views.get("lblsignostextfc").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignostextfc").vw.setHeight((int)((0.05d)*_height));
views.get("imgsignosfc").vw.setTop((int)((0.115d)*_height));
// The image is 0.13 wide under a 0.3-wide label, so exact centring would need an offset of (0.3 -
// 0.13) / 2 = 0.085. The 0.08 offset used here (3.18) is close to that.
views.get("imgsignosfc").vw.setLeft((int)((3.18d)*_width));
views.get("imgsignosfc").vw.setWidth((int)((0.13d)*_width));
// Height is taken from `_width`, not `_height`, so each of these images is square. With `_width`
// 480 it is (int)62.4 = 62 on both sides.
views.get("imgsignosfc").vw.setHeight((int)((0.13d)*_width));
views.get("lblsignosfr").vw.setTop((int)((0.015d)*_height));
views.get("lblsignosfr").vw.setLeft((int)((3.6d)*_width));
views.get("lblsignosfr").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignosfr").vw.setHeight((int)((0.05d)*_height));
views.get("lblsignostextfr").vw.setTop((int)((0.065d)*_height));
views.get("lblsignostextfr").vw.setLeft((int)((3.6d)*_width));
views.get("lblsignostextfr").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignostextfr").vw.setHeight((int)((0.05d)*_height));
views.get("imgsignosfr").vw.setTop((int)((0.115d)*_height));
// 3.683 is the right-column counterpart of 3.18, sitting 0.083 into the 0.3-wide label.
views.get("imgsignosfr").vw.setLeft((int)((3.683d)*_width));
views.get("imgsignosfr").vw.setWidth((int)((0.13d)*_width));
views.get("imgsignosfr").vw.setHeight((int)((0.13d)*_width));
views.get("lblsignospa").vw.setTop((int)((0.22d)*_height));
views.get("lblsignospa").vw.setLeft((int)((3.1d)*_width));
views.get("lblsignospa").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignospa").vw.setHeight((int)((0.05d)*_height));
views.get("lblsignostextpa").vw.setTop((int)((0.265d)*_height));
views.get("lblsignostextpa").vw.setLeft((int)((3.1d)*_width));
views.get("lblsignostextpa").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignostextpa").vw.setHeight((int)((0.05d)*_height));
views.get("imgsignospa").vw.setTop((int)((0.315d)*_height));
views.get("imgsignospa").vw.setLeft((int)((3.18d)*_width));
views.get("imgsignospa").vw.setWidth((int)((0.13d)*_width));
views.get("imgsignospa").vw.setHeight((int)((0.13d)*_width));
views.get("lblsignostemp").vw.setTop((int)((0.22d)*_height));
views.get("lblsignostemp").vw.setLeft((int)((3.6d)*_width));
views.get("lblsignostemp").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignostemp").vw.setHeight((int)((0.05d)*_height));
views.get("lblsignostexttemp").vw.setTop((int)((0.265d)*_height));
views.get("lblsignostexttemp").vw.setLeft((int)((3.6d)*_width));
views.get("lblsignostexttemp").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignostexttemp").vw.setHeight((int)((0.05d)*_height));
views.get("imgsignostemp").vw.setTop((int)((0.315d)*_height));
views.get("imgsignostemp").vw.setLeft((int)((3.683d)*_width));
views.get("imgsignostemp").vw.setWidth((int)((0.13d)*_width));
views.get("imgsignostemp").vw.setHeight((int)((0.13d)*_width));
views.get("lblsignospeso").vw.setTop((int)((0.38d)*_height));
// 3.35 puts this group's 0.3-wide label between the two columns, ending at 3.65 of the width.
views.get("lblsignospeso").vw.setLeft((int)((3.35d)*_width));
views.get("lblsignospeso").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignospeso").vw.setHeight((int)((0.05d)*_height));
views.get("lblsignostextpeso").vw.setTop((int)((0.43d)*_height));
views.get("lblsignostextpeso").vw.setLeft((int)((3.35d)*_width));
views.get("lblsignostextpeso").vw.setWidth((int)((0.3d)*_width));
views.get("lblsignostextpeso").vw.setHeight((int)((0.05d)*_height));
views.get("imgsignospeso").vw.setTop((int)((0.48d)*_height));
views.get("imgsignospeso").vw.setLeft((int)((3.43d)*_width));
views.get("imgsignospeso").vw.setWidth((int)((0.13d)*_width));
views.get("imgsignospeso").vw.setHeight((int)((0.13d)*_width));
// These lefts of 0 and 0.05 widths lie in the first band, not the fifth band where
// `pnldetalleconsulta` starts.
views.get("lbltitulodetalleconsulta").vw.setTop((int)((0.05d)*_height));
views.get("lbltitulodetalleconsulta").vw.setLeft((int)((0d)*_width));
views.get("lbltitulodetalleconsulta").vw.setWidth((int)((0.9d)*_width));
views.get("lbltitulodetalleconsulta").vw.setHeight((int)((0.06d)*_height));
// The five rows below start 0.07 of the height apart (0.18, 0.25, 0.32, 0.39, 0.46), and each is
// 0.05 tall, which leaves a 0.02 gap between them.
views.get("lblfechadetalleconsulta").vw.setTop((int)((0.18d)*_height));
views.get("lblfechadetalleconsulta").vw.setLeft((int)((0.05d)*_width));
views.get("lblfechadetalleconsulta").vw.setWidth((int)((0.8d)*_width));
views.get("lblfechadetalleconsulta").vw.setHeight((int)((0.05d)*_height));
views.get("lblmedicodetalleconsulta").vw.setTop((int)((0.25d)*_height));
views.get("lblmedicodetalleconsulta").vw.setLeft((int)((0.05d)*_width));
views.get("lblmedicodetalleconsulta").vw.setWidth((int)((0.8d)*_width));
views.get("lblmedicodetalleconsulta").vw.setHeight((int)((0.05d)*_height));
views.get("lblsintomasdetalleconsulta").vw.setTop((int)((0.32d)*_height));
views.get("lblsintomasdetalleconsulta").vw.setLeft((int)((0.05d)*_width));
views.get("lblsintomasdetalleconsulta").vw.setWidth((int)((0.8d)*_width));
views.get("lblsintomasdetalleconsulta").vw.setHeight((int)((0.05d)*_height));
views.get("lblserviciodetalleconsulta").vw.setTop((int)((0.39d)*_height));
views.get("lblserviciodetalleconsulta").vw.setLeft((int)((0.05d)*_width));
views.get("lblserviciodetalleconsulta").vw.setWidth((int)((0.8d)*_width));
views.get("lblserviciodetalleconsulta").vw.setHeight((int)((0.05d)*_height));
views.get("lblcostodetalleconsulta").vw.setTop((int)((0.46d)*_height));
views.get("lblcostodetalleconsulta").vw.setLeft((int)((0.05d)*_width));
views.get("lblcostodetalleconsulta").vw.setWidth((int)((0.8d)*_width));
views.get("lblcostodetalleconsulta").vw.setHeight((int)((0.05d)*_height));
views.get("pnldetalleconsulta").vw.setTop((int)((0.045d)*_height));
// The fifth band, at 4.05 widths, uses the same 0.05 inset and 0.9 width as the text labels in the
// other bands.
views.get("pnldetalleconsulta").vw.setLeft((int)((4.05d)*_width));
views.get("pnldetalleconsulta").vw.setWidth((int)((0.9d)*_width));
views.get("pnldetalleconsulta").vw.setHeight((int)((0.528d)*_height));
//centres the PDF button vertically on the prescription header
views.get("btnrecetapdf").vw.setTop((int)(views.get("lblreceta").vw.getTop()+(views.get("lblreceta").vw.getHeight()/2.0)-(views.get("btnrecetapdf").vw.getHeight()/2.0)));
// Right-aligns the button with `lbltextreceta`'s right edge, using the width the button already
// has. For example, with `_width` 480 that label's left is (int)984.0 = 984 and its width 432, so
// its right edge is 1416, and a 60-pixel button lands at 1356. This line reads `lbltextreceta`
// values written earlier in the method.
views.get("btnrecetapdf").vw.setLeft((int)(views.get("lbltextreceta").vw.getLeft()+views.get("lbltextreceta").vw.getWidth()-views.get("btnrecetapdf").vw.getWidth()));
}
}
