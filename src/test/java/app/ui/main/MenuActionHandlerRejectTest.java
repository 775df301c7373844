/*
 * Checks that running MenuActionHandler(1, store).get() removes batch 1 from the MutationStore and
 * returns the rebuilt documents it touched. Batch 1 writes a and b, and batch 2 writes a again, so
 * after removal a still reads a2 from batch 2, while b falls back to its cached b0 and loses its
 * overlay.
 */
package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model.DocumentKey;
import app.mutation.Mutation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import local.DocumentCache;
import local.MutationStore;
import mutation.Batch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActionHandlerRejectTest {
    @Test
    public void rejectBatchDropsItAndRebuildsOverlays() {
        DocumentKey a = new DocumentKey("docs/a");
        DocumentKey b = new DocumentKey("docs/b");
        DocumentCache cache = new DocumentCache();
        cache.docs.put(a, "a0");
        cache.docs.put(b, "b0");
        MutationStore store = new MutationStore(cache);
        store.batchQueue.batches.add(new Batch(1, new ArrayList<>(Arrays.asList(new Mutation(a, "a1"), new Mutation(b, "b1")))));
        store.batchQueue.batches.add(new Batch(2, new ArrayList<>(Arrays.asList(new Mutation(a, "a2")))));
        // Overlays are saved for both documents before the handler runs, so there is an overlay
        // for b to drop.
        store.documentsView.saveOverlays(cache.getAll(Arrays.asList(a, b)));

        Map docs = (Map) new MenuActionHandler(1, store).get();

        assertEquals("a2", docs.get(a));
        assertEquals("b0", docs.get(b));
        assertEquals(1, store.batchQueue.batches.size());
        assertFalse(store.overlayCache.values.containsKey(b));
        // Batch 1 is gone now, so a second run must fail with a message about a nonexistent batch.
        Throwable e = assertThrows(Throwable.class, () -> new MenuActionHandler(1, store).get());
        assertTrue(e.getMessage().contains("nonexistent batch"));
    }
}
