package events;

/**
 * Tracks a named analytics event with no options.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String name) {
        analytics.Analytics.INSTANCE.track(name);
    }
}
