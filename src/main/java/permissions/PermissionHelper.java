/*
 * Thin wrappers that name the POST_NOTIFICATIONS permission as a string.
 */
package permissions;

import android.app.Activity;
import android.content.Context;

/**
 * The notification permission (API 33+): its state (0 = granted) and whether a rationale is due.
 */
public final class PermissionHelper {
    public static int checkNotificationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS");
    }

    public static boolean shouldShowRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
