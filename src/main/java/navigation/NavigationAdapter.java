/*
 * Holds the row list and one checked item. setCheckedItem keeps at most one item checked by
 * clearing the previous one.
 */
package navigation;

import java.util.ArrayList;
import java.util.List;

import menus.MenuItemData;

// The rows of a navigation menu and its one checked item.
public final class NavigationAdapter {
    public final ArrayList<MenuItemData> rows = new ArrayList<>();
    public MenuItemData checkedItem;
    public boolean updateSuspended;

    public final void setCheckedItem(MenuItemData item) {
        // Selecting the current item again, or a non-checkable one, changes nothing. A null item
        // throws unless checkedItem is also null.
        if (item == checkedItem || !item.isCheckable()) {
            return;
        }
        if (checkedItem != null) {
            checkedItem.checked = false;
        }
        checkedItem = item;
        item.checked = true;
    }

    // Rebuilds the rows from the menu's items unless updates are suspended.
    public final void update(List<MenuItemData> items) {
        if (!updateSuspended) {
            // Clear then add, so rows becomes an exact copy of items. While updates are suspended,
            // changes are dropped, not queued.
            rows.clear();
            rows.addAll(items);
        }
    }
}
