// Small working replacement of the cross-platform views utilities code module that the app's main module
// sets up (written from its callers): only _process_globals() is called.
package com.telvitro;

public class xuiviewsutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
