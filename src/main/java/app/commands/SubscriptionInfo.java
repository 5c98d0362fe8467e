package app.commands;

import app.model2.TripDetails;

/**
 * What the subscription info screen shows: the driver's plans, and the days left on the main and
 * on the extra plan (null when not known).
 */
public class SubscriptionInfo {
    public final TripDetails details;
    public final Integer mainDays;
    public final Integer extraDays;

    public SubscriptionInfo(TripDetails details, Integer mainDays, Integer extraDays) {
        this.details = details;
        this.mainDays = mainDays;
        this.extraDays = extraDays;
    }
}
