// Stand-in for a document store's mutation batch: one user write of several mutations.
package app.mutation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public class MutationBatch {
    public final int batchId;
    public final ArrayList<Mutation> mutations;

    public MutationBatch(int batchId, ArrayList<Mutation> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    public Collection getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        for (Mutation m : mutations) {
            keys.add(m.key);
        }
        return keys;
    }
}
