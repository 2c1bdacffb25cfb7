// Small replacement of the B4A runtime interface B4AActivity, written from the app's callers: what the
// app's activities implement (their options menu items are added through it).
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
