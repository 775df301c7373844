// Stand-in for Material ShapeAppearanceModel: only the top corners; the bottom ones stay square.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public Object topLeftCorner;
    public AbsoluteCornerSize topLeftCornerSize;
    public Object topRightCorner;
    public AbsoluteCornerSize topRightCornerSize;

    public Builder toBuilder() {
        // Only the two top corners are copied; Material's model also holds bottom corners and
        // edges.
        Builder b = new Builder();
        b.topLeftCorner = topLeftCorner;
        b.topLeftCornerSize = topLeftCornerSize;
        b.topRightCorner = topRightCorner;
        b.topRightCornerSize = topRightCornerSize;
        return b;
    }

    /** The two top corners (treatment and size) of a shape. */
    public static final class Builder {
        public Object topLeftCorner;
        public AbsoluteCornerSize topLeftCornerSize;
        public Object topRightCorner;
        public AbsoluteCornerSize topRightCornerSize;

        public ShapeAppearanceModel build() {
            ShapeAppearanceModel m = new ShapeAppearanceModel();
            m.topLeftCorner = topLeftCorner;
            m.topLeftCornerSize = topLeftCornerSize;
            m.topRightCorner = topRightCorner;
            m.topRightCornerSize = topRightCornerSize;
            return m;
        }

        /** Size a treatment brings of its own; treatments made by family carry none (-1). */
        public static float compatCornerTreatmentSize(Object treatment) {
            return -1f;
        }
    }
}
