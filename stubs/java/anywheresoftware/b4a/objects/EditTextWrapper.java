// Small replacement of the B4A runtime class EditTextWrapper, written from the app's callers: an EditText
// raising <event>_textchanged(old, new), <event>_enterpressed and <event>_focuschanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT, INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    @Override
    protected View createView(Context context) {
        EditText e = new EditText(context);
        e.setSingleLine(true);
        return e;
    }

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final String ev = this.eventName;
        if (ev.length() == 0) return;
        final EditText e = getObject();
        if (hasSub(ba, ev + "_textchanged")) e.addTextChangedListener(new TextWatcher() {
            String old = "";
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { ba.raiseEvent(e, ev + "_textchanged", old, s.toString()); }
        });
        if (hasSub(ba, ev + "_enterpressed")) e.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                ba.raiseEvent(e, ev + "_enterpressed");
                return false;
            }
        });
        if (hasSub(ba, ev + "_focuschanged")) e.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) { ba.raiseEvent(e, ev + "_focuschanged", hasFocus); }
        });
    }

    public void setInputType(int type) { getObject().setInputType(type); }
    public void setPasswordMode(boolean on) {
        getObject().setTransformationMethod(on ? PasswordTransformationMethod.getInstance() : null);
    }
    public void SelectAll() { getObject().selectAll(); }
    public void setSelectionStart(int i) { getObject().setSelection(i); }
    public void setForceDoneButton(boolean on) {
        getObject().setImeOptions(on ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
