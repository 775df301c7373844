package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import app.ui.listeners.DialogCallbacks;

import strings.StringDecoder;


import events.TrafficEvent;

/**
 * Forwards a broadcast whose action matches `action` to the event hub as a TrafficEvent.
 */
public final class ActionReceiver extends BroadcastReceiver {

    public final String action;
    public final DialogCallbacks listener;


    public ActionReceiver(String action, DialogCallbacks listener) {
        this.action = action;
        this.listener = listener;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent == null) return;
        String action;
        try {
            action = intent.getAction();
            // A null action throws here and the catch swallows it, so such intents are ignored
            // like mismatched ones.
            Objects.requireNonNull(action);
            if(!action.equals(this.action)) return;
            // Missing extras default to 0. The second extra is passed to TrafficEvent first.
            long firstExtra = intent.getLongExtra(StringDecoder.decode(-271553746359255L), 0L);
            long secondExtra = intent.getLongExtra(StringDecoder.decode(-271549451391959L), 0L);
            BaseActivity.postEvent(new TrafficEvent(secondExtra, firstExtra));
        } catch (Exception ignored) {}
    }

}
