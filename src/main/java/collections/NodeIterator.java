/*
 * Cursor over a LinkedNode chain. onRemove is called before a node is unlinked, so the cursor can
 * move past it while the node's links are still intact.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks from start to end (kind 0: along next; any other kind: along previous) and stays valid
 * when nodes are removed while it runs.
 */
public final class NodeIterator implements Iterator, RemovalListener {
    /**
     * The node that next() will return; null once iteration is over.
     */
    public LinkedNode nextNode;
    /**
     * The last node to return; iteration stops after it.
     */
    public LinkedNode end;
    public final int kind;

    public NodeIterator(LinkedNode start, LinkedNode end, int kind) {
        this.nextNode = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public final Object next() {
        LinkedNode result = nextNode;
        if (result == null) throw new NoSuchElementException();
        // following reads nextNode, which still equals result, so returning end leaves nothing
        // next.
        nextNode = following();
        return result;
    }

    @Override
    public final void onRemove(LinkedNode node) {
        // Removing the only node left to return ends iteration at once.
        if (end == node && node == nextNode) {
            nextNode = null;
            end = null;
        }
        // When the end node goes, the end moves one step back toward the start: walking A-B-C
        // forward and removing C makes B the end.
        if (end == node) end = kind == 0 ? node.previous : node.next;
        // With A-B-C, next at B and B removed, B's links are still intact here, so nextNode
        // becomes C.
        if (nextNode == node) nextNode = following();
    }

    private LinkedNode following() {
        // A null end means the range was emptied.
        if (nextNode == end || end == null) return null;
        return kind == 0 ? nextNode.next : nextNode.previous;
    }
}
