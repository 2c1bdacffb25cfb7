package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Options screen whose button bar is laid out for three or five entries. The static flags record
 * which kind of user is active, and mostCurrent is the live instance that the static subs draw on.
 */
public class misopciones extends Activity implements B4AActivity{
	public static boolean _bambos_usuarios;
	public static boolean _bsolo_estilista;
	public static boolean _bsolo_medico;
	public static int _pci_usuario_ambos;
	public static int _pci_usuario_estilista;
	public static int _pci_usuario_medico;
	public static misopciones mostCurrent;
    ActivityWrapper _activity;
	BA activityBA;
	public ButtonWrapper _btncitaspv = null;
	public ButtonWrapper _btninformacionpv = null;
	public ButtonWrapper _btnmascotapv = null;
	public ButtonWrapper _btnpromocionespv = null;
	public ButtonWrapper _btnpush = null;
	public LabelWrapper _lblcitascap = null;
	public LabelWrapper _lblmascotascap = null;
	public LabelWrapper _lblpromoscap = null;
	public LabelWrapper _lblsendpushcap = null;
	public LabelWrapper _lblsettingscap = null;
	public ImageViewWrapper _imgcitaspv = null;
	public ImageViewWrapper _imgconfiguraciones = null;
	public ImageViewWrapper _imgenviopush = null;
	public ImageViewWrapper _imgmascotaspv = null;
	public ImageViewWrapper _imgpromocionespv = null;

