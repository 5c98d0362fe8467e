package config;

import app.model2.AccountSettings;
import app.model2.ProfileHolder;

/** How long an offer stays on screen before it counts as missed. */
public final class OfferTimeouts {
    /** Neither the settings nor the profile carry an offer timeout of their own; this one holds. */
    public static final long DEFAULT_MILLIS = 15_000L;

    private OfferTimeouts() {
    }

    public static long offerTimeout(AccountSettings settings, ProfileHolder profile) {
        return DEFAULT_MILLIS;
    }
}
