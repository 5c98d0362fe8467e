package app.stats;

import app.model2.RouteParams;
import payments.LocationRequest;

/**
 * One level of the driver's level programme: its number, the rating it needs, its bonus and the
 * trips the bonus takes, its fee and the tariffs it gives.
 */
public final class ItemValue {
    public int level;
    public double requiredRating;
    public LocationRequest bonus;
    public long bonusTrips;
    public int fee;
    public RouteParams primaryTariff;
    public RouteParams secondaryTariff;
}
