/*
 * Keeps queued strings in order in an ArrayDeque, together with the SharedPreferences, key and
 * separator that name where they are stored.
 */
package app.util;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

// A queue of strings kept in one preference as items joined by the separator (TaskDispatcher case 22).
public final class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
