package app.actions;

/**
 * Actions of a confirmation screen: leaving, or confirming.
 */
public enum ConfirmAction {
    EXIT,
    CONFIRM
}
