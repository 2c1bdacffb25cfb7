// Small working replacement of the HTTP helper service that the app's main module sets up (written from
// its callers): only _process_globals() is called; the requests themselves are run by httpjob.
package com.telvitro;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class httputils2service extends Service {
    public static Class<?> getObject() {
        return httputils2service.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
