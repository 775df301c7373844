// Stand-in for a document store's local store: the current user's queue, index and documents view.
package app.local;

import app.auth.User;
import app.common.SharedTask;

public final class Subscriber {
    public final SqlitePersistence persistence;
    public IndexManager indexManager;
    public SqlMutationQueue mutationQueue;
    public SharedTask documentReader;

    public Subscriber(SqlitePersistence persistence, User user) {
        this.persistence = persistence;
        setCurrentUser(user);
    }

    public void setCurrentUser(User user) {
        indexManager = persistence.indexManagerFor(user);
        mutationQueue = (SqlMutationQueue) persistence.mutationQueueFor(user, indexManager);
        documentReader = new SharedTask(persistence.documentCache, mutationQueue, persistence.overlayCacheFor(user), indexManager);
    }
}
