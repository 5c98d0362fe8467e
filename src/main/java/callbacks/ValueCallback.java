package callbacks;

/**
 * Receives one value from an asynchronous source.
 */
public interface ValueCallback {
    void accept(Object value);
}
