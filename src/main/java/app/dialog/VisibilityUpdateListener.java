package app.dialog;

import android.animation.ValueAnimator;

/**
 * Reads the animated "visible" value on each animation update.
 */
public final class VisibilityUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns null for an unknown property name, and unboxing null throws.
        float visible = (Float) animation.getAnimatedValue("visible");
    }

}
