// Stand-in for Material AbsoluteCornerSize: a corner size in pixels.
package h2;

public final class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
