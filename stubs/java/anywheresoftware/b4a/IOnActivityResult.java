// Small replacement of the B4A runtime interface IOnActivityResult, written from the app's callers:
// BA.startActivityForResult hands the activity result to it.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
