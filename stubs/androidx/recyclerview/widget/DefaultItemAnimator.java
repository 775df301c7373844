// Stand-in for AndroidX DefaultItemAnimator: fades in rows that a change adds to the list.
package androidx.recyclerview.widget;

import android.view.View;

public final class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    @Override
    public final void animateAdd(View row) {
        row.setAlpha(0f);
        row.animate().alpha(1f).setDuration(120L);
    }
}
