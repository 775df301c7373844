// Stand-in for a document store's remote-document cache, in memory: key -> contents.
package app.local;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DocumentCache {
    public final HashMap<Object, String> docs = new HashMap<>();

    // Every key gets an entry; a key with no cached document maps to null.
    public Map getAll(Collection keys) {
        HashMap<Object, String> result = new HashMap<>();
        for (Object key : keys) {
            result.put(key, docs.get(key));
        }
        return result;
    }
}
