package app.model2;

/**
 * A feature the server switches on or off.
 */
public final class FeatureToggle {
    public final boolean enabled;

    public FeatureToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
