// Stand-in for a document store's user: the uid its mutation queue is stored under.
package app.auth;

public final class User {
    // The empty uid, as mutation_queues stores the signed-out user.
    public static final User UNAUTHENTICATED = new User("");

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && uid.equals(((User) o).uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }
}
