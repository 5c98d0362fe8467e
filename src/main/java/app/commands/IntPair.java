/*
 * Immutable pair of ints; the constructor does not check start against end.
 */
package app.commands;

public final class IntPair {
    public final int start;
    public final int end;

    public IntPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
