package net;

/**
 * Marker for the helpers that prepare data sent over HTTP.
 */
public interface Http {
}
