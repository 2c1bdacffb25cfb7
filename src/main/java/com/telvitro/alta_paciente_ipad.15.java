package com.telvitro;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class alta_paciente_ipad extends Activity implements B4AActivity{
	public static alta_paciente_ipad mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
    BA activityBA;
    public ButtonWrapper _btncerrarmsg = null;
public ButtonWrapper _btnokmsg = null;
public LabelWrapper _lblmsg = null;
public LabelWrapper _lblraza = null;
public LabelWrapper _lblsinresultados = null;
public PanelWrapper _pnlblurpaciente = null;
public PanelWrapper _pnlblurpropietario = null;
public PanelWrapper _pnlcontaineravatars = null;
public PanelWrapper _pnlcontaineravatarsrt = null;
public PanelWrapper _pnlmessage = null;
public ScrollViewWrapper _scvcontaineravatar = null;
public Map _mavatar = null;
public imagedownloaderexamenes _downloaderavatar = null;
public List _listabloqueavatar = null;
public main _main = null;

//Variables globales para avatares

  public static int _isexo = 0;  
  public static int _iindexlastavatar = 0, _ifilasavatar = 0;
  public static float _iheightfolderlast = 0;
  public static boolean _bterminadoavatar = false,_bejecutarrecargaavatar = false;
  public static String _spathavatarsearch = "";

	/**
	 * Loads the avatar list for the given species from the server. It resumes in state 26 when the
	 * httpjob signals jobdone, then lays out up to 16 avatar items.
	 */
	public static class ResumableSub_sbLoadImages extends BA.ResumableSub {
		public ResumableSub_sbLoadImages(com.telvitro.alta_paciente_ipad parent, String _sespecietmp) {
			this.parent = parent;
			this._sespecietmp = _sespecietmp;
		}
		com.telvitro.alta_paciente_ipad parent;
		String _sespecietmp;
		httpjob _j = null;
		String _spath = "";
		String _link = "";
		JSONParser _parsejson = null;
		String _simage = "";
		int _i = 0;
		int limit45;
		int step45;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
// Flags, the avatar map and the scroll panel's views are reset before the request, so a new search
// never shows items from the previous one.
_j = new httpjob();
_spath = "";
_bterminadoavatar = false;
_bejecutarrecargaavatar = false;
parent.mostCurrent._lblsinresultados.SetVisibleAnimated((int) (300),false);
parent.mostCurrent._mavatar.Initialize();
parent.mostCurrent._mavatar.Clear();
parent.mostCurrent._listabloqueavatar.Initialize();
parent.mostCurrent._pnlcontaineravatarsrt.Initialize(mostCurrent.activityBA,"pnlContainerAvatarsRT");
// The run-time container copies the size of pnlContainerAvatars. Its height is replaced after the
// loop by _iheightfolderlast.
parent.mostCurrent._pnlcontaineravatarsrt.setWidth(parent.mostCurrent._pnlcontaineravatars.getWidth());
parent.mostCurrent._pnlcontaineravatarsrt.setHeight(parent.mostCurrent._pnlcontaineravatars.getHeight());
parent.mostCurrent._pnlcontaineravatarsrt.setColor(Colors.ARGB(255,(int) (20),(int) (21),(int) (25)));
parent.mostCurrent._scvcontaineravatar.getPanel().RemoveAllViews();
if (true) break;

case 1:
this.state = 6;
// A value of 1 selects the M folder. Any other value, including 0, selects H.
if (_isexo==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_spath = "../imagenes/"+_sespecietmp+"/M/";
 if (true) break;

case 5:
this.state = 6;
_spath = "../imagenes/"+_sespecietmp+"/H/";
 if (true) break;

case 6:
this.state = 7;
_j._initialize(processBA,"",alta_paciente_ipad.getObject());
// Only spaces and the upper-case accented vowels and Ñ are percent-encoded here, as UTF-8 bytes.
// Lower-case accented letters and other reserved characters go into the query unchanged.
_link = (main._server_pro /*String*/ +"WS_Get_Count_Files.php?path="+_spath+"&raza="+parent.mostCurrent._lblraza.getText().trim()).replace(" ","%20").replace("Á","%C3%81").replace("É","%C3%89").replace("Í","%C3%8D").replace("Ó","%C3%93").replace("Ú","%C3%9A").replace("Ñ","%C3%91");
Common.LogImpl("483951646",_link,0);
_j._download(_link);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 26;
return;
case 26:
this.state = 7;
_j = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 25;
// A failed job goes straight to the end state. The release and progress-dialog hide in state 24
// run only on the success path.
if (_j._success /*boolean*/ ) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("483951651",_j._getstring /*String*/ (),0);
// The stored search path drops the leading "../", matching the path passed to each item.
_spathavatarsearch = _spath.replace("../","");
_parsejson = new JSONParser();
_parsejson.Initialize(_j._getstring /*String*/ ());
_simage = "";
parent.mostCurrent._listabloqueavatar = _parsejson.NextArray();
// This holds the last index, not the count. An empty array gives -1 and a one-entry array gives 0,
// so both take the no-results branch below.
_ifilasavatar = (int) (parent.mostCurrent._listabloqueavatar.getSize()-1);
if (true) break;

case 10:
this.state = 13;
if (_ifilasavatar>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The downloader is initialised under the same condition that later starts its download in state
// 21.
parent.mostCurrent._downloaderavatar._initialize /*String*/ (processBA);
 if (true) break;

case 13:
//Se muestran como máximo los avatares de los índices 0 a 15
this.state = 16;
if (_ifilasavatar>15) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_ifilasavatar = (int) (15);
 if (true) break;

case 16:
this.state = 19;
this.step45 = 1;
this.limit45 = _ifilasavatar;
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 27:
this.state = 19;
// The bound is inclusive (<=), so the loop draws _ifilasavatar + 1 items.
if ((this.step45 > 0 && _i <= this.limit45) || (this.step45 < 0 && _i >= this.limit45)) this.state = 18;
if (true) break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + this.step45)) ;
if (true) break;

case 18:
this.state = 28;
_simage = BA.ObjectToString(parent.mostCurrent._listabloqueavatar.Get(_i));
_sbcrearitem_avatar(_i,_simage,_spath.replace("../",""));
 if (true) break;

case 19:
this.state = 24;
if (_ifilasavatar>0) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
// The loop is inclusive, so _i ends one past the last drawn index. For example, after a capped
// load of indexes 0 to 15 this stores 16.
_iindexlastavatar = _i;
parent.mostCurrent._pnlcontaineravatarsrt.setVisible(true);
parent.mostCurrent._pnlcontaineravatarsrt.setVisible(true);
parent.mostCurrent._scvcontaineravatar.getPanel().AddView((android.view.View)(parent.mostCurrent._pnlcontaineravatarsrt.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),parent.mostCurrent._pnlcontaineravatarsrt.getWidth(),parent.mostCurrent._scvcontaineravatar.getHeight());
parent.mostCurrent._scvcontaineravatar.getPanel().setWidth(parent.mostCurrent._pnlcontaineravatarsrt.getWidth());
// Panel and scroll content take _iheightfolderlast as it stands after the item loop.
parent.mostCurrent._pnlcontaineravatarsrt.setHeight((int) (_iheightfolderlast));
parent.mostCurrent._scvcontaineravatar.getPanel().setHeight((int) (_iheightfolderlast));
parent.mostCurrent._downloaderavatar._download /*String*/ (parent.mostCurrent._mavatar);
 if (true) break;

case 23:
this.state = 24;
parent.mostCurrent._lblsinresultados.SetVisibleAnimated((int) (300),true);
parent.mostCurrent._lblsinresultados.BringToFront();
 if (true) break;

case 24:
this.state = 25;
_j._release /*String*/ ();
Common.ProgressDialogHide();
 if (true) break;

case 25:
this.state = -1;
;
if (true) break;

            }
        }
}
}
/**
 * Shows or hides the modal message panel together with both blur panels. When showing, the button
 * labels, sizes and colours depend on _bsingleoption and _boptionscape.
 */
