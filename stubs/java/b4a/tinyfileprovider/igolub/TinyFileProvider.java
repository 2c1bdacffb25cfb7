// Small working replacement of the file-sharing helper that the app's screens use to hand a file to
// another app (written from its callers): SharedFolder is a folder under the app's files dir; GetFileUri
// and SetFileUriAsIntentData give a file's Uri there (Uri.fromFile) with read permission for the receiver.
package b4a.tinyfileprovider.igolub;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class TinyFileProvider {
    public String SharedFolder;

    public TinyFileProvider() {
        java.io.File dir = new java.io.File(BA.applicationContext.getFilesDir(), "shared");
        dir.mkdirs();
        SharedFolder = dir.getAbsolutePath();
    }

    public Uri GetFileUri(String FileName) {
        return Uri.fromFile(new java.io.File(SharedFolder, FileName));
    }

    public void SetFileUriAsIntentData(Intent Intent, String FileName) {
        Intent.setData(GetFileUri(FileName));
        Intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
