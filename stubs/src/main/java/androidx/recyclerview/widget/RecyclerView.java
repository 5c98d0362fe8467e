// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list view that lays its rows one after another, and its row holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told when a child view leaves the list.
     */
    public interface OnChildAttachStateChangeListener {
        void onChildViewDetachedFromWindow(View view);
    }

    private final java.util.List<OnChildAttachStateChangeListener> childAttachListeners = new java.util.ArrayList<>();

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childAttachListeners.add(listener);
    }

    /** Tells the listeners that the child is being detached. */
    public void dispatchChildDetached(View child) {
        for (OnChildAttachStateChangeListener listener : new java.util.ArrayList<>(childAttachListeners)) {
            listener.onChildViewDetachedFromWindow(child);
        }
    }

    /**
     * Holds one row's view.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    private Adapter adapter;
    private LayoutManager layoutManager;

    /** Animates row changes; null shows changes at once. */
    public abstract static class ItemAnimator {
    }

    private ItemAnimator itemAnimator;

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the adapter's rows: one holder per item, created and bound in order.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached = this;
        }
        bindRows();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
    }

    @SuppressWarnings("unchecked")
    void bindRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * Builds and binds the rows of a list.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /** A new holder for a row of the view type. */
        public final VH createViewHolder(android.view.ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        /** Binds the item at position into the holder. */
        public final void bindViewHolder(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        /**
         * Rebuilds the rows of the list this adapter is shown in.
         */
        public final void notifyDataSetChanged() {
            if (attached != null && attached.adapter == this) {
                attached.bindRows();
            }
        }
    }

    /**
     * Places a list's rows.
     */
    public abstract static class LayoutManager {
        /** The list this manager lays out, once set on it. */
        RecyclerView recyclerView;
        /** The list's width at its last layout (shrunk mWidth). */
        public int H;

        /** The number of rows shown. */
        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        /** The row view at index. */
        public android.view.View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** The adapter position of a row view: rows are bound in order. */
        public int getPosition(android.view.View view) {
            return view.getParent() instanceof RecyclerView ? ((RecyclerView) view.getParent()).indexOfChild(view) : -1;
        }
    }

    /** Whether the rows go across (a horizontal LinearLayoutManager) rather than down. */
    private boolean across() {
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
    }

    /** The space the decorations keep around a row. */
    private android.graphics.Rect offsets(View row) {
        android.graphics.Rect sum = new android.graphics.Rect();
        android.graphics.Rect one = new android.graphics.Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, row, this);
            sum.set(sum.left + one.left, sum.top + one.top, sum.right + one.right, sum.bottom + one.bottom);
        }
        return sum;
    }

    /** The length of the rows laid one after another, padding included, at the last layout. */
    private int contentLength;

    /** Each row takes its own size along the list (unbounded there) and the list's across it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (U) {
            U = false;
            bindRows();
        }
        boolean across = across();
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0;
        int breadth = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View row = getChildAt(index);
            if (row.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(row, across ? unbounded : widthMeasureSpec, 0, across ? heightMeasureSpec : unbounded, 0);
            MarginLayoutParams params = (MarginLayoutParams) row.getLayoutParams();
            android.graphics.Rect offsets = offsets(row);
            int width = row.getMeasuredWidth() + params.leftMargin + params.rightMargin + offsets.left + offsets.right;
            int height = row.getMeasuredHeight() + params.topMargin + params.bottomMargin + offsets.top + offsets.bottom;
            length += across ? width : height;
            breadth = Math.max(breadth, across ? height : width);
        }
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((across ? length : breadth) + paddingWidth, widthMeasureSpec),
                resolveSize((across ? breadth : length) + paddingHeight, heightMeasureSpec));
    }

    /** Lays the rows one after another, down the list (across it with a horizontal manager). */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean across = across();
        int at = across ? getPaddingLeft() : getPaddingTop();
        for (int index = 0; index < getChildCount(); index++) {
            View row = getChildAt(index);
            if (row.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) row.getLayoutParams();
            android.graphics.Rect offsets = offsets(row);
            int x = (across ? at : getPaddingLeft()) + offsets.left + params.leftMargin;
            int y = (across ? getPaddingTop() : at) + offsets.top + params.topMargin;
            row.layout(x, y, x + row.getMeasuredWidth(), y + row.getMeasuredHeight());
            at = across ? row.getRight() + params.rightMargin + offsets.right : row.getBottom() + params.bottomMargin + offsets.bottom;
        }
        contentLength = at + (across ? getPaddingRight() : getPaddingBottom());
        if (layoutManager != null) {
            layoutManager.H = getWidth();
        }
        scrollTo(getScrollX(), getScrollY());
    }

    /** Whether the list may scroll along its rows (not with a manager that forbids it). */
    private boolean scrolls() {
        return layoutManager == null || !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).Q() != 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return across() || !scrolls() ? super.computeVerticalScrollRange() : contentLength;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return across() && scrolls() ? contentLength : super.computeHorizontalScrollRange();
    }

    /** Scrolls along the rows only, and no further than their end, once they are laid out. */
    @Override
    public void scrollTo(int x, int y) {
        int most = Math.max(0, contentLength - (across() ? getWidth() : getHeight()));
        int along = Math.max(0, Math.min(across() ? x : y, isLaidOut() ? most : Integer.MAX_VALUE));
        super.scrollTo(across() ? along : 0, across() ? 0 : along);
    }

    /** Scrolls so the row at position starts the list. */
    public void scrollToPosition(int position) {
        View row = getChildAt(position);
        if (row != null) {
            scrollTo(row.getLeft(), row.getTop());
        }
    }

    /** Draws over a list: dividers, spacing marks. */
    public abstract static class ItemDecoration {
        public void onDraw(android.graphics.Canvas canvas, RecyclerView parent) {
        }

        /** Draws over the rows, after they are drawn. */
        public void drawOver(android.graphics.Canvas canvas, RecyclerView parent, State state) {
        }

        /** The space kept around a row, set into outRect (none by default). */
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent) {
        }
    }

    /** The state of a list at a draw or layout pass. */
    public static class State {
    }

    private final State state = new State();

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.drawOver(canvas, this, state);
        }
    }

    public static final int NO_POSITION = -1;

    /** The adapter position of a row view: rows are bound in order. */
    public int getChildAdapterPosition(View child) {
        return child.getParent() == this ? indexOfChild(child) : NO_POSITION;
    }

    /** Whether adapter updates may be posted to the next animation frame (shrunk POST_UPDATES_ON_ANIMATION). */
    public static final boolean Z0 = true;
    /** Whether the list keeps its size when its rows change (shrunk mHasFixedSize). */
    public boolean N;
    /** Whether the list is attached to a window (shrunk mIsAttached). */
    public boolean M;
    /** Set when adapter updates wait for the next measure (shrunk mAdapterUpdateDuringMeasure). */
    public boolean U;
    /** Rebuilds the rows from the adapter (shrunk mUpdateChildViewsRunnable). */
    public final Runnable w = this::bindRows;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        M = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        M = false;
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** Told when the list scrolls and when its scroll state changes. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private final java.util.List<OnScrollListener> scrollListeners = new java.util.ArrayList<>();

    /** Adds a scroll listener. */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        for (OnScrollListener listener : new java.util.ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, left - oldLeft, top - oldTop);
        }
    }

    private float downX;
    private float downY;
    private float lastTouch;

    /** A drag along the rows, past the touch slop, is the list's to scroll, even when it began on a row. */
    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE && scrolls()) {
            float along = across() ? event.getX() - downX : event.getY() - downY;
            float sideways = across() ? event.getY() - downY : event.getX() - downX;
            if (Math.abs(along) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(along) > Math.abs(sideways)) {
                lastTouch = across() ? event.getX() : event.getY();
                dispatchScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        }
        return false;
    }

    /** A drag scrolls the list by the finger's travel; lifting the finger lets it settle. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        float touch = across() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                lastTouch = touch;
                dispatchScrollState(SCROLL_STATE_DRAGGING);
                return true;
            case android.view.MotionEvent.ACTION_MOVE:
                if (scrolls()) {
                    scrollBy(across() ? (int) (lastTouch - touch) : 0, across() ? 0 : (int) (lastTouch - touch));
                }
                lastTouch = touch;
                return true;
            case android.view.MotionEvent.ACTION_UP:
            case android.view.MotionEvent.ACTION_CANCEL:
                dispatchScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Tells the scroll listeners the list's scroll state changed (a drag began or the list settled). */
    void dispatchScrollState(int state) {
        for (OnScrollListener listener : new java.util.ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    private final java.util.List<ItemDecoration> decorations = new java.util.ArrayList<>();

    /** Adds a decoration; it draws under the rows. */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }
}
