package model;

/**
 * One location reading: when it was taken, how accurate it is in metres, and whether it was mocked.
 */
public final class LocationFix {
    public final long time;
    public final float accuracy;
    public final boolean mock;

    public LocationFix(long time, float accuracy, boolean mock) {
        this.time = time;
        this.accuracy = accuracy;
        this.mock = mock;
    }
}
