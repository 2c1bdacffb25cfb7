// A stand-in of an analytics service (replacement of the B4A library class FirebaseAnalyticsWrapper,
// written from the app's callers): it does nothing, the app only initializes it.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }
}
