package ixsavel.valutx.uis;

import android.content.Intent;
import android.os.Bundle;

import app.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import messages.StartupEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Holding screen that registers for a StartupEvent and then restarts the task at SpA.
 */
public class TrA extends BaseActivity {
    public static final int ZERO_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427362);
        EventBus.getDefault().register(this);
        registered = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartupEvent event) {
        Intent intent = new Intent(this, SpA.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included, so SpA
        // becomes the root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
