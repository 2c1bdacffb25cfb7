/*
 * Lays out a screen with a header, a user block, a central content area and a bottom bar of five
 * equal buttons, all from fractions of the scaling width and height. A single static method sets
 * each view's geometry in turn, looking views up by name. Most values are fixed fractions. The
 * user-name and data labels are chained below the user image, so those lines depend on the order
 * in which the views are set. Views that receive only some properties keep their other dimensions
 * unchanged.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_misopciones {
    /**
     * Each get on designerViews dereferences its result directly, so a missing key throws a
     * NullPointerException and stops the remaining layout. Every computed value is truncated to
     * int after multiplying.
     */
    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int scalingWidth, int scalingHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        designerViews.get("lbltitulo").vw.setTop((int) (0.02*scalingHeight));
        designerViews.get("lbltitulo").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lbltitulo").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("lbltitulo").vw.setHeight((int) (0.06*scalingHeight));
        // Only the image's position is set here. Its height is not changed, so the value read two
        // lines below is the height the view already had.
        designerViews.get("imguser").vw.setTop((int) (0.03*scalingHeight));
        designerViews.get("imguser").vw.setLeft((int) (0.38*scalingWidth));
        // The name label sits just below the image with a gap of 0.005 of the height. With
        // scalingHeight 1000, top 30 and an image height of 150, the top is 30+150+5=185. This
        // line must run after the image's top is set.
        designerViews.get("lblnombrep").vw.setTop((int) (designerViews.get("imguser").vw.getTop()+designerViews.get("imguser").vw.getHeight()+(0.005*scalingHeight)));
        designerViews.get("lblnombrep").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lblnombrep").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("lblnombrep").vw.setHeight((int) (0.06*scalingHeight));
        // The data label sits directly under the name label, with no gap. Continuing the example,
        // its top is 185+60=245, so it depends on the two lines above running first.
        designerViews.get("lbldatos").vw.setTop((int) (designerViews.get("lblnombrep").vw.getTop()+designerViews.get("lblnombrep").vw.getHeight()));
        designerViews.get("lbldatos").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lbldatos").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("lbldatos").vw.setHeight((int) (0.05*scalingHeight));
        designerViews.get("imgempresa").vw.setTop((int) (0.008*scalingHeight));
        designerViews.get("imgempresa").vw.setLeft((int) (0.02*scalingWidth));
        // The bottom bar has five slots, each 0.2 of the width, with buttons at left 0, 0.2, 0.4,
        // 0.6 and 0.8, so together they span the full width. Within each slot, an icon sits at
        // 0.905 of the height and a caption at 0.965, both starting at the button's top of 0.89.
        designerViews.get("imgmascotaspv").vw.setTop((int) (0.905*scalingHeight));
        designerViews.get("imgmascotaspv").vw.setLeft((int) (0.05*scalingWidth));
        designerViews.get("lblmascotascap").vw.setTop((int) (0.965*scalingHeight));
        designerViews.get("lblmascotascap").vw.setLeft((int) (0.02*scalingWidth));
        designerViews.get("btnmascotapv").vw.setTop((int) (0.89*scalingHeight));
        designerViews.get("btnmascotapv").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("btnmascotapv").vw.setWidth((int) (0.2*scalingWidth));
        designerViews.get("btnmascotapv").vw.setHeight((int) (0.13*scalingHeight));
        designerViews.get("imgcitaspv").vw.setTop((int) (0.905*scalingHeight));
        designerViews.get("imgcitaspv").vw.setLeft((int) (0.25*scalingWidth));
        designerViews.get("lblcitascap").vw.setTop((int) (0.965*scalingHeight));
        designerViews.get("lblcitascap").vw.setLeft((int) (0.225*scalingWidth));
        designerViews.get("btncitaspv").vw.setTop((int) (0.89*scalingHeight));
        designerViews.get("btncitaspv").vw.setLeft((int) (0.2*scalingWidth));
        designerViews.get("btncitaspv").vw.setWidth((int) (0.2*scalingWidth));
        designerViews.get("btncitaspv").vw.setHeight((int) (0.13*scalingHeight));
        designerViews.get("imgpromocionespv").vw.setTop((int) (0.905*scalingHeight));
        designerViews.get("imgpromocionespv").vw.setLeft((int) (0.45*scalingWidth));
        designerViews.get("lblpromoscap").vw.setTop((int) (0.965*scalingHeight));
        designerViews.get("lblpromoscap").vw.setLeft((int) (0.42*scalingWidth));
        designerViews.get("btnpromocionespv").vw.setTop((int) (0.89*scalingHeight));
        designerViews.get("btnpromocionespv").vw.setLeft((int) (0.4*scalingWidth));
        designerViews.get("btnpromocionespv").vw.setWidth((int) (0.2*scalingWidth));
        designerViews.get("btnpromocionespv").vw.setHeight((int) (0.13*scalingHeight));
        designerViews.get("imgenviopush").vw.setTop((int) (0.905*scalingHeight));
        designerViews.get("imgenviopush").vw.setLeft((int) (0.65*scalingWidth));
        designerViews.get("lblsendpushcap").vw.setTop((int) (0.965*scalingHeight));
        designerViews.get("lblsendpushcap").vw.setLeft((int) (0.62*scalingWidth));
        designerViews.get("btnpush").vw.setTop((int) (0.89*scalingHeight));
        designerViews.get("btnpush").vw.setLeft((int) (0.6*scalingWidth));
        designerViews.get("btnpush").vw.setWidth((int) (0.2*scalingWidth));
        designerViews.get("btnpush").vw.setHeight((int) (0.13*scalingHeight));
        // The settings caption and icon fall in the last slot, which starts at 0.8. They are set
        // before their button, unlike the other slots, but the order does not matter because none
        // of these values is read back.
        designerViews.get("lblsettingscap").vw.setTop((int) (0.965*scalingHeight));
        designerViews.get("lblsettingscap").vw.setLeft((int) (0.785*scalingWidth));
        designerViews.get("imgconfiguraciones").vw.setTop((int) (0.905*scalingHeight));
        designerViews.get("imgconfiguraciones").vw.setLeft((int) (0.85*scalingWidth));
        designerViews.get("btninformacionpv").vw.setTop((int) (0.89*scalingHeight));
        designerViews.get("btninformacionpv").vw.setLeft((int) (0.8*scalingWidth));
        designerViews.get("btninformacionpv").vw.setWidth((int) (0.2*scalingWidth));
        designerViews.get("btninformacionpv").vw.setHeight((int) (0.13*scalingHeight));
        // The company selector spans 0.215 to 0.915 of the width near the top. This leaves room on
        // the left for the company image placed at 0.02.
        designerViews.get("spnempresa").vw.setTop((int) (0.005*scalingHeight));
        designerViews.get("spnempresa").vw.setLeft((int) (0.215*scalingWidth));
        designerViews.get("spnempresa").vw.setWidth((int) (0.7*scalingWidth));
        designerViews.get("spnempresa").vw.setHeight((int) (0.095*scalingHeight));
        // The authorized panel and the list below occupy the same vertical band, from 0.44 to 0.89
        // of the height. That band ends where the bottom bar begins. The list is inset by 0.02 on
        // each side (0.02+0.96=0.98).
        designerViews.get("pnlautorizado").vw.setTop((int) (0.44*scalingHeight));
        designerViews.get("pnlautorizado").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("pnlautorizado").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("pnlautorizado").vw.setHeight((int) (0.45*scalingHeight));
        // Only horizontal geometry is set for the cloud labels, so their tops and heights keep
        // their existing values.
        designerViews.get("lblcloudmensaje").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lblcloudmensaje").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("lblcloudempresa").vw.setWidth((int) (0.85*scalingWidth));
        designerViews.get("lblcloudtelefonos").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lblcloudtelefonos").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("customlistview1").vw.setTop((int) (0.44*scalingHeight));
        designerViews.get("customlistview1").vw.setLeft((int) (0.02*scalingWidth));
        designerViews.get("customlistview1").vw.setWidth((int) (0.96*scalingWidth));
        designerViews.get("customlistview1").vw.setHeight((int) (0.45*scalingHeight));
        // The companies panel has a 0.04 margin on each side, since 0.04+0.92=0.96 of the width.
        // Its height is not changed.
        designerViews.get("pnlempresas").vw.setLeft((int) (0.04*scalingWidth));
        designerViews.get("pnlempresas").vw.setWidth((int) (0.92*scalingWidth));
        designerViews.get("pnlempresas").vw.setTop((int) (0.31*scalingHeight));
        // The background label starts at the same 0.89 top as the bottom buttons and spans the
        // full width. Its height is left as it was.
        designerViews.get("lblfondobotonesinferiores").vw.setTop((int) (0.89*scalingHeight));
        designerViews.get("lblfondobotonesinferiores").vw.setWidth((int) (1*scalingWidth));
    }
}
