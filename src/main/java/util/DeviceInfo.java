package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

// Network state and the device info stored before each connection.
public final class DeviceInfo {
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getInfoCode(Context context) {
        return Build.VERSION.SDK_INT;
    }

    public static String getInfoText() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
