/*
 * Waits for an ad on the SpA activity, checking every 500 ms whether the app's AdLoader has one
 * ready. An early load cancels the timer and shows the ad at once; otherwise onFinish shows it
 * when time runs out. Either way a TimerCallback reports back to the activity.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import app.ValutXApp;

import ixsavel.valutx.uis.SpA;

import ads.AdLoader;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdCountdownTimer extends CountDownTimer {
    public final SpA activity;

    public AdCountdownTimer(SpA spA, long j) {
        // j is the total wait in milliseconds; with a 500 ms interval, a 3000 ms wait polls about
        // six times.
        super(j, 500L);
        this.activity = spA;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SpA splashActivity = this.activity;
        ((ValutXApp) splashActivity.getApplication()).showAd(splashActivity, new TimerCallback(this, 0));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        SpA splashActivity = this.activity;
        AdLoader adLoader = ((ValutXApp) splashActivity.getApplication()).adLoader;
        // adLoader must be assigned on ValutXApp before the timer runs; otherwise the Kotlin
        // uninitialized-property exception is thrown, so the throw null is never reached.
        if (adLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-276441419142103L));
            throw null;
        }
        if (adLoader.isLoaded()) {
            // Cancelling first keeps onFinish from also firing and showing the ad a second time.
            cancel();
            ((ValutXApp) splashActivity.getApplication()).showAd(splashActivity, new TimerCallback(this, 1));
        }
    }
}
