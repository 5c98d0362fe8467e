package callbacks;

/**
 * Turns a value it is handed into another.
 */
public interface Callback {
    Object convert(Object value);
}
