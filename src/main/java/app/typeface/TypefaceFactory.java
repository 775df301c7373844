/*
 * Opens the first FontInfo's URI as a file descriptor and builds a Typeface from it. impl is a
 * static instance that can be replaced.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import app.font.FontInfo;

// Builds a typeface from the first font's file; null when it cannot be read.
public class TypefaceFactory {
    public static TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        // Only fonts[0] is read and style is ignored. An empty array throws inside the resource
        // expression and is caught, so it also yields null.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
