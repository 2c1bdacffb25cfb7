package com.telvitro;

import android.app.Activity;

/**
 * Push message sending screen. No line of the app starts it; main's process globals and its screen
 * check name it, so it holds only what they use.
 */
public class misnotificacionesenvio extends Activity {
	public static misnotificacionesenvio mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
