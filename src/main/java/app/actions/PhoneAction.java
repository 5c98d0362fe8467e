package app.actions;

/**
 * Actions of the phone number screen: leaving, picking a region, editing the number, and continuing.
 */
public enum PhoneAction {
    EXIT,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
