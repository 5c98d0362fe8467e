package app.webevents;

/**
 * Events of an info screen.
 */
public enum InfoEventType {
    EXIT
}