public static class ResumableSub_sbMostrar_Msg_Modal extends BA.ResumableSub {
public ResumableSub_sbMostrar_Msg_Modal(com.telvitro.alta_paciente_ipad parent,boolean _bvisible,String _smsg,boolean _bsingleoption,boolean _boptionscape) {
this.parent = parent;
this._bvisible = _bvisible;
this._smsg = _smsg;
this._bsingleoption = _bsingleoption;
this._boptionscape = _boptionscape;
}
alta_paciente_ipad parent;
boolean _bvisible;
String _smsg;
boolean _bsingleoption;
boolean _boptionscape;
GradientDrawable _border = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
if (_bvisible) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if (_bsingleoption) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// The single-option layout jumps straight to state 15, skipping state 14, so _boptionscape is
// ignored and the OK button stays hidden.
case 6:
this.state = 15;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cerrar"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Aceptar"));
parent.mostCurrent._btncerrarmsg.setWidth(Common.DipToCurrent((int) (300)));
parent.mostCurrent._btncerrarmsg.setLeft((int) ((parent.mostCurrent._pnlmessage.getWidth()/2.0)-(parent.mostCurrent._btncerrarmsg.getWidth()/2.0)));
_border = new GradientDrawable();
_border.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (241),(int) (148),(int) (138)),Colors.RGB((int) (241),(int) (148),(int) (138))});
_border.setCornerRadius((float) (Common.DipToCurrent((int) (20))));
parent.mostCurrent._btncerrarmsg.setBackground((android.graphics.drawable.Drawable)(_border.getObject()));
parent.mostCurrent._btncerrarmsg.setTextColor(Colors.White);
parent.mostCurrent._btnokmsg.setVisible(false);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Atrás"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Continuar"));
if (true) break;

