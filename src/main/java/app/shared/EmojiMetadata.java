/*
 * Immutable pair of a font's Typeface and its metadata; metadata is typed Object, so readers must
 * cast it.
 */
package app.shared;

import android.graphics.Typeface;

// A loaded emoji font with its metadata table.
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
