// Stand-in for Play In-App Update's AppUpdateInfo: updateAvailability 1 is UPDATE_NOT_AVAILABLE (2 available,
// 3 in progress).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public int updateAvailability = 1;
    public PendingIntent immediateUpdateIntent;
}
