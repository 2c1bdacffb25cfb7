package com.telvitro;

import android.app.Activity;

/**
 * Tablet medical report screen. No line of the app starts it; main's process globals and its screen
 * check name it, so it holds only what they use.
 */
public class informemedico extends Activity {
	public static informemedico mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
