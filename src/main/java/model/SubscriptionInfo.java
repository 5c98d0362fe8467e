package model;

/**
 * The driver's subscription as the settings screen sees it: a disabled one counts as none.
 */
public final class SubscriptionInfo {
    public final boolean enabled;

    public SubscriptionInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
