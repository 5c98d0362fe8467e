package actions;

/**
 * What the settings screen asks of its presenter: log the account out, or switch to the company
 * picked.
 */
public enum Action {
    LOGOUT_ACCOUNT,
    COMPANY_SELECTED
}
