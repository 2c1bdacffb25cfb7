package com.telvitro;

import android.app.Activity;

/**
 * Tablet ectoparasite treatment screen of the patient panel. No line of the app starts it; main's process globals and its screen
 * check name it, so it holds only what they use.
 */
public class panelcontrol_ipad_ecto extends Activity {
	public static panelcontrol_ipad_ecto mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
