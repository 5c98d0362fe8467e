package com.lanviren.taxi.design.customviews.code;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A field for a numeric confirmation code of a fixed length.
 */
public class CodeEdit extends EditText {
    private int codeLength;

    public CodeEdit(Context context) {
        this(context, null);
    }

    public CodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public int getCodeLength() {
        return codeLength;
    }

    /** Input longer than the code length is cut off. */
    public void setCodeLength(int length) {
        codeLength = length;
        java.util.List<InputFilter> filters = new java.util.ArrayList<>();
        filters.add(new InputFilter.LengthFilter(length));
        for (InputFilter existing : getFilters()) {
            if (!(existing instanceof InputFilter.LengthFilter)) {
                filters.add(existing);
            }
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Only text matching the filter's pattern can be typed; the length limit stays. */
    public void setFilters(bindings.PatternInputFilter filter) {
        setFilters(codeLength > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(codeLength), filter}
                : new InputFilter[]{filter});
    }

    /** Only these characters can be typed. */
    public void setDigits(String digits) {
        setKeyListener(android.text.method.DigitsKeyListener.getInstance(digits));
    }

    /** The error state shows as the view's activated state. */
    public void setErrorState(boolean error) {
        setActivated(error);
    }

    /** Null clears the code. */
    public void setCode(String code) {
        setText(code == null ? "" : code);
        setSelection(length());
    }

    /** Moves the focus into the field and opens the keyboard for it. */
    public void focusInput() {
        requestFocus();
        android.view.inputmethod.InputMethodManager keyboard =
                (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
