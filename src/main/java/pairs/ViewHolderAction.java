package pairs;

/**
 * An immutable pair of two values: an item and the view that shows it.
 */
public class ViewHolderAction extends tuples.Tuple implements offers.Callback1 {
    public final Object item;
    public final Object view;
    /** The first value and the second, as the pipeline's steps read them. */
    public final Object value;
    public final Object source;

    public ViewHolderAction(Object first, Object second) {
        super(first, second);
        this.item = first;
        this.view = second;
        this.value = first;
        this.source = second;
    }
}
