/*
 * Lays out an ImageView followed by a TextView in a horizontal LinearLayout. Both are created in
 * code and exposed as public final fields, so callers set the image and text on them directly.
 */
package com.lanviren.taxi.design.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chip showing an image and, beside it, a text.
 */
public class ImageTextChip extends LinearLayout {
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextChip(Context context) {
        this(context, null);
    }

    public ImageTextChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        addView(imageView);
        addView(textView);
    }
}
