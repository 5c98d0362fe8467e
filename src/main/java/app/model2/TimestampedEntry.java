package app.model2;

/**
 * An entry of a chat batch with the time (ms) it was last updated.
 */
public final class TimestampedEntry {
    public final long updatedAt;

    public TimestampedEntry(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
