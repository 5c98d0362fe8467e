package app.events;

/**
 * The feature flags the payment gateway keeps; the gateway calls nothing on it.
 */
public interface EventHub {
}
