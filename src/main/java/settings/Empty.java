package settings;

/**
 * Timing settings; defaults holds those used when none are configured (a 30 s timeout).
 */
public final class Empty {
    public static final Empty defaults = new Empty(30000L);

    public final long timeout;

    public Empty(long timeout) {
        this.timeout = timeout;
    }
}
