// Stand-in for a document store's backend stream: state, reconnect backoff and idle timer on its async queue.
package app.remote;

import app.async.AsyncQueue;
import app.async.TimerId;
import app.common.SharedTask;

public class AbstractStream {
    public static long idleTimeout = 60 * 1000;

    public final AsyncQueue queue;
    public final TimerId idleTimerId;
    public final Backoff backoff = new Backoff();
    public StreamState state = StreamState.Initial;
    public Object idleTimer;

    public AbstractStream(AsyncQueue queue, TimerId idleTimerId) {
        this.queue = queue;
        this.idleTimerId = idleTimerId;
    }

    /**
     * Closes no call and cancels no backoff timer, unlike the library's stream close.
     */
    public void close() {
        if (idleTimer != null) {
            ((SharedTask) idleTimer).cancelTimer();
            idleTimer = null;
        }
        state = StreamState.Initial;
    }

    public static final class Backoff {
        public long delayMs;

        public void reset() {
            delayMs = 0;
        }
    }
}
