// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical bar that keeps the window insets it fits (i) and its status-bar foreground (P).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat i;
    public Drawable P;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * The top inset the bar pads itself by: the status bar height while it fits the window.
     */
    public int getTopInset() {
        return i != null ? i.insets.getSystemWindowInsetTop() : 0;
    }
}
