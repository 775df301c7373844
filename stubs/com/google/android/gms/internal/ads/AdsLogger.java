// Stand-in for the Play services ads internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
