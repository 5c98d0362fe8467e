package app.stats;

import payments.LocationRequest;

/**
 * The driver's figures for a period: when it started, the trips, the profit and the commission,
 * and the time worked (ms).
 */
public final class PositionSummary {
    public long periodStart;
    public long tripCount;
    public LocationRequest profit;
    public LocationRequest commission;
    public long duration;
}
