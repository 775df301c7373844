// Stand-in for the AndroidX privacy-sandbox TopicsManager implementations over the platform
// TopicsManager; kind 1 is picked for extension 5 and up, 0 for exactly 4, and both make the same call.
package app.topics2;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerImpl extends TopicsProvider {
    public TopicsManagerImpl(TopicsManager manager, int kind) {
        // kind is ignored here; in AndroidX the extension-5 form also passes
        // shouldRecordObservation to the platform.
        super(manager);
    }
}
