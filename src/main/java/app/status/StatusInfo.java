package app.status;

/**
 * Whether a status is active, and its value.
 */
public class StatusInfo {
    public boolean active;
    public Object value;
}
