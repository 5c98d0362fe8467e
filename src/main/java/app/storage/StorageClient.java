package app.storage;

/**
 * The retry policy the payment gateway keeps; the gateway calls nothing on it.
 */
public interface StorageClient {
}
