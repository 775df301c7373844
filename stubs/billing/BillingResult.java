// Stand-in for Play In-App Update's AppUpdateInfo: status 1 is UPDATE_NOT_AVAILABLE (2 available, 3 in progress).
package billing;

import android.app.PendingIntent;

public final class BillingResult {
    public int status = 1;
    public PendingIntent intent;
}
