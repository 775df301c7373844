// Stand-in for AndroidX DefaultItemAnimator (renamed w0.h): fades in rows that a change adds to the list.
package w0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class h extends RecyclerView.ItemAnimator {
    @Override
    public final void animateAdd(View row) {
        row.setAlpha(0f);
        row.animate().alpha(1f).setDuration(120L);
    }
}
