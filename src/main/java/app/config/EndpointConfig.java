package app.config;

/**
 * The endpoint an event is about.
 */
public final class EndpointConfig {
    public final String endpoint;

    public EndpointConfig(String endpoint) {
        this.endpoint = endpoint;
    }
}
