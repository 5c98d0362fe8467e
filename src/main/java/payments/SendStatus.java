package payments;

/**
 * How the server answered a request to send a verification code: sent now, or sent before and still valid.
 */
public enum SendStatus {
    SENT,
    ALREADY_SENT,
}
