/*
 * Email and phone field errors; each field is either invalid or missing.
 */
package app.events;

public enum ContactFieldError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
