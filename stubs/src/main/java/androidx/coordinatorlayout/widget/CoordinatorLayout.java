// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: a frame layout that keeps the last window insets (I) and whether they have a top inset to draw behind (J); its children's layout params carry their behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsState;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsState I;
    public boolean J;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** How a child moves with the coordinator's scrolling. */
    public abstract static class Behavior<V extends View> {
    }

    /** A child's place, with its behavior. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        private Behavior behavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }
}
