/*
 * Draws the ImageView's image and then, while the indicator flag is set, a red anti-aliased circle
 * in its top right corner. The setter only redraws the view when the flag's value actually
 * changes.
 */
package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with a small dot in its top right corner that can be turned on and off.
 */
public class ImageViewWithIndicator extends ImageView {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indicatorEnabled;

    public ImageViewWithIndicator(Context context) {
        this(context, null);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(Color.RED);
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        if (indicatorEnabled != enabled) {
            indicatorEnabled = enabled;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorEnabled) {
            // The radius is an eighth of the shorter side, and the centre sits one radius in from
            // the top and right edges, so the dot touches both: a 96 by 80 view gets radius 10 at
            // (86, 10).
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            canvas.drawCircle(getWidth() - radius, radius, radius, indicatorPaint);
        }
    }
}
