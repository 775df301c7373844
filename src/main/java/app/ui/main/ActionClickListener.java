/*
 * One click listener serves several unrelated widgets. The kind code given at construction picks
 * the behaviour, and the stored target is cast to the type that kind expects. Kinds cover: posting
 * a connect request on the event bus, starting loading on an SpA screen, handling a navigation
 * menu item, swapping a calendar between year and day views, and dispatching dialog button
 * messages. Others run an ActionTarget or collapse a toolbar's expanded action view, and any other
 * kind toggles the start-side drawer. A kind paired with a target of the wrong type fails with a
 * ClassCastException at click time.
 */
package app.ui.main;

import actions.ActionTarget;

import app.ui.DrawerActivity;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.greenrobot.eventbus.EventBus;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;

import compat.DialogController;

import events.ActionEvent;

import menus.MenuItemData;

import status.Action;

import navigation.NavigationAdapter;
import navigation.NavigationPresenter;

import ixsavel.valutx.uis.SpA;

import widgets.ExpandedMenuPresenter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 6 have their own cases, and every other value
     * falls through to the drawer toggle.
     */
    public final int kind;
    /**
     * Receives the click's effect; its runtime type must match what the branch for kind casts it
     * to.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Used only by the navigation branch: it stays true when the clicked item is checkable and
        // its action was handled, and then triggers a menu view refresh.
        boolean flag = true;
        Message message = null;
        MenuItemData item = null;
        switch (this.kind) {
            case 0:
                ConnectionStatusHolder holder = (ConnectionStatusHolder) target;
                // clickEnabled acts as a one-shot latch. Clearing it here means repeated taps post
                // only one CONNECT event until ConnectionStatusHolder sets it true again on a
                // DISCONNECTED or CONNECTED event.
                if (holder.clickEnabled) {
                    holder.clickEnabled = false;
                    EventBus.getDefault().post(new ActionEvent(Action.CONNECT));
                    return;
                }
                return;
            case 1:
                ((SpA) target).startLoading();
                return;
            case 2:
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavigationPresenter presenter = (NavigationPresenter) target;
                NavigationAdapter adapter = presenter.adapter;
                if (adapter != null) {
                    // Adapter updates are suspended around performItemAction and setCheckedItem
                    // and resumed afterwards. Both null checks let the item action still run when
                    // there is no adapter.
                    adapter.updateSuspended = true;
                }
                MenuItemData itemData = itemView.getItemData();
                boolean performItemAction = presenter.menu.performItemAction(itemData, presenter, 0);
                // A null item, a non-checkable item or an unhandled action skips setCheckedItem
                // and the final updateMenuView.
                if (itemData == null || !itemData.isCheckable() || !performItemAction) {
                    flag = false;
                } else {
                    presenter.adapter.setCheckedItem(itemData);
                }
                NavigationAdapter adapter2 = presenter.adapter;
                if (adapter2 != null) {
                    adapter2.updateSuspended = false;
                }
                if (flag) {
                    presenter.updateMenuView();
                    return;
                }
                return;
            case 3:
                MaterialCalendar calendar = (MaterialCalendar) target;
                MaterialCalendar.CalendarSelector selector = calendar.calendarSelector;
                MaterialCalendar.CalendarSelector yearSelector = MaterialCalendar.CalendarSelector.YEAR;
                // Only YEAR and DAY swap with each other; any other selector leaves setSelector
                // uncalled.
                if (selector == yearSelector) {
                    calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
                    return;
                } else if (selector == MaterialCalendar.CalendarSelector.DAY) {
                    calendar.setSelector(yearSelector);
                    return;
                } else {
                    return;
                }
            case 4:
                DialogController controller = (DialogController) target;
                Message positiveMessage;
                Message negativeMessage;
                Message neutralMessage;
                // The clicked view is matched against each button in turn, and a copy of that
                // button's stored message is sent, so the stored message stays reusable for later
                // clicks. A button with no stored message sends nothing here.
                if (view == controller.buttonPositive && (positiveMessage = controller.buttonPositiveMessage) != null) {
                    message = Message.obtain(positiveMessage);
                } else if (view == controller.buttonNegative && (negativeMessage = controller.buttonNegativeMessage) != null) {
                    message = Message.obtain(negativeMessage);
                } else if (view == controller.buttonNeutral && (neutralMessage = controller.buttonNeutralMessage) != null) {
                    message = Message.obtain(neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whichever button was hit, even one with no message, the controller's handler
                // then gets a message with what=1 carrying the dialog.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 5:
                ((ActionTarget) target).perform();
                return;
            case 6:
                ExpandedMenuPresenter expandedPresenter = ((Toolbar) target).mExpandedMenuPresenter;
                // With no expanded-menu presenter, item stays null and nothing collapses.
                if (expandedPresenter != null) {
                    item = expandedPresenter.currentExpandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            default:
                DrawerActivity drawerActivity = (DrawerActivity) target;
                View drawerView = drawerActivity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
                // If the start drawer exists and is open, all drawers close; otherwise the start
                // drawer is looked up again and opened.
                if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
                    drawerActivity.drawerLayout.closeDrawers();
                    return;
                }
                DrawerLayout drawerLayout = drawerActivity.drawerLayout;
                View startDrawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
                // Reached only when no start-gravity drawer exists, so the click throws instead of
                // silently doing nothing.
                if (startDrawer == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START));
                } else {
                    drawerLayout.openDrawer(startDrawer);
                    return;
                }
        }
    }
}
