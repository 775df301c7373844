/*
 * Maps a shape family number to a corner treatment, and bridges a coroutine Deferred to a Guava
 * ListenableFuture.
 */
package n2;

import common.JobCompletionHandler;

import futures.PendingFuture;
import futures.ResultCompleter;

import jobs.Task;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

import com.google.common.util.concurrent.ListenableFuture;

public final class CommonUtils {

    // Corner treatments by family: 0 rounded, 1 cut.
    public enum Corner { ROUNDED, CUT }

    public static Corner cornerTreatment(int family) {
        // Only 1 maps to CUT; every other number, unknown ones included, gives ROUNDED.
        return family == 1 ? Corner.CUT : Corner.ROUNDED;
    }

    /** A future that settles with the job: its result, its error, or cancelled. */
    @SuppressWarnings("unchecked")
    public static ListenableFuture asFuture(Deferred<?> deferred) {
        ResultCompleter completer = new ResultCompleter();
        PendingFuture future = new PendingFuture();
        // The completer is linked to the future before the handler is registered, because
        // invokeOnCompletion runs the handler at once on a Deferred that has already finished.
        completer.future = future;
        completer.tag = deferred;
        deferred.invokeOnCompletion((Function1) new JobCompletionHandler(completer, new Task(deferred)));
        return future;
    }
}
