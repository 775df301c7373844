/*
 * ListenerHolder sets result before posting this to the main thread, where run copies it into BPA.
 */
package results;

import ixsavel.valutx.uis.BPA;
import java.util.ArrayList;

// Kind 10: hands the apps a BPA loader read (result) to the screen on the main thread.
public final class ResultHolder implements Runnable {
    public final int kind;
    public final Object target;
    public ArrayList result;

    public ResultHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        BPA bpa = (BPA) this.target;
        // Clearing and refilling leaves selected equal to the loaded list, while the adapter keeps
        // that same list object.
        bpa.selected.clear();
        bpa.selected.addAll(result);
        bpa.adapter.items = result;
        bpa.adapter.filter("");
    }
}
