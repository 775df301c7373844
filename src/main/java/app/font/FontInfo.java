/*
 * Pairs a font's location with the provider's result code for it.
 */
package app.font;

import android.net.Uri;

// One font answered by a font provider; resultCode 0 is OK.
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
