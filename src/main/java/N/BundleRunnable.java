/*
 * Keeps the extras given at posting and, when run, hands them to the stub's callback as the
 * message channel's readiness signal.
 */
package N;

import android.os.Bundle;

import app.customtabs.CustomTabsCallbackStub;

// Tells the stub's callback that the message channel is ready (kind 8, the only one posted).
public final class BundleRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final Bundle extras;

    public BundleRunnable(CustomTabsCallbackStub stub, Bundle extras, int kind, boolean flag) {
        this.stub = stub;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onMessageChannelReady(extras);
    }
}
