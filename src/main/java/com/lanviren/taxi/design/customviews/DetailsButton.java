package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button row with a main text and, below it, a details text.
 */
public class DetailsButton extends LinearLayout {
    public final TextView mainText;
    public final TextView detailsText;

    public DetailsButton(Context context) {
        this(context, null);
    }

    public DetailsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        mainText = new TextView(context);
        detailsText = new TextView(context);
        detailsText.setVisibility(GONE);
        addView(mainText);
        addView(detailsText);
    }

    public void setMainText(String text) {
        mainText.setText(text);
    }

    /** The details line is hidden while it has no text. */
    public void setDetailsText(String text) {
        detailsText.setText(text);
        detailsText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}
