// Stand-in for the Play services ads internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Nc {
    public static void q(String tag, String message) {
        Log.e(tag, message);
    }
}
