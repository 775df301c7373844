// Stand-in for the kotlinx-coroutines main dispatcher (kotlinx-coroutines-android is not served):
// an executor dispatcher that posts to the main looper.
package l4;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher =
            ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);
}
