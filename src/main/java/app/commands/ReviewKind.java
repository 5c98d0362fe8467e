package app.commands;

/**
 * The state messages of the amount prompt screen, by ordinal.
 */
public enum ReviewKind {
    SET_CURRENCY,
    SET_MINIMUM_AMOUNT,
    SHOW_MINIMUM_AMOUNT_ERROR,
    ENABLE_CONFIRM,
    SHOW_PROGRESS,
}
