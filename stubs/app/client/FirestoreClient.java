// Stand-in for a document store's client: holds the sync engine once it is set up.
package app.client;

public final class FirestoreClient {
    public SyncEngine syncEngine;
}
