// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo: an item view's bounds before or after a layout.
package itemanim;

public class ItemInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
