// Stand-in for a document store's mutation batch (the reject-batch path's name for it).
package mutation;

import app.mutation.Mutation;
import app.mutation.MutationBatch;

import java.util.ArrayList;

public final class Batch extends MutationBatch {
    public Batch(int batchId, ArrayList<Mutation> mutations) {
        super(batchId, mutations);
    }
}
