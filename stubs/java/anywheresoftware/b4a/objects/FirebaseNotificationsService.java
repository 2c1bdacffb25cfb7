// Small replacement of the B4A library class FirebaseNotificationsService, written from the app's
// callers: a plain stand-in of push messages. The token is made here at random, topics are recorded,
// and HandleIntent turns the extras of a broadcast (title, body, additionalData, empresa...) into the
// message of <event>_messagearrived.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.UUID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    /** The topics subscribed in this process. */
    public static final LinkedHashSet<String> topics = new LinkedHashSet<String>();
    private static String token = "";

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        /** Makes this installation's token (once per process) and raises <event>_tokenrefresh(token). */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            if (token.length() == 0) token = UUID.randomUUID().toString().replace("-", "");
            ba.raiseEventFromUI(this, this.eventName + "_tokenrefresh", token);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public String getToken() {
            return token;
        }

        public void SubscribeToTopic(String topic) {
            topics.add(topic);
        }

        /** True when the intent carries a message; it is then raised as <event>_messagearrived. */
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !(extras.containsKey("title") || extras.containsKey("body")
                    || extras.containsKey("additionalData") || extras.containsKey("empresa"))) return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(new Bundle(extras));
            ba.raiseEvent(this, eventName + "_messagearrived", m);
            return true;
        }
    }

    /** A received message: its data are the extras it came with. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        public String getCollapseKey() {
            Object k = getObject().get("collapse_key");
            return k == null ? "" : String.valueOf(k);
        }

        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (String k : getObject().keySet()) {
                Object v = getObject().get(k);
                if (!(v instanceof Bundle) && !k.equals("b4a_internal_intent")) m.Put(k, v == null ? null : String.valueOf(v));
            }
            return m;
        }
    }
}
