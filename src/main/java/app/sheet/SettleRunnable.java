/*
 * settle records the wanted state and posts step onto the view's next animation frame. posted
 * ensures that only one step is pending at a time.
 */
package app.sheet;

import android.view.View;

import app.core.TaskDispatcher;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Keeps a side sheet settling, one animation frame at a time, until it reaches targetState.
public final class SettleRunnable {
    public final Object behavior;
    public boolean posted;
    public int targetState;
    private final Runnable step = new TaskDispatcher(24, this);

    /**
     * Stored as Object, so settle casts it back to SideSheetBehavior to reach its view.
     */
    public SettleRunnable(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public final void settle(int state) {
        View view = ((SideSheetBehavior) behavior).view;
        // Without a view there is nothing to animate, so the call is dropped and targetState keeps
        // its old value.
        if (view == null) {
            return;
        }
        targetState = state;
        // While a step is already pending, later calls only overwrite targetState, so the pending
        // step acts on the newest state.
        if (!posted) {
            view.postOnAnimation(step);
            posted = true;
        }
    }
}
