/*
 * As an IOException, callers of a write must catch or declare it.
 */
package serialization;

import java.io.IOException;

/**
 * Writing a message to bytes failed.
 */
public class SerializationError extends IOException {
    public SerializationError(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public SerializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
