/*
 * Null and empty checks for collections and feature flags, plus the notice dialog. The dialog's OK
 * button records acceptance in the stored settings before the caller's flow continues.
 */
package helpers;

import android.app.AlertDialog;
import android.content.Context;

import callbacks.Callback;
import data.FeatureFlag;
import device.DeviceInfo;
import ixsavel.valutx.R;
import prefs.AppPrefs;
import strings.StringDecoder;

import java.util.Collection;

public final class ConnectionHelper {
    public static boolean isNullOrEmpty(Collection c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Object o) {
        // A FeatureFlag counts as empty when it is disabled. Any other non-null object is never
        // empty.
        return o == null || o instanceof FeatureFlag && !((FeatureFlag) o).enabled;
    }

    /**
     * The notice shown before connecting on a new device or app version. OK stores the flag, the
     * device id and the version code that DialogCallbacks kind 3 compares, then goes on.
     */
    public static void showDialog(Context context, Callback callback) {
        // The dialog cannot be cancelled and OK is its only button, so the callback runs only
        // after OK is pressed.
        new AlertDialog.Builder(context)
                .setTitle(R.string.h3_notice_title)
                .setMessage(R.string.h3_notice_text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // enabled is set to true so isEmpty reports the stored flag as non-empty.
                    FeatureFlag flag = new FeatureFlag();
                    flag.enabled = true;
                    AppPrefs prefs = AppPrefs.getInstance();
                    prefs.putObject(StringDecoder.decode(-279611105006551L), flag);
                    prefs.putString(StringDecoder.decode(-281011264345047L), DeviceInfo.getDeviceId());
                    prefs.putInt(DeviceInfo.getVersionCode(context), StringDecoder.decode(-280968314672087L));
                    // Runs after all three writes are queued. apply writes to disk later, but the
                    // shared in-memory preferences already hold the values, so the next step can
                    // read them.
                    callback.onComplete();
                })
                .show();
    }
}
