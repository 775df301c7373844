// Stand-in for AndroidX LifecycleRegistry: e(event) handles an event; the events handled are kept in order.
package androidx.lifecycle;

import java.util.ArrayList;

public class z_2 {
    public final ArrayList<o_2> handled = new ArrayList<>();

    public void e(o_2 event) {
        handled.add(event);
    }
}
