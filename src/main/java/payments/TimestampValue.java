package payments;

/**
 * A point in time, in milliseconds since the epoch.
 */
public final class TimestampValue {
    public final long millis;

    public TimestampValue(long millis) {
        this.millis = millis;
    }
}
