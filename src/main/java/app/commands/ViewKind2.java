package app.commands;

/**
 * The state messages of the provider select screen, by ordinal.
 */
public enum ViewKind2 {
    SHOW_BACK_AS_CROSS,
    SET_SELECTION_MODE,
    SET_ITEMS,
}
