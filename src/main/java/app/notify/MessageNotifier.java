/*
 * Builds and posts one notification when run. It loads an icon bitmap from a URL and falls back to
 * a bundled drawable if that fails. It uses a big-picture style when a second image loads and a
 * big-text style otherwise. Finally it posts the result on a fixed channel under the given id.
 * Every input is fixed at construction.
 */
package app.notify;

import app.core.BigPictureStyle;
import app.core.BigTextStyle;
import app.core.AudioAttributesHelper;
import app.core.NotificationBuilder;
import app.core.NotificationStyle;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import ixsavel.valutx.R;
import ixsavel.valutx.fb.FBMessageService;

public final class MessageNotifier implements Runnable {

    public final String iconUrl;
    public final FBMessageService context;
    public final String largeIconUrl;
    public final String title;
    public final String body;
    public final Uri soundUri;
    public final PendingIntent contentIntent;
    public final NotificationManager notificationManager;
    /**
     * Passed to notify; posting again with the same id replaces the earlier notification.
     */
    public final int notificationId;

    public MessageNotifier(String iconUrl, FBMessageService context, String largeIconUrl, String title, String body, Uri soundUri, PendingIntent contentIntent, NotificationManager notificationManager, int notificationId) {
        this.iconUrl = iconUrl;
        this.context = context;
        this.largeIconUrl = largeIconUrl;
        this.title = title;
        this.body = body;
        this.soundUri = soundUri;
        this.contentIntent = contentIntent;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // When loadBitmap returns null, the bundled default profile drawable is decoded instead.
        Bitmap bitmap = ImageLoader.loadBitmap(iconUrl);
        FBMessageService fBMessageService = context;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(fBMessageService.getResources(), R.drawable.default_profile);
        }
        String str = largeIconUrl;
        Bitmap pictureBitmap = ImageLoader.loadBitmap(str);
        NotificationStyle style;
        // The big-picture style needs both a non-null URL and a loaded bitmap. Otherwise the
        // expanded view shows the length-limited title as big text.
        if (str != null && pictureBitmap != null) {
            BigPictureStyle bigPictureStyle = new BigPictureStyle(0);
            style = bigPictureStyle;
            // Wraps the loaded bitmap in a bitmap-type IconCompat by setting mObj1 directly.
            IconCompat iconCompat = new IconCompat(IconCompat.TYPE_BITMAP);
            iconCompat.mObj1 = pictureBitmap;
            bigPictureStyle.picture = iconCompat;
        } else {
            BigTextStyle bigTextStyle = new BigTextStyle(0);
            style = bigTextStyle;
            bigTextStyle.bigText = NotificationBuilder.limitLength(title);
        }
        // The channel id matches the one created in NotificationChannels.createValutxChannel. On
        // API 26 and later, a notification posted to a channel that was never registered is not
        // shown.
        NotificationBuilder notificationBuilder = new NotificationBuilder(fBMessageService.getApplicationContext(), "com.ixsavel.valutx.notify");
        notificationBuilder.notification.icon = R.drawable.notif;
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(body);
        notificationBuilder.contentText = NotificationBuilder.limitLength(title);
        notificationBuilder.setStyle(style);
        // Auto-cancel removes the notification when the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.notification.sound = soundUri;
        notificationBuilder.notification.audioStreamType = Notification.STREAM_DEFAULT;
        notificationBuilder.notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        // Priority, sound and visibility set on the builder apply on levels without channels; on
        // API 26 and later, the channel's settings take over.
        notificationBuilder.priority = Notification.PRIORITY_MAX;
        notificationBuilder.visibility = Notification.VISIBILITY_PUBLIC;
        notificationBuilder.contentIntent = contentIntent;
        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);
    }
}
