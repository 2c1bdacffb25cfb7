// Small replacement of the B4A runtime class RuntimePermissions, written from the app's callers: checks
// a permission and raises activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A granted permission gives the result at once (posted); otherwise the visible activity asks the
     * user and its onRequestPermissionsResult raises the event. With no activity the answer is no.
     */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = Common.activityOf(ba);
        if (Check(permission) || a == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
                    new Object[] {permission, Check(permission)});
            return;
        }
        a.requestPermissions(new String[] {permission}, 1);
    }
}
