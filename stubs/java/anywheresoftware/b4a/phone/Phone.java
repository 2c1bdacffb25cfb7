// Small replacement of the B4A library class Phone, written from the app's callers: the SDK version,
// the screen orientation, and ContentChooser, which lets the user pick content (an image) and raises
// <event>_result(success, dir, filename) with dir "ContentDir" and the uri as filename.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** 0 landscape, 1 portrait, -1 unspecified (Android's ActivityInfo values). */
    public static void SetScreenOrientation(BA ba, int orientation) {
        Activity a = Common.activityOf(ba);
        if (a != null) a.setRequestedOrientation(orientation);
    }

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent get = new Intent(Intent.ACTION_GET_CONTENT);
            get.setType(mimeType);
            get.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent intent) {
                    if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null)
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", true, File.ContentDir, intent.getData().toString());
                    else
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
                }
            }, Intent.createChooser(get, title));
        }
    }
}
