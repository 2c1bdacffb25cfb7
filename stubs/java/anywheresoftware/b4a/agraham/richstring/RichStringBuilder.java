// Small replacement of the RichString library class, written from the app's callers: text with colored
// ranges, as an Android SpannableStringBuilder.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class RichStringBuilder {
    public static class RichString {
        private SpannableStringBuilder text;

        public void Initialize(CharSequence text) {
            this.text = new SpannableStringBuilder(text);
        }

        /** Colors the characters from start to end (excluded). */
        public void Color(int color, int start, int end) {
            text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public CharSequence getObject() {
            return text;
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
