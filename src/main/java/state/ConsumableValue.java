package state;

/**
 * A value that is handed out at most once; consumed is set once it has been processed.
 */
public final class ConsumableValue {
    public final Object value;
    public boolean consumed;

    public ConsumableValue(Object value) {
        this.value = value;
    }
}
