// Stand-in for a document store's in-memory local store: batch queue, overlays and documents view.
package local;

import app.local.MutationQueue;
import app.local.OverlayCache;

import common.DocumentsView;

import java.util.ArrayList;
import java.util.List;

import mutation.Batch;

public final class MutationStore {
    public final BatchQueue batchQueue = new BatchQueue();
    public final OverlayCache overlayCache = new OverlayCache();
    public final DocumentsView documentsView;

    public MutationStore(DocumentCache cache) {
        documentsView = new DocumentsView(cache, batchQueue, overlayCache);
    }

    public static final class BatchQueue implements MutationQueue {
        public final ArrayList<Batch> batches = new ArrayList<>();

        @Override
        public List getAllBatches() {
            return batches;
        }

        public Batch lookupBatch(int batchId) {
            for (Batch batch : batches) {
                if (batch.batchId == batchId) {
                    return batch;
                }
            }
            return null;
        }

        public void removeBatch(Batch batch) {
            batches.remove(batch);
        }

        // Batches must stay in ascending id order, so later writes win in the overlays.
        public void checkConsistency() {
            // Checks only id order, unlike Firestore's memory queue, which checks that an empty
            // queue leaves no document references.
            for (int i = 1; i < batches.size(); i++) {
                if (batches.get(i - 1).batchId >= batches.get(i).batchId) {
                    throw new IllegalStateException("Mutation queue out of order at batch " + batches.get(i).batchId);
                }
            }
        }
    }
}
