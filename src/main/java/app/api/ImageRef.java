package app.api;

/**
 * An image a screen shows: one the user picked or one stored with the record it belongs to.
 */
public interface ImageRef {
}
