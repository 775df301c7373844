// Stand-in for AndroidX NotificationCompat.BigPictureStyle: shows picture (an IconCompat bitmap) when expanded.
package app.core;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle extends NotificationStyle {
    public IconCompat picture;

    /** kind: the app passes 0 and no other style variant exists. */
    public BigPictureStyle(int kind) {
    }

    @Override
    public Notification.Style build() {
        return new Notification.BigPictureStyle().bigPicture(picture == null ? null : (Bitmap) picture.mObj1);
    }
}
