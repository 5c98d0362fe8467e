package timeline;

/**
 * A point on a timeline, at its time (ms); lists of them sort by it.
 */
public final class TimelinePoint {
    public long time;
}
