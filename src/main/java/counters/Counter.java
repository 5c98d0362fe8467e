package counters;

/**
 * A mutable int that its owner advances.
 */
public class Counter {
    public long value;

    public Counter(long value) {
        this.value = value;
    }
}
