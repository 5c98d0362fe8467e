package app.model2;

/**
 * Why a phone verification, or an account update sent for verification, failed.
 */
public enum VerificationError {
    INVALID_CODE,
    CODE_EXPIRED,
    TOO_MANY_ATTEMPTS,
    /** The update request failed for another reason. */
    REQUEST_FAILED
}
