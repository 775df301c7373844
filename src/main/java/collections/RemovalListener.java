package collections;

// Told of a node just before LinkedEntryMap unlinks it.
public interface RemovalListener {
    void onRemove(LinkedNode node);
}
