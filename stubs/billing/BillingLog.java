// Stand-in for the update library's log call made before an update flow starts.
package billing;

import android.util.Log;

public final class BillingLog {
    public static void log() {
        Log.i("BillingLog", "update available, starting the update flow");
    }
}
