// Stand-in for a document store's local documents view on the reject-batch path.
package common;

import app.common.SharedTask;
import app.local.IndexManager;
import app.local.MutationQueue;
import app.local.OverlayCache;

import java.util.Map;

import local.DocumentCache;

public final class DocumentsView extends SharedTask {
    public DocumentsView(DocumentCache cache, MutationQueue queue, OverlayCache overlays) {
        super(cache, queue, overlays, new IndexManager());
    }

    public void saveOverlays(Object docs) {
        recalculate((Map) docs);
    }
}
