package app.inject;

/**
 * A request handler the payment gateway keeps; the gateway calls nothing on it.
 */
public interface DependencyFactory {
}
