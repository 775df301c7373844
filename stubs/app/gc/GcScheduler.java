// Stand-in for a document store's garbage-collection scheduler (TaskDispatcher 8 is its pass).
package app.gc;

public final class GcScheduler {
    public final Object subscriber;
    public final Object collector;
    public final Object queue;
    public boolean started;

    public GcScheduler(Object subscriber, Object collector, Object queue) {
        this.subscriber = subscriber;
        this.collector = collector;
        this.queue = queue;
    }
}
