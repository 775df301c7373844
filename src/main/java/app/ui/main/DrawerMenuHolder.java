/*
 * Wires the eight drawer menu items to a single click handler and sets the drawer title. Each
 * click builds a MenuActionHandler keyed by the clicked view's id. If the start drawer is open,
 * the click closes the drawers and posts the action through mHandler to run 150 ms later;
 * otherwise the action runs at once. MenuActionHandler then starts screens, shares text, shows a
 * dialog or exits, all from this holder's activity.
 */
package app.ui.main;

import app.ui.DrawerActivity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import common.TaskRunnable;

import holders.BaseHolder;

import ixsavel.valutx.customview.MenuItemView;

import strings.StringDecoder;

public final class DrawerMenuHolder extends BaseHolder implements View.OnClickListener {
    public MenuItemView aboutItem;
    public MenuItemView exitItem;
    public MenuItemView firstItem;
    /**
     * Must be assigned before the first click made while the drawer is open, since onClick posts
     * to it without a null check.
     */
    public Handler mHandler;
    public MenuItemView secondItem;
    public MenuItemView shareItem;
    public MenuItemView thirdItem;
    public TextView titleView;
    public MenuItemView trItem;
    public MenuItemView wbItem;

    @Override
    public final boolean usesEventBus() {
        return false;
    }

    @Override
    public final void bindViews() {
        DrawerActivity drawerActivity = this.activity;
        this.titleView = drawerActivity.findViewById(2131231314);
        this.firstItem = drawerActivity.findViewById(2131231056);
        this.secondItem = drawerActivity.findViewById(2131231061);
        this.thirdItem = drawerActivity.findViewById(2131231057);
        this.shareItem = drawerActivity.findViewById(2131231060);
        this.aboutItem = drawerActivity.findViewById(2131231059);
        this.wbItem = drawerActivity.findViewById(2131231058);
        this.trItem = drawerActivity.findViewById(2131231062);
        this.exitItem = drawerActivity.findViewById(2131231055);
        this.titleView.setText(StringDecoder.decode(-270196536693719L));
        this.firstItem.setOnClickListener(this);
        this.secondItem.setOnClickListener(this);
        this.thirdItem.setOnClickListener(this);
        this.shareItem.setOnClickListener(this);
        this.aboutItem.setOnClickListener(this);
        this.wbItem.setOnClickListener(this);
        this.trItem.setOnClickListener(this);
        this.exitItem.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The view id selects the action, so each item's id must match one checked in
        // MenuActionHandler.runAction; an unmatched id does nothing.
        MenuActionHandler menuActionHandler = new MenuActionHandler(view.getId(), this);
        DrawerActivity drawerActivity = this.activity;
        View drawerView = drawerActivity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
        // With the drawer open, close it first and run the action shortly after
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            drawerActivity.drawerLayout.closeDrawers();
            this.mHandler.postDelayed(new TaskRunnable(22, menuActionHandler), 150L);
            return;
        }
        // When the start drawer is closed or absent, the action runs synchronously inside the
        // click.
        menuActionHandler.runAction();
    }

    public DrawerMenuHolder(DrawerActivity drawerActivity) {
        super(drawerActivity);
    }
}
