// Stand-in for AndroidX IconCompat: an icon of a given type (1 = bitmap) whose object b is the bitmap.
package androidx.core.graphics.drawable;

public final class IconCompat {
    public Object b;

    /** type: 1 (bitmap) is the only one the app makes. */
    public IconCompat(int type) {
    }
}
