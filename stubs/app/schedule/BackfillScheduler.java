// Stand-in for a document store's index-backfill scheduler (TaskDispatcher 7 is its pass).
package app.schedule;

public final class BackfillScheduler {
    public final Object backfiller;
    public final Object queue;

    public BackfillScheduler(Object backfiller, Object queue) {
        this.backfiller = backfiller;
        this.queue = queue;
    }
}
