package stats;

/**
 * Stats being summed over fixes; lastTime is the time of the last fix, 0 before the first.
 */
public final class LocationStatsAccumulator {
    public final LocationStats stats = new LocationStats();
    public long lastTime;
}
