// Stand-in for a document store's mutation: sets the document at key to value (null deletes it).
package app.mutation;

import app.model.DocumentKey;

public final class Mutation {
    public final DocumentKey key;
    public final String value;

    public Mutation(DocumentKey key, String value) {
        this.key = key;
        this.value = value;
    }
}
