// Stand-in for AndroidX NotificationCompat.Style: an expanded-view style applied to the framework builder.
package app.core;

import android.app.Notification;

public abstract class NotificationStyle {
    public abstract Notification.Style build();
}
