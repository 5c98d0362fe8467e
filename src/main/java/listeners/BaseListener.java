package listeners;

/**
 * Marker for the contracts that screens and their presenters share.
 */
public interface BaseListener {
}
