package app.events;

/**
 * An event stamped with the time it happened; handled is set once it has been acted on.
 */
public class TimedEvent {
    public final long timestamp;
    public boolean handled;

    public TimedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
