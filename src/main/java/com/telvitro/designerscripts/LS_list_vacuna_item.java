/*
 * Lays out one row by fetching views by name from the descriptions map and setting their left, top
 * and width; heights are never set, so the heights already on the views feed into every vertical
 * position. Two full-width panels sit at the top, and a separator label is pinned to the bottom
 * edge of each. Seven tag columns then run left to right, each starting where the previous tag
 * ends. Each value label copies its tag's left and width and shares one vertical centre inside the
 * second panel. A final view is placed after the last column. Statements must stay in this order,
 * because nearly every position reads a view set earlier.
 */
package com.telvitro.designerscripts;

public class LS_list_vacuna_item {

	public static void LS_1280x800_1(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map NamesToValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> descriptions, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double PerX;
 double Left;
		Left = 0;
		descriptions.get("pnlcaptionvac").vw.setLeft((int)(Left));
		PerX = 1.0;
		descriptions.get("pnlcaptionvac").vw.setWidth((int)(width * PerX));
		descriptions.get("pnlcaptionvac").vw.setTop(0);
		descriptions.get("pnlcaptionvac2").vw.setLeft(0);
		descriptions.get("pnlcaptionvac2").vw.setWidth((int)(width * PerX));
		// The second panel shares the first panel's top of 0, so the two overlap, and each panel's
		// height alone gives its bottom edge.
		descriptions.get("pnlcaptionvac2").vw.setTop(descriptions.get("pnlcaptionvac").vw.getTop());
		PerX = 0.0;
		Left = (int)(width * PerX);
		descriptions.get("lblseparadortag").vw.setLeft((int)(Left));
		// The separators take the full width directly rather than through PerX, which still holds
		// 0 here.
		descriptions.get("lblseparadortag").vw.setWidth(width);
		// With PerX at 0 the top is pnlcaptionvac's height minus lblseparadortag's height, so the tag
		// ends at the panel's bottom.
		descriptions.get("lblseparadortag").vw.setTop((int)((descriptions.get("pnlcaptionvac").vw.getHeight()+descriptions.get("pnlcaptionvac").vw.getHeight()*PerX - descriptions.get("lblseparadortag").vw.getHeight())));
		descriptions.get("lblseparador").vw.setLeft((int)(Left));
		descriptions.get("lblseparador").vw.setWidth(width);
		// This applies the same bottom pinning as the tag separator, measured against the second
		// panel; it holds only because that panel's top is 0.
		descriptions.get("lblseparador").vw.setTop((int)((descriptions.get("pnlcaptionvac2").vw.getHeight()+descriptions.get("pnlcaptionvac2").vw.getHeight()*PerX - descriptions.get("lblseparador").vw.getHeight())));
		Left = 0;
		descriptions.get("lblfechavactag").vw.setLeft((int)(Left));
		PerX = 0.13;
		descriptions.get("lblfechavactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lblfechavac").vw.setLeft((int)(Left));
		// The value label copies the tag's width, so the tag must be sized first.
		descriptions.get("lblfechavac").vw.setWidth(descriptions.get("lblfechavactag").vw.getWidth());
		// The label is centred vertically in the second panel: top = panel top + half the panel
		// height - half the label height. For example, a panel at 0 with height 60 and a label of
		// height 30 gives 15. Every later value label copies this top.
		descriptions.get("lblfechavac").vw.setTop((int)((descriptions.get("pnlcaptionvac2").vw.getTop()+descriptions.get("pnlcaptionvac2").vw.getHeight()/2.0 - descriptions.get("lblfechavac").vw.getHeight()/2.0)));
		// Each column starts at the previous tag's right edge. At width 1280, the truncated widths
		// 166, 243, 128, 166, 89, 230 and 192 give lefts 0, 166, 409, 537, 703, 792 and 1022.
		Left = descriptions.get("lblfechavactag").vw.getLeft()+descriptions.get("lblfechavactag").vw.getWidth();
		descriptions.get("lbldescripcionvactag").vw.setLeft((int)(Left));
		PerX = 0.19;
		descriptions.get("lbldescripcionvactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lbldescripcionvac").vw.setLeft(descriptions.get("lbldescripcionvactag").vw.getLeft());
		descriptions.get("lbldescripcionvac").vw.setWidth(descriptions.get("lbldescripcionvactag").vw.getWidth());
		// This reads lblfechavac's top, so it depends on the centring step having run.
		descriptions.get("lbldescripcionvac").vw.setTop(descriptions.get("lblfechavac").vw.getTop());
		Left = descriptions.get("lbldescripcionvactag").vw.getLeft()+descriptions.get("lbldescripcionvactag").vw.getWidth();
		descriptions.get("lbllotevactag").vw.setLeft((int)(Left));
		PerX = 0.1;
		descriptions.get("lbllotevactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lbllotevac").vw.setLeft(descriptions.get("lbllotevactag").vw.getLeft());
		descriptions.get("lbllotevac").vw.setWidth(descriptions.get("lbllotevactag").vw.getWidth());
		descriptions.get("lbllotevac").vw.setTop(descriptions.get("lblfechavac").vw.getTop());
		Left = descriptions.get("lbllotevactag").vw.getLeft()+descriptions.get("lbllotevactag").vw.getWidth();
		descriptions.get("lblcaducidadvactag").vw.setLeft((int)(Left));
		PerX = 0.13;
		descriptions.get("lblcaducidadvactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lblcaducidadvac").vw.setLeft(descriptions.get("lblcaducidadvactag").vw.getLeft());
		descriptions.get("lblcaducidadvac").vw.setWidth(descriptions.get("lblcaducidadvactag").vw.getWidth());
		descriptions.get("lblcaducidadvac").vw.setTop(descriptions.get("lblfechavac").vw.getTop());
		Left = descriptions.get("lblcaducidadvactag").vw.getLeft()+descriptions.get("lblcaducidadvactag").vw.getWidth();
		descriptions.get("lblpesovactag").vw.setLeft((int)(Left));
		PerX = 0.07;
		descriptions.get("lblpesovactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lblpesovac").vw.setLeft(descriptions.get("lblpesovactag").vw.getLeft());
		descriptions.get("lblpesovac").vw.setWidth(descriptions.get("lblpesovactag").vw.getWidth());
		descriptions.get("lblpesovac").vw.setTop(descriptions.get("lblfechavac").vw.getTop());
		Left = descriptions.get("lblpesovactag").vw.getLeft()+descriptions.get("lblpesovactag").vw.getWidth();
		descriptions.get("lblproximavactag").vw.setLeft((int)(Left));
		PerX = 0.18;
		descriptions.get("lblproximavactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lblproximavac").vw.setLeft(descriptions.get("lblproximavactag").vw.getLeft());
		descriptions.get("lblproximavac").vw.setWidth(descriptions.get("lblproximavactag").vw.getWidth());
		descriptions.get("lblproximavac").vw.setTop(descriptions.get("lblfechavac").vw.getTop());
		Left = descriptions.get("lblproximavactag").vw.getLeft()+descriptions.get("lblproximavactag").vw.getWidth();
		descriptions.get("lblcitavactag").vw.setLeft((int)(Left));
		PerX = 0.15;
		descriptions.get("lblcitavactag").vw.setWidth((int)(width * PerX));
		descriptions.get("lblcitavac").vw.setLeft(descriptions.get("lblcitavactag").vw.getLeft());
		descriptions.get("lblcitavac").vw.setWidth(descriptions.get("lblcitavactag").vw.getWidth());
		descriptions.get("lblcitavac").vw.setTop(descriptions.get("lblfechavac").vw.getTop());
		// lblcitavac has the same left and width as its tag, so this is the tag's right edge. With
		// fractions summing to 0.95, at width 1280 it is 1214.
		Left = descriptions.get("lblcitavac").vw.getLeft()+descriptions.get("lblcitavac").vw.getWidth();
		// Only left and top are set here; the view keeps its own width in whatever space remains
		// past 0.95 of the width.
		descriptions.get("lbleliminarcarnet").vw.setLeft((int)(Left));
		descriptions.get("lbleliminarcarnet").vw.setTop(descriptions.get("lblcitavac").vw.getTop());
	}
}
