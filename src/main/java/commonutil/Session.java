package commonutil;

/**
 * The clock that screens and timers read the current time from, in epoch milliseconds.
 */
public class Session implements Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
