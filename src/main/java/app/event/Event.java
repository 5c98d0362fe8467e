package app.event;

/**
 * An event the app logs; only its name is kept.
 */
public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
