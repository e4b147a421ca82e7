// Stand-in for Firebase Messaging (its internals cannot be had; the app calls them under
// minified names): a push message. Its Bundle carries the data keys and, under the reserved
// "gcm.n." keys, the notification part. Only the members the app calls.
package k8;

import android.os.Bundle;

import java.util.Map;

public final class d0_2 {
    /** The notification part of a message; {@code a} is its body. */
    public static final class Notification {
        public final String a;

        Notification(String body) {
            this.a = body;
        }
    }

    /** The message as received. */
    public final Bundle u;
    /** The data map, filled by the receiver on first use. */
    public Map<String, String> v;
    private Notification notification;

    public d0_2(Bundle bundle) {
        this.u = bundle;
    }

    /** The notification part, or null when the message has none (no "gcm.n." key). */
    public Notification F() {
        if (notification == null) {
            for (String key : u.keySet()) {
                if (key.startsWith("gcm.n.")) {
                    notification = new Notification(u.getString("gcm.n.body"));
                    break;
                }
            }
        }
        return notification;
    }
}
