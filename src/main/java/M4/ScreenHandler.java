/*
 * Reacts to a search box's text: every change and every submit filters the list behind the target.
 * A kind other than 11 leaves the query unhandled.
 */
package M4;

import androidx.appcompat.widget.SearchView;

import ixsavel.valutx.uis.BPA;

// Kind 11: BPA's query listener, filtering the app list by the typed text.
// Kind 29: HoA's update handler, holding the activity in target for the update dialog's action.
public final class ScreenHandler implements SearchView.OnQueryTextListener {
    public final int kind;
    public final boolean flag;
    /**
     * The two-argument constructor is the only one that sets this field, so a kind 11 handler must
     * be built with that form.
     */
    public Object target;

    public ScreenHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public ScreenHandler(int kind, Object target) {
        this.kind = kind;
        this.flag = false;
        this.target = target;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        if (this.kind != 11) {
            // Returning false leaves the query to the SearchView's default handling.
            return false;
        }
        ((BPA) this.target).adapter.filter(query);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // A submit filters the same way a keystroke does, so pressing search leaves the list as it
        // already was.
        return onQueryTextChange(query);
    }
}
