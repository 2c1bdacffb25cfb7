// Small replacement of the GestureDetector library for B4A, written from the app's callers: an Android
// GestureDetector on a view's touches raising <event>_ondown(x, y, motionEvent),
// the one gesture the app handles.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    public void SetOnGestureListener(final BA ba, Object view, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        final View v = (View) view;
        final GestureDetector detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                ba.raiseEvent(v, ev + "_ondown", e.getX(), e.getY(), e);
                return true;
            }
        });
        v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }
}
