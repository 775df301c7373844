// Stand-in for AndroidX NotificationCompat.BigTextStyle: shows bigText when expanded.
package app.core;

import android.app.Notification;

public final class BigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    /** kind: the app passes 0 and no other style variant exists. */
    public BigTextStyle(int kind) {
    }

    @Override
    public Notification.Style build() {
        return new Notification.BigTextStyle().bigText(bigText);
    }
}
