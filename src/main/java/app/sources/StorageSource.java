package app.sources;

/**
 * A source of stored data handed to the screens that read it.
 */
public interface StorageSource {
}
