/*
 * Positions and sizes a fixed set of named views for one screen. Each value is a constant fraction
 * of the supplied width or height, truncated to whole pixels. A single static method looks up each
 * view by its string key and calls setTop, setLeft, setWidth and setHeight on the wrapped view,
 * one view after another, with no branching. The layout is a header strip, two equally sized
 * panels side by side each holding a two-by-two grid of cards, and a bottom menu with two buttons.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_citas{

/**
 * Every coordinate depends only on width and height, so a call with new dimensions recomputes the
 * whole layout. Each key must be present: Map.get returns null for a missing key, the following
 * .vw access throws NullPointerException, and the remaining assignments are skipped. The (int)
 * cast truncates toward zero, e.g. with height 1280 the title top 0.02*1280 = 25.6 becomes 25.
 */
public static void LS_general (BA ba, View activity, LayoutValues lv, Map activityObject, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Called before any view is placed, passing the constant 0.3 to the layout library.
LayoutBuilder.setScaleRate(0.3);
//Encabezado
views.get("lbltitulo").vw.setTop((int)(0.02d * height));
// The title spans the full width from x 0, so with width 720 it is 720 pixels wide and 0.06 of
// height tall below a 0.02 top margin.
views.get("lbltitulo").vw.setLeft((int)(0d * width));
views.get("lbltitulo").vw.setWidth((int)(1d * width));
views.get("lbltitulo").vw.setHeight((int)(0.06d * height));

// The back and home labels share one size, 0.17 of width by 0.1 of height, anchored at left 0 and
// left 0.85; with width 720 that is 122 pixels wide (122.4 truncated), at x 0 and x 612.
views.get("lblback").vw.setTop((int)(0d * height));
views.get("lblback").vw.setLeft((int)(0d * width));
views.get("lblback").vw.setWidth((int)(0.17d * width));
views.get("lblback").vw.setHeight((int)(0.1d * height));

views.get("lblhome").vw.setTop((int)(0d * height));
views.get("lblhome").vw.setLeft((int)(0.85d * width));
views.get("lblhome").vw.setWidth((int)(0.17d * width));
views.get("lblhome").vw.setHeight((int)(0.1d * height));

//Panel Medicas
views.get("panelmedicas").vw.setTop((int)(0.087d * height));
// Top 0.087 plus height 0.8 puts the panel's bottom edge at 0.887 of height.
views.get("panelmedicas").vw.setLeft((int)(0d * width));
views.get("panelmedicas").vw.setWidth((int)(1d * width));
views.get("panelmedicas").vw.setHeight((int)(0.8d * height));

// This label and lblnombrepac2 receive identical rectangles (top 0.1, left 0.08, 0.82 of width by
// 0.06 of height), so they occupy the same spot.
views.get("lblnombrepac").vw.setTop((int)(0.1d * height));
views.get("lblnombrepac").vw.setLeft((int)(0.08d * width));
views.get("lblnombrepac").vw.setWidth((int)(0.82d * width));
views.get("lblnombrepac").vw.setHeight((int)(0.06d * height));


views.get("lblnombrepac2").vw.setTop((int)(0.1d * height));
views.get("lblnombrepac2").vw.setLeft((int)(0.08d * width));
views.get("lblnombrepac2").vw.setWidth((int)(0.82d * width));
views.get("lblnombrepac2").vw.setHeight((int)(0.06d * height));


// Cards form a two-by-two grid. Columns start at 0.03 and 0.52 of width, each 0.45 wide, leaving
// 0.03 side margins and a 0.04 gap between 0.48 and 0.52. Rows start at 0.2 and 0.5 of height,
// each 0.26 tall, ending at 0.46 and 0.76.
views.get("lblfonfo1panelmedicas").vw.setTop((int)(0.2d * height));
views.get("lblfonfo1panelmedicas").vw.setLeft((int)(0.03d * width));
views.get("lblfonfo1panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo1panelmedicas").vw.setHeight((int)(0.26d * height));

// Images get only top and left, so their width and height stay as they were before this method
// ran. Top 0.22 is 0.02 of height below the card top, and left 0.055 is 0.025 of width inside the
// card's left edge.
views.get("img1panelmedicas").vw.setTop((int)(0.22d * height));
views.get("img1panelmedicas").vw.setLeft((int)(0.055d * width));
// The title starts 0.13 of height below the card top. The subtitle at 0.38 begins 0.005 below the
// title's bottom edge (0.33 + 0.045 = 0.375).
views.get("lbltitulo1panelmedicas").vw.setTop((int)(0.33d * height));
views.get("lbltitulo1panelmedicas").vw.setLeft((int)(0.055d * width));
views.get("lbltitulo1panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo1panelmedicas").vw.setHeight((int)(0.045d * height));


// This subtitle is 0.07 tall where the others are 0.06, so it ends at 0.45, inside the card bottom
// at 0.46.
views.get("lblsubtitulo1panelmedicas").vw.setTop((int)(0.38d * height));
views.get("lblsubtitulo1panelmedicas").vw.setLeft((int)(0.055d * width));
views.get("lblsubtitulo1panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo1panelmedicas").vw.setHeight((int)(0.07d * height));


// Each card button gets exactly its background label's rectangle, so the button covers the whole
// card area.
views.get("btn1panelmedicas").vw.setTop((int)(0.2d * height));
views.get("btn1panelmedicas").vw.setLeft((int)(0.03d * width));
views.get("btn1panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("btn1panelmedicas").vw.setHeight((int)(0.26d * height));


// Right-column text and images sit at left 0.55, an inset of 0.03 from the card's 0.52, compared
// with 0.025 in the left column.
views.get("lblfonfo2panelmedicas").vw.setTop((int)(0.2d * height));
views.get("lblfonfo2panelmedicas").vw.setLeft((int)(0.52d * width));
views.get("lblfonfo2panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo2panelmedicas").vw.setHeight((int)(0.26d * height));
views.get("lbltitulo2panelmedicas").vw.setTop((int)(0.33d * height));
views.get("lbltitulo2panelmedicas").vw.setLeft((int)(0.55d * width));
views.get("lbltitulo2panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo2panelmedicas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo2panelmedicas").vw.setTop((int)(0.38d * height));
views.get("lblsubtitulo2panelmedicas").vw.setLeft((int)(0.55d * width));
views.get("lblsubtitulo2panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo2panelmedicas").vw.setHeight((int)(0.06d * height));
views.get("img2panelmedicas").vw.setTop((int)(0.22d * height));
views.get("img2panelmedicas").vw.setLeft((int)(0.55d * width));
views.get("btn2panelmedicas").vw.setTop((int)(0.2d * height));
views.get("btn2panelmedicas").vw.setLeft((int)(0.52d * width));
views.get("btn2panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("btn2panelmedicas").vw.setHeight((int)(0.26d * height));
// The image in the second row moves down exactly 0.3 (0.22 to 0.52). The title and subtitle at
// 0.64 and 0.69 sit 0.14 and 0.19 below the card top, 0.01 lower than in the first row.
views.get("lblfonfo3panelmedicas").vw.setTop((int)(0.5d * height));
views.get("lblfonfo3panelmedicas").vw.setLeft((int)(0.03d * width));
views.get("lblfonfo3panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo3panelmedicas").vw.setHeight((int)(0.26d * height));
views.get("lbltitulo3panelmedicas").vw.setTop((int)(0.64d * height));
views.get("lbltitulo3panelmedicas").vw.setLeft((int)(0.055d * width));
views.get("lbltitulo3panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo3panelmedicas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo3panelmedicas").vw.setTop((int)(0.69d * height));
views.get("lblsubtitulo3panelmedicas").vw.setLeft((int)(0.055d * width));
views.get("lblsubtitulo3panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo3panelmedicas").vw.setHeight((int)(0.06d * height));
views.get("img3panelmedicas").vw.setTop((int)(0.52d * height));
views.get("img3panelmedicas").vw.setLeft((int)(0.055d * width));
views.get("btn3panelmedicas").vw.setTop((int)(0.5d * height));
views.get("btn3panelmedicas").vw.setLeft((int)(0.03d * width));
views.get("btn3panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("btn3panelmedicas").vw.setHeight((int)(0.26d * height));
views.get("lblfonfo4panelmedicas").vw.setTop((int)(0.5d * height));
views.get("lblfonfo4panelmedicas").vw.setLeft((int)(0.52d * width));
views.get("lblfonfo4panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo4panelmedicas").vw.setHeight((int)(0.26d * height));
views.get("lbltitulo4panelmedicas").vw.setTop((int)(0.64d * height));
views.get("lbltitulo4panelmedicas").vw.setLeft((int)(0.55d * width));
views.get("lbltitulo4panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo4panelmedicas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo4panelmedicas").vw.setTop((int)(0.69d * height));
views.get("lblsubtitulo4panelmedicas").vw.setLeft((int)(0.55d * width));
views.get("lblsubtitulo4panelmedicas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo4panelmedicas").vw.setHeight((int)(0.06d * height));
views.get("img4panelmedicas").vw.setTop((int)(0.52d * height));
views.get("img4panelmedicas").vw.setLeft((int)(0.55d * width));
views.get("btn4panelmedicas").vw.setTop((int)(0.5d * height));
views.get("btn4panelmedicas").vw.setLeft((int)(0.52d * width));
views.get("btn4panelmedicas").vw.setWidth((int)(0.45d * width));
views.get("btn4panelmedicas").vw.setHeight((int)(0.26d * height));

//Panel Esteticas
views.get("panelesteticas").vw.setTop((int)(0.087d * height));
// Left is 1 times width, so this panel begins where the medical panel ends and lies entirely right
// of x = width. With width 720 its left edge is at 720. Top, width and height match the medical
// panel.
views.get("panelesteticas").vw.setLeft((int)(1d * width));
views.get("panelesteticas").vw.setWidth((int)(1d * width));
views.get("panelesteticas").vw.setHeight((int)(0.8d * height));

// None of these card values add the panel's 1*width offset, so each card element gets the same
// numbers as its counterpart in the medical panel.
views.get("lblfonfo1panetlestetica").vw.setTop((int)(0.2d * height));
views.get("lblfonfo1panetlestetica").vw.setLeft((int)(0.03d * width));
views.get("lblfonfo1panetlestetica").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo1panetlestetica").vw.setHeight((int)(0.26d * height));

views.get("img1panelestetica").vw.setTop((int)(0.22d * height));
views.get("img1panelestetica").vw.setLeft((int)(0.055d * width));
views.get("lbltitulo1panelesteticas").vw.setTop((int)(0.33d * height));
views.get("lbltitulo1panelesteticas").vw.setLeft((int)(0.055d * width));
views.get("lbltitulo1panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo1panelesteticas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo1panelesteticas").vw.setTop((int)(0.38d * height));
views.get("lblsubtitulo1panelesteticas").vw.setLeft((int)(0.055d * width));
views.get("lblsubtitulo1panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo1panelesteticas").vw.setHeight((int)(0.06d * height));
views.get("btn1panelesteticas").vw.setTop((int)(0.2d * height));
views.get("btn1panelesteticas").vw.setLeft((int)(0.03d * width));
views.get("btn1panelesteticas").vw.setWidth((int)(0.45d * width));
views.get("btn1panelesteticas").vw.setHeight((int)(0.26d * height));
views.get("lblfonfo2panetlestetica").vw.setTop((int)(0.2d * height));
views.get("lblfonfo2panetlestetica").vw.setLeft((int)(0.52d * width));
views.get("lblfonfo2panetlestetica").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo2panetlestetica").vw.setHeight((int)(0.26d * height));
views.get("lbltitulo2panelesteticas").vw.setTop((int)(0.33d * height));
views.get("lbltitulo2panelesteticas").vw.setLeft((int)(0.55d * width));
views.get("lbltitulo2panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo2panelesteticas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo2panelesteticas").vw.setTop((int)(0.38d * height));
views.get("lblsubtitulo2panelesteticas").vw.setLeft((int)(0.55d * width));
views.get("lblsubtitulo2panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo2panelesteticas").vw.setHeight((int)(0.06d * height));
views.get("img2panelestetica").vw.setTop((int)(0.22d * height));
views.get("img2panelestetica").vw.setLeft((int)(0.55d * width));
views.get("btn2panelesteticas").vw.setTop((int)(0.2d * height));
views.get("btn2panelesteticas").vw.setLeft((int)(0.52d * width));
views.get("btn2panelesteticas").vw.setWidth((int)(0.45d * width));
views.get("btn2panelesteticas").vw.setHeight((int)(0.26d * height));
views.get("lblfonfo3panetlestetica").vw.setTop((int)(0.5d * height));
views.get("lblfonfo3panetlestetica").vw.setLeft((int)(0.03d * width));
views.get("lblfonfo3panetlestetica").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo3panetlestetica").vw.setHeight((int)(0.26d * height));
views.get("lbltitulo3panelesteticas").vw.setTop((int)(0.64d * height));
views.get("lbltitulo3panelesteticas").vw.setLeft((int)(0.055d * width));
views.get("lbltitulo3panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo3panelesteticas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo3panelesteticas").vw.setTop((int)(0.69d * height));
views.get("lblsubtitulo3panelesteticas").vw.setLeft((int)(0.055d * width));
views.get("lblsubtitulo3panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo3panelesteticas").vw.setHeight((int)(0.06d * height));
views.get("img3panelestetica").vw.setTop((int)(0.52d * height));
views.get("img3panelestetica").vw.setLeft((int)(0.055d * width));
views.get("btn3panelesteticas").vw.setTop((int)(0.5d * height));
views.get("btn3panelesteticas").vw.setLeft((int)(0.03d * width));
views.get("btn3panelesteticas").vw.setWidth((int)(0.45d * width));
views.get("btn3panelesteticas").vw.setHeight((int)(0.26d * height));
views.get("lblfonfo4panetlestetica").vw.setTop((int)(0.5d * height));
views.get("lblfonfo4panetlestetica").vw.setLeft((int)(0.52d * width));
views.get("lblfonfo4panetlestetica").vw.setWidth((int)(0.45d * width));
views.get("lblfonfo4panetlestetica").vw.setHeight((int)(0.26d * height));
views.get("lbltitulo4panelesteticas").vw.setTop((int)(0.64d * height));
views.get("lbltitulo4panelesteticas").vw.setLeft((int)(0.55d * width));
views.get("lbltitulo4panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lbltitulo4panelesteticas").vw.setHeight((int)(0.045d * height));
views.get("lblsubtitulo4panelesteticas").vw.setTop((int)(0.69d * height));
views.get("lblsubtitulo4panelesteticas").vw.setLeft((int)(0.55d * width));
views.get("lblsubtitulo4panelesteticas").vw.setWidth((int)(0.4d * width));
views.get("lblsubtitulo4panelesteticas").vw.setHeight((int)(0.06d * height));
views.get("img4panelestetica").vw.setTop((int)(0.52d * height));
views.get("img4panelestetica").vw.setLeft((int)(0.55d * width));
views.get("btn4panelesteticas").vw.setTop((int)(0.5d * height));
views.get("btn4panelesteticas").vw.setLeft((int)(0.52d * width));
views.get("btn4panelesteticas").vw.setWidth((int)(0.45d * width));
views.get("btn4panelesteticas").vw.setHeight((int)(0.26d * height));           

//Menu
views.get("lblfondomenu").vw.setTop((int)(0.88d * height));
// Full-width strip at 0.88 of height with height 0.203 of height; with height 1280 that is top
// 1126 (1126.4 truncated) and height 259 (259.84 truncated).
views.get("lblfondomenu").vw.setLeft((int)(0d * width));
views.get("lblfondomenu").vw.setWidth((int)(1d * width));
views.get("lblfondomenu").vw.setHeight((int)(0.203d * height));

// The medical icon sits at left 0.19, with its caption spanning 0.1 to 0.38. The aesthetics icon
// and caption below use 0.69 and 0.58 to 0.86. The icons are 0.5 of width apart and the captions
// 0.48.
views.get("imgmedicmenu").vw.setTop((int)(0.91d * height));
views.get("imgmedicmenu").vw.setLeft((int)(0.19d * width));
views.get("lblmedicmenu").vw.setTop((int)(0.965d * height));
views.get("lblmedicmenu").vw.setLeft((int)(0.1d * width));
views.get("lblmedicmenu").vw.setWidth((int)(0.28d * width));
views.get("lblmedicmenu").vw.setHeight((int)(0.035d * height));
views.get("lblseparador").vw.setTop((int)(0.905d * height));
views.get("lblseparador").vw.setLeft((int)(0.495d * width));
views.get("lblseparador").vw.setWidth((int)(0.002d * width));
views.get("lblseparador").vw.setHeight((int)(0.085d * height));
views.get("imgestetmenu").vw.setTop((int)(0.91d * height));
views.get("imgestetmenu").vw.setLeft((int)(0.69d * width));
views.get("lblestetmenu").vw.setTop((int)(0.965d * height));
views.get("lblestetmenu").vw.setLeft((int)(0.58d * width));
views.get("lblestetmenu").vw.setWidth((int)(0.28d * width));
views.get("lblestetmenu").vw.setHeight((int)(0.035d * height));

//Botones del Menu
views.get("btnmenumedicas").vw.setTop((int)(0.88d * height));
// Both buttons are 0.45 of width by 0.12 of height at top 0.88, reaching exactly 1.0 of height.
// The left one covers 0 to 0.45 of width and the right one 0.55 to 1.0, so the 0.1 band around the
// separator lies outside both.
views.get("btnmenumedicas").vw.setLeft((int)(0d * width));
views.get("btnmenumedicas").vw.setWidth((int)(0.45d * width));
views.get("btnmenumedicas").vw.setHeight((int)(0.12d * height));

views.get("btnmenuesteticas").vw.setTop((int)(0.88d * height));
// Left 0.55 plus width 0.45 sums to 1, but each term is truncated separately. With width 721, 396
// + 324 = 720, so the right edge stops one pixel short of the full width.
views.get("btnmenuesteticas").vw.setLeft((int)(0.55d * width));
views.get("btnmenuesteticas").vw.setWidth((int)(0.45d * width));
views.get("btnmenuesteticas").vw.setHeight((int)(0.12d * height));              

}
}
