/*
 * Lays out a calendar booking screen by giving each named view in guiMap a pixel left, top, width
 * and height, worked out from the parent size (width, height) and the density factor (scale). The
 * layout runs as a chain of statements in which later views read positions that earlier statements
 * have just set, so statement order is part of the logic. Each commented formula states, in
 * percent-of-screen and dip units, the statement directly below it. Any view key that is missing
 * from guiMap makes get return null, and the following .vw access then throws, ending the layout
 * part-way.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state and exposes one static entry point, so every call recomputes all positions from
 * the arguments alone.
 */
public class LS_page_panel_control_calendario_ipad {

/**
 * Gets its result by reading and writing view geometry in place, so a statement sees the new value
 * of a view set above it and the old value of one set below it. Example with width 1024, height
 * 768, scale 2: pnlcontainer gets width 1024, left 512-512=0, top 40 and height 728. pnldatos gets
 * width 972 and height 76. pnlagendar then gets top 40+76+30=146 and height 728-76-100=552.
 * pnlmedico gets width 486-51.2, cast to 434, and left 243-217=26. Each (int) cast truncates, so
 * fractional pixels are dropped and do not build up into later sums.
 */
public static void LS_general(BA ba, View rootPane, LayoutValues draftLV, Map changedLV, Map<String, LayoutBuilder.ViewWrapperAndAnchor> guiMap, int width, int height, float scale) throws Exception{
// Sets a static rate on LayoutBuilder before any view is moved, so the setting is in place for the
// rest of this layout pass.
LayoutBuilder.setScaleRate(0.3);
//pnlcontainer.Width = 100%x
guiMap.get("pnlcontainer").vw.setWidth((int)((1d)*width));
//pnlcontainer.Left = 50%x - (pnlcontainer.Width / 2)
guiMap.get("pnlcontainer").vw.setLeft((int)(((50d)/100*width)-(guiMap.get("pnlcontainer").vw.getWidth()/2)));
//pnlcontainer.Top = 20dip
guiMap.get("pnlcontainer").vw.setTop((int)((20d)*scale));
//pnlcontainer.Height = 100%y - pnlcontainer.Top
guiMap.get("pnlcontainer").vw.setHeight((int)((1d)*height-(guiMap.get("pnlcontainer").vw.getTop())));
//pnldatos.Width = 95%x
guiMap.get("pnldatos").vw.setWidth((int)((95d)/100*width));
//pnldatos.Left = 2.5%x
guiMap.get("pnldatos").vw.setLeft((int)((2.5d)/100*width));
//pnldatos.Height = 10%y
guiMap.get("pnldatos").vw.setHeight((int)((10d)/100*height));
//pnldatos.Top = pnlcontainer.Top
guiMap.get("pnldatos").vw.setTop((int)((guiMap.get("pnlcontainer").vw.getTop())));
//pictitle.Top = (pnldatos.Height / 2) - (pictitle.Height / 2)
guiMap.get("pictitle").vw.setTop((int)((guiMap.get("pnldatos").vw.getHeight()/(double)2)+(0)-(guiMap.get("pictitle").vw.getHeight()/(double)2)));
//lbltitle.Top = (pnldatos.Height / 2) - (lbltitle.Height / 2)
guiMap.get("lbltitle").vw.setTop((int)((guiMap.get("pnldatos").vw.getHeight()/(double)2)+(0)-(guiMap.get("lbltitle").vw.getHeight()/(double)2)));
//lbltitle.Left = pictitle.Left + pictitle.Width + 8dip
guiMap.get("lbltitle").vw.setLeft((int)((guiMap.get("pictitle").vw.getLeft()+guiMap.get("pictitle").vw.getWidth())+(8d)*scale));
//lblpaciente.Left = lbltitle.Left + lbltitle.Width + 50dip
guiMap.get("lblpaciente").vw.setLeft((int)((guiMap.get("lbltitle").vw.getLeft()+guiMap.get("lbltitle").vw.getWidth())+(50d)*scale));
//lblraza.Left = lblpaciente.Left + lblpaciente.Width + 20dip
guiMap.get("lblraza").vw.setLeft((int)((guiMap.get("lblpaciente").vw.getLeft()+guiMap.get("lblpaciente").vw.getWidth())+(20d)*scale));
//lblpaciente.Top = lbltitle.Top
guiMap.get("lblpaciente").vw.setTop((int)(guiMap.get("lbltitle").vw.getTop()));
//lblraza.Top = lbltitle.Top
guiMap.get("lblraza").vw.setTop((int)(guiMap.get("lbltitle").vw.getTop()));
//cmdaceptar.Left = 83%x
guiMap.get("cmdaceptar").vw.setLeft((int)((83d)/100*width));
//cmdsalir.Left = cmdaceptar.Left + cmdaceptar.Width + 30dip
guiMap.get("cmdsalir").vw.setLeft((int)((guiMap.get("cmdaceptar").vw.getLeft()+guiMap.get("cmdaceptar").vw.getWidth())+(30d)*scale));
//cmdaceptar.Top = pictitle.Top
guiMap.get("cmdaceptar").vw.setTop((int)((guiMap.get("pictitle").vw.getTop())));
//cmdsalir.Top = pictitle.Top
guiMap.get("cmdsalir").vw.setTop((int)((guiMap.get("pictitle").vw.getTop())));
//pnlagendar.Left = pnldatos.Left
guiMap.get("pnlagendar").vw.setLeft((int)((guiMap.get("pnldatos").vw.getLeft())));
//pnlagendar.Width = pnldatos.Width
guiMap.get("pnlagendar").vw.setWidth((int)((guiMap.get("pnldatos").vw.getWidth())));
//pnlagendar.Top = pnldatos.Top + pnldatos.Height + 15dip
guiMap.get("pnlagendar").vw.setTop((int)((guiMap.get("pnldatos").vw.getTop()+guiMap.get("pnldatos").vw.getHeight())+(15d)*scale));
//pnlagendar.Height = pnlcontainer.Height - pnldatos.Height - 50dip
guiMap.get("pnlagendar").vw.setHeight((int)((guiMap.get("pnlcontainer").vw.getHeight()-guiMap.get("pnldatos").vw.getHeight())-(50d)*scale));
//pnlbluragenda.Left = 0
guiMap.get("pnlbluragenda").vw.setLeft((int)(0));
//pnlbluragenda.Width = pnlagendar.Width
guiMap.get("pnlbluragenda").vw.setWidth((int)(guiMap.get("pnlagendar").vw.getWidth()));
//pnlbluragenda.Top = 0
guiMap.get("pnlbluragenda").vw.setTop((int)(0));
//pnlbluragenda.Height = pnlagendar.Height
guiMap.get("pnlbluragenda").vw.setHeight((int)(guiMap.get("pnlagendar").vw.getHeight()));
//pnlmedico.Top = 8%y
guiMap.get("pnlmedico").vw.setTop((int)((8d)/100*height));
//pnlmedico.Width = pnlagendar.Width / 2 - 5%x
guiMap.get("pnlmedico").vw.setWidth((int)(guiMap.get("pnlagendar").vw.getWidth()/(double)2-(5d)/100*width));
//pnlmedico.Left = pnlagendar.Width / 4 - pnlmedico.Width / 2
guiMap.get("pnlmedico").vw.setLeft((int)(guiMap.get("pnlagendar").vw.getWidth()/(double)4+(0)-(guiMap.get("pnlmedico").vw.getWidth()/(double)2)));
//lblmedico.Left = 1%x
guiMap.get("lblmedico").vw.setLeft((int)((1d)/100*width));
//lblmedico.Top = (pnlmedico.Height / 2) - (lblmedico.Height / 2)
guiMap.get("lblmedico").vw.setTop((int)((guiMap.get("pnlmedico").vw.getHeight()/(double)2)-(guiMap.get("lblmedico").vw.getHeight()/(double)2)));
//lblmedico.Width = pnlmedico.Width - 2%x - lblmedicoarrow.Width
guiMap.get("lblmedico").vw.setWidth((int)((guiMap.get("pnlmedico").vw.getWidth())-(2d)/100*width-guiMap.get("lblmedicoarrow").vw.getWidth()));
//lblmedicoarrow.Left = lblmedico.Left + lblmedico.Width
guiMap.get("lblmedicoarrow").vw.setLeft((int)((guiMap.get("lblmedico").vw.getLeft()+guiMap.get("lblmedico").vw.getWidth())));
//lblmedicoarrow.Top = (pnlmedico.Height / 2) - (lblmedicoarrow.Height / 2)
guiMap.get("lblmedicoarrow").vw.setTop((int)((guiMap.get("pnlmedico").vw.getHeight()/(double)2)-(guiMap.get("lblmedicoarrow").vw.getHeight()/(double)2)));
//lblmedicotag.Top = pnlmedico.Top - lblmedicotag.Height
guiMap.get("lblmedicotag").vw.setTop((int)((guiMap.get("pnlmedico").vw.getTop())-(guiMap.get("lblmedicotag").vw.getHeight())));
//lblmedicotag.Left = pnlmedico.Left
guiMap.get("lblmedicotag").vw.setLeft((int)((guiMap.get("pnlmedico").vw.getLeft())));
//pnlmotivos.Top = pnlmedico.Top + pnlmedico.Height + 50
guiMap.get("pnlmotivos").vw.setTop((int)((guiMap.get("pnlmedico").vw.getTop()+guiMap.get("pnlmedico").vw.getHeight())+(50)));
//pnlmotivos.Width = pnlmedico.Width
guiMap.get("pnlmotivos").vw.setWidth((int)(guiMap.get("pnlmedico").vw.getWidth()));
//pnlmotivos.Left = pnlmedico.Left
guiMap.get("pnlmotivos").vw.setLeft((int)((guiMap.get("pnlmedico").vw.getLeft())));
//lblmotivos.Left = 1%x
guiMap.get("lblmotivos").vw.setLeft((int)((1d)/100*width));
//lblmotivos.Top = (pnlmotivos.Height / 2) - (lblmotivos.Height / 2)
guiMap.get("lblmotivos").vw.setTop((int)((guiMap.get("pnlmotivos").vw.getHeight()/(double)2)-(guiMap.get("lblmotivos").vw.getHeight()/(double)2)));
//lblmotivos.Width = pnlmotivos.Width - 2%x - lblmotivosarrow.Width
guiMap.get("lblmotivos").vw.setWidth((int)((guiMap.get("pnlmotivos").vw.getWidth())-(2d)/100*width-guiMap.get("lblmotivosarrow").vw.getWidth()));
//lblmotivosarrow.Left = lblmotivos.Left + lblmotivos.Width
guiMap.get("lblmotivosarrow").vw.setLeft((int)((guiMap.get("lblmotivos").vw.getLeft()+guiMap.get("lblmotivos").vw.getWidth())));
//lblmotivosarrow.Top = (pnlmotivos.Height / 2) - (lblmotivosarrow.Height / 2)
guiMap.get("lblmotivosarrow").vw.setTop((int)((guiMap.get("pnlmotivos").vw.getHeight()/(double)2)-(guiMap.get("lblmotivosarrow").vw.getHeight()/(double)2)));
//pnlmismotivos.Width = pnlmedico.Width
guiMap.get("pnlmismotivos").vw.setWidth((int)(guiMap.get("pnlmedico").vw.getWidth()));
//pnlmismotivos.Left = pnlmedico.Left
guiMap.get("pnlmismotivos").vw.setLeft((int)((guiMap.get("pnlmedico").vw.getLeft())));
//pnlmismotivos.Top = pnlmotivos.Top + pnlmotivos.Height + 25dip
guiMap.get("pnlmismotivos").vw.setTop((int)((guiMap.get("pnlmotivos").vw.getTop()+guiMap.get("pnlmotivos").vw.getHeight())+(25d)*scale));
//pnlmismotivos.Height = 45%y
guiMap.get("pnlmismotivos").vw.setHeight((int)((45d)/100*height));
//clvmismotivos.Width = pnlmismotivos.Width - 20dip
guiMap.get("clvmismotivos").vw.setWidth((int)(guiMap.get("pnlmismotivos").vw.getWidth()-(20d)*scale));
//clvmismotivos.Left = 10dip
guiMap.get("clvmismotivos").vw.setLeft((int)((10d)*scale));
//clvmismotivos.Top = 10dip
guiMap.get("clvmismotivos").vw.setTop((int)((10d)*scale));
//clvmismotivos.Height = pnlmismotivos.Height - 20dip
guiMap.get("clvmismotivos").vw.setHeight((int)(guiMap.get("pnlmismotivos").vw.getHeight()-(20d)*scale));
//pnllist.Width = clvmismotivos.Width
guiMap.get("pnllist").vw.setWidth((int)(guiMap.get("clvmismotivos").vw.getWidth()));
//pnllist.Left = pnlcontainer.Left + pnlagendar.Left + pnlmedico.Left
guiMap.get("pnllist").vw.setLeft((int)((guiMap.get("pnlcontainer").vw.getLeft()+guiMap.get("pnlagendar").vw.getLeft())+guiMap.get("pnlmedico").vw.getLeft()));
//pnllist.Top = 100%x
guiMap.get("pnllist").vw.setTop((int)((100d)/100*width));
//pnllist.Height = (pnlagendar.Height) * .75
guiMap.get("pnllist").vw.setHeight((int)((guiMap.get("pnlagendar").vw.getHeight())*.75));
//clvmotivos.Left = 10dip
guiMap.get("clvmotivos").vw.setLeft((int)((10d)*scale));
//clvmotivos.Top = 10dip
guiMap.get("clvmotivos").vw.setTop((int)((10d)*scale));
//clvmotivos.Width = pnllist.Width - 20dip
guiMap.get("clvmotivos").vw.setWidth((int)(guiMap.get("pnllist").vw.getWidth()-(20d)*scale));
//clvmotivos.Height = pnllist.Height - 20dip
guiMap.get("clvmotivos").vw.setHeight((int)(guiMap.get("pnllist").vw.getHeight()-(20d)*scale));
//clvmedicos.Left = clvmotivos.Left
guiMap.get("clvmedicos").vw.setLeft((int)((guiMap.get("clvmotivos").vw.getLeft())));
//clvmedicos.Top = clvmotivos.Top
guiMap.get("clvmedicos").vw.setTop((int)((guiMap.get("clvmotivos").vw.getTop())));
//clvmedicos.Width = clvmotivos.Width
guiMap.get("clvmedicos").vw.setWidth((int)(guiMap.get("clvmotivos").vw.getWidth()));
//clvmedicos.Height = clvmotivos.Height
guiMap.get("clvmedicos").vw.setHeight((int)(guiMap.get("clvmotivos").vw.getHeight()));
//dtpickeragenda.Left = pnlagendar.Width / 2 + pnlagendar.Width / 4 - dtpickeragenda.Width / 2
guiMap.get("dtpickeragenda").vw.setLeft((int)((guiMap.get("pnlagendar").vw.getWidth()/(double)2+guiMap.get("pnlagendar").vw.getWidth()/(double)4)-(guiMap.get("dtpickeragenda").vw.getWidth()/(double)2)));
//lblfecha.Top = lblmedicotag.Top
guiMap.get("lblfecha").vw.setTop((int)((guiMap.get("lblmedicotag").vw.getTop())));
//lblfecha.Left = dtpickeragenda.Left
guiMap.get("lblfecha").vw.setLeft((int)((guiMap.get("dtpickeragenda").vw.getLeft())));
//dtpickeragenda.Top = lblfecha.Top + lblfecha.Height
guiMap.get("dtpickeragenda").vw.setTop((int)((guiMap.get("lblfecha").vw.getTop()+guiMap.get("lblfecha").vw.getHeight())));
//dthora.Top = dtpickeragenda.Top + dtpickeragenda.Height + 25dip
guiMap.get("dthora").vw.setTop((int)((guiMap.get("dtpickeragenda").vw.getTop()+guiMap.get("dtpickeragenda").vw.getHeight())+(25d)*scale));
//lblhora.Top = dthora.Top + (dthora.Height / 2) - (lblhora.Height / 2)
guiMap.get("lblhora").vw.setTop((int)((guiMap.get("dthora").vw.getTop()+(guiMap.get("dthora").vw.getHeight()/2d))-(guiMap.get("lblhora").vw.getHeight()/2d)));
//lblhora.Left = dtpickeragenda.Left
guiMap.get("lblhora").vw.setLeft((int)((guiMap.get("dtpickeragenda").vw.getLeft())));
//dthora.Left = lblhora.Left + lblhora.Width
guiMap.get("dthora").vw.setLeft((int)((guiMap.get("lblhora").vw.getLeft()+guiMap.get("lblhora").vw.getWidth())));
//lblhorafin.Left = dthora.Left + dthora.Width + 18dip
guiMap.get("lblhorafin").vw.setLeft((int)((guiMap.get("dthora").vw.getLeft()+guiMap.get("dthora").vw.getWidth())+(18d)*scale));
//dthorafin.Left = lblhorafin.Left + lblhorafin.Width + 5dip
guiMap.get("dthorafin").vw.setLeft((int)((guiMap.get("lblhorafin").vw.getLeft()+guiMap.get("lblhorafin").vw.getWidth())+(5d)*scale));
//lblhorafin.Top = lblhora.Top
guiMap.get("lblhorafin").vw.setTop((int)((guiMap.get("lblhora").vw.getTop())));
//dthorafin.Top = dthora.Top
guiMap.get("dthorafin").vw.setTop((int)((guiMap.get("dthora").vw.getTop())));
//lbltododia.Left = dtpickeragenda.Left + (dtpickeragenda.Width / 2) - lbltododia.Width
guiMap.get("lbltododia").vw.setLeft((int)((guiMap.get("dtpickeragenda").vw.getLeft()+(guiMap.get("dtpickeragenda").vw.getWidth()/2d))-(guiMap.get("lbltododia").vw.getWidth())));
//chktododia.Left = lbltododia.Left + lbltododia.Width + 5dip
guiMap.get("chktododia").vw.setLeft((int)((guiMap.get("lbltododia").vw.getLeft()+guiMap.get("lbltododia").vw.getWidth())+(5d)*scale));
//chktododia.Top = lblhora.Top + 80dip
guiMap.get("chktododia").vw.setTop((int)((guiMap.get("lblhora").vw.getTop())+(80d)*scale));
//lbltododia.Top = chktododia.Top - 2dip
guiMap.get("lbltododia").vw.setTop((int)((guiMap.get("chktododia").vw.getTop())-(2d)*scale));
//lblsinresultados.Left = pnlmismotivos.Left
guiMap.get("lblsinresultados").vw.setLeft((int)((guiMap.get("pnlmismotivos").vw.getLeft())));
//lblsinresultados.Top = pnlmismotivos.Top + (pnlmismotivos.Height / 2) - (lblsinresultados.Height / 2)
guiMap.get("lblsinresultados").vw.setTop((int)((guiMap.get("pnlmismotivos").vw.getTop()+guiMap.get("pnlmismotivos").vw.getHeight()/2d)-(guiMap.get("lblsinresultados").vw.getHeight()/2d)));
//lblsinresultados.Width = pnlmismotivos.Width
guiMap.get("lblsinresultados").vw.setWidth((int)(guiMap.get("pnlmismotivos").vw.getWidth()));
//pnlmessage.Width = 50%x
guiMap.get("pnlmessage").vw.setWidth((int)((50d)/100*width));
//pnlmessage.Left = (50%x) - (pnlmessage.Width / 2)
guiMap.get("pnlmessage").vw.setLeft((int)(((50d)/100*width)-(guiMap.get("pnlmessage").vw.getWidth()/2)));
//pnlmessage.Top = 100%x
guiMap.get("pnlmessage").vw.setTop((int)((100d)/100*width));
//lblmsg.Left = 2%x
guiMap.get("lblmsg").vw.setLeft((int)((2d)/100*width));
//lblmsg.Width = 46%x
guiMap.get("lblmsg").vw.setWidth((int)((46d)/100*width));
//btncerrarmsg.Top = lblmsg.Top + lblmsg.Height + 30dip
guiMap.get("btncerrarmsg").vw.setTop((int)((guiMap.get("lblmsg").vw.getTop()+guiMap.get("lblmsg").vw.getHeight())+(30d)*scale));
//btnokmsg.Top = btncerrarmsg.Top
guiMap.get("btnokmsg").vw.setTop((int)((guiMap.get("btncerrarmsg").vw.getTop())));
//btncerrarmsg.Left = pnlmessage.Width / 4 - btncerrarmsg.Width / 2
guiMap.get("btncerrarmsg").vw.setLeft((int)((guiMap.get("pnlmessage").vw.getWidth()/(double)4)-(guiMap.get("btncerrarmsg").vw.getWidth()/2d)));
//btnokmsg.Left = pnlmessage.Width / 2 + pnlmessage.Width / 4 - btnokmsg.Width / 2
guiMap.get("btnokmsg").vw.setLeft((int)((guiMap.get("pnlmessage").vw.getWidth()/(double)2+guiMap.get("pnlmessage").vw.getWidth()/(double)4)-(guiMap.get("btnokmsg").vw.getWidth()/2d)));
}
}
