// Stand-in for a document store's online-state tracker: the state and its offline timer.
package app.remote;

import app.async.Logger;
import app.client.OnlineState;

public final class OnlineStateTracker {
    public OnlineState state = OnlineState.UNKNOWN;
    public Object timeout;
    public boolean warned;

    // Logs the reason the client looks offline, once.
    public void logMessage(String message) {
        if (!warned) {
            warned = true;
            Logger.debug("OnlineStateTracker", "Offline: %s", message);
        }
    }

    public void setState(OnlineState state) {
        this.state = state;
    }
}
