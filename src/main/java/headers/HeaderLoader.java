package headers;

/**
 * Loads the headers a request sends, from its scheme's header settings.
 */
public final class HeaderLoader {
    public final Object config;

    public HeaderLoader(Object config) {
        this.config = config;
    }
}
