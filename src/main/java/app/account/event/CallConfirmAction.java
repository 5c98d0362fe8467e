package app.account.event;

/** Actions of the call confirmation prompt. */
public enum CallConfirmAction {
    CONFIRM_CALL,
}
