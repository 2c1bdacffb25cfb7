package com.telvitro.designerscripts;

/**
 * Lays out the appointment agenda screen by placing each named view as a fraction of the given
 * width and height.
 */
public class LS_agendacitamed {

/**
 * Statements run in order, and pnlHorario's top reads CLVCitas's top after CLVCitas has been
 * placed. With a height of 1000, CLVCitas sits at 450 and pnlHorario at 0 - 450 = -450, so moving
 * the CLVCitas lines below pnlHorario would make pnlHorario use CLVCitas's earlier top.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scale rate is set before any view is positioned.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 2;BA.debugLine="lblTitulo.Top = 100%y * 0.02";
views.get("lbltitulo").vw.setTop((int)((height*0.02d)));
//BA.debugLineNum = 3;BA.debugLine="lblTitulo.Left = 100%x * 0";
views.get("lbltitulo").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 4;BA.debugLine="lblTitulo.Width = 100%x * 1";
views.get("lbltitulo").vw.setWidth((int)((width*1d)));
//BA.debugLineNum = 5;BA.debugLine="lblTitulo.Height = 100%y * 0.06";
views.get("lbltitulo").vw.setHeight((int)((height*0.06d)));
//BA.debugLineNum = 6;BA.debugLine="lblBack.Top = 100%y * 0";
views.get("lblback").vw.setTop((int)((height*0d)));
//BA.debugLineNum = 7;BA.debugLine="lblBack.Left = 100%x * 0";
views.get("lblback").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 8;BA.debugLine="lblBack.Width = 100%x * 0.17";
views.get("lblback").vw.setWidth((int)((width*0.17d)));
//BA.debugLineNum = 9;BA.debugLine="lblBack.Height = 100%y * 0.1";
views.get("lblback").vw.setHeight((int)((height*0.1d)));
//BA.debugLineNum = 10;BA.debugLine="lblHome.Top = 100%y * 0.01";
views.get("lblhome").vw.setTop((int)((height*0.01d)));
//BA.debugLineNum = 11;BA.debugLine="lblHome.Left = 100%x * 0.85";
views.get("lblhome").vw.setLeft((int)((width*0.85d)));
//BA.debugLineNum = 12;BA.debugLine="lblBack.Width = 100%x * 0.17";
views.get("lblback").vw.setWidth((int)((width*0.17d)));
//BA.debugLineNum = 13;BA.debugLine="lblBack.Height = 100%y * 0.1";
views.get("lblback").vw.setHeight((int)((height*0.1d)));
//BA.debugLineNum = 14;BA.debugLine="imgMacotaTitulo.Top = 100%y * 0.11";
views.get("imgmacotatitulo").vw.setTop((int)((height*0.11d)));
//BA.debugLineNum = 15;BA.debugLine="imgMacotaTitulo.Left = 100%x * 0.41";
views.get("imgmacotatitulo").vw.setLeft((int)((width*0.41d)));
//BA.debugLineNum = 16;BA.debugLine="imgMacotaTitulo.Width = 100%x * 0.19";
views.get("imgmacotatitulo").vw.setWidth((int)((width*0.19d)));
//BA.debugLineNum = 17;BA.debugLine="imgMacotaTitulo.Height = 100%x * 0.19";
views.get("imgmacotatitulo").vw.setHeight((int)((width*0.19d)));
//BA.debugLineNum = 18;BA.debugLine="lblPaciente2.Top = 100%y * 0.02";
views.get("lblpaciente2").vw.setTop((int)((height*0.02d)));
//BA.debugLineNum = 19;BA.debugLine="lblPaciente2.Left = 100%x * 0";
views.get("lblpaciente2").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 20;BA.debugLine="lblPaciente2.Width = 100%x * 1";
views.get("lblpaciente2").vw.setWidth((int)((width*1d)));
//BA.debugLineNum = 21;BA.debugLine="lblPaciente2.Height = 100%y * 0.045";
views.get("lblpaciente2").vw.setHeight((int)((height*0.045d)));
//BA.debugLineNum = 22;BA.debugLine="lblServicio2.Top = 100%y * 0.07";
views.get("lblservicio2").vw.setTop((int)((height*0.07d)));
//BA.debugLineNum = 23;BA.debugLine="lblServicio2.Left = 100%x * 0";
views.get("lblservicio2").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 24;BA.debugLine="lblServicio2.Width = 100%x * 1";
views.get("lblservicio2").vw.setWidth((int)((width*1d)));
//BA.debugLineNum = 25;BA.debugLine="lblServicio2.Height = 100%y * 0.045";
views.get("lblservicio2").vw.setHeight((int)((height*0.045d)));
//BA.debugLineNum = 26;BA.debugLine="lblFechaCaption.Top = 100%y * 0.22";
views.get("lblfechacaption").vw.setTop((int)((height*0.22d)));
//BA.debugLineNum = 27;BA.debugLine="lblFechaCaption.Left = 100%x * 0";
views.get("lblfechacaption").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 28;BA.debugLine="lblFechaCaption.Width = 100%x * 1";
views.get("lblfechacaption").vw.setWidth((int)((width*1d)));
//BA.debugLineNum = 29;BA.debugLine="dtFechaCita.Top = 100%y * 0.26";
views.get("dtfechacita").vw.setTop((int)((height*0.26d)));
//BA.debugLineNum = 30;BA.debugLine="dtFechaCita.Left = 100%x * 0.15";
views.get("dtfechacita").vw.setLeft((int)((width*0.15d)));
//BA.debugLineNum = 31;BA.debugLine="SpinnerEstilistas.Top = 100%y * 0.345";
views.get("spinnerestilistas").vw.setTop((int)((height*0.345d)));
//BA.debugLineNum = 32;BA.debugLine="SpinnerEstilistas.Left = 100%x * 0.02";
views.get("spinnerestilistas").vw.setLeft((int)((width*0.02d)));
//BA.debugLineNum = 33;BA.debugLine="SpinnerEstilistas.Width = 100%x * 0.96";
views.get("spinnerestilistas").vw.setWidth((int)((width*0.96d)));
//BA.debugLineNum = 34;BA.debugLine="SpinnerEstilistas.Height = 100%y * 0.1";
views.get("spinnerestilistas").vw.setHeight((int)((height*0.1d)));
//BA.debugLineNum = 35;BA.debugLine="CLVCitas.Top = 100%y * 0.45";
views.get("clvcitas").vw.setTop((int)((height*0.45d)));
//BA.debugLineNum = 36;BA.debugLine="CLVCitas.Left = 100%x * 0";
views.get("clvcitas").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 37;BA.debugLine="CLVCitas.Width = 100%x * 1";
views.get("clvcitas").vw.setWidth((int)((width*1d)));
//BA.debugLineNum = 38;BA.debugLine="CLVCitas.Height = 100%y * 0.55";
views.get("clvcitas").vw.setHeight((int)((height*0.55d)));
//BA.debugLineNum = 39;BA.debugLine="pnlDiaInactivo.Top = 100%y * 1.2";
views.get("pnldiainactivo").vw.setTop((int)((height*1.2d)));
//BA.debugLineNum = 40;BA.debugLine="pnlDiaInactivo.Left = 100%x * 0.1";
views.get("pnldiainactivo").vw.setLeft((int)((width*0.1d)));
//BA.debugLineNum = 41;BA.debugLine="pnlDiaInactivo.Width = 100%x * 0.8";
views.get("pnldiainactivo").vw.setWidth((int)((width*0.8d)));
//BA.debugLineNum = 42;BA.debugLine="lblMensaje.Width = 100%x * 0.7";
views.get("lblmensaje").vw.setWidth((int)((width*0.7d)));
//BA.debugLineNum = 43;BA.debugLine="imgEmoji.Left = 100%x * 0.32";
views.get("imgemoji").vw.setLeft((int)((width*0.32d)));
//BA.debugLineNum = 44;BA.debugLine="lblTitleMsg.Width = 100%x * 0.8";
views.get("lbltitlemsg").vw.setWidth((int)((width*0.8d)));
//BA.debugLineNum = 45;BA.debugLine="lblTitleMsg.Left = 100%x * 0";
views.get("lbltitlemsg").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 46;BA.debugLine="pnlHorario.Top = 100%y * 0 - CLVCitas.Top";
views.get("pnlhorario").vw.setTop((int)((height*0d-views.get("clvcitas").vw.getTop())));
//BA.debugLineNum = 47;BA.debugLine="pnlHorario.Left = 100%x * 0.02";
views.get("pnlhorario").vw.setLeft((int)((width*0.02d)));
//BA.debugLineNum = 48;BA.debugLine="pnlHorario.Width = 100%x * 0.96";
views.get("pnlhorario").vw.setWidth((int)((width*0.96d)));
//BA.debugLineNum = 49;BA.debugLine="lblHoraFinTag.Top = 100%y * 0.08";
views.get("lblhorafintag").vw.setTop((int)((height*0.08d)));
//BA.debugLineNum = 50;BA.debugLine="lblHoraFinTag.Left = 100%x * 0.08";
views.get("lblhorafintag").vw.setLeft((int)((width*0.08d)));
//BA.debugLineNum = 51;BA.debugLine="lblHorario.Width = 100%x * 0.96";
views.get("lblhorario").vw.setWidth((int)((width*0.96d)));
//BA.debugLineNum = 52;BA.debugLine="lblHorario.Left = 100%x * 0";
views.get("lblhorario").vw.setLeft((int)((width*0d)));
//BA.debugLineNum = 53;BA.debugLine="pickHoraFin.Top = 100%y * 0.07";
views.get("pickhorafin").vw.setTop((int)((height*0.07d)));
//BA.debugLineNum = 54;BA.debugLine="pickHoraFin.Left = 100%x * 0.2";
views.get("pickhorafin").vw.setLeft((int)((width*0.2d)));
//BA.debugLineNum = 55;BA.debugLine="pickHoraFin.Width = 100%x * 0.6";
views.get("pickhorafin").vw.setWidth((int)((width*0.6d)));
//BA.debugLineNum = 56;BA.debugLine="btnAceptar.Left = 100%x * 0.52";
views.get("btnaceptar").vw.setLeft((int)((width*0.52d)));
//BA.debugLineNum = 57;BA.debugLine="btnAceptar.Width = 100%x * 0.3";
views.get("btnaceptar").vw.setWidth((int)((width*0.3d)));
//BA.debugLineNum = 58;BA.debugLine="btnCancelar.Left = 100%x * 0.15";
views.get("btncancelar").vw.setLeft((int)((width*0.15d)));
//BA.debugLineNum = 59;BA.debugLine="btnCancelar.Width = 100%x * 0.3";
views.get("btncancelar").vw.setWidth((int)((width*0.3d)));
}
}
