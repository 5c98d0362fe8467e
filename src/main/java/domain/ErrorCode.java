package domain;

/**
 * The codes of the wallet server's errors that the app tells apart.
 */
public enum ErrorCode {
    INVALID_PHONE_NUMBER
}
