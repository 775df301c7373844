/*
 * Gives the splash a loader that never reports an ad, so the splash never waits for one.
 */
package ads;

import android.app.Activity;

/**
 * Full-screen ad of the splash. No ad network is reached, so no ad ever loads: the countdown ends
 * without one.
 */
public final class AdLoader {
    public boolean isLoaded() {
        return false;
    }

    public void load(Activity activity) {
        // Nothing to request: isLoaded() stays false.
    }
}
