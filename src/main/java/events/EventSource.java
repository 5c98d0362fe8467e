package events;

/**
 * Marker for a source of screen events.
 */
public interface EventSource {
}
