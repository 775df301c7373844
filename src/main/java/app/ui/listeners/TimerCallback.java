/*
 * Reports the end of an ad shown by AdCountdownTimer to the SpA activity by marking timerDone and
 * calling proceedIfReady. Both types act the same; type only records whether the ad was shown on
 * finish (0) or after an early load (1).
 */
package app.ui.listeners;

import ixsavel.valutx.uis.SpA;

import ads.EventListener;

public final class TimerCallback implements EventListener {
    public final int type;
    public final AdCountdownTimer timer;

    public TimerCallback(AdCountdownTimer adCountdownTimer, int i) {
        this.type = i;
        this.timer = adCountdownTimer;
    }

    @Override // ads.EventListener
    public final void onEvent() {
        switch (this.type) {
            case 0:
                SpA splashActivity = this.timer.activity;
                // timerDone must be set before proceedIfReady so that call sees the timer as
                // finished.
                splashActivity.timerDone = true;
                splashActivity.proceedIfReady();
                return;
            default:
                SpA splashActivity2 = this.timer.activity;
                splashActivity2.timerDone = true;
                splashActivity2.proceedIfReady();
                return;
        }
    }
}
