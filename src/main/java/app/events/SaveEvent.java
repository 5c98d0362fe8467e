package app.events;

/**
 * Tells a form screen whether its save action may be used.
 */
public enum SaveEvent {
    ENABLE_SAVE,
}
