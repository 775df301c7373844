/*
 * Runs once the Google Mobile Ads SDK finishes initializing. Unless the app is ad-free, it starts
 * the AdLoader load for the SpA activity, and it then always loads the AdManager. Both objects
 * live on ValutXApp and must be assigned there before this callback fires.
 */
package app.ui.listeners;

import android.app.Activity;

import app.ValutXApp;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ixsavel.valutx.uis.SpA;

import ads.AdLoader;
import ads.AdManager;

import strings.StringDecoder;
import appdata.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final SpA activity;

    public AdsInitListener(SpA spA) {
        this.activity = spA;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Activity activity = this.activity;
        ValutXApp valutXApp = (ValutXApp) activity.getApplication();
        valutXApp.getClass();
        StringDecoder.decode(-276501548684247L);
        // Ad-free users skip only the AdLoader load; the AdManager load below still runs for them.
        if (!AppState.isAdFree()) {
            AdLoader adLoader = valutXApp.adLoader;
            // A missing adLoader throws here, which aborts the callback before adManager is
            // loaded.
            if (adLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-276402764436439L));
                throw null;
            }
            adLoader.load(activity);
        }
        AdManager adManager = ((ValutXApp) activity.getApplication()).adManager;
        if (adManager == null) {
            // As with adLoader, an unassigned adManager throws the Kotlin uninitialized-property
            // exception.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-276162246267863L));
            throw null;
        }
        adManager.load();
    }
}
