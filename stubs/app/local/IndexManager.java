// Stand-in for a document store's index manager, in memory: the indexed document keys.
package app.local;

import java.util.HashSet;

public final class IndexManager {
    public boolean started;
    public final HashSet<Object> entries = new HashSet<>();
}
