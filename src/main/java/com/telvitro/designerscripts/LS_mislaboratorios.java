/*
 * Positions and sizes a fixed set of named views for a screen layout, using fractions of the
 * scaling width and height passed in. One static method looks up each view by its string key and
 * sets its top, left, width and height in pixels, truncating each product to an int. The views are
 * independent: no position is computed from another view, so the order of the lines does not
 * change the result. Some views get only a position, so their size stays whatever it was before
 * the call.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_mislaboratorios {
    /**
     * Each lookup dereferences the entry for a fixed key, so a key absent from designerViews
     * throws a NullPointerException at that line and leaves every later view unchanged. The values
     * are truncated: with scalingHeight 800, 0.015*800 gives a title top of 12.
     */
    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int scalingWidth, int scalingHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        designerViews.get("lbltitulo").vw.setTop((int) (0.015*scalingHeight));
        designerViews.get("lbltitulo").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lbltitulo").vw.setWidth((int) (0.9*scalingWidth));
        designerViews.get("lbltitulo").vw.setHeight((int) (0.06*scalingHeight));
        designerViews.get("lblback").vw.setTop((int) (0*scalingHeight));
        designerViews.get("lblback").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("lblback").vw.setWidth((int) (0.17*scalingWidth));
        designerViews.get("lblback").vw.setHeight((int) (0.1*scalingHeight));
        // The examen panel and the detail panel get the same rectangle, from 0.087 to 0.997 of the
        // height. Switching between them therefore shows content in the same area.
        designerViews.get("pnlexamenes").vw.setTop((int) (0.087*scalingHeight));
        designerViews.get("pnlexamenes").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("pnlexamenes").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("pnlexamenes").vw.setHeight((int) (0.91*scalingHeight));
        // The list's top is 0 and its height matches the examen panel's height of 0.91.
        designerViews.get("customlistview1").vw.setTop((int) (0*scalingHeight));
        designerViews.get("customlistview1").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("customlistview1").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("customlistview1").vw.setHeight((int) (0.91*scalingHeight));
        designerViews.get("pnldetalleexamen").vw.setTop((int) (0.087*scalingHeight));
        designerViews.get("pnldetalleexamen").vw.setLeft((int) (0*scalingWidth));
        designerViews.get("pnldetalleexamen").vw.setWidth((int) (1*scalingWidth));
        designerViews.get("pnldetalleexamen").vw.setHeight((int) (0.91*scalingHeight));
        // The long decimals are floating-point forms of 0.018 and 0.028. With scalingHeight 1000,
        // 0.018000000000000002*1000 truncates to 18.
        designerViews.get("lbltipoexamen").vw.setTop((int) (0.018000000000000002*scalingHeight));
        designerViews.get("lbltipoexamen").vw.setLeft((int) (0.03*scalingWidth));
        designerViews.get("lbltipoexamen").vw.setWidth((int) (0.95*scalingWidth));
        designerViews.get("lbltipoexamen").vw.setHeight((int) (0.08*scalingHeight));
        designerViews.get("imgdetalle").vw.setTop((int) (0.09*scalingHeight));
        designerViews.get("imgdetalle").vw.setLeft((int) (0.027999999999999997*scalingWidth));
        designerViews.get("imgdetalle").vw.setWidth((int) (0.95*scalingWidth));
        designerViews.get("imgdetalle").vw.setHeight((int) (0.7*scalingHeight));
        // Only the position of the notes tag is set, so its width and height keep their existing
        // values.
        designerViews.get("lblnotastag").vw.setTop((int) (0.787*scalingHeight));
        designerViews.get("lblnotastag").vw.setLeft((int) (0.03*scalingWidth));
        designerViews.get("lblnotas").vw.setTop((int) (0.83*scalingHeight));
        designerViews.get("lblnotas").vw.setLeft((int) (0.03*scalingWidth));
        designerViews.get("lblnotas").vw.setWidth((int) (0.95*scalingWidth));
        designerViews.get("lblnotas").vw.setHeight((int) (0.09*scalingHeight));
        // The close label spans 0.9 to 0.98 of the width. This places it at the right end of the
        // row that the type label occupies from the same top.
        designerViews.get("lblcerrar").vw.setTop((int) (0.018000000000000002*scalingHeight));
        designerViews.get("lblcerrar").vw.setLeft((int) (0.9*scalingWidth));
        designerViews.get("lblcerrar").vw.setWidth((int) (0.08*scalingWidth));
        designerViews.get("lblcerrar").vw.setHeight((int) (0.06*scalingHeight));
    }
}
