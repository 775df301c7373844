// Stand-in for a kotlinx-coroutines job's state view, read through the public Deferred API.
package jobs;

import kotlinx.coroutines.Deferred;

public final class Task {
    public final Deferred<?> deferred;

    public Task(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    public final Object getState() {
        if (!deferred.isCompleted()) return Pending.INCOMPLETE;
        Throwable error = deferred.getCompletionExceptionOrNull();
        return error != null ? new FailedResult(error) : JobStates.box(deferred.getCompleted());
    }
}
