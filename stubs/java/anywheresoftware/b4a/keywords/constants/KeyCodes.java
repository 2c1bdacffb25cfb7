// Small replacement of the B4A keyword constants KeyCodes, written from the app's callers: Android key
// codes.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
