// Stand-in for com.google.android.material.textfield.TextInputLayout: a layout whose input frame (shrunk d) holds the edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout d;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        d = new FrameLayout(context);
        addView(d);
    }
}
