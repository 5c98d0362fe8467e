/*
 * Contact errors, adding required name and surname to the phone and email checks.
 */
package app.events;

public enum ContactValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    REQUIRED_NAME,
    REQUIRED_SURNAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
