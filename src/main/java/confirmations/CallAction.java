package confirmations;

/** Actions of the call warning. */
public enum CallAction {
    CALL_WARNING_ACCEPTED,
}
