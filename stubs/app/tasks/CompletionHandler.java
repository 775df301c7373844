// Stand-in for a task completion source: a waiter that is failed with an exception.
package app.tasks;

public final class CompletionHandler {
    public Exception exception;

    public void setException(Exception e) {
        exception = e;
    }
}
