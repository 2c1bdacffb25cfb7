/*
 * Lays out one screen variant of a page by setting the left, top, width and height of named views,
 * either as fractions of the given width and height or relative to other views already placed.
 * Views are looked up by lowercase name in the supplied map. Each statement reads the geometry the
 * views hold at that moment, so the statements form an ordered chain in which later reads see
 * earlier writes. The layout has a row of views centred vertically on txtBusqueda, a list
 * clvPacientes covering most of the height, and two filter panels that each hold three button,
 * icon and caption groups.
 */
package com.telvitro.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds the layout as one static method with no fields, so nothing is kept between calls and every
 * change is made on the views reached through the map passed in. Each assignment casts its double
 * result with (int), which truncates toward zero. Some lines halve a width with integer division
 * while others divide by (double)2: for a view 101 wide, getWidth()/2 gives 50, while /(double)2
 * gives 50.5 and the sum is truncated only at the end. A name absent from the map makes get return
 * null, so the .vw access throws NullPointerException, which the throws clause lets escape.
 */
public class LS_pagepacientes{
/**
 * Must run after the views in the map exist with their starting sizes, because many lines read a
 * view's current width or height before setting it or without setting it. btnBack.Top is set
 * twice, and only the later centring on txtBusqueda remains. With width 1280 and height 800,
 * clvPacientes gets Top 88 and Height 704, ending at 792, and pnlFiltros gets Top 840, past the
 * bottom edge. In pnlFiltrosIpad, which takes txtBusqueda's width of 960, each button is 240 wide.
 * Their lefts come out as 320-240=80, 480-120=360 and 640, and a 48-wide icon leaves a caption
 * width of 240-48-25.6, truncated to 166.
 */
public static void LS_1280x800_1(BA ba, View rootPanel, LayoutValues lv,
		Map additionalRate, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception{
 //SetScaleRate(0.30)
LayoutBuilder.setScaleRate(0.3);
 //btnBack.Top = height * 0.02
views.get("btnback").vw.setTop((int)((height*0.02)));
 //lblFondoBusqueda.Left = (btnBack.Left + btnBack.Width) + (5 * scale)
views.get("lblfondobusqueda").vw.setLeft((int)(((views.get("btnback").vw.getLeft()+views.get("btnback").vw.getWidth()))+((5*(double)scale))));
 //lblFondoBusqueda.Width = width * 0.85
views.get("lblfondobusqueda").vw.setWidth((int)((width*0.85)));
 //txtBusqueda.Left = (btnBack.Left + btnBack.Width) + (5 * scale)
views.get("txtbusqueda").vw.setLeft((int)(((views.get("btnback").vw.getLeft()+views.get("btnback").vw.getWidth()))+((5*(double)scale))));
 //txtBusqueda.Width = width * 0.75
views.get("txtbusqueda").vw.setWidth((int)((width*0.75)));
 //btnBack.Top = (txtBusqueda.Top + (txtBusqueda.Height / 2)) - btnBack.Height / 2
views.get("btnback").vw.setTop((int)(((views.get("txtbusqueda").vw.getTop()+((views.get("txtbusqueda").vw.getHeight()/(double)2)))-(views.get("btnback").vw.getHeight()/(double)2))));
 //btnFiltro.Top = (txtBusqueda.Top + (txtBusqueda.Height / 2)) - btnFiltro.Height / 2
views.get("btnfiltro").vw.setTop((int)(((views.get("txtbusqueda").vw.getTop()+((views.get("txtbusqueda").vw.getHeight()/(double)2)))-(views.get("btnfiltro").vw.getHeight()/(double)2))));
 //imgBusqueda.Top = (txtBusqueda.Top + (txtBusqueda.Height / 2)) - imgBusqueda.Height / 2
views.get("imgbusqueda").vw.setTop((int)(((views.get("txtbusqueda").vw.getTop()+((views.get("txtbusqueda").vw.getHeight()/(double)2)))-(views.get("imgbusqueda").vw.getHeight()/(double)2))));
 //lblFiltroCap.Top = (txtBusqueda.Top + (txtBusqueda.Height / 2)) - lblFiltroCap.Height / 2
views.get("lblfiltrocap").vw.setTop((int)(((views.get("txtbusqueda").vw.getTop()+((views.get("txtbusqueda").vw.getHeight()/(double)2)))-(views.get("lblfiltrocap").vw.getHeight()/(double)2))));
 //lblFiltroCap.Left = imgBusqueda.Left + imgBusqueda.Width + 8 * scale
views.get("lblfiltrocap").vw.setLeft((int)(((views.get("imgbusqueda").vw.getLeft()+views.get("imgbusqueda").vw.getWidth())+8*(double)scale)));
 //lblFiltroCap.Width = width * 0.50
views.get("lblfiltrocap").vw.setWidth((int)((width*0.50)));
 //imgBusqueda.Left = txtBusqueda.Left + 8 * scale
views.get("imgbusqueda").vw.setLeft((int)((views.get("txtbusqueda").vw.getLeft()+8*(double)scale)));
 //clvPacientes.Top = height * 0.11
views.get("clvpacientes").vw.setTop((int)((height*0.11)));
 //clvPacientes.Width = width * 1
views.get("clvpacientes").vw.setWidth((int)((width*1)));
 //clvPacientes.Height = height * 0.88
views.get("clvpacientes").vw.setHeight((int)((height*0.88)));
 //btnFiltro.Left = txtBusqueda.Left + txtBusqueda.Width
views.get("btnfiltro").vw.setLeft((int)((views.get("txtbusqueda").vw.getLeft()+views.get("txtbusqueda").vw.getWidth())));
 //pnlFiltros.Top = height * 1.05
views.get("pnlfiltros").vw.setTop((int)((height*1.05)));
 //pnlFiltros.Left = width * 0.00
views.get("pnlfiltros").vw.setLeft((int)((width*0.00)));
 //pnlFiltros.Width = width * 1
views.get("pnlfiltros").vw.setWidth((int)((width*1)));
 //pnlFiltros.Height = height * 0.50
views.get("pnlfiltros").vw.setHeight((int)((height*0.50)));
 //lblFondoFiltro1.Left = (width * 0.21) - lblFondoFiltro1.Width / 2
views.get("lblfondofiltro1").vw.setLeft((int)(((width*0.21)-views.get("lblfondofiltro1").vw.getWidth()/2)));
 //lblFondoFiltro1.Width = width * 0.25
views.get("lblfondofiltro1").vw.setWidth((int)((width*0.25)));
 //lblFondoFiltro1.Top = height * 0.22
views.get("lblfondofiltro1").vw.setTop((int)((height*0.22)));
 //btnFiltroMascota.Left = (width * 0.21) - btnFiltroMascota.Width / 2
views.get("btnfiltromascota").vw.setLeft((int)(((width*0.21)-views.get("btnfiltromascota").vw.getWidth()/2)));
 //btnfiltromascota.Width = width * 0.25
views.get("btnfiltromascota").vw.setWidth((int)((width*0.25)));
 //btnfiltromascota.Top = height * 0.22
views.get("btnfiltromascota").vw.setTop((int)((height*0.22)));
 //imgFiltroMascota.Left = (btnFiltroMascota.Left + btnFiltroMascota.Width / 2) - imgFiltroMascota.Width / 2
views.get("imgfiltromascota").vw.setLeft((int)(((views.get("btnfiltromascota").vw.getLeft()+views.get("btnfiltromascota").vw.getWidth()/(double)2)-views.get("imgfiltromascota").vw.getWidth()/(double)2)));
 //imgFiltroMascota.Top = height * 0.26
views.get("imgfiltromascota").vw.setTop((int)((height*0.26)));
 //lblBusquedaMascota.Left = (btnFiltroMascota.Left + btnFiltroMascota.Width / 2) - lblBusquedaMascota.Width / 2
views.get("lblbusquedamascota").vw.setLeft((int)(((views.get("btnfiltromascota").vw.getLeft()+views.get("btnfiltromascota").vw.getWidth()/(double)2)-views.get("lblbusquedamascota").vw.getWidth()/(double)2)));
 //lblBusquedaMascota.Top = height * 0.383
views.get("lblbusquedamascota").vw.setTop((int)((height*0.38299999999999995)));
 //lblFondoFiltro2.Left = (width * 0.52) - lblFondoFiltro2.Width / 2
views.get("lblfondofiltro2").vw.setLeft((int)(((width*0.52)-views.get("lblfondofiltro2").vw.getWidth()/2)));
 //lblFondoFiltro2.Width = width * 0.25
views.get("lblfondofiltro2").vw.setWidth((int)((width*0.25)));
 //lblFondoFiltro2.Top = height * 0.22
views.get("lblfondofiltro2").vw.setTop((int)((height*0.22)));
 //btnFiltroPropietario.Left = (width * 0.52) - btnFiltroPropietario.Width / 2
views.get("btnfiltropropietario").vw.setLeft((int)(((width*0.52)-views.get("btnfiltropropietario").vw.getWidth()/2)));
 //btnFiltroPropietario.Width = width * 0.25
views.get("btnfiltropropietario").vw.setWidth((int)((width*0.25)));
 //btnFiltroPropietario.Top = height * 0.22
views.get("btnfiltropropietario").vw.setTop((int)((height*0.22)));
 //imgFiltroPropietario.Left = (btnFiltroPropietario.Left + btnFiltroPropietario.Width / 2) - imgFiltroPropietario.Width / 2
views.get("imgfiltropropietario").vw.setLeft((int)(((views.get("btnfiltropropietario").vw.getLeft()+views.get("btnfiltropropietario").vw.getWidth()/(double)2)-views.get("imgfiltropropietario").vw.getWidth()/(double)2)));
 //imgFiltroPropietario.Top = height * 0.26
views.get("imgfiltropropietario").vw.setTop((int)((height*0.26)));
 //lblBusquedaPropietario.Left = (lblFondoFiltro2.Left + lblFondoFiltro2.Width / 2) - lblBusquedaPropietario.Width / 2
views.get("lblbusquedapropietario").vw.setLeft((int)(((views.get("lblfondofiltro2").vw.getLeft()+views.get("lblfondofiltro2").vw.getWidth()/(double)2)-views.get("lblbusquedapropietario").vw.getWidth()/(double)2)));
 //lblBusquedaPropietario.Top = height * 0.383
views.get("lblbusquedapropietario").vw.setTop((int)((height*0.38299999999999995)));
 //lblFondoFiltro3.Left = (width * 0.83) - lblFondoFiltro3.Width / 2
views.get("lblfondofiltro3").vw.setLeft((int)(((width*0.83)-views.get("lblfondofiltro3").vw.getWidth()/2)));
 //lblFondoFiltro3.Width = width * 0.25
views.get("lblfondofiltro3").vw.setWidth((int)((width*0.25)));
 //lblFondoFiltro3.Top = height * 0.22
views.get("lblfondofiltro3").vw.setTop((int)((height*0.22)));
 //btnFiltroCorreo.Left = (width * 0.83) - btnFiltroCorreo.Width / 2
views.get("btnfiltrocorreo").vw.setLeft((int)(((width*0.83)-views.get("btnfiltrocorreo").vw.getWidth()/2)));
 //btnFiltroCorreo.Width = width * 0.25
views.get("btnfiltrocorreo").vw.setWidth((int)((width*0.25)));
 //btnFiltroCorreo.Top = height * 0.22
views.get("btnfiltrocorreo").vw.setTop((int)((height*0.22)));
 //lblBusquedaPaterno.Left = (lblFondoFiltro3.Left + lblFondoFiltro3.Width / 2) - lblBusquedaPaterno.Width / 2
views.get("lblbusquedapaterno").vw.setLeft((int)(((views.get("lblfondofiltro3").vw.getLeft()+views.get("lblfondofiltro3").vw.getWidth()/(double)2)-views.get("lblbusquedapaterno").vw.getWidth()/(double)2)));
 //lblBusquedaPaterno.Top = height * 0.383
views.get("lblbusquedapaterno").vw.setTop((int)((height*0.38299999999999995)));
 //imgFiltroPaterno.Left = (btnFiltroCorreo.Left + btnFiltroCorreo.Width/2) - imgFiltroPaterno.Width/2
views.get("imgfiltropaterno").vw.setLeft((int)(((views.get("btnfiltrocorreo").vw.getLeft()+views.get("btnfiltrocorreo").vw.getWidth()/(double)2)-views.get("imgfiltropaterno").vw.getWidth()/(double)2)));
 //imgFiltroPaterno.Top = height * 0.26
views.get("imgfiltropaterno").vw.setTop((int)((height*0.26)));
 //lblFiltroTitulo.Top = height * 0.10
views.get("lblfiltrotitulo").vw.setTop((int)((height*0.1)));
 //lblFiltroTitulo.Left = 0
views.get("lblfiltrotitulo").vw.setLeft((int)(0));
 //lblFiltroTitulo.Width = width * 1
views.get("lblfiltrotitulo").vw.setWidth((int)((width*1)));
 //lblMenuFiltro.Top = height * 0.04
views.get("lblmenufiltro").vw.setTop((int)((height*0.04)));
 //lblMenuFiltro.Left = width * 0.37
views.get("lblmenufiltro").vw.setLeft((int)((width*0.37)));
 //lblMenuFiltro.Width = width * 0.25
views.get("lblmenufiltro").vw.setWidth((int)((width*0.25)));
 //lblNewCode.Left = width * 0.80
views.get("lblnewcode").vw.setLeft((int)((width*0.8)));
 //lblNewCode.Top = height * 0.50
views.get("lblnewcode").vw.setTop((int)((height*0.50)));
 //pnlFiltrosIpad.Width = txtBusqueda.Width
views.get("pnlfiltrosipad").vw.setWidth((int)(views.get("txtbusqueda").vw.getWidth()));
 //pnlFiltrosIpad.Left = btnBack.Left+btnBack.Width
views.get("pnlfiltrosipad").vw.setLeft((int)((views.get("btnback").vw.getLeft()+views.get("btnback").vw.getWidth())));
 //btnFiltroMascotasIpad.Width = pnlFiltrosIpad.Width / 4
views.get("btnfiltromascotasipad").vw.setWidth((int)((views.get("pnlfiltrosipad").vw.getWidth()/(double)4)));
 //btnFiltroMascotasIpad.Left = (pnlFiltrosIpad.Width / 3) - btnFiltroMascotasIpad.Width
views.get("btnfiltromascotasipad").vw.setLeft((int)((views.get("pnlfiltrosipad").vw.getWidth()/(double)3)-views.get("btnfiltromascotasipad").vw.getWidth()));
 //btnFiltroMascotasIpad.Top = (pnlFiltrosIpad.Height / 2) - btnFiltroMascotasIpad.Height / 2
views.get("btnfiltromascotasipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("btnfiltromascotasipad").vw.getHeight()/(double)2));
 //imgFiltroMascotasIpad.Left = btnFiltroMascotasIpad.Left + width * 0.01
views.get("imgfiltromascotasipad").vw.setLeft((int)((views.get("btnfiltromascotasipad").vw.getLeft()+width*0.01)));
 //imgFiltroMascotasIpad.Top = (pnlFiltrosIpad.Height / 2) - imgFiltroMascotasIpad.Height / 2
views.get("imgfiltromascotasipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("imgfiltromascotasipad").vw.getHeight()/(double)2));
 //lblFiltroMascotasIpad.Left = imgFiltroMascotasIpad.Left+imgFiltroMascotasIpad.Width + width * 0.01
views.get("lblfiltromascotasipad").vw.setLeft((int)((views.get("imgfiltromascotasipad").vw.getLeft()+views.get("imgfiltromascotasipad").vw.getWidth()+width*0.01)));
 //lblFiltroMascotasIpad.Top = (pnlFiltrosIpad.Height / 2) - lblFiltroMascotasIpad.Height / 2
views.get("lblfiltromascotasipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("lblfiltromascotasipad").vw.getHeight()/(double)2));
 //lblFiltroMascotasIpad.Width = (btnFiltroMascotasIpad.Width - imgFiltroMascotasIpad.Width) - width * 0.02
views.get("lblfiltromascotasipad").vw.setWidth((int)((views.get("btnfiltromascotasipad").vw.getWidth()-views.get("imgfiltromascotasipad").vw.getWidth())-width*0.02));
 //btnFiltroPropietarioIpad.Width = btnFiltroMascotasIpad.Width
views.get("btnfiltropropietarioipad").vw.setWidth((int)(views.get("btnfiltromascotasipad").vw.getWidth()));
 //btnFiltroPropietarioIpad.Left = (pnlFiltrosIpad.Width / 2) - btnFiltroPropietarioIpad.Width / 2
views.get("btnfiltropropietarioipad").vw.setLeft((int)((views.get("pnlfiltrosipad").vw.getWidth()/(double)2)-views.get("btnfiltropropietarioipad").vw.getWidth()/(double)2));
 //btnFiltroPropietarioIpad.Top = (pnlFiltrosIpad.Height / 2) - btnFiltroPropietarioIpad.Height / 2
views.get("btnfiltropropietarioipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("btnfiltropropietarioipad").vw.getHeight()/(double)2));
 //imgFiltroPropietarioIpad.Left = btnFiltroPropietarioIpad.Left + width * 0.01
views.get("imgfiltropropietarioipad").vw.setLeft((int)((views.get("btnfiltropropietarioipad").vw.getLeft()+width*0.01)));
 //imgFiltroPropietarioIpad.Top = (pnlFiltrosIpad.Height / 2) - imgFiltroPropietarioIpad.Height / 2
views.get("imgfiltropropietarioipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("imgfiltropropietarioipad").vw.getHeight()/(double)2));
 //lblFiltroPropietarioIpad.Left = imgFiltroPropietarioIpad.Left+imgFiltroPropietarioIpad.Width + width * 0.01
views.get("lblfiltropropietarioipad").vw.setLeft((int)((views.get("imgfiltropropietarioipad").vw.getLeft()+views.get("imgfiltropropietarioipad").vw.getWidth()+width*0.01)));
 //lblFiltroPropietarioIpad.Top = (pnlFiltrosIpad.Height / 2) - lblFiltroPropietarioIpad.Height / 2
views.get("lblfiltropropietarioipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("lblfiltropropietarioipad").vw.getHeight()/(double)2));
 //lblFiltroPropietarioIpad.Width = (btnFiltroPropietarioIpad.Width - imgFiltroPropietarioIpad.Width) - width * 0.02
views.get("lblfiltropropietarioipad").vw.setWidth((int)((views.get("btnfiltropropietarioipad").vw.getWidth()-views.get("imgfiltropropietarioipad").vw.getWidth())-width*0.02));
 //btnFiltroTelefonoIpad.Width = btnFiltroMascotasIpad.Width
views.get("btnfiltrotelefonoipad").vw.setWidth((int)(views.get("btnfiltromascotasipad").vw.getWidth()));
 //btnFiltroTelefonoIpad.Left = (pnlFiltrosIpad.Width / 3) + pnlFiltrosIpad.Width/3
views.get("btnfiltrotelefonoipad").vw.setLeft((int)((views.get("pnlfiltrosipad").vw.getWidth()/(double)3)+views.get("pnlfiltrosipad").vw.getWidth()/(double)3));
 //btnFiltroTelefonoIpad.Top = (pnlFiltrosIpad.Height / 2) - btnFiltroTelefonoIpad.Height / 2
views.get("btnfiltrotelefonoipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("btnfiltrotelefonoipad").vw.getHeight()/(double)2));
 //imgFiltroTelefonoIpad.Left = btnFiltroTelefonoIpad.Left + width * 0.01
views.get("imgfiltrotelefonoipad").vw.setLeft((int)((views.get("btnfiltrotelefonoipad").vw.getLeft()+width*0.01)));
 //imgFiltroTelefonoIpad.Top = (pnlFiltrosIpad.Height / 2) - imgFiltroTelefonoIpad.Height / 2
views.get("imgfiltrotelefonoipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("imgfiltrotelefonoipad").vw.getHeight()/(double)2));
 //lblFiltroTelefonoIpad.Left = imgFiltroTelefonoIpad.Left+imgFiltroTelefonoIpad.Width + width * 0.01
views.get("lblfiltrotelefonoipad").vw.setLeft((int)((views.get("imgfiltrotelefonoipad").vw.getLeft()+views.get("imgfiltrotelefonoipad").vw.getWidth()+width*0.01)));
 //lblFiltroTelefonoIpad.Top = (pnlFiltrosIpad.Height / 2) - lblFiltroTelefonoIpad.Height / 2
views.get("lblfiltrotelefonoipad").vw.setTop((int)((views.get("pnlfiltrosipad").vw.getHeight()/(double)2)-views.get("lblfiltrotelefonoipad").vw.getHeight()/(double)2));
 //lblFiltroTelefonoIpad.Width = (btnFiltroTelefonoIpad.Width - imgFiltroTelefonoIpad.Width) - width * 0.02
views.get("lblfiltrotelefonoipad").vw.setWidth((int)((views.get("btnfiltrotelefonoipad").vw.getWidth()-views.get("imgfiltrotelefonoipad").vw.getWidth())-width*0.02));
}
}
