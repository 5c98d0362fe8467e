package app.confirm;

/**
 * Tells that an order was confirmed.
 */
public final class ConfirmedEvent {
}
