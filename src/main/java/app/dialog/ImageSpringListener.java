package app.dialog;

import ixsavel.valutx.R;
import android.widget.ImageView;

/**
 * Listens to the current spring state.
 */
public final class ImageSpringListener implements w4.g_2 {

    public final int index;

    public final int limit;

    public final ImageView image;

    public ImageSpringListener(int index, int limit, ImageView image) {
        this.index = index;
        this.limit = limit;
        this.image = image;
    }

    @Override
    public final void a(w4.c_2 spring) {
        // index is zero-based and limit is a count, so limit 3 covers indexes 0 to 2.
        if (index < limit) {
            float mCurrentState = (float) spring.c.a;
            image.setScaleX(mCurrentState);
        }
    }

    @Override
    public final void b(w4.c_2 spring) {

    }

    @Override
    public final void c(w4.c_2 spring) {

    }

    @Override
    public final void d(w4.c_2 spring) {
        // Only the same stars switch to the filled image, and the rest stay outlined.
        if (index < limit) {
            image.setImageResource(R.drawable.ic_star_gold_48dp);
        }
    }
}
