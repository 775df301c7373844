// Stand-in for AndroidX NotificationChannelCompat's setters: lights and vibration for a high-importance channel.
package compat;

import android.app.NotificationChannel;

public final class ChannelOptions {
    public static void prepare(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void configure(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
