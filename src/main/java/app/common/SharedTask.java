/*
 * Covers two uses through two constructors. The three-object form holds a timer, which cancelTimer
 * stops at most once. The four-object form reads local documents. There, recalculate writes
 * overlays from the queued mutation batches, and getDocuments then gives each key's overlay ahead
 * of its cached document. recalculate must run before getDocuments for pending mutations to show.
 */
package app.common;

import app.local.DocumentCache;
import app.local.IndexManager;
import app.local.MutationQueue;
import app.local.OverlayCache;
import app.mutation.Mutation;
import app.mutation.MutationBatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * Merged. (first, second, third): a queue timer (Runnable, its ScheduledFuture, AsyncQueue) fired by
 * TaskDispatcher 14, or a navigation selection (listener, item, view) for case 19. The 4-arg form is
 * a local documents view: documents with their pending overlays (case 9, Subscriber.documentReader).
 */
public class SharedTask {
    public Object first;
    /**
     * volatile, so other threads see the timer's future once it has been set or cleared.
     */
    public volatile Object second;
    public Object third;
    public DocumentCache cache;
    public MutationQueue queue;
    public OverlayCache overlays;
    public IndexManager indexManager;

    public SharedTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SharedTask(DocumentCache cache, MutationQueue queue, OverlayCache overlays, IndexManager indexManager) {
        this.cache = cache;
        this.queue = queue;
        this.overlays = overlays;
        this.indexManager = indexManager;
    }

    /**
     * synchronized, so two threads cancelling at once cannot both act on the same future.
     */
    public final synchronized void cancelTimer() {
        if (second != null) {
            ((ScheduledFuture) second).cancel(false);
            // Cleared so that a second call finds nothing and does nothing.
            second = null;
        }
    }

    // Saves an overlay for each key of docs that a queued batch touches; later batches win.
    public final void recalculate(Map docs) {
        for (MutationBatch batch : (List<MutationBatch>) queue.getAllBatches()) {
            for (Mutation mutation : batch.mutations) {
                // Mutations of keys outside docs are skipped, so only the documents requested get
                // overlays.
                if (docs.containsKey(mutation.key)) {
                    overlays.save(mutation.key, batch.batchId, mutation.value);
                }
            }
        }
    }

    // keys: a KeySet or a Collection. Each maps to its overlay if one is saved, else to the cached document.
    public final Object getDocuments(Object keys) {
        // A key that appears twice in keys ends up as one entry.
        HashMap<Object, String> docs = new HashMap<>();
        for (Object key : (Iterable<?>) keys) {
            // containsKey is checked instead of a null value, so a saved overlay always takes
            // precedence over the cached document.
            docs.put(key, overlays.values.containsKey(key) ? overlays.values.get(key) : cache.docs.get(key));
        }
        return docs;
    }
}
