/*
 * Queues each task in a wrapper that starts the next task when it ends, so tasks run one after
 * another on the backing executor. active is the task being run, and enqueue starts the chain only
 * when it is null. Both methods are synchronized on this object.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs its tasks one after another, in order, on the backing executor.
public final class SerialExecutor {
    public final Executor backing;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor backing) {
        this.backing = backing;
    }

    public final synchronized void enqueue(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                // The finally block starts the next task even if this task throws, so the queue
                // never stalls.
                scheduleNext();
            }
        });
        // For example, when A and then B are enqueued while idle, A starts at once, and B waits
        // until the finally of A's wrapper polls it.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
