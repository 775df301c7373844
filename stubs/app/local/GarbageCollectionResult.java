// Stand-in for a document store's garbage-collection result.
package app.local;

public final class GarbageCollectionResult {
    public final int documentsRemoved;

    public GarbageCollectionResult(int documentsRemoved) {
        this.documentsRemoved = documentsRemoved;
    }
}
