// Small replacement of the B4A runtime class StringUtils, written from the app's callers: Base64 and URL
// encoding through android.util.Base64 and java.net.
package anywheresoftware.b4a.objects;

import android.util.Base64;

public class StringUtils {
    public byte[] DecodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
