package logging;

/**
 * How logs are sent: the events they come from, the API key and the base URL they go to.
 */
public final class LogConfig {
    public final Object eventSource;
    public final Object apiKey;
    public final Object baseUrl;

    public LogConfig(Object eventSource, Object apiKey, Object baseUrl) {
        this.eventSource = eventSource;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
    }
}
