package app.tracking;

/**
 * One analytics event kept for sending: its name.
 */
public final class TrackedEvent {
    public final String name;

    public TrackedEvent(String name) {
        this.name = name;
    }
}
