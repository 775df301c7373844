/*
 * Queues actions and runs them as a batch. Each runPending call empties the queue, so no action
 * runs twice.
 */
package app.activity;

import java.util.ArrayList;

// Collects actions that run together later, each once.
public final class DeferredRunner {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public static void runPending(DeferredRunner runner) {
        ArrayList<Runnable> actions;
        synchronized (runner.pending) {
            // The actions are copied and the list cleared under the lock, then run outside it.
            // Actions added while they run wait for the next runPending call.
            actions = new ArrayList<>(runner.pending);
            runner.pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
