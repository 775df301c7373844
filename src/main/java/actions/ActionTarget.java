/*
 * Wraps a Runnable so the click target runs it through perform().
 */
package actions;

// The action behind a clickable target.
public final class ActionTarget {
    public final Runnable action;

    public ActionTarget(Runnable action) {
        this.action = action;
    }

    public final void perform() {
        action.run();
    }
}
