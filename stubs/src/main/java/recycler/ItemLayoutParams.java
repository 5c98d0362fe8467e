// Stand-in for RecyclerView.LayoutParams: a list child's margins.
package recycler;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
