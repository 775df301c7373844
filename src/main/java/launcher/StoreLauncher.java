/*
 * Builds vertical TranslateAnimations measured in the view's own height, using
 * SlideDirection.offset as the fraction.
 */
package launcher;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import util.SlideDirection;

// Panel slides: slideIn brings a view in from the given side, slideOut moves it away from that side
// and keeps it there. Both take 400 ms, the delay VcA waits before finishing.
public final class StoreLauncher {
    public static void slideIn(View view, SlideDirection direction) {
        // The view is made visible first so the incoming slide is drawn.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide(direction.offset, 0f));
    }

    public static void slideOut(View view, SlideDirection direction) {
        // Ends at the negated offset. With offset 1, slideIn starts one height down and slideOut
        // ends one height up.
        Animation animation = slide(0f, -direction.offset);
        // fillAfter keeps the view drawn at the end position. Its visibility stays VISIBLE and its
        // layout bounds do not change.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    private static Animation slide(float from, float to) {
        // X stays at 0 relative to the view itself; only Y moves.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(400L);
        return animation;
    }
}
