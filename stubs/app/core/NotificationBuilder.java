// Stand-in for AndroidX NotificationCompat.Builder: collects what the app sets and builds on android.app.Notification.Builder.
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Holds icon, sound and audio fields written directly by the app. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public int visibility;
    public Bitmap largeIcon;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public void setLargeIcon(Bitmap bitmap) {
        largeIcon = bitmap;
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public void setAutoCancel(boolean autoCancel) {
        if (autoCancel) notification.flags |= Notification.FLAG_AUTO_CANCEL;
        else notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
    }

    /** Texts longer than 5120 chars are cut, as the platform would keep too much otherwise. */
    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public Notification build() {
        // Only the auto-cancel bit of notification.flags reaches the framework builder, and
        // vibrate, lights and defaults are dropped; AndroidX also carries over the ongoing,
        // only-alert-once and insistent bits and those fields.
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(priority)
                .setVisibility(visibility)
                .setSound(notification.sound, notification.audioAttributes);
        if (style != null) b.setStyle(style.build());
        Notification n = b.build();
        n.audioStreamType = notification.audioStreamType;
        return n;
    }
}
