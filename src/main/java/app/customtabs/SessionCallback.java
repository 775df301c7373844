/*
 * Provides empty default handlers, so the stub can call any of them without checking whether it is
 * overridden.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

/**
 * What a Custom Tabs session reports back. Each call does nothing here; a subclass overrides the
 * ones it needs. CustomTabsCallbackStub calls them on the main looper, except
 * extraCallbackWithResult, which runs on the binder thread.
 */
public class SessionCallback {

    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }

    /**
     * Null means there is no result to return to the caller.
     */
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return null;
    }

    public void onMessageChannelReady(Bundle extras) {
    }

    public void onPostMessage(String message, Bundle extras) {
    }

    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
    }

    /**
     * Height comes before width; ResizeRunnable passes its a and b in that order.
     */
    public void onActivityResized(int height, int width, Bundle extras) {
    }

    public void onWarmupCompleted(Bundle extras) {
    }

    /**
     * The bounds come first, then the state and the extras.
     */
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
    }

    public void onMinimized(Bundle extras) {
    }

    public void onUnminimized(Bundle extras) {
    }
}
