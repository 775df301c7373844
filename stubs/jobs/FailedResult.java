// Stand-in for the kotlinx-coroutines state of a job that ended with an error.
package jobs;

public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
