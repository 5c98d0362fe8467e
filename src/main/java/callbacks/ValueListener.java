package callbacks;

/**
 * Told of a value once it has been created.
 */
public interface ValueListener {
    void onCreate(Object value);
}
