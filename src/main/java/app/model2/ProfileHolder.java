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
    /** The country and currency the driver works in, as text; they set the currency formatting. */
    public String countryCode;
    public String currencyCode;
    /** Registration needs a permit number, and the vehicle a plate number. */
    public boolean permitRequired;
    public boolean plateNumberRequired;
    public DriverType driverType;
    /** The documents the driver must provide (app.payments.DocumentItem). */
    public java.util.List documents;

    public ProfileHolder(ArrayList items) {
        this.items = items;
    }
}
