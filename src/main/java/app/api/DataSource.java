package app.api;

/**
 * Marker for a source that data is read from.
 */
public interface DataSource {
}
