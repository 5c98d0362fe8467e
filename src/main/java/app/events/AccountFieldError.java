package app.events;

/**
 * What is wrong with the account form: the phone empty or invalid, the name or surname invalid,
 * the e-mail empty or invalid.
 */
public enum AccountFieldError {
    EMPTY_PHONE,
    INVALID_PHONE,
    INVALID_NAME,
    INVALID_SURNAME,
    EMPTY_EMAIL,
    INVALID_EMAIL
}
