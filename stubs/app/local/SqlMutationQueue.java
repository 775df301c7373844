// Stand-in for a document store's SQLite mutation queue: one user's rows of the mutations table.
package app.local;

import android.database.Cursor;

import app.model.DocumentKey;
import app.mutation.Mutation;
import app.mutation.MutationBatch;

import java.util.ArrayList;
import java.util.List;

public final class SqlMutationQueue implements MutationQueue {
    public final SqlitePersistence persistence;
    public final String uid;

    public SqlMutationQueue(SqlitePersistence persistence, String uid) {
        this.persistence = persistence;
        this.uid = uid;
    }

    // Registers the queue in mutation_queues.
    public void start() {
        // Only inserts the uid row; the library's start also finds the next batch id and reads the
        // last stream token.
        persistence.execute("INSERT OR IGNORE INTO mutation_queues (uid) VALUES (?)", uid);
    }

    @Override
    public List getAllBatches() {
        ArrayList<MutationBatch> batches = new ArrayList<>();
        try (Cursor c = persistence.db.rawQuery("SELECT batch_id, path, value FROM mutations WHERE uid = ? ORDER BY batch_id, rowid", new String[]{uid})) {
            MutationBatch last = null;
            while (c.moveToNext()) {
                if (last == null || last.batchId != c.getInt(0)) {
                    last = new MutationBatch(c.getInt(0), new ArrayList<>());
                    batches.add(last);
                }
                last.mutations.add(new Mutation(new DocumentKey(c.getString(1)), c.getString(2)));
            }
        }
        return batches;
    }
}
