/*
 * Runs one of two posted steps chosen by kind. Kind 4 hands a recreation token to a
 * RecreationCallbacks. Every other kind unregisters lifecycle callbacks b from Application a.
 */
package app.common;

import android.app.Application;

import app.core.RecreationCallbacks;

public final class PostedTask implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public PostedTask(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public final void run() {
        // Every kind other than 4 takes the unregister branch, so the fields a and b must fit that
        // branch.
        if (kind == 4) {
            // The callbacks learn the token of the activity being recreated.
            ((RecreationCallbacks) a).token = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
        }
    }
}
