// Stand-in for a document store's sync engine: current user, pending-write waiters and the documents shown.
package app.client;

import app.auth.User;
import app.local.Subscriber;
import app.remote.RemoteStore;

import java.util.HashMap;
import java.util.Map;

public final class SyncEngine {
    public User currentUser;
    // batch id -> List of CompletionHandler waiting for that write
    public final HashMap pendingWriteCallbacks = new HashMap();
    public final Subscriber subscriber;
    public final RemoteStore remoteStore;
    public final HashMap<Object, String> documents = new HashMap<>();

    public SyncEngine(Subscriber subscriber, RemoteStore remoteStore, User currentUser) {
        this.subscriber = subscriber;
        this.remoteStore = remoteStore;
        this.currentUser = currentUser;
    }

    public void applyChanges(Object changes, Object remoteEvent) {
        documents.putAll((Map) changes);
    }
}
