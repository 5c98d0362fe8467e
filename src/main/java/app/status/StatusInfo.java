package app.status;

/**
 * Whether a status is active.
 */
public class StatusInfo {
    public boolean active;
}
