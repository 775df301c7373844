/*
 * Tests LinkedEntryMap, a doubly linked list of LinkedNode entries tracked by start, end and size
 * fields. The map helper links nodes in argument order. The first test removes entries during
 * iteration and checks that the iterator skips them and that the links stay consistent down to
 * empty; the second checks that equality follows entry order while hashCode does not.
 */
package collections;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LinkedEntryMapTest {

    // The map has no put: link the nodes the way a caller would.
    static LinkedEntryMap map(Object... kv) {
        LinkedEntryMap m = new LinkedEntryMap();
        for (int i = 0; i < kv.length; i += 2) {
            LinkedNode n = new LinkedNode(kv[i], kv[i + 1]);
            // Both links are kept: the new node points back at the old end, and the old end, or
            // the start when the map is empty, points forward to it.
            n.previous = m.mEnd;
            if (m.mEnd == null) m.mStart = n; else m.mEnd.next = n;
            m.mEnd = n;
            m.mSize++;
        }
        return m;
    }

    @Test
    public void removalDuringIterationSkipsRemovedNodes() {
        LinkedEntryMap m = map("a", 1, "b", 2, "c", 3, "d", 4);
        List<Object> seen = new ArrayList<>();
        for (Iterator it = m.iterator(); it.hasNext(); ) {
            Object key = ((Map.Entry) it.next()).getKey();
            seen.add(key);
            // Removing b while at a returns its value 2, and the iterator must go on to c;
            // removing d while at c ends the loop.
            if (key.equals("a")) assertEquals(2, m.remove("b"));
            if (key.equals("c")) m.remove("d");
        }
        assertEquals(Arrays.asList("a", "c"), seen);
        assertEquals("[a=1, c=3]", m.toString());
        assertEquals(2, m.mSize);
        // A missing key gives null and leaves the map as it was.
        assertNull(m.remove("x"));
        m.remove("a");
        m.remove("c");
        assertEquals("[]", m.toString());
        // Removing the last entries must clear both the start and the end.
        assertNull(m.mStart);
        assertNull(m.mEnd);
    }

    @Test
    public void equalityIsOrderSensitiveHashIsNot() {
        assertEquals(map("a", 1, "b", 2), map("a", 1, "b", 2));
        assertNotEquals(map("a", 1, "b", 2), map("b", 2, "a", 1));
        // The same entries in another order must hash alike, even though they compare unequal.
        assertEquals(map("a", 1, "b", 2).hashCode(), map("b", 2, "a", 1).hashCode());
        assertNotEquals(map("a", 1), map("a", 2));
        assertNotEquals(map("a", 1), map("a", 1, "b", 2));
    }
}
