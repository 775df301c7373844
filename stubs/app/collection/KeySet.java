// Stand-in for a document store's immutable key set: insert returns a new set.
package app.collection;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class KeySet implements Iterable<Object> {
    private final LinkedHashSet<Object> keys = new LinkedHashSet<>();

    public KeySet insert(Object key) {
        if (keys.contains(key)) {
            return this;
        }
        KeySet set = new KeySet();
        set.keys.addAll(keys);
        set.keys.add(key);
        return set;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet(keys).iterator();
    }
}
