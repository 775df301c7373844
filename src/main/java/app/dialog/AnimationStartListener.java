package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation listener that does nothing when the animation starts.
 */
public final class AnimationStartListener extends AnimatorListenerAdapter {

    /**
     * Other animator callbacks keep the empty defaults of AnimatorListenerAdapter.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
    }

}
