// Small replacement of the B4A runtime class ConcreteViewWrapper, written from the app's callers: a wrapper
// of any view (what GetView returns).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
