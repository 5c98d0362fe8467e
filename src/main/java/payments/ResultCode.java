package payments;

/**
 * How a sign-in attempt ended. The sign-in flow acts on the ordinals: 5 and 13 make the next
 * attempt go through the stored sign-in data, 6 stops it (a re-captcha the app cannot show); the
 * others are handed on as they are.
 */
public enum ResultCode {
    /** The server accepted the sign-in. */
    SUCCESS,
    /** The server refused the sign-in. */
    REFUSED,
    /** The session could neither send nor connect, so nothing was asked. */
    NO_CONNECTION,
    RESULT_3,
    RESULT_4,
    /** The server sent a code; the next attempt uses the stored sign-in data. */
    CODE_SENT,
    RE_CAPTCHA_REQUIRED,
    RESULT_7,
    RESULT_8,
    RESULT_9,
    RESULT_10,
    RESULT_11,
    RESULT_12,
    /** The attempt is to be made again at once with the stored sign-in data. */
    RETRY_STORED
}
