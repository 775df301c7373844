package app.ui.listeners;

import ixsavel.valutx.ui.SpA;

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
                splashActivity.timerFinished = true;
                splashActivity.openMainIfReady();
                return;
            default:
                SpA splashActivity2 = this.timer.activity;
                splashActivity2.timerFinished = true;
                splashActivity2.openMainIfReady();
                return;
        }
    }
}
