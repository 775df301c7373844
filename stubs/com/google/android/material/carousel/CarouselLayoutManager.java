// Stand-in for Material CarouselLayoutManager: l0() drops the keyline state and asks its RecyclerView for a new layout.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public Object keylineState;
    public View recyclerView;

    public void l0() {
        keylineState = null;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
