// Stand-in for AndroidX LifecycleRegistry: the events handled are kept in order.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final ArrayList<Lifecycle.Event> handled = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Events are only recorded; AndroidX LifecycleRegistry also moves its state and notifies
        // observers.
        handled.add(event);
    }
}
