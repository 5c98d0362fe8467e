package toggles;

/**
 * A settings block of a config: whether what it configures is on.
 */
public final class SettingsConfig {
    public boolean enabled;
}
