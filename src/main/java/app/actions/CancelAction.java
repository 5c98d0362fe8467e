package app.actions;

/**
 * Actions of a cancellation screen: cancelling, or being done.
 */
public enum CancelAction {
    CANCEL,
    DONE
}
