package app.stats;

import app.model2.RouteParams;
import payments.LocationRequest;

/**
 * One level of the driver's level programme: its number, the rating it needs, its bonus and the
 * trips the bonus takes, its fee and the tariffs it gives; what else it requires (the acceptance
 * rate, the most cancellations, the active time and the trips; a negative one is not required).
 */
public final class ItemValue {
    public int level;
    public double requiredRating;
    public float requiredAcceptance;
    public double maxCancellation;
    public int requiredActiveTime;
    public int requiredTrips;
    public LocationRequest bonus;
    public long bonusTrips;
    public int fee;
    public RouteParams primaryTariff;
    public RouteParams secondaryTariff;
}
