/*
 * Tests bridging a kotlinx CompletableDeferred to a ListenableFuture. The first test drives three
 * jobs to success, failure and cancellation and checks that the future mirrors each outcome; the
 * second checks that JobCompletionHandler throws when invoked before its job has ended and leaves
 * its completer unattempted.
 */
package common;

import static org.junit.Assert.*;

import futures.PendingFuture;
import futures.ResultCompleter;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import jobs.Task;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import n2.CommonUtils;

import org.junit.Test;

import com.google.common.util.concurrent.ListenableFuture;

public class JobCompletionHandlerTest {

    static CompletableDeferred<Object> job() {
        // A null parent makes the deferred a root job, so completing or cancelling it touches no
        // other job.
        return CompletableDeferredKt.<Object>CompletableDeferred((Job) null);
    }

    @Test
    public void eachOutcomeReachesTheFuture() throws Exception {
        CompletableDeferred<Object> ok = job();
        ListenableFuture f = CommonUtils.asFuture(ok);
        assertFalse(f.isDone());
        // The future completes as soon as the deferred does, with no looper or executor to run.
        ok.complete("r");
        assertEquals("r", f.get());

        CompletableDeferred<Object> failed = job();
        f = CommonUtils.asFuture(failed);
        IOException boom = new IOException();
        failed.completeExceptionally(boom);
        // The cause must be the same IOException instance, not a wrapper around it.
        assertSame(boom, assertThrows(ExecutionException.class, f::get).getCause());

        CompletableDeferred<Object> cancelled = job();
        f = CommonUtils.asFuture(cancelled);
        // A null cause makes this a plain cancel, which must show as a cancelled future rather
        // than a failed one.
        cancelled.cancel((CancellationException) null);
        assertTrue(f.isCancelled());
    }

    @Test
    public void callBeforeTheJobEndsThrows() {
        ResultCompleter completer = new ResultCompleter();
        completer.future = new PendingFuture();
        JobCompletionHandler handler = new JobCompletionHandler(completer, new Task(job()));
        // The job is still active, so invoke must throw and must not try to complete the future.
        assertThrows(IllegalStateException.class, () -> handler.invoke(null));
        assertFalse(completer.attempted);
    }
}
