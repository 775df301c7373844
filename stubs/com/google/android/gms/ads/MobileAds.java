// Stand-in for Play services MobileAds: there is no ad SDK to start, so initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once on the caller's thread, unlike Play services, which reports
        // after the SDK has started.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
