package settings;

/**
 * The app's own settings: whether its event sending feature is on.
 */
public final class AppSettings {
    public final boolean featureEnabled;

    public AppSettings(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
