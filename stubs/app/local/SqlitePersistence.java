// Stand-in for a document store's SQLite persistence: mutations in SQLite, document/overlay/index caches in memory.
package app.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.auth.User;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class SqlitePersistence {
    public final SQLiteDatabase db;
    /**
     * Documents, overlays and index entries live only in memory here and are lost with this
     * object; the library keeps them in SQLite tables.
     */
    public final DocumentCache documentCache = new DocumentCache();
    private final HashMap<String, OverlayCache> overlays = new HashMap<>();
    private final HashMap<String, IndexManager> indexes = new HashMap<>();

    public SqlitePersistence(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS data_migrations (migration_name TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mutation_queues (uid TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS mutations (uid TEXT, batch_id INTEGER, path TEXT, value TEXT)");
    }

    public void runTask(String action, Runnable task) {
        callTask(action, (Callable<Object>) () -> {
            task.run();
            return null;
        });
    }

    // Runs a Callable in one transaction and returns its result.
    public Object callTask(String action, Object task) {
        db.beginTransaction();
        try {
            Object result = ((Callable) task).call();
            db.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(action + " failed", e);
        } finally {
            db.endTransaction();
        }
    }

    public Query query(String sql) {
        return new Query(sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    // The index manager only takes backfilled keys, so the queue does not need it.
    public MutationQueue mutationQueueFor(User user, IndexManager indexManager) {
        return new SqlMutationQueue(this, user.uid);
    }

    public IndexManager indexManagerFor(User user) {
        return indexes.computeIfAbsent(user.uid, uid -> new IndexManager());
    }

    public OverlayCache overlayCacheFor(User user) {
        return overlays.computeIfAbsent(user.uid, uid -> new OverlayCache());
    }

    public final class Query {
        public final String sql;

        Query(String sql) {
            this.sql = sql;
        }

        public Cursor open() {
            return db.rawQuery(sql, null);
        }

        public void forEach(RowCallback callback) {
            try (Cursor c = open()) {
                while (c.moveToNext()) {
                    callback.accept(c);
                }
            }
        }
    }
}
