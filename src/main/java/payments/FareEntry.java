package payments;

/**
 * A cached fare record: the value it holds.
 */
public final class FareEntry {
    public final Object value;

    public FareEntry(Object value) {
        this.value = value;
    }
}
