// Stand-in for a document store's timer ids.
package app.async;

public enum TimerId {
    INDEX_BACKFILL,
    GARBAGE_COLLECTION,
    LISTEN_STREAM_IDLE
}
