// Stand-in for a document store's index backfiller: indexes the cached documents not yet indexed.
package app.local;

public final class IndexBackfiller {
    public static long backfillDelay = 60 * 1000;

    public final SqlitePersistence persistence;
    public final IndexManager indexManager;

    public IndexBackfiller(SqlitePersistence persistence, IndexManager indexManager) {
        this.persistence = persistence;
        this.indexManager = indexManager;
    }

    // Returns the number of documents written to the index.
    public Integer backfill() {
        int written = 0;
        for (Object key : persistence.documentCache.docs.keySet()) {
            if (indexManager.entries.add(key)) {
                written++;
            }
        }
        return written;
    }
}
