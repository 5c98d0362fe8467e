package app.idle;

/**
 * One entry a TimeoutGate dispatches: the value it carries.
 */
public final class Entry {
    public final Object value;

    public Entry(Object value) {
        this.value = value;
    }
}
