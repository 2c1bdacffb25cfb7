/*
 * Adjusts an auto-scaled screen layout. Every view is first scaled as a group, and then a subset
 * is given explicit positions and sizes as fractions of the width and height, replacing the scaled
 * values. Any property not assigned afterwards, such as the Left and Width of chkatencionclinica
 * and chkpadecimiento, keeps what scaleAll produced. One width is copied from another view rather
 * than computed, so the order of the statements matters.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine, with no state shared between calls.
 */
public class LS_page_informe_datos {
    /**
     * Each assignment after scaleAll overwrites the scaled value of that one property only. With
     * width 720, pnlserviceim.Width becomes (int)(0.94 * 720) = 676 and lblservicio copies that
     * 676. If the copy ran before the panel's setWidth, it would pick up the panel's earlier width
     * instead. lblservicio's Top is 0.025 of the full height, not of the panel's height.
     * pickservicios multiplies in the reverse order but gets the same truncated result.
     */
    public static void LS_general(BA ba, View baseComponent, LayoutValues LV, 
			Map memoCache, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
			int width, int height, float Scale) throws Exception {
        // The rate must be in place before scaleAll runs. The explicit percentage settings come
        // after that call, so they take precedence over the scaled values.
        LayoutBuilder.setScaleRate(0.3);
    //AutoScaleAll
LayoutBuilder.scaleAll(props);
    //lblsintomas.Left = 0.2 * 100%x
props.get("lblsintomas").vw.setLeft((int)(((double)(0.2d)) * width));
    //btndatesintomas.Top = 0.08 * 100%y
props.get("btndatesintomas").vw.setTop((int)(0.08d * ((double)(height))));
    //btndatesintomas.Left = 0.15 * 100%x
props.get("btndatesintomas").vw.setLeft((int)(((double)(0.15d)) * width));
    //btndatesintomas.Width = 0.7 * 100%x
props.get("btndatesintomas").vw.setWidth((int)(((double)(0.7d)) * width));
    //lblatencionclinica.Top = 0.22 * 100%y
props.get("lblatencionclinica").vw.setTop((int)(0.22d * ((double)(height))));
    //lblatencionclinica.Left = 0.01 * 100%x
props.get("lblatencionclinica").vw.setLeft((int)(((double)(0.01d)) * width));
    //lblpadecimiento.Top = 0.34 * 100%y
props.get("lblpadecimiento").vw.setTop((int)(0.34d * ((double)(height))));
    //lblpadecimiento.Left = 0.01 * 100%x
props.get("lblpadecimiento").vw.setLeft((int)(((double)(0.01d)) * width));
    //chkatencionclinica.Top = 0.215 * 100%y
props.get("chkatencionclinica").vw.setTop((int)(0.215d * ((double)(height))));
    //chkpadecimiento.Top = 0.335 * 100%y
props.get("chkpadecimiento").vw.setTop((int)(0.335d * ((double)(height))));
    //pnlserviceim.Top = 0.5 * 100%y
props.get("pnlserviceim").vw.setTop((int)(0.5d * ((double)(height))));
    //pnlserviceim.Left = 0.03 * 100%x
props.get("pnlserviceim").vw.setLeft((int)(((double)(0.03d)) * width));
    //pnlserviceim.Width = 0.94 * 100%x
props.get("pnlserviceim").vw.setWidth((int)(((double)(0.94d)) * width));
    //pnlserviceim.Height = 0.22 * 100%y
props.get("pnlserviceim").vw.setHeight((int)(0.22d * ((double)(height))));
    //lblservicio.Top = 0.025 * 100%y
props.get("lblservicio").vw.setTop((int)(0.025d * ((double)(height))));
    //lblservicio.Left = 0.0 * 100%x
props.get("lblservicio").vw.setLeft((int)(((double)(0.0d)) * width));
    //lblservicio.Width = pnlserviceim.Width
props.get("lblservicio").vw.setWidth(props.get("pnlserviceim").vw.getWidth());
    //pickservicios.Top = 0.09 * 100%y
props.get("pickservicios").vw.setTop((int)(((double)(height)) * 0.09d));
    //pickservicios.Width = 0.9 * 100%x
props.get("pickservicios").vw.setWidth((int)(((double)(width)) * 0.9d));
}
}
