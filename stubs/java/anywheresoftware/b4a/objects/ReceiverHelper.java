// Small replacement of the B4A runtime class ReceiverHelper, written from the app's callers: holds the
// broadcast receiver that handles the current broadcast.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
    public final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
