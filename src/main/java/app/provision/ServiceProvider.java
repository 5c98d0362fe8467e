package app.provision;

/**
 * A tagged service wrapper (app.wrapper.TaggedWrapper) as the payment gateway keeps it; the gateway
 * calls nothing on it.
 */
public interface ServiceProvider {
}
