// Stand-in for a document store's garbage collector: drops cached documents no pending mutation refers to.
package app.local;

import android.database.Cursor;

import app.model.DocumentKey;

import java.util.HashSet;

public final class GarbageCollector {
    public static long collectionDelay = 5 * 60 * 1000;

    /**
     * Drops all unpinned documents, unlike the library's collector, which needs a size threshold.
     */
    public GarbageCollectionResult collect(SqlitePersistence persistence) {
        HashSet<Object> pinned = new HashSet<>();
        try (Cursor c = persistence.db.rawQuery("SELECT DISTINCT path FROM mutations", null)) {
            while (c.moveToNext()) {
                pinned.add(new DocumentKey(c.getString(0)));
            }
        }
        int before = persistence.documentCache.docs.size();
        persistence.documentCache.docs.keySet().retainAll(pinned);
        return new GarbageCollectionResult(before - persistence.documentCache.docs.size());
    }
}
