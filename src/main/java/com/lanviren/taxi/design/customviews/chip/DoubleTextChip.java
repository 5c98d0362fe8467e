/*
 * Lays out two TextViews side by side in a horizontal LinearLayout, the main one first. Both are
 * created in code and exposed as public final fields, so callers set their text and style on them
 * directly.
 */
package com.lanviren.taxi.design.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chip showing a main text and, beside it, a secondary text.
 */
public class DoubleTextChip extends LinearLayout {
    public final TextView mainTextView;
    public final TextView secondaryTextView;

    public DoubleTextChip(Context context) {
        this(context, null);
    }

    public DoubleTextChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mainTextView = new TextView(context);
        secondaryTextView = new TextView(context);
        addView(mainTextView);
        addView(secondaryTextView);
    }
}
