// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: a frame layout whose content beside an app bar starts below the bar, and that keeps the last window insets (I) and whether they have a top inset to draw behind (J); its children's layout params carry their behavior.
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

    /** The app bar among the children, if one is shown. */
    private View appBar() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof com.google.android.material.appbar.AppBarLayout && child.getVisibility() != GONE) {
                return child;
            }
        }
        return null;
    }

    /** The content beside an app bar fills what the bar leaves, as its scrolling view behavior sizes it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View bar = appBar();
        for (int index = 0; bar != null && index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != bar && child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                int left = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - bar.getMeasuredHeight();
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, left), MeasureSpec.EXACTLY));
            }
        }
    }

    /** The content beside an app bar starts below the bar. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bar = appBar();
        for (int index = 0; bar != null && index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != bar && child.getTop() < bar.getBottom()) {
                child.offsetTopAndBottom(bar.getBottom() - getPaddingTop());
            }
        }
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
