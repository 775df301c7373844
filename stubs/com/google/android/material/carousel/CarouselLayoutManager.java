// Stand-in for Material CarouselLayoutManager: refreshKeylineState() drops the keyline state and asks its
// RecyclerView for a new layout.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public Object keylineState;
    public View recyclerView;

    public void refreshKeylineState() {
        keylineState = null;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
