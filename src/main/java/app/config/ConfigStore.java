package app.config;

/**
 * The account state the payment gateway keeps; the gateway calls nothing on it.
 */
public interface ConfigStore {
}
