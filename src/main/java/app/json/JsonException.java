package app.json;

/**
 * A value could not be written into or read from a JSON object.
 */
public final class JsonException extends Exception {
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
