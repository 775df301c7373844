// Stand-in for AndroidX NotificationCompat's AudioAttributes helpers: one framework call each.
package app.core;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder b, int contentType) {
        return b.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder b, int usage) {
        return b.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder b) {
        return b.build();
    }
}
