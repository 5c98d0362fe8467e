package app.presenter;

/**
 * What the component's primary (kind 0) and secondary (kind 1) presenters are built from: the
 * screen config, the booking request builders, the preferences and the sync clock.
 */
public final class PresenterFactory {
    public final Object config;
    public final Object bookings;
    public final Object preferences;
    public final Object syncClock;
    public final Object requests;
    public final int kind;

    public PresenterFactory(Object config, Object bookings, Object preferences, Object syncClock, Object requests, int kind) {
        this.config = config;
        this.bookings = bookings;
        this.preferences = preferences;
        this.syncClock = syncClock;
        this.requests = requests;
        this.kind = kind;
    }
}
