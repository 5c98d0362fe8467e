package app.streams;

/**
 * The booking streams the booking session gate is built over.
 */
public interface StreamHolder {
}
