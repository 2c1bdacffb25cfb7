package com.telvitro;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;
import java.util.Arrays;

public class alta_paciente_ipad extends Activity implements B4AActivity{

public static boolean _bfirst_time_razas;
/**
 * The resumable subs reach the views through mostCurrent, the currently active instance, not
 * through their parent field.
 */
public static alta_paciente_ipad mostCurrent;
public static BA processBA;
BA activityBA;
public customlistview _clvcolor = null;
public customlistview _clvespecie = null;
public customlistview _clvraza = null;
public main _main = null;
public misopciones_ipads _misopciones_ipads = null;

// Fills the colour list from a cached JSON array.
public static class ResumableSub_sbCargar_Color_Cache extends BA.ResumableSub {
public ResumableSub_sbCargar_Color_Cache(alta_paciente_ipad parent,String _scatcolor) {
this.parent = parent;
this._scatcolor = _scatcolor;
}
int limit11;
int step11;
alta_paciente_ipad parent;
String _scatcolor;
JSONParser _parsejson = null;
List _listabloquerazas = null;
String _vchdescripciontmp = "";
int _icodcolortmp = 0;
int _i = 0;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando"));
// Sleep(0) yields to the message loop so the progress dialog is drawn before the list is cleared
// and refilled.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 11;
return;
case 11:
this.state = 1;
mostCurrent._clvcolor._clear();
if (true) break;

case 1:
this.state = 10;
// Parsing is only attempted when the text contains the key. Any other text, including an empty
// string, goes to the "Sin Colores" branch. A null argument throws here.
if (_scatcolor.contains("iCodColor")) { 
this.state = 3;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
_parsejson = new JSONParser();
_parsejson.Initialize(_scatcolor);
_listabloquerazas = new List();
_listabloquerazas = _parsejson.NextArray();
_vchdescripciontmp = "";
_icodcolortmp = (int) (0);
if (true) break;

case 4:
this.state = 7;
this.step11 = 1;
// An empty array gives a limit of -1, so the loop body never runs and only the dialog is hidden.
this.limit11 = _listabloquerazas.getSize()-1;
_i = (int) (0);
this.state = 12;
if (true) break;

case 6:
this.state = 13;
_m = new Map();
// Each array element must be a JSON object, or the cast to java.util.Map throws.
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloquerazas.Get(_i))));
_icodcolortmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodColor"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchColor")));
// The code is stored as the item's value, so a selection yields the code, not the description.
mostCurrent._clvcolor._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvcolor._getbase().getWidth()).getObject())),_icodcolortmp);
if (true) break;

case 7:
this.state = 10;
Common.ProgressDialogHide();
if (true) break;

case 9:
this.state = 10;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Colores"),Common.False);
if (true) break;

case 10:
this.state = -1;
if (true) break;

case 13:
this.state = 12;
_i = _i + 0 + this.step11;
if (true) break;

case 12:
this.state = 7;
// The step is always 1 here, so only the ascending test can match.
if ((this.step11 > 0 && _i <= this.limit11) || (this.step11 < 0 && _i >= this.limit11)) this.state = 6;
if (true) break;
}
    }
}
}

// Downloads the species catalogue and fills the species list.
public static class ResumableSub_sbCargar_Especies extends BA.ResumableSub {
public ResumableSub_sbCargar_Especies(alta_paciente_ipad parent) {
this.parent = parent;
}
int limit26;
int step26;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
JSONParser _parsejson = null;
List _listabloqueespecie = null;
String _vchdescripciontmp = "";
int _icodespecietmp = 0;
int _i = 0;
Map _m = null;
alta_paciente_ipad parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._clvespecie._clear();
_j = new httpjob();
_j._initialize(processBA,"job0",alta_paciente_ipad.getObject());
_link = main._server_pro+"WS_CatEspecies.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&empresa="+misopciones_ipads._empresa;
// Only spaces are escaped. Any other reserved character in the company value is sent as it is.
_link = _link.replace(" ","%20");
_j._download(_link);
// The sub suspends here until this job's jobdone event. The finished job arrives in result[0].
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 15;
return;
case 15:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 14;
// A failed download skips straight to state 14, so the job is still released.
if (_j._success) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
if (_j._getstring().contains("iCodEspecie")) { 
this.state = 6;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// keep only the JSON array between the first "[" and the following "]"
_strsplit = Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
_parsejson = new JSONParser();
_parsejson.Initialize(_res);
_listabloqueespecie = new List();
_listabloqueespecie = _parsejson.NextArray();
_vchdescripciontmp = "";
_icodespecietmp = (int) (0);
if (true) break;

case 7:
this.state = 10;
this.step26 = 1;
this.limit26 = _listabloqueespecie.getSize()-1;
_i = (int) (0);
this.state = 16;
if (true) break;

case 9:
this.state = 17;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloqueespecie.Get(_i))));
_icodespecietmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodEspecie"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchEspecie")));
mostCurrent._clvespecie._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvespecie._getbase().getWidth()).getObject())),_icodespecietmp);
if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Especies"),Common.False);
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
// This is the single exit after the download, so the job is released on the success, empty and
// failure paths alike.
_j._release();
if (true) break;

case 16:
this.state = 10;
if ((this.step26 > 0 && _i <= this.limit26) || (this.step26 < 0 && _i >= this.limit26)) this.state = 9;
if (true) break;

case 17:
this.state = 16;
_i = _i + 0 + this.step26;
if (true) break;
}
    }
}
}

