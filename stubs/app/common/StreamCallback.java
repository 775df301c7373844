// Stand-in for a document store's stream observer: TaskDispatcher 11 runs its "stream is open" step.
package app.common;

public final class StreamCallback {
    public final Object stream;

    public StreamCallback(Object stream) {
        this.stream = stream;
    }
}
