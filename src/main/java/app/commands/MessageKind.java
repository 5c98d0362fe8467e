package app.commands;

/**
 * The state messages of the session screen, by ordinal.
 */
public enum MessageKind {
    SET_SCHEDULED,
    SHOW_CONTACT_PROGRESS,
    SHOW_PROGRESS,
}
