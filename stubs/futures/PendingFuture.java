// Stand-in for the AndroidX concurrent-futures SafeFuture: a future settled through its delegate.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PendingFuture implements ListenableFuture<Object> {
    public final Delegate delegate = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {
        public final boolean fail(Throwable t) {
            return completeExceptionally(t);
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.whenComplete((result, error) -> executor.execute(listener));
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // Unlike the AndroidX SafeFuture, which also fires its completer's cancellation listeners
        // when the cancel succeeds, this stub only cancels the delegate, and CompletableFuture
        // ignores mayInterrupt.
        return delegate.cancel(mayInterrupt);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
