// Stand-in for a renamed kotlinx.coroutines internal: b is the IO dispatcher the tunnel flow runs on.
package h4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class B_2 {
    public static final CoroutineContext b = Dispatchers.getIO();
}
