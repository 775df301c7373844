// Stand-in for the Play services ads internal registry; zzC() gives the wall clock.
package com.google.android.gms.ads.internal;

public final class zzv {
    public interface Clock {
        long currentTimeMillis();
    }

    private static final Clock CLOCK = System::currentTimeMillis;

    public static Clock zzC() {
        return CLOCK;
    }
}
