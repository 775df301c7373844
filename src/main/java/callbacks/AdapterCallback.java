/*
 * Dispatches on kind: accept acts only for kind 2 and ignores every other kind.
 */
package callbacks;

import ixsavel.valutx.uis.BPA;
import models.AppItem;

// Kind 2 (BPA): a tapped app row adds its package to the selection or removes it.
// Kind 23 (target Back) is only held by monitoring.SpeedListener, which calls nothing on it.
public final class AdapterCallback {
    public final int kind;
    public final Object target;

    public AdapterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void accept(Object value) {
        if (this.kind == 2) {
            BPA bpa = (BPA) this.target;
            String packageName = ((AppItem) value).packageName;
            // remove returns false when the package was not selected, so one tap selects it and a
            // second tap deselects it.
            if (!bpa.savedSelection.remove(packageName)) {
                bpa.savedSelection.add(packageName);
            }
            // Notifies the adapter's observers, so the rows redraw with the new selection.
            bpa.adapter.mObservable.notifyChanged();
        }
    }
}
