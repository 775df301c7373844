/*
 * Looks up the empty-state ViewStub once at construction, so the activity's content view must
 * already be set; before that, findViewById returns null.
 */
package widgets;

import android.app.Activity;
import android.view.ViewStub;

import ixsavel.valutx.R;

// The "nothing stored" view of MrA: its layout's stub, inflated on demand.
public final class EmptyStateHolder {
    public final ViewStub stub;

    public EmptyStateHolder(Activity activity) {
        stub = activity.findViewById(R.id.empty_stub);
    }
}
