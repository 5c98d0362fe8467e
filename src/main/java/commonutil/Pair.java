/*
 * Holds two values of any type in final fields; either may be null.
 */
package commonutil;

/**
 * Two values kept together.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
