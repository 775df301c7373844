// Stand-in for Material ShapeAppearanceModel.Builder: the two top corners (treatment and size) of a shape.
package h2;

public final class ShapeModelBuilder {
    public Object topLeftCorner;
    public FixedCornerSize topLeftCornerSize;
    public Object topRightCorner;
    public FixedCornerSize topRightCornerSize;

    public ShapeDrawable.Model build() {
        ShapeDrawable.Model m = new ShapeDrawable.Model();
        m.topLeftCorner = topLeftCorner;
        m.topLeftCornerSize = topLeftCornerSize;
        m.topRightCorner = topRightCorner;
        m.topRightCornerSize = topRightCornerSize;
        return m;
    }

    /** Size a treatment brings of its own; treatments made by family carry none (-1). */
    public static float compatCornerSize(Object treatment) {
        return -1f;
    }
}
