package holder;

/**
 * The bounds of a range a value must lie in, lower and upper included.
 */
public final class ViewHolderAction {
    public final Object lower;
    public final Object upper;

    public ViewHolderAction(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
