package app.model2;

/**
 * Why a phone verification failed on the device.
 */
public enum VerificationError {
    INVALID_CODE,
    CODE_EXPIRED,
    TOO_MANY_ATTEMPTS
}