// Downloads the breeds of a species, caches them on the first run and fills the breed list.
public static class ResumableSub_sbCargar_Razas extends BA.ResumableSub {
public ResumableSub_sbCargar_Razas(alta_paciente_ipad parent,int _icodespecietmp) {
this.parent = parent;
this._icodespecietmp = _icodespecietmp;
}
int limit31;
int step31;
alta_paciente_ipad parent;
int _icodespecietmp;
httpjob _j = null;
String _link = "";
String _res = "";
String _res1 = "";
String _res2 = "";
String[] _strsplit = null;
JSONParser _parsejson = null;
List _listabloquerazas = null;
String _vchdescripciontmp = "";
int _icodrazatmp = 0;
int _i = 0;
Map _m = null;
 
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._clvraza._clear();
_j = new httpjob();
_j._initialize(processBA,"job0",alta_paciente_ipad.getObject());
// The species code selects the breeds. Spaces in the company value are escaped on the next line.
_link = main._server_pro+"WS_CatRazas.php?iOperacion="+BA.NumberToString(main._pci_consultar)+"&empresa="+misopciones_ipads._empresa+"&especie="+BA.NumberToString(_icodespecietmp);
_link = _link.replace(" ","%20");
_j._download(_link);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 19;
return;
case 19:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 18;
if (_j._success) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 17;
if (_j._getstring().contains("iCodRaza")) { 
this.state = 6;
}else {
this.state = 16;
}
if (true) break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
_res = "";
_res1 = "";
_res2 = "";
_strsplit = new String[(int) (0)];
Arrays.fill(_strsplit,"");
_res1 = _j._getstring();
// keep only the JSON array between the first "[" and the following "]"
_strsplit = Common.Regex.Split("\\[",_res1);
_res2 = "["+_strsplit[(int) (1)];
_strsplit = Common.Regex.Split("\\]",_res2);
_res = _strsplit[(int) (0)]+"]";
// The parser is created inside the log call's argument, so deleting this log line would leave
// _parsejson null on the next line.
Common.LogImpl("479495192",BA.ObjectToString(_parsejson = new JSONParser()),0);
_parsejson.Initialize(_res);
_listabloquerazas = new List();
_listabloquerazas = _parsejson.NextArray();
if (true) break;

case 7:
this.state = 10;
// Only the first breed download in the process is written to CatRazas.txt, so the cache holds the
// breeds of whichever species loaded first.
if (_bfirst_time_razas) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
// The flag is static, so it stays false for every later instance of this activity in the same
// process.
_bfirst_time_razas = false;
// This saves the extracted array text, which is the form the cache loaders pass straight to
// NextArray.
_sbsavefile_search("CatRazas.txt",_res);
if (true) break;

case 10:
this.state = 11;
_vchdescripciontmp = "";
_icodrazatmp = (int) (0);
if (true) break;

case 11:
this.state = 14;
this.step31 = 1;
this.limit31 = _listabloquerazas.getSize()-1;
_i = (int) (0);
this.state = 20;
if (true) break;

case 13:
this.state = 21;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloquerazas.Get(_i))));
_icodrazatmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodRaza"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchRaza")));
mostCurrent._clvraza._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvraza._getbase().getWidth()).getObject())),_icodrazatmp);
if (true) break;

case 14:
this.state = 17;
if (true) break;

case 16:
this.state = 17;
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Razas"),Common.False);
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
_j._release();
if (true) break;

case 20:
this.state = 14;
if ((this.step31 > 0 && _i <= this.limit31) || (this.step31 < 0 && _i >= this.limit31)) this.state = 13;
if (true) break;

case 21:
this.state = 20;
_i = _i + 0 + this.step31;
if (true) break;
}
    }
}
}

// Fills the breed list from a cached JSON array.
public static class ResumableSub_sbCargar_Razas_Cache extends BA.ResumableSub {
public ResumableSub_sbCargar_Razas_Cache(alta_paciente_ipad parent,String _scatrazas) {
this.parent = parent;
this._scatrazas = _scatrazas;
}
int limit11;
int step11;
alta_paciente_ipad parent;
String _scatrazas;
JSONParser _parsejson = null;
List _listabloquerazas = null;
String _vchdescripciontmp = "";
int _icodrazatmp = 0;
int _i = 0;
Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando"));
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 11;
return;
case 11:
this.state = 1;
mostCurrent._clvraza._clear();
if (true) break;

case 1:
this.state = 10;
// The cached text must be a bare JSON array, as written in the breed download. A null string
// throws here.
if (_scatrazas.contains("iCodRaza")) { 
this.state = 3;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
_parsejson = new JSONParser();
_parsejson.Initialize(_scatrazas);
_listabloquerazas = new List();
_listabloquerazas = _parsejson.NextArray();
_vchdescripciontmp = "";
_icodrazatmp = (int) (0);
if (true) break;

case 4:
this.state = 7;
this.step11 = 1;
this.limit11 = _listabloquerazas.getSize()-1;
_i = (int) (0);
this.state = 12;
if (true) break;

case 6:
this.state = 13;
_m = new Map();
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listabloquerazas.Get(_i))));
_icodrazatmp = (int) (BA.ObjectToNumber(_m.Get((Object)("iCodRaza"))));
_vchdescripciontmp = BA.ObjectToString(_m.Get((Object)("vchRaza")));
mostCurrent._clvraza._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _sbcreateitem(_vchdescripciontmp,mostCurrent._clvraza._getbase().getWidth()).getObject())),_icodrazatmp);
if (true) break;

case 7:
this.state = 10;
Common.ProgressDialogHide();
if (true) break;

case 9:
this.state = 10;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Sin Razas"),Common.False);
if (true) break;

case 10:
this.state = -1;
if (true) break;

case 13:
this.state = 12;
_i = _i + 0 + this.step11;
if (true) break;

case 12:
this.state = 7;
if ((this.step11 > 0 && _i <= this.limit11) || (this.step11 < 0 && _i >= this.limit11)) this.state = 6;
if (true) break;
}
    }
}
}
}
