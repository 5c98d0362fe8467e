/*
 * Wraps one value, fixed at construction, which may be null.
 */
package holders;

/**
 * Holds one value.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
