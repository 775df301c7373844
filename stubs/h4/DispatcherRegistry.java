// Stand-in for the kotlinx-coroutines Dispatchers holder of the default scheduler.
package h4;

import n4.TaskScheduler;

public final class DispatcherRegistry {
    public static final TaskScheduler defaultScheduler = new TaskScheduler();
}
