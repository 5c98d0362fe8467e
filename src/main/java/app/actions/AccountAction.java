package app.actions;

/**
 * Actions of the account details screen: leaving, name, surname, e-mail and phone edits, and continuing.
 */
public enum AccountAction {
    EXIT,
    NAME_CHANGED,
    NAME_FOCUSED,
    SURNAME_CHANGED,
    SURNAME_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
