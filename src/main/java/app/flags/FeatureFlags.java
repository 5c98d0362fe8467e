package app.flags;

/**
 * The features of one account: whether they are on (off until a settings event turns them on).
 */
public final class FeatureFlags {
    public final String accountId;
    public boolean enabled;

    public FeatureFlags(String accountId, boolean enabled) {
        this.accountId = accountId;
        this.enabled = enabled;
    }
}
