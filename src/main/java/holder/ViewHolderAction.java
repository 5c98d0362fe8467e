package holder;

/**
 * The bounds of a range a value must lie in, lower and upper included: the pair tuples.Tuple (as
 * pairs.ViewHolderAction is) under the names its callers read.
 */
public final class ViewHolderAction extends tuples.Tuple {
    public final Object lower;
    public final Object upper;

    public ViewHolderAction(Object lower, Object upper) {
        super(lower, upper);
        this.lower = lower;
        this.upper = upper;
    }
}
