// Stand-in for Play Tasks' Task: an already finished task that hands its result to success listeners.
package L1;

import java.util.concurrent.Executor;

import results.ResultCallback;

public final class p_2 {
    public final Object result;

    public p_2(Object result) {
        this.result = result;
    }

    /** addOnSuccessListener: the listener gets the result on the executor. */
    public final Object c(Executor executor, ResultCallback listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
