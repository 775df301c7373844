/*
 * Creates the ad helpers once per process and publishes itself as a static instance. It also marks
 * AppState as initialized. Its ad entry points all continue at once, because no ad ever shows.
 */
package app;

import android.app.Activity;
import android.app.Application;

import ads.AdLoader;
import ads.AdManager;
import ads.EventListener;

import appdata.AppState;

import callbacks.CompletionCallback;

public final class ValutXApp extends Application {
    // The running application, for helpers called without a context (AppPrefs, DeviceInfo).
    public static ValutXApp instance;
    public static long adVariant;
    public static long objects;

    public AdManager adManager;
    public AdLoader adLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so helpers that read the static instance can use it while the rest of
        // onCreate runs.
        instance = this;
        adManager = new AdManager();
        adLoader = new AdLoader();
        // Set only after the ad helpers exist.
        AppState.initialized = true;
    }

    /**
     * Does the same as showAd: the listener is called before this method returns.
     */
    public final void runAfterAd(Activity activity, EventListener listener) {
        adManager.showAd(activity, listener);
    }

    public final void showAd(Activity activity, EventListener listener) {
        adManager.showAd(activity, listener);
    }

    // No ad loads, so the screen opens at once.
    public final void launch(Activity activity, CompletionCallback callback) {
        callback.onComplete();
    }
}
