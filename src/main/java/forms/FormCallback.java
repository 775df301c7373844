/*
 * One object serves both uses, and the caller must call the method that matches its target.
 * onComplete casts target to ReloadCallback and onItemClick casts it to a list, so a mismatched
 * pair throws ClassCastException.
 */
package forms;

import android.app.Activity;

import app.ui.listeners.ReloadCallback;

import config.Settings;

import data.ListItem;

import events.ServerEvent;

import ixsavel.valutx.uis.SpA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPrefs;

/**
 * Kind 13: the splash's consent request is done (target: its ReloadCallback). Kind 1: a VcA row was
 * tapped (target: the rows' ListItems).
 */
public final class FormCallback {
    public final Activity activity;
    public final Object target;

    public FormCallback(Activity activity, int kind, Object target) {
        this.activity = activity;
        this.target = target;
    }

    public final void onComplete() {
        SpA splash = ((ReloadCallback) target).activity;
        // The flag is set before proceedIfReady so that call already sees consent as done.
        splash.consentDone = true;
        splash.proceedIfReady();
    }

    // The tapped location becomes the selected server; the screen then closes as back closes it.
    public final void onItemClick(int position) {
        ListItem item = (ListItem) ((ArrayList) target).get(position);
        // The row's name is stored as the choice before ServerEvent is posted, so listeners that
        // read the setting get the new server.
        AppPrefs.getInstance().putString(Settings.KEY, item.name);
        EventBus.getDefault().post(new ServerEvent());
        activity.onBackPressed();
    }
}
