// Stand-in for a document store's async queue: one worker thread that runs its delayed timers.
package app.async;

import app.common.SharedTask;
import app.core.TaskDispatcher;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncQueue {
    public volatile Thread thread;
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "AsyncQueue");
        t.setDaemon(true);
        thread = t;
        return t;
    });

    // Returns the timer: a SharedTask(task, its ScheduledFuture, this queue) that TaskDispatcher 14 fires.
    public Object enqueueAfterDelay(TimerId id, long delayMs, Runnable task) {
        SharedTask timer = new SharedTask(task, null, this);
        TaskDispatcher fire = new TaskDispatcher(14, timer);
        // The timer holds its lock while its future is stored, so it cannot fire before that.
        synchronized (timer) {
            timer.second = executor.schedule(() -> {
                synchronized (timer) {
                    fire.run();
                }
            }, delayMs, TimeUnit.MILLISECONDS);
        }
        return timer;
    }

    public void verifyIsCurrentThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Must be called on the AsyncQueue thread, not " + Thread.currentThread().getName());
        }
    }
}
