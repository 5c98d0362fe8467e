package app.graphics;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds the plain shapes the screens draw behind their views.
 */
public final class ShapeFactory {
    /** A filled rectangle whose corners are rounded by the given radii, in pixels. */
    public GradientDrawable roundedRect(float radiusX, float radiusY) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{radiusX, radiusY, radiusX, radiusY, radiusX, radiusY, radiusX, radiusY});
        return shape;
    }
}
