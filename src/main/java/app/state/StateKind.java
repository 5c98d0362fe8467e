package app.state;

/**
 * What a set-up event asks of a controller; the controller acts on the ordinal.
 */
public enum StateKind {
    /** Ask the driver for the permission the event carries. */
    REQUEST_PERMISSION
}
