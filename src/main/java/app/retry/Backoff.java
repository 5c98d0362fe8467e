package app.retry;

/**
 * Retry delays in order; position is the next one to use and stops at limit, the last.
 */
public final class Backoff
{
    public final long[] delays;
    public final int limit;
    public int position;

    public Backoff(final long[] delays) {
        this.delays = delays;
        this.limit = delays.length - 1;
    }
}
