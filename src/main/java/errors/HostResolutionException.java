package errors;

/**
 * A host name could not be resolved to any address.
 */
public final class HostResolutionException extends RuntimeException {
    public HostResolutionException(String message) {
        super(message);
    }
}
