/*
 * Keeps the event code and its extras from the moment of posting, so the callback receives exactly
 * those values whenever the Runnable is run.
 */
package F;

import android.os.Bundle;

import app.customtabs.CustomTabsCallbackStub;

// Delivers a navigation event to the stub's callback (kind 7, the only one posted).
public final class EventRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int navigationEvent;
    public final Bundle extras;

    public EventRunnable(CustomTabsCallbackStub stub, int navigationEvent, Bundle extras, int kind) {
        this.stub = stub;
        this.navigationEvent = navigationEvent;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this Runnable, so that thread determines where the
        // callback sees the event.
        stub.callback.onNavigationEvent(navigationEvent, extras);
    }
}
