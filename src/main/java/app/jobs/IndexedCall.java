/*
 * Routes both entry points through kind. Kind 5 returns one index backfill pass as the result.
 * Every other kind runs the scheduler's work and returns null.
 */
package app.jobs;

import java.util.concurrent.Callable;

import app.local.IndexBackfiller;
import app.work.WorkScheduler;

// 5: one index backfill pass (a Callable for persistence.callTask); 18: the scheduler's work.
public final class IndexedCall implements Runnable, Callable<Object> {
    public final int kind;
    public final Object target;

    public IndexedCall(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        if (kind == 5) {
            return ((IndexBackfiller) target).backfill();
        }
        // Any kind other than 5 goes through run() and returns null.
        run();
        return null;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            // When called as a Runnable, kind 5 drops the backfill result.
            call();
        } else {
            ((WorkScheduler) target).work.run();
        }
    }
}
