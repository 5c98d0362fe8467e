package commonutil;

/**
 * The clock that screens and timers read the current time from, in epoch milliseconds.
 */
public class Session implements Clock {
    private final long startedAt = System.currentTimeMillis();

    /** When this session began, in epoch milliseconds. */
    public long startedAt() {
        return startedAt;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
