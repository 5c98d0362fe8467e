package app.model2;

/**
 * Asks for a refresh.
 */
public final class RefreshEvent {
}
