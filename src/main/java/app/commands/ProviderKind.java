package app.commands;

/**
 * The state messages of the account settings list screen (the profile), by ordinal: its title,
 * its items, the logout to confirm, the progress, the account deletion to confirm, a payment
 * method's status.
 */
public enum ProviderKind implements ChatEvent {
    SET_TITLE,
    SHOW_PROFILE_ITEMS,
    REQUEST_CONFIRM_LOGOUT,
    SHOW_PROGRESS,
    SHOW_ATTENTION,
    SHOW_PAYMENT_METHOD_STATUS,
}
