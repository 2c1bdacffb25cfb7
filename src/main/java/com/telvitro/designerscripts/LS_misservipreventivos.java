/*
 * Positions a screen's views at run time by setting each one's Top, Left, Width and Height from
 * fixed fractions of the available width and height. One static method fetches each view's wrapper
 * from props by name and assigns the four bounds in turn, with no dependence between statements.
 * The header row holds lbltitulo across the full width, with lblback and lblhome at the two top
 * corners. Below it, imgmascota sits on the left, a column of four labels sits on the right, and
 * clvcarnet takes the bottom seventy percent.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine. It has no fields, so nothing carries over between calls.
 */
public class LS_misservipreventivos {
    /**
     * Each name used below has to exist as a key in props, since every lookup result is used
     * directly. The int cast drops the fraction instead of rounding: with width 720, imgmascota
     * gets Left (int)(0.03 * 720) = 21 and Width (int)(0.28 * 720) = 201. With height 1000,
     * imgmascota spans 130 to 300, and lbledad starts at (int)(0.261 * 1000) = 261, one pixel
     * lower than the other labels' spacing would give. The Scale, memoCache and LV arguments are
     * not read by any formula here.
     */
    public static void LS_general(BA ba, View baseComponent, LayoutValues LV, 
			Map memoCache, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
			int width, int height, float Scale) throws Exception {
        // The rate is applied first. This layout has no scaleAll call, so the assignments below
        // alone decide each bound.
        LayoutBuilder.setScaleRate(0.3);
    //lbltitulo.Top = 0.02 * 100%y
props.get("lbltitulo").vw.setTop((int)(0.02d * ((double)(height))));
    //lbltitulo.Left = 0%x
props.get("lbltitulo").vw.setLeft((int)(((double)(0.0d)) * width));
    //lbltitulo.Width = 100%x
props.get("lbltitulo").vw.setWidth((int)(((double)(1.0d)) * width));
    //lbltitulo.Height = 0.06 * 100%y
props.get("lbltitulo").vw.setHeight((int)(0.06d * ((double)(height))));
    //lblback.Top = 0 * 100%y
props.get("lblback").vw.setTop((int)(0d * ((double)(height))));
    //lblback.Left = 0 * 100%x
props.get("lblback").vw.setLeft((int)(0d * ((double)(width))));
    //lblback.Width = 0.17 * 100%x
props.get("lblback").vw.setWidth((int)(((double)(0.17d)) * width));
    //lblback.Height = 0.1 * 100%y
props.get("lblback").vw.setHeight((int)(0.1d * ((double)(height))));
    //lblhome.Top = 0 * 100%y
props.get("lblhome").vw.setTop((int)(0d * ((double)(height))));
    //lblhome.Left = 0.85 * 100%x
props.get("lblhome").vw.setLeft((int)(((double)(0.85d)) * width));
    //lblhome.Width = 0.17 * 100%x
props.get("lblhome").vw.setWidth((int)(((double)(0.17d)) * width));
    //lblhome.Height = 0.1 * 100%y
props.get("lblhome").vw.setHeight((int)(0.1d * ((double)(height))));
    //imgmascota.Top = 0.13 * 100%y
props.get("imgmascota").vw.setTop((int)(0.13d * ((double)(height))));
    //imgmascota.Left = 0.03 * 100%x
props.get("imgmascota").vw.setLeft((int)(((double)(0.03d)) * width));
    //imgmascota.Width = 0.28 * 100%x
props.get("imgmascota").vw.setWidth((int)(((double)(0.28d)) * width));
    //imgmascota.Height = 0.17 * 100%y
props.get("imgmascota").vw.setHeight((int)(0.17d * ((double)(height))));
    //lblnombre.Top = 0.125 * 100%y
props.get("lblnombre").vw.setTop((int)(0.125d * ((double)(height))));
    //lblnombre.Left = 0.39 * 100%x
props.get("lblnombre").vw.setLeft((int)(((double)(0.39d)) * width));
    //lblnombre.Width = 0.57 * 100%x
props.get("lblnombre").vw.setWidth((int)(((double)(0.57d)) * width));
    //lblnombre.Height = 0.055 * 100%y
props.get("lblnombre").vw.setHeight((int)(0.055d * ((double)(height))));
    //lblrazacientifica.Top = 0.18 * 100%y
props.get("lblrazacientifica").vw.setTop((int)(0.18d * ((double)(height))));
    //lblrazacientifica.Left = 0.39 * 100%x
props.get("lblrazacientifica").vw.setLeft((int)(((double)(0.39d)) * width));
    //lblrazacientifica.Width = 0.57 * 100%x
props.get("lblrazacientifica").vw.setWidth((int)(((double)(0.57d)) * width));
    //lblrazacientifica.Height = 0.04 * 100%y
props.get("lblrazacientifica").vw.setHeight((int)(0.04d * ((double)(height))));
    //lblraza.Top = 0.22 * 100%y
props.get("lblraza").vw.setTop((int)(0.22d * ((double)(height))));
    //lblraza.Left = 0.39 * 100%x
props.get("lblraza").vw.setLeft((int)(((double)(0.39d)) * width));
    //lblraza.Width = 0.57 * 100%x
props.get("lblraza").vw.setWidth((int)(((double)(0.57d)) * width));
    //lblraza.Height = 0.04 * 100%y
props.get("lblraza").vw.setHeight((int)(0.04d * ((double)(height))));
    //lbledad.Top = 0.261 * 100%y
props.get("lbledad").vw.setTop((int)(0.261d * ((double)(height))));
    //lbledad.Left = 0.39 * 100%x
props.get("lbledad").vw.setLeft((int)(((double)(0.39d)) * width));
    //lbledad.Width = 0.57 * 100%x
props.get("lbledad").vw.setWidth((int)(((double)(0.57d)) * width));
    //lbledad.Height = 0.04 * 100%y
props.get("lbledad").vw.setHeight((int)(0.04d * ((double)(height))));
    //clvcarnet.Top = 0.3 * 100%y
props.get("clvcarnet").vw.setTop((int)(0.3d * ((double)(height))));
    //clvcarnet.Left = 0%x
props.get("clvcarnet").vw.setLeft((int)(((double)(0.0d)) * width));
    //clvcarnet.Width = 100%x
props.get("clvcarnet").vw.setWidth((int)(((double)(1.0d)) * width));
    //clvcarnet.Height = 0.7 * 100%y
props.get("clvcarnet").vw.setHeight((int)(0.7d * ((double)(height))));
}
}
