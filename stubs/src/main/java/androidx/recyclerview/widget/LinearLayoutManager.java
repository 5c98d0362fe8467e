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
     * Starts a smooth scroll (shrunk startSmoothScroll): the list moves so the scroller's target row
     * is at its start.
     */
    public void N0(scrolling.ScrollListener smoothScroller) {
        android.view.View row = recyclerView == null ? null : recyclerView.getChildAt(smoothScroller.a);
        if (row != null) {
            recyclerView.scrollTo(0, row.getTop());
        }
    }
}
