package events;

/**
 * Actions of the account settings: leaving them and logging out of the account.
 */
public enum AccountAction {
    EXIT,
    LOGOUT_ACCOUNT
}
