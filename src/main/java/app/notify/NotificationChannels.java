/*
 * Holds static one-line wrappers around NotificationChannel, JobInfo.Builder and StrictMode calls,
 * plus factories for the app's notification channels. Each channel factory uses a fixed id and
 * importance; some take the display name as an argument. Returned channels are not registered
 * here: NotificationManager.createNotificationChannel does that, and notifications must be posted
 * with the same id.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Color;
import android.os.StrictMode;

import java.time.Duration;

public abstract class NotificationChannels {

    public static void setLockscreenPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static NotificationChannel createUserInteractionChannel() {
        // High importance lets the channel make sound and appear as a heads-up notification.
        return new NotificationChannel("openvpn_userreq", "User interaction required", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setLightColorCyan(NotificationChannel channel) {
        channel.setLightColor(Color.CYAN);
    }

    public static NotificationChannel createValutxChannel() {
        // Its id matches the channel that MessageNotifier posts to.
        return new NotificationChannel("com.ixsavel.valutx.notify", "V Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createServiceProxyChannel(CharSequence name) {
        // Low importance: notifications in this channel are shown without sound.
        return new NotificationChannel("service-proxy", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createBackgroundChannel(String name) {
        // Minimum importance: no sound, and the notification sits collapsed in the shade.
        return new NotificationChannel("openvpn_bg", name, NotificationManager.IMPORTANCE_MIN);
    }

    public static Duration getDefaultDuration() {
        // Returns thirty minutes as a fresh Duration on each call.
        return Duration.ofMinutes(30);
    }

    public static void doNothing() {
    }

    public static void setShowBadgeEnabled(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel createStatusChannel() {
        return new NotificationChannel("openvpn_ongoing", "Status", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createTransproxyChannel(CharSequence name) {
        return new NotificationChannel("service-transproxy", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createNewStatusChannel(String name) {
        return new NotificationChannel("openvpn_newstat", name, NotificationManager.IMPORTANCE_LOW);
    }

}
