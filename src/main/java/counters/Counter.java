package counters;

/**
 * A mutable int that its owner advances.
 */
public class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
