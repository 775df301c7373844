// Stand-in for a document store's logger: debug lines go to logcat.
package app.async;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
