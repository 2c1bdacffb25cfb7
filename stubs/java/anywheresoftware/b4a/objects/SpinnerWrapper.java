// Small replacement of the B4A runtime class SpinnerWrapper, written from the app's callers: a Spinner of
// strings whose drop-down text colour can be set.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Offers only Clear and DropdownTextColor over a string adapter it installs on first use; unlike
 * B4A's Spinner, this stub has no Add, AddAll or SelectedIndex.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private static class Adapter extends ArrayAdapter<String> {
        Integer dropdownTextColor;

        Adapter(Context c) {
            super(c, android.R.layout.simple_spinner_item, new ArrayList<String>());
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = super.getDropDownView(position, convertView, parent);
            if (dropdownTextColor != null && v instanceof TextView) ((TextView) v).setTextColor(dropdownTextColor);
            return v;
        }
    }

    @Override
    protected View createView(Context context) {
        return new Spinner(context);
    }

    private Adapter adapter() {
        Spinner s = getObject();
        if (!(s.getAdapter() instanceof Adapter)) s.setAdapter(new Adapter(s.getContext()));
        return (Adapter) s.getAdapter();
    }

    public void Clear() { adapter().clear(); }
    public void setDropdownTextColor(int color) { adapter().dropdownTextColor = color; }
}
