package pairs;

/**
 * An immutable pair of two values.
 */
public final class ViewHolderAction {
    public final Object first;
    public final Object second;

    public ViewHolderAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
