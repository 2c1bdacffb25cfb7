package com.telvitro;

import android.app.Activity;

/**
 * Document folders screen. No line of the app starts it; main's process globals and its screen
 * check name it, so it holds only what they use.
 */
public class documentosfolders extends Activity {
	public static documentosfolders mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
