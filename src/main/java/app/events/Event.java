package app.events;

/**
 * An input event a gate saw last.
 */
public class Event {
}
