/*
 * Lays out one screen variant by setting the left, top, width and height of named views one
 * statement at a time. A left column, pnlbarmenu, takes 30% of PerfectWidth, and pnlcontainer
 * fills the remaining 70% beside it. Inside the column, headers and menu rows stack downward, each
 * starting at the previous view's bottom, with an icon and a label vertically centred in each row.
 * The code then places a centred message panel with two buttons and a full-frame pnlblur.
 * Statement order matters because each getter reads the value an earlier statement wrote, or the
 * designer value if nothing here has set it.
 */
package com.telvitro.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_page_opciones_ipad {
/**
 * Every name looked up must be present in builderNameToViewWrapper, because a missing key returns
 * null and the following .vw access then throws. Fractions such as 0.3d are multiplied by
 * PerfectWidth or PerfectHeight, and Scale multiplies the fixed gaps of 25 and 30.
 */
public static void  LS_1280x800_1(BA ba, android.view.View getRootView, anywheresoftware.b4a.keywords.LayoutValues currentLVS, java.util.Map builderDesignerViewToConcrete, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> builderNameToViewWrapper, int PerfectWidth,int  PerfectHeight, float Scale ) throws Exception{ 
 // This runs before any geometry is assigned, so it is in effect when the positions below are
 // computed.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
;
 builderNameToViewWrapper.get("pnlbarmenu").vw.setTop((int)(0d));
;
 builderNameToViewWrapper.get("pnlbarmenu").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("pnlbarmenu").vw.setWidth((int)((0.3d)*PerfectWidth));
;
 builderNameToViewWrapper.get("pnlbarmenu").vw.setHeight((int)((1.0d)*PerfectHeight));
;
 builderNameToViewWrapper.get("pnlcontainer").vw.setTop((int)(0d));
;
 // Reading pnlbarmenu's left and width here means pnlcontainer starts exactly at the column's
 // right edge; with PerfectWidth 1280 that is 0 + 384 = 384, and its 0.7 width of 896 ends at
 // 1280.
 builderNameToViewWrapper.get("pnlcontainer").vw.setLeft((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getLeft()+builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 builderNameToViewWrapper.get("pnlcontainer").vw.setWidth((int)((0.7d)*PerfectWidth));
;
 // The height is copied from pnlbarmenu rather than recomputed, so both columns stay equal in
 // height.
 builderNameToViewWrapper.get("pnlcontainer").vw.setHeight((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getHeight()));
;
 builderNameToViewWrapper.get("imguserconfig").vw.setLeft((int)((0.02d)*PerfectWidth));
;
 builderNameToViewWrapper.get("lblnombre").vw.setLeft((int)(builderNameToViewWrapper.get("imguserconfig").vw.getLeft()+builderNameToViewWrapper.get("imguserconfig").vw.getWidth()));
;
 // The width is the column width minus the icon width minus the same 2% used as the icon's left
 // inset. With a 384 column, a 64 icon and PerfectWidth 1280, it is 384 - 64 - 25.6 = 294. The
 // label then starts at 89.6 and ends near 384, flush with the column's right edge.
 builderNameToViewWrapper.get("lblnombre").vw.setWidth((int)((builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()-builderNameToViewWrapper.get("imguserconfig").vw.getWidth())-(0.02d)*PerfectWidth));
;
 builderNameToViewWrapper.get("lblip").vw.setLeft((int)(builderNameToViewWrapper.get("lblnombre").vw.getLeft()));
;
 builderNameToViewWrapper.get("lblip").vw.setWidth((int)(builderNameToViewWrapper.get("lblnombre").vw.getWidth()));
;
 builderNameToViewWrapper.get("lblgrouppacientes").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("lblgrouppacientes").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 // lblip's top is never set here, so this chain starts from its designer position plus a gap of
 // Scale*30.
 builderNameToViewWrapper.get("lblgrouppacientes").vw.setTop((int)(builderNameToViewWrapper.get("lblip").vw.getTop()+builderNameToViewWrapper.get("lblip").vw.getHeight()+(Scale*30d)));
;
 builderNameToViewWrapper.get("btnmascotas").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("btnmascotas").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 // Each row's top is the previous view's top plus its height, so changing an earlier height shifts
 // every row below it.
 builderNameToViewWrapper.get("btnmascotas").vw.setTop((int)(builderNameToViewWrapper.get("lblgrouppacientes").vw.getTop()+builderNameToViewWrapper.get("lblgrouppacientes").vw.getHeight()));
;
 builderNameToViewWrapper.get("imgmascotaspv").vw.setLeft((int)((0.02d)*PerfectWidth));
;
 // This centres the icon in the row as height/2 - iconHeight/2, for example 80/2 - 48/2 = 16. The
 // row's own top is not added, so the result only centres the icon if the icon sits inside the
 // row.
 builderNameToViewWrapper.get("imgmascotaspv").vw.setTop((int)(builderNameToViewWrapper.get("btnmascotas").vw.getHeight()/2d+0-builderNameToViewWrapper.get("imgmascotaspv").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lbltitulompv").vw.setTop((int)(builderNameToViewWrapper.get("btnmascotas").vw.getHeight()/2d+0-builderNameToViewWrapper.get("lbltitulompv").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lbltitulompv").vw.setLeft((int)(builderNameToViewWrapper.get("imgmascotaspv").vw.getLeft()+builderNameToViewWrapper.get("imgmascotaspv").vw.getWidth()));
;
 builderNameToViewWrapper.get("lbltitulompv").vw.setWidth((int)((builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()-builderNameToViewWrapper.get("imgmascotaspv").vw.getWidth())-(0.02d)*PerfectWidth));
;
 builderNameToViewWrapper.get("btnaltapaciente").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("btnaltapaciente").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 builderNameToViewWrapper.get("btnaltapaciente").vw.setTop((int)(builderNameToViewWrapper.get("btnmascotas").vw.getTop()+builderNameToViewWrapper.get("btnmascotas").vw.getHeight()));
;
 builderNameToViewWrapper.get("imgaltapaciente").vw.setLeft((int)((0.02d)*PerfectWidth));
;
 builderNameToViewWrapper.get("imgaltapaciente").vw.setTop((int)(builderNameToViewWrapper.get("btnaltapaciente").vw.getHeight()/2d+0-builderNameToViewWrapper.get("imgaltapaciente").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lblaltapaciente").vw.setTop((int)(builderNameToViewWrapper.get("btnaltapaciente").vw.getHeight()/2d+0-builderNameToViewWrapper.get("lblaltapaciente").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lblaltapaciente").vw.setLeft((int)(builderNameToViewWrapper.get("imgaltapaciente").vw.getLeft()+builderNameToViewWrapper.get("imgaltapaciente").vw.getWidth()));
;
 builderNameToViewWrapper.get("lblaltapaciente").vw.setWidth((int)((builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()-builderNameToViewWrapper.get("imgaltapaciente").vw.getWidth())-(0.02d)*PerfectWidth));
;
 // The divider sits directly under btnaltapaciente and starts at the icon's left inset, which
 // indents it from the column edge.
 builderNameToViewWrapper.get("pnlline1").vw.setTop((int)(builderNameToViewWrapper.get("btnaltapaciente").vw.getTop()+builderNameToViewWrapper.get("btnaltapaciente").vw.getHeight()));
;
 builderNameToViewWrapper.get("pnlline1").vw.setLeft((int)(builderNameToViewWrapper.get("imgaltapaciente").vw.getLeft()));
;
 builderNameToViewWrapper.get("pnlline1").vw.setWidth((int)((0.26d)*PerfectWidth));
;
 // pnlline1's height must already be final here, because the citas group starts a further Scale*25
 // below its bottom.
 builderNameToViewWrapper.get("pnlgroupcitas").vw.setTop((int)(builderNameToViewWrapper.get("pnlline1").vw.getTop()+builderNameToViewWrapper.get("pnlline1").vw.getHeight()+Scale*25d));
;
 builderNameToViewWrapper.get("pnlgroupcitas").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("pnlgroupcitas").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 // The group height is the header height plus twice the button height; for example, a 40 header
 // and 80 buttons give 40 + 160 = 200.
 builderNameToViewWrapper.get("pnlgroupcitas").vw.setHeight((int)(builderNameToViewWrapper.get("lblgroupcitas").vw.getHeight()+builderNameToViewWrapper.get("btnmenucitasmed").vw.getHeight()*2d));
;
 builderNameToViewWrapper.get("lblgroupcitas").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("lblgroupcitas").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 // A top of 0, while pnlgroupcitas itself sits lower, means these tops are relative to that group.
 builderNameToViewWrapper.get("lblgroupcitas").vw.setTop((int)(0));
;
 builderNameToViewWrapper.get("btnmenucitasmed").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("btnmenucitasmed").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 builderNameToViewWrapper.get("btnmenucitasmed").vw.setTop((int)(builderNameToViewWrapper.get("lblgroupcitas").vw.getTop()+builderNameToViewWrapper.get("lblgroupcitas").vw.getHeight()));
;
 builderNameToViewWrapper.get("imgmenucitasmed").vw.setTop((int)(builderNameToViewWrapper.get("btnmenucitasmed").vw.getHeight()/2d+0-builderNameToViewWrapper.get("imgmenucitasmed").vw.getHeight()/2d));
;
 // The icon and label lefts are copied from the mascotas row rather than recomputed, so every menu
 // row shares the same icon and text columns.
 builderNameToViewWrapper.get("imgmenucitasmed").vw.setLeft((int)(builderNameToViewWrapper.get("imgmascotaspv").vw.getLeft()));
;
 builderNameToViewWrapper.get("lblmenucitasmed").vw.setTop((int)(builderNameToViewWrapper.get("btnmenucitasmed").vw.getHeight()/2d+0-builderNameToViewWrapper.get("lblmenucitasmed").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lblmenucitasmed").vw.setLeft((int)(builderNameToViewWrapper.get("lbltitulompv").vw.getLeft()));
;
 builderNameToViewWrapper.get("lblmenucitasmed").vw.setWidth((int)(builderNameToViewWrapper.get("lbltitulompv").vw.getWidth()));
;
 builderNameToViewWrapper.get("lblgroupcortes").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("lblgroupcortes").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 // This depends on the group height computed earlier, so moving that statement below this one
 // would place the header using the designer height instead.
 builderNameToViewWrapper.get("lblgroupcortes").vw.setTop((int)(builderNameToViewWrapper.get("pnlgroupcitas").vw.getTop()+builderNameToViewWrapper.get("pnlgroupcitas").vw.getHeight()));
;
 builderNameToViewWrapper.get("btnmenucorte").vw.setTop((int)(builderNameToViewWrapper.get("lblgroupcortes").vw.getTop()+builderNameToViewWrapper.get("lblgroupcortes").vw.getHeight()));
;
 builderNameToViewWrapper.get("btnmenucorte").vw.setLeft((int)(builderNameToViewWrapper.get("btnmascotas").vw.getLeft()));
;
 builderNameToViewWrapper.get("btnmenucorte").vw.setWidth((int)(builderNameToViewWrapper.get("pnlbarmenu").vw.getWidth()));
;
 builderNameToViewWrapper.get("imgmenucorte").vw.setLeft((int)(builderNameToViewWrapper.get("imgmascotaspv").vw.getLeft()));
;
 builderNameToViewWrapper.get("imgmenucorte").vw.setTop((int)(builderNameToViewWrapper.get("btnmenucorte").vw.getHeight()/2d+0-builderNameToViewWrapper.get("imgmenucorte").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lblmenucorte").vw.setTop((int)(builderNameToViewWrapper.get("btnmenucorte").vw.getHeight()/2d+0-builderNameToViewWrapper.get("lblmenucorte").vw.getHeight()/2d));
;
 builderNameToViewWrapper.get("lblmenucorte").vw.setLeft((int)(builderNameToViewWrapper.get("lbltitulompv").vw.getLeft()));
;
 builderNameToViewWrapper.get("lblmenucorte").vw.setWidth((int)(builderNameToViewWrapper.get("lbltitulompv").vw.getWidth()));
;
 builderNameToViewWrapper.get("pnlmessage").vw.setWidth((int)((0.5d)*PerfectWidth));
;
 // The panel is centred horizontally: 0.5*1280 - 640/2 = 320.
 builderNameToViewWrapper.get("pnlmessage").vw.setLeft((int)((0.5d)*PerfectWidth-builderNameToViewWrapper.get("pnlmessage").vw.getWidth()/2));
;
 // The top is derived from PerfectWidth, not PerfectHeight; with 1280 by 800 it becomes 1280,
 // below the bottom edge of the frame.
 builderNameToViewWrapper.get("pnlmessage").vw.setTop((int)((1.0d)*PerfectWidth));
;
 builderNameToViewWrapper.get("lblmsg").vw.setLeft((int)((0.02d)*PerfectWidth));
;
 // Starting at a 2% left inset and spanning 46% leaves a 2% margin on the right inside the 50%
 // panel.
 builderNameToViewWrapper.get("lblmsg").vw.setWidth((int)((0.46d)*PerfectWidth));
;
 // lblmsg's top comes from the designer, and both buttons share the top computed here, a Scale*30
 // gap below the text.
 builderNameToViewWrapper.get("btncerrarmsg").vw.setTop((int)(builderNameToViewWrapper.get("lblmsg").vw.getTop()+builderNameToViewWrapper.get("lblmsg").vw.getHeight()+(Scale*30d)));
;
 builderNameToViewWrapper.get("btnokmsg").vw.setTop((int)(builderNameToViewWrapper.get("btncerrarmsg").vw.getTop()));
;
 // This centres the button in the left half of the panel: 640/4 - 120/2 = 100 for a 640 panel and
 // a 120 button.
 builderNameToViewWrapper.get("btncerrarmsg").vw.setLeft((int)((builderNameToViewWrapper.get("pnlmessage").vw.getWidth())/4d-builderNameToViewWrapper.get("btncerrarmsg").vw.getWidth()/2d));
;
 // This centres the button in the right half: 320 + 160 - 60 = 420 for the same sizes.
 builderNameToViewWrapper.get("btnokmsg").vw.setLeft((int)(builderNameToViewWrapper.get("pnlmessage").vw.getWidth()/2d+builderNameToViewWrapper.get("pnlmessage").vw.getWidth()/4d-builderNameToViewWrapper.get("btnokmsg").vw.getWidth()/2d));
;
 // The overlay is pinned to the origin and sized to the full frame, so it covers every view placed
 // above.
 builderNameToViewWrapper.get("pnlblur").vw.setLeft((int)(0));
;
 builderNameToViewWrapper.get("pnlblur").vw.setTop((int)(0));
;
 builderNameToViewWrapper.get("pnlblur").vw.setWidth((int)(PerfectWidth));
;
 builderNameToViewWrapper.get("pnlblur").vw.setHeight((int)(PerfectHeight));
;

}
}
