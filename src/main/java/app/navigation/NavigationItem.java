/*
 * Immutable holder of one navigation entry's int id, fixed at construction.
 */
package app.navigation;

// A selectable navigation entry.
public final class NavigationItem {
    public final int id;

    public NavigationItem(int id) {
        this.id = id;
    }
}
