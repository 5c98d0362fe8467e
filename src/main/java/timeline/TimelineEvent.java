package timeline;

/**
 * An event on a timeline, at its time (ms); lists of them sort by it.
 */
public final class TimelineEvent {
    public long time;
}
