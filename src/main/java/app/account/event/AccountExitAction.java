package app.account.event;

/** Actions of the account exit prompt. */
public enum AccountExitAction {
    EXIT,
    LOGOUT_ACCOUNT,
}
