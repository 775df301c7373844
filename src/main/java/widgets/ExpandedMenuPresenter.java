/*
 * Holds one mutable reference, null until assigned, to the currently expanded menu item.
 */
package widgets;

import menus.MenuItemData;

// The toolbar's presenter of the item whose action view is expanded.
public final class ExpandedMenuPresenter {
    public MenuItemData currentExpandedItem;
}
