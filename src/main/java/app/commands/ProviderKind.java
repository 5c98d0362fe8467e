package app.commands;

/**
 * The state messages of the account settings list screen, by ordinal.
 */
public enum ProviderKind {
    SET_TITLE,
    SET_ITEMS,
    REQUEST_LOCATION,
    SHOW_PROGRESS,
    SHOW_ATTENTION,
    SHOW_PAYMENT_METHOD_STATUS,
}
