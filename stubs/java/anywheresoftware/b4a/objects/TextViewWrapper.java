// Small replacement of the B4A runtime class TextViewWrapper, written from the app's callers: text members
// shared by Label, Button and EditText.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(Object text) { getObject().setText(BA.ObjectToCharSequence(text)); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public void setGravity(int g) { getObject().setGravity(g); }
}
