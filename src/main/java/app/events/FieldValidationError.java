/*
 * Field errors for the phone, key value, full name and email checks.
 */
package app.events;

public enum FieldValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_KEY_VALUE,
    REQUIRED_KEY_VALUE,
    REQUIRED_FULL_NAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
