/*
 * Extends TextField with one setter that puts a hint on the inherited editText; the hint shows
 * while the input is empty.
 */
package com.lanviren.taxi.design.customviews.textfield;

import android.content.Context;
import android.util.AttributeSet;
import com.lanviren.taxi.design.customviews.TextField;

/**
 * A text field whose input hints at what to enter.
 */
public class ContextTextField extends TextField {

    public ContextTextField(Context context) {
        super(context);
    }

    public ContextTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditTextHintText(String hint) {
        editText.setHint(hint);
    }
}
