// Small replacement of the B4A runtime interface B4AClass, written from the app's callers: the base of
// the app's classes (ImplB4AClass holds the class instance's BA).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();
    boolean IsInitialized();
    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity that currently shows, or the class's own BA when none does. */
        public BA getActivityBA() {
            if (ba == null) return null;
            BA a = ba.getActivityBA();
            return a != null ? a : ba;
        }
    }
}
