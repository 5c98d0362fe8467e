package app.tuples;

/**
 * Two values kept together.
 */
public final class Pair extends tuples.Tuple {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
