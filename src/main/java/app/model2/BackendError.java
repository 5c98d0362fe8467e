package app.model2;

/**
 * An error the back end answered with.
 */
public enum BackendError {
    NETWORK,
    SERVER,
    UNAUTHORIZED
}
