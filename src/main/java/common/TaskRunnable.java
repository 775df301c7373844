/*
 * Any kind other than 22 is treated as the StatusIconHolder case, so target must match kind or the
 * cast fails.
 */
package common;

import app.ui.main.MenuActionHandler;
import app.ui.main.StatusIconHolder;

/**
 * Delayed step: kind 22 runs a drawer menu action (target MenuActionHandler), kind 14 lets the
 * server row take taps again (target StatusIconHolder).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 22) {
            ((MenuActionHandler) target).runAction();
        } else {
            ((StatusIconHolder) target).clickEnabled = true;
        }
    }
}
