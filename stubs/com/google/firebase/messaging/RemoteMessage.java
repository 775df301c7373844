// Stand-in for Firebase Messaging RemoteMessage: one push message (bundle p, notification block r, data map).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

import prefs.AppPrefs;
import u.k_2;

public final class RemoteMessage {
    public final Bundle p;
    public Notification r;
    private k_2 data;

    public RemoteMessage(Bundle bundle) {
        p = bundle;
    }

    /** The sender's key/value pairs: every string extra but the push service's own keys. */
    public Map<String, String> getData() {
        if (data == null) {
            k_2 map = new k_2();
            for (String key : p.keySet()) {
                Object value = p.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /** The notification block: title a, body b. */
    public static final class Notification {
        public final String a;
        public final String b;

        public Notification(AppPrefs params) {
            a = params.getString("gcm.n.title");
            b = params.getString("gcm.n.body");
        }
    }
}
