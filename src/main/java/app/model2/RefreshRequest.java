package app.model2;

/**
 * Asks the server to turn offer refreshing on or off.
 */
public final class RefreshRequest {
    public Boolean enabled;
}
