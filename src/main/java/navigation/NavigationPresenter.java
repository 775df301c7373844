/*
 * updateMenuView copies the menu's items into the adapter, and does nothing until an adapter is
 * set.
 */
package navigation;

import java.util.ArrayList;

import menus.MenuItemData;

// Shows a menu's items through its adapter.
public final class NavigationPresenter {
    public final Menu menu = new Menu();
    public NavigationAdapter adapter;

    public final void updateMenuView() {
        if (adapter != null) {
            adapter.update(menu.items);
        }
    }

    public static final class Menu {
        public final ArrayList<MenuItemData> items = new ArrayList<>();

        // Runs the item's action; false for no item or one without an action.
        public final boolean performItemAction(MenuItemData item, NavigationPresenter presenter, int flags) {
            // Short-circuits, so a null item never reaches invoke.
            return item != null && item.invoke();
        }
    }
}
