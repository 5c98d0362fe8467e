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

    public ProfileHolder(ArrayList items) {
        this.items = items;
    }
}
