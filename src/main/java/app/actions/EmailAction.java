package app.actions;

/**
 * Actions of the e-mail and phone screen: leaving, e-mail and phone edits, and continuing.
 */
public enum EmailAction {
    EXIT,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
