/*
 * Static device queries: connectivity is delegated to device.DeviceInfo, getInfoCode returns the
 * platform API level, and getInfoText returns the manufacturer and model.
 */
package util;

import android.content.Context;
import android.os.Build;

// Network state and the device info stored before each connection.
public final class DeviceInfo {
    // The same check as the splash's: one network test for the whole app.
    public static boolean isOnline(Context context) {
        return device.DeviceInfo.isAvailable(context);
    }

    public static int getInfoCode(Context context) {
        return Build.VERSION.SDK_INT;
    }

    public static String getInfoText() {
        // The two build fields are joined by a single space, with no trimming.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
