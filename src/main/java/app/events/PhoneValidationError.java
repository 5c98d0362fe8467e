/*
 * Phone input errors: the number is either invalid or missing.
 */
package app.events;

public enum PhoneValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER
}
