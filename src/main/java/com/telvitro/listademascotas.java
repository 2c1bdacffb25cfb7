package com.telvitro;

import android.app.Activity;

/**
 * Pets list screen. No line of the app starts it; main's process globals and its screen
 * check name it, so it holds only what they use.
 */
public class listademascotas extends Activity {
	public static listademascotas mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
