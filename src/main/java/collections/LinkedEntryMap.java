package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Doubly linked list of entries from mStart to mEnd. Iterators are held as weak keys, so ones that
 * are no longer referenced drop out of mIterators.
 */
public class LinkedEntryMap implements Iterable {
    public LinkedNode mStart;
    public LinkedNode mEnd;
    public final WeakHashMap mIterators = new WeakHashMap();
    public int mSize = 0;

    /**
     * Linear search from mStart that returns the first node whose key equals k, or null. Stored
     * keys must be non-null, because equals is called on them.
     */
    public LinkedNode get(Object k) {
        LinkedNode currentNode = mStart;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    /**
     * Remove a key/value pair from the map.
     *
     * @param key The key whose mapping should be removed.
     * @return The value that was removed, or null if no mapping was found.
     */
    public Object remove(Object key) {
        LinkedNode toRemove = get(key);
        if (toRemove == null) return null;
        mSize--;
        // Live iterators are notified before the links are cut, while the node still points to its
        // neighbours.
        if (!mIterators.isEmpty()) {
            for (RemovalListener iter : (Set<RemovalListener>) mIterators.keySet()) {
                iter.onRemove(toRemove);
            }
        }

        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            mStart = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            mEnd = toRemove.previous;
        }

        // The removed node keeps no links, so it cannot lead back into the list.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    @Override
    public final Iterator iterator() {
        // Every call registers a new iterator, including the internal calls from equals, hashCode
        // and toString.
        NodeIterator iterator = new NodeIterator(mStart, mEnd, 0);
        mIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LinkedEntryMap) == false) {
            return false;
        }
        LinkedEntryMap map = (LinkedEntryMap) obj;
        if (mSize != map.mSize) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        // Entries are compared in order, so the same pairs in a different order are not equal.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry next1 = (Map.Entry) iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sum of the entry hashes, which does not depend on order; overflow wraps.
        int h = 0;
        Iterator i = iterator();
        while(i.hasNext())
            h += ((Map.Entry) i.next()).hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Output looks like "[a, b]"; an empty map gives "[]".
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
