package app.model2;

/**
 * How the passenger is called: by phone or through a messenger.
 */
public enum ScheduleKind {
    PHONE,
    MESSENGER,
}
