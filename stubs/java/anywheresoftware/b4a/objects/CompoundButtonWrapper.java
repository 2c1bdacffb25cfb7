// Small replacement of the B4A runtime class CompoundButtonWrapper, written from the app's callers: a
// checkable button raising <event>_checkedchange(checked); CheckBoxWrapper is the CheckBox.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final String ev = this.eventName;
        if (ev.length() > 0 && hasSub(ba, ev + "_checkedchange"))
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEvent(b, ev + "_checkedchange", checked);
                }
            });
    }

    public boolean getChecked() { return getObject().isChecked(); }
    public void setChecked(boolean c) { getObject().setChecked(c); }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected View createView(Context context) {
            return new CheckBox(context);
        }
    }
}
