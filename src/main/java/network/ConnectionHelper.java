/*
 * Defers a callback until the device has a network. It checks now and otherwise waits on the
 * default-network callback.
 */
package network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import callbacks.Callback;

import device.DeviceInfo;

public final class ConnectionHelper {
    /**
     * Runs the callback now when a network is up, else once on the main thread when one comes up.
     */
    public static void runWhenConnected(Activity activity, Callback callback) {
        if (DeviceInfo.isAvailable(activity)) {
            callback.onComplete();
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Unregistering first stops a later network change from firing the callback again.
                cm.unregisterNetworkCallback(this);
                // onAvailable runs off the main thread, so the callback is handed to the
                // activity's UI thread.
                activity.runOnUiThread(callback::onComplete);
            }
        });
    }
}
