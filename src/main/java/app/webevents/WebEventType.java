package app.webevents;

/**
 * Events of a web page screen.
 */
public enum WebEventType {
    EXIT
}
