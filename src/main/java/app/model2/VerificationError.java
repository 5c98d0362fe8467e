package app.model2;

/**
 * Why a phone verification, or an account update sent for verification, failed.
 */
public enum VerificationError {
    INVALID_CODE,
    CODE_EXPIRED,
    TOO_MANY_ATTEMPTS,
    /** The update request failed for another reason. */
    REQUEST_FAILED,
    /** A merge found the phone number on another account. */
    PHONE_IS_USED_BY_ANOTHER_ACCOUNT,
    /** A merge found the e-mail on another account. */
    EMAIL_IS_USED_BY_ANOTHER_ACCOUNT,
    /** The merge updated the account. */
    UPDATED
}
