// Stand-in for the Material time picker's clock face under its shrunk name: a view that m() redraws, as the runnable posted to it asks.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

public class e_2 extends View {
    public e_2(Context context) {
        super(context);
    }

    public void m() {
        invalidate();
    }
}
