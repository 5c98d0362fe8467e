package app.stats;

import java.util.ArrayList;

/**
 * The driver's level programme as its screen shows it: the levels (ItemValue) and the current one
 * (null when none), since when it counts, and the driver's figures the levels are judged by.
 */
public class ViewPayload {
    public ArrayList levels;
    public Integer currentLevel;
    public long since;
    public float rating;
    public int tripCount;
    public long activeMillis;
    public float acceptance;
    public double cancellation;
    /** The driver's place in the ranking; null when not ranked. */
    public Integer position;
}
