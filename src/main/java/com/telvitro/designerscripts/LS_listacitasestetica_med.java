/*
 * Holds two variants of one layout. The first derives every left, top, width and height from the
 * width alone, so the whole card scales with width. The second uses scale-multiplied fixed sizes
 * and chains positions off views already placed, so its statement order matters. In both, a button
 * is sized to cover the background label exactly.
 */
package com.telvitro.designerscripts;

public class LS_listacitasestetica_med {

	/**
	 * PerY is multiplied by width, not height, so vertical positions here also track the width.
	 */
	public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map NamesToValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> descriptions, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double PerX,PerY;
 double Left;
		Left = 0;
		PerY = 0.03;
		// Left temporarily holds a top value, 3% of the width (9 at width 320).
		Left = Left + (int)(width * PerY);
		descriptions.get("lblfondoestmedicos").vw.setTop((int)(Left));
		Left = 0;
		PerX = 0.03;
		Left = Left + (int)(width * PerX);
		descriptions.get("lblfondoestmedicos").vw.setLeft((int)(Left));
		PerX = 0.94;
		descriptions.get("lblfondoestmedicos").vw.setWidth((int)(width * PerX));
		PerY = 0.22;
		descriptions.get("lblfondoestmedicos").vw.setHeight((int)(width * PerY));
		descriptions.get("btnclickestmedicos").vw.setTop((int)(Left));
		descriptions.get("btnclickestmedicos").vw.setLeft((int)(Left));
		descriptions.get("btnclickestmedicos").vw.setWidth((int)(width * PerX));
		descriptions.get("btnclickestmedicos").vw.setHeight((int)(width * PerY));
		Left = 0;
		PerX = 0.05;
		Left = Left + (int)(width * PerX);
		descriptions.get("imgmascotaestmedicos").vw.setLeft((int)(Left));
		PerY = 0.07;
		// Only this image's left and top are set, so its width and height stay as they were.
		descriptions.get("imgmascotaestmedicos").vw.setTop((int)(width * PerY));
		Left = 0;
		PerX = 0.22;
		Left = Left + (int)(width * PerX);
		descriptions.get("lblpacienteestmedicos").vw.setLeft((int)(Left));
		PerY = 0.05;
		descriptions.get("lblpacienteestmedicos").vw.setTop((int)(width * PerY));
		PerX = 0.53;
		descriptions.get("lblpacienteestmedicos").vw.setWidth((int)(width * PerX));
		PerY = 0.11;
		descriptions.get("lblpacienteestmedicos").vw.setHeight((int)(width * PerY));
		Left = 0;
		PerX = 0.85;
		Left = Left + (int)(width * PerX);
		descriptions.get("imgmotivoestmedicos").vw.setLeft((int)(Left));
		PerY = 0.14;
		descriptions.get("imgmotivoestmedicos").vw.setTop((int)(width * PerY));
		PerX = 0.08;
		descriptions.get("imgmotivoestmedicos").vw.setWidth((int)(width * PerX));
		// Both sides come from the same PerX, so the image is square at 8% of the width.
		descriptions.get("imgmotivoestmedicos").vw.setHeight((int)(width * PerX));
		PerY = 0.16;
		descriptions.get("lblmotivoestmedicos").vw.setTop((int)(width * PerY));
		Left = 0;
		PerX = 0.22;
		Left = Left + (int)(width * PerX);
		descriptions.get("lblmotivoestmedicos").vw.setLeft((int)(Left));
		PerX = 0.64;
		descriptions.get("lblmotivoestmedicos").vw.setWidth((int)(width * PerX));
		PerY = 0.06;
		descriptions.get("lblmotivoestmedicos").vw.setHeight((int)(width * PerY));
		Left = 0;
		PerX = 0.77;
		Left = Left + (int)(width * PerX);
		descriptions.get("lblhoraestmedicos").vw.setLeft((int)(Left));
		PerY = 0.035;
		descriptions.get("lblhoraestmedicos").vw.setTop((int)(width * PerY));
		PerX = 0.175;
		descriptions.get("lblhoraestmedicos").vw.setWidth((int)(width * PerX));
		PerY = 0.09;
		descriptions.get("lblhoraestmedicos").vw.setHeight((int)(width * PerY));
	}

	public static void LS_1280x800_1(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map NamesToValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> descriptions, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double PerX,PerY;
 double Left;
		Left = 0;
		PerY = 0.01;
		// The top is 1% of the width, held in Left until it is reset.
		Left = Left +(int)(width * PerY);
		descriptions.get("lblfondoestmedicos").vw.setTop((int)(Left));
		Left = 0;
		PerX = 0.03;
		Left = Left + (int)(width * PerX);
		descriptions.get("lblfondoestmedicos").vw.setLeft((int)(Left));
		PerX = 0.94;
		descriptions.get("lblfondoestmedicos").vw.setWidth((int)(width * PerX));
		// The height is fixed at 110 times scale instead of a fraction of the width.
		descriptions.get("lblfondoestmedicos").vw.setHeight((int)(110.0*scale));
		// This recomputes the same 1%-of-width top, and Left still holds the 3% left offset, so
		// the button overlays the background label.
		descriptions.get("btnclickestmedicos").vw.setTop((int)(width * PerY));
		descriptions.get("btnclickestmedicos").vw.setLeft((int)(Left));
		descriptions.get("btnclickestmedicos").vw.setWidth((int)(width * PerX));
		descriptions.get("btnclickestmedicos").vw.setHeight(descriptions.get("lblfondoestmedicos").vw.getHeight());
		Left = 0;
		PerX = 0.05;
		Left = Left + (int)(width * PerX);
		descriptions.get("imgmascotaestmedicos").vw.setLeft((int)(Left));
		// PerX is reused as a pixel size: 60 times scale, applied to both sides of the image.
		PerX = 60.0*scale;
		descriptions.get("imgmascotaestmedicos").vw.setWidth((int)(PerX));
		descriptions.get("imgmascotaestmedicos").vw.setHeight((int)(PerX));
		// The image is centred vertically in the background. At scale 2 with a top of 12, the
		// background is 220 tall and the image 120, giving 12 + 110 - 60 = 62.
		descriptions.get("imgmascotaestmedicos").vw.setTop((int)(descriptions.get("lblfondoestmedicos").vw.getTop()+descriptions.get("lblfondoestmedicos").vw.getHeight()/2.0 - descriptions.get("imgmascotaestmedicos").vw.getHeight()/2.0));
		// This is the only use of height in either method: a 1%-of-height gap below the button
		// top.
		descriptions.get("lblpacienteestmedicos").vw.setTop((int)(descriptions.get("btnclickestmedicos").vw.getTop() + height*0.01));
		Left = descriptions.get("imgmascotaestmedicos").vw.getLeft()+descriptions.get("imgmascotaestmedicos").vw.getWidth();
		PerX = 40.0*scale;
		// Adds a 40-times-scale gap after the image's right edge. At width 1280 and scale 2, the
		// image spans 64 to 184, so the label starts at 264.
		Left = Left + PerX;
		descriptions.get("lblpacienteestmedicos").vw.setLeft((int)(Left));
		PerX = 0.53;
		descriptions.get("lblpacienteestmedicos").vw.setWidth((int)(width * PerX));
		PerY = 35.0*scale;
		descriptions.get("lblpacienteestmedicos").vw.setHeight((int)(PerY));
		// Stacks the reason label directly under the patient label, with the same left and height.
		descriptions.get("lblmotivoestmedicos").vw.setTop(descriptions.get("lblpacienteestmedicos").vw.getTop() +  descriptions.get("lblpacienteestmedicos").vw.getHeight());
		descriptions.get("lblmotivoestmedicos").vw.setLeft(descriptions.get("lblpacienteestmedicos").vw.getLeft());
		PerX = 0.64;
		descriptions.get("lblmotivoestmedicos").vw.setWidth((int)(width * PerX));
		descriptions.get("lblmotivoestmedicos").vw.setHeight((int)(descriptions.get("lblpacienteestmedicos").vw.getHeight()));
		// The time label shares the patient label's top, so both sit on one line.
		descriptions.get("lblhoraestmedicos").vw.setTop((int)(descriptions.get("lblpacienteestmedicos").vw.getTop()));
		PerX = 0.77;
		descriptions.get("lblhoraestmedicos").vw.setLeft((int)(PerX*width));
		PerX = 0.175;
		descriptions.get("lblhoraestmedicos").vw.setWidth((int)(width * PerX));
		descriptions.get("lblhoraestmedicos").vw.setHeight((int)(descriptions.get("lblpacienteestmedicos").vw.getHeight()));
		PerX = 45.0*scale;
		descriptions.get("imgmotivoestmedicos").vw.setWidth((int)(PerX));
		descriptions.get("imgmotivoestmedicos").vw.setHeight((int)(PerX));
		// Half the reason label's height is added twice, so the icon's centre sits on that label's
		// bottom edge. For a top of 100, height 70 and icon size 90: 100 + 35 - 45 + 35 = 125,
		// with the centre at 170.
		descriptions.get("imgmotivoestmedicos").vw.setTop((int)(descriptions.get("lblmotivoestmedicos").vw.getTop()+descriptions.get("lblmotivoestmedicos").vw.getHeight()/2.0 - descriptions.get("imgmotivoestmedicos").vw.getHeight()/2.0 + descriptions.get("lblmotivoestmedicos").vw.getHeight()/2.0));
		// Centres the icon horizontally under the time label, so that label's left and width and
		// the icon's width must already be set.
		descriptions.get("imgmotivoestmedicos").vw.setLeft((int)(descriptions.get("lblhoraestmedicos").vw.getLeft() + descriptions.get("lblhoraestmedicos").vw.getWidth()/2.0 - descriptions.get("imgmotivoestmedicos").vw.getWidth()/2.0));
	}

}
