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
}
