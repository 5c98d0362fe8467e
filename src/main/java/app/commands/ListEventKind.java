package app.commands;

/**
 * The state messages of the reviews screen, by ordinal.
 */
public enum ListEventKind {
    SET_REVIEWS,
    SHOW_PROGRESS,
    HIDE_MORE,
}
