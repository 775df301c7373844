// Stand-in for a document store's overlay cache, in memory: key -> pending contents and the batch that set them.
package app.local;

import java.util.HashMap;

public final class OverlayCache {
    public final HashMap<Object, String> values = new HashMap<>();
    public final HashMap<Object, Integer> batchIds = new HashMap<>();

    public void save(Object key, int batchId, String value) {
        values.put(key, value);
        batchIds.put(key, batchId);
    }

    public void removeOverlaysForBatch(int batchId) {
        batchIds.entrySet().removeIf(e -> {
            boolean hit = e.getValue() == batchId;
            if (hit) {
                values.remove(e.getKey());
            }
            return hit;
        });
    }
}
