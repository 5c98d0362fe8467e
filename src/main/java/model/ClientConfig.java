package model;

import app.driver.location.LocationUpdateHandler;

/**
 * The configuration the server gave this client for the session; dropped when the session's
 * state is cleared.
 */
public final class ClientConfig {
    /** The settings of the code-entry page, over this configuration. */
    public LocationUpdateHandler loadSettings() {
        return new LocationUpdateHandler(this);
    }
}
