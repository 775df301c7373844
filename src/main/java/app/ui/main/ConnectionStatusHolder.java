/*
 * Keeps the connection card, icon and status text in step with ConnectionEvent messages delivered
 * on the main thread through the event bus. Tapping the icon goes through ActionClickListener kind
 * 0. That listener posts a CONNECT action once and ignores further taps until a DISCONNECTED or
 * CONNECTED event sets clickEnabled back to true.
 */
package app.ui.main;

import app.ui.DrawerActivity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.greenrobot.eventbus.Subscribe;

import events.ConnectionEvent;

import holders.BaseHolder;

import model.ConnectionState;

import org.greenrobot.eventbus.ThreadMode;

public final class ConnectionStatusHolder extends BaseHolder {
    public boolean pendingConnect;
    public CardView card;
    public ImageView icon;
    public TextView statusText;

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void bindViews() {
        DrawerActivity drawerActivity = this.activity;
        this.card = drawerActivity.findViewById(2131230976);
        this.icon = drawerActivity.findViewById(2131230975);
        TextView textView = drawerActivity.findViewById(2131231273);
        this.statusText = textView;
        // Before any event arrives, the text starts as the same string the DISCONNECTED state
        // sets.
        textView.setText(2131755270);
        this.icon.setOnClickListener(new ActionClickListener(0, this));
    }

    public ConnectionStatusHolder(DrawerActivity drawerActivity) {
        super(drawerActivity);
    }

    public final void setStatus(String str) {
        // Skips setText when the text is unchanged, so repeated events with the same state don't
        // rewrite the view.
        if (!TextUtils.equals(str, this.statusText.getText().toString())) {
            this.statusText.setText(str);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectionEvent event) {
        ConnectionState state = event.state;
        // A null state is ignored. CONNECTING only changes the text and leaves clickEnabled as it
        // was. DISCONNECTED and CONNECTED also set the card colour and icon and allow the next
        // tap.
        if (state != null) {
            ConnectionState connecting = ConnectionState.CONNECTING;
            DrawerActivity drawerActivity = this.activity;
            if (state == connecting) {
                setStatus(drawerActivity.getString(2131755269));
            } else if (state == ConnectionState.DISCONNECTED) {
                setStatus(drawerActivity.getString(2131755270));
                this.clickEnabled = true;
                this.card.setCardBackgroundColor(drawerActivity.getResources().getColor(2131034170));
                this.icon.setImageResource(2131165384);
            } else if (state == ConnectionState.CONNECTED) {
                setStatus(drawerActivity.getString(2131755268));
                this.clickEnabled = true;
                this.card.setCardBackgroundColor(drawerActivity.getResources().getColor(2131034231));
                this.icon.setImageResource(2131165385);
            }
        }
    }
}
