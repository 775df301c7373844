// Stand-in for Material MaterialShapeDrawable: fills its bounds with one colour, top corners shaped by its model.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import n2.CommonUtils;

public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(int color) {
        paint.setColor(color);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Unlike Material, which shapes all four corners and can add stroke and shadow, this fills
        // one path shaped only at the top corners; the bottom edge stays square.
        ShapeAppearanceModel m = drawableState.shapeAppearanceModel;
        Rect b = getBounds();
        float tl = m.topLeftCornerSize == null ? 0 : m.topLeftCornerSize.size;
        float tr = m.topRightCornerSize == null ? 0 : m.topRightCornerSize.size;
        // A corner of the cut family (1) is cut straight; any other is rounded.
        Object cut = CommonUtils.cornerTreatment(1);
        Path path = new Path();
        path.moveTo(b.left, b.bottom);
        path.lineTo(b.left, b.top + tl);
        if (cut.equals(m.topLeftCorner)) path.lineTo(b.left + tl, b.top);
        else path.arcTo(b.left, b.top, b.left + 2 * tl, b.top + 2 * tl, 180, 90, false);
        path.lineTo(b.right - tr, b.top);
        if (cut.equals(m.topRightCorner)) path.lineTo(b.right, b.top + tr);
        else path.arcTo(b.right - 2 * tr, b.top, b.right, b.top + 2 * tr, 270, 90, false);
        path.lineTo(b.right, b.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class MaterialShapeDrawableState {
        public ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
    }
}
