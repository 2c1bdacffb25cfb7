// Small replacement of the B4A keyword constants DialogResponse, written from the app's callers: the
// values that msgbox_result and dialog_result carry (Android's dialog button ids).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int NEGATIVE = -2;
    public static final int CANCEL = -3;
}
