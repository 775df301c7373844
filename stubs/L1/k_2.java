// Stand-in for Play Tasks' TaskExecutors: a runs its work on the main thread.
package L1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