	/**
	 * Only 0 selects the three-button bar; any other value, negative included, gives five buttons
	 * with promotions and push shown.
	 */
	public static String _sbocultarreportesventas(final int _iversentas) throws Exception{
if (_iversentas==0) { 
 // three buttons across the width; push and promotions hidden
mostCurrent._btnmascotapv.setWidth((int) (mostCurrent._activity.getWidth()/(double)3));
// All widths are copied from the first button so they match exactly. Truncation can leave a gap: a
// 1000 px activity gives 333 px buttons and 1 px unused at the right.
mostCurrent._btncitaspv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btninformacionpv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btnmascotapv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// This equals the button width only because the first button starts at 0; a 1080 px activity gives
// lefts 0, 360 and 720.
mostCurrent._btncitaspv.setLeft(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btninformacionpv.setLeft((int) (mostCurrent._btnmascotapv.getWidth()*2));
 // centre each icon and caption over its button
mostCurrent._imgmascotaspv.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnmascotapv.getWidth()/(double)2-mostCurrent._imgmascotaspv.getWidth()/(double)2),mostCurrent._imgmascotaspv.getTop(),mostCurrent._imgmascotaspv.getWidth(),mostCurrent._imgmascotaspv.getHeight());
mostCurrent._imgcitaspv.SetLayoutAnimated((int) (300),(int) (mostCurrent._btncitaspv.getLeft()+mostCurrent._btncitaspv.getWidth()/(double)2-mostCurrent._imgcitaspv.getWidth()/(double)2),mostCurrent._imgcitaspv.getTop(),mostCurrent._imgcitaspv.getWidth(),mostCurrent._imgcitaspv.getHeight());
mostCurrent._imgconfiguraciones.SetLayoutAnimated((int) (300),(int) (mostCurrent._btninformacionpv.getLeft()+mostCurrent._btninformacionpv.getWidth()/(double)2-mostCurrent._imgconfiguraciones.getWidth()/(double)2),mostCurrent._imgconfiguraciones.getTop(),mostCurrent._imgconfiguraciones.getWidth(),mostCurrent._imgconfiguraciones.getHeight());
mostCurrent._lblmascotascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnmascotapv.getLeft()+mostCurrent._btnmascotapv.getWidth()/(double)2-mostCurrent._lblmascotascap.getWidth()/(double)2),mostCurrent._lblmascotascap.getTop(),mostCurrent._lblmascotascap.getWidth(),mostCurrent._lblmascotascap.getHeight());
mostCurrent._lblcitascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btncitaspv.getLeft()+mostCurrent._btncitaspv.getWidth()/(double)2-mostCurrent._lblcitascap.getWidth()/(double)2),mostCurrent._lblcitascap.getTop(),mostCurrent._lblcitascap.getWidth(),mostCurrent._lblcitascap.getHeight());
mostCurrent._lblsettingscap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btninformacionpv.getLeft()+mostCurrent._btninformacionpv.getWidth()/(double)2-mostCurrent._lblsettingscap.getWidth()/(double)2),mostCurrent._lblsettingscap.getTop(),mostCurrent._lblsettingscap.getWidth(),mostCurrent._lblsettingscap.getHeight());
mostCurrent._btnpush.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgenviopush.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsendpushcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpromoscap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcitascap.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 }else {
 // five buttons across the width, each a fifth of it
mostCurrent._btnmascotapv.setWidth((int) (mostCurrent._activity.getWidth()/(double)5));
mostCurrent._btncitaspv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btnpush.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btninformacionpv.setWidth(mostCurrent._btnmascotapv.getWidth());
mostCurrent._btnmascotapv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
// Lefts are percentages of the activity width, while widths are a truncated fifth. At 1080 px the
// lefts are 0, 216, 432, 648 and 864, each button 216 px; on other widths a left and a width can
// differ by a pixel.
mostCurrent._btncitaspv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._btnpromocionespv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._btnpush.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._btninformacionpv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 // centre each icon and caption over its button
mostCurrent._imgmascotaspv.setLeft((int) ((mostCurrent._btnmascotapv.getWidth()/(double)2.0-mostCurrent._imgmascotaspv.getWidth()/(double)2.0)));
mostCurrent._imgcitaspv.setLeft((int) ((mostCurrent._btncitaspv.getLeft()+(mostCurrent._btncitaspv.getWidth()/(double)2.0-mostCurrent._imgcitaspv.getWidth()/(double)2.0))));
mostCurrent._imgenviopush.setLeft((int) ((mostCurrent._btnpush.getLeft()+(mostCurrent._btnpush.getWidth()/(double)2.0-mostCurrent._imgenviopush.getWidth()/(double)2.0))));
mostCurrent._imgpromocionespv.setLeft((int) ((mostCurrent._btnpromocionespv.getLeft()+(mostCurrent._btnpromocionespv.getWidth()/(double)2.0-mostCurrent._imgpromocionespv.getWidth()/(double)2.0))));
mostCurrent._imgconfiguraciones.setLeft((int) ((mostCurrent._btninformacionpv.getLeft()+(mostCurrent._btninformacionpv.getWidth()/(double)2.0-mostCurrent._imgconfiguraciones.getWidth()/(double)2.0))));
mostCurrent._lblmascotascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnmascotapv.getLeft()+mostCurrent._btnmascotapv.getWidth()/(double)2-mostCurrent._lblmascotascap.getWidth()/(double)2),mostCurrent._lblmascotascap.getTop(),mostCurrent._lblmascotascap.getWidth(),mostCurrent._lblmascotascap.getHeight());
mostCurrent._lblcitascap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btncitaspv.getLeft()+mostCurrent._btncitaspv.getWidth()/(double)2-mostCurrent._lblcitascap.getWidth()/(double)2),mostCurrent._lblcitascap.getTop(),mostCurrent._lblcitascap.getWidth(),mostCurrent._lblcitascap.getHeight());
mostCurrent._lblsettingscap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btninformacionpv.getLeft()+mostCurrent._btninformacionpv.getWidth()/(double)2-mostCurrent._lblsettingscap.getWidth()/(double)2),mostCurrent._lblsettingscap.getTop(),mostCurrent._lblsettingscap.getWidth(),mostCurrent._lblsettingscap.getHeight());
mostCurrent._lblsendpushcap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnpush.getLeft()+mostCurrent._btnpush.getWidth()/(double)2-mostCurrent._lblsendpushcap.getWidth()/(double)2),mostCurrent._lblsendpushcap.getTop(),mostCurrent._lblsendpushcap.getWidth(),mostCurrent._lblsendpushcap.getHeight());
mostCurrent._lblpromoscap.SetLayoutAnimated((int) (300),(int) (mostCurrent._btnpromocionespv.getLeft()+mostCurrent._btnpromocionespv.getWidth()/(double)2-mostCurrent._lblpromoscap.getWidth()/(double)2),mostCurrent._lblpromoscap.getTop(),mostCurrent._lblpromoscap.getWidth(),mostCurrent._lblpromoscap.getHeight());
// These are shown again here because the zero branch hides them; switching back from three buttons
// would otherwise leave them invisible.
mostCurrent._btnpush.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgenviopush.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsendpushcap.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgpromocionespv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpromoscap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sets exactly one of the three user-type flags true and the other two false, so they stay
 * mutually exclusive.
 */
public static String _sbsettipousermed(final int _ipci_usuario) throws Exception{
		// The result is the position of the first matching constant, so cases 0, 1 and 2 follow
		// the order medico, estilista, ambos. A code matching none goes to default. If two
		// constants were equal, the earlier case would win.
		switch (BA.switchObjectToInt(_ipci_usuario,_pci_usuario_medico,_pci_usuario_estilista,_pci_usuario_ambos)) {
		case 0: {
_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_bsolo_estilista = anywheresoftware.b4a.keywords.Common.True;
_bsolo_medico = anywheresoftware.b4a.keywords.Common.False;
_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 2: {
_bambos_usuarios = anywheresoftware.b4a.keywords.Common.True;
_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
_bsolo_medico = anywheresoftware.b4a.keywords.Common.False;
 break; }
default: {
 // unknown user type falls back to medical only
_bsolo_medico = anywheresoftware.b4a.keywords.Common.True;
_bsolo_estilista = anywheresoftware.b4a.keywords.Common.False;
_bambos_usuarios = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// The raw code is logged even when it fell through to the default, so an unknown type can still be
// traced.
anywheresoftware.b4a.keywords.Common.LogImpl("4109838355","USER PANTHER: "+BA.NumberToString(_ipci_usuario),0);
return "";
}
}
