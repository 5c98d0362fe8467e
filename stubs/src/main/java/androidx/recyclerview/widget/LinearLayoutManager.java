// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a list layout's orientation, direction and scroll permission.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager() {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(android.content.Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * 1 when the list may scroll along its orientation, 0 when it may not.
     */
    public int Q() {
        return 1;
    }

    /**
     * Starts a smooth scroll: the list moves so the scroller's target row
     * is at its start.
     */
    public void startSmoothScroll(scrolling.ScrollListener smoothScroller) {
        android.view.View row = recyclerView == null ? null : recyclerView.getChildAt(smoothScroller.a);
        if (row != null) {
            recyclerView.scrollTo(0, row.getTop());
        }
    }

    /** The position to scroll to at the next layout, -1 for none (shrunk mPendingScrollPosition). */
    public int R = -1;
    /** The offset of that position from the list's start (shrunk mPendingScrollPositionOffset). */
    public int S;
    /** The saved anchor restored at the next layout, if any (shrunk mPendingSavedState). */
    public SavedState T;

    /** The anchor a saved layout restores (a: its position, -1 for none). */
    public static class SavedState {
        public int a = -1;
    }

    /** The position of the first row at least partly in view, -1 with none. */
    public int findFirstVisibleItemPosition() {
        if (recyclerView == null) {
            return -1;
        }
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            android.view.View row = recyclerView.getChildAt(index);
            boolean inView = orientation == HORIZONTAL
                    ? row.getRight() > recyclerView.getScrollX()
                    : row.getBottom() > recyclerView.getScrollY();
            if (inView) {
                return index;
            }
        }
        return -1;
    }

    /** The row view at an adapter position. */
    public android.view.View findViewByPosition(int position) {
        return recyclerView == null ? null : recyclerView.getChildAt(position);
    }

    /** Scrolls so the row at position sits offset from the list's start, at once if it is laid out. */
    public void scrollToPositionWithOffset(int position, int offset) {
        R = position;
        S = offset;
        if (T != null) {
            T.a = -1;
        }
        requestLayout();
    }

    /** Lays the list out again, applying a pending scroll position and offset. */
    public void requestLayout() {
        if (recyclerView == null) {
            return;
        }
        android.view.View row = R < 0 ? null : recyclerView.getChildAt(R);
        if (row != null) {
            if (orientation == HORIZONTAL) {
                recyclerView.scrollTo(row.getLeft() - S, 0);
            } else {
                recyclerView.scrollTo(0, row.getTop() - S);
            }
            R = -1;
            S = 0;
        }
        recyclerView.requestLayout();
    }
}
