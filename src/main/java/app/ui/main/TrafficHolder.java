/*
 * Shows two traffic figures, each split into a value text and a unit text formatted by
 * TrafficEvent, and updates them from TrafficEvent messages on the main thread. A ConnectionEvent
 * with any non-null state other than CONNECTED first feeds a zero TrafficEvent through the same
 * handler, so both figures reset to their formatted zero. Every non-null state then sets all four
 * texts fully opaque.
 */
package app.ui.main;

import app.ui.DrawerActivity;

import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import events.ConnectionEvent;
import events.TrafficEvent;

import holders.BaseHolder;

import model.ConnectionState;

import org.greenrobot.eventbus.ThreadMode;

public final class TrafficHolder extends BaseHolder {
    public TextView secondUnitText;
    public TextView secondValueText;
    public TextView unitText;
    public TextView valueText;

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void bindViews() {
        DrawerActivity drawerActivity = this.activity;
        this.valueText = drawerActivity.findViewById(2131231265);
        this.unitText = drawerActivity.findViewById(2131231266);
        this.secondValueText = drawerActivity.findViewById(2131231278);
        this.secondUnitText = drawerActivity.findViewById(2131231279);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TrafficEvent event) {
        // first and second are formatted independently, so the two figures can show different
        // units.
        this.valueText.setText(TrafficEvent.formatValue(event.first));
        this.unitText.setText(TrafficEvent.formatUnit(event.first));
        long second = event.second;
        this.secondValueText.setText(TrafficEvent.formatValue(second));
        this.secondUnitText.setText(TrafficEvent.formatUnit(second));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectionEvent event) {
        ConnectionState state = event.state;
        if (state != null) {
            if (state == ConnectionState.CONNECTED) {
                this.valueText.setAlpha(1.0f);
                this.unitText.setAlpha(1.0f);
                this.secondValueText.setAlpha(1.0f);
                this.secondUnitText.setAlpha(1.0f);
                return;
            }
            // Reusing the traffic handler with 0 and 0 formats the reset display the same way as
            // live values.
            onMessageEvent(new TrafficEvent(0L, 0L));
            this.valueText.setAlpha(1.0f);
            this.unitText.setAlpha(1.0f);
            this.secondValueText.setAlpha(1.0f);
            this.secondUnitText.setAlpha(1.0f);
        }
    }

    public TrafficHolder(DrawerActivity drawerActivity) {
        super(drawerActivity);
    }
}
