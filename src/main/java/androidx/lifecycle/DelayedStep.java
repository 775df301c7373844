/*
 * Uses kind to choose what the posted step does. Kind 6 finishes the VcA target. Every other kind
 * treats the target as a RatingDialog and pulses its stars. The animator is kept on the dialog so
 * that a star tap can stop it.
 */
package androidx.lifecycle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import app.dialog.RatingDialog;
import ixsavel.valutx.uis.VcA;

/**
 * Delayed steps posted by screens: kind 6 closes VcA after its panels slid out; kind 8 starts the
 * rating dialog's pulse of the stars, which a star tap cancels.
 */
public final class DelayedStep implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 6 finishes VcA. Every other kind falls through to the rating dialog branch
        // below.
        if (kind == 6) {
            ((VcA) target).finish();
            return;
        }
        RatingDialog dialog = (RatingDialog) target;
        // If the dialog was closed before the delay ran out, nothing is animated.
        if (!dialog.isShowing()) {
            return;
        }
        LinearLayout stars = dialog.starsLayout;
        // Scales from 1 to 1.15 and back over 600 ms. A repeat count of 2 gives three pulses,
        // about 1.8 s in all.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.15f, 1f);
        animator.setDuration(600L);
        animator.setRepeatCount(2);
        animator.addUpdateListener(a -> {
            stars.setScaleX((float) a.getAnimatedValue());
            stars.setScaleY((float) a.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // The scale is reset to exactly 1 when the animation ends, including after a
                // cancel, so the stars are never left enlarged.
                stars.setScaleX(1f);
                stars.setScaleY(1f);
            }
        });
        // Stored on the dialog so a star tap can cancel this animator.
        dialog.animator = animator;
        animator.start();
    }
}
