package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import futures.PendingFuture;
import futures.ResultCompleter;

import java.util.concurrent.CancellationException;

import jobs.FailedResult;
import jobs.JobStates;
import jobs.Pending;
import jobs.Task;

// Passes the outcome of a finished job on to the completer's future.
public final class JobCompletionHandler extends Lambda<Object> implements Function1<Object, Object> {
   public final ResultCompleter completer;
   public final Task job;

   public JobCompletionHandler(ResultCompleter completer, Task job) {
      super(1);
      this.completer = completer;
      this.job = job;
   }

   @Override
   public final Object invoke(Object cause) {
      Throwable error = (Throwable) cause;
      // A non-null cause means the job ended abnormally. A cancellation cancels the future, and
      // any other error fails it.
      if(error != null) {
         if(error instanceof CancellationException) {
            this.completer.attempted = true;
            PendingFuture future = this.completer.future;
            // attempted is always set, but the references are cleared only if the future accepts
            // this outcome; an already settled future leaves them in place.
            if(future != null && future.delegate.cancel(true)) {
               this.completer.tag = null;
               this.completer.future = null;
               this.completer.cancellation = null;
            }
         } else {
            this.completer.attempted = true;
            PendingFuture future = this.completer.future;
            if(future != null && future.delegate.fail(error)) {
               this.completer.tag = null;
               this.completer.future = null;
               this.completer.cancellation = null;
            }
         }

      } else {
         Object state = this.job.getState();
         if(state instanceof Pending) {
            // A null cause while the job is still Pending means this was called before the job
            // completed.
            throw new IllegalStateException("This job has not completed yet");
         } else if(state instanceof FailedResult) {
            // A FailedResult reached without a cause is rethrown as its stored cause instead of
            // failing the future.
            throw sneakyThrow(((FailedResult)state).cause);
         } else {
            Object result = JobStates.unwrap(state);
            this.completer.attempted = true;
            PendingFuture future = this.completer.future;
            if(future != null && future.delegate.complete(result)) {
               this.completer.tag = null;
               this.completer.future = null;
               this.completer.cancellation = null;
            }
         }
      }
      return Unit.INSTANCE;
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
