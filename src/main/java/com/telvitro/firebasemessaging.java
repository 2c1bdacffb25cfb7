/*
 * Receives Firebase Cloud Messaging broadcasts and turns data messages into tapped-to-open
 * notifications. On the first delivery in a process, onReceive builds a static BA runtime, runs
 * main's process globals and registers this class's subs. Each delivery then raises
 * "receiver_receive", which hands the intent to the shared FirebaseMessageWrapper _fm.
 * _fm_messagearrived and _fm_tokenrefresh handle the wrapper's "fm" events. The static fields
 * processBA, _fm, _token and firstTime persist across receiver instances, and _fm must be created
 * by _process_globals before the first receive.
 */
package com.telvitro;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ReceiverHelper;

public class firebasemessaging extends  android.content.BroadcastReceiver {
    /**
     * Overwritten on every delivery, so it always points at the receiver instance handling the
     * latest broadcast.
     */
    static firebasemessaging mostCurrent;

    /**
     * Created once per process and kept static, so later deliveries reuse the same runtime and its
     * registered subs.
     */
    public static BA processBA;
    private ReceiverHelper _receiver;
    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
		Context applicationContext = context;
        // Only the first delivery in a process sees null here, so the setup below runs once per
        // process.
        if (processBA == null) {
            processBA = new BA(applicationContext, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.telvitro.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's process globals by reflection before any event is raised. A failure
                // is rethrown as a RuntimeException so the receive stops instead of running with
                // uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs so the raiseEvent call below can find "receiver_receive"
            // by name.
            processBA.loadHtSubs(this.getClass());
            
        }
        // Rebuilt on each delivery because Android may create a new receiver instance for every
        // broadcast.
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.firebasemessaging", processBA, _receiver, Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject((android.content.Intent)(intent));
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        // Cleared only after the event returns, so the first delivery passes true and every later
        // one passes false.
        firstTime = false;

    }
	/**
	 * Static so the first-delivery flag survives across receiver instances within the process.
	 */
	private static boolean firstTime = true;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * Starts empty and holds the latest token, set either by a token refresh or by _subscribetotopics.
 */
public static String _token = "";
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public com.telvitro.informemedico _informemedico = null;
public com.telvitro.starter _starter = null;
public com.telvitro.updatetoken _updatetoken = null;
public com.telvitro.busquedapacientes _busquedapacientes = null;
public com.telvitro.agendacitas _agendacitas = null;
public com.telvitro.ajustes _ajustes = null;
public com.telvitro.alta_paciente_ipad _alta_paciente_ipad = null;
public com.telvitro.citas _citas = null;
public com.telvitro.documentosfolders _documentosfolders = null;
public com.telvitro.documentosvisor _documentosvisor = null;
public com.telvitro.elejirfechacita _elejirfechacita = null;
public com.telvitro.informacion _informacion = null;
public com.telvitro.inicio_code _inicio_code = null;
public com.telvitro.listademascotas _listademascotas = null;
public com.telvitro.mascotas _mascotas = null;
public com.telvitro.mdlorientation _mdlorientation = null;
public com.telvitro.midetalledeconsulta _midetalledeconsulta = null;
public com.telvitro.miscitas _miscitas = null;
public com.telvitro.miscortes _miscortes = null;
public com.telvitro.misnotificaciones _misnotificaciones = null;
public com.telvitro.misnotificacionesenvio _misnotificacionesenvio = null;
public com.telvitro.misopciones _misopciones = null;
public com.telvitro.mispromociones _mispromociones = null;
public com.telvitro.misservicios _misservicios = null;
public com.telvitro.misserviconsultas _misserviconsultas = null;
public com.telvitro.panelcontrol_ipad_desp _panelcontrol_ipad_desp = null;
public com.telvitro.panelcontrol_ipad_vacunas _panelcontrol_ipad_vacunas = null;
public com.telvitro.httputils2service _httputils2service = null;
public com.telvitro.xuiviewsutils _xuiviewsutils = null;

public static Class<?> getObject() {
		return firebasemessaging.class;
	}
/**
 * Reads title, body, additionalData and empresa from the message's data map and builds a
 * high-importance, auto-cancelling notification. It stores these values in the target screen's
 * static fields before setting that screen as the notification's target, so the screen can read
 * them when it opens.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
String _title = "";
String _body = "";
String _icodpaciente = "";
String _icodempresa = "";
anywheresoftware.b4a.keywords.Common.LogImpl("4524289","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("4524291","Message key: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.getCollapseKey())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4524292","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize2(_notification.IMPORTANCE_HIGH);
_notification.setIcon("icon");
_title = "";
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_body = "";
_body = BA.ObjectToString(_message.GetData().Get((Object)("body")));
_icodpaciente = "";
_icodpaciente = BA.ObjectToString(_message.GetData().Get((Object)("additionalData")));
_icodempresa = "";
_icodempresa = BA.ObjectToString(_message.GetData().Get((Object)("empresa")));
anywheresoftware.b4a.keywords.Common.LogImpl("4524301",_title,0);
anywheresoftware.b4a.keywords.Common.LogImpl("4524302",_body,0);
anywheresoftware.b4a.keywords.Common.LogImpl("4524303",_icodpaciente,0);
anywheresoftware.b4a.keywords.Common.LogImpl("4524304",_icodempresa,0);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// Notify only when a user is stored; the push data is handed to the options screen the notification opens
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user2.txt")) {
// Both conditions are needed for the iPad screen. An iPad without license.txt falls to
// misopciones, the same target as a non-iPad device.
if (main._bis_ipad_device) {
// Licensed iPad devices open the iPad options screen
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"license.txt")) {
// The flag marks a pending push for the options screen, and the fields carry its content, because
// the notification itself only passes the target class.
misopciones_ipads._bpush_recibida = anywheresoftware.b4a.keywords.Common.True;
misopciones_ipads._stitlepush = _title;
misopciones_ipads._sbodypush = _body;
misopciones_ipads._icodempresapushclosed = _icodempresa;
misopciones_ipads._icodpacientepush = _icodpaciente;
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_body),misopciones_ipads.getObject());
}
else {
misopciones._bpush_recibida = anywheresoftware.b4a.keywords.Common.True;
misopciones._stitlepush = _title;
misopciones._sbodypush = _body;
misopciones._icodempresapushclosed = _icodempresa;
misopciones._icodpacientepush = _icodpaciente;
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_body),misopciones.getObject());
};
}
else {
// Without user2.txt the message is still shown and still targets misopciones. The extra log line
// is the only difference from the non-iPad branch above.
anywheresoftware.b4a.keywords.Common.LogImpl("4524324","log in to shows Message arrived",0);
misopciones._bpush_recibida = anywheresoftware.b4a.keywords.Common.True;
misopciones._stitlepush = _title;
misopciones._sbodypush = _body;
misopciones._icodempresapushclosed = _icodempresa;
misopciones._icodpacientepush = _icodpaciente;
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_body),misopciones.getObject());
};
// The fixed id 1 makes each new message replace the previous notification instead of adding
// another.
_notification.Notify(1);
};
return "";
}
/**
 * Only records the new token in _token. Nothing here sends it anywhere.
 */
public static String  _fm_tokenrefresh(String token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4589825","TokenRefresh: "+token,0);
_token = token;
return "";
}
/**
 * Creates the wrapper that _receiver_receive initializes and uses. It must run before the first
 * delivery, otherwise _fm is null there.
 */
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_token = "";
return "";
}
public static String  _receiver_receive(boolean __first,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (__first) {
// Initialized only on the first delivery, binding it to processBA with the "fm" event prefix.
// Later deliveries go straight to HandleIntent.
_fm.Initialize(processBA,"fm");};
_fm.HandleIntent((android.content.Intent)(_intent.getObject()));
return "";
}
/**
 * Subscribes to each topic in order, then reads and logs the current token in blue. For example,
 * two topics give two subscriptions and two token reads, and _token keeps the second value. An
 * empty array subscribes nothing and leaves _token unchanged.
 */
public static String  _subscribetotopics(Object[] _topics) throws Exception{
String _topic = "";
{
final Object[] group3 = _topics;
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
// Each element is converted to a string, so non-string topic values are subscribed by their string
// form.
_topic = BA.ObjectToString(group3[index3]);
_fm.SubscribeToTopic(_topic);
_token = _fm.getToken();
anywheresoftware.b4a.keywords.Common.LogImpl("4458756","Token("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_token))+")",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }
};
return "";
}
}
