/*
 * Calls the NotificationManager method that exists from API 24 on. Callers must check the version
 * first.
 */
package app.core;

import android.app.NotificationManager;

// The API 24+ notification check, kept apart so older devices never load it.
public final class NotificationsApi24 {
    public static boolean areEnabled(NotificationManager nm) {
        return nm.areNotificationsEnabled();
    }
}
