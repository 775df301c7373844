/*
 * Immutable pairing of a SerialExecutor with one Runnable; both are fixed at construction, and
 * nothing runs here.
 */
package app.work;

import app.executor.SerialExecutor;

// Work run in turn on a serial executor (TaskDispatcher case 25).
public final class WorkScheduler {
    public final SerialExecutor executor;
    public final Runnable work;

    public WorkScheduler(SerialExecutor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
