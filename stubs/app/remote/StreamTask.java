// Stand-in for a document store's stream timer step. Kind 1: the idle timer closes a stream still open.
package app.remote;

public final class StreamTask implements Runnable {
    public final AbstractStream stream;
    public final int kind;

    public StreamTask(AbstractStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && stream.state == StreamState.Open) {
            stream.close();
        }
    }
}
