// Stand-in for a document store's transaction body. Kind 3: one garbage-collection pass.
package app.util;

import app.local.GarbageCollector;
import app.local.Subscriber;

import java.util.concurrent.Callable;

public final class PairTask implements Callable<Object> {
    public final Subscriber subscriber;
    public final int kind;
    public final GarbageCollector collector;

    public PairTask(Subscriber subscriber, int kind, GarbageCollector collector) {
        this.subscriber = subscriber;
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public Object call() {
        return kind == 3 ? collector.collect(subscriber.persistence) : null;
    }
}
