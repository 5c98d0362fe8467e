package app.uievents;

/**
 * Events of a payment status screen.
 */
public enum StatusEventType {
    EXIT
}
