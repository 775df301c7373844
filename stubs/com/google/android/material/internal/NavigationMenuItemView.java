// Stand-in for Material NavigationMenuItemView: a row showing one menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.LinearLayout;

import menus.MenuItemData;

public class NavigationMenuItemView extends LinearLayout {
    public MenuItemData itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public MenuItemData getItemData() {
        return itemData;
    }
}
