/*
 * Sets the pixel position and size of every view on one screen layout, one statement at a time
 * from top to bottom. Each view is fetched from _views by its lowercase name. Its bounds come from
 * fractions of the screen width and height, from constants multiplied by scale, or from the bounds
 * of views placed earlier. Because later statements read getTop, getLeft, getWidth or getHeight of
 * other views, moving a statement can change what those reads return. Content panels sit side by
 * side at whole multiples of width, so only the one at left 0 starts inside the screen.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_misserviconsultas {
/**
 * width and height are the screen size in pixels and scale is the density factor. Fractions of
 * width or height scale with the screen, while constants times scale keep a fixed physical size.
 * Each name read here must be a key in _views, because Map.get gives null for a missing key and
 * the chained .vw access then throws.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues layoutValues, 
           java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The title's top is a fixed 20 density units, so it lands at 40 px when scale is 2, whatever the
// screen height.
_views.get("lbltitulo").vw.setTop((int)((20)*(double)scale));
_views.get("lbltitulo").vw.setLeft((int)((0)*width));
_views.get("lbltitulo").vw.setWidth((int)((1)*width));
_views.get("lbltitulo").vw.setHeight((int)((0.06)*height));
// The back label and the add button below share the title's top but are taller than it, at 0.1 of
// height against 0.06.
_views.get("lblback").vw.setTop(_views.get("lbltitulo").vw.getTop());
_views.get("lblback").vw.setLeft((int)((0)*width));
_views.get("lblback").vw.setWidth((int)((0.17)*width));
_views.get("lblback").vw.setHeight((int)((0.1)*height));
_views.get("btnaddconsulta").vw.setTop(_views.get("lbltitulo").vw.getTop());
// Left 0.85 plus width 0.17 reaches 1.02 of the width. On a 1080 px screen that is left 918 and
// width 183, so the right edge is at 1101.
_views.get("btnaddconsulta").vw.setLeft((int)((0.85)*width));
_views.get("btnaddconsulta").vw.setWidth((int)((0.17)*width));
_views.get("btnaddconsulta").vw.setHeight((int)((0.1)*height));
// Only the position is set here, so the image keeps the size it already had.
_views.get("imgmascota").vw.setTop((int)((0.09)*height));
_views.get("imgmascota").vw.setLeft((int)((0.04)*width));
// Each label in this column starts at the previous view's top plus its height. With title top 40
// and height 115 (0.06 of 1920), lblnombre starts at 155 and lblrazacientifica at 155 + 96 = 251.
_views.get("lblnombre").vw.setTop(_views.get("lbltitulo").vw.getTop()+_views.get("lbltitulo").vw.getHeight());
// The column starts 5 density units to the right of the pet image's right edge. It depends on the
// image's left and width as they stand at this point.
_views.get("lblnombre").vw.setLeft((int)(_views.get("imgmascota").vw.getLeft()+_views.get("imgmascota").vw.getWidth()+5*(double)scale));
_views.get("lblnombre").vw.setWidth((int)((0.65)*width));
_views.get("lblnombre").vw.setHeight((int)((0.05)*height));
_views.get("lblrazacientifica").vw.setTop(_views.get("lblnombre").vw.getTop()+_views.get("lblnombre").vw.getHeight());
// The next labels copy lblnombre's left, so the whole column moves with the image.
_views.get("lblrazacientifica").vw.setLeft(_views.get("lblnombre").vw.getLeft());
_views.get("lblrazacientifica").vw.setWidth((int)((0.65)*width));
_views.get("lblrazacientifica").vw.setHeight((int)((0.04)*height));
_views.get("lblraza").vw.setTop(_views.get("lblrazacientifica").vw.getTop()+_views.get("lblrazacientifica").vw.getHeight());
_views.get("lblraza").vw.setLeft(_views.get("lblnombre").vw.getLeft());
_views.get("lblraza").vw.setWidth((int)((0.65)*width));
_views.get("lblraza").vw.setHeight((int)((0.04)*height));
_views.get("lbledad").vw.setTop((int)(_views.get("lblraza").vw.getTop()+_views.get("lblraza").vw.getHeight()));
_views.get("lbledad").vw.setLeft(_views.get("lblnombre").vw.getLeft());
_views.get("lbledad").vw.setWidth((int)((0.65)*width));
_views.get("lbledad").vw.setHeight((int)((0.04)*height));
// This label is pinned at a fixed fraction of the height rather than chained to the column above,
// so it does not follow changes in the labels' heights.
_views.get("lblautorizadoapps").vw.setTop((int)((0.185)*height));
_views.get("lblautorizadoapps").vw.setLeft((int)((0.3)*width));
_views.get("lblautorizadoapps").vw.setWidth((int)((0.65)*width));
_views.get("lblobservacionpac").vw.setTop((int)(_views.get("lbledad").vw.getTop()+_views.get("lbledad").vw.getHeight()));
_views.get("lblobservacionpac").vw.setLeft((int)((0.06)*width));
_views.get("lblobservacionpac").vw.setWidth((int)((0.88)*width));
// pnlcarnet starts right under the observation label, so its top depends on the whole label chain
// above.
_views.get("pnlcarnet").vw.setTop((int)(_views.get("lblobservacionpac").vw.getTop()+_views.get("lblobservacionpac").vw.getHeight()));
// fills the space between its top and the bottom menu buttons
_views.get("pnlcarnet").vw.setHeight((int)((1)*height-_views.get("pnlcarnet").vw.getTop()-_views.get("btnmenumedicas").vw.getHeight()));
_views.get("pnlcarnet").vw.setLeft((int)((0)*width));
_views.get("pnlcarnet").vw.setWidth((int)((1)*width));
// pnlmenucarnet is placed at top 0 and sets no height, so the list below relies on the height it
// already has.
_views.get("pnlmenucarnet").vw.setTop((int)((0)));
_views.get("pnlmenucarnet").vw.setLeft((int)((0.1)*width));
_views.get("pnlmenucarnet").vw.setWidth((int)((0.8)*width));
_views.get("clvcarnet").vw.setTop((int)(_views.get("pnlmenucarnet").vw.getTop()+_views.get("pnlmenucarnet").vw.getHeight()));
_views.get("clvcarnet").vw.setLeft((int)(0));
_views.get("clvcarnet").vw.setWidth((int)(1*width));
// The list height is pnlcarnet's height minus the menu's bottom edge, which fills what is left of
// pnlcarnet below the menu strip.
_views.get("clvcarnet").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()-(_views.get("pnlmenucarnet").vw.getTop()+_views.get("pnlmenucarnet").vw.getHeight())));
// pnlconsulta copies pnlcarnet's top and height but sits one full width to the right.
// pnllaboratorio, pnlcita and pnlnotificacion follow at 2, 3 and 4 widths, so all four start
// outside the visible area.
_views.get("pnlconsulta").vw.setTop((int)(_views.get("pnlcarnet").vw.getTop()));
_views.get("pnlconsulta").vw.setLeft((int)(1*width));
_views.get("pnlconsulta").vw.setWidth((int)(1*width));
_views.get("pnlconsulta").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
_views.get("clvconsultas").vw.setTop((int)(0));
_views.get("clvconsultas").vw.setLeft((int)(0));
_views.get("clvconsultas").vw.setWidth((int)(1*width));
_views.get("clvconsultas").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
// clvexamen gets top, width and height but no left, so it keeps its existing horizontal position.
_views.get("clvexamen").vw.setTop((int)(0));
_views.get("clvexamen").vw.setWidth((int)(1*width));
_views.get("clvexamen").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
_views.get("pnllaboratorio").vw.setTop((int)(_views.get("pnlcarnet").vw.getTop()));
_views.get("pnllaboratorio").vw.setLeft((int)(2*width));
_views.get("pnllaboratorio").vw.setWidth((int)(1*width));
_views.get("pnllaboratorio").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
_views.get("pnlcita").vw.setTop((int)(_views.get("pnlcarnet").vw.getTop()));
_views.get("pnlcita").vw.setLeft((int)(3*width));
_views.get("pnlcita").vw.setWidth((int)(1*width));
_views.get("pnlcita").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
// clvcitas starts below pnlmenucitas and copies clvcarnet's height, so its size follows the carnet
// list rather than pnlcita.
_views.get("clvcitas").vw.setTop((int)(_views.get("pnlmenucitas").vw.getTop()+_views.get("pnlmenucitas").vw.getHeight()));
_views.get("clvcitas").vw.setLeft((int)(0));
_views.get("clvcitas").vw.setWidth((int)(1*width));
_views.get("clvcitas").vw.setHeight((int)(_views.get("clvcarnet").vw.getHeight()));
// clvcitaest and clvcitaspendientes copy clvcitas' top and height and share its left and width, so
// the three lists sit in exactly the same place.
_views.get("clvcitaest").vw.setTop((int)(_views.get("clvcitas").vw.getTop()));
_views.get("clvcitaest").vw.setLeft((int)(0));
_views.get("clvcitaest").vw.setWidth((int)(1*width));
_views.get("clvcitaest").vw.setHeight((int)(_views.get("clvcitas").vw.getHeight()));
_views.get("clvcitaspendientes").vw.setTop((int)(_views.get("clvcitas").vw.getTop()));
_views.get("clvcitaspendientes").vw.setLeft((int)(0));
_views.get("clvcitaspendientes").vw.setWidth((int)(1*width));
_views.get("clvcitaspendientes").vw.setHeight((int)(_views.get("clvcitas").vw.getHeight()));
_views.get("pnlnotificacion").vw.setTop((int)(_views.get("pnlcarnet").vw.getTop()));
_views.get("pnlnotificacion").vw.setLeft((int)(4*width));
_views.get("pnlnotificacion").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
_views.get("pnlnotificacion").vw.setWidth((int)(1*width));
_views.get("clvnotificacion").vw.setTop((int)(0));
_views.get("clvnotificacion").vw.setLeft((int)(0));
_views.get("clvnotificacion").vw.setWidth((int)(1*width));
_views.get("clvnotificacion").vw.setHeight((int)(_views.get("pnlcarnet").vw.getHeight()));
// The menu background spans 0.875 to 1.005 of the height and starts just above the buttons at
// 0.88.
_views.get("lblfondomenu").vw.setTop((int)(0.875*height));
_views.get("lblfondomenu").vw.setLeft((int)((0)*width));
_views.get("lblfondomenu").vw.setWidth((int)(1*width));
_views.get("lblfondomenu").vw.setHeight((int)(0.13*height));
// Five buttons, each 0.2 of the width, start at 0, 0.2, 0.4, 0.6 and 0.8 and fill the full width.
// Top 0.88 plus height 0.12 ends them at the screen bottom.
_views.get("btnpreventivo").vw.setTop((int)(0.88*height));
_views.get("btnpreventivo").vw.setLeft((int)((0)*width));
_views.get("btnpreventivo").vw.setWidth((int)(0.2*width));
_views.get("btnpreventivo").vw.setHeight((int)(0.12*height));
_views.get("imgpreventivo").vw.setTop((int)(0.905*height));
// The icon is centred on its button: button left + button width / 2 - icon width / 2. With a
// button at 216 that is 216 wide and a 96 px icon, the left is 216 + 108 - 48 = 276. The icon's
// own width is read, not set, here.
_views.get("imgpreventivo").vw.setLeft((int)(_views.get("btnpreventivo").vw.getLeft()+_views.get("btnpreventivo").vw.getWidth()/(double)2-_views.get("imgpreventivo").vw.getWidth()/(double)2));
// The caption sits below the icon at 0.95 of the height and copies the button's left and width, so
// the text lines up with the button.
_views.get("lbltitulopreventivo").vw.setTop((int)(0.95*height));
_views.get("lbltitulopreventivo").vw.setLeft((int)(_views.get("btnpreventivo").vw.getLeft()));
_views.get("lbltitulopreventivo").vw.setWidth((int)(_views.get("btnpreventivo").vw.getWidth()));
_views.get("lbltitulopreventivo").vw.setHeight((int)(0.03*height));
_views.get("btnmenumedicas").vw.setTop((int)(0.88*height));
_views.get("btnmenumedicas").vw.setLeft((int)(0.2*width));
_views.get("btnmenumedicas").vw.setWidth((int)(0.2*width));
_views.get("btnmenumedicas").vw.setHeight((int)(0.12*height));
_views.get("imgconsultas").vw.setTop((int)(0.905*height));
_views.get("imgconsultas").vw.setLeft((int)(_views.get("btnmenumedicas").vw.getLeft()+_views.get("btnmenumedicas").vw.getWidth()/(double)2-_views.get("imgconsultas").vw.getWidth()/(double)2));
_views.get("lblconsultas").vw.setTop((int)(0.95*height));
_views.get("lblconsultas").vw.setLeft((int)(_views.get("btnmenumedicas").vw.getLeft()));
_views.get("lblconsultas").vw.setWidth((int)(_views.get("btnmenumedicas").vw.getWidth()));
_views.get("lblconsultas").vw.setHeight((int)(0.03*height));
_views.get("btnmenulabs").vw.setTop((int)(0.88*height));
_views.get("btnmenulabs").vw.setLeft((int)(0.4*width));
_views.get("btnmenulabs").vw.setWidth((int)(0.2*width));
_views.get("btnmenulabs").vw.setHeight((int)(0.12*height));
_views.get("imglaboratorios").vw.setTop((int)(0.905*height));
_views.get("imglaboratorios").vw.setLeft((int)(_views.get("btnmenulabs").vw.getLeft()+_views.get("btnmenulabs").vw.getWidth()/(double)2-_views.get("imglaboratorios").vw.getWidth()/(double)2));
_views.get("lbllaboratorios").vw.setTop((int)(0.95*height));
_views.get("lbllaboratorios").vw.setLeft((int)(_views.get("btnmenulabs").vw.getLeft()));
_views.get("lbllaboratorios").vw.setWidth((int)(_views.get("btnmenulabs").vw.getWidth()));
_views.get("lbllaboratorios").vw.setHeight((int)(0.03*height));
_views.get("btnmenucitas").vw.setTop((int)(0.88*height));
_views.get("btnmenucitas").vw.setLeft((int)(0.6*width));
_views.get("btnmenucitas").vw.setWidth((int)(0.2*width));
_views.get("btnmenucitas").vw.setHeight((int)(0.12*height));
_views.get("imgcitasmenu").vw.setTop((int)(0.905*height));
_views.get("imgcitasmenu").vw.setLeft((int)(_views.get("btnmenucitas").vw.getLeft()+_views.get("btnmenucitas").vw.getWidth()/(double)2-_views.get("imgcitasmenu").vw.getWidth()/(double)2));
_views.get("lblcitasmenu").vw.setTop((int)(0.95*height));
_views.get("lblcitasmenu").vw.setLeft((int)(_views.get("btnmenucitas").vw.getLeft()));
_views.get("lblcitasmenu").vw.setWidth((int)(_views.get("btnmenucitas").vw.getWidth()));
_views.get("lblcitasmenu").vw.setHeight((int)(0.03*height));
_views.get("btnmenupush").vw.setTop((int)(0.88*height));
_views.get("btnmenupush").vw.setLeft((int)(0.8*width));
_views.get("btnmenupush").vw.setWidth((int)(0.2*width));
_views.get("btnmenupush").vw.setHeight((int)(0.12*height));
_views.get("imgpush").vw.setTop((int)(0.905*height));
_views.get("imgpush").vw.setLeft((int)(_views.get("btnmenupush").vw.getLeft()+_views.get("btnmenupush").vw.getWidth()/(double)2-_views.get("imgpush").vw.getWidth()/(double)2));
_views.get("lblpush").vw.setTop((int)(0.95*height));
// The push caption is shifted left by 0.02 of the width and widened by the same amount. This keeps
// its right edge at the screen edge while giving it more room.
_views.get("lblpush").vw.setLeft((int)(_views.get("btnmenupush").vw.getLeft()-0.02*width));
_views.get("lblpush").vw.setWidth((int)(_views.get("btnmenupush").vw.getWidth()+0.02*width));
_views.get("lblpush").vw.setHeight((int)(0.03*height));
// lblcerrar takes the same left and width as btnaddconsulta but sits at top 0.
_views.get("lblcerrar").vw.setTop((int)(0));
_views.get("lblcerrar").vw.setLeft((int)(0.85*width));
_views.get("lblcerrar").vw.setWidth((int)(0.17*width));
_views.get("lblcerrar").vw.setHeight((int)(0.1*height));
// pnlmenucitas matches pnlmenucarnet's horizontal bounds, 0.1 to 0.9 of the width.
_views.get("pnlmenucitas").vw.setTop((int)(0));
_views.get("pnlmenucitas").vw.setLeft((int)(0.1*width));
_views.get("pnlmenucitas").vw.setWidth((int)(0.8*width));
// The three tab backgrounds are 0.25 wide at 0.01, 0.27 and 0.53, with 0.01 gaps between them. The
// last one ends at 0.78, inside the 0.8-wide menu.
_views.get("lblfondomenucitasmed").vw.setLeft((int)(0.01*width));
_views.get("lblfondomenucitasmed").vw.setWidth((int)(0.25*width));
_views.get("lblfondomenucitasmed").vw.setTop((int)(0));
_views.get("lblfondomenucitasest").vw.setLeft((int)(0.27*width));
_views.get("lblfondomenucitasest").vw.setWidth((int)(0.25*width));
_views.get("lblfondomenucitasest").vw.setTop((int)(0));
_views.get("lblfondomenucitaspend").vw.setLeft((int)(0.53*width));
_views.get("lblfondomenucitaspend").vw.setWidth((int)(0.25*width));
_views.get("lblfondomenucitaspend").vw.setTop((int)(0));
// The selection label gets only left and width, the width of one tab, and keeps its existing top
// and height.
_views.get("lblseleccioncita").vw.setLeft((int)(0));
_views.get("lblseleccioncita").vw.setWidth((int)(0.25*width));
// The carnet tabs use the same three slots as the appointment tabs above.
_views.get("lblmenuvacuna").vw.setLeft((int)(0.01*width));
_views.get("lblmenuvacuna").vw.setWidth((int)(0.25*width));
_views.get("lblmenuvacuna").vw.setTop((int)(0));
_views.get("lblmenudesp").vw.setLeft((int)(0.27*width));
_views.get("lblmenudesp").vw.setWidth((int)(0.25*width));
_views.get("lblmenudesp").vw.setTop((int)(0));
_views.get("lblmenuecto").vw.setLeft((int)(0.53*width));
_views.get("lblmenuecto").vw.setWidth((int)(0.25*width));
_views.get("lblmenuecto").vw.setTop((int)(0));
_views.get("lblseleccioncarnet").vw.setLeft((int)(0));
_views.get("lblseleccioncarnet").vw.setWidth((int)(width*0.25));
// The progress indicator is centred on screen. getWidth()/2 is integer division, so an odd width
// loses half a pixel.
_views.get("pgindicator").vw.setLeft((int)(1*width*0.5-_views.get("pgindicator").vw.getWidth()/2));
_views.get("pgindicator").vw.setTop((int)(1*height*0.5-_views.get("pgindicator").vw.getHeight()/2));
// A top of 1.285 of the height is below the bottom edge of the screen, so pnlvisor starts out of
// view.
_views.get("pnlvisor").vw.setTop((int)(1.285*height));
_views.get("pnlvisor").vw.setLeft((int)((0)*width));
_views.get("pnlvisor").vw.setWidth((int)(1*width));
_views.get("pnlvisor").vw.setHeight((int)(0.8*height));
// pnlblur covers the whole screen.
_views.get("pnlblur").vw.setTop((int)((0)*height));
_views.get("pnlblur").vw.setLeft((int)((0)*width));
_views.get("pnlblur").vw.setWidth((int)(1*width));
_views.get("pnlblur").vw.setHeight((int)(1*height));
_views.get("pnlmenucontextim").vw.setWidth((int)(0.6*width));
// Setting the width first lets the left be computed as the screen width minus it, which aligns the
// context menu to the right edge.
_views.get("pnlmenucontextim").vw.setLeft((int)(1*width-_views.get("pnlmenucontextim").vw.getWidth()));
_views.get("pnlmenucontextim").vw.setTop((int)(_views.get("pnlconsulta").vw.getTop()));
_views.get("imgglobooptionsim").vw.setLeft((int)(0));
_views.get("imgglobooptionsim").vw.setWidth((int)(_views.get("pnlmenucontextim").vw.getWidth()));
// The first icon is centred on 0.1 of the width using its existing width. Its label is centred
// under it on the next line.
_views.get("imgverim").vw.setLeft((int)(0.1*width-_views.get("imgverim").vw.getWidth()/2));
_views.get("lblverim").vw.setLeft((int)(_views.get("imgverim").vw.getLeft()+_views.get("imgverim").vw.getWidth()/(double)2-_views.get("lblverim").vw.getWidth()/(double)2));
_views.get("imgverim").vw.setTop((int)(16*(double)scale));
_views.get("lblverim").vw.setTop((int)(_views.get("imgverim").vw.getTop()+_views.get("imgverim").vw.getHeight()));
// Each following icon starts after the previous icon's right edge, plus gaps of 40 and then 45
// density units. They copy the first icon's top and the first label's top.
_views.get("imgeditarim").vw.setLeft((int)(_views.get("imgverim").vw.getLeft()+_views.get("imgverim").vw.getWidth()+40*(double)scale));
_views.get("lbleditarim").vw.setLeft((int)(_views.get("imgeditarim").vw.getLeft()+_views.get("imgeditarim").vw.getWidth()/(double)2-_views.get("lbleditarim").vw.getWidth()/(double)2));
_views.get("imgeditarim").vw.setTop((int)(_views.get("imgverim").vw.getTop()));
_views.get("lbleditarim").vw.setTop((int)(_views.get("lblverim").vw.getTop()));
_views.get("imgeliminarim").vw.setLeft((int)(_views.get("imgeditarim").vw.getLeft()+_views.get("imgeditarim").vw.getWidth()+45*(double)scale));
_views.get("lbleliminarim").vw.setLeft((int)(_views.get("imgeliminarim").vw.getLeft()+_views.get("imgeliminarim").vw.getWidth()/(double)2-_views.get("lbleliminarim").vw.getWidth()/(double)2));
_views.get("imgeliminarim").vw.setTop((int)(_views.get("imgverim").vw.getTop()));
_views.get("lbleliminarim").vw.setTop((int)(_views.get("lblverim").vw.getTop()));
_views.get("pnlverdocumentos").vw.setWidth((int)(0.6*width));
// The document panel is centred horizontally. Its bottom is 10 density units above the menu
// background: with menu top 1680, panel height 300 and scale 2, the top is 1680 - 300 - 20 = 1360.
_views.get("pnlverdocumentos").vw.setLeft((int)(1*width*0.5-_views.get("pnlverdocumentos").vw.getWidth()/2));
_views.get("pnlverdocumentos").vw.setTop((int)(_views.get("lblfondomenu").vw.getTop()-_views.get("pnlverdocumentos").vw.getHeight()-10*(double)scale));
_views.get("imgverdocumentos").vw.setLeft((int)(0.05*width));
// The label starts 10 density units to the right of the image's right edge.
_views.get("lblverdocumentos").vw.setLeft((int)(_views.get("imgverdocumentos").vw.getLeft()+_views.get("imgverdocumentos").vw.getWidth()+10*(double)scale));
_views.get("lblverdocumentos").vw.setWidth((int)(0.32*width));
}
}
