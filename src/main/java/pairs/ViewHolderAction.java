package pairs;

/**
 * An immutable pair of two values.
 */
public final class ViewHolderAction extends tuples.Tuple {
    public ViewHolderAction(Object first, Object second) {
        super(first, second);
    }
}
