package holder;

/**
 * A mutable slot for one value.
 */
public final class ValueHolder {
    public Object value;
}
