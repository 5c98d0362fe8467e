package app.tuples;

/**
 * Two values kept together: Kotlin's Pair (Va.a_2), as the jobs list's handlers read it.
 */
public final class Pair extends Va.a_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
