package app.commands;

/**
 * The state messages of the levels screen; only the first is applied.
 */
public enum ViewKind {
    SHOW_LEVELS,
}
