/*
 * Runs the app's starter service: a nested receiver forwards broadcasts to it, and onCreate sets
 * up the shared processBA once per process. onCreate calls main's initializeProcessGlobals by
 * reflection and loads the handler subs that later starts dispatch to. Each start reaches
 * handleStart, either at once or queued until layouts are ready, and this raises service_start.
 * That sub runs a resumable state machine: it asks firebasemessaging to subscribe to "general",
 * shows a foreground notification on SDK 26 and above, sleeps 100 ms, then stops foreground and
 * the service. The static fields mostCurrent and processBA are shared by the instance and the
 * static subs.
 */
package com.telvitro;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class starter extends Service{
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The triggering broadcast travels inside the service intent under the
			// "b4a_internal_intent" extra; a null intent starts the service with no extra.
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
		    ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Set to the newest instance in onCreate; the static subs reach the service helper only
     * through it, so they depend on onCreate having run first.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only while processBA is still null, so a later re-creation in
        // the same process only rebinds the helper and service below.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.telvitro", "com.telvitro.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure here, such as a missing main class or method, is rethrown unchecked
                // and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.telvitro.starter", processBA, _service, Common.Density);		
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When this call returns false, the instance logs and stops itself at once.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, the empty branch leaves handleStart to it; otherwise
    	// a runnable is queued that raises service_create again, runs handleStart, then removes
    	// the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service by itself after killing it.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A handler declared with a parameter receives an IntentWrapper built from the intent,
    		// one without gets no argument, and a missing handler means nothing is raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no event is raised, so _service_destroy is not reached from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
        // The timeout event gets a Map whose "StartId" key holds the start id.
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }

@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}public Common __c = null;
public dateutils _dateutils = null;
public com.telvitro.main _main = null;
public com.telvitro.firebasemessaging _firebasemessaging = null;
public com.telvitro.inicio_claves _inicio_claves = null;
public com.telvitro.panelcontrol_ipad _panelcontrol_ipad = null;
public com.telvitro.misopciones_ipads _misopciones_ipads = null;
public com.telvitro.panelcontrol_ipad_laboratorio _panelcontrol_ipad_laboratorio = null;
public com.telvitro.panelcontrol_ipad_calendario _panelcontrol_ipad_calendario = null;
public com.telvitro.panelcontrol_ipad_ecto _panelcontrol_ipad_ecto = null;
public com.telvitro.informemedico _informemedico = null;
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
/**
 * Each resume call runs the switch from the current state until a case returns; the state field
 * carries progress between calls.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.telvitro.starter parent,IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.telvitro.starter parent;
IntentWrapper _startingintent;
Phone _ph = null;
NotificationWrapper _n = null;

// Subscribes to the push topic, then on Android 8+ briefly runs in the foreground before stopping the service.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.CallSubDelayed2(processBA,parent.mostCurrent._firebasemessaging.getObject(),"SubscribeToTopics",new Object[]{"general"});
Common.LogImpl("472679426","SERvice start",0);
_ph = new Phone();
if (true) break;

case 1:
this.state = 4;
// State 3 is chosen only when the SDK is 26 or above; for example SDK 25 goes 1 to 4 with no
// notification, while SDK 26 goes 1 to 3 to 4.
if (_ph.getSdkVersion()>=26) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_n = new NotificationWrapper();
_n.Initialize2(2);
_n.setIcon("icon");
_n.SetInfoNew(processBA,BA.ObjectToCharSequence("Servicio"),BA.ObjectToCharSequence("Sincronización en curso"),(Object)(parent.mostCurrent._main.getObject()));
// Id 1 matches the StopForeground call in case 5; case 3 has no break, so it falls straight into
// case 4.
parent.mostCurrent._service.StartForeground((int) (1),(Notification)(_n.getObject()));

case 4:
this.state = -1;
// State becomes 5 before returning, so the later resume scheduled by Sleep enters case 5.
Common.Sleep(processBA,this,100);
this.state = 5;
return;

case 5:
// With state at -1, the loop exits after this case and any further resume returns at once.
this.state = -1;
parent.mostCurrent._service.StopForeground((int) (1));
Common.StopService(processBA,"");
if (true) break;

            }
        }
    }
}
public static boolean _application_error(B4AException _error,String _stacktrace) throws Exception{
return Common.True;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
Common.LogImpl("472613889","STARTER SERVICE CREATE",0);
// Automatic foreground is switched off here, leaving the notification to the resumable start sub.
mostCurrent._service.AutomaticForegroundMode = 1;
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
Common.LogImpl("472876033","SERvice Destroy",0);
return "";
}
public static void  _service_start(IntentWrapper _startingintent) throws Exception{
// The null parent works because parent.mostCurrent is a static field, read without dereferencing
// parent; the null result starts the machine at state 0.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static String  _service_taskremoved() throws Exception{
Common.LogImpl("472744962","SERvice Task Removed",0);
return "";
}
}
