/*
 * Slides a view by stepping an OverScroller. smoothSlideViewTo starts the scroll, and the caller
 * then calls continueSettling once per frame until it returns false. captured is both the view
 * being moved and the flag that a slide is running.
 */
package app.drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

// Slides a view horizontally to a target left edge, one step per continueSettling().
public final class DragHelper {
    public final OverScroller scroller;
    public View captured;

    public DragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    // False when the view is already there (nothing to settle).
    public final boolean smoothSlideViewTo(View view, int left) {
        // For example, a view at left 100 sent to 300 gives dx 200. A dx of 0 means there is
        // nothing to move.
        int dx = left - view.getLeft();
        if (dx == 0) {
            captured = null;
            return false;
        }
        captured = view;
        // Moves only horizontally (dy 0) over 250 ms, starting from the view's current position.
        scroller.startScroll(view.getLeft(), view.getTop(), dx, 0, 250);
        return true;
    }

    public final boolean continueSettling() {
        if (captured == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        // The view is moved by the difference between the scroller's x position and its own left
        // edge, so each step lands exactly on the scroller's position.
        captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
        // The slide stops when the scroller has finished or has reached its final x.
        if (!more || scroller.getCurrX() == scroller.getFinalX()) {
            // abortAnimation ends the scroller, so a later slide starts from a clean state.
            scroller.abortAnimation();
            captured = null;
            return false;
        }
        return true;
    }
}
