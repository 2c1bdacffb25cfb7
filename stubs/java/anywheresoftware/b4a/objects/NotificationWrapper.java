// Small replacement of the B4A runtime class NotificationWrapper, written from the app's callers: an
// Android Notification on a channel of the given importance, shown through NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    public static final int IMPORTANCE_DEFAULT = NotificationManager.IMPORTANCE_DEFAULT;
    public static final int IMPORTANCE_HIGH = NotificationManager.IMPORTANCE_HIGH;
    private Notification.Builder builder;
    private String channelId;

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize2(int importance) {
        channelId = "channel_" + importance;
        NotificationChannel ch = new NotificationChannel(channelId, "Notificaciones", importance);
        manager().createNotificationChannel(ch);
        builder = new Notification.Builder(BA.applicationContext, channelId);
    }

    public void Initialize() {
        Initialize2(IMPORTANCE_DEFAULT);
    }

    /** Small icon: a drawable resource of the app by name (the app's icon when there is none). */
    public void setIcon(String resourceName) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(resourceName, "drawable", c.getPackageName());
        if (id == 0) id = c.getResources().getIdentifier(resourceName, "mipmap", c.getPackageName());
        if (id == 0) id = c.getApplicationInfo().icon;
        if (id == 0) id = android.R.drawable.ic_dialog_info;
        builder.setSmallIcon(id);
    }

    public void setAutoCancel(boolean value) {
        builder.setAutoCancel(value);
    }

    /** Title, body, and the activity (its class, or an intent) that a tap opens. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        builder.setContentTitle(title).setContentText(body);
        Context c = BA.applicationContext;
        Intent i = null;
        if (activity instanceof Class) i = new Intent(c, (Class<?>) activity);
        else if (activity instanceof IntentWrapper) i = ((IntentWrapper) activity).getObject();
        else if (activity instanceof Intent) i = (Intent) activity;
        if (i != null) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            builder.setContentIntent(PendingIntent.getActivity(c, 0, i,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    public Notification getObject() {
        return builder.build();
    }

    public void Notify(int id) {
        manager().notify(id, builder.build());
    }
}
