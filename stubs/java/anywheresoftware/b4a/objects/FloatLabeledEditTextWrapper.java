// Small replacement of the B4A library class FloatLabeledEditTextWrapper, written from the app's callers:
// an EditText with its hint; the layout gives either the EditText itself or a panel holding it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;

public class FloatLabeledEditTextWrapper extends ViewWrapper<View> {
    @Override
    protected View createView(Context context) {
        return new EditText(context);
    }

    private static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    public EditTextWrapper getEditText() {
        return (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), find(getObject()));
    }

    public void setHint(String hint) { find(getObject()).setHint(hint); }
}
