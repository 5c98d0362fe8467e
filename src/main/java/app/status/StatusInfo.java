package app.status;

/**
 * Whether a status is active, and its value.
 */
public class StatusInfo extends app.events.TimedEvent {
    public StatusInfo(long timestamp) {
        super(timestamp);
    }

    public boolean active;
    public Object value;
}
