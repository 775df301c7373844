/*
 * Drives one star's image from its spring: while the spring moves, a star whose index is below
 * limit stretches horizontally to the spring's position, and once the spring rests it switches to
 * the filled icon; stars at or past limit are left alone.
 */
package app.dialog;

import ixsavel.valutx.R;
import android.widget.ImageView;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;

/**
 * Listens to the current spring state.
 */
public final class ImageSpringListener implements SpringListener {

    public final int index;

    public final int limit;

    public final ImageView image;

    public ImageSpringListener(int index, int limit, ImageView image) {
        this.index = index;
        this.limit = limit;
        this.image = image;
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        // With limit 3, indexes 0 to 2 react and indexes 3 and 4 do not.
        if (index < limit) {
            image.setScaleX((float) spring.mCurrentState.position);
        }
    }

    @Override
    public final void onSpringActivate(Spring spring) {

    }

    @Override
    public final void onSpringEndStateChange(Spring spring) {

    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        if (index < limit) {
            image.setImageResource(R.drawable.ic_star_gold_48dp);
        }
    }
}
