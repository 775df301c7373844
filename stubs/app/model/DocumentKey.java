// Stand-in for a document store's document key (a document path).
package app.model;

import app.collection.KeySet;

public final class DocumentKey {
    public static final KeySet EMPTY_SET = new KeySet();

    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
