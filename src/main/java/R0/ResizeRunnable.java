/*
 * Keeps the new size and the extras so the resize can be reported later on the posting thread. The
 * order is a then b, which the callback reads as height then width.
 */
package R0;

import android.os.Bundle;

import app.customtabs.CustomTabsCallbackStub;

// Tells the stub's callback that the tab was resized.
public final class ResizeRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int a;
    public final int b;
    public final Bundle extras;

    public ResizeRunnable(CustomTabsCallbackStub stub, int a, int b, Bundle extras) {
        this.stub = stub;
        this.a = a;
        this.b = b;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onActivityResized(a, b, extras);
    }
}