case 9:
this.state = 14;
if (_boptionscape) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// The exit-confirmation labels replace the "Atrás"/"Continuar" labels set in state 8.
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cancelar"));
parent.mostCurrent._btnokmsg.setText(BA.ObjectToCharSequence("Si, salir"));
parent.mostCurrent._btnokmsg.setColor(Colors.RGB((int) (241),(int) (148),(int) (138)));
parent.mostCurrent._btncerrarmsg.setColor(Colors.Transparent);
parent.mostCurrent._btncerrarmsg.setTextColor(Colors.Black);
_border = new GradientDrawable();
_border.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB((int) (241),(int) (148),(int) (138)),Colors.RGB((int) (241),(int) (148),(int) (138))});
_border.setCornerRadius((float) (Common.DipToCurrent((int) (20))));
parent.mostCurrent._btnokmsg.setBackground((android.graphics.drawable.Drawable)(_border.getObject()));
 if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._btnokmsg.setColor(Colors.RGB((int) (28),(int) (200),(int) (109)));
parent.mostCurrent._btncerrarmsg.setColor(Colors.RGB((int) (241),(int) (148),(int) (138)));
parent.mostCurrent._btncerrarmsg.setTextColor(Colors.White);
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._btnokmsg.setVisible(true);
parent.mostCurrent._btncerrarmsg.setWidth(Common.DipToCurrent((int) (150)));
// Each button is centred on a quarter point of the panel. With a 600 px panel and 150 px buttons,
// Cerrar's left is 75 and OK's left is 375.
parent.mostCurrent._btncerrarmsg.setLeft((int) ((parent.mostCurrent._pnlmessage.getWidth()/4.0)-(parent.mostCurrent._btncerrarmsg.getWidth()/2.0)));
parent.mostCurrent._btnokmsg.setWidth(Common.DipToCurrent((int) (150)));
parent.mostCurrent._btnokmsg.setLeft((int) ((parent.mostCurrent._pnlmessage.getWidth()/2.0)+(parent.mostCurrent._pnlmessage.getWidth()/4.0)-(parent.mostCurrent._btnokmsg.getWidth()/2.0)));
 if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
// Yields 100 ms after the text is set and before the panel animates in. The method continues in
// state 19 when resumed.
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 19;
return;
case 19:
this.state = 18;
;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),true);
// The target top is the activity's vertical centre minus the panel height, so the panel's bottom
// edge sits at mid-screen. With top 0, height 1000 and a 300 px panel, the top ends at 200.
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()/2.0-parent.mostCurrent._pnlmessage.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblurpaciente.setVisible(true);
parent.mostCurrent._pnlblurpaciente.BringToFront();
parent.mostCurrent._pnlblurpropietario.setVisible(true);
parent.mostCurrent._pnlblurpropietario.BringToFront();
parent.mostCurrent._pnlmessage.setVisible(true);
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),false);
// Slides the panel to the activity's bottom edge so it leaves the screen as it fades.
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblurpaciente.setVisible(false);
parent.mostCurrent._pnlblurpaciente.SendToBack();
parent.mostCurrent._pnlblurpropietario.setVisible(false);
parent.mostCurrent._pnlblurpropietario.SendToBack();
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
}
}
}
