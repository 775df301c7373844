/*
 * Hands the first font from the provider's answer to the caller. An empty or missing answer makes
 * the call throw instead. finish() drops the callback under the lock, so nothing can report to it
 * after the load ends.
 */
package app.emoji;

import android.content.Context;

import app.check.InitCallback;
import app.font.FontInfo;
import app.fontconfig.FontProvider;

// Loads the emoji font from a font provider and reports it to callback (TaskDispatcher case 21).
public final class FontRequestWorker {
    /**
     * Guards callback, which finish() clears, perhaps from another thread.
     */
    public final Object lock = new Object();
    public final Context context;
    public final FontProvider fontProvider;
    public InitCallback callback;

    public FontRequestWorker(Context context, FontProvider fontProvider, InitCallback callback) {
        this.context = context;
        this.fontProvider = fontProvider;
        this.callback = callback;
    }

    public final FontInfo fetchFont() {
        FontInfo[] fonts = fontProvider.fonts;
        if (fonts == null || fonts.length == 0) {
            // Thrown instead of returning null, so the caller gets the failure as an exception.
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    // The load is over: the callback is let go.
    public final void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}
