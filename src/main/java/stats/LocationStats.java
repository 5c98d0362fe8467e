package stats;

/**
 * Quality of a run of location fixes: the time lost in long gaps and the fixes by accuracy bucket.
 */
public final class LocationStats {
    public long gapMillis;
    public int under100;
    public int under500;
    public int under1000;
    public int over1000;
}
