package app.account.event;

/** Actions of the call warning prompt. */
public enum CallWarningAction {
    CALL_WARNING_ACCEPTED,
    AGREE_TO_MERGE,
    EXIT,
}
