/*
 * Stores a single pending action, which the holder's user replaces or clears.
 */
package app.activity;

// Holds one action waiting to run.
public final class ActionHolder {
    public Runnable pendingAction;
}
