// Stand-in for AndroidX MenuItemImpl: a menu item's checkable/checked state, its action and its action view.
package menus;

public class MenuItemData {
    public boolean checkable;
    public boolean checked;
    public boolean actionViewExpanded;
    public Runnable action;

    public boolean isCheckable() {
        return checkable;
    }

    // Runs the item's action; false when it has none.
    public boolean invoke() {
        // Only the runnable is tried, unlike MenuItemImpl's click listener, callback and intent.
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }

    public boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }
}
