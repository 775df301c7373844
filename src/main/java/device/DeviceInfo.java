/*
 * Static helpers for connectivity, the device id, the app's version code and a per-class storage
 * key.
 */
package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import app.ValutXApp;

import functions.ModelType;

public final class DeviceInfo {
    public static boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False when there is no ConnectivityManager, no active network, or the network is not
        // connected.
        return info != null && info.isConnected();
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(ValutXApp.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing ANDROID_ID comes back as "" rather than null.
        return id != null ? id : "";
    }

    public static int getVersionCode(Context context) {
        try {
            // The long version code is cast to int, which keeps only its low 32 bits; any lookup
            // failure gives 0.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    // The key a model is stored under: one per model class.
    public static String resolve(ModelType type) {
        // Every instance of one class maps to the same key.
        return type.getClass().getName();
    }
}
