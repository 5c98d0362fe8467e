package app.api;

/**
 * An image that a screen hands back as the payload of its result.
 */
public interface ImagePayload {
}
