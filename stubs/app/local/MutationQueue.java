// Stand-in for a document store's mutation queue: a user's pending batches, oldest first.
package app.local;

import java.util.List;

public interface MutationQueue {
    List getAllBatches();
}
