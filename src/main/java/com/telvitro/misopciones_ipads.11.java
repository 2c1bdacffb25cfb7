package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

// Cloud authorization lookup and the modal message panel, written as resumable sub state machines.
public class misopciones_ipads extends Activity implements B4AActivity{
	public static misopciones_ipads mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public static String _empresa = "";
public static int _iautorizadocloud = 0;
public static String _icodpacientepush = "";
public static String _stitlepush = "";
public static String _sbodypush = "";
public static boolean _bpush_recibida = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrarmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
public com.telvitro.main _main = null;
public static class ResumableSub_sbConsultarServicioCloudAutorizado extends BA.ResumableSub {
public ResumableSub_sbConsultarServicioCloudAutorizado(com.telvitro.misopciones_ipads parent) {
this.parent = parent;
}
com.telvitro.misopciones_ipads parent;
BA.IterableList quotesIterable;
int quotesIndex;
int quotesCount;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _quotes = null;
anywheresoftware.b4a.objects.collections.Map _quot = null;

// Each case is one step of the sub; state selects the next step to run.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando..."));
_j._initialize(processBA,"",misopciones_ipads.getObject());
_j._download2(parent.mostCurrent._main._server_pro+"WS_AcmeTranEmpresas.php",new String[]{"icodempresa",_empresa});
anywheresoftware.b4a.keywords.Common.LogImpl("414417925",parent.mostCurrent._main._server_pro+"WS_AcmeTranEmpresas.php?icodempresa="+_empresa,0);
anywheresoftware.b4a.keywords.Common.LogImpl("414417926",BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetSecond(DateTime.getNow())),0);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 30;
return;
case 30:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 29;
if (_j._success) { 
this.state = 3;
}else {
this.state = 28;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("414417929",BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetSecond(DateTime.getNow())),0);
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_quotes = new anywheresoftware.b4a.objects.collections.List();
_quotes = _jp.NextArray();
if (true) break;

case 4:
this.state = 26;
if (_j._getstring().length()>2) { 
this.state = 6;
}else {
this.state = 25;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
_quot = new anywheresoftware.b4a.objects.collections.Map();
BA.IterableList group12 = _quotes;
this.quotesIterable = group12;
this.quotesIndex = 0;
this.quotesCount = group12.getSize();
this.state = 31;
if (true) break;

case 31:
this.state = 10;
if (this.quotesIndex < this.quotesCount){
this.state = 9;
_quot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(this.quotesIterable.Get(this.quotesIndex))));}
if (true) break;

case 32:
this.state = 31;
this.quotesIndex = this.quotesIndex + 1 ;
if (true) break;

case 9:
this.state = 32;
_iautorizadocloud = (int) (BA.ObjectToNumber(_quot.Get((Object)("iAutorizadoCloud"))));
if (true) break;

case 10:
this.state = 23;
if (_iautorizadocloud==1) { 
this.state = 12;
}else if(_iautorizadocloud==0) { 
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
parent._sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 13:
this.state = 16;
if (_bpush_recibida) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._sbvalidartipopush(_stitlepush,_sbodypush,_icodpacientepush);
if (true) break;

case 16:
this.state = 23;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 19:
this.state = 22;
if ((parent.mostCurrent._main._pstipo_usuario).equals(parent.mostCurrent._main._suser_medico)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._sbmostrar_msg_modal(anywheresoftware.b4a.keywords.Common.True,("El servicio AcmePad no esta activo"+anywheresoftware.b4a.keywords.Common.CRLF+"Contacta a soporte Acme"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 22:
this.state = 23;
parent._sbcambiarestatusmenu(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_iautorizadocloud = (int) (1);
if (true) break;

case 26:
this.state = 29;
if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Verifica tu conexión y vuelve a intentar"),BA.ObjectToCharSequence(""),processBA);
if (true) break;

case 29:
this.state = -1;
_j._release();
if (true) break;

            }
        }
    }
}
public static class ResumableSub_sbMostrar_Msg_Modal extends BA.ResumableSub {
public ResumableSub_sbMostrar_Msg_Modal(com.telvitro.misopciones_ipads parent,boolean _bvisible,String _smsg,boolean _bsingleoption) {
this.parent = parent;
this._bvisible = _bvisible;
this._smsg = _smsg;
this._bsingleoption = _bsingleoption;
}
com.telvitro.misopciones_ipads parent;
boolean _bvisible;
String _smsg;
boolean _bsingleoption;

// Each case is one step of the sub; state selects the next step to run.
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
this.state = 12;
if (_bvisible) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (_bsingleoption) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Cerrar"));
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._btncerrarmsg.setText(BA.ObjectToCharSequence("Atrás"));
parent.mostCurrent._btnokmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btncerrarmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
parent.mostCurrent._btncerrarmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btncerrarmsg.getWidth()/(double)2));
parent.mostCurrent._btnokmsg.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
parent.mostCurrent._btnokmsg.setLeft((int) (parent.mostCurrent._pnlmessage.getWidth()/(double)2+parent.mostCurrent._pnlmessage.getWidth()/(double)4-parent.mostCurrent._btnokmsg.getWidth()/(double)2));
if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._lblmsg.setText(BA.ObjectToCharSequence(_smsg));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 12;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()/(double)2-parent.mostCurrent._pnlmessage.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlblur.BringToFront();
parent.mostCurrent._pnlmessage.BringToFront();
if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._pnlmessage.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlmessage.SetLayoutAnimated((int) (500),parent.mostCurrent._pnlmessage.getLeft(),(int) (parent.mostCurrent._activity.getTop()+parent.mostCurrent._activity.getHeight()),parent.mostCurrent._pnlmessage.getWidth(),parent.mostCurrent._pnlmessage.getHeight());
parent.mostCurrent._pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
