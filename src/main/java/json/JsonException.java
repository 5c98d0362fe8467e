package json;

/**
 * JSON text that can't be read, or a value that is missing or of another type than asked for.
 */
public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
