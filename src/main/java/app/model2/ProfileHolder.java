package app.model2;

import java.util.ArrayList;

/**
 * The driver's profile as the session last received it.
 */
public final class ProfileHolder {
    /**
     * The driver's payout items.
     */
    public final ArrayList items;
    /** The currency of the driver's wallet. */
    public payments.CurrencyCode currency;
    /** The channels the driver may take orders from. */
    public ArrayList channels;
    /** The driver has been through onboarding. */
    public boolean onboarded;

    public ProfileHolder(ArrayList items) {
        this.items = items;
    }
}
