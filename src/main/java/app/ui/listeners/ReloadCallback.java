/*
 * A completion callback for the SpA activity that saves the matching packages and then starts the
 * delay, in that order.
 */
package app.ui.listeners;

import callbacks.Callback;

import ixsavel.valutx.uis.SpA;

public final class ReloadCallback implements Callback {
    public final SpA activity;

    public ReloadCallback(SpA spA) {
        this.activity = spA;
    }

    @Override
    public void onComplete() {
        SpA activity = this.activity;
        activity.saveMatchingPackages();
        activity.startDelay();
    }
}
