package app.tuples;

/**
 * Three values kept together: Kotlin's Triple (Va.b_2), as the jobs list's handlers read it.
 */
public final class Triple extends Va.b_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
