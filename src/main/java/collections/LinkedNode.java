/*
 * Immutable key and value entry of a doubly linked chain; only the next and previous links can
 * change.
 */
package collections;

import java.util.Map;

// One entry of LinkedEntryMap, linked to its neighbours.
public final class LinkedNode implements Map.Entry {
    /**
     * key and value must be non-null, because equals and hashCode call methods on both.
     */
    public final Object key;
    public final Object value;
    public LinkedNode next;
    public LinkedNode previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        // Entries never change their value.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LinkedNode)) return false;
        LinkedNode entry = (LinkedNode) obj;
        // Two nodes are equal when their keys and values are equal, whatever their links.
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes, consistent with equals: equal nodes give equal hashes.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
