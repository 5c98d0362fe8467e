package app.accept;

/**
 * Tells that the driver's acceptance of an order went through.
 */
public final class AcceptedEvent {
}
