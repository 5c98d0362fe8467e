package app.actions;

/**
 * Actions of a cancellation screen: cancelling, being done, or the date picked settling on a value.
 */
public enum CancelAction {
    CANCEL,
    DONE,
    DATE_CHANGED
}
