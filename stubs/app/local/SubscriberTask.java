// Stand-in for a document store's local-store start steps. Kind 0: start the index manager; 1: start the mutation queue.
package app.local;

public final class SubscriberTask implements Runnable {
    public final Subscriber subscriber;
    public final int kind;

    public SubscriberTask(Subscriber subscriber, int kind) {
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            subscriber.indexManager.started = true;
        } else {
            subscriber.mutationQueue.start();
        }
    }
}
