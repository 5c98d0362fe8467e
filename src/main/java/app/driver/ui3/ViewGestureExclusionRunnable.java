/*
 * Runnable that marks the whole current area of a view as excluded from system gestures. It does
 * so only on Android API 29 and later and does nothing on earlier versions. The index chooses a
 * branch, but both branches perform the same steps.
 */
package app.driver.ui3;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

import viewcompat.ViewApi29;
import viewcompat.ViewStore;

public final class ViewGestureExclusionRunnable implements Runnable {
    public final int index;
    public final View view;

    public ViewGestureExclusionRunnable(View view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.index;
        View view = this.view;
        // The view's size is read when run executes, not when the runnable is created, so the rect
        // matches the layout at that moment.
        switch (i) {
            case 0: {
                // Excludes the view's full bounds from system gestures on API 29+.
                List rects = CollectionsKt.listOf(new Rect(0, 0, view.getWidth(), view.getHeight()));
                WeakHashMap weakHashMap = ViewStore.views;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29.setGestureExclusionRects(view, rects);
                    return;
                }
                return;
            }
            default: {
                // If this runs before the view is laid out, width and height are 0 and the rect is
                // empty, so nothing is excluded.
                List rects = CollectionsKt.listOf(new Rect(0, 0, view.getWidth(), view.getHeight()));
                WeakHashMap weakHashMap = ViewStore.views;
                // Below API 29 the method returns without effect.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29.setGestureExclusionRects(view, rects);
                    return;
                }
                return;
            }
        }
    }
}
