/*
 * Stores the fonts from the provider's answer, possibly none.
 */
package app.fontconfig;

import app.font.FontInfo;

// The font provider's answer to the font request.
public final class FontProvider {
    public final FontInfo[] fonts;

    public FontProvider(FontInfo... fonts) {
        this.fonts = fonts;
    }
}
