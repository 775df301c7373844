/*
 * Tests TaskDispatcher cases that drive a local document store and its network layer: a user
 * change, index backfill, garbage collection, an overlay migration, stream opening and two timers.
 * The store helper builds an in-memory SQLite database and takes rows in groups of four (uid,
 * batch id, path, value), one mutation per group. Each test wires the payload objects by hand,
 * runs the dispatcher and checks the state left in caches, queues and streams.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.async.AsyncQueue;
import app.async.TimerId;
import app.auth.User;
import app.client.FirestoreClient;
import app.client.OnlineState;
import app.client.SyncEngine;
import app.common.SharedTask;
import app.common.StreamCallback;
import app.gc.GcScheduler;
import app.holder.ResultHolder;
import app.local.GarbageCollector;
import app.local.IndexBackfiller;
import app.local.OverlayCache;
import app.local.SqlitePersistence;
import app.local.Subscriber;
import app.model.DocumentKey;
import app.remote.AbstractStream;
import app.remote.OnlineStateTracker;
import app.remote.RemoteStore;
import app.remote.StreamState;
import app.schedule.BackfillScheduler;
import app.tasks.CompletionHandler;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ScheduledFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherStoreTest {
    private static final DocumentKey A = new DocumentKey("docs/a");
    private static final DocumentKey B = new DocumentKey("docs/b");

    private static SqlitePersistence store(Object... rows) {
        // SQLiteDatabase.create(null) makes a memory-only database, so each test starts from an
        // empty store.
        SqlitePersistence p = new SqlitePersistence(SQLiteDatabase.create(null));
        for (int i = 0; i < rows.length; i += 4) {
            // INSERT OR IGNORE keeps one mutation_queues row per uid when several mutations share
            // that uid.
            p.execute("INSERT OR IGNORE INTO mutation_queues (uid) VALUES (?)", rows[i]);
            p.execute("INSERT INTO mutations (uid, batch_id, path, value) VALUES (?, ?, ?, ?)", rows[i], rows[i + 1], rows[i + 2], rows[i + 3]);
        }
        return p;
    }

    @Test
    public void userChangeCancelsWaitersAndRereadsBothUsersKeys() {
        // Two mutations under two different uids: batch 1 on docs/a for alice, and batch 2 on
        // docs/b for the other uid.
        Subscriber local = new Subscriber(store("alice", 1, "docs/a", "a1", "", 2, "docs/b", "b1"), new User("alice"));
        RemoteStore remote = new RemoteStore();
        remote.networkEnabled = true;
        AbstractStream stream = new AbstractStream(new AsyncQueue(), TimerId.LISTEN_STREAM_IDLE);
        stream.state = StreamState.Open;
        remote.streams.add(stream);
        SyncEngine engine = new SyncEngine(local, remote, new User("alice"));
        CompletionHandler waiter = new CompletionHandler();
        engine.pendingWriteCallbacks.put(1, new ArrayList<>(Arrays.asList(waiter)));
        FirestoreClient client = new FirestoreClient();
        // Without a sync engine, the client throws IllegalStateException on case 6.
        assertThrows(IllegalStateException.class, new TaskDispatcher(6, client)::run);

        client.syncEngine = engine;
        new TaskDispatcher(6, client).run();

        // The write waiting on batch 1 is failed with CANCELLED, and the callback map is emptied.
        assertEquals(FirebaseFirestoreException.Code.CANCELLED, ((FirebaseFirestoreException) waiter.exception).code);
        assertTrue(engine.pendingWriteCallbacks.isEmpty());
        assertTrue(local.indexManager.started);
        // Both keys are loaded into the engine's documents: A from alice's batch and B from the
        // other uid's.
        assertEquals(new HashSet<>(Arrays.asList(A, B)), engine.documents.keySet());
        // The stream that was Open is back in Starting after the change.
        assertEquals(StreamState.Starting, stream.state);
    }

    @Test
    public void backfillAndGcPassesReenqueueThemselves() throws Exception {
        SqlitePersistence p = store("alice", 1, "docs/a", "a1");
        p.documentCache.docs.put(A, "a0");
        p.documentCache.docs.put(B, "b0");
        Subscriber local = new Subscriber(p, new User("alice"));
        AsyncQueue queue = new AsyncQueue();
        GcScheduler gc = new GcScheduler(local, new GarbageCollector(), queue);

        new TaskDispatcher(7, new BackfillScheduler(new IndexBackfiller(p, local.indexManager), queue)).run();
        new TaskDispatcher(8, gc).run();

        assertEquals(new HashSet<>(Arrays.asList(A, B)), local.indexManager.entries);
        // Garbage collection removes B and keeps A, the one document that a pending mutation
        // refers to; backfill had indexed both.
        assertEquals(new HashSet<>(Arrays.asList(A)), p.documentCache.docs.keySet());
        assertTrue(gc.started);
        // Each pass put its next run on the queue's executor, which leaves two waiting tasks.
        assertEquals(2, queue.executor.getQueue().size());
    }

    @Test
    public void overlayMigrationRunsOnce() {
        // Alice has two batches on docs/a, 1 and 2; bob has batch 3 on docs/b.
        SqlitePersistence p = store("alice", 1, "docs/a", "a1", "alice", 2, "docs/a", "a2", "bob", 3, "docs/b", "b3");
        // Case 9 builds the overlays only while this marker row exists, and the test later shows
        // the row deleted.
        p.execute("INSERT INTO data_migrations (migration_name) VALUES (?)", "BUILD_OVERLAYS");
        TaskDispatcher migrate = new TaskDispatcher(9, new ResultHolder(p));
        migrate.run();
        p.execute("INSERT INTO mutations (uid, batch_id, path, value) VALUES (?, ?, ?, ?)", "alice", 4, "docs/a", "a4");
        // Batch 4 was added after the first run; the second run finds no marker and builds
        // nothing, which the a2 below confirms.
        migrate.run();

        OverlayCache alice = p.overlayCacheFor(new User("alice"));
        assertEquals("a2", alice.values.get(A));
        // Alice's overlay for docs/a keeps the later of batches 1 and 2: value a2 with batch id 2.
        assertEquals(Integer.valueOf(2), alice.batchIds.get(A));
        assertEquals("b3", p.overlayCacheFor(new User("bob")).values.get(B));
        try (Cursor rows = p.query("SELECT migration_name FROM data_migrations").open()) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void streamOpenResetsBackoffAndStartsOneIdleTimer() {
        AbstractStream stream = new AbstractStream(new AsyncQueue(), TimerId.LISTEN_STREAM_IDLE);
        // A non-zero backoff, so that the reset to 0 on open can be seen.
        stream.backoff.delayMs = 8000;
        TaskDispatcher open = new TaskDispatcher(11, new StreamCallback(stream));
        open.run();
        Object timer = stream.idleTimer;
        // The second open must not replace the idle timer, and assertSame below checks that it is
        // the same object.
        open.run();

        assertEquals(StreamState.Open, stream.state);
        assertEquals(0, stream.backoff.delayMs);
        assertNotNull(timer);
        assertSame(timer, stream.idleTimer);
    }

    @Test
    public void onlineTimerSetsOfflineOnlyFromUnknown() {
        OnlineStateTracker tracker = new OnlineStateTracker();
        tracker.timeout = new Object();
        TaskDispatcher timer = new TaskDispatcher(12, tracker);
        timer.run();

        assertNull(tracker.timeout);
        assertEquals(OnlineState.OFFLINE, tracker.state);
        // After the first firing the tracker is OFFLINE, so a second firing throws.
        assertThrows(IllegalStateException.class, timer::run);
    }

    @Test
    public void queueTimerFiresOnceOnItsThread() throws Exception {
        AsyncQueue queue = new AsyncQueue();
        int[] runs = {0};
        // With a 60-second delay the timer never fires on its own during the test; its runs come
        // only from the dispatches below.
        SharedTask timer = (SharedTask) queue.enqueueAfterDelay(TimerId.LISTEN_STREAM_IDLE, 60_000, () -> runs[0]++);
        ScheduledFuture future = (ScheduledFuture) timer.second;
        TaskDispatcher fire = new TaskDispatcher(14, timer);
        // Case 14 must run on the queue's own thread, so from the test thread it throws.
        assertThrows(IllegalStateException.class, fire::run);

        queue.executor.submit(fire).get();
        queue.executor.submit(fire).get();

        assertEquals(1, runs[0]);
        assertTrue(future.isCancelled());
        // Firing cancels the ScheduledFuture and clears the task's second field, so the second
        // dispatch ran nothing.
        assertNull(timer.second);
    }
}
