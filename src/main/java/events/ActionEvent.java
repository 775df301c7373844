/*
 * Immutable event that wraps a single status.Action value.
 */
package events;

import status.Action;

public final class ActionEvent {
    public final Action action;

    public ActionEvent(Action action) {
        this.action = action;
    }
}
