// Stand-in for RecyclerView's LayoutManager (shrunk name): the children and padding of the list it lays out, and its width (H).
package androidx.recyclerview.widget;

import android.view.View;

public class a_2 {
    public final RecyclerView b;
    public int H;

    public a_2(RecyclerView recyclerView) {
        this.b = recyclerView;
        this.H = recyclerView.getWidth();
    }

    /** Left edge of a child as laid out. */
    public static int L(View view) {
        return view.getLeft();
    }

    /** Right edge of a child as laid out. */
    public static int O(View view) {
        return view.getRight();
    }

    public View F(int index) {
        return b.getChildAt(index);
    }

    public int getPaddingLeft() {
        return b.getPaddingLeft();
    }

    public int getPaddingRight() {
        return b.getPaddingRight();
    }
}
