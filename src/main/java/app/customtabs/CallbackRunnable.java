/*
 * Uses kind to choose which session callback to call on run. Kind 2 also carries the layout bounds
 * and state, which only the seven-argument constructor sets.
 */
package app.customtabs;

import android.os.Bundle;

// kind 0: unminimized, 1: warmup completed, 2: activity layout, 3: minimized.
public final class CallbackRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final Bundle extras;
    public final int kind;
    /**
     * These stay 0 unless the seven-argument constructor set them.
     */
    public int x, y, w, h, state;

    public CallbackRunnable(CustomTabsCallbackStub stub, Bundle extras, int kind) {
        this.stub = stub;
        this.extras = extras;
        this.kind = kind;
    }

    public CallbackRunnable(CustomTabsCallbackStub stub, int x, int y, int w, int h, int state, Bundle extras) {
        // Always uses kind 2, so any runnable that carries bounds reports a layout.
        this(stub, extras, 2);
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.state = state;
    }

    @Override
    public final void run() {
        SessionCallback callback = stub.callback;
        switch (kind) {
            case 0: callback.onUnminimized(extras); break;
            case 1: callback.onWarmupCompleted(extras); break;
            case 2: callback.onActivityLayout(x, y, w, h, state, extras); break;
            // Any kind other than 0, 1 and 2 reports a minimize.
            default: callback.onMinimized(extras);
        }
    }
}
