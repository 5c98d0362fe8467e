// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical bar that keeps the window insets it fits (i), its status-bar foreground (P), whether it is expanded, and its coordinator behavior with a drag callback.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat i;
    public Drawable P;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Whether the bar is shown in full (not scrolled away). */
    public boolean expanded = true;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    /** How the bar moves with the coordinator's scrolling; the drag callback says whether it may be dragged. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public f_2 dragCallback;

        public void setDragCallback(f_2 callback) {
            this.dragCallback = callback;
        }
    }

    /**
     * The top inset the bar pads itself by: the status bar height while it fits the window.
     */
    public int getTopInset() {
        return i != null ? i.insets.getSystemWindowInsetTop() : 0;
    }
}
