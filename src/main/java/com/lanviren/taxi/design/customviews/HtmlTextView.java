package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is given as HTML markup.
 */
public class HtmlTextView extends TextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null clears the text. */
    public void setText(String html) {
        setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
