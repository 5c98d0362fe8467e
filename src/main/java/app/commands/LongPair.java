/*
 * Immutable pair of long values named as milliseconds; nothing checks that start comes before end.
 */
package app.commands;

public final class LongPair {
    public final long startMillis;
    public final long endMillis;

    public LongPair(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
