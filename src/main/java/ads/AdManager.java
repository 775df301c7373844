/*
 * Stands in for interstitial ads without reaching an ad network. Only showAd has an effect, and it
 * continues the caller's flow.
 */
package ads;

import android.app.Activity;

/**
 * Interstitial ads between steps. No ad ever loads, so each step goes on at once.
 */
public final class AdManager {
    public void loadAds() {
        // No ad network: nothing is requested.
    }

    public void load() {
        // No ad network: nothing is requested.
    }

    public void showAd(Activity activity, EventListener listener) {
        // The listener is called before showAd returns, on the caller's thread.
        listener.onEvent();
    }
}
