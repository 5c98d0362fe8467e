package app.commands;

/**
 * The state messages of the comment screen.
 */
public enum ShareKind {
    SET_FUNDS_STATUS,
}
