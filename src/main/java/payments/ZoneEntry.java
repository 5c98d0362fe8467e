package payments;

/**
 * A cached zone record: the value it holds.
 */
public final class ZoneEntry {
    public final Object value;

    public ZoneEntry(Object value) {
        this.value = value;
    }
}
