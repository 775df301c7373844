// Stand-in for Firebase Messaging RemoteMessage: one push message (its bundle, notification block and data map).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

import prefs.AppPrefs;

public final class RemoteMessage {
    public final Bundle bundle;
    /**
     * Never filled from the bundle here; Firebase's getNotification() builds it from the gcm.n.
     * keys.
     */
    public Notification notification;
    private ArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender's key/value pairs: every string extra but the push service's own keys. */
    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /** The notification block. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(AppPrefs params) {
            title = params.getString("gcm.n.title");
            body = params.getString("gcm.n.body");
        }
    }
}
