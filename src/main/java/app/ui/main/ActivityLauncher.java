/*
 * Callback that opens one of three screens from the drawer menu holder's activity once onComplete
 * is called. Index 0 opens HoA, 1 opens BPA, and any other index opens MrA. MenuActionHandler
 * creates it with indices 0, 1 and 2 for the first three drawer items and hands it to the
 * application's launch method.
 */
package app.ui.main;

import app.ui.DrawerActivity;

import android.content.Intent;

import callbacks.CompletionCallback;

import holders.BaseHolder;

import ixsavel.valutx.uis.BPA;
import ixsavel.valutx.uis.HoA;
import ixsavel.valutx.uis.MrA;

public final class ActivityLauncher implements CompletionCallback {
    public final int index;
    public final DrawerMenuHolder menu;

    public ActivityLauncher(DrawerMenuHolder menu, int index) {
        this.index = index;
        this.menu = menu;
    }

    @Override
    public final void onComplete() {
        switch (this.index) {
            case 0:
                BaseHolder holder = this.menu;
                // getClass() on a null holder throws a NullPointerException before its activity is
                // read; this is the only effect of the call.
                holder.getClass();
                DrawerActivity drawerActivity = holder.activity;
                drawerActivity.startActivity(new Intent(drawerActivity, HoA.class));
                return;
            case 1:
                BaseHolder holder2 = this.menu;
                holder2.getClass();
                DrawerActivity drawerActivity2 = holder2.activity;
                drawerActivity2.startActivity(new Intent(drawerActivity2, BPA.class));
                return;
            default:
                BaseHolder holder3 = this.menu;
                holder3.getClass();
                DrawerActivity drawerActivity3 = holder3.activity;
                drawerActivity3.startActivity(new Intent(drawerActivity3, MrA.class));
                return;
        }
    }
}
