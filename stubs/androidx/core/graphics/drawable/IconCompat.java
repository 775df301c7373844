// Stand-in for AndroidX IconCompat: an icon of a given type whose object mObj1 is, for a bitmap, the bitmap.
package androidx.core.graphics.drawable;

public final class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public Object mObj1;

    /** type: TYPE_BITMAP is the only one the app makes. */
    public IconCompat(int type) {
    }
}
