/*
 * Shows the selected server's name and a matching icon, and refreshes both whenever a ServerEvent
 * arrives on the main thread. updateIcon reads the selected server from Settings and writes it to
 * the status text. It then picks an icon by comparing the name against a fixed set of decoded
 * names. Tapping the root view goes through ViewClickListener kind 0, which blocks further taps,
 * schedules a task 1.5 seconds later and posts a SERVER action on the event bus.
 */
package app.ui.main;

import app.ui.DrawerActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import config.Settings;

import events.ServerEvent;

import holders.BaseHolder;

import ixsavel.valutx.uis.HoA;

import org.greenrobot.eventbus.ThreadMode;

import strings.StringDecoder;

public final class StatusIconHolder extends BaseHolder {
    public ImageView icon;
    public View root;
    public TextView statusText;

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void bindViews() {
        DrawerActivity drawerActivity = this.activity;
        this.statusText = drawerActivity.findViewById(2131231264);
        this.icon = drawerActivity.findViewById(2131230977);
        View rootView = drawerActivity.findViewById(2131231016);
        this.root = rootView;
        // Kind 0 of ViewClickListener uses this holder's clickEnabled flag as a one-shot latch for
        // taps.
        rootView.setOnClickListener(new ViewClickListener(0, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServerEvent event) {
        updateIcon();
    }

    public StatusIconHolder(DrawerActivity drawerActivity) {
        super(drawerActivity);
    }

    public final void updateIcon() {
        // This cast requires the holder's activity to be an HoA; in any other activity updateIcon
        // throws a ClassCastException.
        HoA homeActivity = (HoA) this.activity;
        HoA.prepare();
        String server = Settings.getSelectedServer();
        // The name is shown before the icon lookup, so it appears even when no icon matches.
        this.statusText.setText(server);
        // 65535 matches no case in the second switch, so a server name with no match leaves the
        // current icon unchanged.
        char iconIndex = 65535;
        // The hash code narrows the name to one case, and equals then confirms the exact name. A
        // different name with a colliding hash still ends with no match.
        switch (server.hashCode()) {
            case -1691889586:
                if (server.equals(StringDecoder.decode(-270269551137751L))) {
                    iconIndex = '\f';
                    break;
                }
                break;
            case -1628560509:
                if (server.equals(StringDecoder.decode(-270432759894999L))) {
                    iconIndex = '\t';
                    break;
                }
                break;
            case -1357076128:
                if (server.equals(StringDecoder.decode(-270789242180567L))) {
                    iconIndex = 0;
                    break;
                }
                break;
            case -928898448:
                if (server.equals(StringDecoder.decode(-270492889437143L))) {
                    iconIndex = 7;
                    break;
                }
                break;
            case 71341030:
                if (server.equals(StringDecoder.decode(-270587378717655L))) {
                    iconIndex = 6;
                    break;
                }
                break;
            case 450253830:
                if (server.equals(StringDecoder.decode(-270316795778007L))) {
                    iconIndex = 11;
                    break;
                }
                break;
            case 466996372:
                if (server.equals(StringDecoder.decode(-270346860549079L))) {
                    iconIndex = '\n';
                    break;
                }
                break;
            case 499614468:
                if (server.equals(StringDecoder.decode(-270544429044695L))) {
                    iconIndex = '\b';
                    break;
                }
                break;
            case 712573245:
                if (server.equals(StringDecoder.decode(-270561608913879L))) {
                    iconIndex = 5;
                    break;
                }
                break;
            case 1588421523:
                if (server.equals(StringDecoder.decode(-270664688128983L))) {
                    iconIndex = 4;
                    break;
                }
                break;
            case 1997815692:
                if (server.equals(StringDecoder.decode(-270711932769239L))) {
                    iconIndex = 1;
                    break;
                }
                break;
            case 2011108078:
                if (server.equals(StringDecoder.decode(-270724817671127L))) {
                    iconIndex = 2;
                    break;
                }
                break;
            case 2112320571:
                if (server.equals(StringDecoder.decode(-270617443488727L))) {
                    iconIndex = 3;
                    break;
                }
                break;
        }
        // Each matched index picks one image resource, and indices 10 and 11 share the same image.
        // For example, a name matching the case for hash 450253830 sets index 11 and shows the
        // same image as index 10.
        switch (iconIndex) {
            case 0:
                this.icon.setImageResource(2131558400);
                return;
            case 1:
                this.icon.setImageResource(2131558401);
                return;
            case 2:
                this.icon.setImageResource(2131558402);
                return;
            case 3:
                this.icon.setImageResource(2131558405);
                return;
            case 4:
                this.icon.setImageResource(2131558404);
                return;
            case 5:
                this.icon.setImageResource(2131558407);
                return;
            case 6:
                this.icon.setImageResource(2131558411);
                return;
            case 7:
                this.icon.setImageResource(2131558412);
                return;
            case '\b':
                this.icon.setImageResource(2131558413);
                return;
            case '\t':
                this.icon.setImageResource(2131558403);
                return;
            case '\n':
            case 11:
                this.icon.setImageResource(2131558414);
                return;
            case '\f':
                this.icon.setImageResource(2131558406);
                return;
            default:
                return;
        }
    }
}
