/*
 * Failure callback that reaches the splash activity through a ReloadCallback and lets start-up
 * continue.
 */
package callbacks;

import app.ui.listeners.ReloadCallback;

import ixsavel.valutx.uis.SpA;

/**
 * Kind 22: the consent request failed. The splash goes on all the same, as after a completed
 * consent (forms.FormCallback kind 13).
 */
public final class InitCallback {
    public final Object target;

    /**
     * kind is not stored; only target is kept.
     */
    public InitCallback(int kind, Object target) {
        this.target = target;
    }

    public final void onFailure(Object error) {
        SpA activity = ((ReloadCallback) target).activity;
        // Set first, so proceedIfReady sees consent as finished.
        activity.consentDone = true;
        activity.proceedIfReady();
    }
}
