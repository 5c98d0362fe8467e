package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import uicontract.ValueField;

/**
 * A labelled text input, with texts before and after the value and an error under it.
 */
public class TextField extends LinearLayout implements ValueField {
    public final TextView label;
    public final TextView startText;
    public final EditText editText;
    public final TextView endText;
    /** The text watchers added through a callback, by that callback, so they can be paused. */
    public final java.util.Map<Object, Object> watchers = new java.util.LinkedHashMap<>();

    public TextField(Context context) {
        this(context, null);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        addView(label);
        LinearLayout row = new LinearLayout(context);
        startText = new TextView(context);
        editText = new EditText(context);
        editText.setId(com.lanviren.taxi.driver.R.id.text_field_input);
        endText = new TextView(context);
        row.addView(startText);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(endText);
        addView(row);
        startText.setVisibility(View.GONE);
        endText.setVisibility(View.GONE);
    }

    @Override
    public void requestInputFocus() {
        editText.requestFocus();
    }

    @Override
    public void setLabelText(String text) {
        label.setText(text);
    }

    /** The same text again is not set, so the cursor stays where it is. */
    @Override
    public void setValue(Object value) {
        String text = value == null ? "" : value.toString();
        if (!text.equals(editText.getText().toString())) {
            editText.setText(text);
        }
    }

    @Override
    public void setErrorText(String text) {
        editText.setError(text);
    }

    @Override
    public void setStartText(String text) {
        showOrHide(startText, text);
    }

    @Override
    public void setEndText(String text) {
        showOrHide(endText, text);
    }

    /** Only these characters can be typed. */
    public void setDigits(String digits) {
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    private static void showOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
